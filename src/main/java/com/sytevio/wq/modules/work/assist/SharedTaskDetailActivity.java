/*
 * Shows a shared task's details. onCreate sets the layout, casts the inherited dataParam to
 * TaskData and builds a TaskDetailView for the current co id. Dialog ids 1001 and 1004 create an
 * avatar dialog and a visibility dialog. The visibility dialog's click listener pushes the choice
 * into the detail view. Leaving through the title's left button or the back key also hides the
 * soft keyboard.
 */
package com.sytevio.wq.modules.work.assist;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.dorbetec.platform.ModuleDlg;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.net.work.task.TaskData;
import com.sytevio.wq.modules.work.task.assist.TaskDetailView;

/**
 * 共享任务详情栏 SharedTaskDetailActivity
 * 
 * 
 */
public class SharedTaskDetailActivity extends SharedDetailTitleActivity {

	private TaskDetailView detailView;
	protected TaskData taskData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_task_new);
		// dataParam must hold a TaskData or null; any other type fails here with a
		// ClassCastException.
		taskData = (TaskData) dataParam;
		detailView = new TaskDetailView(this, this.getCoIdParam());

	}

	public TaskDetailView getDetailView() {
		return detailView;
	}

	public TaskData getTaskData() {
		return taskData;
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		// 1001: avatar dialog
		if (id == 1001) {
			return DialogUtil.initAvatarDialog(this, this);
		}

		// 1004: task visibility dialog
		else if (id == 1004) {
			// The dialog is created when id 1004 is first shown, after onCreate, so detailView
			// already exists.
			return ModuleDlg.initVisableDialog(this, listener,
					detailView.getVisableView());
		}
		return super.onCreateDialog(id);
	}

	DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Applies the selection to the detail view before closing; which is not used.
			detailView.setVisableView();
			dialog.dismiss();
		}
	};

	@Override
	public void onClick(View v) {

		if (v == this.sharedTitleView.getButtonLeft()) {
			backDo();
			this.finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Unlike the title-button path, the keyboard is hidden after the default back handling
		// runs.
		super.onBackPressed();
		backDo();
	}

	private void backDo() {
		View focus = getCurrentFocus();
		// With nothing focused there is no window token to hide the keyboard from.
		if (focus == null)
			return;
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(focus.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
	}

}
