/*
 * Shows a dismantle-condition review form with a qualified checkbox, a review date and one picture
 * grid, and queues the result for background upload. If the intent carries a NodeData with a
 * non-empty source id, the screen runs in detail mode: it loads the saved review from the server
 * into the fields and later submits an edit keyed by that id. Otherwise it submits a new review.
 * Picture picking goes through the shared SelectArrUtil singleton: each grid records its index in
 * picIndex, onActivityResult copies the picked paths into that grid and picMap, and clearPic
 * empties the singleton after each use and on exit.
 */
package cn.dorbetec.machine.mm.machineaccount.dismantle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;
import cn.dorbetec.machine.mm.machineaccount.review.data.InstallReview;
import cn.dorbetec.platform.PlatformUtil;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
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
import com.sytevio.wq.modules.work.data.machine.InstallReviwParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DismantleReviewActivity extends OpinionBaseActivity {
	private DismantleReviewActivity ctx;
	private NodeData nodeData;
	/**
	 * True only when the intent's NodeData has a non-empty source id; it decides whether initData
	 * runs and whether getData sends an edit or a new request.
	 */
	private Boolean isDetail = false;
	private TextView tvIsQualified,tvReviewTime;
	private CheckBox cbChoose;
	/**
	 * Millisecond timestamp. It starts at today's day start and is replaced by a date picked in
	 * the dialog or by the server's check date.
	 */
	private Long reviewTime;
	private CommonImageView ivCalendar;
	private LinearLayout llPicture1;
	private String sourceId;
	private ArrayList<PictureGridView> pictureGridViews = new ArrayList<PictureGridView>();
	/**
	 * Index of the grid whose add or click started the picker; -1 until one is touched.
	 */
	private int picIndex = -1;
	/**
	 * Grids are built for each index below this, but only the grid at index 0 is added to the
	 * layout and read on submit.
	 */
	private int maxPic = 1;
	/**
	 * Current picture paths for each grid index; deletePic removes entries from the list for its
	 * grid.
	 */
	private Map<Integer, ArrayList<String>> picMap = new HashMap<Integer, ArrayList<String>>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mm_dismantle_review_new);
		ctx = this;
		// The picker result can reach a recreated activity, so picIndex is restored here to target
		// the right grid in onActivityResult.
		if (savedInstanceState != null) {
			picIndex = savedInstanceState.getInt("picIndex", -1);
		}
		if (getIntent() != null && getIntent().getExtras() != null) {
			nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
			if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) { // 是更新
				isDetail = true;
				sourceId = nodeData.getSourceId();
				onCreateAfter(nodeData);
			}
		}
		sharedTitleView.initTopBanner("节点-拆除条件复核", "确定");
		initView();
		// Set before initData so the async server result, if it has a check date, overwrites this
		// default.
		reviewTime = TimeUtils.getDayStart();
		initTime();
		if (isDetail) {
			initData();
		}
	}

	private void initView() {
		LinearLayout llChoose = (LinearLayout) findViewById(R.id.ll_disReview_check);
		cbChoose = (CheckBox) findViewById(R.id.disCbChoose);
		llChoose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Toggling here lets the whole row act as the checkbox's tap target.
				if (cbChoose.isChecked()) {
					cbChoose.setChecked(false);
				}else {
					cbChoose.setChecked(true);
				}
			}
		});
		tvIsQualified = (TextView) findViewById(R.id.tvIsqualified);
		LinearLayout llReviewTime = (LinearLayout) findViewById(R.id.ll_disReview_time);
		llReviewTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog always opens at the current time, not at the reviewTime already
				// shown.
				new SharedDateDialog(
						ctx, false, System.currentTimeMillis(), "选择时间",
						new SharedDateDialog.onDateChangedListener() { 
							@Override
							public void dateChanged(Long date) {
								reviewTime = date;
								initTime();
							}
						}
						).show();
			}
		});
		tvReviewTime = (TextView) findViewById(R.id.tv_disReview_time);
		ivCalendar = (CommonImageView) findViewById(R.id.iv_disReview_time);
		// Non-admins get a read-only screen: no confirm button, no checkbox, and a disabled date
		// row. The grids are also built with the same admin flag.
		if (!ConstructionConfig.isMMAdmin) {
			ViewUtils.hideView(sharedTitleView.getButtonStringRight());
			ViewUtils.hideView(cbChoose);
			ViewUtils.disableIds(ctx, R.id.ll_disReview_time);
		}
		llPicture1 = (LinearLayout) findViewById(R.id.ll_picture);
		for (int i = 0; i < maxPic; i++) {
			// Final copy of the loop index so each anonymous grid can record its own slot in
			// picIndex and picMap.
			final int ii = i;
			PictureGridView gridView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin) {
				@Override
				public void clickPicture(int currentPosition) {
					super.clickPicture(currentPosition);
					picIndex = ii;
				}

				@Override
				public void addPicture() {
					super.addPicture();
					picIndex = ii;
				}

				@Override
				public void deletePic(String delPath) {
					super.deletePic(delPath);
					SelectArrUtil.getInstance().deleteImage(delPath);
					// A deleted path is removed from both the shared selection and this grid's
					// list in picMap.
					picMap.get(ii).remove(delPath);
				}
			};
			pictureGridViews.add(gridView);
		}
		llPicture1.addView(pictureGridViews.get(0));
	}

	private void initTime() {
		String	reviewTimeStr = TimeUtils.getDateYMDChineseFromLong(reviewTime);
		tvReviewTime.setText(reviewTimeStr);
	}
	private void initData() {
		ServiceParams sp = new ServiceParams(ConstructionRequestType.DISMANTLE_REVIEW_DETAIL.order());
		if (StrUtil.notEmptyOrNull(sourceId)) {
			sp.put("checkId", sourceId);
		}
		UserService.getDataFromServer(sp, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					InstallReview installReview = result.getDataObject(InstallReview.class);
					if (installReview != null) {
						// A qualified value of 0 is treated as unset and leaves the qualification
						// fields untouched.
						if (installReview.getIsQualified().intValue() != 0) {
							// Admins in detail mode see the value as the checkbox state; everyone
							// else sees it as text from the enum's display name.
							if (isDetail && ConstructionConfig.isMMAdmin) {
								if (installReview.getIsQualified().intValue() ==InstallReviwParams.isQualify.YES.value()) {
									cbChoose.setChecked(true);
								}else {
									cbChoose.setChecked(false);
								}
							}else {
								ViewUtils.setTextView(tvIsQualified, InstallReviwParams.isQualify.valueOf(installReview.getIsQualified().intValue()).strName());
							}
						}
						if (installReview.getCheckDate()!=null) {
							reviewTime = installReview.getCheckDate();
							ViewUtils.setTextView(tvReviewTime, TimeUtils.getDateYMDChineseFromLong(reviewTime.longValue()));
						}
						if (StrUtil.notEmptyOrNull(installReview.getFile())) {
							// Slot 0 of picMap gets the server's file list so later deletions in
							// the grid have a list to remove from.
							picMap.put(0, PlatformUtil.getFileList(installReview.getFile()));
							PictureGridViewUtil.setFileView(installReview.getFile(),
									pictureGridViews.get(0));
						}
					}
				}
			}
			
			@Override
			public void onError(Integer errCode) {
				super.onError(errCode);
			}
		});
	}

	/**
	 * Runs from the confirm button. Both branches build the same params, store a pending upload
	 * and close the screen; only the edit branch adds checkId and uses the edit request type.
	 */
	public void getData() {
		WPfCommon.getInstance().put("typekey","0");
		if (isDetail) {
			InstallReviwParams params = new InstallReviwParams(ConstructionRequestType.DISMANTLE_REVIEW_EDIT.order());
			params.setMid(getMid());
			params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
			params.put("checkId", sourceId);
			if (reviewTime != null) {
				params.setCheckDate(reviewTime);
			}
			// An unchecked box always sends NO, so a submission from this screen never leaves
			// qualification unset.
			if (cbChoose.isChecked()) {
				params.setIsQualified(InstallReviwParams.isQualify.YES.value());
			}else {
				params.setIsQualified(InstallReviwParams.isQualify.NO.value());
			}
			WaitSendData wsData = new WaitSendData(ConstructionRequestType.DISMANTLE_REVIEW_EDIT.order(),
					"拆除条件复核", TimeUtils.getLongTime(), params.toString(),
					SytevioApplication.getgMCoId());
			ctx.getDbUtil().save(wsData, false);
			// The row returned by findTop, not wsData itself, gets the attached files and is
			// handed to AttachService.
			WaitSendData waitSendData = ctx.getDbUtil().findTop(WaitSendData.class);
			if (picMap != null && waitSendData != null) {
				Map<String, List<String>> params1 = new HashMap<String, List<String>>();
				// Only the paths added in grid 0 are uploaded, under the key dismantleFiles;
				// pictures loaded from the server are not resent.
				params1.put("dismantleFiles", pictureGridViews.get(0).getAddedPaths());
				SelectMediaUtils.saveSendFile(waitSendData, params1, ctx);
			}
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, waitSendData);
			startService(intent);
			// The screen closes without waiting; the upload continues in AttachService.
			backDo();
		}else {
			// Same flow as the edit branch, but with no checkId and with the new-review request
			// type.
			InstallReviwParams params = new InstallReviwParams(ConstructionRequestType.DISMANTLE_REVIEW_NEW.order());
			params.setMid(getMid());
			params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
			if (reviewTime != null) {
				params.setCheckDate(reviewTime);
			}
			if (cbChoose.isChecked()) {
				params.setIsQualified(InstallReviwParams.isQualify.YES.value());
			}else {
				params.setIsQualified(InstallReviwParams.isQualify.NO.value());
			}
			WaitSendData wsData = new WaitSendData(ConstructionRequestType.DISMANTLE_REVIEW_NEW.order(),
					"拆除条件复核", TimeUtils.getLongTime(), params.toString(),
					SytevioApplication.getgMCoId());
			ctx.getDbUtil().save(wsData, false);
			WaitSendData waitSendData = ctx.getDbUtil().findTop(WaitSendData.class);
			if (picMap != null && waitSendData != null) {
				Map<String, List<String>> params1 = new HashMap<String, List<String>>();
				params1.put("dismantleFiles", pictureGridViews.get(0).getAddedPaths());
				SelectMediaUtils.saveSendFile(waitSendData, params1, ctx);
			}
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, waitSendData);
			startService(intent);
			backDo();
		}
	}

	/**
	 * Shared exit path for the back key, the left title button and submit, so the shared selection
	 * is always cleared before finishing.
	 */
	private void backDo() {
		clearPic();
		finish();
	}

	/**
	 * Empties all three SelectArrUtil collections so picks from this screen don't carry over to
	 * the next screen that uses the singleton.
	 */
	private void clearPic() {
		SelectArrUtil.getInstance().getSelectedImgs().clear();
		SelectArrUtil.getInstance().clearImage();
		SelectArrUtil.getInstance().clearSourceImage();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("picIndex", picIndex);
	}

	@Override
	public void onBackPressed() {
		backDo();
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (view == sharedTitleView.getButtonLeft()) {
			backDo();
		} else if (view == sharedTitleView.getButtonStringRight()) {
			getData();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case SelectMediaUtils.REQUEST_PICK:
				// Uses the grid that set picIndex when the picker was opened.
				PictureGridView pictureGridView = pictureGridViews.get(picIndex);
				if (pictureGridView != null) {
					// The added paths are cleared, then filled from the selection list, so a new
					// pick replaces the grid's earlier additions rather than appending to them.
					pictureGridView.getAddedPaths().clear();
					ArrayList<String> arr = SelectArrUtil.getInstance().getSelectedImgs();
					picMap.put(picIndex, arr);
					pictureGridView.getAddedPaths().addAll(picMap.get(picIndex));
					// The grid is redrawn before clearPic resets the shared selection, so the
					// paths already copied into it stay shown.
					pictureGridView.refresh();
					clearPic();
				}
				break;
			default:
				break;
			}
		}
	}
}
