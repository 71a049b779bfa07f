/*
 * Receives each filter change from ChooseView as one TransmitData.
 */
package com.sytevio.wq.modules.work.view.choose;

import com.sytevio.wq.modules.work.view.choose.data.TransmitData;

public abstract class InChooseCallBack {

	public abstract void onSelected(TransmitData data);
}
