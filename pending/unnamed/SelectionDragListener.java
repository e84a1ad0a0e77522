/*
 * Moves the cursor and selection of a SelectionViewModel during a drag. onUpdate sets startOffset
 * from the current position through the document layout and resets dragOffset. onSeek adds each
 * delta to dragOffset, places the cursor at start plus drag, and moves the selection end to the
 * text offset under it. onStart and onPause clear the cursor and the selection type. Each cursor
 * move needs a document with a layout.
 */
package unnamed;

public final class SelectionDragListener implements ProgressListener
{
    public final SelectionViewModel viewModel;

    public SelectionDragListener(final SelectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onUpdate(final long n, final ArrangementTag arrangementTag) {
        final SelectionViewModel viewModel = this.viewModel;
        long millis = TimeUtils.toMillis(viewModel.currentPosition(true));
        final Document document = viewModel.document;
        if (document != null) {
            final Layout3 layout3 = document.layout();
            if (layout3 != null) {
                // Without a document or layout nothing in the view model changes, and the computed
                // millis are dropped.
                millis = layout3.toOffset(millis);
                viewModel.startOffset = millis;
                viewModel.setCursor(new Offset(millis));
                // Resetting the drag sum makes later onSeek calls measure from the new anchor
                // instead of adding old deltas.
                viewModel.dragOffset = 0L;
                viewModel.setSelectionType(CursorType.Cursor);
                viewModel.setSelecting(false);
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onPause() {
        final SelectionViewModel viewModel = this.viewModel;
        viewModel.setSelectionType(null);
        viewModel.setCursor(null);
    }

    @Override
    public final void onSeek(final long n) {
        final SelectionViewModel viewModel = this.viewModel;
        // Added even when there is no layout, so a later seek still includes this delta.
        viewModel.dragOffset = Offset.plus(viewModel.dragOffset, n);
        final Document document = viewModel.document;
        if (document != null) {
            final Layout3 layout3 = document.layout();
            if (layout3 != null) {
                viewModel.setCursor(new Offset(Offset.plus(viewModel.startOffset, viewModel.dragOffset)));
                final int offset = viewModel.mapper.map(layout3.getOffsetForPosition(viewModel.cursorOffset().packed, true));
                // Collapsed range: an offset of 12 packs as (12, 12).
                final long packed = LongPacker.pack(offset, offset);
                // Only a new end offset updates the selection, so seeks that stay on the same
                // character cause no writes or haptics.
                if (!Offset2.equalsValue(packed, viewModel.getSelection().end)) {
                    final Document document2 = viewModel.document;
                    // Haptic feedback 9 is requested only when the document is absent or read-only
                    // and a callback is set.
                    if (document2 == null || ((Boolean)document2.isReadOnly.getValue()).booleanValue()) {
                        final HapticHandler hapticCallback = viewModel.hapticCallback;
                        if (hapticCallback != null) {
                            ((HapticFeedback)hapticCallback).performHapticFeedback(9);
                        }
                    }
                    // Keeps the current start and replaces only the end.
                    viewModel.selectionState.setValue(SelectionViewModel.copyWithEnd(viewModel.getSelection().start, packed));
                    viewModel.lastSelectionOffset = new Offset2(packed);
                }
            }
        }
    }

    @Override
    public final void onStart() {
        final SelectionViewModel viewModel = this.viewModel;
        viewModel.setSelectionType(null);
        viewModel.setCursor(null);
    }
}
