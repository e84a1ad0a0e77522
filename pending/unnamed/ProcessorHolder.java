/*
 * Holds one shared Processor, created once during class initialization around a
 * DefaultValueProvider.
 */
package unnamed;

public abstract class ProcessorHolder {
   public static final Processor processor;

   static {
      processor = new Processor(new DefaultValueProvider((byte)24));
   }
}
