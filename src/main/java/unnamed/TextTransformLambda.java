package unnamed;

/** A joinToString transform; kind 12 keeps a pinyin syllable's first letter (its initial). */
public final class TextTransformLambda implements Function1<Object, Object> {
    public final byte kind;

    public TextTransformLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object syllable) {
        return kotlin.text.StringsKt.take((String) syllable, 1);
    }
}
