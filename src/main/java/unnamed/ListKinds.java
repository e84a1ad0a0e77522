/*
 * Exposes kotlinx.serialization's list structure kind as a Java constant for serial descriptors.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/** kotlinx.serialization's StructureKind.LIST. */
public final class ListKinds {
    public static final SerialKind LIST = StructureKind.LIST.INSTANCE;

    private ListKinds() {
    }
}
