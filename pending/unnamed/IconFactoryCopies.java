package unnamed;

import ai.welneren.sync.RelayClient;
import ai.welneren.sync.RelayClientPageCompanion;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

// The library internal the first build merged into IconFactory (androidx.core's backported-fixes reader, kind 26, with the constructor that selects it): nothing creates it, and its property reader is not public API; it waits in pending/ (README).
public final class IconFactoryCopies implements Action {
   public final byte kind;

   public IconFactoryCopies(final byte b) {
      this.kind = b;
   }

   /**
    * The host argument is not read; this constructor always selects kind 26, the backported-fixes
    * reader.
    */
   public IconFactoryCopies(final FactoryHost host) {
      this.kind = 26;
   }

   @Override
   public final Object create() {
      final byte kind = this.kind;
      // The bit walk below starts from this index, so bit 0 is tested before any nextSetBit call.
      int i = 0;
      // Stays empty whenever the property cannot be read, so the parsed list is empty in that
      // case.
      String s = "";
      final Unit2 a = Unit2.INSTANCE;
      switch (kind) {
         default:
             throw new IllegalStateException("kind not copied here");
         case 26: {
            // Reads the backported-fixes alias list and returns the indexes of its set bits.
            try {
               // Any failure to find or call the method, including an exception wrapped by invoke,
               // is caught below and leaves s as the empty string.
               final Class c = Class.forName("android.os.SystemProperties");
               // get is static, so the receiver passed to invoke is ignored. The "" default is
               // returned when the property is unset, and it yields no entries below.
               final Object o = c.getMethod("get", String.class, String.class)
                     .invoke(c, "ro.build.backported_fixes.alias_bitset.long_list", "");
               // a missing value leaves the list empty
               o.getClass();
               s = (String) o;
            }
            catch (final Exception ex) {
            }
            final RowList values = StatementInserter.createBuffer();
            // parsing stops at the first entry that is not a number
            for (final String part : (List<String>) StringUtils.split(s, new char[] { ',' })) {
               try {
                  // Long.parseLong accepts an optional sign but no spaces and no empty text, so
                  // "1, 2" keeps only 1. A value outside the signed 64-bit range also throws and
                  // ends the list like any other non-number.
                  values.add(Long.valueOf(Long.parseLong(part)));
                  continue;
               }
               catch (final NumberFormatException ex) {
               }
               // Reached only after a NumberFormatException, so every entry after the first bad
               // one is dropped: "3,x,5" keeps only 3.
               break;
            }
            // Bit n of the set is bit n mod 64 of value n / 64, counting from the least
            // significant bit. For example, "5" alone gives indexes 0 and 2, "0,1" gives only
            // index 64, and "-1" sets every bit from 0 to 63.
            final BitSet bits = BitSet.valueOf(CollectionUtils.toLongArray(StatementInserter.sealBuffer(values)));
            // BitSet.valueOf drops trailing zero words, so size() is 0 exactly when no bit is set.
            // That happens when the property is missing, holds only zeros, or starts with a
            // non-number. Otherwise size() is 64 times the number of words kept, which is never
            // less than the count of set bits.
            final int size = bits.size();
            if (size != 0) {
               // The argument is size(), which is never less than the number of set bits added
               // below.
               final IndexList indexes = new IndexList(size);
               // The walk starts at bit 0 rather than at nextSetBit(0), so bit 0 needs the get()
               // test; every later i comes from nextSetBit and is already set. nextSetBit returns
               // -1 once no set bit remains, which ends the loop. The MAX_VALUE check stops i++
               // from wrapping to a negative index, on which nextSetBit would throw.
               for (; i >= 0; i++, i = bits.nextSetBit(i)) {
                  if (bits.get(i)) {
                     indexes.add(i);
                  }
                  if (i == Integer.MAX_VALUE) {
                     break;
                  }
               }
               return AppUtil.unwrapIfEmpty(indexes);
            }
            // Returned whenever no bit is set, instead of an empty index list.
            return EmptyIndexes.INSTANCE;
         }
      }
   }
}
