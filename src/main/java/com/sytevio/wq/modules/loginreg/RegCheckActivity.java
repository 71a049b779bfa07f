/*
 * Verifies the SMS code for the phone number and flow passed in by RegActivity, and offers a voice
 * code after a 60-second countdown. On success checkCode routes by type: "1" goes to
 * RegPwdActivity, "2" goes to NewPwdActivity, "3" and "4" finish with RESULT_OK, and "-1" logs the
 * user in. The handler runnable counts recLen down and sets bVoiceCode at zero; only then does a
 * tap on the voice entry call getVoiceCode. Login goes through loginSuccess, which stores the user
 * and then fetches project data before opening WelcomeActivity. onDestroy removes the pending
 * runnable.
 */
package com.sytevio.wq.modules.loginreg;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactModuleProtocal;
import cn.dorbetec.contactmodule.MsgCenterProvider;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.remotemsgmodule.data.PushConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.PlatformProvider;
import com.sytevio.wq.PushMsgProvider;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.MyProjectData;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.CoConfig;
import com.sytevio.wq.modules.WelcomeActivity;
import com.sytevio.wq.modules.api.PassPortApiService;
import com.sytevio.wq.modules.loginreg.data.LoginJoinIsModifyPwdEnum;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;
import com.sytevio.wq.modules.setting.assist.SettingHandler;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RegCheckActivity extends SharedDetailTitleActivity {
	private EditText et_code;
	private TextView tv_show;
	private String phoneNumber;
	private String type;
	private FrameLayout flVoiceCode;
	private TextView tvVoiceCode;
	private LinearLayout llVoiceCode;

	/**
	 * Seconds left before the voice-code entry becomes usable.
	 */
	private int recLen = 60;
	/**
	 * Becomes true once the countdown ends. It gates the voice-code click and adds the voice code
	 * type to the request.
	 */
	private boolean bVoiceCode = false;
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg_check);
		Bundle bundle = getIntent().getExtras();
		phoneNumber = bundle.getString("phoneNumber");
		type = bundle.getString("type");

		sharedTitleView.initTopBanner("填写验证码");

		et_code = (EditText) findViewById(R.id.reg_check_et_code);
		StrUtil.etSelectionLast(et_code);
		tv_show = (TextView) findViewById(R.id.reg_check_tv_show);
		flVoiceCode = findViewById(R.id.flVoiceCode);
		tvVoiceCode = findViewById(R.id.tvVoiceCode);
		llVoiceCode = findViewById(R.id.llVoiceCode);


		String str = phoneNumber;
		tv_show.setText(str);

		// The voice entry is shown unless the is_private_ip preference is true, which defaults to
		// false.
		if (!WPfCommon.getInstance().get("is_private_ip", Boolean.class, false)) {
			flVoiceCode.setVisibility(View.VISIBLE);
		}else{
			flVoiceCode.setVisibility(View.GONE);
		}

		// 配置要求时始终显示语音验证码入口
		if(CoConfig.want_callVocie){
			flVoiceCode.setVisibility(View.VISIBLE);
		}

		ViewUtils.bindClickListenerOnViews(this, this, R.id.reg_check_btn_next, R.id.btnUnReceiveMsg, R.id.llVoiceCode);

		// The first tick runs one second after the screen opens.
		handler.postDelayed(runnable, 1000);
	}

	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Each tick decrements recLen. The first tick shows 59 seconds. The tick that takes it
			// from 1 to 0, about 60 seconds in, stops rescheduling, sets bVoiceCode and swaps the
			// countdown text for the clickable voice entry.
			recLen--;
			if (recLen > 0){
				tvVoiceCode.setVisibility(View.VISIBLE);
				llVoiceCode.setVisibility(View.GONE);
				tvVoiceCode.setText("没收到短信？" + recLen +"秒后点此获取语音验证码");
				handler.postDelayed(this, 1000);
			} else{
				recLen = 0;
				bVoiceCode = true;
				handler.removeCallbacks(this);
				llVoiceCode.setVisibility(View.VISIBLE);
				tvVoiceCode.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * Asks the server to resend a code for the same flow, including unbind ("4"), which
	 * RegActivity never sends.
	 */
	private void getVoiceCode(){
		ServiceParams params = null;

		if (type.equals("1")) {
			params = new ServiceParams(PassportRequestType.GET_VERIFICATION_CODE.order(), "");
		} else if (type.equals("2")) {
			params = new ServiceParams(PassportRequestType.GET_VERIFICATION_CODE_FOR_FIND_PWD.order(), "");
		} else if (type.equals("3")) {
			params = new ServiceParams(PassportRequestType.GET_VERIFICATION_CODE_BINDPHONE.order());
		} else if (type.equals("4")) {
			params = new ServiceParams(PassportRequestType.UNBIND_PHONE_REQ.order());
		} else if (type.equals("-1")) {
			params = new ServiceParams(PassportRequestType.LOGIN_PHONE.order());
		}
		if(StrUtil.isEmptyOrNull(phoneNumber)){
			L.toastShort("手机号码不能为空");
			return;
		}
		if (phoneNumber.length() < 11) {
			L.toastShort("手机号码格式不正确");
			return;
		}

		// 语音验证码
		if(bVoiceCode){
			params.put("codeType", "2");
		}

		params.put("phoneNo", phoneNumber);
		params.put("pushType", String.valueOf(PushConfig.pushType));
		// A successful resend needs no UI change; errors run the default handling and then show
		// the server message.
		UserService.getDataFromServer(params, new ServiceRequester(RegCheckActivity.this) {
			
			@Override
			public void onResult(ResultEx result) {

			}

			@Override
			public void onErrorMsg(Integer errCode, String errMsg) {
				super.onErrorMsg(errCode, errMsg);
				L.toastShort(errMsg);
			}
		});

	}
	/**
	 * Flows "3", "4" and "-1" use their own check requests, and any other type uses the plain code
	 * check. Phone login ("-1") also sends the app version, device model, OS version and device
	 * id.
	 */
	private void checkCode(){
		ServiceParams params = null;
		if (type.equals("3")) {
			params = new ServiceParams(PassportRequestType.CHECK_VERIFICATION_CODE_BINDPHONE.order());
			params.put("phoneNo", phoneNumber.trim());
			params.put("checkCode", et_code.getText().toString().trim());
		} else if (type.equals("4")) {
			params = new ServiceParams(PassportRequestType.UNBIND_PHONE_CHECK_VERIFICATION_CODE.order());
			params.put("phoneNo", phoneNumber.trim());
			params.put("checkCode", et_code.getText().toString().trim());
		} else if (type.equals("-1")) {
			params = new ServiceParams(PassportRequestType.LOGIN_PHONE_CHECK.order());
			params.put("phoneNo", phoneNumber.trim());
			params.put("checkCode", et_code.getText().toString().trim());
			params.put("wqVer", DeviceUtil.getVersionName(this));
			params.put("model", DeviceUtil.getDeviceModel());
			params.put("sysVer", DeviceUtil.getOSVersion());
			params.put("mobileId", DeviceUtil.getIMEI());
		} else{
			params = new ServiceParams(PassportRequestType.CHECK_VERIFICATION_CODE.order(),"");
			params.put("phoneNo", phoneNumber.trim());
			params.put("checkCode", et_code.getText().toString().trim());
		}
		
		UserService.getDataFromServer(params, new ServiceRequester(RegCheckActivity.this) {
			
			@Override
			public void onResult(ResultEx result) {
				// Results that are not successful are ignored here.
				if(result.isSuccess()){
					if (type.equals("1")) {
						Intent intent = new Intent(RegCheckActivity.this, RegPwdActivity.class);
						intent.putExtra("phoneNumber", phoneNumber);
						startActivity(intent);
					} else if (type.equals("2")) {
						Intent intent = new Intent(RegCheckActivity.this, NewPwdActivity.class);
						intent.putExtra("phoneNumber", phoneNumber);
						startActivity(intent);
					} else if (type.equals("3")) {
						L.toastShort("绑定手机号成功~");
						// Marks the phone as bound and, if a user is logged in, sets the mobile
						// status to 1 on that user.
						SettingHandler.getInstance().setBind(true);
						if(SytevioApplication.getInstance().getLoginUser() != null){
							SytevioApplication.getInstance().getLoginUser().setMobileStatus(1);
						}
						setResult(RESULT_OK);
						finish();
					}  else if (type.equals("4")) {
						L.toastShort("解除绑定成功~");
						SettingHandler.getInstance().setBind(true);
						setResult(RESULT_OK);
						finish();
					} else if (type.equals("-1")) {
						// Stores the number as the account, which RegActivity reads to prefill its
						// phone field.
						WPfCommon.getInstance().put("user_account", phoneNumber.trim());
						LoginUserData loginUser = result.getDataObject(LoginUserData.class);
						// A user object means an existing account and a full login. Without one,
						// the number goes to RegPwdActivity to set a password, and this screen
						// finishes with RESULT_OK.
						if (loginUser != null) {
							loginSuccess(result);
						} else {
							Intent intent = new Intent(RegCheckActivity.this, RegPwdActivity.class);
							intent.putExtra("phoneNumber", phoneNumber);
							startActivity(intent);
							setResult(RESULT_OK);
							finish();
						}
					}
				}
				
			}

			
			@Override
			public void onErrorMsg(Integer errCode, String errMsg) {
				super.onErrorMsg(errCode, errMsg);
				L.toastShort(errMsg);
			}
		});
	}

	/**
	 * The order matters: push config is built, then the user and company id are stored, then local
	 * tables are created, and only then is the message center refreshed. A user whose isModifypwd
	 * equals NOTEDIT_PWD is sent to change the initial password instead of loading project data.
	 */
	private void loginSuccess(ResultEx result) {
		// 初始化消息推送的配置
		ARouter.getInstance().navigation(PushMsgProvider.class).buildMsgConfig(this);
		LoginUserData userInfo = result.getDataObject(LoginUserData.class);
		SytevioApplication.setgMCoId(userInfo.getCoId());
		SytevioApplication.getInstance().setLoginUser(userInfo);
		ARouter.getInstance().navigation(PlatformProvider.class).createAllTable();//登录成功后初始化表
		ARouter.getInstance().navigation(MsgCenterProvider.class).refreshMsgCenter("");

			if (userInfo.getIsModifypwd() != null && userInfo.getIsModifypwd().equals(LoginJoinIsModifyPwdEnum.NOTEDIT_PWD.value())) {
				Intent updatePwd = new Intent(RegCheckActivity.this, UpdateInitPwdActivity.class);
				startActivity(updatePwd);
				finish();
			} else {
				// The loading dialog stays up while project data is requested on the io scheduler
				// and handled on the main thread. The request is auto-disposed with this
				// activity's lifecycle, and onComplete dismisses the dialog.
				final Dialog ldialog = DialogUtil.commonLoadingDialog(this, "");
				ldialog.show();
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("terminalSourceType", 4);
				RetrofitUtils.getInstance().create(PassPortApiService.class)
						.loginProject(map, PassportRequestType.PROJECT_DATA.order())
						.compose(RxSchedulers.io_main()).as(AutoDispose.autoDisposable(
						AndroidLifecycleScopeProvider.from(RegCheckActivity.this)))
						.subscribe(new RxSubscriber<BaseResult<MyProjectData>>() {
							@Override
							public void onSuccess(BaseResult<MyProjectData> t) {
								// Merges the project's web token, company id, project id and join
								// status into the stored login user. Mode is PROJECT when the
								// worker project id is non-empty, otherwise CO.
								MyProjectData myProjectData = t.getObject();
								LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();
								EventBus.getDefault().post(new RefreshEvent(73));
								SytevioApplication.setgMCoId(myProjectData.getCoId());
								loginUserData.setWebToken(myProjectData.getWebToken());
								loginUserData.setCoId(myProjectData.getCoId());
								loginUserData.setPjId(myProjectData.getPjId());
								loginUserData.setJoinStatus(myProjectData.getJoinStatus());

								ContactApplicationLogic.setgWorkerPjId(myProjectData.getPjId());

								if (StrUtil.notEmptyOrNull(myProjectData.getCcbimProjectId())) {
									ARouter.getInstance().navigation(PlatformProvider.class).setCCbimProjectId(myProjectData.getCcbimProjectId());
								}
								if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
									ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.PROJECT.value());
								} else {
									ContactApplicationLogic.setCurrentMode(LoginUserData.ModeType.CO.value());
								}



								SytevioApplication.getInstance().setLoginUser(loginUserData);

								// Company plugins are loaded for the project id only in project
								// mode. Punch details are loaded for the start of today before
								// WelcomeActivity opens.
								CoPlugUtil.getCompanyPlugAll(ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null, true);
								ARouter.getInstance().navigation(ContactModuleProtocal.class).getPunchDetail(TimeUtils.getTimesMorning(), true, null, true);
								Intent intent = new Intent(RegCheckActivity.this, WelcomeActivity.class);
								startActivity(intent);
								setResult(RESULT_OK);
								finish();

							}

							@Override
							protected void onComplete(int rspCode) {
								super.onComplete(rspCode);
								ldialog.dismiss();
							}
						});
			}

		}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId() == R.id.reg_check_btn_next){
			// A trimmed code shorter than six characters, such as "12345", shows the error dialog
			// instead of sending a check request.
			if(et_code.getText().toString().trim().length() < 6){
				DialogUtil.commonShowDialog(this, getString(R.string.check_code_error)).show();
			}else{
				checkCode();
			}

		}else if(v.getId() == R.id.btnUnReceiveMsg){
			startToActivity(UnReceiveMsgActivity.class);
		}else if(v.getId() == R.id.llVoiceCode){
			// Taps on the voice entry do nothing until the countdown has ended.
			if (bVoiceCode){
				getVoiceCode();
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reports page resume and pause to the analytics agent.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Removes pending ticks so the countdown cannot update views after the activity is
		// destroyed.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}
}
