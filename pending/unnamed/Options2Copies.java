package unnamed;

import java.util.Objects;
import java.util.Set;

/** Copies of CameraX's Config.mergeOptionValue and Config.mergeConfigs that stood in Options2; nothing calls them. */
public final class Options2Copies {
    private Options2Copies() {
    }

    /**
     * Writes fallback's entry for key into result; for the selector key, fallback's
     * parts are completed with self's parts where missing.
     */
    public static void mergeEntry(MutableOptionSet result, Options2 self, Options2 fallback, OptionKey key) {
        Object mergedValue2;
        // Non-selector keys are copied from fallback together with its priority.
        if (!Objects.equals(key, OutputConfigKeys.SELECTOR)) {
            OptionPriority metadata = fallback.getMetadata(key);
            Object value = fallback.getValue(key);
            result.insert(key, metadata, value);
        } else {
            ThemeHolder theme2 = (ThemeHolder) fallback.getOrDefault(key, (Object) null);
            ThemeHolder theme4 = (ThemeHolder) self.getOrDefault(key, (Object) null);
            OptionPriority metadata = fallback.getMetadata(key);
            // When only one side has a selector it is used unchanged; when neither has one, null
            // is inserted.
            if (theme2 == null) {
                mergedValue2 = theme4;
            } else if (theme4 == null) {
                mergedValue2 = theme2;
            } else {
                ActivityLifecycleState theme = theme4.theme;
                ResolutionInfo view = theme4.settings;
                ActivityLifecycleState theme3 = theme2.theme;
                // Each part is completed separately: fallback's theme and settings win, and self's
                // fill whichever is null.
                if (theme3 == null) {
                    theme3 = theme;
                }
                ResolutionInfo view2 = theme2.settings;
                if (view2 == null) {
                    view2 = view;
                }
                mergedValue2 = new ThemeHolder(theme3, view2);
            }
            result.insert(key, metadata, mergedValue2);
        }
    }

    /**
     * Merges two Options2 instances.
     */
    public static OptionSet mergeOptions(Options2 self, Options2 fallback) {
        // Both null yields the shared EMPTY set rather than a new instance.
        if (self == null && fallback == null) {
            return OptionSet.EMPTY;
        }
        MutableOptionSet builder;
        if (fallback != null) {
            // Starts from every entry of fallback; self's keys are then written over them.
            builder = MutableOptionSet.from(fallback);
        } else {
            builder = MutableOptionSet.create();
        }
        if (self != null) {
            for (OptionKey key : (Set<OptionKey>) self.keys()) {
                // Passed as (fallback, self), so mergeEntry reads each entry from self: self's
                // value and priority replace fallback's, and for the selector self's parts win.
                mergeEntry(builder, fallback, self, key);
            }
        }
        return OptionSet.of(builder);
    }
}
