/*
 * Runs the login screen: it signs a user in with an account and password, or with an encrypted
 * message and app id passed in the launching intent. It also offers other sign-in screens and asks
 * for privacy consent. toLogin chains network calls: it fetches a key, logs in, resolves the
 * user's logo URL and loads project data. The final callback writes the results into the
 * application-wide user and organization state, then closes the screen. Dialogs here handle
 * privacy consent, forgotten passwords, forced password updates and a menu of other sign-in
 * options. The screen keeps a static reference to itself, set in onCreate and cleared in
 * onDestroy.
 */
package com.sytevio.wq.modules.loginreg;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.activity.SimpleInfoActivity;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.dialogplus.DialogPlus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.L;
import com.sytevio.utils.MD5Util;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.PlatformProvider;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.adapter.DialogSimpleAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.api.ApiService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoubleClickImp;
import com.sytevio.wq.component.utils.exception.CustomException;
import com.sytevio.wq.component.utils.exception.ServiceException;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.CurrentOrganizationData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.MyProjectData;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.enums.ComponentRequestType;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.CoConfig;
import com.sytevio.wq.modules.api.PassPortApiService;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.loginreg.assist.LoginHandler;
import com.sytevio.wq.modules.loginreg.data.LoginWayTypeEnum;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;
import com.sytevio.wq.modules.loginreg.email.EmailInputActivity;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends SharedDetailTitleActivity {

    /** The login screen on show, so that the third-party sign-in screens can close it; null once it is destroyed. */
    private static LoginActivity instance;

    /**
     * Always the same object as this. It is used as the Context for toasts and when creating the
     * LoginHandler.
     */
    private LoginActivity ctx;

    public static LoginActivity getInstance() {
        return instance;
    }

    private PopupWindow popWindow;

    static final String tagClick = "POP_";

    /**
     * Created on first use by getLoginHandler, so it stays null until a result arrives or
     * something asks for it.
     */
    private LoginHandler loginHandler;
    private Button btn_login, btn_forget, btn_new;

    private PmsEditText et_account, et_pwd;

    /**
     * 返回时是否直接关闭页面（否则退出应用）
     */
    private boolean canBack = true;
    /**
     * 是否展示密码
     */
    private boolean pwdObscure;
    ImageView ivPwdObscure;
    TextView tvRule;
    ImageView ivRule;

    /**
     * Filled from intent extras by YunLogin. When both values are non-empty they trigger a login
     * and are added to the login request parameters.
     */
    private String yunzhuEncryptMsg;
    private String yunzhuAppId;
    /**
     * Picks the login request type. It also decides whether the account and password fields are
     * checked, and which project id becomes the worker project id.
     */
    private boolean isYZWLogin = false;

    /**
     * 密码修改相关
     */
    PmsEditText etConfirmPwd;
    /**
     * Reassigned each time updatePwd shows its dialog; updatePassword reads them when the user
     * confirms.
     */
    PmsEditText etNewPwd;
    PmsEditText etOldPwd;
    TextView tvContent;
    /**
     * Created in onCreate and shown by toLogin. The subscriber's onComplete hides it, and
     * onDestroy dismisses it if it is still showing.
     */
    private Dialog mLoadingDialog;
    /**
     * Built on the first showPop call and reused after that, so its menu items stay fixed from
     * that first call.
     */
    private DialogPlus menuDialogPlus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so other screens can reach this activity while it is being
        // created.
        instance = this;
        setTheme(R.style.WQAppTheme);
        setContentView(R.layout.activity_login);
        ctx = this;

        sharedTitleView.getButtonLeft().setVisibility(View.GONE);

        sharedTitleView.initTopBanner(getString(R.string.app_name));
        if (getIntent().getExtras() != null) {
            // A missing extra also falls back to true, so only an explicit false makes the back
            // key exit the whole process.
            canBack = getIntent().getBooleanExtra("canBack", true);
        }

        initView();
        initMain();
        mLoadingDialog = DialogUtil.commonLoadingDialog(this, "请稍候...");

        // Must run after initView and after the loading dialog exists. toLogin reads ivRule and
        // the text fields, and it shows mLoadingDialog.
        YunLogin(getIntent());
    }


    /**
     * Reads encryptMsg and appId from the intent when it has extras. When both are non-empty it
     * resets app data, switches to the intent-driven mode and starts toLogin. If an intent has no
     * extras, the fields keep their earlier values.
     */
    private void YunLogin(Intent intent) {
        //获取云筑网登录信息
        if (intent != null && intent.getExtras() != null) {
            yunzhuEncryptMsg = intent.getExtras().getString("encryptMsg");
            yunzhuAppId = intent.getExtras().getString("appId");
        }
        if (StrUtil.notEmptyOrNull(yunzhuEncryptMsg) && StrUtil.notEmptyOrNull(yunzhuAppId)) {
            ContactApplicationLogic.getInstance().resetAppData();
            isYZWLogin = true;
            toLogin();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance goes through the same check, so it can
        // start another login without recreating the screen.
        YunLogin(intent);

    }

    private void initView() {
        // Prefills the account field with the last stored account, or an empty string when none is
        // stored.
        String account = WPfCommon.getInstance().get("user_account", String.class, "");

        btn_login = findViewById(R.id.login_btn_login);
        btn_forget = findViewById(R.id.login_btn_forget);
        btn_new = findViewById(R.id.login_btn_new);
        et_account = findViewById(R.id.login_et_account);
        et_pwd = findViewById(R.id.login_et_pwd);
        ivPwdObscure = findViewById(R.id.ivPwdObscure);
        tvRule = findViewById(R.id.reg_btn_law);
        ivRule = findViewById(R.id.iv_rule);


        // ivRule's selected state is the agreement checkbox that toLogin requires. Tapping the
        // icon or its text both toggle it.
        ivRule.setOnClickListener(v -> {
            ivRule.setSelected(!ivRule.isSelected());
        });
        findViewById(R.id.iv_rule_agree).setOnClickListener(v -> ivRule.setSelected(!ivRule.isSelected()));
        LinearLayout llChangeIP = findViewById(R.id.llChangeIP);
        TextView tvMore = findViewById(R.id.tvMore);
        tvMore.setOnClickListener(v -> showPop());

        // A long press on the menu text opens PrivateActivity directly, skipping the popup.
        tvMore.setOnLongClickListener(v -> {
            startToActivity(PrivateActivity.class);
            return true;
        });

        // pwdObscure true means the password is shown as plain text with the open-eye icon. False
        // masks it again.
        ivPwdObscure.setOnClickListener(v -> {
            if (pwdObscure) {
                pwdObscure = false;
                ivPwdObscure.setImageResource(R.drawable.icon_eye_hide);
                et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                pwdObscure = true;
                ivPwdObscure.setImageResource(R.drawable.icon_eye);
                et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
        // A double tap on this area opens PrivateActivity. The area is disabled for 1000 ms so
        // repeated taps cannot open it several times.
        DoubleClickImp.registerDoubleClickListener(llChangeIP, new DoubleClickImp.OnDoubleClickListener() {
            @Override
            public void OnDoubleClick(final View v) {
                v.setEnabled(false);
                startToActivity(PrivateActivity.class);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 1000);
            }

            @Override
            public void OnSingleClick(View v) {
            }
        });

        et_account.setText(account);
        // Starts with an empty password. onResume may then fill it with a stored default.
        et_pwd.setText("");
        StrUtil.etSelectionLast(et_account, et_pwd);

        // Registration can be switched off through the static CoConfig flag.
        if (!CoConfig.want_registr) {
            ViewUtils.hideView(btn_new);
        }

        this.setTitleAndLeft();

        // Shows the privacy dialog unless consent was stored earlier, then builds the clickable
        // agreement text under the login button.
        showSecret();
        initRule();
    }

    private void initMain() {
        ViewUtils.bindClickListenerOnViews(this, btn_forget, btn_login, btn_new);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Shared click handler for the views bound in initMain and any others passing through the
        // parent's onClick. The "type" extra tells the next screen which flow to run: an int 1 for
        // email, or the strings "2", "1" and "-1" for RegActivity.
        if (v.getId() == R.id.login_btn_forget) {
            LoginHandler.initFindPWDDialog(this, this).show();
        } else if (v.getId() == R.id.tv_copy_phone_number) {
        } else if (v.getId() == 100898) {
            //邮箱登录
            Intent intent = new Intent(this, EmailInputActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (v.getId() == 100899) {
            //手机验证码登录
            Intent intent = new Intent(this, RegActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (v.getId() == R.id.login_btn_new) {
            //验证码注册
            Intent intent = new Intent(this, RegActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (v.getId() == R.id.llQQLogin) {
        } else if (v.getId() == R.id.login_btn_login) {
            //密码登录
            this.isYZWLogin = false;
            toLogin();
        }

    }

    //登录方法
    private void toLogin() {

        // The agreement check comes first and also applies to the intent-triggered path, which
        // returns here silently except for the toast.
        if (!ivRule.isSelected()) {
            L.toastShort("请勾选同意后再进行登录");
            return;
        }
        // Only the password path requires both fields. The intent path sends whatever the fields
        // hold along with the encrypted message.
        if (!isYZWLogin) {
            if (StrUtil.isEmptyOrNull(et_account.getText().toString().trim())) {
                DialogUtil.toastShort(ctx, getString(R.string.login_account_null));
                return;
            }

            if (StrUtil.isEmptyOrNull(et_pwd.getText().toString().trim())) {
                DialogUtil.toastShort(ctx, getString(R.string.login_pwd_null));
                return;
            }

        }
        // The dialog cannot be cancelled, so the user cannot interact while the chain runs; it
        // closes only in onComplete.
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.show();

        // Clears any previous login user before the chain starts, so a failed attempt does not
        // leave an old user in place.
        ContactApplicationLogic.getInstance().setLoginUser(null);
        // Four steps run in order: fetch the key, log in, resolve the logo URL, then load project
        // data. An exception thrown in any step skips the rest and reaches onFailure through
        // RxSubscriber.
        RetrofitUtils
                .getInstance()
                .create(PassPortApiService.class)
                .secret(ComponentRequestType.GET_SECRET.order())
                .flatMap((Function<ResponseBody, Flowable<BaseResult<LoginUserData>>>) responseBody -> {
                    // The key is the raw response body text. An empty body aborts the chain with a
                    // ServiceException carrying code -1.
                    String secret = new String(responseBody.bytes());
                    if (StrUtil.isEmptyOrNull(secret)) {
                        throw new ServiceException(-1, "获取加密key出错");
                    }

                    //接口加密
                    WPfCommon.getInstance().put("defhs+sdfk", secret);

                    String account = et_account.getText().toString().trim();
                    String pwd = et_pwd.getText().toString().trim();

                    WPfCommon.getInstance().remove("user_pwd");
                    // The password is hashed twice with MD5 before it is sent. The plain password
                    // is never added to the parameters.
                    String secPass = MD5Util.md32(MD5Util.md32(pwd));

                    WPfCommon.getInstance().remove("lastkk--k--k");
                    WPfCommon.getInstance().put("login_way", LoginWayTypeEnum.OTHER.value());

                    Map<String, Object> params = new HashMap<>();
                    params.put("loginNo", account);
                    params.put("pwd", secPass);
                    params.put("validExpire", 1);
                    params.put("wqVer", DeviceUtil.getVersionName(getApplication()));
                    params.put("model", DeviceUtil.getDeviceModel());
                    params.put("sysVer", DeviceUtil.getOSVersion());
                    params.put("mobileId", DeviceUtil.getIMEI());
                    if (isYZWLogin) {
                        params.put("yunzhuAppId", yunzhuAppId);
                        params.put("yunzhuEncryptMsg", yunzhuEncryptMsg);
                    }
                    //----请求登录操作
                    return RetrofitUtils.getInstance()
                            .create(PassPortApiService.class)
                            .login(params, !isYZWLogin ? PassportRequestType.LOGIN_APP.order() : PassportRequestType.LOGIN_APP_YZ.order());
                })
                .flatMap((Function<BaseResult<LoginUserData>, Flowable<BaseResult<String>>>) result -> {
                    // A response without a user object fails the chain with code -9999999, which
                    // onFailure shows as a toast.
                    if (result.getObject() == null) {
                        throw new CustomException(-9999999, "登录异常，请稍后再试");
                    }
                    LoginUserData user = result.getObject();
                    SytevioApplication.getInstance().setLoginUser(user);

                    // When there is no logo, an empty BaseResult is passed on, so the next step
                    // finds no list and keeps the logo URL unset.
                    if (StrUtil.isEmptyOrNull(user.getmLogo())) {
                        return Flowable.just(new BaseResult<>());
                    }
                    return RetrofitUtils.getInstance()
                            .create(ApiCompanyService.class)
                            .getFileRealUrl(user.getmLogo());

                })
                .flatMap((Function<BaseResult<String>, Flowable<BaseResult<MyProjectData>>>) result -> {

                    LoginUserData loginUser = SytevioApplication.getInstance().getLoginUser();
                    // Only the first URL in the returned list is used as the logo.
                    if (StrUtil.listNotNull(result.getList())) {
                        loginUser.setLogoUrl(result.getList().get(0));
                    }
                    SytevioApplication.getInstance().setLoginUser(loginUser);
                    Map<String, Object> params = new HashMap<>();
                    params.put("terminalSourceType", 4);

                    return RetrofitUtils.getInstance()
                            .create(PassPortApiService.class)
                            .loginProject(params, PassportRequestType.PROJECT_DATA.order());

                })
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxSubscriber<BaseResult<MyProjectData>>() {
                    @Override
                    public void onSuccess(BaseResult<MyProjectData> result) {
                        // By this point the user and logo are already stored. A missing project
                        // object is still rejected before any state is changed.
                        if (result.getObject() == null) {
                            throw new CustomException(-9999999, "登录异常，请稍后再试");
                        }
                        MyProjectData pro = result.getObject();

                        LoginUserData loginUser = SytevioApplication.getInstance().getLoginUser();
                        EventBus.getDefault().post(new RefreshEvent(73));
                        SytevioApplication.setgMCoId(pro.getCoId());
                        loginUser.setWebToken(pro.getWebToken());
                        loginUser.setCoId(pro.getCoId());
                        loginUser.setJoinStatus(pro.getJoinStatus());
                        setOrganization(pro);

                        // For a password login the project id from the project data is copied into
                        // the user. For the intent path the user's own current project id is used
                        // instead.
                        if (!isYZWLogin) {
                            loginUser.setPjId(pro.getPjId());
                            ContactApplicationLogic.setgWorkerPjId(loginUser.getPjId());
                        } else {
                            ContactApplicationLogic.setgWorkerPjId(loginUser.getCurrentProjectId());
                        }
                        if (StrUtil.notEmptyOrNull(pro.getCcbimProjectId())) {
                            ARouter.getInstance().navigation(PlatformProvider.class).setCCbimProjectId(pro.getCcbimProjectId());
                        }
                        //有项目登录
                        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
                            ContactApplicationLogic
                                    .setCurrentMode(LoginUserData.ModeType.PROJECT.value());
                            SytevioApplication.setTeamRoleId(pro.getTeamRoleId());
                        } else {
                            ContactApplicationLogic
                                    .setCurrentMode(LoginUserData.ModeType.CO.value());
                            SytevioApplication.setTeamRoleId(0);
                        }
                        SytevioApplication.getInstance().setLoginUser(loginUser);

                        String account = et_account.getText().toString().trim();
                        // The account passed on is re-read from the field, not taken from the
                        // server response. finish closes the screen after the handler runs.
                        LoginHandler.loginSuccessDo(LoginActivity.this, account);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The user is cleared on every failure. Code -17 opens the password-update
                        // dialog, -18 opens the forgot-password prompt, and any other code only
                        // shows the message.
                        SytevioApplication.getInstance().setLoginUser(null);
                        if (code == -17) {
                            updatePwd(msg);
                        } else if (code == -18) {
                            forgetPwd(msg);
                        } else {
                            L.toastLong(msg);
                        }
                    }

                    @Override
                    protected void onComplete(int state) {
                        super.onComplete(state);
                        // Runs after success or failure, so the loading dialog is hidden either
                        // way.
                        mLoadingDialog.dismiss();
                    }
                });


    }

    /**
     * 设置当前公司 项目相关的信息
     *
     * @param loginUser
     */
    private void setOrganization(MyProjectData loginUser) {
        // Copies company, project and department details into a new CurrentOrganizationData and
        // stores it application-wide.
        CurrentOrganizationData currentOrganization = new CurrentOrganizationData();
        currentOrganization.setCoId(loginUser.getCoId());
        currentOrganization.setCoName(loginUser.getCoName());
        currentOrganization.setCoLogo(loginUser.getCoLogo());
        currentOrganization.setPjId(loginUser.getPjId());
        currentOrganization.setPjName(loginUser.getPjName());
        currentOrganization.setPjLogo(loginUser.getPjLogo());
        currentOrganization.setSubCoId(loginUser.getCurrentDepartmentId());
        currentOrganization.setSubCoName(loginUser.getSubCoName());
        currentOrganization.setSubCoLogo(loginUser.getSubCoLogo());
        //是项目
        if (StrUtil.isNotEmpty(loginUser.getPjId())) {
            currentOrganization.setModule(CurrentOrganizationModule.PROJECT);
        } else if (StrUtil.isNotEmpty(loginUser.getCurrentDepartmentId())) {
            //不是项目是部门
            currentOrganization.setModule(CurrentOrganizationModule.BRANCH);
        } else {
            //公司
            currentOrganization.setModule(CurrentOrganizationModule.COMPANY);
        }
        SytevioApplication.getInstance().setCurrentOrganization(currentOrganization);
    }


    /**
     * 登录 忘记密码 提示
     */
    private void forgetPwd(String msg) {
        // Shows the server message. Confirming opens the same find-password dialog as the forget
        // button.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content(msg)
                .negativeText("取消")
                .positiveText("忘记密码")
                .canceledOnTouchOutside(false)
                .negativeColorRes(R.color.gray_color)
                .positiveColorRes(R.color.main_color)
                .onPositive((dialog, which) -> {
                    LoginHandler.initFindPWDDialog(this, this).show();
                })
                .build().show();
    }


    /**
     * 登录 密码需更新提示
     */
    private void updatePwd(String msg) {
        // autoDismiss(false) keeps the dialog open when confirm is pressed, so a failed check
        // leaves the user's input in place. Only cancel or a successful update closes it.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("温馨提示")
                .customView(R.layout.login_update_pwd, true)
                .negativeText("取消")
                .positiveText("确定")
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .autoDismiss(false)
                .onNegative((dialog1, which) -> {
                    dialog1.dismiss();
                })
                .negativeColorRes(R.color.gray_color)
                .positiveColorRes(R.color.main_color)
                .onPositive((dialog1, which) -> {
                    updatePassword(dialog1);
                })
                .build();
        dialog.show();

        // The custom view exists only after build, so the field references are taken here, after
        // show. updatePassword relies on them.
        tvContent = dialog.getCustomView().findViewById(R.id.tv_content);
        etOldPwd = dialog.getCustomView().findViewById(R.id.et_old_pwd);
        etNewPwd = dialog.getCustomView().findViewById(R.id.et_new_pwd);
        etConfirmPwd = dialog.getCustomView().findViewById(R.id.et_confirm_pwd);

        tvContent.setText(msg);
    }


    /**
     * Checks the inputs in order: old password present, new password format, new differs from old,
     * confirmation matches. Each failure shows a toast and stops before any request.
     */
    private void updatePassword(MaterialDialog dialog) {
        String oldPwd = etOldPwd.getText().toString().trim();
        String pwd = etNewPwd.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();

        if (StrUtil.isEmptyOrNull(oldPwd)) {
            L.toastLong("请填写原密码");
            return;
        }

        // 8-30位，大写字母、小写字母、数字、特殊字符至少包含其中3种
        Pattern pattern = Pattern.compile("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_!@#$%^&*,.;`~()-+=]+$)(?![a-z0-9]+$)(?![a-z\\W_!@#$%^&,.;*`~()-+=]+$)(?![0-9\\W_!@#$%^,.;&*`~()-+=]+$)[a-zA-Z0-9\\W_!@#$%^&*,.;`~()-+=]{8,30}$");
        if (!pattern.matcher(pwd).matches()) {
            L.toastLong(getResources().getString(R.string.invalid_password_tip));
            return;
        }
        if (StrUtil.equals(oldPwd, pwd)) {
            L.toastLong("新密码要与原密码不一致");
            return;
        }
        if (!StrUtil.equals(pwd, confirmPwd)) {
            L.toastLong("两次输入的密码不一致");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("account", et_account.getText().toString().trim());
        // These three values are hashed with MD5 once, not twice as in the login request.
        params.put("pwd", MD5Util.md32(pwd));
        params.put("oldPwd", MD5Util.md32(oldPwd));
        params.put("confirmPwd", MD5Util.md32(confirmPwd));
        RetrofitUtils
                .getInstance()
                .create(ApiService.class)
                .submit(params, PassportRequestType.PASSWORD_TIME_OUT_UPDATE.order())
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        L.toastLong("更新成功");
                        // The dialog closes only on success. After a failure RxSubscriber's
                        // handling applies and the dialog stays open for another try.
                        dialog.dismiss();
                    }

                    @Override
                    protected void onComplete(int state) {
                        super.onComplete(state);
                    }
                });
    }


    private void showPop() {

        // The third item, which opens the help text, is added only when the package name equals
        // the zz_package string resource.
        String[] menus = {"短信验证码登录", "服务器配置"};
        if (StrUtil.equals(DeviceUtil.getAppPackagesName(this), getString(R.string.zz_package))) {
            menus = new String[]{"短信验证码登录", "服务器配置", "登录遇到问题"};
        }
        List<String> menuLists = Arrays.asList(menus);
        if (menuDialogPlus == null) {
            menuDialogPlus = DialogPlus.newDialog(this)
                    .setAdapter(new DialogSimpleAdapter(this, menuLists))
                    .setOnItemClickListener((plus, item, view, position) -> {
                        // Position 0 opens RegActivity with type "-1", and position 1 opens
                        // PrivateActivity. Any later position builds a help text containing the
                        // app version and shows it in SimpleInfoActivity.
                        if (position == 0) {
                            //短信验证码登录
                            Intent intent = new Intent(this, RegActivity.class);
                            intent.putExtra("type", "-1");
                            startActivity(intent);
                        } else if (position == 1) {
                            startToActivity(PrivateActivity.class);
                        } else {
                            String content = "遇到问题了？联系桩桩客服帮你处理哦。\n电话：000-00000000\n版本号：" + DeviceUtil.getVersionName(this);
                            Intent intent = new Intent(this, SimpleInfoActivity.class);
                            intent.putExtra("title", "登录遇到问题");
                            intent.putExtra("remark", content);
                            startActivity(intent);

                        }

                        // The menu closes after every choice.
                        plus.dismiss();
                    })
                    .create();
        }
        menuDialogPlus.show();

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // A stored default password, if there is one, replaces the field content each time the
        // screen resumes. The cursor goes to the end.
        String def_pw = WPfCommon.getInstance().get("default_pw", String.class);
        if (StrUtil.notEmptyOrNull(def_pw) && et_pwd != null) {
            et_pwd.setText(def_pw);
            et_pwd.setSelection(def_pw.length());
        }
        // Refreshes the cached key on a background thread when it is empty or contains the marker
        // text. The synchronous request must not run on the main thread.
        new Thread(() -> {
            String secret = WPfCommon.getInstance().get("defhs+sdfk", String.class);

            if (StrUtil.isEmptyOrNull(secret) || secret.contains("网站404页面")) {
                secret = (String) UserService.sendSyncPost(new ServiceParams(ComponentRequestType.GET_SECRET.order()));
                if (StrUtil.notEmptyOrNull(secret)) {
                    // Only logs short keys of fewer than 129 characters; the value is stored
                    // anyway.
                    if (secret.length() < 129) {
                        L.e("------ secret length: " + secret.length());
                    }
                }
                // Whatever the request returned is stored, including an empty result, so the next
                // resume tries again.
                WPfCommon.getInstance().put("defhs+sdfk", secret);
            }
        }).start();
    }

    @Override
    public void onBackPressed() {
        // super already handles the back press before this check. canBack false then ends the
        // whole process with System.exit(0).
        super.onBackPressed();
        if (canBack) {
            finish();
        } else {
            System.exit(0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the LoginHandler, creating it first if needed.
        getLoginHandler().onActivityResult(requestCode, resultCode, data);
    }

    public LoginHandler getLoginHandler() {
        // Built on first call with ctx, which onCreate sets. Calling it before onCreate would pass
        // null.
        if (loginHandler == null)
            loginHandler = new LoginHandler(ctx);
        return loginHandler;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getAction();
        // A back key press finishes the screen here and is then still passed to super.
        if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                this.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    private void initRule() {
        // The text is 10 characters. Indices 0 to 4 cover the four characters before the
        // separator, and 5 to 10 cover the five after it. Each span opens a different agreement
        // page.
        SpannableStringBuilder builder = new SpannableStringBuilder("服务协议、隐私权政策");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("WebViewData", new WebViewData(String.format("%s服务协议", getString(R.string.app_name)), getString(R.string.user_rule)));
                intent.putExtra("bHideMore", true);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.main_color));
                ds.setUnderlineText(false);
            }

        };
        builder.setSpan(clickableSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ZzClickableSpan(), 5, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        tvRule.setText(builder);
        // A fully transparent highlight hides the flash that normally appears when a link is
        // tapped.
        tvRule.setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * Opens the privacy policy page in WebViewActivity and draws its text in the main color
     * without an underline. initRule and showSecret both use it.
     */
    class ZzClickableSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
            intent.putExtra("WebViewData", new WebViewData(String.format("%s隐私权政策", getString(R.string.app_name)), getString(R.string.privacy_rule)));
            intent.putExtra("bHideMore", true);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.main_color));
        }
    }

    private void showSecret() {

        // Consent is stored only when the user taps agree, so the dialog appears on every launch
        // until then.
        if (WPfCommon.getInstance().get("user_secret", Boolean.class, false)) {
            return;
        }

        String content = getResources().getString(R.string.login_secret);
        // The same 7-character title fills both placeholders. indexOf finds the first copy and
        // lastIndexOf finds the second, and each gets its own span of length 7.
        String topic = String.format(content, "《隐私权政策》", "《隐私权政策》");

        SpannableString ss = new SpannableString(topic);

        int zzyhxy = topic.indexOf("《隐私权政策》");
        ss.setSpan(new ZzClickableSpan(), zzyhxy, zzyhxy + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int yszc = topic.lastIndexOf("《隐私权政策》");

        ss.setSpan(new ZzClickableSpan(), yszc, yszc + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        MaterialDialog mDialog = new MaterialDialog.Builder(this)
                .title("温馨提示")
                .titleGravity(GravityEnum.START)
                .content("")
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText("同意")
                .onPositive((dialog, which) -> {
                    WPfCommon.getInstance().put("user_secret", true);
                })
                .positiveColorRes(R.color.main_color)
                .negativeText("拒绝")
                .negativeColorRes(R.color.gray_color)
                .onNegative((dialog, which) -> {
                    askAgain();
                })
                .build();
        // The content is set to an empty string and the spannable is appended afterwards. Setting
        // the content directly would not keep the clickable spans.
        mDialog.getContentView().append(ss);
        mDialog.getContentView().setLineSpacing(0, 1.4f);
        // Without LinkMovementMethod the spans would draw but not respond to taps.
        mDialog.getContentView().setMovementMethod(LinkMovementMethod.getInstance());
        mDialog.show();
    }


    /**
     * Second step after a refusal: viewing the agreement reopens showSecret, and refusing again
     * moves on to askEnd.
     */
    private void askAgain() {
        new MaterialDialog.Builder(this)
                .title("您需要同意本隐私权政策才能继续使用" + getString(R.string.app_name))
                .titleGravity(GravityEnum.CENTER)
                .content("若您不同意本隐私政策，很遗憾我们将无法为您提供服务")
                .contentColorRes(R.color.color_666666)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText("查看协议")
                .onPositive((dialog, which) -> {
                    showSecret();
                })
                .positiveColorRes(R.color.main_color)
                .negativeText("仍不同意")
                .negativeColorRes(R.color.gray_color)
                .onNegative((dialog, which) -> {
                    askEnd();
                })
                .show();
    }

    /**
     * Final step: looking again reopens showSecret, and refusing finishes this screen without
     * storing consent.
     */
    private void askEnd() {
        new MaterialDialog.Builder(this)
                .content("要不再想想")
                .contentColorRes(R.color.color_333333)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText("再次查看")
                .onPositive((dialog, which) -> {
                    showSecret();
                })
                .positiveColorRes(R.color.main_color)
                .negativeText("退出应用")
                .negativeColorRes(R.color.gray_color)
                .onNegative((dialog, which) -> {
                    finish();
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only when it still points to this instance. A newer
        // LoginActivity created earlier keeps its reference when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        // Dialogs still showing are dismissed so they do not outlive the activity window.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }

        if (menuDialogPlus != null && menuDialogPlus.isShowing()) {
            menuDialogPlus.dismiss();
            menuDialogPlus = null;
        }
    }
}
