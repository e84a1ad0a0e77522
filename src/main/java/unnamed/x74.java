/*
 * Every accessor of the inherited state field is forwarded to that same state, so reads and writes
 * through MutableLongState, the boxed value, destructuring or g all see one value. Parcelling
 * keeps only the current long: writeToParcel writes it and CREATOR builds a new x74 around it.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.functions.Function1;

/** Compose's long state (mutableLongStateOf) under its short name, a LongHolder (the note page's id, PageScreenContent 2); g reads it. Parcelable as the real one on Android, so rememberSaveable keeps it. */
public class x74 extends LongHolder implements MutableLongState, Parcelable {
    /**
     * createFromParcel reads exactly the one long that writeToParcel writes, so any further
     * parcelled field must be added to both in the same order.
     */
    public static final Parcelable.Creator<x74> CREATOR = new Parcelable.Creator<x74>() {
        public x74 createFromParcel(Parcel in) { return new x74(in.readLong()); }
        public x74[] newArray(int size) { return new x74[size]; }
    };

    public x74(long value) {
        super(value);
    }

    @Override
    public long getLongValue() {
        return state.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        state.setLongValue(value);
    }

    @Override
    public Long getValue() {
        return state.getLongValue();
    }

    @Override
    public void setValue(Long value) {
        state.setLongValue(value);
    }

    @Override
    public Long component1() {
        return state.component1();
    }

    @Override
    public Function1<Long, kotlin.Unit> component2() {
        return state.component2();
    }

    public Long g() {
        return state.getLongValue();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(getLongValue());
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds a plain long and no file descriptor.
        return 0;
    }
}
