// Stand-in for the NFC ID-card reader SDK's com.nfc.NFCardReaderByRx. There is no reader service
// (authorisation server and card decoder): init answers, on the main thread, authorFailed, and
// every read answers errorBack. No card data is ever produced.
package com.nfc;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class NFCardReaderByRx {
    static final String NO_SERVICE = "no NFC card reader service";
    private static final NFCardReaderByRx INSTANCE = new NFCardReaderByRx();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NFCardReaderByRx() {
    }

    public static NFCardReaderByRx getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String appKey, String appSecret, boolean useNetImage, AuthorCallBack callBack) {
        if (callBack != null) {
            mainHandler.post(() -> callBack.authorFailed(NO_SERVICE));
        }
    }

    public void readCardCore(Intent intent, ReadCallBack callBack) {
        if (callBack != null) {
            mainHandler.post(() -> callBack.errorBack(NO_SERVICE));
        }
    }
}
