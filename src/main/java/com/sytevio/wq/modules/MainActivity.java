package com.sytevio.wq.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Route /platform/main_ac: the start of the app again once all screens were closed (after a
 * change of company). It hands over to the launcher, which opens the main screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }
}
