/*
 * Shows group statistics for one month in two lists, positive behaviour and deduction behaviour,
 * and lets the user switch between them and change the month. Both list fragments are created once
 * in onCreate with the same year, month and reward text, and the shared container is swapped
 * between those two instances by the bottom tabs or by the title popup. Picking a month posts a
 * MessageEvent that this activity's own subscriber receives. The subscriber updates the date label
 * and refreshes both fragments, so whichever list is hidden already has the new month's data when
 * it is shown.
 */
package cn.dorbetec.zz.safetystart.pi.safetystar.groupsum;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.zz.safetystart.pi.base.PiBaseActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.behavioralsum.BehavioralSumListActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.groupsum.data.MessageEvent;
import cn.dorbetec.zz.safetystart.pi.safetystar.groupsum.ft.GroupSumConsFt;
import cn.dorbetec.zz.safetystart.pi.safetystar.groupsum.ft.GroupSumProsFt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.view.BottomTabView;
import com.sytevio.wq.popup.ListPopup;
import com.sytevio.wq.popup.data.PopListItem;
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description : 班组统计
 */
public class GroupSumActivity extends PiBaseActivity {

    /**
     * Title texts for the two modes; the bottom tab uses its own literal for the negative label,
     * so the tab and the title can read differently.
     */
    private static final String POSITIVE_ACTION = "正向行为", NEGATIVE_ACTION = "扣分行为";

    private SharedDetailTitleActivity ctx;
    /**
     * 0 selects the positive list and 1 the deduction list; only the bottom tab callback writes
     * it.
     */
    private int tabIndex = 0; // tab 位置
    /**
     * Year and month shared by the title label, the fragment arguments and every refresh; the
     * month picker and onMessageEvent overwrite them.
     */
    private Integer mYear = TimeUtils.getCurYear();
    private Integer mMonth = TimeUtils.getCurMonth();
    private GroupSumProsFt sumProsFT;
    private GroupSumConsFt sumConsFT;
    /**
     * Set to true only in onMessageEvent.
     */
    private boolean isDateChange = false;
    /**
     * Built on the first title tap and reused afterwards, so its item listener is attached only
     * once.
     */
    private ListPopup mListPopup;

    public TextView tvSumBottom;
    public CalMonthView calMonthView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pi_groupsum_activity);
        ctx = this;
        // The same subscriber handles the events that the month picker below posts, so
        // registration has to stay in place for as long as the picker can be used.
        EventBus.getDefault().register(this);

        // Defaults to the current year and month unless a month was already chosen through a
        // MessageEvent.
        if (!isDateChange) {
            mYear = TimeUtils.getCurYear();
            mMonth = BehavioralSumListActivity.lastMonth();
        }

        // A missing extra counts as positive; any status other than the POSITIVE value gives the
        // negative title.
        int status = getIntent().getIntExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
        final int direction = BehavioralRecordData.enumStatusType.POSITIVE.value();
        String title = status == direction ? POSITIVE_ACTION : NEGATIVE_ACTION;
        setTitleText(title);

        if (showTitleArrow()) {
            setTitleDrawableRight(R.drawable.icon_bs_drop_down);
        }

        //正向行为
        sumProsFT = new GroupSumProsFt();
        // Each fragment reads these keys in its initCustomView, so both start on the same year and
        // month.
        Bundle b1 = new Bundle();
        b1.putInt("mYear", mYear);
        b1.putInt("mMonth", mMonth);
        b1.putString("rewards_text", mRewardsText);
        sumProsFT.setArguments(b1);
        //负向行为
        sumConsFT = new GroupSumConsFt();
        Bundle b2 = new Bundle();
        b2.putInt("mYear", mYear);
        b2.putInt("mMonth", mMonth);
        b2.putString("rewards_text", mRewardsText);
        sumConsFT.setArguments(b2);
        // If none of the strategy checks is true, no fragment is attached and the container stays
        // empty until a tab or a title item is chosen.
        if (isStrategyAll() || isStrategyPositive()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, sumProsFT).commit();
        } else if (isStrategyNegative()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, sumConsFT).commit();
        }

        String tabTitles[] = new String[]{POSITIVE_ACTION, "负向行为"};
        // The same two fragment instances are replaced back and forth, so each keeps its year and
        // month across switches.
        BottomTabView bottomTabView = new BottomTabView(ctx, tabTitles, true, new BottomTabView.OnClickTab() {
                    @Override
                    public void clickTab(int mark) {
                        tabIndex = mark;
                        initTabData();
                    }
                }
        );
        LinearLayout footerView = findViewById(R.id.footerView);
        footerView.setVisibility(View.VISIBLE);
        footerView.addView(bottomTabView);

        tvSumBottom = findViewById(R.id.tv_sum_bottom);
        // Closing the month popup copies the picked year and month and broadcasts them. Closing
        // the year popup does nothing, so only a month selection reloads data.
        calMonthView = new CalMonthView(this) {
            @Override
            public void MonthPopWindowOnDismissListener() {
                mYear = calMonthView.year;
                mMonth = calMonthView.month;
                EventBus.getDefault().post(new MessageEvent(mYear, mMonth));
            }

            @Override
            public void YearPopWindowOnDismissListener() {

            }
        };
        calMonthView.isShowBotom(false);
    }

    private void setTitleText(String title) {
        // The right text is first set to the placeholder and then overwritten with the year-month
        // label. A four-digit year with a two-digit month makes 4+1+2+1 = 8 characters, which fits
        // the 10-character length filter.
        sharedTitleView.initTopBanner(title, R.drawable.topbanner_search);
        sharedTitleView.getTvRight().setText("日期");
        sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
        sharedTitleView.getTvRight().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        sharedTitleView.getTvRight().setOnClickListener(this);
        ctx.sharedTitleView.getTvRight().setText(mYear + "年" + mMonth + "月");
    }

    private void setTitleDrawableRight(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws using the drawable's existing bounds, so the 10×6 dp size has
        // to be set before the call.
        drawable.setBounds(0, 0, DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 6));//设置要显示的图片的大小
        sharedTitleView.getTextViewTitle().setCompoundDrawables(null, null, drawable, null);//设置显示的位置
        sharedTitleView.getTextViewTitle().setCompoundDrawablePadding(DensityUtil.dip2px(this, 4));//设置图标距离文字的距离
        sharedTitleView.getTextViewTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListPopup == null) {
                    List<PopListItem> items = new ArrayList<>();
                    items.add(new PopListItem(POSITIVE_ACTION));
                    items.add(new PopListItem(NEGATIVE_ACTION));
                    ListPopup.Builder builder = new ListPopup.Builder(GroupSumActivity.this);
                    builder.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    builder.Data(items);
                    mListPopup = builder.build();
                    // Position 0 shows the positive list and any other position shows the
                    // deduction list. tabIndex is not changed here, so the bottom tab and the
                    // title selection are tracked separately.
                    mListPopup.setOnListPopupItemClickListener((listPopupItem, position) -> {
                        if (position == 0) {
                            setTitleText(POSITIVE_ACTION);
                            getSupportFragmentManager().beginTransaction().replace(R.id.container, sumProsFT).commit();
                        } else {
                            setTitleText(NEGATIVE_ACTION);
                            getSupportFragmentManager().beginTransaction().replace(R.id.container, sumConsFT).commit();
                        }
                        mListPopup.dismiss();
                    });
                }
                mListPopup.showPopupWindow(view);
            }
        });
    }

    private void initTabData() {
        // Any index other than 0 or 1 leaves the container as it is.
        if (tabIndex == 0) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, sumProsFT).commit();
        } else if (tabIndex == 1) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, sumConsFT).commit();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right banner button opens the search page with the group behaviour type. Tapping the
        // date label opens the month picker, anchored to the banner.
        if (v == sharedTitleView.getButtonRight()) {
            Bundle b = new Bundle();
            b.putString("behavioralType", "安全之星-班组");
            ARouter.getInstance().build("/constraction/worksearch_search")
                    .with(b)
                    .navigation();
        } else if (v == sharedTitleView.getTvRight()) {
            calMonthView.showPopView(sharedTitleView.getRlBanner());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result that is OK with request code 1000 reloads both lists, and they use the
        // month that is currently selected.
        if (RESULT_OK == resultCode && 1000 == requestCode) {
        if (sumProsFT != null){
            sumProsFT.initGetDate(mYear, mMonth);
            sumConsFT.initGetDate(mYear, mMonth);
                } }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //eventbus回调
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Runs on the main thread. Because it is sticky, a MessageEvent that is still held as
        // sticky is delivered when this activity registers.
        mYear = messageEvent.getYear();
        mMonth = messageEvent.getMonth();
        isDateChange = true;
        sharedTitleView.getTvRight().setText(mYear + "年" + mMonth + "月");
        sumProsFT.initGetDate(mYear, mMonth);
        sumConsFT.initGetDate(mYear, mMonth);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears every sticky event on the default bus, not only MessageEvent, so a stale
        // month is not handed to the next subscriber.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
}
