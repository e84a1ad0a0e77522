package unnamed;

/**
 * A click action over two captured values, by kind: 17 (DocumentExpiryUtils.DisplayItemList) picks the outdated
 * device a for removal by writing it into the state b that shows the confirmation dialog; 22 (FamilyScreenLambda 18,
 * the expenses page's search) submits b's text to a. Kinds 0 and 1 (ChatComposables) and 5 do nothing.
 */
public final class vn0 implements cf2 {
    public final Object a;
    public final Object b;
    public final byte kind;

    public vn0(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 17:
                ((rt3) b).setValue(a);
                break;
            case 22:
                ((SubmitTarget) a).submit((String) ((rt3) b).getValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
