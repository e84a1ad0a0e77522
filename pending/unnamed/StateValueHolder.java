/*
 * Wraps a key and value taken from the map of the MapStore reached through the reducer. setValue
 * replaces the held value and writes it back into that map when the key is still present,
 * recording the change for the active iterator while the store is snapshotting.
 */
package unnamed;

/** Map entry whose [setValue] writes through to the map being iterated. */
public final class StateValueHolder implements SourceHandle {
   public final EntryIteratorHolder reducer;
   public final Object key;
   public Object value;

   public StateValueHolder(EntryIteratorHolder reducer, Object key, Object value) {
      this.key = key;
      this.reducer = reducer;
      this.value = value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(Object newValue) {
      Object previous = this.value;
      this.value = newValue;
      MapStore store = (MapStore) this.reducer.store;
      MapState map = store.map;
      Object entryKey = this.key;
      // For a key already gone from the map, only this holder changes: the map, the change record
      // and store.snapshot stay untouched.
      if (!map.containsKey(entryKey)) {
         return previous;
      }
      boolean snapshotting = store.snapshotting;
      if (snapshotting) {
         if (!snapshotting) {
            IllegalStateThrower.throwIllegalState();
            return null;
         }
         TrieCursor cursor = store.iterators[store.cursor];
         Object current = cursor.buffer[cursor.index];
         map.put(entryKey, newValue);
         store.recordChange(current != null ? current.hashCode() : 0, map.modCount, current, 0);
      } else {
         map.put(entryKey, newValue);
      }
      store.snapshot = map.root;
      return previous;
   }
}
