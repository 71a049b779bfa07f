/*
 * Hosts the safety training list fragment and adds a title-bar button that opens TrainingActivity.
 * The list refreshes when a RefreshEvent of type 10076 arrives on the EventBus. Registration
 * happens in onCreate and is undone in onDestroy, so events are received for the whole life of the
 * activity.
 */
package com.sytevio.wq.modules.work.safetytraining;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.safetytraining.ft.SafetyTrainingListFt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全培训
 */
public class SafetyTrainingListActivity extends SharedDetailTitleActivity {

    private SafetyTrainingListFt safetyTrainingListFt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        EventBus.getDefault().register(this);
        sharedTitleView.initTopBanner("安全培训", Integer.valueOf(R.drawable.title_btn_add));
        // For two specific company IDs from getgMCoId the title is replaced with a different
        // label; other companies keep the first title.
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.getgMCoId())
                && (ContactApplicationLogic.getgMCoId().equals("51698") || ContactApplicationLogic.getgMCoId().equals("11346"))) {
            sharedTitleView.initTopBanner("培训计划", Integer.valueOf(R.drawable.title_btn_add));
        }
        sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
        // Only a recreated activity looks for an existing fragment; a fresh start always adds a
        // new one.
        if (savedInstanceState != null) {
            safetyTrainingListFt = (SafetyTrainingListFt) getSupportFragmentManager().findFragmentById(R.id.container);
        }
        if (safetyTrainingListFt == null) {
            safetyTrainingListFt = new SafetyTrainingListFt();
            getSupportFragmentManager().beginTransaction().add(R.id.container, safetyTrainingListFt).commit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.topbanner_button_right == v.getId()) {
            Intent intent = new Intent(this, TrainingActivity.class);
            // The add button always opens TrainingActivity with isEdit set to false.
            intent.putExtra("isEdit", false);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Events are delivered on the main thread; null events and any type other than 10076 are
        // ignored.
        if (event == null) {
            return;
        }
        switch (event.type) {
            case 10076:
                safetyTrainingListFt.onRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
