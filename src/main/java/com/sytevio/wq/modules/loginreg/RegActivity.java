/*
 * Collects a phone number and asks the server to send a verification code for the flow picked by
 * the "type" extra, then opens RegCheckActivity with the number and type. initView must run before
 * initMain, because initMain reads llLaw, which initView looks up. When the agreement row llLaw is
 * visible, the next button only proceeds while the ivRule icon is selected. When the check screen
 * returns, this screen finishes too.
 */
package com.sytevio.wq.modules.loginreg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.R;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.enums.ErrorCodeType;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.loginreg.data.PassportRequestType;

public class RegActivity extends SharedDetailTitleActivity{
	private Button btn_next;
	private EditText et_phone;
	private String type = "";
	private LinearLayout llQQLogin;
	private boolean bReq = false;
	LinearLayout llLaw;
	TextView tvRule;
	ImageView ivRule ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg);
		Bundle bundle = getIntent().getExtras();
		// The "type" extra must be present, since later checks call equals on it directly.
		type = bundle.getString("type");
		
		sharedTitleView.initTopBanner("填写手机号");
		
		initView();
		initMain();
	}

	private void initView() {
		
		btn_next = (Button) findViewById(R.id.reg_btn_next);
		et_phone = (EditText) findViewById(R.id.reg_et_phone);
		
		llQQLogin = (LinearLayout)findViewById(R.id.llQQLogin);
		

		// 默认带上登陆后用户的帐号做手机号
		String phoneString = WPfCommon.getInstance().get("user_account", String.class);
		// The stored account is prefilled only outside the bind-phone flow ("3"), and only when it
		// passes the mobile-number check.
		if (!StrUtil.isEmptyOrNull(phoneString) && !type.equals("3")) {
			if (StrUtil.isMobile(phoneString))
				et_phone.setText(phoneString);
		}
		StrUtil.etSelectionLast(et_phone);

		llLaw = findViewById(R.id.llLaw);
		// In flow "2" the agreement row is hidden, so onClick lets the next button through without
		// the checkbox.
		if (StrUtil.notEmptyOrNull(type) && type.equals("2")) {
			llLaw.setVisibility(View.GONE);
			ViewUtils.hideViews(this, R.id.blank);
		}
	}

	private void initMain() {
		// The QQ login row is hidden in every flow; flow "3" also hides the agreement row.
		ViewUtils.hideViews(this, R.id.llQQLogin);
		if(type.equals("3")){
			llLaw.setVisibility(View.GONE);
			llQQLogin.setVisibility(View.GONE);
		}

		llQQLogin.setOnClickListener(this);
		
		btn_next.setOnClickListener(this);

		tvRule = findViewById(R.id.reg_btn_law);
		ivRule = findViewById(R.id.iv_rule);
		// The icon and the agree label toggle the same selected state, and onClick reads that
		// state as consent.
		ivRule.setOnClickListener(v -> ivRule.setSelected(!ivRule.isSelected()));
		findViewById(R.id.iv_rule_agree).setOnClickListener(v -> ivRule.setSelected(!ivRule.isSelected()));


		initRule();
	}

	// 点击服务协议,隐私政策
	private void initRule(){

		String rule = "服务协议、隐私权政策";
		SpannableStringBuilder builder = new SpannableStringBuilder(rule);
		ClickableSpan clickableSpan = new ClickableSpan() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(RegActivity.this, WebViewActivity.class);
				// Opens the app's service agreement page, titled with the app name, in
				// WebViewActivity with the "more" option hidden.
				intent.putExtra("WebViewData",new WebViewData(String.format("%s服务协议",getString(R.string.app_name)),getString(R.string.user_rule)));
				intent.putExtra("bHideMore", true);
				startActivity(intent);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				// Draws the link in the main color with no underline.
				ds.setColor(getResources().getColor(R.color.main_color));
				ds.setUnderlineText(false);
			}
		};

		// Index 0 to 4 covers the four-character agreement phrase. Index 4 holds the separator,
		// and 5 to 10 covers the five-character privacy phrase that follows.
		builder.setSpan(clickableSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		//隐私政策点击事件
		ZzClickableSpan zzClickableSpan = new ZzClickableSpan();
		builder.setSpan(zzClickableSpan, 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tvRule.setMovementMethod(LinkMovementMethod.getInstance());
		tvRule.setText(builder);
		// A transparent highlight keeps the tapped link from flashing a background color.
		tvRule.setHighlightColor(Color.parseColor("#00000000"));
	}

	/**
	 * Same as the agreement span, but it opens the privacy_rule page with a privacy title.
	 */
	class ZzClickableSpan extends ClickableSpan{

		@Override
		public void onClick(View view) {
			Intent intent = new Intent(RegActivity.this, WebViewActivity.class);
			intent.putExtra("WebViewData",new WebViewData(String.format("%s隐私政策",getString(R.string.app_name)),getString(R.string.privacy_rule)));
			intent.putExtra("bHideMore", true);
			startActivity(intent);
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			//去除默认的下划线
			ds.setUnderlineText(false);
			ds.setColor(getResources().getColor(R.color.main_color));
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId() == R.id.reg_btn_next){
			// The next button proceeds when the agreement row is gone, or when it is visible and
			// the icon is selected; otherwise a toast asks the user to tick the box.
			if (llLaw.getVisibility() == View.GONE || (llLaw.getVisibility() == View.VISIBLE && ivRule.isSelected())) {
				reg();
			} else {
				L.toastShort("请勾选同意后再进行下一步");
			}

		}else {
			if (v.getId() == R.id.llQQLogin) {
			}
		}
	}

	
	/**
	 * Picks the passport request from the type: "1" sign-up code, "2" find-password code, "3"
	 * bind-phone code, "-1" phone login. It then checks the trimmed number, so a 10-digit entry is
	 * rejected as malformed.
	 */
	private void reg(){
		ServiceParams params = null;
		if(type.equals("1")){
			params = new ServiceParams(PassportRequestType.GET_VERIFICATION_CODE.order(), "");
		}else if(type.equals("2")){
			params = new ServiceParams(PassportRequestType.GET_VERIFICATION_CODE_FOR_FIND_PWD.order(), "");
		}else if(type.equals("3")){
			params = new ServiceParams(PassportRequestType.GET_VERIFICATION_CODE_BINDPHONE.order());
		}else if(type.equals("-1")){
			params = new ServiceParams(PassportRequestType.LOGIN_PHONE.order());
		}
		String phonenumStr = et_phone.getText().toString().trim(); 
		if(StrUtil.isEmptyOrNull(phonenumStr)){
			L.toastShort("手机号码不能为空");
        	return;
		}
		if (phonenumStr.length() < 11) {
			L.toastShort("手机号码格式不正确");
			return;
		}
		params.put("phoneNo", phonenumStr);
		// On success the number and type are forwarded to the check screen, started for a result.
		UserService.getDataFromServer(params, new ServiceRequester(RegActivity.this) {
			
			@Override
			public void onResult(ResultEx result) {
				Intent intent = new Intent(RegActivity.this, RegCheckActivity.class);
				intent.putExtra("phoneNumber", et_phone.getText().toString().trim());
				intent.putExtra("type", type);
				startActivityForResult(intent, Constant.REQUEST_CODE);
			}

			@Override
			public void onError(Integer code) {
				// A send-limit error still opens the check screen, just like success; every other
				// code goes to the default handling.
				if(code == ErrorCodeType.AUTH_MOBILE_SEND_LIMIT.order()){
					Intent intent = new Intent(RegActivity.this, RegCheckActivity.class);
					intent.putExtra("phoneNumber", et_phone.getText().toString().trim());
					intent.putExtra("type", type);
					startActivityForResult(intent, Constant.REQUEST_CODE);
				}else{
					super.onError(code);
				}
			}


			@Override
			public void onErrorMsg(Integer errCode, String errMsg) {
				// Shows the server's error message as a toast.
				L.toastShort(errMsg);
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A return from the check screen started in reg() closes this screen as well.
		if(resultCode == resultCode && requestCode == Constant.REQUEST_CODE){
			finish();
		}
	}
}
