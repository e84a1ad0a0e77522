/*
 * Dispatches on kind to one of several callbacks that share packedValue in different roles. For
 * kinds 0, 2 and 3 it is passed as the color argument of arc or line drawing, and for every other
 * kind it is the old person id bound in an SQL update. invoke and l do the same work and both
 * return Unit2.INSTANCE. The first constructor always sets kind 3 with a LazyHolder target; the
 * second accepts any kind and target.
 */
package unnamed;

import java.util.Iterator;

/**
 * Runs one of five actions chosen by kind. target and param are cast per kind, so a mismatched
 * pair throws ClassCastException.
 * Kind 1, a copy of library internals, is in ActionRunner2Copies.
 */
public final class ActionRunner2 implements UnaryFunction, DrawCallback, ef2 {
    public final byte kind;
    public final Object target;
    public final long packedValue;

    public ActionRunner2(long packedValue, LazyHolder target) {
        this.kind = 3;
        this.packedValue = packedValue;
        this.target = target;
    }

    @java.lang.Override
    public Object invoke(Object param) {
        byte kind = this.kind;
        long packedValue = this.packedValue;
        Unit2 unit = Unit2.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                final uj valueHolder = (uj) target;
                PaintScope scope = (PaintScope) param;
                // Nothing is drawn while the holder's value is zero or below; otherwise the
                // color's alpha is scaled by it, so alpha 0.8 and value 0.5 give 0.4.
                if (((Number) valueHolder.d()).floatValue() > 0.0F) {
                    float alpha = Color3.getAlpha(packedValue);
                    PaintScope.drawArcDefault(scope, Color3.copy(((Number) valueHolder.d()).floatValue() * alpha, packedValue), 0L, 0.0F, 126);
                }
                return unit;
            }
            case 2: {
                GridSpec grid = (GridSpec) target;
                NodeDrawScope scope = (NodeDrawScope) param;
                PaintScope drawScope = scope.paintScope;
                // Content is drawn first so the grid lines are painted over it.
                scope.drawContent();
                // The stroke is half of toPx(1), so a 3 px result gives 1.5.
                float strokeWidth = scope.toPx(1.0F) / 2.0F;
                // Offsets pack x into the high and y into the low 32 bits.
                Iterator iterator = ByteArrays.toList(grid.columns).iterator();
                while (iterator.hasNext()) {
                    // Each column draws a vertical line from (x, 0) to (x, height), with height
                    // taken from the low 32 bits of the packed size.
                    float x = ((Number) iterator.next()).intValue();
                    // Masking the y bits with 0xffffffffL stops sign extension of negative float
                    // bits from overwriting the x half; x 10 gives the bits of 10f shifted up,
                    // joined with those of 0f.
                    long start = (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                    float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
                    long end = (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL;
                    PaintScope.drawLineDefault(scope, packedValue, start, end, strokeWidth, null, 496);
                }
                Iterator rowIterator = ByteArrays.toList(grid.rows).iterator();
                while (rowIterator.hasNext()) {
                    // Each row draws a horizontal line from (0, y) to (width, y), with width taken
                    // from the high 32 bits of the packed size.
                    float y = ((Number) rowIterator.next()).intValue();
                    long start = (long) Float.floatToRawIntBits(0.0F) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    long end = (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    PaintScope.drawLineDefault(scope, packedValue, start, end, strokeWidth, null, 496);
                }
                return unit;
            }
            case 3: {
                final LazyHolder value = (LazyHolder) target;
                PaintScope scope = (PaintScope) param;
                // The value is clamped to 0..1 before drawing, so 1.3 draws as 1.0 and -0.2 as 0.
                float progress = MathClamp.coerceIn(((Number) value.getValue()).floatValue(), 0.0F, 1.0F);
                PaintScope.drawArcDefault(scope, packedValue, 0L, progress, 118);
                return unit;
            }
            default: {
                // target holds the new person id and packedValue the old one; a null target binds
                // SQL NULL.
                Long newPersonId = (Long) target;
                Database database = (Database) param;
                try {
                    // Bindings are 1-based: index 1 is the SET value and index 2 the WHERE match.
                    SqlStatement statement = database.prepare("UPDATE plans SET personId = ? WHERE personId = ?");
                    try {
                        if (newPersonId == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(1, newPersonId);
                        }
                        statement.bindLong(2, packedValue);
                        statement.step();
                    } finally {
                        // The statement is closed in finally, so it is released even when a bind
                        // or step throws.
                        statement.close();
                    }
                } catch (Throwable thrown) {
                    // Any throwable, checked ones included, is passed on unchanged rather than
                    // wrapped.
                    throw rethrow(thrown);
                }
                return unit;
            }
        }
    }

    /** The draw-block form (fy2.s hands its scope to l). */
    @java.lang.Override
    public Object l(Object param) {
        return invoke(param);
    }

    /**
     * kind picks the branch in invoke, so target and packedValue must match the types that branch
     * casts to.
     */
    public ActionRunner2(byte kind, long packedValue, Object target) {
        super();
        this.kind = kind;
        this.target = target;
        this.packedValue = packedValue;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
