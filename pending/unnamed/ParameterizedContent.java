/*
 * Composes one clock number for each value in ClockLayout.numbers and passes the dial state and
 * caching flag through to clockNumber. Each number gets a semantics modifier whose callback is an
 * IndexedLambda remembered for its loop index. That lambda is rebuilt only when the composer
 * reports that the index changed or the slot is empty.
 */
package unnamed;

public final class ParameterizedContent implements Function2 {
    public final ClockDialState content;
    public final boolean cacheEnabled;

    public ParameterizedContent(ClockDialState content, boolean cacheEnabled) {
        this.content = content;
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = ((Number) o1).intValue();
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            int count = ClockLayout.numbers.size;
            for (int i = 0; i < count; i++) {
                int groupKey = ClockLayout.numbers.get(i);
                boolean invalid = composer.changed(i);
                Object slot = composer.rememberedValue();
                if (invalid || slot == ComposerSlots.EMPTY) {
                    slot = new unnamed.IndexedLambda(i, (byte) 8);
                    composer.updateRememberedValue(slot);
                }
                Function1 callback = (Function1) slot;
                unnamed.ClockLayout.clockNumber(SemanticsUtils.semantics(ModifierCompanion.INSTANCE, false, callback), content, groupKey, cacheEnabled, composer, 0);
            }
        } else {
            // When composition is skipped, the numbers emitted earlier stay in place.
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
