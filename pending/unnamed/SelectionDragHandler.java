/*
 * Maps the drag progress callbacks for one selection handle, start or end, onto a
 * SelectionViewModel. onEnd records the handle's layout position as dragStart and resets the
 * running total. Each onSeek then adds its delta to that total and reapplies the selection at
 * dragStart plus the total. onStart and onPause clear the drag and show the toolbar again, and
 * onCancel and onUpdate do nothing.
 */
package unnamed;

public final class SelectionDragHandler implements ProgressListener {
    public final boolean isStartHandle;
    public final SelectionViewModel state;

    @Override
    public final void onCancel() {
    }

    public SelectionDragHandler(SelectionViewModel selectionViewModel, boolean isStartHandle) {
        this.state = selectionViewModel;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onUpdate(long position, ArrangementTag arrangementTag) {
    }

    @Override
    public final void onStart() {
        // Clearing both the handle and the position drops the drag state before the toolbar is
        // shown.
        this.state.setDraggingHandle(null);
        this.state.setDragPosition(null);
        this.state.updateToolbar(true);
    }

    @Override
    public final void onPause() {
        this.state.setDraggingHandle(null);
        this.state.setDragPosition(null);
        this.state.updateToolbar(true);
    }

    @Override
    public final void onEnd() {
        boolean isStartHandle = this.isStartHandle;
        CursorType selectionHandleAnchor = isStartHandle ? CursorType.SelectionStart : CursorType.SelectionEnd;
        SelectionViewModel selectionViewModel = this.state;
        selectionViewModel.setDraggingHandle(selectionHandleAnchor);
        long handlePosition = TimeUtils.convert(selectionViewModel.handlePosition(isStartHandle));
        Document document = selectionViewModel.layoutState;
        // If there is no layout state or no current layout, only the dragging handle is set, and
        // dragStart keeps its old value.
        if (document != null) {
            Layout3 layout = document.currentLayout();
            if (layout != null) {
                long start = selectionViewModel.dragStart = layout.translate(handlePosition);
                selectionViewModel.setDragPosition(new PointOffset(start));
                // Resetting the total and previousOffset makes the next onSeek start from the
                // handle itself.
                selectionViewModel.dragTotal = 0L;
                selectionViewModel.previousOffset = -1;
                Document document2 = selectionViewModel.layoutState;
                if (document2 != null) {
                    document2.handlesVisible.setValue(Boolean.TRUE);
                }
                selectionViewModel.updateToolbar(false);
            }
        }
    }

    @Override
    public final void onSeek(long delta) {
        // Deltas accumulate, so seeks of a and then b leave dragTotal at PointOffset.plus of both.
        this.state.dragTotal = PointOffset.plus(this.state.dragTotal, delta);
        SelectionViewModel selectionViewModel = this.state;
        long position = PointOffset.plus(selectionViewModel.dragStart, selectionViewModel.dragTotal);
        SelectionViewModel selectionViewModel2 = this.state;
        PointOffset offset = new PointOffset(position);
        selectionViewModel2.setDragPosition(offset);
        FieldValue fieldValue = this.state.currentValue();
        PointOffset dragPosition = this.state.currentDragPosition();
        // getClass() throws NullPointerException if no drag position has been set.
        dragPosition.getClass();
        long dragPositionValue = dragPosition.packedValue;
        ArrangementTag tag = Overflow.defaultTag;
        IndexedCallback callback = new IndexedCallback(9);
        this.state.updateSelection(fieldValue, dragPositionValue, false, this.isStartHandle, tag, true, callback);
        this.state.updateToolbar(false);
    }
}
