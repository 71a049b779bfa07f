/*
 * Shows one worker's behavior record. A header gives the name, ID number, group and unit, and
 * photo, all taken from the serialized BehavioralRecordData extra. Below it, a tab bar swaps a
 * positive-rewards fragment and a deducted-points fragment inside pi_container. The show_strategy
 * extra decides which fragments are built and which tabs appear, and the status extra picks the
 * tab shown first. initTab matches tabs back to fragments by their label text, so generateTabArray
 * and initTab must build identical strings.
 */
package cn.dorbetec.zz.safetystart.pi.behavioralrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.safetystart.pi.behavioralrecord.ft.BehaviorDetailsFt;
import cn.dorbetec.zz.safetystart.pi.consant.ShowStrategy;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.view.BottomTabView;

public class BehavioralDetailsActivity extends SharedDetailTitleActivity {

    public BehavioralRecordData recordData;
    private ImageView ivHead;
    private TextView tvName, tvIdNum, tvCompany;
    private BottomTabView bottomTabView;
    public BehaviorDetailsFt positiveFt;
    public BehaviorDetailsFt negativeFt;
    private BehavioralDetailsActivity ctx;
    private LinearLayout llHead;
    /**
     * The field is boxed, but getIntExtra returns an int, so status is non-null once onCreate has
     * run.
     */
    private Integer status;
    private String mRewardsText;
    private int mStrategy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pi_pb_record_activity);
        ctx = this;
        sharedTitleView.initTopBanner("人员行为记录");
        status = getIntent().getIntExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
        mStrategy = getIntent().getIntExtra("show_strategy", ShowStrategy.ALL.value());
        mRewardsText = getIntent().getStringExtra("rewards_text");
        // An empty or missing rewards_text falls back to 点券. This label becomes part of the first
        // tab's text and is passed on to the fragments.
        if (StrUtil.isEmptyOrNull(mRewardsText)) {
            mRewardsText = "点券";
        }

        // Fragments are created on every onCreate but added only when savedInstanceState is null.
        // After recreation the fragment manager restores the attached fragment, while these fields
        // hold new instances that later tab switches put in with replace.
        if (mStrategy == ShowStrategy.ALL.value()) {
            positiveFt = generateFragment(BehavioralRecordData.enumStatusType.POSITIVE.value());
            negativeFt = generateFragment(BehavioralRecordData.enumStatusType.NEGATIVE.value());
            if (savedInstanceState == null)
                getSupportFragmentManager().beginTransaction().add(R.id.pi_container, positiveFt).commit();
        } else if (mStrategy == ShowStrategy.POSITIVE.value()) {
            positiveFt = generateFragment(BehavioralRecordData.enumStatusType.POSITIVE.value());
            if (savedInstanceState == null)
                getSupportFragmentManager().beginTransaction().add(R.id.pi_container, positiveFt).commit();
        } else if (mStrategy == ShowStrategy.NEGATIVE.value()) {
            negativeFt = generateFragment(BehavioralRecordData.enumStatusType.NEGATIVE.value());
            if (savedInstanceState == null)
                getSupportFragmentManager().beginTransaction().add(R.id.pi_container, negativeFt).commit();
        }

        Bundle extras = getIntent().getExtras();
        // The Intent must carry extras with a BehavioralRecordData under this key, because
        // initData reads its fields directly.
        recordData = (BehavioralRecordData) extras.getSerializable("BehavioralRecordData");
        initViews();
        initData();
    }

    /**
     * Each fragment gets its status and the rewards label. It also gets the year and month passed
     * in the Intent, which default to the current year and month when absent.
     */
    private BehaviorDetailsFt generateFragment(int status) {
        BehaviorDetailsFt ft = new BehaviorDetailsFt();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putInt("mYear", getIntent().getIntExtra("mYear", TimeUtils.getCurYear()));
        bundle.putInt("mMonth", getIntent().getIntExtra("mMonth", TimeUtils.getCurMonth()));
        bundle.putString("rewards_text", mRewardsText);
        ft.setArguments(bundle);
        return ft;
    }

    private void initData() {
        // The company line is the group name, then the unit in full-width parentheses. For
        // example, group A with unit B gives "A（B)", and unit B alone gives "（B)".
        StringBuilder stringBuilder = new StringBuilder();
        if (StrUtil.notEmptyOrNull(recordData.getGroupName()))
            stringBuilder.append(recordData.getGroupName());
        if (StrUtil.notEmptyOrNull(recordData.getUnitName()))
            stringBuilder.append("（").append(recordData.getUnitName()).append(")");
        VUtils.setTextIfNullSetGone(tvName, recordData.getWorkerName());
        VUtils.setTextIfNullSetGone(tvIdNum, recordData.getIdCard());
        VUtils.setTextIfNullSetGone(tvCompany, stringBuilder.toString());
        // When the record has no photo URL, the default person image is used.
        if (StrUtil.notEmptyOrNull(recordData.getWorkerPhoto())) {
            ctx.getBitmapUtil().load(ivHead, recordData.getWorkerPhoto(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
        } else {
            ivHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
        }
    }

    /**
     * Tab order matters. Under ALL, index 0 is the positive label and index 1 is the deducted
     * label. The single-strategy cases return one-element arrays, and any other strategy value
     * gets both labels.
     */
    private String[] generateTabArray() {
        if (mStrategy == ShowStrategy.ALL.value()) {
            return new String[]{"该月" + mRewardsText, "已扣分数"};
        } else if (mStrategy == ShowStrategy.POSITIVE.value()) {
            return new String[]{"该月" + mRewardsText};
        } else if (mStrategy == ShowStrategy.NEGATIVE.value()) {
            return new String[]{"已扣分数"};
        }
        return new String[]{"该月" + mRewardsText, "已扣分数"};
    }

    private void initViews() {
        ivHead = findViewById(R.id.ivHead);
        tvName = findViewById(R.id.tvName);
        tvIdNum = findViewById(R.id.tvIdNum);
        tvCompany = findViewById(R.id.tvCompany);

        String[] tabs = generateTabArray();
        // A clicked tab index is turned into its label, and initTab then resolves the label to a
        // fragment.
        bottomTabView = new BottomTabView(ctx, tabs, true, new BottomTabView.OnClickTab() {
            @Override
            public void clickTab(int tab) {
                initTab(tabs[tab]);
            }
        });
        llHead = findViewById(R.id.llHead);
        if (bottomTabView != null) {
            llHead.setVisibility(View.VISIBLE);
            llHead.addView(bottomTabView);
        }
        // Opening with the NEGATIVE status selects the deducted tab. With two tabs (ALL) that is
        // tabs[1]. With one tab under the NEGATIVE strategy, tabs[0] is already "已扣分数", so
        // negativeFt is shown. Under the POSITIVE strategy, tabs[0] matches the positive label.
        if (status != null && status == BehavioralRecordData.enumStatusType.NEGATIVE.value()) {
            bottomTabView.preClickTab(1);
            if (tabs.length == 2) {
                initTab(tabs[1]);
            } else {
                initTab(tabs[0]);
            }
        }
    }

    /**
     * Replaces the container content with the fragment whose label matches. A label that matches
     * neither leaves the container unchanged.
     */
    private void initTab(String txt) {
        if (StrUtil.equals("该月" + mRewardsText, txt)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, positiveFt).commit();
        } else if (StrUtil.equals("已扣分数", txt)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, negativeFt).commit();
        }
    }
}
