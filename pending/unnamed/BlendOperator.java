/*
 * The default blend computes a long amount with computeBlend and passes it, with both operands and
 * the config, to mixLeft; mixRight and hasAlpha are left to implementations.
 */
package unnamed;

public interface BlendOperator {
    default VectorValue blend(VectorValue operand1, VectorValue operand2, VectorValue config) {
        return mixLeft(computeBlend(operand1, operand2, config), operand1, operand2, config);
    }

    boolean hasAlpha();

    long computeBlend(VectorValue operand1, VectorValue operand2, VectorValue config);

    VectorValue mixLeft(long amount, VectorValue blend, VectorValue operand, VectorValue config);

    VectorValue mixRight(long amount, VectorValue blend, VectorValue operand, VectorValue config);
}
