package unnamed;

import kotlinx.serialization.json.JsonObject;
import ai.welneren.data.db.ActionLogEntity;
import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.MoodEntity;
import ai.welneren.data.db.ProfileEntryEntity;
import ai.welneren.data.db.UserCardEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

// The library internals the first build merged into DaoQueryFunction (Compose's layout-node layer updates, semantics setters, a half-open range's text, a property read, and DataStore's preference-entry text): nothing creates these kinds and no join reaches their internal fields; they wait in pending/ (README).
public final class DaoQueryFunctionCopies implements ef2 {
    public final byte variant;

    @Override
    public final Object l(Object p0) {
        // Any throwable from the casts, queries or row mapping, checked or not, leaves through
        // sneakyThrow as the same object.
        try {
            switch (this.variant) {
                case 1:
                    oc4 layoutNode = (oc4) p0;
                    // Nothing happens unless D() is true and V.i0 is false.
                    if (layoutNode.D() && !layoutNode.V.i0) {
                        ef2 layerBlock = layoutNode.U.f();
                        if (layoutNode.U.e() != null) {
                            layoutNode.V.P0();
                        } else if (layerBlock == null) {
                            xh3 nodeCoordinator = layoutNode.V;
                            nodeCoordinator.b0 = null;
                            nodeCoordinator.c0 = null;
                            nodeCoordinator.a0 = null;
                            nodeCoordinator.P0();
                        } else {
                            xh3 coordinator = layoutNode.V;
                            coordinator.b0 = null;
                            coordinator.c0 = null;
                            // b0 and c0 are cleared before y0 runs, and a0 is assigned only after
                            // it returns.
                            coordinator.y0(layoutNode, 9223372034707292159L, 0L);
                            coordinator.a0 = layerBlock;
                        }
                    }
                    return o66.a;
                case 2:
                    oc4 node = (oc4) p0;
                    // The layer is removed from l0 only when W is set and l0 holds an entry for
                    // it. The owner is given the key before N0 and b() run on the removed layer.
                    if (node.D() && node.W != null) {
                        xh3 layoutNodeWrapper = node.V;
                        cq2 key = node.W;
                        lt3 layers = layoutNodeWrapper.l0;
                        mt3 layer = layers != null ? (mt3) layers.g(key) : null;
                        if (layer != null) {
                            nm owner = layoutNodeWrapper.k0;
                            if (owner != null) {
                                owner.C(key);
                            }
                            layoutNodeWrapper.N0(layer);
                            layer.b();
                        }
                    }
                    return o66.a;
                case 15:
                    q75.o((t75) p0);
                    return o66.a;
                case 16:
                    t75 target = (t75) p0;
                    k43[] properties = q75.a;
                    // Cases 16 and 17 differ only in which p75 key receives the unit value.
                    target.a(p75.y, o66.a);
                    return o66.a;
                case 17:
                    t75 target2 = (t75) p0;
                    target2.getClass();
                    k43[] properties2 = q75.a;
                    target2.a(p75.h, o66.a);
                    return o66.a;
                case 19:
                    o74 range = (o74) p0;
                    // The "[" and ")" pair follows half-open range notation.
                    return Concatenator.join(range.b, range.c, "[", ", ", ")");
                case 20:
                    return ((a55) p0).a;
                case 21:
                    Map.Entry<? extends pj4, ? extends Object> cookie = (Map.Entry) p0;
                    cookie.getClass();
                    Object value = cookie.getValue();
                    // String.valueOf on a byte[] would print its type and identity hash, so arrays
                    // are joined element by element instead.
                    String valueText = value instanceof byte[] ? ByteArrays.join((byte[]) value, ", ", null, 56) : String.valueOf(cookie.getValue());
                    // Each entry becomes an indented "name = value" line.
                    return Concatenator.appendAll(new StringBuilder("  "), ((pj4) cookie.getKey()).a, " = ", valueText);
                default:
                    throw new IllegalStateException("kind not copied here");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public DaoQueryFunctionCopies(byte variant) {
        // variant is final, so one instance always takes the same branch.
        this.variant = variant;
    }

    // Rethrows checked exceptions from the statements unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is converted or wrapped. The return type exists only
        // so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
