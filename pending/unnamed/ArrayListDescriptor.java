/*
 * List-like serial descriptor around an element descriptor whose serial name is always
 * kotlin.collections.ArrayList.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListDescriptor extends ListLikeDescriptor {
    public ArrayListDescriptor(SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final String getSerialName() {
        return "kotlin.collections.ArrayList";
    }
}
