package com.sytevio.wq.service;

/**
 * An enum value with a code and a name.
 */
public interface EnumInterface {

    int order();

    String strName();
}
