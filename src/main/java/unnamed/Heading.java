/*
 * Immutable heading block holding a level and its text, with value equality used when blocks are
 * compared.
 */
package unnamed;

public final class Heading implements TextContent {
   public final int level;
   public final String text;

   public Heading(String text, int level) {
      this.level = level;
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Heading)) {
         return false;
      } else {
         Heading heading = (Heading) other;
         if (this.level != heading.level) {
            return false;
         } else {
            return Equality.areEqual(this.text, heading.text);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hash is 31 times the level plus the text hash, e.g. level 2 gives 62 plus the text hash.
      int result = Integer.hashCode(this.level) * 31;
      return this.text.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Heading(level=" + this.level + ", text=" + this.text + ")";
   }
}
