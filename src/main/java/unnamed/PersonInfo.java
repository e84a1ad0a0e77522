/*
 * Immutable record of a person: an id, a name, a month and a day, an optional year, and lunar and
 * self flags. Equality compares every field, and hashing folds them in the same order, so two
 * records with equal values are interchangeable as keys.
 */
package unnamed;

public final class PersonInfo {
   public final long id;
   public final String name;
   public final int month;
   public final int day;
   /**
    * Nullable; a missing year is allowed, hashes as 0 and prints as null.
    */
   public final Integer year;
   public final boolean lunar;
   public final boolean self;

   public PersonInfo(long id, String name, int month, int day, Integer year, boolean lunar, boolean self) {
      this.id = id;
      this.name = name;
      this.month = month;
      this.day = day;
      this.year = year;
      this.lunar = lunar;
      this.self = self;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PersonInfo) {
            PersonInfo other = (PersonInfo)o;
            if (this.id == other.id && LocaleOps.areEqual(this.name, other.name) && this.month == other.month && this.day == other.day && LocaleOps.areEqual(this.year, other.year) && this.lunar == other.lunar && this.self == other.self) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = HashUtils.mixString(Long.hashCode(this.id) * 31, 31, this.name);
      int hash1 = MessageBuilder.mixInt(this.month, hash, 31);
      int hash2 = MessageBuilder.mixInt(this.day, hash1, 31);
      Integer year = this.year;
      // A null year adds 0 before the next multiply. A record without a year therefore hashes like
      // one whose year hash is 0.
      int hash3 = MessageBuilder.mixBoolean((hash2 + (year == null ? 0 : year.hashCode())) * 31, 31, this.lunar);
      return Boolean.hashCode(this.self) + hash3;
   }

   @Override
   public final String toString() {
      return MessageBuilder.builderOf(this.id, "PersonInfo(id=", ", name=", this.name).append(", month=").append(this.month).append(", day=").append(this.day).append(", year=").append(this.year).append(", lunar=").append(this.lunar).append(", self=").append(this.self).append(")").toString();
   }
}
