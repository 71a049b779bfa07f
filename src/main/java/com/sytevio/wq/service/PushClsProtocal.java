package com.sytevio.wq.service;

import com.sytevio.wq.data.BaseData;

/**
 * A kind of push message of a module: its code, its message type and the data class its body is
 * read into.
 */
public interface PushClsProtocal {

    int order();

    int type();

    Class<? extends BaseData> cls();
}
