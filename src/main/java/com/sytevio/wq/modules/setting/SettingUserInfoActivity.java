/*
 * Shows the logged-in user's profile and lets the user edit it, sending changes back to the
 * server. onCreate registers for EventBus events, binds the row click listeners and loads the
 * profile. A successful load stores it in infoData, copies name and logo into the login user,
 * refreshes the contact and member caches, and fills the views. Most fields are edited in
 * sub-screens started for a result. onActivityResult writes the returned value into the lazily
 * created UserInfoParams and submits it, and a successful submit resets those params and reloads
 * the profile. Avatar changes go through a separate file upload, whose completion arrives as a
 * RefreshEvent.
 */
package com.sytevio.wq.modules.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.CoQRActivity;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.UserInfoData;
import cn.dorbetec.contactmodule.contact.data.enums.GenderEnum;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.data.QrShowData;
import cn.dorbetec.contactmodule.data.RefreshKey;
import cn.dorbetec.contactmodule.member.activity.MemberDetailActivity;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachAssistUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.ComponentRequestType;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.param.UpAttachParams;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.imageselect.assist.CropTypeEunm;
import com.sytevio.wq.modules.loginreg.assist.LoginHandler;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;
import com.sytevio.wq.modules.loginreg.email.EmailBindActivity;
import com.sytevio.wq.modules.loginreg.email.UnBindActivity;
import com.sytevio.wq.modules.picture.PicturePagerActivity;
import com.sytevio.wq.modules.setting.assist.GendorView;
import com.sytevio.wq.modules.setting.assist.SettingHandler;
import com.sytevio.wq.modules.setting.data.BindType;
import com.sytevio.wq.modules.setting.data.UserInfoParams;
import com.sytevio.wq.modules.setting.modify.BindPhoneActivity;
import com.sytevio.wq.modules.setting.modify.ChangeCornetActivity;
import com.sytevio.wq.modules.setting.modify.ModifyProvinceActivity;
import com.sytevio.wq.modules.setting.modify.ModifyPwActivity;
import com.sytevio.wq.modules.setting.modify.ModifySignatureActivity;
import com.sytevio.wq.modules.setting.modify.ModifyUserNameActivity;
import com.sytevio.wq.modules.setting.modify.ModifySytevioNameActivity;
import com.sytevio.wq.service.OnDismiss;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingUserInfoActivity extends SharedDetailTitleActivity implements
        OnDismiss {

    /**
     * Alias of this activity, used as the Context for intents, dialogs and the gender view.
     */
    private SettingUserInfoActivity ctx;
    
	private CommonImageView ivAvatar;
	
	/**
	 * Pending edits built through getParamUserInfo; fields stay null unless changed, and reset()
	 * clears them after a successful submit or avatar upload.
	 */
	private UserInfoParams paramInfoParams;
	
	/**
	 * Last profile returned by the server; null until the first successful load, so click paths
	 * that need it check for null first.
	 */
	private UserInfoData infoData;
	
	private GendorView gendorView;
	
	/**
	 * Short number copied from the profile in setUserInfoView, passed to ChangeCornetActivity and
	 * replaced by that screen's non-empty result.
	 */
	private String cornet;
	private int cornetStatus;
	
	/**
	 * Email and phone values and their bind statuses are filled from the profile; the default
	 * status 0 before loading makes the email and phone rows do nothing when tapped.
	 */
	private String email;
	private int emailStatus;
	private String mobile;
	private int mobileStatus;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_userinfo);
        // Registered here and unregistered in onDestroy, so upload events reach the activity for
        // its whole lifetime.
        EventBus.getDefault().register(this);
		ctx = this;
		initView();
		// Runs after initView so ivAvatar is assigned before the asynchronous profile response
		// fills it.
		initData();
	}

	private void initView() {
		ivAvatar = (CommonImageView) findViewById(R.id.iv_avatar);
		// Every listed row and the avatar image route their clicks to onClick below, which
		// dispatches on the view id.
		ViewUtils.bindClickListenerOnViews(this, this, R.id.tablerow_userinfo_avatar, R.id.tablerow_user_code, R.id.tablerow_userinfo_username,
		        R.id.tablerow_userinfo_sytevio, R.id.tablerow_userinfo_phone, R.id.tablerow_userinfo_cornet, R.id.tablerow_userinfo_email,
		        R.id.tablerow_userinfo_gender, R.id.tablerow_userinfo_city, R.id.tablerow_userinfo_signature, R.id.tablerow_change_pw, R.id.iv_avatar
				);
	}

	private void initData() {
		// 1. get userinfo
        getUserInfoFromNet();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The submit starts after super has begun closing the screen, so edits still pending, such
		// as a gender choice, are sent on the way out.
		modifyUserInfoToNet();
	}

    /**
     * 更新个人信息
     */
	private void modifyUserInfoToNet() {
        // Pending edits go out only when at least one of city, signature, sex, logo, name or
        // account number is set, so leaving the screen unchanged sends no request.
        if (getParamUserInfo() == null
                || (getParamUserInfo().getCityId() == null
                && getParamUserInfo().getmSign() == null
                && getParamUserInfo().getSex() == null
                && getParamUserInfo().getmLogo() == null
                && getParamUserInfo().getmName() == null
                && getParamUserInfo().getmNo() == null)) {
            return;
        }
		// The whole params object is sent; on success reset() empties it so the next call returns
		// early, and the reload shows the values the server now holds.
		UserService.getDataFromServer(getParamUserInfo(), new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    getParamUserInfo().reset();// 提交成功后重置信息
                    getUserInfoFromNet();
                }
            }
        });
	}
	
	/**
	 * Lazily creates the one shared edit object for the modify-user-info request, so edits
	 * accumulate across calls until a successful submit resets them.
	 */
	public UserInfoParams getParamUserInfo() {
		if (paramInfoParams == null) {
			paramInfoParams = new UserInfoParams(PassportRequestType.MODIFY_USER_INFO.order());
		}
		return paramInfoParams;
	}
	
	@Override
    protected Dialog onCreateDialog(int dialogID) {
		// Dialog ids: 1001 is the avatar dialog, 1002 the gender picker and 1005 an
		// upload-progress dialog that cannot be cancelled.
		if (dialogID == 1001) {
			return DialogUtil.initAvatarDialog(this, this);
		} else if (dialogID == 1002) {
			// The gender picker wraps the cached GendorView, so its checked state carries over
			// between openings.
			return LoginHandler.initGenderDialog(ctx, null, getGendorView());
		} else if (dialogID == 1005) {
            Dialog dialog = DialogUtil.commonLoadingDialog(this, getString(R.string.dialog_upload));
            dialog.setCancelable(false);
            return dialog;
        }

		return super.onCreateDialog(dialogID);
	}

	  public GendorView getGendorView() {
	        if (gendorView == null) {
	            gendorView = new GendorView(ctx);
	            // The activity is the view's OnDismiss, so a selection in the picker comes back
	            // through dismiss().
	            gendorView.setDismiss(this);
	            // The initial check comes from the profile loaded at the time of first use (none
	            // before it has loaded); later reloads do not re-sync this cached view.
	            gendorView.setChecked(infoData != null ? infoData.getSex() : null);
	        }
	        return gendorView;
	    }

	@Override
	public void onClick(View v) {
		super.onClick(v);
        // The left title button submits pending edits; the id checks below run separately from
        // this test.
        if (v == this.sharedTitleView.getButtonLeft()) {
            modifyUserInfoToNet();
        }
		if (v.getId() == R.id.tablerow_userinfo_avatar) {
			// Picks and crops a picture for the avatar; the cropped file is read back and uploaded
			// in refreshHeadPic once the result arrives.
			SelectMediaUtils.addPicWithCrop(ctx, CropTypeEunm.USER_AVATAR.value());
		} else if (v.getId() == R.id.tablerow_user_code && infoData != null) {
			QrShowData qrData;
			qrData = new QrShowData(infoData.getmLogo(), infoData.getmName(), "通行证号："+infoData.getmNo(), ContactRequestType.QR_URL_USERINFO.order(), null);
			qrData.setTip("扫一扫上面的二维码图案，加我"+getResources().getString(R.string.app_name));
			startToActivity(CoQRActivity.class, "个人二维码", qrData);
		} else if (v.getId() == R.id.iv_avatar) {
			// Falls back to a placeholder key when no profile or logo is known; a changed picture
			// is later handled by refreshHeadPic.
			PictureUtil.showAndChangePicture(this,
					infoData == null || StrUtil.isEmptyOrNull(infoData.getmLogo()) ? "storage_people_picture" : infoData.getmLogo(),
					CropTypeEunm.USER_AVATAR.value(), true);
		} else if (v.getId() == R.id.tablerow_userinfo_username) {
			modifyUsername();
		} else if (v.getId() == R.id.tablerow_userinfo_sytevio) {
			modifySytevioName();
        } else if (v.getId() == R.id.tablerow_userinfo_phone) {
            bindingPhone();
		} else if (v.getId() == R.id.tablerow_userinfo_cornet) {
			changeCornet();
        } else if (v.getId() == R.id.tablerow_userinfo_email) {
            bindingEmail();
		} else if (v.getId() == R.id.tablerow_userinfo_gender) {
			// Opens the managed gender dialog; the choice is only stored through dismiss() and is
			// sent on the next submit, not at once.
			showDialog(1002);
		} else if (v.getId() == R.id.tablerow_userinfo_city) {
			modifyAddress();
		} else if (v.getId() == R.id.tablerow_userinfo_signature) {
			modifySignature();
		} else if (v.getId() == R.id.tablerow_change_pw) {
			startToActivity(ModifyPwActivity.class, getString(R.string.setting_change_pw));
		}
	}
	
	/**
	 * Status 1 opens the bind screen with the current email, and status 2 opens the unbind screen
	 * with the string type "email"; any other status does nothing.
	 */
	private void bindingEmail() {
        if (emailStatus == 1) {
            Intent intent = new Intent(ctx, EmailBindActivity.class);
            intent.putExtra("type", emailStatus);
            intent.putExtra("bindEmail", email);
            startActivity(intent);
        } else if (emailStatus == 2) {
            Intent intent = new Intent(ctx, UnBindActivity.class);
            intent.putExtra("type", "email");
            startActivity(intent);
        }
    }

	public void changeCornet() {
        Intent intent = new Intent(ctx, ChangeCornetActivity.class);
        intent.putExtra("cornet", cornet);
        // Request code 122; the new short number comes back in the "cornet" extra handled in
        // onActivityResult.
        startActivityForResult(intent, 122);
    }
	
	/**
	 * Same dispatch as bindingEmail: status 1 opens the bind screen with the current number,
	 * status 2 the unbind screen with type "phone".
	 */
	private void bindingPhone() {
        if (mobileStatus == 1) {
            Intent intent = new Intent(ctx, BindPhoneActivity.class);
            intent.putExtra("type", mobileStatus);
            intent.putExtra("bindPhone", mobile);
            startActivity(intent);
        } else if (mobileStatus == 2) {
            Intent intent = new Intent(ctx, UnBindActivity.class);
            intent.putExtra("type", "phone");
            startActivity(intent);
        }
    }

	private void modifyAddress() {
		// Request code 104; the result carries "addressname" for display and "cid" for the
		// submitted city id.
		startToActivityForResult(ModifyProvinceActivity.class, getString(R.string.setting_userinfo_city), 104);
	}
	
	private void modifySytevioName() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("title", getString(R.string.setting_userinfo_wequanum));
		params.put("sytevio", ViewUtils.getTextView(ctx, R.id.tv_weqianum));
		// The rename screen is opened with the number of changes made so far ("0" before the
		// profile has loaded) and a flag of "0".
		params.put("sytevio_count", infoData == null ? "0" : String.valueOf(infoData.getNo_update_count()));
		params.put("sytevio_flag", "0");
		// Request code 102; the new number comes back in the "sytevio" extra.
		startToActivityForResult(ModifySytevioNameActivity.class, params, 102);
	}

	private void modifySignature() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("title", getString(R.string.setting_userinfo_signature));
		String oldSignature = ViewUtils.getTextView(ctx, R.id.tv_signature);
		params.put("signature", oldSignature);
		// Request code 101, prefilled with the signature currently shown on screen rather than the
		// one held in infoData.
		startToActivityForResult(ModifySignatureActivity.class, params, 101);
	}
	
	private void modifyUsername() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("title", getString(R.string.setting_userinfo_username));
		String oldUsername = ViewUtils.getTextView(ctx, R.id.tv_username);
		params.put("name", oldUsername);
		// Request code 100, prefilled with the displayed name; the result comes back in the "name"
		// extra.
		startToActivityForResult(ModifyUserNameActivity.class, params, 100);
	}
	
	/**
	 * 获取个人资料
	 */
	private void getUserInfoFromNet() {
		// Only a successful response replaces infoData, so a failed request leaves the earlier
		// profile and views as they were.
		ServiceParams sp = new ServiceParams(Integer.valueOf(ContactRequestType.GET_USER_INFO.order()));
        UserService.getDataFromServer(sp, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                        // The parsed profile is stored before getUserInfoSuccess runs, because
                        // that method and setUserInfoView read the field rather than a parameter.
                        SettingUserInfoActivity.this.infoData = result.getDataObject(UserInfoData.class);
                        getUserInfoSuccess();
                }
            }
        });
	}

	/**
	 * 个人信息获取成功
	 */
	private void getUserInfoSuccess() {
		// 用户姓名 和 头像要更新
		getLoginUser().setmLogo(infoData.getmLogo());
		getLoginUser().setmName(infoData.getmName());
    	
    	// Writes the updated login user back to the application so other screens show the new name
    	// and logo.
    	SytevioApplication.getInstance().setLoginUser(getLoginUser());
		if(infoData != null && StrUtil.notEmptyOrNull(infoData.getMid())){
			// Cache, contact and member refreshes are keyed by the member id, so they are skipped
			// when the profile has none.
			ContactUtil.refeshCache(infoData.getMid());
	    	// 刷新联系人表信息
	    	ContactUtil.syncContact(SytevioApplication.getgMCoId());
			// 更新成员库中的个人资料
            MemberDetailActivity.refMemberDb(infoData.getMid(), infoData.getmLogo(), infoData.getmName());
		}
         // 同步新的member库
        ContactUtil.syncMembers();
		// The views are filled last, after the login user has been updated, because the name label
		// is read from the login user.
		setUserInfoView();
	}

	/**
	 * 设置个人资料
	 */
	private void setUserInfoView() {
    	String avatarUrl = infoData.getmLogo();
        if (ivAvatar != null) {
            if (StrUtil.notEmptyOrNull(avatarUrl)) {
            	// Loads a very small thumbnail of the logo URL, or shows the default people image
            	// when the profile has no logo.
            	getBitmapUtil().load(ivAvatar, avatarUrl, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                ivAvatar.setImageResource(GlobalUtil.getPeopleRes(this));
            }
        }

		// 用户姓名
		String username = getLoginUser().getmName();
        // The name comes from the login user, which getUserInfoSuccess has just set from the
        // profile.
        if (StrUtil.notEmptyOrNull(username)) {
            ViewUtils.setTextView(this, R.id.tv_username, username);
        } else {
            ViewUtils.setTextView(this, R.id.tv_username, "");
        }
		// 微琦号
		String weqianum = infoData.getmNo();	
        if (StrUtil.notEmptyOrNull(weqianum)) {
            ViewUtils.setTextView(this, R.id.tv_weqianum, weqianum);
        } else {
            ViewUtils.setTextView(this, R.id.tv_weqianum, "");
        }
		// 手机号码
        mobileStatus = infoData.getBindStatus();
        mobile = infoData.getMobile();
        // Status values other than BINDED and UNBIND leave the phone label as it was; the status
        // and number are kept for bindingPhone.
        if (mobileStatus == BindType.BINDED.value()) {
            ViewUtils.setTextView(this, R.id.tv_phone, mobile);
        } else if (mobileStatus == BindType.UNBIND.value()) {
            ViewUtils.setTextView(this, R.id.tv_phone, "未绑定");
        }
        // 邮箱
        emailStatus = infoData.getBindEmailStatus();
        email = infoData.getEmail();
        // Same rule as the phone row: only the two known statuses change the email label, and the
        // values are kept for bindingEmail.
        if (emailStatus == BindType.BINDED.value()) {
            ViewUtils.setTextView(this, R.id.tv_email, email);
        } else if (emailStatus == BindType.UNBIND.value()) {
            ViewUtils.setTextView(this, R.id.tv_email, "未绑定");
        }
        // 短号
        cornet = infoData.getShortCode();
        if (StrUtil.notEmptyOrNull(cornet)) {
            ViewUtils.setTextView(this, R.id.tv_cornet, cornet);
        } else {
            ViewUtils.setTextView(this, R.id.tv_cornet, "");
        }
        // Example: a count of 2 disables the rename row and a count of 1 keeps it enabled.
        if (infoData.getNo_update_count() >= 2) {
        	// 已经更新过2次微琦号，不再开放
        	findViewById(R.id.tablerow_userinfo_sytevio).setEnabled(false);
        } else {
        	findViewById(R.id.tablerow_userinfo_sytevio).setEnabled(true);
        }
		// 性别
		Integer gender = infoData.getSex();
		// Goes through setGender so the label for a loaded value and for a picker choice is
		// written in one place.
		setGender(gender);
        // 地区
        String city = infoData.getCityName();
        if (StrUtil.notEmptyOrNull(city)) {
            ViewUtils.setTextView(this, R.id.tv_city, city);
        } else {
            ViewUtils.setTextView(this, R.id.tv_city, "");
        }
        // 签名
        String signature = infoData.getmSign();
        if (StrUtil.notEmptyOrNull(signature)) {
        	ViewUtils.setTextView(this, R.id.tv_signature, signature);
        } else {
            ViewUtils.setTextView(this, R.id.tv_signature, "");
        }
	}
	
	/**
	 * A null gender clears the label, and a code GenderEnum does not know leaves the label
	 * unchanged. When a profile is loaded, the value is put into the pending edits or cleared from
	 * them depending on the check against the loaded sex; with no profile it is always put in.
	 */
	private void setGender(Integer gender) {
		if(gender != null){
	        GenderEnum genderType = GenderEnum.valueOf(gender.intValue());
	        if (genderType != null) {
	        	ViewUtils.setTextView(this, R.id.tv_gender, genderType.strName());
	        }
	    	if (infoData != null) {
				if (infoData.getSex() != gender) {
					getParamUserInfo().setSex(gender);
				} else {
					getParamUserInfo().setSex(null);
				}
			} else {
				getParamUserInfo().setSex(gender);
			}
        } else {
        	ViewUtils.setTextView(this, R.id.tv_gender, "");
        }
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Edits apply only to RESULT_OK with data, but refreshHeadPic runs for every OK result and
		// filters by request code itself.
		if (resultCode == RESULT_OK) {
			if (data != null) {
				switch (requestCode) {
				case 100:
					String name = data.getStringExtra("name");
					ViewUtils.setTextView(this, R.id.tv_username, name);
					// The label and pending edit take the value even when it is empty, but the
					// login user's name changes only for a non-empty one; the edit is submitted at
					// once.
					getParamUserInfo().setmName(name);
					if (StrUtil.notEmptyOrNull(name)) {
						getLoginUser().setmName(name);
					}
					modifyUserInfoToNet();
					break;
				case 101:
					String signature = data.getStringExtra("signature");
                    ViewUtils.setTextView(this, R.id.tv_signature, signature);
					getParamUserInfo().setmSign(signature);
					modifyUserInfoToNet();
					break;
				case 102:
					String sytevio = data.getStringExtra("sytevio");
                    ViewUtils.setTextView(this, R.id.tv_weqianum, sytevio);
					getParamUserInfo().setmNo(sytevio);
					modifyUserInfoToNet();
					break;
				case 104:
                    String addressname = data.getStringExtra("addressname");
                    // A missing "cid" defaults to 0; the id is sent as a string, so 57 becomes
                    // "57".
                    int cid = data.getIntExtra("cid", 0);
                    ViewUtils.setTextView(this, R.id.tv_city, addressname);
                    getParamUserInfo().setCityId(""+cid);
                    modifyUserInfoToNet();
					break;
                case 122: {
                    // The short number is not added to the pending edits. A non-empty value is
                    // shown, the profile is reloaded and contacts and members are resynced; an
                    // empty value changes nothing.
                    String cornet = data.getStringExtra("cornet");
                    if (StrUtil.notEmptyOrNull(cornet)) {
                        this.cornet = cornet;
                        ViewUtils.setTextView(this, R.id.tv_cornet, cornet);
                        getUserInfoFromNet();
                        // 刷新联系人表信息
                        ContactUtil.syncContact(null);
                        ContactUtil.syncMembers();
                    }
                }
				}
			}
            refreshHeadPic(requestCode);
		} else if (resultCode == RESULT_CANCELED) {
			// A cancelled return can still carry a changed avatar flagged by the picture viewer;
			// clearing the static flag afterwards keeps a later cancel from uploading again.
			if (PicturePagerActivity.bChange) {
				refreshHeadPic(requestCode);
				PicturePagerActivity.bChange = false;
			}
        }
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Acts only for the pick and show-and-change request codes, so the other results passed in
	 * from onActivityResult are ignored here.
	 */
	public void refreshHeadPic(int requestCode) {
		// 头像上传更新
		if (requestCode == SelectMediaUtils.REQUEST_PICK || requestCode == PictureUtil.SHOW_AND_CHANGE_HEAD_PIC) {
			
			String headPath = SelectMediaUtils.getCropPath(CropTypeEunm.USER_AVATAR.value());
			// Adds the file scheme to the local path so the image loader reads it as a local file
			// URI.
			String headPathFull = ImageDownloader.Scheme.FILE.wrap(headPath);
			
			// Clearing the cached entry for this URI first makes the load read the file again
			// instead of an earlier bitmap stored under the same URI.
			SytevioApplication.getInstance().getBitmapUtil().clearCache(headPathFull);
			SytevioApplication.getInstance().getBitmapUtil().load(ivAvatar, headPathFull, null);
			
			// The upload is sent as a modify-user-info request with no company flag; the handler
			// below treats event type 74 as its completion.
			UpAttachParams wpForUp = new UpAttachParams(PassportRequestType.MODIFY_USER_INFO.order());
			wpForUp.setFileIType(ComponentRequestType.WEBO_UP_FILE.order());
			wpForUp.setHasCoId(false);
			wpForUp.setmCoId(SytevioApplication.getgMCoId());

			AttachAssistUtil.upLoadFile(ctx, wpForUp, headPath, AttachType.PICTURE.value(), -1);
		}
	}
	
	/**
	 * Called by GendorView when a choice is made: closes the picker, then reads the checked value
	 * into the label and pending edits.
	 */
	@Override
    public void dismiss() {
        dismissDialog(1002);
		setGendor();
	}
	
	private void setGendor() {
		setGender(getGendorView().getChecd());
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        ContactApplicationLogic.addRf(RefreshKey.CONTACT);
        // The bind flag is consumed and cleared here, so a bind or unbind done in another screen
        // triggers one reload when this screen returns.
        if (SettingHandler.getInstance().isBind()) {
            SettingHandler.getInstance().setBind(false);
            getUserInfoFromNet();
        }
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
    /**
     * Delivered on the main thread, which lets the handler show a toast and reload views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // 头像文件上传完成
        if (event.type == 74) {
            L.toastShort("文件上传成功!");
            // reset() clears every pending field, including any gender choice not yet submitted,
            // before the profile is reloaded.
            getParamUserInfo().reset();// 提交成功后重置信息
            getUserInfoFromNet();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no events are delivered to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
