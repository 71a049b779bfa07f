package com.sytevio.wq.modules.setting.notify;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.WPfCommon;

/**
 * 关注提醒: whether a post of someone the user follows is announced. The choice is kept in the
 * common settings under KEY_ATTENTION_NOTIFY (on until turned off). The views are made in code.
 */
public class SettingAttentionNotifyActivity extends SharedDetailTitleActivity {

    public static final String KEY_ATTENTION_NOTIFY = "webo_attention_notify";

    private CheckBox cbNotify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = ComponentInitUtil.dip2px(15);
        cbNotify = new CheckBox(this);
        cbNotify.setPadding(pad, pad, pad, pad);
        cbNotify.setText("关注的人发布动态时提醒我");
        cbNotify.setChecked(isNotifyOn());
        cbNotify.setOnCheckedChangeListener((buttonView, isChecked) ->
                WPfCommon.getInstance().put(KEY_ATTENTION_NOTIFY, isChecked));
        root.addView(cbNotify);
        setContentView(root);
        sharedTitleView.initTopBanner("关注提醒");
    }

    public static boolean isNotifyOn() {
        return WPfCommon.getInstance().get(KEY_ATTENTION_NOTIFY, Boolean.class, true);
    }
}
