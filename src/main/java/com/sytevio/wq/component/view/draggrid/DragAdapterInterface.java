package com.sytevio.wq.component.view.draggrid;

/**
 * An adapter of a DragGridView: moves the item at startIndex to endIndex while a cell is dragged.
 */
public interface DragAdapterInterface {

    void reOrder(int startIndex, int endIndex);
}
