/*
 * Screen that hosts a BehavioralSumListFt listing positive or negative behavior records for one
 * year and month. onCreate reads the "status" extra, passes status, year, month and rewards text
 * to the fragment as arguments, and shows the selected year and month in the title bar's right
 * label. Tapping that label opens a CalMonthView; closing its month picker updates the static
 * changeMonth and posts a sticky MessageEvent. The activity is registered on the EventBus from
 * onCreate to onDestroy, and each MessageEvent updates the label and makes the fragment reload. A
 * title popup switches the fragment between positive and negative records, and results with
 * request codes 100 and 1000 are forwarded to the fragment.
 */
package com.sytevio.wq.modules.work.pi.safetystar.behavioralsum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import cn.dorbetec.commonmodule.component.view.CalMonthView;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.ProductModeData;
import com.sytevio.wq.modules.work.pi.base.PiBaseActivity;
import com.sytevio.wq.modules.work.pi.behavioralrecord.WorkSearchSearchActivity;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.pi.consant.BundleKey;
import com.sytevio.wq.modules.work.pi.safetystar.behavioralsum.ft.BehavioralSumListFt;
import com.sytevio.wq.modules.work.pi.safetystar.groupsum.data.MessageEvent;
import com.sytevio.wq.popup.ListPopup;
import com.sytevio.wq.popup.data.PopListItem;
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BehavioralSumListActivity extends PiBaseActivity {
    private static final String POSITIVE_ACTION = "正向激励";
    private static final String NEGATIVE_ACTION = "扣分列表";
    /**
     * Static and set at class load to the month returned by lastMonth(). It is overwritten when a
     * month is picked, so a later instance of this screen opens on the last picked month.
     */
    public static Integer changeMonth = lastMonth();
    private Integer mYear = TimeUtils.getCurYear();
    private Integer mMonth = TimeUtils.getCurMonth();
    private BehavioralSumListActivity ctx;
    private int status;
    public CalMonthView calMonthView;
    private BehavioralSumListFt positivecentiveFt;
    private ListPopup mListPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        ctx = this;
        EventBus.getDefault().register(this);
        mYear = TimeUtils.getCurYear();
        // Replaces the field initializers with the current year and month.
        mMonth = lastMonth();
        // Defaults to the POSITIVE status value; any other value gives the negative title on the
        // next line.
        status = getIntent().getIntExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
        setTitleText(status == BehavioralRecordData.enumStatusType.POSITIVE.value() ? POSITIVE_ACTION : NEGATIVE_ACTION);

        // The title click listener is set only inside setTitleDrawableRight, so when
        // showTitleArrow() is false the title cannot switch lists.
        if(showTitleArrow()) {
            setTitleDrawableRight(R.drawable.icon_bs_drop_down);
        }

        positivecentiveFt = new BehavioralSumListFt();
        // Arguments are attached only when the intent has extras; otherwise the fragment is added
        // with no arguments, and mMonth keeps the current month.
        if (getIntent().getExtras() != null) {
            status = getIntent().getExtras().getInt("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
            // Only the month comes from changeMonth; the year stays the current one.
            mMonth = changeMonth;
            Bundle bundle = new Bundle();
            bundle.putInt("status", getIntent().getIntExtra("status", status));
            bundle.putInt("mYear", mYear);
            bundle.putInt("mMonth", mMonth);
            bundle.putString(BundleKey.REWARDS_TEXT, mRewardsText);

            positivecentiveFt.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container, positivecentiveFt).commit();
        sharedTitleView.getTvRight().setText("日期");
        sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
        // Caps the label at 10 characters; a four-digit year plus 年, a month of up to two digits
        // and 月 is at most 8 characters.
        sharedTitleView.getTvRight().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        sharedTitleView.getTvRight().setOnClickListener(this);
        // Replaces the "日期" placeholder set above.
        ctx.sharedTitleView.getTvRight().setText(mYear + "年" + mMonth + "月");
        // Closing only the year picker does nothing, so the screen reloads only after the month
        // picker closes.
        calMonthView = new CalMonthView(this) {
            @Override
            public void YearPopWindowOnDismissListener() {

            }

            @Override
            public void MonthPopWindowOnDismissListener() {
                mYear = calMonthView.year;
                mMonth = calMonthView.month;
                changeMonth = mMonth;

                // This activity's own onMessageEvent receives this event and refreshes the label
                // and the fragment; the event stays on the bus as the latest sticky MessageEvent.
                EventBus.getDefault().postSticky(new MessageEvent(mYear, mMonth));
            }
        };


        calMonthView.isShowBotom(false);

    }

    private void setTitleText(String text) {
        sharedTitleView.initTopBanner(text, R.drawable.topbanner_search);
    }

    private void setTitleDrawableRight(int resId) {
        // Sets the arrow to 10 by 6 dp, with a 4 dp gap after the title text.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 6));
        sharedTitleView.getTextViewTitle().setCompoundDrawables(null, null, drawable, null);
        sharedTitleView.getTextViewTitle().setCompoundDrawablePadding(DensityUtil.dip2px(this, 4));
        sharedTitleView.getTextViewTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built on the first tap and reused on later taps.
                if(mListPopup == null) {
                    List<PopListItem> popListItems = new ArrayList<>();
                    popListItems.add(new PopListItem(POSITIVE_ACTION));
                    popListItems.add(new PopListItem(NEGATIVE_ACTION));
                    ListPopup.Builder builder = new ListPopup.Builder(BehavioralSumListActivity.this);
                    builder.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    builder.Data(popListItems);
                    mListPopup = builder.build();
                    // Index 0 selects positive records and any other index selects negative ones;
                    // the status field is not updated here.
                    mListPopup.setOnListPopupItemClickListener((popListData, i) -> {
                        if (i == 0) {
                            setTitleText(POSITIVE_ACTION);
                            positivecentiveFt.initGetDate(BehavioralRecordData.enumStatusType.POSITIVE.value());
                        } else  {
                            setTitleText(NEGATIVE_ACTION);
                            positivecentiveFt.initGetDate(BehavioralRecordData.enumStatusType.NEGATIVE.value());
                        }
                        mListPopup.dismiss();
                    });
                }
                mListPopup.showPopupWindow(view);

            }
        });
    }

    /**
     * 当前月份
     */
    public static Integer lastMonth() {
        // Returns TimeUtils.getCurMonth() unchanged, so the month fields start at the current
        // month.
        Calendar cal = Calendar.getInstance();
        Integer todayDay = cal.get(Calendar.DATE);
        Integer month = TimeUtils.getCurMonth();

        return month;
    }

    /**
     * 一月前十天内取上一年，否则取当前年
     */
    public static Integer lastYear() {
        // On day 5 of month 1 it returns the previous year; on day 10 of month 1, or day 5 of
        // month 3, it returns the current year, because the day check is strict.
        Calendar cal = Calendar.getInstance();
        Integer todayDay = cal.get(Calendar.DATE);
        Integer month = TimeUtils.getCurMonth();
        Integer year = TimeUtils.getCurYear();
        if (todayDay < 10) {
            if (month == 1) {
                year = year - 1;
            }
        }
        return year;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the branches below then handle the search button
        // and the date label.
        super.onClick(v);
        if (v == sharedTitleView.getButtonRight()) {
            Intent intent = new Intent(ctx, WorkSearchSearchActivity.class);
            intent.putExtra("behavioralType", "安全之星");
            startActivity(intent);
        } else if (v == sharedTitleView.getTvRight()) {
            calMonthView.showPopView(sharedTitleView.getRlBanner());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored here, but super still receives every result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if(data != null && data.getExtras() != null) {
                    ProductModeData productModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");
                    if (productModeData != null) {
                        CommonXUtil.debug(productModeData);
                        if(positivecentiveFt != null)
                            positivecentiveFt.initChooseGroups(productModeData);
                    }
                }
            } else if (requestCode == 1000) {
                // Reloads the year and month currently shown in the label.
                positivecentiveFt.initGetDate(mYear, mMonth);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        mYear = event.getYear();
        mMonth = event.getMonth();
        sharedTitleView.getTvRight().setText(mYear +"年" + mMonth + "月");
        positivecentiveFt.initGetDate(mYear, mMonth);
    }
}
