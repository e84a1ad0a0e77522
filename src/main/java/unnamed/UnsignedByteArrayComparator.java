package unnamed;

import java.util.Comparator;

/** Fallback implementation of the lexicographical byte array comparator. */
public enum UnsignedByteArrayComparator implements Comparator<byte[]> {
  INSTANCE;

  @Override
  public final int compare(byte[] left, byte[] right) {
    final int minLength = Math.min(left.length, right.length);
    for (int i = 0; i < minLength; i++) {
      // Compare the bytes as unsigned values in the range [0, 255].
      int result = (left[i] & 0xff) - (right[i] & 0xff);
      if (result != 0) {
        return result;
      }
    }
    // With all compared bytes equal, the shorter array sorts first, and arrays of the same length
    // and content give 0.
    return left.length - right.length;
  }

  @Override
  public final String toString() {
    return "UnsignedBytes.lexicographicalComparator() (pure Java version)";
  }
}
