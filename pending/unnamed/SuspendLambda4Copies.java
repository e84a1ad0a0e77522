package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

// The library internals the first build merged into SuspendLambda4 (foundation's interaction node ending its hover and press interactions; Health Connect's aggregate-metric unit converters, over its internal unit constructors): nothing in the app creates these kinds; they wait in pending/ (README).
public final class SuspendLambda4Copies extends BoundFunctionReference implements Function1<Object, Object> {
    public final byte switchId;

    public SuspendLambda4Copies(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, byte switchId) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object o) {
        byte switchId = this.switchId;
        Unit2 unit = Unit2.INSTANCE;
        Object target = receiver;
        switch (switchId) {
            case 0:
                {
                    // When the flag is false, an emitter is launched for each tracked interaction
                    // if a source exists. Then tracked state is cleared and handleInactive runs.
                    boolean booleanValue = (Boolean) o;
                    InteractionNode node = (InteractionNode) target;
                    FlatHashSet map = node.activeInteractions;
                    if (booleanValue) {
                        node.handleActive();
                    } else {
                        // With no source, no emitters run, but the set and the current interaction
                        // are still cleared below.
                        if (node.source != null) {
                            Object[] keys = map.elements;
                            long[] controls = map.metadata;
                            // The final control word is never scanned. Fewer than two words means
                            // an empty table and no loop.
                            int last = controls.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long bits = controls[group];
                                    // The constant equals the mask on the left. The test is true
                                    // only for a group with at least one full slot; groups holding
                                    // only empty or deleted slots are skipped.
                                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Eight slots per group except the last. With last = 2,
                                        // group 0 gives 8 - (~(-2) >>> 31) = 8, and group 2 gives
                                        // 8 - (~0 >>> 31) = 7.
                                        int count = 8 - (~(group - last) >>> 31);
                                        for (int bit = 0; bit < count; bit++) {
                                            // A control byte with its high bit clear marks a full
                                            // slot. Its element sits at group * 8 + bit.
                                            if ((bits & 0xffL) < 128L) {
                                                Interaction entry = (Interaction) keys[(group << 3) + bit];
                                                CoroutineLauncher.launch(node.getScope(), null, null, new InteractionEmitter(node, entry, null, (byte) 0), 3);
                                            }
                                            // Brings the next slot's control byte into the low
                                            // eight bits.
                                            bits >>= 8;
                                        }
                                        // Only the last group has fewer than eight slots, so this
                                        // ends the scan after it.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Interaction entry = node.currentInteraction;
                            if (entry != null) {
                                // All launches happen before the set is cleared and current is
                                // nulled. Moving the clear above them would leave nothing to emit.
                                CoroutineLauncher.launch(node.getScope(), null, null, new InteractionEmitter(node, entry, null, (byte) 1), 3);
                            }
                        }
                        map.clear();
                        node.currentInteraction = null;
                        node.handleInactive();
                    }
                    return unit;
                }
            case 1:
                {
                    // Numeric cases read the argument only as a double. The receiver is cast and
                    // null-checked but otherwise unused.
                    double doubleValue = ((Number) o).doubleValue();
                    ((EnergyFactory) target).getClass();
                    return EnergyFactory.fromKilocalories(doubleValue);
                }
            case 2:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((EnergyFactory) target).getClass();
                    return EnergyFactory.fromKilocalories(doubleValue);
                }
            case 3:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((ScalarUnitFactory) target).getClass();
                    return new ScalarValue(doubleValue);
                }
            case 4:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((ScalarUnitFactory) target).getClass();
                    return new ScalarValue(doubleValue);
                }
            case 5:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((ScalarUnitFactory) target).getClass();
                    return new ScalarValue(doubleValue);
                }
            case 6:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((ScalarUnitFactory) target).getClass();
                    return new ScalarValue(doubleValue);
                }
            case 7:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((ScalarUnitFactory) target).getClass();
                    return new ScalarValue(doubleValue);
                }
            case 8:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((ScalarUnitFactory) target).getClass();
                    return new ScalarValue(doubleValue);
                }
            case 9:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((MeasureFactory) target).getClass();
                    return MeasureFactory.of(doubleValue);
                }
            case 10:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((MeasureFactory) target).getClass();
                    return MeasureFactory.of(doubleValue);
                }
            case 13:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((MeasureFactory) target).getClass();
                    return MeasureFactory.of(doubleValue);
                }
            case 14:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((MeasureFactory) target).getClass();
                    return MeasureFactory.of(doubleValue);
                }
            case 15:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((MeasureFactory) target).getClass();
                    return MeasureFactory.of(doubleValue);
                }
            case 16:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((VolumeFactory) target).getClass();
                    // The number is taken as liters.
                    return new Volume(doubleValue, VolumeUnit.LITERS);
                }
            case 19:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((QuantityFactory) target).getClass();
                    return QuantityFactory.of(doubleValue);
                }
            case 20:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((QuantityFactory) target).getClass();
                    return QuantityFactory.of(doubleValue);
                }
            case 21:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((QuantityFactory) target).getClass();
                    return QuantityFactory.of(doubleValue);
                }
            case 22:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((QuantityFactory) target).getClass();
                    return QuantityFactory.of(doubleValue);
                }
            case 23:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((QuantityFactory) target).getClass();
                    return QuantityFactory.of(doubleValue);
                }
            case 24:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((QuantityFactory) target).getClass();
                    return QuantityFactory.of(doubleValue);
                }
            case 25:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((QuantityFactory) target).getClass();
                    return QuantityFactory.of(doubleValue);
                }
            case 26:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((QuantityFactory) target).getClass();
                    return QuantityFactory.of(doubleValue);
                }
            case 27:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((EnergyFactory) target).getClass();
                    return EnergyFactory.fromKilocalories(doubleValue);
                }
            case 28:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((EnergyFactory) target).getClass();
                    return EnergyFactory.fromKilocalories(doubleValue);
                }
            // Any unlisted switchId, including a negative one, falls through to the
            // QuantityFactory conversion.
            default:
                {
                    double doubleValue = ((Number) o).doubleValue();
                    ((QuantityFactory) target).getClass();
                    return QuantityFactory.of(doubleValue);
                }
        }
    }
}
