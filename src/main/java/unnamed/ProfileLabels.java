package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The profile fields' label and hint resources (AppScreensKt.FIELD_TEXTS), each pair as a ValuePair. */
public final class ProfileLabels {
    public static final Map profileFieldLabels;

    static {
        LinkedHashMap labels = new LinkedHashMap();
        for (Map.Entry entry : AppScreensKt.FIELD_TEXTS.entrySet()) {
            Pair pair = (Pair) entry.getValue();
            labels.put(entry.getKey(), new ValuePair(pair.first, pair.second));
        }
        profileFieldLabels = labels;
    }

    private ProfileLabels() {
    }
}
