package com.sytevio.wq.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mmkv.MMKV;

/**
 * The launcher. On the first run it shows the permission screen, which comes back here once the
 * user has answered; after that it opens the main screen, which sends a logged-out user on to the
 * login screen. The main screen starts a new task, so coming back here (after a login or a change
 * of company or project) replaces the screens that were open.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MMKV.defaultMMKV().decodeBool("WELECOME_PREMISSION", false)) {
            Intent intent = new Intent(this, BottomMenuActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, AppPermissionActivity.class));
        }
        finish();
    }
}
