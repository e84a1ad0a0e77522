package unnamed;

/** Kinds 0, 3, 8, 9, 10, 14, 17, 20, 21, 22, 23, 28 of ValueSupplier: nothing in the project creates them; they wait here until their creators exist. */
public final class ValueSupplierUnreached implements Action {
    public final byte capacity;
    public final Object line;

    public ValueSupplierUnreached(Object line, byte capacity) {
        this.capacity = capacity;
        this.line = line;
    }

    @Override
    public final Object produce() {
        try {
            byte capacity = this.capacity;
            Object line = this.line;
            Unit2 unit = Unit2.INSTANCE;
            switch (capacity) {
                case 0:
                    ThemeRequest themeRequest = (ThemeRequest) line;
                    ThemeColors palette = ThemeColors.DEFAULT;
                    // Only the third component depends on the theme: 0.45 when dark, 0.9
                    // otherwise. The other values come from DEFAULT.
                    return new ThemeColors(palette.primary, palette.secondary, themeRequest.dark ? 0.45f : 0.9f, palette.shape);
                case 3:
                    return Units.fromContext(((ScopeHolder) line).getScopeContext());
                case 8:
                    ScreenState screenState = (ScreenState) line;
                    // The pending task is cancelled only while the flag reads false.
                    if (!((Boolean) screenState.flag.getValue()).booleanValue()) {
                        PendingTask pending = screenState.pending;
                        if (pending != null) {
                            pending.cancel();
                        }
                    }
                    return unit;
                case 9:
                    return ((StateSnapshot) ((StateOwner) line).stateFlow.getValue()).current;
                case 10:
                    ReleasableHandle disposable = ((DisposableHolder) line).handle;
                    if (disposable != null) {
                        HandleReleaser.release(disposable);
                    }
                    return unit;
                case 14:
                    ((TaskHost) line).task.perform();
                    return unit;
                case 17:
                    return ((ValueHolder) line).value;
                case 20:
                    // The size shrinks from 24 to 16 as the fraction grows; a fraction of 0.5
                    // gives 20.
                    float size = Interpolation.lerp(24.0f, 16.0f, ((ProgressSource) line).fraction());
                    return new SizeValue(size);
                case 21:
                    return ((LazyValueSource) line).load();
                case 22:
                    BoundCall boundCall = (BoundCall) line;
                    return boundCall.function.apply(boundCall.argument);
                case 23:
                    return NodeSnapshot.copyOf((NodeSnapshot) line);
                case 28:
                    LazyProperty property = (LazyProperty) line;
                    PropertyAccessor accessor = property.accessor;
                    Object value = property.value;
                    Object resolved = null;
                    if (value != null) {
                        // resolve runs only once a value has been set. Otherwise fail is called
                        // and null is returned.
                        resolved = accessor.resolve(property, value);
                    } else {
                        Logger2.fail("Value should be initialized");
                    }
                    return resolved;
                default:
                    throw new IllegalStateException("kind " + capacity + " is one of ValueSupplier");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
