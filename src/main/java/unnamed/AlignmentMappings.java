package unnamed;

import android.text.Layout;

public abstract class AlignmentMappings {
    /**
     * Ordinal lookup table for Layout.Alignment. ALIGN_CENTER maps to 1 and every other entry
     * stays 0.
     */
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] mapping = new int[Layout.Alignment.values().length];
        try {
            mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = mapping;
    }
}
