package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.serialization.json.JsonElement;

import java.util.List;
import java.util.Map;

// The library internals the first build merged into EntityQueries (kotlinx.serialization's JsonElement descriptor and
// JsonObject entry printer, Compose's two-int state savers' restore): nothing in the app creates these kinds, and
// no public API reaches them; they wait in pending/ (README). Kinds 3, 19, 20, 25, 27 and 28 are Compose callbacks
// on an effect, layout, dialog or text-field scope (19 runs its layout scope): nothing creates them either.
public final class EntityQueriesCopies implements ef2 {
    public final byte kind;

    public EntityQueriesCopies(byte b) {
        this.kind = b;
    }

    /**
     * Both arguments are ignored, and kind 27 returns unit without doing any work.
     */
    public EntityQueriesCopies(int i, LayoutSnapshot layoutSnapshot) {
        this.kind = 27;
    }

    @Override
    public final Object l(Object obj) {
        o66 unit = o66.a;
        switch (kind) {
            case 16:
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                builder.getClass();
                DescriptorFactory primitiveFactory = new DescriptorFactory((byte) 14);
                // Registers five named elements, each backed by its own DescriptorFactory kind
                // from 14 to 18.
                DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitiveFactory));
                DescriptorFactory nullFactory = new DescriptorFactory((byte) 15);
                DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullFactory));
                DescriptorFactory literalFactory = new DescriptorFactory((byte) 16);
                DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literalFactory));
                DescriptorFactory objectFactory = new DescriptorFactory((byte) 17);
                DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(objectFactory));
                DescriptorFactory arrayFactory = new DescriptorFactory((byte) 18);
                DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(arrayFactory));
                return unit;
            case 17:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Writes the key through StringQuoting, then ':', then the element's string form.
                StringQuoting.appendQuoted(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            case 21:
                List list = (List) obj;
                // Needs two Number elements, and each is truncated to int.
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 26:
                List list2 = (List) obj;
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 3:
                EffectScope effectScope = (EffectScope) obj;
                return unit;
            case 19:
                LayoutScope2 layoutScope = (LayoutScope2) obj;
                layoutScope.getClass();
                layoutScope.run();
                return unit;
            case 20:
                EffectScope effectScope2 = (EffectScope) obj;
                return unit;
            case 25:
                EffectScope effectScope3 = (EffectScope) obj;
                return unit;
            case 27:
                DialogContentScope dialogScope = (DialogContentScope) obj;
                return unit;
            case 28:
                zw5 it5 = (zw5) obj;
                return unit;
            default:
                throw new IllegalStateException("kind not copied here");
        }
    }
}
