/*
 * Hosts the worker module's bottom-tab shell: three tabs, each running its own activity (index,
 * work, member) inside the TabHost, with BottomMenuView indicators sized to an equal share of the
 * screen width. A static instance lets other code reach the current shell and is cleared in
 * onDestroy only while it still points at this object. The activity registers with EventBus in
 * onCreate and finishes itself on a SWITCHPROJECT refresh event. It also holds a draggable
 * floating guide icon and a first-use guide dialog that open a feedback web page, tracked by a
 * TUCAO_GUIDE flag in MMKV storage.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import cn.dorbetec.personnel.config.Const;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.bitmap.GlideUtil;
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

public class WorkerBottomActivity extends TabActivity {
    /**
     * Base for indicator view ids: tab n gets idBegin + n, so the three tabs get 32123, 32124 and
     * 32125.
     */
    private int idBegin = 32123;
    /**
     * Tab icons indexed by tab number; its length also sets how many parts the screen width is
     * split into.
     */
    private int[] imgs;
    private String[] menu_items_title;
    public TabHost tabHost;
    private WorkerBottomActivity ctx;
    private static WorkerBottomActivity instance;
    /**
     * Touch position at the last down event, relative to the guide icon, used to work out drag
     * offsets.
     */
    private int lastX = 0;
    private int lastY = 0;
    ImageView ivGuide;
    FrameLayout flGuide;

    /**
     * Icon position when the finger went down, compared on release to tell a tap from a drag.
     */
    private int left = 0;
    private int top = 0;

    public static WorkerBottomActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Users whose team role is WORKER are sent straight to WorkerIndexActivity and this shell
        // is finished.
        if (SytevioApplication.getTeamRoleId() != null && SytevioApplication.getTeamRoleId() == LoginUserData.teamRoleType.WORKER.value()) {
            startActivity(new Intent(this, WorkerIndexActivity.class));
            finish();
        }

        // Text scaling is applied before the layout is inflated so the views pick it up.
        TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
        setContentView(R.layout.activity_construction_tabs);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.wq_title_bg));
        // The order must match the title array and the three createTab calls, since all three are
        // indexed by tab number.
        imgs = new int[]{R.drawable.menu_worker_index, R.drawable.menu_worker_work, R.drawable.menu_worker_manage};
        ctx = this;
        instance = this;


        initView();
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_workerss);
        tabHost = getTabHost();
        tabHost.setup();

        Intent indexIntent = new Intent(this, WorkerIndexActivity.class);
        Intent workIntent = new Intent(this, WorkerWorkActivity.class);
        // Tags 0, 1 and 2 passed to createTab become the tab ids "0", "1" and "2".
        Intent memberIntent = new Intent(this, WorkerMemberActivity.class);

        createTab(0, indexIntent);
        createTab(1, workIntent);
        createTab(2, memberIntent);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                // A shared value in ContactApplicationLogic is cleared on every tab switch.
                ContactApplicationLogic.getInstance().setmAtData(null);
                // The tab id is the text form of the index given to createTab, so parsing it gives
                // the position; every indicator is then marked selected or not so only the current
                // one is highlighted.
                int cur = Integer.parseInt(tabId);
                for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
                    if (cur == i) {
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(true);
                    } else {
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(false);
                    }
                }
            }
        });
        // Opens on the first tab.
        tabHost.setCurrentTab(0);
    }

    /**
     * Makes the guide icon visible and draggable and, while the guide flag is unset, shows the
     * guide dialog.
     */
    private void initGuide() {
        ivGuide = findViewById(R.id.iv_guide);
        flGuide = findViewById(R.id.fl_guide);

        ivGuide.setVisibility(View.VISIBLE);
        ivGuide.setOnTouchListener((v, event) -> {
            int curX = (int) event.getX();
            int curY = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:           // 手指压下屏幕
                    lastX = curX;
                    lastY = curY;
                    left = ivGuide.getLeft();
                    top = ivGuide.getTop();
                    break;
                case MotionEvent.ACTION_MOVE:           // 手指在屏幕上移动
                    // Offsets are measured from the down position inside the icon; since the icon
                    // moves with the finger, shifting its bounds by dx and dy on each move keeps
                    // it under the finger.
                    int dx = curX - lastX;
                    int dy = curY - lastY;
                    ivGuide.layout(ivGuide.getLeft() + dx,
                            ivGuide.getTop() + dy,
                            ivGuide.getRight() + dx,
                            ivGuide.getBottom() + dy);
                    break;
                case MotionEvent.ACTION_UP:             // 手指离开屏幕一瞬间
                    // 计算手指离开的时候是否距离原位置太近，如果太近就认为想要点击
                    if (Math.abs(ivGuide.getLeft() - left) < 1 || Math.abs(ivGuide.getTop() - top) < 1) {
                        showTuCao();
                    }
                    break;
            }
            // Returning true consumes every touch so the icon receives the whole gesture.
            return true;
        });

        // The dialog appears only while TUCAO_GUIDE is false or missing; showGuideSecond stores
        // true, so whether the user taps the button or cancels, it is not shown again.
        if (!MmkvUtils.getInstance().getCoId().decodeBool("TUCAO_GUIDE", false)) {
            DialogPlus dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.guide_tuxiaocao_dialog_view))
                    .setGravity(Gravity.CENTER)
                    .setOnCancelListener(dialog1 -> {
                        showGuideSecond();
                    })
                    .create();
            ImageView ivBg = (ImageView) dialog.getHolderView().findViewById(R.id.iv_bg);
            GlideUtil.load(this, Const.Companion.getTOCAO_IMG(), ivBg);
            dialog.show();
            // The button handler is attached after show, using the holder view that create already
            // built.
            dialog.getHolderView().findViewById(R.id.tv_go).setOnClickListener(v -> {
                dialog.dismiss();
                showTuCao();
                showGuideSecond();
            });
        }
    }

    private void showGuideSecond() {
        // The flag is stored first so the dialog does not return; then the floating icon is
        // swapped for a full overlay, and tapping the overlay hides it and brings the icon back.
        MmkvUtils.getInstance().getCoId().encode("TUCAO_GUIDE", true);
        ivGuide.setVisibility(View.GONE);
        flGuide.setVisibility(View.VISIBLE);
        flGuide.setOnClickListener(v -> {
            flGuide.setVisibility(View.GONE);
            ivGuide.setVisibility(View.VISIBLE);
        });
    }

    private void showTuCao() {
        // Without a logged-in user no page is opened.
        LoginUserData data = SytevioApplication.getInstance().getLoginUser();
        if (data == null) {
            return;
        }
        String url = "https://support.qq.com/product/YOUR_PRODUCT_ID?nickname=%s&avatar=%s&openid=%s";
        Intent intent = new Intent(this, WebViewActivity.class);
        // Fills nickname, avatar and openid into the page address; a null or empty logo becomes an
        // empty string before URL-encoding, and the page is titled with the app name.
        WebViewData webViewData = new WebViewData(getString(R.string.app_name), String.format(url, data.getmName(), URLEncoder.encode(StrUtil.isEmptyOrNull(data.getLogoUrl()) ? "" : data.getLogoUrl()), data.getMid()));
        intent.putExtra("WebViewData", webViewData);
        intent.putExtra("bHideMore", true);
        startActivity(intent);
    }

    private void createTab(int tag, Intent intent) {
        // The tab id is the tag as text, which onTabChanged parses back into an index.
        tabHost.addTab(tabHost.newTabSpec("" + tag).setIndicator(createTabView(tag)).setContent(intent));
    }

    private View createTabView(int tag) {
        BottomMenuView view;
        // Integer share of the screen width per indicator, e.g. 1080 px with three icons gives 360
        // px each.
        int length = DeviceUtil.getDeviceWidth() / imgs.length;
        view = new BottomMenuView(this);
        view.setData(menu_items_title[tag], imgs[tag]);
        view.setId(idBegin + tag);
        view.setLayoutParams(new LinearLayout.LayoutParams(length, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Delivered on the main thread so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.SWITCHPROJECT) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cleared only if it still refers to this activity, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
    }
}
