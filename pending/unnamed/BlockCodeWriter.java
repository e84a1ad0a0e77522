/*
 * Session that writes each entry as insets on the inherited builder, first converting the int type
 * and the EdgeInsets value.
 */
package unnamed;

public class BlockCodeWriter extends DefaultSession {
    public BlockCodeWriter() {
    }

    @Override
    public void writeEntry(int type, EdgeInsets insets) {
        WindowInsetsHelper.setBuilderInsets(this.builder, InsetsTypes.convertType(type), insets.toInsets());
    }

    public BlockCodeWriter(InsetsSnapshot snapshot) {
        super(snapshot);
    }
}
