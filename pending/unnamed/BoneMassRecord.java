/*
 * Holds one bone mass reading as an instant, an optional zone offset, a mass and metadata, and
 * checks the mass against a lower and an upper bound when it is built. Equality and hashing both
 * use all four values, and hashing counts a null zone offset as 0.
 */
package unnamed;

// A copy of Health Connect's BoneMassRecord: no job reaches it and the real library stands in, so
// it waits here.

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;

public final class BoneMassRecord implements HealthRecord {
   public final Instant time;
   public final ZoneOffset zoneOffset;
   public final Mass mass;
   public final Metadata metadata;
   /**
    * The upper limit every constructor checks against; the static initializer sets it to 1000
    * kilograms before any instance can be built.
    */
   public static final Mass MAX_MASS;

   public BoneMassRecord(Instant time, ZoneOffset zoneOffset, Mass mass, Metadata metadata) {
      super();
      this.time = time;
      this.zoneOffset = zoneOffset;
      this.mass = mass;
      this.metadata = metadata;
      LinkedHashMap unitMap = Mass.UNIT_MAP;
      // The lower bound is the Mass that Mass.UNIT_MAP holds for the mass's own unit, and the
      // upper bound is MAX_MASS; both checks run after the fields are assigned, so a failing check
      // throws from a fully assigned but discarded object.
      ViewModelLookup.checkAtLeast(mass, (Mass)MapUtils.getValue(mass.unit, unitMap), "mass");
      ViewModelLookup.checkAtMost(mass, MAX_MASS, "mass");
   }

   @Override
   public final Instant getTime() {
      return this.time;
   }

   @Override
   public final ZoneOffset getZoneOffset() {
      return this.zoneOffset;
   }

   // Always throws a NullPointerException.
   @Override
   public final Metadata getMetadata() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoneMassRecord)) {
         return false;
      } else {
         BoneMassRecord that = (BoneMassRecord)other;
         // Compares mass first, then time, then zone offset through Objects2.equals, and finally
         // metadata by its own equals; the first difference returns false.
         if (!this.mass.equals(that.mass)) {
            return false;
         } else if (!this.time.equals(that.time)) {
            return false;
         } else if (!Objects2.equals(this.zoneOffset, that.zoneOffset)) {
            return false;
         } else {
            return this.metadata.equals(that.metadata);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the values in the order mass, time, zone offset, metadata, multiplying by 31 between
      // steps, the same four values equals compares.
      int result = this.mass.hashCode() * 31;
      int withTime = RecordUtils.hashWith(this.time, result, 31);
      ZoneOffset zoneOffset = this.zoneOffset;
      int withZone = (withTime + (zoneOffset != null ? zoneOffset.hashCode() : 0)) * 31;
      return this.metadata.hashCode() + withZone;
   }

   @Override
   public final String toString() {
      // Produces text of the form BoneMassRecord(time=..., zoneOffset=..., mass=...,
      // metadata=...), with the closing parenthesis added after metadata.
      StringBuilder builder = new StringBuilder("BoneMassRecord(time=");
      builder.append(this.time).append(", zoneOffset=").append(this.zoneOffset).append(", mass=").append(this.mass).append(", metadata=");
      return RecordUtils.appendAndClose(builder, this.metadata, ')');
   }

   static {
      MassFactory factory = Mass.Companion;
      MAX_MASS = MassFactory.kilograms(1000.0);
   }
}
