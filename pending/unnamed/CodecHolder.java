/*
 * Holds one shared Processor, created once during class initialization around an IconFactory.
 */
package unnamed;

public abstract class CodecHolder {
   public static final Processor codec;

   static {
      codec = new Processor(new IconFactory((byte)21));
   }
}
