package unnamed;

/** A bound method reference as the loan screen holds its back action (UnitFunctionReference). */
public interface MethodRef {
}
