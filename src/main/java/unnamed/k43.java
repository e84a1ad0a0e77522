package unnamed;

/** A mutable property of one receiver (the real KMutableProperty1) under the name JoinStatusViews' delegated properties take. */
public interface k43 extends kotlin.reflect.KMutableProperty1 {
}
