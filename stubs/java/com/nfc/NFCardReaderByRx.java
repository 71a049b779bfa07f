// Stand-in for the NFC ID-card reader SDK's com.nfc.NFCardReaderByRx. There is no reader service
// (authorisation server and card decoder): init keeps what it is given and answers, on the main
// thread, authorSuccess; a read answers with the ID card that lies on the phone's reader (put there
// with holdCard, as a person holds a card to the phone) when the intent brings the card's tag, else
// errorBack. The card's photo (WLT) is not decoded here, so headMsg is never called.
package com.nfc;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.Looper;

public class NFCardReaderByRx {
    static final String NO_CARD = "no ID card on the reader";
    private static final NFCardReaderByRx INSTANCE = new NFCardReaderByRx();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String appKey;
    private String appSecret;
    private boolean useNetImage;
    /** The ID card held to the reader; null when none is. */
    private static UserInfo card;

    private NFCardReaderByRx() {
    }

    public static NFCardReaderByRx getInstance() {
        return INSTANCE;
    }

    /** Holds the ID card to the phone's reader (null takes it away). */
    public static void holdCard(UserInfo idCard) {
        card = idCard;
    }

    public void init(Activity activity, String appKey, String appSecret, boolean useNetImage, AuthorCallBack callBack) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.useNetImage = useNetImage;
        if (callBack != null) {
            mainHandler.post(() -> callBack.authorSuccess(appKey));
        }
    }

    public void readCardCore(Intent intent, ReadCallBack callBack) {
        if (callBack == null) {
            return;
        }
        UserInfo read = intent != null && intent.getParcelableExtra(NfcAdapter.EXTRA_TAG) != null ? card : null;
        if (read == null) {
            mainHandler.post(() -> callBack.errorBack(NO_CARD));
        } else {
            mainHandler.post(() -> callBack.successRead(read));
        }
    }
}
