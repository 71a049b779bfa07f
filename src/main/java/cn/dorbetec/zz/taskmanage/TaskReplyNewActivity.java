package cn.dorbetec.zz.taskmanage;

import android.os.Bundle;
import android.view.View;

import cn.dorbetec.commonmodule.component.SendMediaView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.progress.ProgressReplyNewActivity;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.enums.ComponentRequestType;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.TaskReply;
import com.sytevio.wq.modules.work.data.TaskReplyParams;

import java.io.Serializable;
import java.util.Random;

/**
 * 任务进展: composes a reply to the task of the "TaskReply" extra and sends it (project or company
 * reply, by the current mode) through the send queue. The composer screen of ProgressReplyNewActivity
 * (its layout, back and media handling) with the task's title, request and send button.
 */
public class TaskReplyNewActivity extends ProgressReplyNewActivity {
	private SendMediaView sendView;
	private TaskReplyParams params;
	private TaskReply reply;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Lays out view_progress_add; without a "ProgressReplyData" extra it builds no send view.
		super.onCreate(savedInstanceState);

		Serializable obj = getIntent().getSerializableExtra("TaskReply");
		reply = obj != null ? (TaskReply) obj : new TaskReply();
		initView();
	}

	SendMediaView.SendMediaProtocol sendMediaProtocol = new SendMediaView.SendMediaProtocol() {

		@Override
		public void saveSendMediaDataAndSend(SendMediaView sendView) {
			sendView.sendToService(new Random().nextInt());
		}

		@Override
		public ServiceParams getParam() {
			return null;
		}

		@Override
		public Boolean wantVoice() {
			return true;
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
		sharedTitleView.initTopBanner("添加进展", "发送");
		initParam();
		sendView = new SendMediaView(TaskReplyNewActivity.this, reply.getTaskId(), params, reply.getPjId(), sendMediaProtocol);
		getSendView().getEtContent().setHint("请输入内容");
	}

	private void initParam() {
		params = new TaskReplyParams(ContactApplicationLogic.isProjectMode()
				? ConstructionRequestType.TASK_PROJECT_TASKREPLY.order()
				: ConstructionRequestType.TASK_COMPANY_TASKREPLY.order());
		params.setHasCoId(false);
		params.setmCoId(SytevioApplication.getgMCoId());
		params.setTaskId(reply.getTaskId());
		params.setPjId(reply.getPjId());
		params.setFileIType(ComponentRequestType.WEBO_UP_FILE.order());
	}

	@Override
	public SendMediaView getSendView() {
		return sendView;
	}

	@Override
	public void onClick(View v) {
		if (v == sharedTitleView.getButtonStringRight()) {
			sendView.sendDo(SytevioApplication.getgMCoId());
			setResult(RESULT_OK);
			return;
		}
		// The back button: keyboard and shared selection cleared, then the screen ends.
		super.onClick(v);
	}
}
