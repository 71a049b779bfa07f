/*
 * Bottom-tab container that hosts three activity tabs, each launched with the PERMISSION_KEY flag
 * read from this activity's own intent. Users whose team role is worker are sent to
 * LaborSubcontractActivity instead, and this activity finishes. A static instance field is set in
 * onCreate and cleared in onDestroy, so other code can reach the live screen. The file also holds
 * a floating guide icon that can be dragged and that opens a feedback web page when tapped. A
 * one-time guide dialog goes with it, and its shown state is persisted in a key-value store.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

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
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.work.R;

import java.net.URLEncoder;

public class ParticipationBottomActivity extends TabActivity {

    private String[] menu_items_title;
    private int[] imgs;
    public TabHost tabHost;
    /**
     * Latest created instance; null once that instance is destroyed.
     */
    private static ParticipationBottomActivity instance;
    private ParticipationBottomActivity ctx;
    /**
     * Base for tab view ids: tab p gets idBegin + p, e.g. tab 1 gets 32124.
     */
    private int idBegin = 32123;


    /**
     * Finger position at the last down event, in the icon's own coordinates.
     */
    private int lastX = 0;
    private int lastY = 0;
    /**
     * Icon position at the down event, compared on up to tell a tap from a drag.
     */
    private int left = 0;
    private int top = 0;

    private boolean realNameFlag = false;

    public static ParticipationBottomActivity getInstance() {
        return instance;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this check, destroying an older instance would clear a newer one's reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Integer teamRole = SytevioApplication.getTeamRoleId();
        if (teamRole != null && teamRole.intValue() == LoginUserData.teamRoleType.WORKER.value()) {
            startActivity(new Intent(this, LaborSubcontractActivity.class));
            finish();
        }

        // Stored font scale, 1.0 when unset; it is stored in application state and applied before
        // the layout is set.
        float proSize = MmkvUtils.getInstance().getMid().getFloat("font_protion", 1.0f);
        SytevioApplication.setProSize(proSize);
        TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
        setContentView(R.layout.activity_construction_tabs);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.wq_title_bg));
        // Icon order matches the title array and tab positions 0 to 2, and its length divides the
        // screen width in createTabView.
        imgs = new int[]{
                R.drawable.menu_worker_work,
                R.drawable.menu_manage_personnel,
                R.drawable.menu_worker_manage};

        ctx = this;
        instance = ctx;

        if (this.getIntent() != null) {
            Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                // Defaults to false when absent; the value is forwarded to every tab.
                realNameFlag =  extras.getBoolean("PERMISSION_KEY", false);
            }
        }

        initView();
    }

    private void initView() {
        menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_participation);
        tabHost = this.getTabHost(); //获得TABHOST
        tabHost.setup();
        Intent personalPage = new Intent(this, LaborSubcontractActivity.class);
        personalPage.putExtra("PERMISSION_KEY", realNameFlag);
        Intent workerFragment = new Intent(this, ParticipationPersonnelActivity.class);
        workerFragment.putExtra("PERMISSION_KEY", realNameFlag);
        Intent manageFragment = new Intent(this, ParticipationManageActivity.class);
        manageFragment.putExtra("PERMISSION_KEY", realNameFlag);
        // Tab ids are the position strings "0", "1" and "2", which onTabChanged parses back to
        // ints.
        createTab(0, personalPage);
        createTab(1, workerFragment);
        createTab(2, manageFragment);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Clears mAtData on the contact logic on every tab switch.
                ContactApplicationLogic.getInstance().setmAtData(null);
                int selected;
                selected = Integer.parseInt(tabId);
                // Marks only the chosen tab's indicator as selected, so exactly one shows as
                // selected.
                for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
                    if (selected == i) {
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(true);
                    } else {
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(false);
                    }
                }
            }
        });

        tabHost.setCurrentTab(0);
    }

    private void createTab(int pos, Intent intent) {
        tabHost.addTab(tabHost.newTabSpec("" + pos).setIndicator(createTabView(pos)).setContent(intent));
    }

    private View createTabView(int pos) {
        // Each tab gets an equal share of the screen width, e.g. 1080 px over three tabs gives 360
        // px each.
        int width = DeviceUtil.getDeviceWidth() / imgs.length;

        BottomMenuView imageView = new BottomMenuView(this);
        imageView.setData(menu_items_title[pos], imgs[pos]);

        imageView.setId(idBegin + pos);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                width, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(mParams);
        return imageView;
    }

    FrameLayout flGuide;
    ImageView ivGuide ;

    private void initGuide() {
        ivGuide = findViewById(R.id.iv_guide);
        flGuide = findViewById(R.id.fl_guide);

        ivGuide.setVisibility(View.VISIBLE);
        ivGuide.setOnTouchListener((v, event) -> {
            int currentX = (int) event.getX();
            int currentY = (int) event.getY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = currentX;
                    lastY = currentY;
                    left = ivGuide.getLeft();//初始层左边距
                    top = ivGuide.getTop();//初始层旧顶边距
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Event coordinates are relative to the icon, which moves with the finger: a
                    // down at x=20 and a move to x=25 shifts the icon 5 px, after which the finger
                    // is back at 20 inside it.
                    int offsetX = currentX - lastX;
                    int offsetY = currentY - lastY;
                    ivGuide.layout(
                            ivGuide.getLeft() + offsetX,
                            ivGuide.getTop() + offsetY,
                            ivGuide.getRight() + offsetX,
                            ivGuide.getBottom() + offsetY
                    );
                    break;
                case MotionEvent.ACTION_UP:
                    // Counts as a tap only when both axes moved less than 1 px, so any
                    // drag leaves the page closed.
                    if (Math.abs(ivGuide.getLeft() - left) < 1 && Math.abs(ivGuide.getTop() - top) < 1) {
                        showTuCao();
                    }
                    break;
            }
            // Returning true keeps this listener receiving the whole gesture.
            return true;
        });

        //吐槽弹框引导
        if(!MmkvUtils.getInstance().getCoId().decodeBool("TUCAO_GUIDE", false)) {
            DialogPlus dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.guide_tuxiaocao_dialog_view))
                    .setGravity(Gravity.CENTER)
                    .setOnCancelListener(dialog1 -> showGuideSecond())
                    .create();
            dialog.show();

            GlideUtil.load(this, "https://cdn.example/app/guide_tocao_bg.webp", (ImageView) dialog.getHolderView().findViewById(R.id.iv_bg));

            dialog.getHolderView().findViewById(R.id.tv_go).setOnClickListener(v -> {
                dialog.dismiss();
                showTuCao();
                showGuideSecond();
            });
        }
    }

    private void showGuideSecond() {
        // The flag is written before any view changes.
        MmkvUtils.getInstance().getCoId().encode("TUCAO_GUIDE", true);

        ivGuide.setVisibility(View.GONE);
        flGuide.setVisibility(View.VISIBLE);

        // Tapping the overlay hides it and brings the draggable icon back.
        flGuide.setOnClickListener(v -> {
            flGuide.setVisibility(View.GONE);
            ivGuide.setVisibility(View.VISIBLE);
        });
    }

    private void showTuCao() {
        LoginUserData userData = SytevioApplication.getInstance().getLoginUser();
        // With no logged-in user, the tap does nothing.
        if(userData == null) {
            return;
        }

        Intent intent = new Intent(this, WebViewActivity.class);
        // Name and avatar are URL-encoded, with a missing avatar sent as empty text; mid is
        // inserted as is.
        intent.putExtra("WebViewData", new WebViewData(getString(R.string.app_name), String.format("https://support.qq.com/product/YOUR_PRODUCT_ID?nickname=%s&avatar=%s&openid=%s",
                URLEncoder.encode(userData.getmName()),
                URLEncoder.encode(StrUtil.isEmptyOrNull(userData.getLogoUrl()) ? "" : userData.getLogoUrl()),
                userData.getMid())));
        intent.putExtra("bHideMore", true);
        startActivity(intent);
    }
}
