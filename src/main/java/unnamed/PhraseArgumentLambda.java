package unnamed;

import androidx.navigation.NavArgumentBuilder;

/** Kind 6 declares the sync screen's optional phrase: text that may be left out (null). */
public final class PhraseArgumentLambda implements ef2 {
    public final byte kind;

    public PhraseArgumentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object obj) {
        NavArgumentBuilder argument = (NavArgumentBuilder) obj;
        argument.setType(Modes.ALTERNATE);
        argument.setNullable(true);
        argument.setDefaultValue(null);
        return Unit2.INSTANCE;
    }
}
