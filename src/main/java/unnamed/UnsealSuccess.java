/*
 * The successful outcome of opening a sealed vault value, holding its plain text.
 */
package unnamed;

public final class UnsealSuccess implements UnsealResult {
    public final String value;

    public UnsealSuccess(String value) {
        this.value = value;
    }
}
