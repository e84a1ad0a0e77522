/*
 * Immutable pair of text-unit lengths packed in longs, one for the first line and one for the
 * lines after it; ZERO uses a zero unit for both. Equality goes through TextUnitUtil.isEqual and
 * toString through TextUnitUtil.format, while hashCode folds the raw long bits as firstLine's hash
 * times 31 plus restLine's hash.
 */
package unnamed;

public final class TextIndent {
   public static final TextIndent ZERO;
   public final long firstLine;
   public final long restLine;

   static {
      ZERO = new TextIndent(TextUnitFactory.fromInt(0), TextUnitFactory.fromInt(0));
   }

   public TextIndent(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextIndent)) {
         return false;
      } else {
         TextIndent indent = (TextIndent)other;
         long otherFirstLine = indent.firstLine;
         // Stops at the first field that differs, so restLine is compared only when firstLine
         // matches.
         if (!TextUnitUtil.isEqual(this.firstLine, otherFirstLine)) {
            return false;
         }
         return TextUnitUtil.isEqual(this.restLine, indent.restLine);
      }
   }

   @Override
   public final int hashCode() {
      TextUnitType[] types = TextUnitUtil.TYPES;
      int hash = Long.hashCode(this.firstLine) * 31;
      return Long.hashCode(this.restLine) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TextIndent(firstLine=");
      builder.append(TextUnitUtil.format(this.firstLine));
      builder.append(", restLine=");
      builder.append(TextUnitUtil.format(this.restLine));
      builder.append(")");
      return builder.toString();
   }
}
