package com.sytevio.wq.service;

/**
 * A search type offered by a search view: its code, label and key, and whether searching by it
 * means picking a person.
 */
public interface SerachInterface {

    int value();

    String description();

    String key();

    boolean isSelectMan();
}
