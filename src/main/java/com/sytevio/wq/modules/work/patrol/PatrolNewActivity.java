/*
 * Creates a new patrol log for one patrol point. onCreate takes the point from the intent, builds
 * the photo grid and checklist view, fetches the point's checklist from the server and starts
 * locating. Saving turns the checklist into per-item yes/no params and an overall status, checks
 * that a note and photos exist, then stores a WaitSendData record, links the photos to it and
 * starts AttachService. Selected photos live in the shared SelectArrUtil selection, which is
 * cleared on save or on confirmed exit.
 */
package com.sytevio.wq.modules.work.patrol;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.locate.GetMyLocation;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.patrol.data.PatrolData;
import com.sytevio.wq.modules.work.data.PatrolLogAddParams;
import com.sytevio.wq.modules.work.patrol.data.PatrolPoint;
import cn.dorbetec.zz.patrol.data.PatrolPointRequest;
import cn.dorbetec.zz.patrol.data.PatrolPointRequestParams;
import com.sytevio.wq.modules.work.patrol.view.PatrolPointRequestView;

import java.util.ArrayList;
import java.util.List;

public class PatrolNewActivity extends SharedDetailTitleActivity {

	private EditText editText;
	private LinearLayout llPicture;
	private PictureGridView pictrueView;
	private PatrolNewActivity ctx;
	/**
	 * Stays empty when the intent carries no point id; the detail request is then sent without a
	 * pointId.
	 */
	private String pointId = "";
	private TextView tvPoint;
	private LinearLayout llReqView;
	private PatrolPointRequestView requestView;
	/**
	 * Reset to NORMAL at the start of each save's checklist scan, so an earlier save attempt
	 * cannot leave it ABNORMAL.
	 */
	private Integer noteStatus = PatrolData.noteStatusType.NORMAL.value();
	private PatrolPoint patrolPoint;
	/**
	 * This failure text is used until a location with an address arrives, and is restored when the
	 * callback gets no location.
	 */
	private String addressName = "获取定位失败";
	private GetMyLocation myLocation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;

		this.setContentView(R.layout.view_patrol_new);

		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			patrolPoint = (PatrolPoint) bundle.getSerializable("patrolPoint");
			if (patrolPoint != null
					&& StrUtil.notEmptyOrNull(patrolPoint.getPointId())) {
				pointId = patrolPoint.getPointId();
			}
		}
		sharedTitleView.initTopBanner("巡更日志", "保存");
		initView();
		getPatrolPointInfo();
		initMapData();
	}

	private void initMapData() {
		myLocation = new GetMyLocation();
		// A located address is kept and also stored under "address_shuiyin", which the patrol list
		// clears on refresh. The second callback, for the location list, does nothing.
		myLocation.initLocate(this, (locationData, loc) -> {
			if (loc != null) {
				if (StrUtil.notEmptyOrNull(loc.getAddrStr())) {
					addressName = loc.getAddrStr();
					WPfCommon.getInstance().put("address_shuiyin",
							addressName);
				}
			} else {
				addressName = "获取定位失败";
			}
		}, locList -> {
		});

		myLocation.getMyAddr();
	}

	public void initView() {
		editText = (EditText) findViewById(R.id.editText);
		llPicture = (LinearLayout) findViewById(R.id.llPicture);
		llReqView = (LinearLayout) findViewById(R.id.llReqView);

		// Adding a photo opens the camera. Deleting one also removes the path from the shared
		// selection so the grid and the selection stay in step.
		pictrueView = new PictureGridView(ctx) {
			@Override
			public void addPicture() {
				SelectMediaUtils.takePicture(ctx);
			}

			@Override
			public void deletePic(String path) {
				super.deletePic(path);
				SelectArrUtil.getInstance().deleteImage(path);
			}
		};
		if (pictrueView != null) {
			llPicture.addView(pictrueView);
		}

		ViewUtils.bindClickListenerOnViews(PatrolNewActivity.this,
				PatrolNewActivity.this, R.id.llPicture, R.id.llPonit);

		tvPoint = (TextView) findViewById(R.id.tvPoint);
		requestView = new PatrolPointRequestView(ctx, false, true);
		llReqView.addView(requestView);
	}

	@Override
	public void onClick(View v) {
		if (v == sharedTitleView.getButtonLeft()) {
			backDo();
		} else if (v == sharedTitleView.getButtonStringRight()) {
			postData();
		} else if (v.getId() == R.id.llPonit) {
			// Passes the current patrolPoint, which the server reply may already have replaced.
			Intent intent = new Intent(ctx, PatrolPonitDetailsActivity.class);
			intent.putExtra("patrolPoint", patrolPoint);
			ctx.startActivity(intent);
		}
	}

	private void postData() {
		final PatrolLogAddParams params = new PatrolLogAddParams(
				ConstructionRequestType.PATROL_LOG_ADD.order());
		if (StrUtil.listNotNull(requestView.getRequests())) {
			CommonXUtil.debug("requests::" + requestView.getRequests());
			
			List<PatrolPointRequestParams> pointRequestPs = new ArrayList<PatrolPointRequestParams>();
			// For example, three items checked true, false and true give YES, NO, YES and an
			// ABNORMAL status; if all are true the status stays NORMAL.
			noteStatus = PatrolData.noteStatusType.NORMAL.value();
			for (PatrolPointRequest p : requestView.getRequests()) {
				PatrolPointRequestParams prp = new PatrolPointRequestParams(
						p.getDemandDetailId(), p.isCanChecked() ? PatrolPointRequestParams.enumType.YES
								.value() : PatrolPointRequestParams.enumType.NO.value());
				pointRequestPs.add(prp);
				if (!p.isCanChecked()) {
					noteStatus = PatrolData.noteStatusType.ABNORMAL.value();
				}
			}
			// The list is sent as its toString text, so the wire format depends on
			// PatrolPointRequestParams.toString.
			params.setPointStatus(pointRequestPs.toString());
		}

		String content = editText.getText().toString();
		if (StrUtil.notEmptyOrNull(content)) {
			params.setNote(content);
		}

		if (StrUtil.notEmptyOrNull(pointId)) {
			params.setPointId(pointId);
		}
		if (noteStatus != null) {
			params.setNoteStatus(String.valueOf(noteStatus));
		}

		params.put("pjId", ContactApplicationLogic.gWorkerPjId());

		// The checks run after params are built; returning here saves nothing and leaves the
		// screen open with its photos.
		if (StrUtil.isEmptyOrNull(content)) {
			L.toastShort("请填写巡更日志！");
			return;
		}
		if (!StrUtil.listNotNull(pictrueView.getAddedPaths())) {
			L.toastShort("请拍照上传！");
			return;
		}

		WaitSendData data = new WaitSendData(params.getItype(),
				params.getNote(), TimeUtils.getLongTime(), params.toString(),
				SytevioApplication.getgMCoId());
		getDbUtil().save(data, false);

		// The record read back by findTop is what the photos are attached to and what the service
		// receives. If it is null, the photos are not saved with it and the service gets null.
		WaitSendData waitSend = getDbUtil().findTop(WaitSendData.class);
		ArrayList<String> paths = pictrueView.getAddedPaths();

		if (StrUtil.listNotNull(pictrueView.getAddedPaths()) && waitSend != null) {
			SelectMediaUtils.saveSendFile(waitSend, paths, ctx);
		}

		// typekey is one of the keys the patrol list resets on its refresh event. The screen width
		// is stored under "pmx_shuiyin" for later use.
		WPfCommon.getInstance().put("typekey", "1");
		// 获取屏幕宽度
		Display defaultDisplay = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		defaultDisplay.getSize(point);
		int x = point.x;
		WPfCommon.getInstance().put("pmx_shuiyin", x);

		Intent intent = new Intent(ctx, AttachService.class);
		intent.putExtra("key_attach_op", waitSend);
		ctx.startService(intent);

		// The selection is cleared only after the record and the upload are handed off, so the
		// next log starts with no photos.
		SelectArrUtil.getInstance().clearImage();
		finish();
	}

	@Override
	public void onBackPressed() {
		backDo();
	}

	private void backDo() {
		// The shared selection is cleared only when the user confirms leaving, so a cancelled exit
		// keeps the photos taken so far.
		DialogUtil.initCommonDialog(this, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					clearPic();
					finish();
				}
				dialog.dismiss();
			}
		}, "退出此次编辑?").show();
	}

	private void clearPic() {
		SelectArrUtil.getInstance().clearImage();
		SelectArrUtil.getInstance().clearSourceImage();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			// Code 10001 is passed to takePictureResult. Code 102 replaces the grid's paths with
			// the shared selection in its order and redraws the grid.
			if (requestCode == 10001) {
				SelectMediaUtils.takePictureResult(ctx, false, false);
			} else if (requestCode == 102) {
				if (pictrueView != null) {
					pictrueView.getAddedPaths().clear();
					for (int i = 0; i < SelectArrUtil.getInstance()
							.getSelImgSize(); i++) {
						pictrueView.getAddedPaths().add(
								SelectArrUtil.getInstance().getSelImg(i));
					}
					pictrueView.refresh();
				}
			}
		}
	}

	/**
	 * The pointId is sent only when known, with the project id. The reply replaces patrolPoint,
	 * fills the checklist when the point has demands, and shows or hides the point name.
	 */
	public void getPatrolPointInfo() {
		final ServiceParams sp = new ServiceParams(
				ConstructionRequestType.PATROL_POINT_DETAIL.order());
		if (StrUtil.notEmptyOrNull(pointId)) {
			sp.put("pointId", pointId);
		}
		sp.put("pjId", ContactApplicationLogic.gWorkerPjId());

		UserService.getDataFromServer(sp, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
				patrolPoint = result.getDataObject(PatrolPoint.class);

				if (patrolPoint != null) {
					if (StrUtil.notEmptyOrNull(patrolPoint.getPointDemandList())) {
						requestView.initRequests(patrolPoint
								.getPointDemandList());
					}
					VUtils.setTextIfNullSetGone(tvPoint,
							patrolPoint.getPointName());
				}
			}
		});
	}

	/**
	 * Stops the location client so no location callbacks arrive after the screen closes.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (myLocation != null) {
			myLocation.locationClientStop();
		}
	}
}
