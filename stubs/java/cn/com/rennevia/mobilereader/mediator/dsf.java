// Stand-in for the NFC ID-card reader SDK's card reader (cn.com.rennevia.mobilereader, not served by
// any registry). No reader is present: it keeps what it is given and reads no card (null).
package cn.com.rennevia.mobilereader.mediator;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class dsf {
    private final Handler handler;
    private final Context context;
    private final boolean root;

    public dsf(Handler handler, Context context, boolean root) {
        this.handler = handler;
        this.context = context;
        this.root = root;
    }

    /** Reads the card's identity text: no reader, no card. */
    public String a(Intent data, String appKey, String appSecret) {
        return null;
    }

    /** Reads the card's UUID: no reader, no card. */
    public String a(Intent data) {
        return null;
    }
}
