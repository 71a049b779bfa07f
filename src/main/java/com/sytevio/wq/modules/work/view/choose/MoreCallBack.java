/*
 * Abstract callback receiving joined type ids, joined item ids and order id.
 */
package com.sytevio.wq.modules.work.view.choose;

public abstract class MoreCallBack {

    public abstract void onSelected(String typeStr, String itemsStr, String orderstr);

}
