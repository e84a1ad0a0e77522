package unnamed;

import android.os.LocaleList;

/** The platform locale list that a LocaleListWrapper holds. */
public final class LocaleListAdapter {
    public final LocaleList list;

    public LocaleListAdapter(LocaleList list) {
        this.list = list;
    }
}
