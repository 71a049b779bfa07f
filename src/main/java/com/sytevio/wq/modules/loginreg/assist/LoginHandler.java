package com.sytevio.wq.modules.loginreg.assist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.contactmodule.MsgCenterProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.PlatformProvider;
import com.sytevio.wq.PushMsgProvider;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.modules.WelcomeActivity;

/**
 * What the login screens share: the saved login, what follows a successful login, the login
 * report, and the find-password and gender dialogs.
 */
public class LoginHandler {

    /**
     * Find-password choices; the listener handed to initFindPWDDialog gets the tapped view
     * (LoginActivity.onClick knows these ids).
     */
    private static final int ID_FIND_PWD_EMAIL = 100898;
    private static final int ID_FIND_PWD_PHONE = 100899;

    private final Activity ctx;

    public LoginHandler(Activity ctx) {
        this.ctx = ctx;
    }

    /**
     * Brings back the saved login: the application keeps the login user across restarts; the
     * current company is taken from the user when none is kept.
     *
     * @return the login user, null when nobody is logged in
     */
    public static LoginUserData getLoginInfo(Activity activity) {
        LoginUserData loginUser = SytevioApplication.getInstance().getLoginUser();
        if (loginUser != null && StrUtil.isEmptyOrNull(SytevioApplication.getgMCoId())
                && StrUtil.notEmptyOrNull(loginUser.getCoId())) {
            SytevioApplication.setgMCoId(loginUser.getCoId());
        }
        return loginUser;
    }

    /**
     * After a successful login (user, company and project are set): keeps the account for the next
     * login, sets up the tables and push of the new user, fetches the messages waiting for the user
     * (as the registration's login does), and opens the app from its start, which
     * goes on to the main screen.
     */
    public static void loginSuccessDo(Activity activity, String account) {
        WPfCommon.getInstance().put("user_account", account);
        //登录成功后初始化表
        PlatformProvider platformProvider = ARouter.getInstance().navigation(PlatformProvider.class);
        if (platformProvider != null) {
            platformProvider.createAllTable();
        }
        // 初始化消息推送的配置
        PushMsgProvider pushMsgProvider = ARouter.getInstance().navigation(PushMsgProvider.class);
        if (pushMsgProvider != null) {
            pushMsgProvider.buildMsgConfig(activity);
        }
        // 获取推送未送达的消息
        MsgCenterProvider msgCenterProvider = ARouter.getInstance().navigation(MsgCenterProvider.class);
        if (msgCenterProvider != null) {
            msgCenterProvider.refreshMsgCenter("");
        }
        Intent intent = new Intent(activity, WelcomeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Reports the app version and device model of the login user to the server.
     */
    public static void reportLog(Activity activity) {
        if (SytevioApplication.getInstance().getLoginUser() == null) {
            return;
        }
        RetrofitUtils.getInstance()
                .create(ApiCompanyService.class)
                .reportLog(DeviceUtil.getVersionName(activity), DeviceUtil.getDeviceModel())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // a report the server did not take is not the user's business
                    }
                });
    }

    /**
     * 找回密码: by phone (verification code) or by email. The dialog closes and the listener gets
     * the tapped choice.
     */
    public static Dialog initFindPWDDialog(Activity activity, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(activity);
        dialog.setTitle("找回密码");
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item(activity, ID_FIND_PWD_PHONE, "通过手机号找回", listener, dialog));
        root.addView(item(activity, ID_FIND_PWD_EMAIL, "通过邮箱找回", listener, dialog));
        root.addView(item(activity, View.NO_ID, "取消", null, dialog));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private static TextView item(Context ctx, int id, String text, final View.OnClickListener listener, final Dialog dialog) {
        TextView tv = new TextView(ctx);
        tv.setId(id);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.BLACK);
        tv.setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, ctx.getResources().getDisplayMetrics());
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        tv.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return tv;
    }

    /**
     * 选择性别: a dialog showing the gender picker view; the listener, when given, gets the clicks
     * on that view.
     */
    public static Dialog initGenderDialog(Context ctx, View.OnClickListener listener, View genderView) {
        Dialog dialog = new Dialog(ctx);
        if (genderView.getParent() instanceof ViewGroup) {
            ((ViewGroup) genderView.getParent()).removeView(genderView);
        }
        if (listener != null) {
            genderView.setOnClickListener(listener);
        }
        dialog.setTitle("选择性别");
        dialog.setContentView(genderView);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * Results of the screens the login screen started (verification-code login, registration):
     * one that ended with RESULT_OK has logged the user in and gone on, so the login screen closes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && SytevioApplication.getInstance().getLoginUser() != null) {
            ctx.finish();
        }
    }
}
