/*
 * Android screen that creates or edits a "加节" node record. If the launching intent carries a
 * NodeData with a non-empty sourceId, the screen runs in edit mode and fills its fields from an
 * asynchronous detail request. The user picks a date from a date dialog and counts from list
 * dialogs. On confirm, getData turns the fields into AddNodesParams, saves them as a WaitSendData
 * row in the local database, attaches any picked pictures, starts AttachService with that row and
 * closes. Non-admin users get the confirm button hidden and the selectors disabled. Every exit
 * path clears the shared SelectArrUtil image selection.
 */
package cn.dorbetec.machine.mm.machineaccount.addnodes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.addnodes.data.AddNodesData;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.dialog.SharedDateDialog.onDateChangedListener;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.AddNodesParams;

import java.util.ArrayList;

public class AddNodesActivity extends OpinionBaseActivity {

	/**
	 * Reference to this activity for use inside the anonymous listeners, where `this` is the
	 * listener.
	 */
	private AddNodesActivity ctx;
	private CommonImageView ivAddNodesTime, ivAddNodesNo, ivAddNodesNum, ivAddNodesSurplus;
	private LinearLayout llAddNodesTime, llAddNodesNo, llAddNodesSurplus, llPicture;
	private TextView tvAddNodesTime, tvAddNodesNo, tvAddNodesMin, tvAddNodesMax, tvAddNodesSurplus;
	private AddNodesParams params;
	private String sourceId;
	/**
	 * Set to true only when the intent's NodeData has a non-empty sourceId. It decides whether
	 * initData runs and whether getData sends an edit or a new request.
	 */
	private Boolean isDetail = false;
	private NodeData nodeData;
	/**
	 * Chosen date in milliseconds. It starts at today's day start in onCreate and is replaced by
	 * the date dialog or the server detail.
	 */
	private Long addfestivalTime;
	private PictureGridView pictureView;
	/**
	 * Kept in a field so the item click listener can dismiss it. Each dlgCommon call replaces it.
	 */
	private Dialog dlgInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_mm_addnodes);
		ctx = this;
		// onCreateAfter runs here, before the title bar and the views are set up.
		if (this.getIntent() != null && getIntent().getExtras() != null) {
			nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
			if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
				this.isDetail = true;
				sourceId = nodeData.getSourceId();
				onCreateAfter(nodeData);

			}
		}
		sharedTitleView.initTopBanner("节点-加节", "确定");
		this.initView();
		// The default date is set after initView because initTime writes into tvAddNodesTime,
		// which initView looks up. The server response in initData arrives later and can overwrite
		// it.
		addfestivalTime = TimeUtils.getDayStart();
		this.initTime();
		if (isDetail) {
			this.initData();
		}
	}

	private void initView() {
		llAddNodesTime = (LinearLayout) findViewById(R.id.ll_addnodes_time);
		tvAddNodesTime = (TextView) findViewById(R.id.tv_addnodes_time);
		llAddNodesTime.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog opens at the current time, not at the currently selected
				// addfestivalTime. The pick is stored and the label is refreshed.
				new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择时间", new onDateChangedListener() {

					@Override
					public void dateChanged(Long time) {
						addfestivalTime = time;
						initTime();
					}
				}).show();
			}
		});
		ivAddNodesTime = (CommonImageView) findViewById(R.id.iv_addnodes_time);
		llAddNodesNo = (LinearLayout) findViewById(R.id.ll_addnodes_no);
		tvAddNodesNo = (TextView) findViewById(R.id.tv_addnodes_no);
		llAddNodesNo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The number, min and max selectors all draw from getList2. Only the surplus
				// selector uses getList.
				dlgCommon(CommonXUtil.getList2(), tvAddNodesNo);
			}
		});
		ivAddNodesNo = (CommonImageView) findViewById(R.id.iv_addnodes_no);
		tvAddNodesMin = (TextView) findViewById(R.id.tv_addnodes_min);
		tvAddNodesMin.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dlgCommon(CommonXUtil.getList2(), tvAddNodesMin);
			}
		});
		tvAddNodesMax = (TextView) findViewById(R.id.tv_addnodes_max);
		tvAddNodesMax.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dlgCommon(CommonXUtil.getList2(), tvAddNodesMax);
			}
		});
		llAddNodesSurplus = (LinearLayout) findViewById(R.id.ll_addnodes_surplus);
		tvAddNodesSurplus = (TextView) findViewById(R.id.tv_addnodes_surplus);
		llAddNodesSurplus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dlgCommon(CommonXUtil.getList(), tvAddNodesSurplus);
			}
		});
		ivAddNodesSurplus = (CommonImageView) findViewById(R.id.iv_addnodes_surplus);
		llPicture = (LinearLayout) findViewById(R.id.ll_picture);
		// The admin flag goes to the picture grid too. For non-admins, the confirm button is
		// hidden and the five selectors are disabled, so the values can be viewed but not changed.
		pictureView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
		llPicture.addView(pictureView);
		if (!ConstructionConfig.isMMAdmin) {
			ViewUtils.hideView(sharedTitleView.getButtonStringRight());
			ViewUtils.disableIds(ctx, R.id.ll_addnodes_time, R.id.ll_addnodes_no, R.id.tv_addnodes_min,
					R.id.tv_addnodes_max, R.id.ll_addnodes_surplus);
		}
	}

	/**
	 * Shows addfestivalTime as a Chinese year-month-day date. addfestivalTime must be non-null
	 * here.
	 */
	private void initTime() {
		String time = TimeUtils.getDateYMDChineseFromLong(addfestivalTime);
		tvAddNodesTime.setText(time);
	}

	/**
	 * Shows the list as a choice dialog and writes the picked entry into textView. The list is
	 * copied into an array for the dialog. Any exception while building the dialog is printed and
	 * the dialog is not shown.
	 */
	private void dlgCommon(final ArrayList<String> list, final TextView textView) {
		try {
			String[] strArrays = new String[list.size()];
			for (int i = 0; i < list.size(); i++) {
				strArrays[i] = list.get(i);
			}

			dlgInfo = DialogUtil.initLongClickDialog(ctx, "选择次数", strArrays, new OnClickListener() {
				@Override
				public void onClick(View v) {
					dlgInfo.dismiss();
					// The clicked item's tag is read as its Integer index into list.
					Integer index = (Integer) v.getTag();
					String getinfo = list.get(index);
					if (StrUtil.notEmptyOrNull(getinfo)) {
						textView.setVisibility(View.VISIBLE);
						textView.setText(getinfo);
					} else {
						// INVISIBLE, not GONE, so the empty field keeps its space in the layout.
						textView.setVisibility(View.INVISIBLE);
					}

				}
			});
			dlgInfo.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests the existing record by sourceId, with the mid and the login user's coId. Only a
	 * successful result is parsed. On failure, the default date and the empty fields stay.
	 */
	private void initData() {
		params = new AddNodesParams(Integer.valueOf(ConstructionRequestType.ADD_FESTIVALL_DETAIL.order()));
		params.setMid(getMid());
		params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
		params.setId(sourceId);
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					AddNodesData app = result.getDataObject(AddNodesData.class);
					initDetails(app);
				}
			}
		});
	}

	/**
	 * Only non-empty server values overwrite the fields, so anything missing keeps its current
	 * text. The date also updates addfestivalTime, so a later save sends the server date and not
	 * the default.
	 */
	private void initDetails(AddNodesData app) {
		if (app != null) {
			if (app.getDate() != null) {
				addfestivalTime = app.getDate();
				tvAddNodesTime.setText(TimeUtils.getDateYMDChineseFromLong(addfestivalTime));
			}
			if (StrUtil.notEmptyOrNull(app.getAddNumber())) {
				tvAddNodesNo.setText(app.getAddNumber());
			}
			if (StrUtil.notEmptyOrNull(app.getMinNumber())) {
				tvAddNodesMin.setText(app.getMinNumber());
			}
			if (StrUtil.notEmptyOrNull(app.getMaxNumber())) {
				tvAddNodesMax.setText(app.getMaxNumber());
			}
			if (StrUtil.notEmptyOrNull(app.getsNumber())) {
				tvAddNodesSurplus.setText(app.getsNumber());
			}
			if (StrUtil.notEmptyOrNull(app.getFileList())) {
				PictureGridViewUtil.setFileView(app.getFileList(), pictureView);
			}

		}
	}

	/**
	 * Builds the request from the current screen values and queues it. The two branches differ
	 * only in the request type, and in that edit also sets the record id. Empty text fields are
	 * left unset on params.
	 */
	private void getData() {
		WPfCommon.getInstance().put("typekey", "0");
		if (this.isDetail) {
			// 如果不为Null 执行编辑操作
			this.params = new AddNodesParams(Integer.valueOf(ConstructionRequestType.ADD_FESTIVALL_EDIT.order()));
			this.params.setId(sourceId);
			if (addfestivalTime != null) {
				this.params.setNodeDate(addfestivalTime);
			}
			// Field text comes either from a list pick or from the server detail.
			String num = tvAddNodesNo.getText().toString();
			if (StrUtil.notEmptyOrNull(num)) {
				this.params.setAdditiveNumber(num);
			}
			String minNum = tvAddNodesMin.getText().toString();
			if (StrUtil.notEmptyOrNull(minNum)) {
				this.params.setMinNumber(minNum);
			}
			String maxNum = tvAddNodesMax.getText().toString();
			if (StrUtil.notEmptyOrNull(maxNum)) {
				this.params.setMaxNumber(maxNum);
			}
			String sNumber = tvAddNodesSurplus.getText().toString();
			if (StrUtil.notEmptyOrNull(sNumber)) {
				this.params.setsNumber(sNumber);
			}
			ArrayList<String> mlist = new ArrayList<String>();
			ArrayList<String> paths = pictureView.getAddedPaths();
			WaitSendData opData = new WaitSendData(Integer.valueOf(ConstructionRequestType.ADD_FESTIVALL_EDIT.order()),
					"加节", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
			ctx.getDbUtil().save(opData, false);
			// The saved row is read back with findTop, and that row, not opData, gets the pictures
			// and goes to AttachService.
			WaitSendData opData1 = ctx.getDbUtil().findTop(WaitSendData.class);
			// Pictures are saved against the row only when some were added and the row was found.
			if (StrUtil.listNotNull(paths)) {
				if (opData1 != null)
					SelectMediaUtils.saveSendFile(opData1, pictureView, ctx);
			}
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, opData1);
			startService(intent);
			// Closing happens right after the service starts. It does not wait for the send to
			// finish.
			this.backDo();

		} else {
			// 新建时执行保存操作
			this.params = new AddNodesParams(Integer.valueOf(ConstructionRequestType.ADD_FESTIVALL_NEW.order()));
			if (addfestivalTime != null) {
				this.params.setNodeDate(addfestivalTime);
			}
			String num = tvAddNodesNo.getText().toString();
			if (StrUtil.notEmptyOrNull(num)) {
				this.params.setAdditiveNumber(num);
			}
			String minNum = tvAddNodesMin.getText().toString();
			if (StrUtil.notEmptyOrNull(minNum)) {
				this.params.setMinNumber(minNum);
			}
			String maxNum = tvAddNodesMax.getText().toString();
			if (StrUtil.notEmptyOrNull(maxNum)) {
				this.params.setMaxNumber(maxNum);
			}
			String sNumber = tvAddNodesSurplus.getText().toString();
			if (StrUtil.notEmptyOrNull(sNumber)) {
				this.params.setsNumber(sNumber);
			}
			ArrayList<String> mlist = new ArrayList<String>();
			ArrayList<String> paths = pictureView.getAddedPaths();
			WaitSendData opData = new WaitSendData(Integer.valueOf(ConstructionRequestType.ADD_FESTIVALL_NEW.order()),
					"加节", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
			ctx.getDbUtil().save(opData, false);
			WaitSendData opData1 = ctx.getDbUtil().findTop(WaitSendData.class);
			if (StrUtil.listNotNull(paths)) {
				if (opData1 != null)
					SelectMediaUtils.saveSendFile(opData1, pictureView, ctx);
			}
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, opData1);
			startService(intent);
			this.backDo();

		}
	}

	/**
	 * Clears the shared picture selection before finishing, so the next screen that uses
	 * SelectArrUtil does not inherit this screen's images.
	 */
	private void backDo() {
		this.clearPic();
		finish();
	}

	/**
	 * SelectArrUtil is a process-wide singleton, so all three collections are emptied here.
	 */
	private void clearPic() {
		SelectArrUtil.getInstance().getSelectedImgs().clear();
		SelectArrUtil.getInstance().clearImage();
		SelectArrUtil.getInstance().clearSourceImage();
	}

	/**
	 * The back key takes the same path as the title bar's back button, so the selection is cleared
	 * here as well.
	 */
	@Override
	public void onBackPressed() {
		this.backDo();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == sharedTitleView.getButtonLeft()) {
			this.backDo();
		} else if (v == this.sharedTitleView.getButtonStringRight()) {
			// 确定
			this.getData();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SelectMediaUtils.onMediaResult(this, pictureView, requestCode, resultCode, data);
	}
}
