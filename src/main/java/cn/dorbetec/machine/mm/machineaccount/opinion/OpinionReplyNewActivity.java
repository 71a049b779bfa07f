/*
 * Reply composer: reads an OpinionReply from the "OpinionReply" intent extra and turns it into
 * OpinionReplyParams. It hands those params to a SendMediaView, which holds the text box and
 * attached media. The right title button sends through sendDo with the current gMCoId. Leaving the
 * screen hides the keyboard and clears the shared image and at-selection state so the next
 * composer starts empty.
 */
package cn.dorbetec.machine.mm.machineaccount.opinion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.dorbetec.commonmodule.component.SendMediaView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.enums.ComponentRequestType;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.OpinionReply;
import com.sytevio.wq.modules.work.data.OpinionReplyParams;

import java.io.Serializable;
import java.util.Random;

public class OpinionReplyNewActivity extends SharedDetailTitleActivity {
	private SendMediaView sendView;
	private OpinionReplyParams params;
	private OpinionReply reply;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_progress_add);

		// initView and initParam read reply directly, so callers are expected to pass this extra.
		Serializable obj = getIntent().getSerializableExtra("OpinionReply");
		if (obj != null) {
			reply = (OpinionReply) obj;
		}
		initView();
	}

	/**
	 * Callbacks that configure the SendMediaView; notWantMore and notWantArt return true, the rest
	 * return null.
	 */
	SendMediaView.SendMediaProtocol sendMediaProtocol = new SendMediaView.SendMediaProtocol() {

		@Override
		public void saveSendMediaDataAndSend(SendMediaView sendView) {
			// Each save passes a fresh random int to sendToService.
			Random rand = new Random();
			sendView.sendToService(rand.nextInt());
		}

		@Override
		public ServiceParams getParam() {
			return null;
		}

		@Override
		public Boolean wantVoice() {
			return null;
		}

		@Override
		public Boolean notWantMore() {
			return true;
		}

		@Override
		public Boolean notWantArt() {
			return true;
		}

		@Override
		public String artPepleCoId() {
			return null;
		}

	};
	private void initView() {

		sharedTitleView.initTopBanner("回复", "发送");
		initParam();
		sendView = new SendMediaView(OpinionReplyNewActivity.this, reply.getViewId(), params, reply.getPjId(), sendMediaProtocol);
		getSendView().getEtContent().setHint("回复内容");
	}

	private void initParam() {
		// Starts as a new opinion; a reply carrying a viewId or a replyId turns it into a reply,
		// discarding this first object.
		params = new OpinionReplyParams(ConstructionRequestType.OPINION_ADD.order());
		// Example: viewId "v1" with an empty replyId gives OPINION_REPLY_ADD with viewId set and
		// no upId.
		if (StrUtil.notEmptyOrNull(reply.getViewId())||StrUtil.notEmptyOrNull(reply.getReplyId())) {
			params = new OpinionReplyParams(ConstructionRequestType.OPINION_REPLY_ADD.order());
		}
		params.setHasCoId(false);
		params.setMachineId(reply.getMachineId());
		params.setSourceId(reply.getSourceId());
		// The type is sent as its string form only when present; otherwise it stays unset.
		if(reply.getType()!=null){
			params.setType(String.valueOf(reply.getType()));
		}
		params.setmCoId(SytevioApplication.getgMCoId());
		if (reply != null) {
			if (StrUtil.notEmptyOrNull(reply.getViewId())) {
				params.setViewId(reply.getViewId());
			}
			// The reply being answered becomes the upId of the new one.
			if (StrUtil.notEmptyOrNull(reply.getReplyId())) {
				params.setUpId(reply.getReplyId());
			}
		}
		params.setFileIType(ComponentRequestType.WEBO_UP_FILE.order());
	}

	public SendMediaView getSendView() {
		return sendView;
	}

	@Override
	public void onClick(View v) {
		// Both buttons are checked independently; left cleans up then finishes, while right sends
		// and keeps the screen open.
		if (v == sharedTitleView.getButtonLeft()) {
			backDo();
			finish();
		}
		if(v==sharedTitleView.getButtonStringRight()){
			sendProgress(SytevioApplication.getgMCoId() );
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards picker results so media chosen in other screens reaches the send view.
		getSendView().onActivityResult(requestCode, resultCode, data);
	}

	// 发送
	private void sendProgress(String coId) {
		sendView.sendDo(coId);
	}

	@Override
	protected void onPause() {
		super.onPause();
		getSendView().onPause();
	}

	@Override
	public void onBackPressed() {
		// super finishes the activity first; the cleanup still runs afterwards in the same call.
		super.onBackPressed();
		backDo();
	}

	/**
	 * Hides the keyboard only when some view has focus, then clears the app-wide image selections
	 * and mention data so they do not leak into the next screen.
	 */
	private void backDo() {

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		SelectArrUtil.getInstance().clearImage();
		SelectArrUtil.getInstance().clearSourceImage();
		ContactApplicationLogic.getInstance().setmAtData(null);
	}
}
