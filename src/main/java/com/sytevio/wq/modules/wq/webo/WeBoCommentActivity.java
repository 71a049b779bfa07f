/*
 * Provides the screen for writing a reply to a post. onCreate reads the reply target from the
 * intent extras, and initMain wires up the input box, the character counter and the topic,
 * @-mention and emoji buttons. Pressing the right banner button checks the text and calls
 * sendWeBoReply. That method swaps each chosen mention key for its real data and posts the reply.
 * On success it saves the reply locally and returns it to the caller. The unsent draft is restored
 * in onCreate and saved in onPause, both times under weboId.
 */
package com.sytevio.wq.modules.wq.webo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.data.ArtData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.face.ExpressionGridView;
import com.sytevio.wq.data.net.wq.webo.WeBoReplysData;
import com.sytevio.wq.data.net.wq.webo.params.WeboCommentParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 互动回复
 * 
 */
public class WeBoCommentActivity extends SharedDetailTitleActivity {

	private EditText etIput;
	private TextView tv_count;
	private CommonImageView ivTo, ivFace, ivTopic;
	private InputMethodManager imm;
	private WeboCommentParams weboCommentParams;
	/**
	 * A value of 1 makes sendWeBoReply attach upId to the request; any other value sends the reply
	 * without it.
	 */
	private int replyType = 0;
	private String replyName,upId,upMid;

	private ExpressionGridView expressionGridView;
	private LinearLayout llface;
	/**
	 * When true, the next tap on the emoji button opens the emoji panel and hides the keyboard;
	 * when false, it closes the panel.
	 */
	private boolean is_choose_face = true;
	/**
	 * Maps each mention key inserted into the text to its ArtData, so the key can be swapped for
	 * real data at send time; onActivityResult replaces the whole map after each pick.
	 */
	private Map<String, ArtData> choosePeople;
	private ContactIntentData getedData;
	private String weboId, realContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_webo_comment);
		replyType = getIntent().getExtras().getInt("replyType");
		upId = getIntent().getExtras().getString("upId");
		weboId = getIntent().getExtras().getString("weboId");
		upMid = getIntent().getExtras().getString("upMid");
		replyName = getIntent().getExtras().getString("replyName");
		this.sharedTitleView.initTopBanner("回复", "发送");
		initMain();
		// Restores any draft stored under weboId, which onPause writes with etSave, then moves the
		// cursor to the end.
		StrUtil.etResume(weboId, etIput);
		StrUtil.etSelectionLast(etIput);
	}

	private void initMain() {
		choosePeople = new HashMap<String, ArtData>();
		imm = (InputMethodManager) getApplicationContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		etIput = (EditText) findViewById(R.id.webo_comment_et_input);
		StrUtil.etSelectionLast(etIput);
		if(StrUtil.notEmptyOrNull(replyName))
			etIput.setHint("回复" +replyName);
		llface = (LinearLayout) findViewById(R.id.webo_comment_ll01);
		expressionGridView = (ExpressionGridView) findViewById(R.id.webo_comment_face);
		expressionGridView.initEt(etIput);
		tv_count = (TextView) findViewById(R.id.webo_comment_tv_count);
		etIput.addTextChangedListener(mTextWatcher);
		llface.setVisibility(View.GONE);
		
		etIput.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				llface.setVisibility(View.GONE);
			}
		});
		
		ivTopic = (CommonImageView) findViewById(R.id.webo_comment_iv_topic);
		ivTo = (CommonImageView) findViewById(R.id.webo_comment_iv_to);
		ivFace = (CommonImageView) findViewById(R.id.webo_comment_iv_face);
		
		ivTopic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Appends a pair of topic marks and puts the cursor between them: "hi" becomes
				// "hi##", length 4, and the selection is set to 3.
				etIput.append("##");
				imm.showSoftInput(etIput, 0);
				llface.setVisibility(View.GONE);
				etIput.setSelection(etIput.getText().toString().length() - 1);
			}
		});

		ivTo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// getedData is reused across picks and given the current company id before the
				// contact picker opens; onActivityResult reads the picks back on request code 3.
				if (getedData == null)
					getedData = new ContactIntentData();
				getedData.setSelCoId(getCoIdParam());
				ContactUtil.atOthers(WeBoCommentActivity.this, getedData, true);
			}
		});

		ivFace.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (is_choose_face) {
					llface.setVisibility(View.VISIBLE);
					expressionGridView.setVisibility(View.VISIBLE);
					imm.hideSoftInputFromWindow(etIput.getWindowToken(), 0);
					is_choose_face = false;
				} else {
					llface.setVisibility(View.GONE);
					is_choose_face = true;
				}
			}
		});
	}
	
	/**
	 * Creates the params on first use and reuses them for every call during one send; the company
	 * id is set again on each call, and a successful send resets the field to null so the next
	 * send starts fresh.
	 */
	public WeboCommentParams getWeboCommentParams() {
		if (weboCommentParams == null)
			weboCommentParams = new WeboCommentParams(
					RequestType.WEBO_REPLY.order());
		weboCommentParams.setHasCoId(false);
		weboCommentParams.setmCoId(getCoIdParam());	
		return weboCommentParams;
	}

	TextWatcher mTextWatcher = new TextWatcher() {

		private CharSequence temp;

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			// Holds the text sequence that afterTextChanged measures for the remaining-count
			// display.
			temp = s;
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The counter shows 1000 minus the current length, so 12 characters display 988.
			int number = 1000 - temp.length();
			tv_count.setText(number + "");
		}
	};

	private void sendWeBoReply() {
		getWeboCommentParams().setMsId(weboId);
		String tempStr = etIput.getText().toString();
		// realContent keeps the text as typed, while tempStr receives the mention substitutions
		// below.
		realContent = tempStr;
		// Replaces every occurrence of each chosen key still present in the text with that
		// person's real data; keys the user has deleted from the text are skipped.
		for (String key : choosePeople.keySet()) {
			if (tempStr.contains(key)) {
				ArtData pro = choosePeople.get(key);
				if (pro != null)
					tempStr = tempStr.replace(key, pro.getRealData());
			}
		}
		getWeboCommentParams().setContent(tempStr);
		// Only a reply to a specific comment (replyType 1) carries upId.
		if(replyType == 1){
			getWeboCommentParams().setUpId(upId);
		}
		UserService.getDataFromServer(true, getWeboCommentParams(),
				new ServiceRequester(this) {

					public void onResult(ResultEx result) {
						// On success, clears the stored draft and parses the reply. If parsing
						// gives null, the screen stays open with no result set; otherwise the
						// reply is saved, returned under "send_webo_comment" and the screen
						// finishes.
						if (result.isSuccess()) {
							StrUtil.etClear(weboId, etIput);
							WeBoReplysData weboComment = result
									.getDataObject(WeBoReplysData.class);
							if (weboComment == null)
								return;

							getDbUtil().save(weboComment);
							Intent intent = new Intent();
							intent.putExtra("send_webo_comment", weboComment);
							setResult(RESULT_OK, intent);
							finish();
							weboCommentParams = null;
						}
					}
				});
	}

	@Override
	public void onClick(View paramView) {
		super.onClick(paramView);
		// Only the right banner button sends; text that is blank after trimming shows a warning
		// dialog instead.
		if (paramView.getId() == R.id.topbanner_button_string_right) {
			// 文字投递
			if (!StrUtil.isEmptyOrNull(etIput.getText().toString().trim())) {
				sendWeBoReply();
			} else {
				DialogUtil.commonShowDialog(this,
						getString(R.string.webo_comment_null)).show();
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reads the picked mentions from the shared ContactApplicationLogic and rebuilds
		// choosePeople from the input, then clears the shared data so a later result cannot reuse
		// it.
		if(requestCode ==3 && resultCode == RESULT_OK){
			getedData = ContactApplicationLogic.getInstance().getmAtData();
			choosePeople = ContactUtil.atReslut(etIput, SytevioApplication.getgMCoId(), null, null);
			ContactApplicationLogic.getInstance().setmAtData(null);
		}
	}
	
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Saves the unsent text under weboId so onCreate can restore it next time.
		StrUtil.etSave(weboId, etIput);
		MobclickAgent.onPause(this);
		
	}

	

}
