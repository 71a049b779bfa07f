// Stand-in for Umeng Share's com.umeng.socialize.media.DingCallBack: the activity DingTalk
// opens to return a share result. No DingTalk answers here; the activity just closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    public DingCallBack() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
