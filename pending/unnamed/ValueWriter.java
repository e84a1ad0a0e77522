/*
 * Stores a string and a byte when built; h casts its first argument to ug2, ORs the byte with 1,
 * passes that through uy1.U, renders the string with JsonParser.render and returns o66.a.
 */
package unnamed;

public final class ValueWriter implements sf2 {
    public final byte $$changed;
    public final String value;

    public ValueWriter(String str, int i) {
        this.value = str;
        this.$$changed = (byte) i;
    }

    @Override
    public final Object h(Object obj, Object changedObject) {
        ug2 composer = (ug2) obj;
        ((Number) changedObject).intValue();
        int changed = uy1.U(this.$$changed | 1);
        JsonParser.render(this.value, composer, changed);
        return o66.a;
    }
}
