/*
 * Fixed set of the descriptors for the four unsigned integer serializers (int, long, byte, short);
 * isSupported accepts a descriptor only if it is inline and in this set.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class SupportedDescriptors {
   public static final Set SUPPORTED = ArrayUtils.setOf(new SerialDescriptor[]{UnsignedIntSerializer.descriptor, UnsignedLongSerializer.descriptor, UnsignedByteSerializer.descriptor, UnsignedShortSerializer.descriptor});

   public static final boolean isSupported(SerialDescriptor descriptor) {
      // Throws on a null descriptor.
      descriptor.getClass();
      return descriptor.isInline() && SUPPORTED.contains(descriptor);
   }
}
