/*
 * Builds a table from each LifecycleEvent ordinal to a case number, so a switch can branch on
 * fixed integers. ON_CREATE through ON_ANY get 1 to 7 in the order assigned below.
 */
package unnamed;

/**
 * Maps {@link LifecycleEvent} ordinals to switch case indices.
 */
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The array is sized from the enum as it exists at run time, so any ordinal not assigned
        // below stays 0.
        int[] ordinals = new int[LifecycleEvent.values().length];
        // Each assignment sits in its own try. A constant missing at run time raises
        // NoSuchFieldError, which skips only that entry and leaves its slot 0.
        try {
            ordinals[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = ordinals;
    }
}
