package unnamed;

// A piece of ObjectList, verbatim but for the list it views held as a field: a copy of the Compose runtime's MutableVector list view
// (asMutableList and its cached view); nothing calls it and the view class stands under a name no public API joins, so it waits in pending/.

import java.util.List;

public final class ObjectListCopies {
    public final ObjectList list;
    public ObjectListView listView;

    public ObjectListCopies(ObjectList list) {
        this.list = list;
    }

    /**
     * The view is created once and cached, so repeated calls return the same object.
     */
    public final List asList() {
        ObjectListView view;
        ObjectListView view2 = this.listView;
        if (view2 == null) {
            view = new ObjectListView(this.list, (byte) 1);
            this.listView = view;
        } else {
            view = view2;
        }
        return view;
    }
}
