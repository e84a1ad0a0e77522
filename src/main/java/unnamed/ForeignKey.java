/*
 * Value type for a column reference: the column name, its target, a required flag and a field copy
 * of the column name. Equality and hashing cover column, target and required; field is left out,
 * but it always equals column.
 */
package unnamed;

public final class ForeignKey {
   public final String column;
   public final String target;
   public final boolean required;
   /** The column under the name the sync engine reads. */
   public final String field;

   public ForeignKey(String column, String target, boolean required) {
      this.column = column;
      this.target = target;
      this.required = required;
      this.field = column;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof ForeignKey) {
            ForeignKey other = (ForeignKey)o;
            // column and target are dereferenced directly, so both must be non-null for equals and
            // hashCode to work.
            if (this.column.equals(other.column) && this.target.equals(other.target) && this.required == other.required) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = HashUtils.mixString(this.column.hashCode() * 31, 31, this.target);
      return Boolean.hashCode(this.required) + hash;
   }

   @Override
   public final String toString() {
      return HashUtils.concatBuilder("ForeignKey(column=", this.column, ", target=", this.target, ", required=").append(this.required).append(")").toString();
   }
}
