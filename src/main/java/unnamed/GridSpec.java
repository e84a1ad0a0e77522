package unnamed;

/**
 * Where a markdown table's inner lines run, as its grid measure policy placed the cells: the x of
 * each boundary between two columns and the y of each boundary between two rows, in pixels.
 */
public class GridSpec {
    public int[] columns;
    public int[] rows;
}
