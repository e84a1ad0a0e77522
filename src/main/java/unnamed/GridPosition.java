/*
 * The constructor stores its arguments in two different layouts depending on type. matchesSlot and
 * updateCursor then relate right and bottom to a slot number laid out three columns per row.
 */
package unnamed;

/**
 * Snapshot of a grid position, including the column, row and cell state.
 */
public final class GridPosition {
    public final byte type;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public int cursor;

    /**
     * For type 1 the arguments are kept in order and cursor is -1. Any other type stores top =
     * cellState, right = row, bottom = col and cursor = row + col. For example, (0, 2, 5, 9, 0)
     * gives top 9, right 2, bottom 5 and cursor 7.
     */
    public GridPosition(int left, int row, int col, int cellState, byte type) {
        this.type = type;
        switch (type) {
            case 1:
                cursor = -1;
                this.left = left;
                this.top = row;
                this.right = col;
                this.bottom = cellState;
                break;
            default :
                this.left = left;
                this.top = cellState;
                this.right = row;
                this.bottom = col;
                cursor = row + col;
        }
    }

    public boolean matchesSlot(int previousSlot) {
        if (previousSlot != -1) {
            // -1 never matches. Slot 7 gives 7 % 3 = 1 and then 3, so it matches only when right
            // is 3.
            int previousColumn = previousSlot % 3;
            int previousCellState = previousColumn * 3;
            return this.right == previousCellState;
        }
        return false;
    }

    public void updateCursor() {
        int cellState = this.bottom;
        // With bottom 65 and right 7, the row is 65 / 30 = 2 and the cursor becomes 2 * 3 + 7 / 3
        // = 8.
        int row = cellState / 30;
        int cellIndex = row * 3 + this.right / 3;
        this.cursor = cellIndex;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                // Type 1 prints cursor and bottom joined by a bar, such as "8|65". Other types use
                // Object.toString.
                return cursor + "|" + bottom;

            default:
                return super.toString();
        }
    }
}
