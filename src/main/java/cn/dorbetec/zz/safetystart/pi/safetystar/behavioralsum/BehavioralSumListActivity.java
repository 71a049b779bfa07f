/*
 * Hosts one list fragment that shows either positive-incentive or deduction records for a chosen
 * year and month. A title popup switches between the two kinds, and a month picker sits in the
 * title bar. The starting kind comes from the intent's "status" extra. When the intent has extras,
 * the year and month come from static fields that outlive the activity, so a later launch reopens
 * the last month picked. Picking a month posts a sticky MessageEvent. This activity is registered
 * on EventBus from onCreate to onDestroy, receives the event on the main thread, updates its label
 * and reloads the fragment.
 */
package cn.dorbetec.zz.safetystart.pi.safetystar.behavioralsum;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.zz.safetystart.pi.base.PiBaseActivity;
import cn.dorbetec.zz.safetystart.pi.consant.BundleKey;
import cn.dorbetec.zz.safetystart.pi.safetystar.behavioralsum.ft.BehavioralSumListFt;
import cn.dorbetec.zz.safetystart.pi.safetystar.groupsum.data.MessageEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.data.ProductModeData;
import com.sytevio.wq.popup.ListPopup;
import com.sytevio.wq.popup.data.PopListItem;
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 正向激励 / 扣分列表
 */
public class BehavioralSumListActivity extends PiBaseActivity {

    /**
     * Same instance as this; it is used only when setting the date label in onCreate.
     */
    private BehavioralSumListActivity ctx;
    private static final String POSITIVE_ACTION = "正向激励";
    private static final String NEGATIVE_ACTION = "扣分列表";
    private BehavioralSumListFt positivecentiveFt;
    private int status;
    private ListPopup mListPopup;
    private Integer mYear = TimeUtils.getCurYear();
    private Integer mMonth = TimeUtils.getCurMonth();

    //日期选择控件
    public CalMonthView calMonthView;
    /**
     * Static, so the picked month survives this activity and seeds later launches that have intent
     * extras. It is initialized once at class load and does not move to a new month on its own.
     */
    public static Integer changeMonth = lastMonth();
    private static Integer changeYear = TimeUtils.getCurYear();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        ctx = this;
        // Registered before the picker can post, so MessageEvent reaches onMessageEvent. The
        // matching unregister in onDestroy keeps EventBus from holding this activity afterwards.
        EventBus.getDefault().register(this);
        // These overwrite the field initializers with the current year and month.
        mYear = TimeUtils.getCurYear();
        mMonth = lastMonth();

        // Falls back to the POSITIVE status value when the extra is missing, and that value also
        // chooses the title text.
        status = getIntent().getIntExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
        setTitleText(status == BehavioralRecordData.enumStatusType.POSITIVE.value() ? POSITIVE_ACTION : NEGATIVE_ACTION);
        // The arrow and the type-switching popup appear only when the base class allows it,
        // because the title click listener is installed inside setTitleDrawableRight.
        if (showTitleArrow()) {
            setTitleDrawableRight(R.drawable.icon_bs_drop_down);
        }
        positivecentiveFt = new BehavioralSumListFt();

        // Fragment arguments are set only when extras exist. Without them the fragment gets no
        // year, month or reward text from here, and mYear and mMonth keep the current date instead
        // of the stored picks.
        if (null != getIntent().getExtras()) {
            status = getIntent().getExtras().getInt("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
            mYear = changeYear;
            mMonth = changeMonth;
            Bundle bundle = new Bundle();
            bundle.putInt("status", getIntent().getIntExtra("status", status));
            bundle.putInt("mYear", mYear);
            bundle.putInt("mMonth", mMonth);
            bundle.putString(BundleKey.REWARDS_TEXT, mRewardsText);
            positivecentiveFt.setArguments(bundle);
        }
        // Added once without a back-stack entry. The field keeps the reference so the popup,
        // picker events and activity results can call into the fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.container, positivecentiveFt).commit();

        sharedTitleView.getTvRight().setText("日期");
        sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
        // A four-digit year plus a month of up to two digits and the two suffix characters is at
        // most 8 characters, which fits the 10-character cap.
        sharedTitleView.getTvRight().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        sharedTitleView.getTvRight().setOnClickListener(this);
        ctx.sharedTitleView.getTvRight().setText(mYear + "年" + mMonth + "月");

        //日期选择控件
        calMonthView = new CalMonthView(this) {
            @Override
            public void YearPopWindowOnDismissListener() {
            }

            // Only dismissing the month popup commits a choice. It copies the picker's year and
            // month into both the instance and the static fields and then broadcasts them.
            // Dismissing the year popup alone changes nothing here.
            @Override
            public void MonthPopWindowOnDismissListener() {
                mYear = calMonthView.year;
                mMonth = calMonthView.month;
                changeMonth = mMonth;
                changeYear = mYear;
                // Delivered to onMessageEvent while this activity is registered. Because the event
                // is sticky, EventBus also keeps the last one after this activity finishes.
                EventBus.getDefault().postSticky(new MessageEvent(mYear, mMonth));
            }
        };
        calMonthView.isShowBotom(false);
    }

    private void setTitleText(String textString) {
        sharedTitleView.initTopBanner(textString, R.drawable.topbanner_search);
    }

    private void setTitleDrawableRight(int drawableRightResId) {
        Drawable drawable = getResources().getDrawable(drawableRightResId);
        drawable.setBounds(0, 0, DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 6));
        sharedTitleView.getTextViewTitle().setCompoundDrawables(null, null, drawable, null);
        sharedTitleView.getTextViewTitle().setCompoundDrawablePadding(DensityUtil.dip2px(this, 4));
        sharedTitleView.getTextViewTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built lazily on the first title tap and reused afterwards. Item 0
                // loads positive records and any other index loads negative ones.
                if (mListPopup == null) {
                    List<PopListItem> popItems = new ArrayList<>();
                    popItems.add(new PopListItem(POSITIVE_ACTION));
                    popItems.add(new PopListItem(NEGATIVE_ACTION));
                    ListPopup.Builder builder = new ListPopup.Builder(BehavioralSumListActivity.this);
                    builder.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    builder.Data(popItems);
                    mListPopup = builder.build();
                    mListPopup.setOnListPopupItemClickListener((popListItem, position) -> {
                        if (position == 0) {
                            setTitleText(POSITIVE_ACTION);
                            // Type switches pass only a status to the fragment, while month
                            // changes use the year-and-month overload. The status field keeps its
                            // launch value.
                            positivecentiveFt.initGetDate(BehavioralRecordData.enumStatusType.POSITIVE.value());
                        } else {
                            setTitleText(NEGATIVE_ACTION);
                            positivecentiveFt.initGetDate(BehavioralRecordData.enumStatusType.NEGATIVE.value());
                        }
                        mListPopup.dismiss();
                    });
                }
                mListPopup.showPopupWindow(v);
            }
        });
    }


    //默认显示当前月
    public static Integer lastMonth() {
        Integer day = Calendar.getInstance().get(Calendar.DATE);
        Integer month = TimeUtils.getCurMonth();
        return month;
    }

    public static Integer lastYear() {
        Integer day = Calendar.getInstance().get(Calendar.DATE);
        Integer month = TimeUtils.getCurMonth();
        Integer year = TimeUtils.getCurYear();
        // Steps back a year only on days 1 to 9 of month 1. For example, day 5 of month 1 gives
        // the current year minus 1, while day 10 of month 1, or day 5 of month 2, gives the
        // current year.
        if (day < 10 && month == 1) {
            year = year - 1;
        }
        return year;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right button opens the search route with behavioralType set, and the right text
        // label opens the month picker anchored to the banner.
        if (v == sharedTitleView.getButtonRight()) {
            Bundle mArgs = new Bundle();
            mArgs.putString("behavioralType", "安全之星");
            ARouter.getInstance().build("/constraction/worksearch_search").with(mArgs).navigation();
        } else if (v == sharedTitleView.getTvRight()) {
            calMonthView.showPopView(sharedTitleView.getRlBanner());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. Request 100 expects a serializable "productModeData"
        // extra, and request 1000 reloads the fragment with the current year and month.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (null != data.getExtras()) {
                        ProductModeData productModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");
                        // The chosen data reaches the fragment only when the extra is present and
                        // the fragment exists; otherwise the result is dropped.
                        if (null != productModeData) {
                            CommonXUtil.debug(productModeData);
                            if (null != positivecentiveFt)
                                positivecentiveFt.initChooseGroups(productModeData);
                        }
                    }
                    break;
                case 1000:
                    positivecentiveFt.initGetDate(mYear, mMonth);
                    break;
            }
        }
        // Forwarded after local handling so that the base class's own result handling still runs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        mYear = event.getYear();
        mMonth = event.getMonth();
        sharedTitleView.getTvRight().setText(mYear + "年" + mMonth + "月");
        positivecentiveFt.initGetDate(mYear, mMonth);
    }
}
