package com.sytevio.wq.component.view.draggrid;

/**
 * Told when a DragGridView drag starts and ends (startPosition: the cell the drag began on).
 */
public interface DragCallback {

    void startDrag(int startPosition);

    void endDrag(int startPosition);
}
