/*
 * Builds an Energy value in kilocalories from a plain double.
 */
package unnamed;

public final class EnergyFactory {
    public static Energy fromKilocalories(double kilocalories) {
        return new Energy(kilocalories, EnergyUnit.KILOCALORIES);
    }
}
