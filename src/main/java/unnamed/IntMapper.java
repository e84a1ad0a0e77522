/*
 * Two int-to-int mappings: a forward one named map and another named mapReverse.
 */
package unnamed;

public interface IntMapper {

    int map(int i);

    int mapReverse(int i);
}
