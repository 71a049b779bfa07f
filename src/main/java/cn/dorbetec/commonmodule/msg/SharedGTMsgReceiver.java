/*
 * Lazily creates one shared receiver on first request, then returns that same instance afterward.
 */
package cn.dorbetec.commonmodule.msg;

public class SharedGTMsgReceiver extends MsgReceiver {

	private static SharedGTMsgReceiver mInstance;

	public static SharedGTMsgReceiver getSharedMsgReceiverInstance() {
		if (mInstance == null) {
			mInstance = new SharedGTMsgReceiver();
		}

		return mInstance;
	}
}
