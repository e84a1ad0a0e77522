package unnamed;

import java.util.Iterator;

/** Kotlin's IntIterator under the name the files cast to (IntProgressionIterator is one). */
public interface NumberIterator extends Iterator<Integer> {
    int nextInt();
}
