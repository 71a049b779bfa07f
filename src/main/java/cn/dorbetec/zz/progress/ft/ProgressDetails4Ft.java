/*
 * Shows a task's title, content, start and end time and urgency, all read once from the host
 * activity's progressDetailsHeadData when the view is built. A delete button asks for
 * confirmation, then sends a delete request for the task and closes the activity on success. The
 * host must be PrrogressDetailsActivity.
 */
package cn.dorbetec.zz.progress.ft;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.progress.PrrogressDetailsActivity;
import cn.dorbetec.zz.progress.data.ProgressDetailsHeadData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.fragment.BaseFt;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class ProgressDetails4Ft extends BaseFt {

	private PrrogressDetailsActivity ctx;
	private TextView tvDec;
	private TextView tvStartTime;
	private TextView tvEndTime;
	private TextView tvStatus;
	private TextView tvRemark;
	private LinearLayout llSmsAdminVoice;
	private CheckBox cbSMS;
	private Button btPjDelete;
	private boolean smsGo = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		ctx = (PrrogressDetailsActivity) getActivity();
		LayoutInflater lif = LayoutInflater.from(ctx);
		view = lif.inflate(R.layout.progress_details4, null);
		initView();
		return view;
	}


	private void initView() {
		cbSMS = view.findViewById(R.id.cbSMS);
		// The box is only pre-checked when smsGo is already true at view creation.
		if (smsGo) {
			cbSMS.setChecked(true);
		}
		tvDec = view.findViewById(R.id.tvDec);
		tvRemark = view.findViewById(R.id.tvRemark);
		tvStartTime = view.findViewById(R.id.tvStartTime);
		tvEndTime = view.findViewById(R.id.tvEndTime);
		tvStatus = view.findViewById(R.id.tvStatus);
		llSmsAdminVoice = view.findViewById(R.id.ll_sms_admin_voice);
		cbSMS = view.findViewById(R.id.cbSMS);
		btPjDelete = view.findViewById(R.id.bt_pj_delete);
		btPjDelete.setOnClickListener(v -> DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
			// Only the confirm button deletes, and the dialog closes for every button.
			if (which == DialogInterface.BUTTON_POSITIVE) {
				delTask();
			}
			dialog.dismiss();
		}, "确定删除此项任务?").show());
		setData();
	}
	private void delTask() {
		// Without progressData the delete request is sent without tkId.
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.DEL_TASK.order());
		if (ctx.progressData != null) {
			param.put("tkId", ctx.progressData.getTaskId());
		}

		UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				// On failure nothing happens here, and the activity stays open.
				if (result.isSuccess()) {
					L.toastShort("删除成功~");
					ctx.finish();
				}
			}
		});
	}

	/**
	 * Reads the head data only once, so later changes to it are not shown unless setData runs
	 * again. Empty title or content leaves the layout's text in place, while the two times are
	 * always formatted.
	 */
	private void setData() {
		if (ctx.progressDetailsHeadData != null) {
			ProgressDetailsHeadData progressDetailsHeadData = ctx.progressDetailsHeadData;
			if (StrUtil.notEmptyOrNull(progressDetailsHeadData.getTaskTitle())) {
				tvDec.setText(progressDetailsHeadData.getTaskTitle());
			}
			if (StrUtil.notEmptyOrNull(progressDetailsHeadData.getTaskContent())) {
				tvRemark.setText(progressDetailsHeadData.getTaskContent());
			}
			tvStartTime.setText(TimeUtils.getDateYMDHM(progressDetailsHeadData.getbDate()));//开始时间
			tvEndTime.setText(TimeUtils.getDateYMDHM(progressDetailsHeadData.geteDate()));
			// A taskType of 1 shows "普通" (normal) and any other non-null value shows "紧急"
			// (urgent). A null type leaves the label untouched.
			if (progressDetailsHeadData.getTaskType() != null) {
				if (progressDetailsHeadData.getTaskType() == 1) {
					tvStatus.setText("普通");
				} else {
					tvStatus.setText("紧急");
				}
			}
		}

	}


}
