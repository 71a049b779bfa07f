// Stand-in for the DCloud SDK's io.dcloud.AppActivity, the uni-app host screen: it keeps the app
// id and path tag it is given and runs the callback handed to runAfterInit.
package io.dcloud;

import android.app.Activity;
import android.content.Intent;

public class AppActivity extends Activity {
    public Activity that = this;
    public String appId;
    public String mainPathTag;

    public void handleIntent(Intent intent) {
        if (intent != null && intent.hasExtra("appid")) {
            appId = intent.getStringExtra("appid");
        }
    }

    public void runAfterInit(Runnable callback) {
        callback.run();
    }
}
