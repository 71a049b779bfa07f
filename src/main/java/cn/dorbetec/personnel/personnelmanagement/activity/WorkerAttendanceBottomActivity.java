/*
 * Hosts two tabs in a TabHost: the project management screen and the attendance screen, each with
 * a custom bottom menu view. If the login team role equals the worker role, WorkerIndexActivity is
 * started and finish() is called, but the rest of onCreate still runs because nothing returns
 * early. The activity registers with EventBus in onCreate and unregisters in onDestroy, and a
 * SWITCHPROJECT refresh event closes it. A static instance field exposes the live activity.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.statusbar.StatusBarCompat;
import com.sytevio.wq.component.utils.TextUtil;
import com.sytevio.wq.component.view.BottomMenuView;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkerAttendanceBottomActivity extends TabActivity {
    FrameLayout flGuide;
    ImageView ivGuide;

    private int[] imgs;
    private String[] menu_items_title;
    public TabHost tabHost;
    /**
     * Base for the tab view ids, which are idBegin plus the tab position: 32123 and 32124 for the
     * two tabs.
     */
    private int idBegin = 32123;
    private int lastX = 0;
    private int lastY = 0;
    private int left = 0;
    private int top = 0;
    private WorkerAttendanceBottomActivity ctx;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to the object being
     * destroyed, so a newer instance is not wiped out by an older one.
     */
    private static WorkerAttendanceBottomActivity instance = null;

    public static WorkerAttendanceBottomActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check comes before the comparison because getTeamRoleId can return null, and
        // comparing a null value with == would fail on unboxing.
        if (SytevioApplication.getTeamRoleId() != null && SytevioApplication.getTeamRoleId() == LoginUserData.teamRoleType.WORKER.value()) {
            Intent intent = new Intent(this,WorkerIndexActivity.class);
            startActivity(intent);
            finish();
        }
        TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
        setContentView(R.layout.activity_construction_tabs);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.wq_title_bg));
        imgs = new int[]{R.drawable.menu_worker_index, R.drawable.menu_worker_attendance};
        ctx = this;
        instance = this;
        initView();
        EventBus.getDefault().register(this);

    }

    private void initView() {
        menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_workerss_attendance);
        tabHost = getTabHost();
        tabHost.setup();

        Intent workerAttendance = new Intent(this, WorkerManageProjectActivity.class);
        Intent workerAttendanceList = new Intent(this, WorkerAttendanceActivity.class);
        createTab(0, workerAttendance);
        createTab(1, workerAttendanceList);

        // Tab ids are the position strings "0" and "1" built in createTab, so parseInt gives the
        // tab index. Every change clears mAtData and then marks only the matching tab view as
        // selected.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                ContactApplicationLogic.getInstance().setmAtData(null);
                int index = Integer.parseInt(tabId);
                for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
                    if (index == i) {
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(true);
                    } else {
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(false);
                    }
                }
            }
        });

        tabHost.setCurrentTab(0);
    }
    /**
     * Stores the "TUCAO_GUIDE" flag as true, hides the guide image and shows the guide overlay.
     * Tapping the overlay hides it and shows the image again.
     */
    private void showGuideSecond(){
        MmkvUtils.getInstance().getCoId().encode("TUCAO_GUIDE", true);
        ivGuide.setVisibility(View.GONE);
        flGuide.setVisibility(View.VISIBLE);

        flGuide.setOnClickListener(v -> {
            flGuide.setVisibility(View.GONE);
            ivGuide.setVisibility(View.VISIBLE);
        });
    }
    /**
     * Returns early with no login user. Otherwise it opens a web view whose URL carries the user's
     * name, the URL-encoded logo (an empty string when there is none) and the user id. The
     * "bHideMore" extra is set to true for the web view.
     */
    private void showTuCao(){
        LoginUserData user = SytevioApplication.getInstance().getLoginUser();
        if (user == null)return;

        Intent intent = new Intent(this, WebViewActivity.class);
        String urlStr = String.format("https://support.qq.com/product/YOUR_PRODUCT_ID?nickname=%s&avatar=%s&openid=%s",
                user.getmName(),
                URLEncoder.encode(StrUtil.isEmptyOrNull(user.getLogoUrl()) ? "": user.getLogoUrl()),
                user.getMid());
        WebViewData webViewData = new WebViewData(getString(R.string.app_name), urlStr);

        intent.putExtra("WebViewData", webViewData);
        intent.putExtra("bHideMore", true);
        startActivity(intent);
    }

    private void createTab(int position, Intent intent) {
        tabHost.addTab(tabHost.newTabSpec(position + "").setIndicator(createTabView(position)).setContent(intent));
    }

    private View createTabView(int position) {
        // Each tab gets an equal share of the device width, based on the image count. With 2
        // images and a 1080 px wide screen, each tab is 540 px.
        int width = DeviceUtil.getDeviceWidth() / (imgs.length);
        BottomMenuView view = new BottomMenuView(this);
        view.setData(menu_items_title[position], imgs[position]);
        view.setId(idBegin + position);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
    /**
     * Delivered on the main thread, so finish() runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type==ConstructionRefreshEnum.SWITCHPROJECT){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

}
