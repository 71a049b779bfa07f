/*
 * Reads a display strategy and a reward label from the launching intent and gives subclasses
 * simple checks on which strategy is active. Both values are stored before super.onCreate runs, so
 * anything the parent sets up during creation can already query them.
 */
package com.sytevio.wq.modules.work.pi.base;

import android.os.Bundle;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.pi.consant.ShowStrategy;

/**
 * 项目绩效模块,Pi
 * 基类title
 */
public abstract class PiBaseActivity extends SharedDetailTitleActivity {

    public static final int POSITIVE_ID = 1;
    public static final int NEGATIVE_ID = 2;

    protected int mShowStrategy;
    protected String mRewardsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra falls back to ALL, so a plain launch counts as ALL and showTitleArrow
        // returns true.
        mShowStrategy = getIntent().getIntExtra("show_strategy", ShowStrategy.ALL.value());
        mRewardsText = getIntent().getStringExtra("rewards_text");
        super.onCreate(savedInstanceState);
    }

    public boolean showTitleArrow() {
        return mShowStrategy == ShowStrategy.ALL.value();
    }

    public boolean isStrategyAll() {
        return mShowStrategy == ShowStrategy.ALL.value();
    }

    public boolean isStrategyPositive() {
        return mShowStrategy == ShowStrategy.POSITIVE.value();
    }

    public boolean isStrategyNegative() {
        return mShowStrategy == ShowStrategy.NEGATIVE.value();
    }

}
