/*
 * Single-method contract mapping a start index, a count and an x53 direction to an int.
 */
package unnamed;

public interface IndexComparator {
    int compare(int start, int count, x53 direction);
}
