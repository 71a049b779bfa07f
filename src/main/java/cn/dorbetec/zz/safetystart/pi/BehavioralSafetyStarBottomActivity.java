/*
 * Builds the safety-star bottom tabs from a server config: onCreate registers for EventBus, picks
 * the tab icons by login mode, shows a loading dialog and requests the common config. Every
 * response path dismisses the dialog and calls initView with the server config or a default, and
 * initView turns the config's behaviour type, change flag and reward name into values passed into
 * every tab's intent. Project mode gets three tabs and other modes two, and the icon array must
 * match that count because createTabView indexes it and divides by its length. A RefreshEvent of
 * type 68 moves to the second tab once tabs exist.
 */
package cn.dorbetec.zz.safetystart.pi;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.safetystart.pi.behavioralrecord.BehavioralListActivity;
import cn.dorbetec.zz.safetystart.pi.consant.PiConst;
import cn.dorbetec.zz.safetystart.pi.consant.ShowStrategy;
import cn.dorbetec.zz.safetystart.pi.data.ConfigData;
import cn.dorbetec.zz.safetystart.pi.safetystar.CompanyHomeActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.CompanyPersonalBehaviorActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.behavioralsum.BehavioralSumListActivity;
import cn.dorbetec.zz.safetystart.pi.safetystar.groupsum.GroupSumActivity;
import cn.dorbetec.zz.safetystart.pi.util.IntentUtil;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.TextUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.BottomMenuView;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行为安全之星底部标签页Activity
 */
public class BehavioralSafetyStarBottomActivity extends TabActivity {

    private int[] imgs;
    public TabHost tabHost;
    private String[] menu_items_title;
    private int lastX = 0;
    private int lastY = 0;
    private int left = 0;
    private int top = 0;


    ImageView ivGuide;
    FrameLayout flGuide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        SytevioApplication.setProSize(MmkvUtils.getInstance().getMid().getFloat("font_protion", 1.0f));
        TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
        setContentView(R.layout.activity_construction_tabs);


        // The icon count chosen here must equal the number of tabs initView creates for the same
        // mode, since each tab reads imgs[index] and its width divides by the count.
        if (ContactApplicationLogic.currentMode() == LoginUserData.ModeType.PROJECT.value()) {
            imgs = new int[]{
                    R.drawable.selector_tab_behavioral,
                    R.drawable.selector_tab_safetystar,
                    R.drawable.selector_tab_group_sum};
        } else {
            //企业模式没有群员引导
            imgs = new int[]{
                    R.drawable.selector_tab_home,
                    R.drawable.selector_tab_safetystar};
        }
        // Shown before the request and dismissed on every callback path below, whether or not a
        // config came back.
        Dialog dialog = DialogUtil.commonLoadingDialog(this, "请稍候..");
        dialog.show();
        UserService.getDataFromServer(new ServiceParams(ConstructionRequestType.PI_COMMON_CONFIG.order()),
                new ServiceRequester() {


                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            ConfigData data = result.getDataObject(ConfigData.class);
                            if (dialog != null) dialog.dismiss();
                            // A successful response with no config object still builds tabs, from
                            // the default.
                            if (data == null) {
                                data = getDefaultConfig();
                            }
                            initView(data);

                        } else {
                            if (dialog != null) dialog.dismiss();
                            // A response that is not a success falls back to the default config.
                            if (tabHost == null) initView(getDefaultConfig());
                        }
                    }

                    @Override
                    public void onError(Integer what) {
                        super.onError(what);
                        if (dialog != null) dialog.dismiss();
                        initView(getDefaultConfig());
                    }

                    @Override
                    public void onErrorMsg(Integer what, String msg) {
                        super.onErrorMsg(what, msg);
                        if (dialog != null) dialog.dismiss();
                        if (tabHost == null) initView(getDefaultConfig());
                    }

                });


    }

    /**
     * Stores the TUCAO_GUIDE flag as true before swapping the views, so the flag is set even if
     * the frame is never tapped; tapping the frame hides it and shows the guide image again.
     */
    private void showGuideSecond() {
        MmkvUtils.getInstance().getCoId().encode("TUCAO_GUIDE", true);
        ivGuide.setVisibility(View.GONE);
        flGuide.setVisibility(View.VISIBLE);
        flGuide.setOnClickListener(v -> {
            flGuide.setVisibility(View.GONE);
            ivGuide.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 使用腾讯客服
     */
    private void showTuCao() {
        // Returns without opening anything when no user is logged in. Otherwise opens
        // WebViewActivity on a feedback page whose query carries the user's name, the URL-encoded
        // avatar URL (empty when missing) and the member id, with bHideMore set to true.
        LoginUserData loginUser = SytevioApplication.getInstance().getLoginUser();
        if (null == loginUser) {
            return;
        }
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("WebViewData", new WebViewData(getString(R.string.app_name), String.format(
                "https://support.qq.com/product/PRODUCT_ID?nickname=%s&avatar=%s&openid=%s",
                loginUser.getmName(),
                URLEncoder.encode(StrUtil.isEmptyOrNull(loginUser.getLogoUrl()) ? "" : loginUser.getLogoUrl()),
                loginUser.getMid())));
        intent.putExtra("bHideMore", true);
        startActivity(intent);
    }

    /**
     * Used whenever no server config is available: the behaviour type is both constants joined by
     * a comma, so neither single-type comparison in initView matches and keepWhat stays ALL; the
     * change flag 2 is not 1, so isOpenChange becomes false.
     */
    private ConfigData getDefaultConfig() {
        return new ConfigData(PiConst.POSITIVE_BEHAVIOR + "," + PiConst.NEGATIVE_BEHAVIOR, 2, "点券");
    }


    @Override
    protected void onDestroy() {
        // Ends the EventBus subscription made in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; the tabHost check covers an event that arrives before the
     * config response has built the tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == 68) {
            //切换到第二个标签页
            if (tabHost != null)
                tabHost.setCurrentTab(1);
        }

    }

    /**
     * Maps the config to the three values given to every tab: a behaviour type equal to the
     * positive constant gives POSITIVE, equal to the negative one gives NEGATIVE, anything else
     * ALL; isOpenChange is true only when the flag is exactly 1.
     */
    private void initView(ConfigData config) {
        menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_pi_behavioral_safetystar);
        tabHost = getTabHost();
        tabHost.setup();

        int keepWhat = ShowStrategy.ALL.value();
        if (StrUtil.equals(PiConst.POSITIVE_BEHAVIOR, config.getBehaviorType())) {
            keepWhat = ShowStrategy.POSITIVE.value();
        } else if (StrUtil.equals(PiConst.NEGATIVE_BEHAVIOR, config.getBehaviorType())) {
            keepWhat = ShowStrategy.NEGATIVE.value();
        }
        boolean isOpenChange = (config.getIsOpenChange() == 1);
        String rewardName = config.getRewardName();

        if (ContactApplicationLogic.currentMode() == LoginUserData.ModeType.PROJECT.value()) {
            Intent intentsAll = IntentUtil.newIntent(this, BehavioralListActivity.class, keepWhat, rewardName,
                    isOpenChange);
            Intent intentsAlarm = IntentUtil.newIntent(this, BehavioralSumListActivity.class, keepWhat, rewardName,
                    isOpenChange);
            Intent groupSum = IntentUtil.newIntent(this, GroupSumActivity.class, keepWhat, rewardName,
                    isOpenChange);
            createTab(0, intentsAll);
            createTab(1, intentsAlarm);
            createTab(2, groupSum);
        } else {
            Intent intentsAll = IntentUtil.newIntent(this, CompanyHomeActivity.class, keepWhat, rewardName,
                    isOpenChange);
            Intent intentsAlarm = IntentUtil.newIntent(this, CompanyPersonalBehaviorActivity.class, keepWhat, rewardName,
                    isOpenChange);

            createTab(0, intentsAll);
            createTab(1, intentsAlarm);
        }
        // Tab ids are index strings from createTab, so parseInt yields the tab position; each
        // switch clears the shared at-data and marks only that tab's view selected.
        tabHost.setOnTabChangedListener(tabId -> {

            ContactApplicationLogic.getInstance().setmAtData(null);
            int cur = Integer.parseInt(tabId);
            for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
                if (cur == i)
                    tabHost.getTabWidget().getChildTabViewAt(i)
                            .setSelected(true);
                else
                    tabHost.getTabWidget().getChildTabViewAt(i)
                            .setSelected(false);
            }

        });
        tabHost.setCurrentTab(0);

    }


    private void createTab(int index, Intent in) {
        // Any exception while adding is swallowed, so a failing tab is left out and the later tabs
        // are still added.
        try {
            tabHost.addTab(tabHost.newTabSpec(index + "")
                    .setIndicator(createTabView(index)).setContent(in));
        } catch (Exception e) {
            // 添加失败时忽略该标签
        }
    }

    private View createTabView(int index) {
        // Each tab gets an equal share of the device width, e.g. 1080 / 3 = 360 pixels in project
        // mode.
        int w = DeviceUtil.getDeviceWidth() / imgs.length;
        BottomMenuView view = new BottomMenuView(this);
        // 设置tab点击状态的颜色
        TextView tvContent = view.getTvContent();
        // A colour state list lets the title colour change with the text view's state, such as the
        // selected state the tab listener sets.
        ColorStateList csl = getResources().getColorStateList(
                R.color.bottom_tab_text_color);
        tvContent.setTextColor(csl);
        view.setData(menu_items_title[index], imgs[index]);
        // Id is the index plus 32123, e.g. 32125 for the third tab.
        view.setId(index + 32123);

        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(p);

        return view;
    }

}
