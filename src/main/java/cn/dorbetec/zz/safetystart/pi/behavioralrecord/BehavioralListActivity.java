/*
 * Lists behavior records of one status, positive or negative, in a BehavioralListFt. A month/year
 * picker writes the chosen period into the fragment and reloads it. Under the ALL strategy the
 * title is tappable and opens a popup that switches status and reloads the list. Users with
 * behavior-manage permission get an add button, whose popup starts BehavioralAddActivity for the
 * statuses the strategy allows. On creation the activity asks the server for the PI admin flag and
 * loads a worker list. EventBus refresh events from elsewhere reload the list or rebuild the add
 * popup.
 */
package cn.dorbetec.zz.safetystart.pi.behavioralrecord;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.data.OpData;
import cn.dorbetec.viewmodel.SyncDataViewModule;
import cn.dorbetec.zz.safetystart.pi.base.PiBaseActivity;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.ft.BehavioralListFt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.popup.ListPopup;
import com.sytevio.wq.popup.data.PopListItem;
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BehavioralListActivity extends PiBaseActivity {
    /**
     * 正向行为
     */
    private static final String POSITIVE_ACTION = "正向行为";
    private static final String NEGATIVE_ACTION = "负向行为";
    /**
     * Holds the current status. It starts from the status extra and changes when the title popup
     * is used.
     */
    private int status;
    private BehavioralListActivity ctx;
    /**
     * 正负项列表
     */
    private BehavioralListFt behavioralListFt;
    public CalMonthView calMonthView;

    /**
     * 标题弹窗
     */
    private ListPopup mListPopup;
    private TitlePopup mTitlePopup;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh events arrive only while this
        // activity exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_ft);
        ctx = this;
        status = getIntent().getIntExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
        // Any status other than the POSITIVE value shows the negative title.
        setTitleText(status == BehavioralRecordData.enumStatusType.POSITIVE.value() ? POSITIVE_ACTION : NEGATIVE_ACTION);

        // 设置标题下箭头
        if (showTitleArrow()) {
            // The title becomes a status switcher only under the ALL strategy. Otherwise the
            // status stays fixed at what the Intent gave.
            setTitleDrawableRight(R.drawable.icon_bs_drop_down);
        }
        // 右上搜索
        sharedTitleView.getIvSer().setVisibility(View.VISIBLE);

        behavioralListFt = new BehavioralListFt();
        Bundle bundle = new Bundle();
        // This reads the extra again with status as the default, which gives the same value status
        // already holds.
        bundle.putInt("status", getIntent().getIntExtra("status", status));
        bundle.putString("rewards_text", mRewardsText);
        behavioralListFt.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, behavioralListFt).commit();

        // Each picker callback copies the period into the fragment before reloading. Closing the
        // month picker sets both year and month. Closing the year picker sets month to null, so
        // only the year is applied.
        calMonthView = new CalMonthView(this) {
            @Override
            public void MonthPopWindowOnDismissListener() {
                behavioralListFt.mYear = calMonthView.year;
                behavioralListFt.mMonth = calMonthView.month;
                behavioralListFt.initData();
            }

            @Override
            public void YearPopWindowOnDismissListener() {
                behavioralListFt.mYear = calMonthView.year;
                behavioralListFt.mMonth = null;
                behavioralListFt.initData();
            }
        };

        getPiOp();
        // The view model is obtained through the application-level AndroidViewModelFactory and
        // scoped to this activity.
        SyncDataViewModule syncDataViewModule = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(SyncDataViewModule.class);
        syncDataViewModule.loadWorList();
    }




    /**
     * 获取正负向是否管理员
     */
    public void getPiOp() {
        // pjId is added only when the worker's project id is non-empty.
        ServiceParams serviceParams = new ServiceParams(ConstructionRequestType.PI_BEHAVIORAL_CAN_OP.order());

        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            serviceParams.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }

        UserService.getDataFromServer(serviceParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On success with a non-null OpData, its flag is stored in the shared static
                // ConstructionConfig.isPiAdmin. setTitleText then runs again, so the banner and
                // add popup are rebuilt once the reply arrives. On failure the flag keeps its
                // earlier value.
                if (result.isSuccess()) {
                    OpData opData = result.getDataObject(OpData.class);
                    if (opData != null) {
                        ConstructionConfig.isPiAdmin = opData.isFlag();
                        setTitleText(status == BehavioralRecordData.enumStatusType.POSITIVE.value() ? POSITIVE_ACTION : NEGATIVE_ACTION);
                    }
                }
            }
        });

    }

    /**
     * 设置标题icon
     *
     * @param txt 文本
     */
    private void setTitleText(String txt) {
        // With manage permission, the banner shows the add button and initTitlePop builds a new
        // add popup on each call. Without permission, only the title text is set.
        if (PermissionUtils.permisssion(JurisdictionEnum.P_BEHAVIOR_MANAGE)) {
            sharedTitleView.initTopBanner(txt, Integer.valueOf(R.drawable.title_btn_add));
            initTitlePop();
        } else {
            sharedTitleView.initTopBanner(txt);
        }
    }

    /**
     * 设置标题下箭头
     */
    private void setTitleDrawableRight(int resId) {

        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set by hand
        // to 10 by 6 dp. The padding puts 4 dp between the text and the arrow.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 6));
        sharedTitleView.getTextViewTitle().setCompoundDrawables(null, null, drawable, null);
        sharedTitleView.getTextViewTitle().setCompoundDrawablePadding(DensityUtil.dip2px(this, 4.0f));

        sharedTitleView.getTextViewTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status popup is built on the first tap and reused for later taps.
                if (mListPopup == null) {
                    List<PopListItem> popListItems = new ArrayList<>();
                    PopListItem popListItem0 = new PopListItem(POSITIVE_ACTION);
                    PopListItem popListItem1 = new PopListItem(NEGATIVE_ACTION);
                    popListItems.add(popListItem0);
                    popListItems.add(popListItem1);
                    ListPopup.Builder builder = new ListPopup.Builder(BehavioralListActivity.this);
                    builder.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    builder.Data(popListItems);
                    mListPopup = builder.build();
                    mListPopup.setOnListPopupItemClickListener((popItem, position) -> {
                        // Position 0 means positive and any other position means negative,
                        // matching the order the items were added. Each choice updates status and
                        // the title, then reloads the fragment for that status.
                        if (position == 0) {
                            status = BehavioralRecordData.enumStatusType.POSITIVE.value();
                            setTitleText(POSITIVE_ACTION);
                            behavioralListFt.initData(BehavioralRecordData.enumStatusType.POSITIVE.value());
                        } else {
                            status = BehavioralRecordData.enumStatusType.NEGATIVE.value();
                            setTitleText(NEGATIVE_ACTION);
                            behavioralListFt.initData(BehavioralRecordData.enumStatusType.NEGATIVE.value());
                        }
                        mListPopup.dismiss();
                    });
                }
                mListPopup.showPopupWindow(v);
            }
        });
    }

    /**
     * Builds a fresh popup whose items follow the show strategy. Each item's id decides which
     * status is sent to the add screen, together with the rewards label.
     */
    private void initTitlePop() {
        mTitlePopup = new TitlePopup(this, -2, -2);
        if (isStrategyAll()) {
            mTitlePopup.addAction(new TitleItem(this, POSITIVE_ID, "添加正向行为", null));
            mTitlePopup.addAction(new TitleItem(this, NEGATIVE_ID, "添加负向行为", null));
        } else if (isStrategyPositive()) {
            mTitlePopup.addAction(new TitleItem(this, POSITIVE_ID, "添加正向行为", null));
        } else if (isStrategyNegative()) {
            mTitlePopup.addAction(new TitleItem(this, NEGATIVE_ID, "添加负向行为", null));
        }
        mTitlePopup.setItemOnClickListener((item, position) -> {
            switch (item.id) {
                case POSITIVE_ID:
                    Intent intent0 = new Intent(ctx, BehavioralAddActivity.class);
                    intent0.putExtra("status", BehavioralRecordData.enumStatusType.POSITIVE.value());
                    intent0.putExtra("rewards_text", mRewardsText);
                    startActivity(intent0);
                    break;
                case NEGATIVE_ID:
                    Intent intent1 = new Intent(ctx, BehavioralAddActivity.class);
                    intent1.putExtra("status", BehavioralRecordData.enumStatusType.NEGATIVE.value());
                    intent1.putExtra("rewards_text", mRewardsText);
                    startActivity(intent1);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The right banner button opens the add popup. The search icon opens the search route
        // through ARouter, with behavioralType set to 行为记录.
        if (R.id.topbanner_button_right == v.getId()) {
            mTitlePopup.show(v);
        } else if (R.id.topbanner_iv_ser == v.getId()) {
            // ARouter 搜索
            Bundle bundle = new Bundle();
            bundle.putString("behavioralType", "行为记录");
            ARouter.getInstance().build("/constraction/worksearch_search").with(bundle).navigation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // The two checks are independent. PI_BEHAVIORAL_ADD_REF reloads the list with its current
        // status and period, and PI_BEHAVIORAL_TITLE_REF rebuilds the add popup.
        if (refreshEvent != null) {
            if (refreshEvent.type == ConstructionRefreshEnum.PI_BEHAVIORAL_ADD_REF) {
                if (behavioralListFt != null) {
                    behavioralListFt.initData();
                }
            }
            if (refreshEvent.type == ConstructionRefreshEnum.PI_BEHAVIORAL_TITLE_REF) {
                initTitlePop();
            }
        }
    }
}
