package unnamed;

/** androidx.room's InvalidationTracker.Observer, with the object it reports changes to. */
public abstract class ObserverAdapter extends androidx.room.InvalidationTracker.Observer {
    public final Object target;

    public ObserverAdapter(String[] tables, Object target) {
        super(tables);
        this.target = target;
    }
}
