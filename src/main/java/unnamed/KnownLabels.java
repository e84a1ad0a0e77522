package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The relation words a person card's detail starts with, each labelled with its group's English word (DaoOperation
 * kind 3 shows a card's detail parts in English: the first entry whose key is the part gives its label).
 * They come from RelationNames' groups; a group with no English word leaves its words' label null.
 */
public final class KnownLabels {
    public static final List<LabelEntry> ENTRIES = new ArrayList<>();

    static {
        for (List<String> group : RelationNames.relationGroups) {
            String english = null;
            for (String word : group) {
                if (english == null && word.matches("[a-z]+")) {
                    english = word;
                }
            }
            for (String word : group) {
                if (!word.matches("[a-z]+")) {
                    ENTRIES.add(new LabelEntry(word, english));
                }
            }
        }
    }

    private KnownLabels() {
    }
}
