/*
 * Hosts a project's schedule plans behind three tabs, each switch swapping a new fragment into the
 * shared container. onCreate reads the project id from the intent, builds the tabs and shows the
 * first one. In project mode it then asks the server whether a total plan exists and moves the
 * selection to the first or third tab from the answer. That answer also decides whether the title
 * bar's add button appears on the third tab. Fragments are refreshed from onResume, activity
 * results and an EventBus event.
 */
package cn.dorbetec.zz.schedulemanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.schedulemanage.data.HaveData;
import cn.dorbetec.zz.schedulemanage.ft.PlanFt;
import cn.dorbetec.zz.schedulemanage.ft.TotalPlanFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.view.BottomTabView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchedulePlanActivity extends SharedDetailTitleActivity {

    private SchedulePlanActivity ctx;
    BottomTabView bottomTabView;
    /**
     * Each tab switch assigns a new fragment here, so these fields always hold the instance most
     * recently created for their tab type.
     */
    public PlanFt planFt;
    public TotalPlanFt totalPlanFt;
    /**
     * Stays null when the intent has no extras; requests and outgoing intents then leave the id
     * out.
     */
    public String pjId;
    private TextView tvFle;
    /**
     * False until the total-plan response reports data, so in project mode the third tab offers
     * the add button until then.
     */
    private boolean objectHaveAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_plan_activity);
        ctx = this;
        // Paired with the unregister in onDestroy; without it the bus would keep delivering events
        // to this activity after it is destroyed.
        EventBus.getDefault().register(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            pjId = getIntent().getExtras().getString("pjId");
        }
        ctx.sharedTitleView.initTopBanner("进度计划");

        tvFle = (TextView) findViewById(R.id.tvFle);
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.tvFle);
        // tvFle must be bound first, because showing the first tab sets its visibility.
        initViews();

        // The tab chosen in initViews is provisional here; the response handler selects tab 0 or 2
        // again once the server answers.
        if (ContactApplicationLogic.isProjectMode()){
            getScheduleTotalplan();
        }
    }


    private void initViews() {
        bottomTabView = new BottomTabView(ctx, new String[]{"月计划", "年计划", "总计划"}, false, newTabIndex -> {
            initTab(newTabIndex);
        });

        LinearLayout llHead = (LinearLayout) findViewById(R.id.llHead);
        llHead.setVisibility(View.VISIBLE);
        llHead.addView(bottomTabView);
        // initTab loads the fragment and preClickTab updates the tab bar's selected state; both
        // are needed for the preset tab.
        initTab(0);
        bottomTabView.preClickTab(0);
    }

    /**
     * Tabs 0 and 1 both create a PlanFt, told apart only by planType "1" or "2"; tab 2 creates a
     * TotalPlanFt, and any other index does nothing. The fill link shows only on tab 0, in project
     * mode, with the schedule-maintain permission.
     */
    private void initTab(int valueAt) {
        if (0 == valueAt){
            planFt = new PlanFt();
            ctx.sharedTitleView.getButtonRight().setVisibility(View.GONE);
            if (ContactApplicationLogic.isProjectMode()){
                if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.SCHEDULE_MAINTAIN.value())){
                    tvFle.setVisibility(View.VISIBLE);
                }else {
                    tvFle.setVisibility(View.GONE);
                }
            }else {
                tvFle.setVisibility(View.GONE);
            }
            Bundle bundle = new Bundle();
            bundle.putString("planType","1");
            planFt.setArguments(bundle);
            // commitAllowingStateLoss lets the replace go through even after the activity's state
            // is saved, as can happen when the server callback switches tabs.
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, planFt).commitAllowingStateLoss();
        }else if (1 == valueAt){
            planFt = new PlanFt();
            ctx.sharedTitleView.getButtonRight().setVisibility(View.GONE);
            tvFle.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putString("planType","2");
            planFt.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, planFt).commit();
        }else if (2 == valueAt){
            // The add button is offered only in project mode while no total plan is known to
            // exist.
            if (objectHaveAll || !ContactApplicationLogic.isProjectMode()){
                ctx.sharedTitleView.getButtonRight().setVisibility(View.GONE);
            }else {
                ctx.sharedTitleView.initTopBanner("进度计划", R.drawable.title_btn_add);
                ctx.sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
            }
            totalPlanFt = new TotalPlanFt();
            tvFle.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, totalPlanFt).commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.topbanner_button_right == v.getId()){
            Intent intent = new Intent(ctx, addPlanActivity.class);
            if (StrUtil.notEmptyOrNull(pjId)){
                intent.putExtra("pjId",pjId);
            }
            startActivity(intent);
        }else if (R.id.tvFle == v.getId()){
            Intent intent = new Intent(ctx, ScheduleFillActivity.class);
            if (StrUtil.notEmptyOrNull(pjId)){
                intent.putExtra("pjId",pjId);
            }
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onMessageEvent(RefreshEvent event) {
        // Only the plan-added event is handled; it reloads the current total-plan fragment.
        if (event.type == ConstructionRefreshEnum.PLANMANAGE_ADD){
            totalPlanFt.onRefreshs();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 refreshes the plan fragment and 102 the total-plan fragment; other
        // codes are ignored.
        if (requestCode == 101){
            planFt.onRefreshs();
        }else if (requestCode == 102){
            totalPlanFt.onRefreshs();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (planFt != null){
            planFt.onRefreshs();
        }
    }

    /**
     * Sends pjId only when it is non-empty. On success a non-null data object sets the flag; then,
     * in project mode, tab 0 is selected when a plan exists and tab 2 otherwise, including when
     * the data object is null. An unsuccessful result leaves the tabs unchanged.
     */
    public void getScheduleTotalplan() {

        PjIdBaseParam baseParam = new PjIdBaseParam(ConstructionRequestType.SCHEDULE_TOTALPLAN.order());
        if (StrUtil.notEmptyOrNull(pjId)) {
            baseParam.setPjId(pjId);
        }
        UserService.getDataFromServer(baseParam, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    HaveData data = result.getDataObject(HaveData.class);
                    if (data != null) {
                        objectHaveAll = data.isData();
                    }
                    if (ContactApplicationLogic.isProjectMode()){
                        if (objectHaveAll){
                            initTab(0);
                            bottomTabView.preClickTab(0);
                        }else {
                            initTab(2);
                            bottomTabView.preClickTab(2);
                        }
                    }

                }
            }

        });
    }
}
