/*
 * Signs in through QQ with the Umeng share SDK as soon as the activity is created, then logs that
 * identity in with the app server. onCreate calls loginPre, which shows a loading dialog and
 * starts OAuth. The auth callback fetches the QQ profile, the profile callback maps its fields,
 * and wxReg sends a QQ_LOGIN request. On success the login way, open id and user are stored, and
 * the join status selects the next screen. Errors go to loginError and cancellation finishes the
 * activity; onActivityResult forwards results to the SDK, which needs mShareAPI to have been set
 * by qqLogin.
 */
package com.sytevio.wq.modules.loginreg;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.db.DBHelper;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.EnumData;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.global.SytevioApplication;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.modules.WelcomeActivity;
import com.sytevio.wq.modules.work.punch.assist.PunchUtil;

import java.util.Map;

public class QQLoginActivity extends Activity {

	/**
	 * Set in onCreate and cleared in onDestroy only while it still points to this activity, so a
	 * newer instance is not wiped.
	 */
	private static QQLoginActivity instance;
	private Dialog qqLoginDlg;
	private UMShareAPI mShareAPI;

	public static QQLoginActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		loginPre();
	}

	private void qqLogin() {
		// mShareAPI is first assigned here; onActivityResult and the auth listener both rely on
		// it.
		mShareAPI = UMShareAPI.get(this);
		SHARE_MEDIA platform = SHARE_MEDIA.QQ;

		mShareAPI.doOauthVerify(this, platform, umAuthListener);
	}

	/**
	 * The outer listener handles the OAuth result, and on completion an inner listener receives
	 * the user's profile map.
	 */
	private UMAuthListener umAuthListener = new UMAuthListener() {
		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			mShareAPI.getPlatformInfo(QQLoginActivity.this, platform, new UMAuthListener() {
				@Override
				public void onCancel(SHARE_MEDIA share_media, int i) {
				}

				@Override
				public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
					try {
						// A missing key makes toString() throw a NullPointerException, which the
						// catch turns into loginError.
						String name = map.get("screen_name").toString();
						String open_id = map.get("openid").toString();
						String mLogo = map.get("profile_image_url").toString();
						String gender = map.get("gender").toString();
						// The sex code defaults to "1". The male value maps to "1", any other
						// non-empty gender maps to "2", and an empty gender keeps "1".
						String sex = "1";
						if (StrUtil.notEmptyOrNull(gender)) {
							if (gender.equals("男")) {
								sex = "1";
							} else {
								sex = "2";
							}
						}
						// A blank screen name is replaced with a fixed placeholder name.
						if (StrUtil.isEmptyOrNull(name)) {
							name = "qquser";
						}
						wxReg(open_id, name, mLogo, sex);
					} catch (Exception e) {
						loginError();
						e.printStackTrace();
					}
				}

				@Override
				public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
					loginError();
				}
			});
		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			loginError();
		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			finish();
		}
	};

	public void loginPre() {
		// The dialog exists before qqLogin runs because loginError and the server callback dismiss
		// it, and cancelling it finishes the activity.
		qqLoginDlg = DialogUtil.commonLoadingDialog(this, "请稍后...");
		qqLogin();
		qqLoginDlg.show();
		qqLoginDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		});
	}

	private void wxReg(final String open_id, String name, String mLogo, String sex) {
		ServiceParams serviceParams = new ServiceParams(EnumData.RequestType.QQ_LOGIN.order(), "");
		serviceParams.put("wqVer", DeviceUtil.getVersionName(this));
		serviceParams.put("model", DeviceUtil.getDeviceModel());
		serviceParams.put("sysVer", DeviceUtil.getOSVersion());
		// The QQ open id is sent as the login number, along with the profile fields and device
		// details.
		serviceParams.put("loginNo", open_id);
		serviceParams.put("mName", name);
		serviceParams.put("mLogo", mLogo);
		serviceParams.put("sex", sex);
		serviceParams.put("mFlag", "");
		serviceParams.put("mobileId", DeviceUtil.getIMEI());
		UserService.getDataFromServer(false, serviceParams, new ServiceRequester(this) {
			@Override
			public void onResult(ResultEx result) {
				// An unsuccessful result returns here, leaving the dialog and the activity as they
				// are.
				if (!result.isSuccess()) {
					return;
				} else {
					// Records QQ as the login way and keeps the open id; any stored user_account
					// is removed.
					WPfCommon.getInstance().put("login_way",
							EnumData.LoginWayTypeEnum.QQ.value());
					WPfCommon.getInstance().put("qq_login_open_id", open_id);
					LoginUserData loginUser = result.getDataObject(LoginUserData.class);
					// The company id is set globally before the login user is stored.
					SytevioApplication.setgMCoId(loginUser.getCoId());
					WPfCommon.getInstance().remove("user_account");
					SytevioApplication.getInstance().setLoginUser(loginUser);

					// Routing by join status: "1" fetches today's punch detail and opens
					// WelcomeActivity, "2" opens WelcomeActivity, and "3" flags a new registration
					// and opens RegSuccessActivity with type "4". Any other status starts nothing,
					// but the tables are still created and the dialog dismissed.
					if (loginUser.getJoinStatus().equals("1")) {
						PunchUtil.getInstance().getPunchDetail(TimeUtils.getTimesMorning(), true, null, true);
						Intent intent = new Intent(QQLoginActivity.this, WelcomeActivity.class);
						startActivity(intent);
						finishAc();
					} else if (loginUser.getJoinStatus().equals("2")) {
						Intent intent = new Intent(QQLoginActivity.this, WelcomeActivity.class);
						startActivity(intent);
						finishAc();
					} else if (loginUser.getJoinStatus().equals("3")) {
						WPfCommon.getInstance().put("key_new_reg", true);
						Intent intent = new Intent(QQLoginActivity.this, RegSuccessActivity.class);
						intent.putExtra("type", "4");
						startActivity(intent);
						finishAc();
					}
					DBHelper.createAllTable();
					qqLoginDlg.dismiss();
				}
			}

			@Override
			public void onError(Integer err_code) {
				super.onError(err_code);
				loginError();
			}
		});
	}

	/**
	 * Shows a failure toast, finishes the activity and dismisses the loading dialog.
	 */
	private void loginError() {
		L.toastShort("登录失败，请重试！");
		finish();
		qqLoginDlg.dismiss();
	}

	/**
	 * Finishes only this activity.
	 */
	public void finishAc() {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result to the SDK so that its OAuth callbacks are delivered to
		// umAuthListener.
		mShareAPI.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
		}
	}
}
