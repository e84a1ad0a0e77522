/*
 * Names a byte array and stamps System.nanoTime at creation; the array is kept by reference, not
 * copied.
 */
package unnamed;

public final class TimestampedPayload {
   public final String name;
   public final byte[] data;
   public final long createdNanos;

   public TimestampedPayload(String name, byte[] data) {
      long createdNanos = System.nanoTime();
      this.name = name;
      this.data = data;
      this.createdNanos = createdNanos;
   }
}
