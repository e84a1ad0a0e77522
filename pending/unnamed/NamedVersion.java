/*
 * Holds a name and a version and writes them into a Parcel as three tagged fields; CREATOR
 * rebuilds instances from that form. getVersion gives the effective version, and equals, hashCode,
 * toString and parcel field 3 all use it, so two instances with different raw version and
 * fallbackVersion fields can still be equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedVersion extends BaseParcelable {
   public static final Parcelable.Creator<NamedVersion> CREATOR = new VersionCreator((byte)15);
   public final String name;
   public final long version;
   public final int fallbackVersion;

   public NamedVersion(long version, String name) {
      this.name = name;
      this.version = version;
      this.fallbackVersion = -1;
   }

   public final long getVersion() {
      // A version of -1 falls back to fallbackVersion: version -1 with fallbackVersion 7 gives 7.
      // The two-argument constructor sets fallbackVersion to -1, so there -1 stays -1.
      return this.version == -1L ? (long)this.fallbackVersion : this.version;
   }

   @Override
   public boolean equals(Object object) {
      if (object instanceof NamedVersion) {
         NamedVersion other = (NamedVersion)object;
         return (this.name != null && this.name.equals(other.name) || this.name == null && other.name == null) && this.getVersion() == other.getVersion();
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return Arrays.hashCode(new Object[]{this.name, this.getVersion()});
   }

   @Override
   public String toString() {
      ToStringHelper helper = new ToStringHelper(this);
      helper.add(this.name, "name");
      helper.add(this.getVersion(), "version");
      return helper.toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Field 2 carries the raw fallbackVersion and field 3 the effective version; each header's
      // size (4 for the int, 8 for the long) matches the write that follows it.
      int headerPosition = LongPacker.beginObjectHeader(parcel, 20293);
      LongPacker.writeString(parcel, 1, this.name);
      LongPacker.writeHeader(parcel, 2, 4);
      parcel.writeInt(this.fallbackVersion);
      long currentVersion = this.getVersion();
      LongPacker.writeHeader(parcel, 3, 8);
      parcel.writeLong(currentVersion);
      LongPacker.finishObjectHeader(parcel, headerPosition);
   }

   public NamedVersion(int fallbackVersion, long version, String name) {
      this.name = name;
      this.fallbackVersion = fallbackVersion;
      this.version = version;
   }
}
