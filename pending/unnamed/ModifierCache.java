/*
 * Supplies a composition-local ModifierConfig and turns it into a remembered ModifierBase,
 * recreating it only when the config changes. withCache appends a CacheModifierElement to a
 * modifier chain via then.
 */
package unnamed;

public abstract class ModifierCache
{
    public static final LocalProvider LOCAL;
    
    static {
        final DefaultFactory e = new DefaultFactory((byte)0);
        LOCAL = new LocalProvider(e);
    }
    
    public static final ComposeModifier withCache(final ComposeModifier composeModifier) {
        return composeModifier.then(new CacheModifierElement());
    }
    
    public static final ModifierBase rememberModifier(final UiComposer composer) {
        composer.startGroup(282942128);
        final ModifierConfig config = (ModifierConfig)composer.consume(ModifierCache.LOCAL);
        // Both exits end the group opened above, so startGroup and endGroup stay paired whether or
        // not a config is present.
        if (config == null) {
            composer.endGroup(false);
            return null;
        }
        final boolean f = composer.changed(config);
        Object remembered = composer.rememberedValue();
        // A new ModifierBase is built when nothing is remembered yet or when changed reports a
        // different config. Otherwise the stored instance is returned.
        if (f || remembered == RememberSentinel.EMPTY) {
            final ModifierBase created = new ModifierBase(config.first, config.second, config.third, config.fourth);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        final ModifierBase modifierBase = (ModifierBase)remembered;
        composer.endGroup(false);
        return modifierBase;
    }
}
