/*
 * Shows a task's title, description, start and end times and urgency, taken from the host
 * activity's head data, and offers a delete button. Deleting asks for confirmation first, then
 * sends a DEL_TASK request with the task id, and closes the host activity on success. The fields
 * are filled once, when the view is built.
 */
package com.sytevio.wq.modules.work.progress.ft;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.sytevio.wq.modules.work.progress.PrrogressDetailsActivity;
import com.sytevio.wq.modules.work.progress.data.ProgressDetailsHeadData;

public class ProgressDetails4Ft extends BaseFt {

	private LinearLayout llSmsAdminVoice;
	private TextView tvRemark;
	private TextView tvStartTime;
	private TextView tvEndTime;
	private TextView tvStatus, tvDec;

	private CheckBox cbSMS; // 短信
	private boolean smsGo = false;
	private Button btPjDelete;

	private PrrogressDetailsActivity ctx;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ctx = (PrrogressDetailsActivity) getActivity();
		view = LayoutInflater.from(ctx)
				.inflate(R.layout.progress_details4, null);
		initView();
		return view;
	}
	private void initView() {
		cbSMS = (CheckBox) view.findViewById(R.id.cbSMS);
		if (smsGo) {
			cbSMS.setChecked(true);
		}
		tvDec = (TextView) view.findViewById(R.id.tvDec);
		tvRemark = (TextView) view.findViewById(R.id.tvRemark);
		tvStartTime = (TextView) view.findViewById(R.id.tvStartTime);
		tvEndTime = (TextView) view.findViewById(R.id.tvEndTime);
		tvStatus = (TextView) view.findViewById(R.id.tvStatus);
		llSmsAdminVoice = (LinearLayout) view.findViewById(R.id.ll_sms_admin_voice); 
		cbSMS = (CheckBox) view.findViewById(R.id.cbSMS);

		btPjDelete = (Button) view.findViewById(R.id.bt_pj_delete);
		// The dialog closes whichever button is pressed, and only the positive button goes on to
		// delTask.
		btPjDelete.setOnClickListener(v -> {
			DialogUtil.initCommonDialog(ctx,
					(dialog, which) -> {
						switch (which) {
							case DialogInterface.BUTTON_POSITIVE:
								delTask();
								break;
							default:
								break;
						}
						dialog.dismiss();

					}, "确定删除此项任务?").show();
		});
		setData();
	}
	private void delTask() {
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.DEL_TASK.order());
		// The task id is sent as tkId only when progressData exists; otherwise the request carries
		// no task id.
		if (ctx.progressData != null) {
			param.put("tkId", ctx.progressData.getTaskId());
		}
		UserService.getDataFromServer(true, param, new ServiceRequester(ctx) {

					@Override
					public void onResult(ResultEx result) {
						// On success a toast confirms the deletion and the host activity is
						// finished, which also removes this fragment. A failed request leaves the
						// screen open with no message from here.
						if (result.isSuccess()) {
							L.toastShort("删除成功~");
							ProgressDetails4Ft.this.ctx.finish();
						}
					}

				});
	}
	private void setData() {
		// Without head data, every field keeps its layout default.
		if (ctx.progressDetailsHeadData != null) {
			ProgressDetailsHeadData phead = ctx.progressDetailsHeadData;
			// Title and content overwrite the layout text only when non-empty, so an empty value
			// leaves the layout's text in place.
			if (StrUtil.notEmptyOrNull(phead.getTaskTitle())) {
				tvDec.setText(phead.getTaskTitle());
			}
			if (StrUtil.notEmptyOrNull(phead.getTaskContent())) {
				tvRemark.setText(phead.getTaskContent());
			}
			tvStartTime.setText(TimeUtils.getDateYMDHM(phead.getbDate()));
			tvEndTime.setText(TimeUtils.getDateYMDHM(phead.geteDate()));
			// The null check guards the unboxing in the nested comparison, which would otherwise
			// throw. It has no braces, so it covers only the if/else below. A taskType of 1 shows
			// "普通" (normal), any other value shows "紧急" (urgent), and null leaves the status text
			// unchanged.
			if(null != phead.getTaskType())
			if (phead.getTaskType() == 1) {
				tvStatus.setText("普通");
			} else {
				tvStatus.setText("紧急");
			}
		}
	}

}
