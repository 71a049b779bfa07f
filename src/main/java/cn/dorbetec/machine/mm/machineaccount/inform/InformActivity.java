/*
 * Drives the Android screen for an install or dismantle notice: the user picks the notice type, a
 * planned date, a plan-reminder checkbox and pictures for two separate grids. If the launching
 * intent carries a NodeData with a non-empty source id, the screen loads the saved notice from the
 * server and later submits an edit; otherwise it submits a new notice. Submitting does not call
 * the server directly: it saves a WaitSendData record to the local database, attaches the grids'
 * picture paths, starts AttachService and closes. The picture picker is shared by both grids, so
 * picIndex records which grid opened it so that onActivityResult fills the right grid. Users who
 * are not admins get a read-only view.
 */
package cn.dorbetec.machine.mm.machineaccount.inform;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.inform.data.InfromData;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;
import cn.dorbetec.platform.PlatformUtil;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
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
import com.sytevio.wq.modules.work.data.machine.InformParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安拆告知
 */
public class InformActivity extends OpinionBaseActivity {

	private LinearLayout llInformType; // 选择告知类型
	private TextView tvInformType;
	private CommonImageView ivInformType;

	private LinearLayout llInformTime; // 选择告知时间
	private TextView tvTimeType; // 计划类型
	private TextView tvInformTime;
	private CommonImageView ivInformTime;

	private LinearLayout llInformPlan; // 设置进出场计划提醒
	private CheckBox cbChoose; // 多选按钮

	private LinearLayout llPicture1, llPicture2;
	private InformActivity ctx;
	private ArrayList<PictureGridView> pictureGridViews = new ArrayList<PictureGridView>();
	/**
	 * picIndex is the grid that last opened the picker, and -1 means none yet; onActivityResult
	 * uses it to index pictureGridViews, so it must be set by clickPicture or addPicture before a
	 * pick result arrives. maxPic is the number of picture grids built in initView.
	 */
	private int picIndex = -1, maxPic = 2;
	/**
	 * Picture paths per grid, keyed 0 and 1 like pictureGridViews. It is filled from the server
	 * file lists or from a picker result, and trimmed when a picture is deleted.
	 */
	private Map<Integer, ArrayList<String>> picMap = new HashMap<Integer, ArrayList<String>>();
	private Long informTime; // 告知时间
	/**
	 * Starts as install; the type dialog stores the chosen list position plus one, so choosing the
	 * second entry sets 2.
	 */
	private Integer type = InformParams.informType.INSTALL.value();
	private Dialog dialog;
	private NodeData nodeData;
	/**
	 * Set true only when nodeData has a non-empty source id; it selects loading in initData and
	 * the edit request in getData.
	 */
	private Boolean isDetail = false;
	private String sourceId; // 详情id

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores the grid index so a picker result that arrives after the activity is recreated
		// still goes to the grid that opened the picker.
		if (savedInstanceState != null) {
			picIndex = savedInstanceState.getInt("picIndex", -1);
		}
		setContentView(R.layout.mm_node_inform_new);
		ctx = this;
		if (getIntent() != null && getIntent().getExtras() != null) {
			nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
			if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
				isDetail = true;
				sourceId = nodeData.getSourceId();
				onCreateAfter(nodeData);
			}
		}

		sharedTitleView.initTopBanner("节点-安拆告知", "确定");

		initView();
		// Defaults to the start of today. This runs after initView because initTime writes to
		// tvInformTime, which initView looks up; in detail mode initData may later replace the
		// date with the server value.
		informTime = TimeUtils.getDayStart(); // 当天时间
		initTime();
		if (isDetail) {
			initData();
		}
	}

	private void initView() {
		llInformType = (LinearLayout) findViewById(R.id.ll_inform_type);
		llInformType.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					final String[] array = { InformParams.informType.INSTALL.strName(),
							InformParams.informType.UNINSTALL.strName() };
					dialog = DialogUtil.initLongClickDialog(ctx, "选择告知类型", array, new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							TextView tvDlgTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
							dialog.dismiss();
							// The row's tag holds its position in array, e.g. tapping the
							// dismantle row gives index 1, type 2 and the dismantle label.
							int index = (int) tvDlgTitle.getTag();
							type = index + 1;
							if (type == InformParams.informType.INSTALL.value()) {
								tvTimeType.setText("拟安装时间");

							} else if (type == InformParams.informType.UNINSTALL.value()) {
								tvTimeType.setText("拟拆除时间");

							}
							tvInformType.setText(array[index]);
						}
					});

					dialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		tvInformType = (TextView) findViewById(R.id.tv_inform_type);
		// valueOf looks the enum up by its numeric value, so the label matches the default type.
		tvInformType.setText(InformParams.informType.valueOf(type).strName());
		ivInformType = (CommonImageView) findViewById(R.id.iv_inform_type);

		// 选择时间
		llInformTime = (LinearLayout) findViewById(R.id.ll_inform_time);
		llInformTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The date dialog opens at the current informTime; a new date is stored and the
				// text is redrawn through initTime.
				SharedDateDialog dlg = new SharedDateDialog(ctx, false, informTime, "选择时间",
						new SharedDateDialog.onDateChangedListener() {

							@Override
							public void dateChanged(Long datetime) {
								informTime = datetime;
								initTime();
							}
						});
				dlg.show();
			}
		});
		tvTimeType = (TextView) findViewById(R.id.tv_time_type);
		tvInformTime = (TextView) findViewById(R.id.tv_inform_time);

		ivInformTime = (CommonImageView) findViewById(R.id.iv_inform_time);

		llInformPlan = (LinearLayout) findViewById(R.id.ll_inform_plan);

		cbChoose = (CheckBox) findViewById(R.id.cbChoose);

		llInformPlan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When the checkbox is disabled (non-admins), tapping the row leaves the choice as
				// it is.
				if (!cbChoose.isEnabled()) {
					return;
				}
				if (cbChoose.isChecked()) {
					cbChoose.setChecked(false);
					return;
				}
				cbChoose.setChecked(true);
			}
		});
		llPicture1 = (LinearLayout) findViewById(R.id.ll_picture);
		llPicture2 = (LinearLayout) findViewById(R.id.ll_picture2);

		// Each grid captures its own index in finalI, so tapping or adding a picture records which
		// grid the picker result belongs to.
		for (int i = 0; i < maxPic; i++) {
			final int finalI = i;
			PictureGridView pictureGridView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin) {
				@Override
				public void clickPicture(int position) {
					super.clickPicture(position);
					picIndex = finalI;
				}

				@Override
				public void addPicture() {
					super.addPicture();
					picIndex = finalI;
				}

				@Override
				public void deletePic(String path) {
					super.deletePic(path);
					SelectArrUtil.getInstance().deleteImage(path);
					// A deleted picture is removed from the shared selector and from this grid's
					// list in picMap.
					picMap.get(finalI).remove(path);
				}
			};
			pictureGridViews.add(pictureGridView);
		}
		llPicture1.addView(pictureGridViews.get(0));
		llPicture2.addView(pictureGridViews.get(1));

		// Non-admins lose the confirm button, and the type, time and checkbox controls are
		// disabled.
		if(!ConstructionConfig.isMMAdmin) {
			ViewUtils.hideView(sharedTitleView.getButtonStringRight());
			ViewUtils.disableIds(ctx, R.id.ll_inform_type, R.id.ll_inform_time, R.id.cbChoose);
		}
	}

	private void initTime() {
		String informTimeStr = TimeUtils.getDateYMDChineseFromLong(informTime);
		tvInformTime.setText(informTimeStr);
	}

	public void initData() {
		ServiceParams sp = new ServiceParams(ConstructionRequestType.INFORM_DETAIL.order());
		if (StrUtil.notEmptyOrNull(sourceId)) {
			sp.put("id", sourceId);
		}
		UserService.getDataFromServer(sp, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {

					InfromData data = result.getDataObject(InfromData.class);
					if (data != null) {
						// A type of 0 counts as absent and keeps the default; otherwise the type
						// label and the time caption follow the server value.
						if (data.getType() !=0 ) {
							type = data.getType();

							ViewUtils.setTextView(tvInformType, InformParams.informType.valueOf(type).strName());
							if (type == InformParams.informType.INSTALL.value()) {
								tvTimeType.setText("拟安装时间");
							} else if (type == InformParams.informType.UNINSTALL.value()) {
								tvTimeType.setText("拟拆除时间");
							}
						}
						if (data.getDate() != null) {
							informTime = data.getDate();
							ViewUtils.setTextView(tvInformTime, TimeUtils.getDateYMDChineseFromLong(informTime));
						}

						// A null or unrecognised isProgram leaves the checkbox as it was.
						if (data.getIsProgram() != null
								&& data.getIsProgram() == InformParams.isprogram.YES.value()) {
							cbChoose.setChecked(true);
						} else if (data.getIsProgram() != null
								&& data.getIsProgram() == InformParams.isprogram.NO.value()) {
							cbChoose.setChecked(false);
						}

						// 顺序个数与 图片布局index对应list 下标
						if (StrUtil.notEmptyOrNull(data.getFileList())) {
							// fileList feeds grid 0 and tellFileList feeds grid 1; getData sends
							// those grids as "urls" and "tellUrls".
							picMap.put(0, PlatformUtil.getFileList(data.getFileList()));
							PictureGridViewUtil.setFileView(data.getFileList(), pictureGridViews.get(0));
						}
						if (StrUtil.notEmptyOrNull(data.getTellFileList())) {
							picMap.put(1, PlatformUtil.getFileList(data.getTellFileList()));
							PictureGridViewUtil.setFileView(data.getTellFileList(), pictureGridViews.get(1));
						}
					}
				}
			}
		});

	}

	public void getData() {
		WPfCommon.getInstance().put("typekey", "0");
		if (isDetail) {
			// The edit request carries the existing id; apart from that and the request order,
			// this branch matches the new-notice branch.
			InformParams params = new InformParams(ConstructionRequestType.INFORM_EDIT.order());
			params.setMid(getMid());
			params.setId(sourceId);
			params.setType(type);
			if (informTime != null) {
				params.setNodeDate(informTime);
			}

			if (cbChoose.isChecked()) {
				params.setIsProgram(InformParams.isprogram.YES.value());
			} else {
				params.setIsProgram(InformParams.isprogram.NO.value());
			}
			// The request is queued as a serialized WaitSendData with the current time and company
			// id instead of being sent here.
			WaitSendData wsd = new WaitSendData(params.getItype(), "安拆告知", TimeUtils.getLongTime(),
					params.toString(), SytevioApplication.getgMCoId());
			getDbUtil().save(wsd, false);
			// The record returned by findTop is the one that gets the picture paths and is handed
			// to AttachService for sending.
			WaitSendData top = getDbUtil().findTop(WaitSendData.class);
			if (picMap != null && top != null) {
				Map<String, List<String>> files = new HashMap<String, List<String>>();
				// Only the paths held in each grid's added list are queued for upload.
				files.put("urls", pictureGridViews.get(0).getAddedPaths());
				files.put("tellUrls", pictureGridViews.get(1).getAddedPaths());
				SelectMediaUtils.saveSendFile(top, files, ctx);
			}
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, top);
			ctx.startService(intent);
			// Clears the shared picker selection so the next screen that uses it starts empty.
			SelectArrUtil.getInstance().clearImage();
			finish();
		} else {
			InformParams params = new InformParams(ConstructionRequestType.INFORM_NEW.order());
			params.setMid(getMid());
			params.setType(type);
			if (informTime != null) {
				params.setNodeDate(informTime);
			}

			if (cbChoose.isChecked()) {
				params.setIsProgram(InformParams.isprogram.YES.value());
			} else {
				params.setIsProgram(InformParams.isprogram.NO.value());
			}
			WaitSendData wsd = new WaitSendData(params.getItype(), "安拆告知", TimeUtils.getLongTime(),
					params.toString(), SytevioApplication.getgMCoId());
			getDbUtil().save(wsd, false);
			WaitSendData top = getDbUtil().findTop(WaitSendData.class);
			if (picMap != null && top != null) {
				Map<String, List<String>> files = new HashMap<String, List<String>>();
				files.put("urls", pictureGridViews.get(0).getAddedPaths());
				files.put("tellUrls", pictureGridViews.get(1).getAddedPaths());
				SelectMediaUtils.saveSendFile(top, files, ctx);
			}
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, top);
			ctx.startService(intent);
			SelectArrUtil.getInstance().clearImage();
			finish();
		}
	}

	/**
	 * Going back discards the picker selection and saves nothing.
	 */
	private void backDo() {
		clearPic();
		finish();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("picIndex", picIndex);
	}

	@Override
	public void onBackPressed() {
		backDo();
		return;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The left title button behaves like back, and the right text button submits.
		if (v == sharedTitleView.getButtonLeft()) {
			backDo();
			return;
		} else if (v == sharedTitleView.getButtonStringRight()) {
			getData();
			return;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 311: 图片选择返回
		if (resultCode == Activity.RESULT_OK && requestCode == SelectMediaUtils.REQUEST_PICK) {

			// Selecting pictures replaces this grid's added paths with the picker selection and
			// records them in picMap.
			PictureGridView pictureGridView = pictureGridViews.get(picIndex);
			if (pictureGridView != null) {
				pictureGridView.getAddedPaths().clear();
				ArrayList<String> selectedImgs = SelectArrUtil.getInstance().getSelectedImgs();
				picMap.put(picIndex, selectedImgs);
				// The paths are copied into the grid before clearPic empties the selector's
				// collections, so the grid keeps the selection after the picker state is reset.
				pictureGridView.getAddedPaths().addAll(picMap.get(picIndex));

				pictureGridView.refresh();
				clearPic();
			}
		}
	}

	private void clearPic() {
		// Resets all three collections in the shared selector so stale picks don't carry over to
		// another grid or screen.
		SelectArrUtil.getInstance().getSelectedImgs().clear();
		SelectArrUtil.getInstance().clearImage();
		SelectArrUtil.getInstance().clearSourceImage();
	}
}
