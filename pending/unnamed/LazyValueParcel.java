/*
 * Parcelable model carrying a label and a size, whose resolve returns the value held by a yr5
 * built from an IndexedLambda given this object and selector 3, with CREATOR built from
 * IndexedCreator selector 7.
 */
package unnamed;

import android.os.Parcelable;

public final class LazyValueParcel extends ParcelableModel {
    public static final Parcelable.Creator<LazyValueParcel> CREATOR = new IndexedCreator((byte) 7);
    public final int size;
    public final String label;
    public final yr5 lazyValue;

    public LazyValueParcel(String label, int size) {
        this.size = size;
        this.label = label;
        IndexedLambda initializer = new IndexedLambda(this, (byte) 3);
        this.lazyValue = new yr5(initializer);
    }

    // The model is built on first access and then reused.
    @Override
    public final BaseModel resolve() {
        Object value = this.lazyValue.getValue();
        // The cast throws ClassCastException if the value the yr5 yields is not a LabeledModel.
        return (LabeledModel) value;
    }
}
