/*
 * Hosts the RealTimeLocationList fragment in one of three modes chosen from the intent extras. The
 * modes are: one area's located people, titled by area name; search within one area; or the
 * default real-time list. The default mode restores saved filters only when they were saved under
 * the current project. In the default mode, the choose methods open CommonSelectListActivity with
 * request codes 99, 100 and 101. onActivityResult stores the pick, saves all filters and the
 * project id to WPf, and tells the fragment to reload. A Handler loop posts a PERSON_LOCATION_REF
 * RefreshEvent every two minutes, which makes this activity reload the fragment.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.CommonSelectListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.AreaFirst;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.AreaSecond;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.ProfessionData;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.ft.RealTimeLocationList;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RealTimeLocationListActivity extends SharedDetailTitleActivity {
    /**
     * Alias of this, used where an inner or outer context is needed.
     */
    private RealTimeLocationListActivity ctx;
    private RealTimeLocationList realTimeLocationList;
    /**
     * The three filters are public, persisted to WPf after each selection, and restored in default
     * mode.
     */
    public AreaFirst areaFirst;
    public AreaSecond areaSecond;
    public ProfessionData professionData;
    /**
     * Created with the activity on the main thread, so the refresh runnable runs on the UI thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        ctx = this;
        // The isLocationPerson mode is checked first, so an intent carrying both flags opens that
        // mode, not search.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isLocationPerson")) {
            String areaId = getIntent().getExtras().getString("areaId");
            String areaName = getIntent().getExtras().getString("areaName");
            String deviceNum = getIntent().getExtras().getString("deviceNum");
            String date = getIntent().getExtras().getString("date");
            if (StrUtil.notEmptyOrNull(areaName)) {
                sharedTitleView.initTopBanner(areaName);
            }
            realTimeLocationList = new RealTimeLocationList();
            Bundle localBundle = new Bundle();
            localBundle.putBoolean("isLocationPerson", true);
            localBundle.putString("areaId", areaId);
            localBundle.putString("areaName", areaName);
            localBundle.putString("date", date);
            localBundle.putString("deviceNum", deviceNum);
            realTimeLocationList.setArguments(localBundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, realTimeLocationList).commit();
        } else if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isSearch")) {
            sharedTitleView.initTopBanner("搜索");
            String areaId = getIntent().getExtras().getString("areaId");
            realTimeLocationList = new RealTimeLocationList();
            Bundle localBundle = new Bundle();
            localBundle.putBoolean("isSearch", true);
            localBundle.putString("areaId", areaId);
            realTimeLocationList.setArguments(localBundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, realTimeLocationList).commit();
        } else {
            sharedTitleView.initTopBanner("实时定位");
            sharedTitleView.getIvSer().setVisibility(View.VISIBLE);
            realTimeLocationList = new RealTimeLocationList();
            // Saved filters are restored only if they were saved under the current project id;
            // otherwise all three stay null.
            String pjid = WPf.getInstance().get(ConstructionHks.personlocation_pjid, String.class);
            if (StrUtil.notEmptyOrNull(pjid) && pjid.equals(ContactApplicationLogic.gWorkerPjId())) {
                areaFirst = WPf.getInstance().get(ConstructionHks.personlocation_areafirst, AreaFirst.class);
                areaSecond = WPf.getInstance().get(ConstructionHks.personlocation_areasecond, AreaSecond.class);
                professionData = WPf.getInstance().get(ConstructionHks.personlocation_professiondata, ProfessionData.class);
            }
            getSupportFragmentManager().beginTransaction().add(R.id.container, realTimeLocationList).commit();
        }
        EventBus.getDefault().register(this);
        // The runnable schedules its next run before posting the event, which keeps the two-minute
        // loop going until onDestroy removes it.
        runnable = new Runnable() {
            @Override
            public void run() {
                tipLoop();
                EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PERSON_LOCATION_REF));
            }
        };
        // The first scheduled refresh fires two minutes after creation, not at once.
        tipLoop();
    }

    public void tipLoop() {
        // 2 * 60 * 1000 = 120000 ms between refreshes.
        handler.postDelayed(runnable, 2 * 60 * 1000);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.topbanner_iv_ser == v.getId()) {
            Intent intent = new Intent(ctx, RealTimeLocationListActivity.class);
            intent.putExtra("isSearch", true);
            // Search needs a chosen second-level area; with none, a toast is shown and no screen
            // opens.
            String areaId = (ctx.areaSecond != null && StrUtil.notEmptyOrNull(ctx.areaSecond.getAreaId())) ? ctx.areaSecond.getAreaId() : "";
            if (StrUtil.isEmptyOrNull(areaId)) {
                L.toastShort("请选择二级区域~");
                return;
            }
            intent.putExtra("areaId", areaId);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing the pending runnable stops the loop; otherwise refresh events would keep being
        // posted after the activity is gone.
        handler.removeCallbacks(runnable);
    }

    /**选择工种*/
    public void chooseProfessionName() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pjId", ContactApplicationLogic.gWorkerPjId());
        CommonData commonData = new CommonData("选择工种", ConstructionRequestType.PERSONLOCATION_LISTPROFESSION.order(), map);
        commonData.setShowAdd(false);
        Intent intent = new Intent(ctx, CommonSelectListActivity.class);
        intent.putExtra("commonData", commonData);
        intent.putExtra("tClass", ProfessionData.class);
        ctx.startActivityForResult(intent, 99);
    }
    /**
     * 选择一级区域
     */
    public void chooseAreaFirst() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pjId", ContactApplicationLogic.gWorkerPjId());
        CommonData commonData = new CommonData("选择一级区域", ConstructionRequestType.PERSONLOCATION_LISTAREA.order(), map);
        commonData.setShowAdd(false);
        Intent intent = new Intent(ctx, CommonSelectListActivity.class);
        intent.putExtra("commonData", commonData);
        intent.putExtra("tClass", AreaFirst.class);
        ctx.startActivityForResult(intent, 100);
    }
    /**
     * 选择二级区域
     */
    public void chooseAreaSecond() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("pjId", ContactApplicationLogic.gWorkerPjId());
        map.put("areaId", areaFirst.getAreaId());
        CommonData commonData = new CommonData("选择二级区域", ConstructionRequestType.PERSONLOCATION_LISTCHILDAREA.order(), map);
        commonData.setShowAdd(false);
        Intent intent = new Intent(ctx, CommonSelectListActivity.class);
        intent.putExtra("commonData", commonData);
        intent.putExtra("tClass", AreaSecond.class);
        ctx.startActivityForResult(intent, 101);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with RESULT_OK and extras are handled; every picker returns its choice
        // under "productModeData".
        if (resultCode == RESULT_OK && data.getExtras() != null) {
            if (requestCode == 100) {
                // A new first-level area clears the second-level one, since second-level choices
                // are listed under a first-level area, and the fragment's list is reset instead of
                // reloaded.
                areaFirst = (AreaFirst) data.getExtras().getSerializable("productModeData");
                areaSecond = null;
                realTimeLocationList.onRefreshNull();
            } else if (requestCode == 101) {
                areaSecond = (AreaSecond) data.getExtras().getSerializable("productModeData");
                realTimeLocationList.getData();
            } else if (requestCode == 99) {
                professionData = (ProfessionData) data.getExtras().getSerializable("productModeData");
                realTimeLocationList.getData();
            }
            // After any of the three picks, all filters and the current project id are saved
            // together, so the restore in onCreate sees a matching set.
            WPf.getInstance().put(ConstructionHks.personlocation_areafirst, areaFirst);
            WPf.getInstance().put(ConstructionHks.personlocation_areasecond, areaSecond);
            WPf.getInstance().put(ConstructionHks.personlocation_professiondata, professionData);
            WPf.getInstance().put(ConstructionHks.personlocation_pjid, ContactApplicationLogic.gWorkerPjId());
            realTimeLocationList.onRefreshTitle();
        }
        // super is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reached by the two-minute loop's event and any other PERSON_LOCATION_REF post, and runs on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event == null) {
            return;
        }
        switch (event.type) {
            case ConstructionRefreshEnum.PERSON_LOCATION_REF:
                if (realTimeLocationList != null) {
                    realTimeLocationList.getData();
                }
                break;
        }
    }

}
