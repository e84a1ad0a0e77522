/*
 * Immutable pair of an experiment name and a parameter name; a null for either throws
 * NullPointerException before any field is set.
 */
package unnamed;

public final class NamePair {
  public NamePair(String experimentName, String parameterName) {
    if (experimentName == null) {
      throw new NullPointerException();
    }
    if (parameterName == null) {
      throw new NullPointerException();
    }

    this.experimentName = experimentName;
    this.parameterName = parameterName;
  }

  public final String experimentName;

  public final String parameterName;
}
