/*
 * Sizes a two-field entry in protobuf wire format. The key is field 1 and the value is field 2,
 * and each is sized as its tag plus its payload according to its FieldType. The constructor only
 * packs the two types and the config into a ConnectorStore. computeEntrySize reads the types back
 * from that store's primary and secondary slots and adds the key tag, key payload, value tag and
 * value payload. The two switches mirror each other, so a change to how one type is sized has to
 * be made in both.
 */
package unnamed;

// Copy of the DataStore-shaded protobuf MapEntryLite size/encoding (the real one is in datastore-preferences-external-protobuf); only the copy DefaultCodecHolder creates it, so it waits in pending/.

/**
 * Computes the serialized size of a map entry.
 */
public final class ZoneFieldSizer {

  /**
   * Holds the key and value types; computeEntrySize is static and takes this store as an argument.
   */
  public final ConnectorStore encoder;

  public ZoneFieldSizer(FieldType keyType, FieldType valueType, FieldConfig zonetoken) {
    encoder = new ConnectorStore(keyType, valueType, zonetoken, (byte) 26);
  }

  // Both switches go by the field type's ordinal.
  public static int computeEntrySize(ConnectorStore encoder, Object key, Object value) {
    FieldType keyType = (FieldType) encoder.primary;
    // Only read for its side effect; the value is unused.
    int baseSize = WireConstants.baseSize;
    // Tag for field number 1. A GROUP key counts its tag twice, once for the start marker and once
    // for the end marker.
    int keyTagSize = WireSizes.tagSize(1);
    FieldType group = FieldType.GROUP;
    if (keyType == group) {
      keyTagSize *= 2;
    }
    int keySize;
    int dataSize;
    switch (keyType.ordinal()) {
      // Fixed-width cases only cast the key, so a wrong type throws ClassCastException and a null
      // throws NullPointerException; the width is then a constant: 8 for Double or Long, 4 for
      // Float or Integer, and 1 for Boolean.
      case 0:
        ((Double) key).getClass();
        keySize = 8;
        break;
      case 1:
        ((Float) key).getClass();
        keySize = 4;
        break;
      case 2:
        keySize = WireSizes.varintSize((Long) key);
        break;
      case 3:
        keySize = WireSizes.varintSize((Long) key);
        break;
      case 4:
        keySize = WireSizes.varintSize(((Integer) key).intValue());
        break;
      case 5:
        ((Long) key).getClass();
        keySize = 8;
        break;
      case 6:
        ((Integer) key).getClass();
        keySize = 4;
        break;
      case 7:
        ((Boolean) key).getClass();
        keySize = 1;
        break;
      case 8:
        // A RepeatedValues key counts its size plus a varint32 length prefix; any other key must
        // be a String and is sized by utf8Size.
        if (key instanceof RepeatedValues) {
          dataSize = ((RepeatedValues) key).size();
          keySize = dataSize + WireSizes.varint32Size(dataSize);
        } else {
          keySize = WireSizes.utf8Size((String) key);
        }
        break;
      case 9:
        // Case 9 uses the message's own computed size with no length prefix, unlike case 10 below,
        // which adds varint32Size of that size in front of the payload.
        keySize = ((MessageSizer) (MessageLite) key).computeSize(null);
        break;
      case 10:
        dataSize = ((MessageSizer) (MessageLite) key).computeSize(null);
        keySize = dataSize + WireSizes.varint32Size(dataSize);
        break;
      case 11:
        // Byte arrays and RepeatedValues are both sized as their length plus a varint32 length
        // prefix.
        if (key instanceof RepeatedValues) {
          dataSize = ((RepeatedValues) key).size();
          keySize = dataSize + WireSizes.varint32Size(dataSize);
        } else {
          dataSize = ((byte[]) key).length;
          keySize = dataSize + WireSizes.varint32Size(dataSize);
        }
        break;
      case 12:
        keySize = WireSizes.varint32Size((Integer) key);
        break;
      case 13:
        keySize = WireSizes.varintSize(((Integer) key).intValue());
        break;
      case 14:
        ((Integer) key).getClass();
        keySize = 4;
        break;
      case 15:
        ((Long) key).getClass();
        keySize = 8;
        break;
      case 16: {
        int intValue = (Integer) key;
        // Zigzag mapping, so that small negative numbers stay small: for -1, -1>>31 is -1 and
        // -1<<1 is -2, and XOR gives 1; for 1 the result is 2.
        keySize = WireSizes.varint32Size(intValue >> 31 ^ intValue << 1);
        break;
      }
      case 17: {
        long longValue = (Long) key;
        // Same zigzag mapping at 64 bits, e.g. -2 becomes 3.
        keySize = WireSizes.varintSize(longValue >> 63 ^ longValue << 1);
        break;
      }
      default:
        // Any ordinal outside 0..17 throws here.
        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
    }
    int keyTotal = keySize + keyTagSize;

    FieldType valueType = (FieldType) encoder.secondary;
    int valueTagSize = WireSizes.tagSize(2);
    // Same doubling rule as for the key tag, applied separately to the tag of field 2.
    if (valueType == group) {
      valueTagSize *= 2;
    }
    int valueSize;
    switch (valueType.ordinal()) {
      case 0:
        ((Double) value).getClass();
        valueSize = 8;
        break;
      case 1:
        ((Float) value).getClass();
        valueSize = 4;
        break;
      case 2:
        valueSize = WireSizes.varintSize((Long) value);
        break;
      case 3:
        valueSize = WireSizes.varintSize((Long) value);
        break;
      case 4:
        valueSize = WireSizes.varintSize(((Integer) value).intValue());
        break;
      case 5:
        ((Long) value).getClass();
        valueSize = 8;
        break;
      case 6:
        ((Integer) value).getClass();
        valueSize = 4;
        break;
      case 7:
        ((Boolean) value).getClass();
        valueSize = 1;
        break;
      case 8:
        if (value instanceof RepeatedValues) {
          dataSize = ((RepeatedValues) value).size();
          valueSize = WireSizes.varint32Size(dataSize) + dataSize;
        } else {
          valueSize = WireSizes.utf8Size((String) value);
        }
        break;
      case 9:
        valueSize = ((MessageSizer) (MessageLite) value).computeSize(null);
        break;
      case 10:
        dataSize = ((MessageSizer) (MessageLite) value).computeSize(null);
        valueSize = WireSizes.varint32Size(dataSize) + dataSize;
        break;
      case 11:
        if (value instanceof RepeatedValues) {
          dataSize = ((RepeatedValues) value).size();
          valueSize = WireSizes.varint32Size(dataSize) + dataSize;
        } else {
          dataSize = ((byte[]) value).length;
          valueSize = WireSizes.varint32Size(dataSize) + dataSize;
        }
        break;
      case 12:
        valueSize = WireSizes.varint32Size((Integer) value);
        break;
      case 13:
        valueSize = WireSizes.varintSize(((Integer) value).intValue());
        break;
      case 14:
        ((Integer) value).getClass();
        valueSize = 4;
        break;
      case 15:
        ((Long) value).getClass();
        valueSize = 8;
        break;
      case 16: {
        int intValue = (Integer) value;
        valueSize = WireSizes.varint32Size(intValue >> 31 ^ intValue << 1);
        break;
      }
      case 17: {
        long longValue = (Long) value;
        valueSize = WireSizes.varintSize(longValue >> 63 ^ longValue << 1);
        break;
      }
      default:
        throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
    }

    // Sum of both tags and both payloads; the GROUP doubling of one field does not affect the
    // other.
    return valueSize + valueTagSize + keyTotal;

  }

}
