package com.sytevio.wq.component.utils;

/**
 * Something to do once an action (an input dialog, a request...) has finished.
 */
public interface DoWhat {

    void doWhat();
}
