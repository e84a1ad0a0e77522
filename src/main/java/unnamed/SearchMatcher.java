package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** The provider search of ModelProviders under the name the pickers call it by. */
public final class SearchMatcher {
    public static final List WORDS = ModelProviders.providers;

    private SearchMatcher() {
    }

    public static boolean matches(String text, String query) {
        return ModelProviders.matchesNormalized(text, query);
    }

    public static ArrayList groupProviders(List providers, Set customIds, String currentId, String query, boolean isZh) {
        return ModelProviders.groupProviders(providers, customIds, currentId, query, isZh);
    }
}
