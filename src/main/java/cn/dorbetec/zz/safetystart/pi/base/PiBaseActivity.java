/*
 * Abstract base activity that reads the display strategy and the reward label from the launching
 * Intent. It exposes checks that compare the strategy with ShowStrategy values, and subclasses use
 * POSITIVE_ID and NEGATIVE_ID as popup item ids.
 */
package cn.dorbetec.zz.safetystart.pi.base;

import android.os.Bundle;

import cn.dorbetec.zz.safetystart.pi.consant.ShowStrategy;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

public abstract class PiBaseActivity extends SharedDetailTitleActivity {

    public static final int POSITIVE_ID = 1;
    public static final int NEGATIVE_ID = 2;
    protected int mShowStrategy;
    protected String mRewardsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so any setup run from the parent already sees
        // them. A missing show_strategy means ALL, and a missing rewards_text leaves mRewardsText
        // null.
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
