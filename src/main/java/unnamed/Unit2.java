package unnamed;

/**
 * The single "no value" that Java lambdas of the files return where Kotlin returns Unit. Its
 * fields are the names the files read it under.
 */
public final class Unit2 implements o66, UnitValue, UnitResult, Done {
    public static final Unit2 INSTANCE = new Unit2();
    public static final Unit2 a = INSTANCE;
    public static final Unit2 instance = INSTANCE;
    public static final Unit2 value = INSTANCE;
    public static final Unit2 VALUE = INSTANCE;

    private Unit2() {
    }
}
