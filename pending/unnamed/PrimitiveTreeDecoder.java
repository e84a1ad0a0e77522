/*
 * Serves one stored JSON tree element: the constructor adds the tag "primitive" to a, E returns
 * the element only for that tag, S returns it for any call, and l yields 0 for every descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveTreeDecoder extends kotlinx.serialization.json.internal.a {
    public final JsonTreeElement primitive;

    public PrimitiveTreeDecoder(JsonFormat json, JsonTreeElement primitiveValue, String str) {
        super(json, str);
        this.primitive = primitiveValue;
        this.a.add("primitive");
    }

    @Override
    public JsonTreeElement E(String str) {
        // A null tag fails here at getClass(), and the identity match below works because Java
        // interns string literals, so both "primitive" literals are one object.
        str.getClass();
        // tags are compared by identity
        if (str == "primitive") {
            return this.primitive;
        }
        Checks.requireFailed("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public JsonTreeElement S() {
        return this.primitive;
    }

    @Override
    public int l(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return 0;
    }
}
