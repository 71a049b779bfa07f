/*
 * An empty BaseData subtype that adds no fields or methods.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.data;

import com.sytevio.wq.data.BaseData;

public class UpdateItem extends BaseData {
}
