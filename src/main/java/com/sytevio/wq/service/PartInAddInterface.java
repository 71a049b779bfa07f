package com.sytevio.wq.service;

/**
 * Tap on the "add" of a participants list; type says which list.
 */
public interface PartInAddInterface {

    void partInAddClick(String type);
}
