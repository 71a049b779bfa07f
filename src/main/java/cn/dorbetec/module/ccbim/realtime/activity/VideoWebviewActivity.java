/*
 * Behaves exactly as WebViewActivity, since its only override, onCreate, just calls the
 * superclass.
 */
package cn.dorbetec.module.ccbim.realtime.activity;

import android.os.Bundle;

import com.sytevio.wq.modules.html.WebViewActivity;

/**
 * 视频播放
 */
public class VideoWebviewActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
