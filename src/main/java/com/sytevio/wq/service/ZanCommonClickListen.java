package com.sytevio.wq.service;

import com.sytevio.wq.data.BaseData;

/**
 * Tap on a name in a like (zan) or reply line: the two texts identify the person (or the parts of
 * the line), data is the item and type says which part was tapped.
 */
public interface ZanCommonClickListen {

    void onZanTextClick(String id, String coId, BaseData data, int type);
}
