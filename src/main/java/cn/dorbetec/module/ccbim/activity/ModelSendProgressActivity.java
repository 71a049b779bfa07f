/*
 * Lets the user write a comment on a model pin and queue it for sending. The extras supply the pin
 * and the project id. The right title button checks the text and the network, shows a loading
 * dialog and calls fastSend. fastSend registers the pin on the server through realSendProgress.
 * Its callback fills modelParams and hands off to publicProgress, which stores a pending-send
 * record and its attached file in the local database and starts AttachService. previewSend and
 * uploadPic form a second route that uploads the image first.
 */
package cn.dorbetec.module.ccbim.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.cadshow.bim.data.ModelPinInfo;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.ModeProgresParams;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.ImageUtil;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.NetworkUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.MpIdData;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/***
 * 模型发布动态
 */
public class ModelSendProgressActivity extends SharedDetailTitleActivity {
	private EditText mEtContent;
	private CommonImageView mImPic;
	/**
	 * Loading dialog shared by every step of a send: built in initView, shown on confirm,
	 * dismissed on each failure path and at the end of publicProgress.
	 */
	private Dialog dialog;
	/**
	 * Pin read from the "modelPinInfo" extra; its posfile path names the image that is previewed
	 * and sent. It stays null when no extras were passed.
	 */
	private ModelPinInfo modelPinInfo;
	/**
	 * Set to this in initArgs; initView builds the dialog from it, so initArgs must run first.
	 */
	private ModelSendProgressActivity ctx;
	private String pjId;
	/**
	 * Comment text captured when the user confirms and read later by publicProgress.
	 */
	private String content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_model_progress_view);
		// initArgs must come before initView, because it sets ctx and modelPinInfo, which initView
		// uses.
		initArgs(getIntent().getExtras());
		initView();
		sharedTitleView.initTopBanner("标注评论",
				"确定");
	}
	/**
	 * Skips any server upload of the pin image and goes straight to registering the pin, passing
	 * the local image file along so it is queued with the record.
	 */
	public void fastSend(){
		realSendProgress(new File(modelPinInfo.getPosfile()));
	}
	/**
	 * Asks the server for an operate id, sending the size of the pin image and the project id. On
	 * success the returned object becomes the operate id for uploadPic; a request error dismisses
	 * the dialog.
	 */
	private void previewSend() {
		// 先创建operateId
		CcbimServiceParams stParams = new CcbimServiceParams(CCBimRequestType.UP_LOAD_FILE_SIZE.order());
		stParams.put("fileSize", ""+FileUtil.getFileOrFilesSize(modelPinInfo.getPosfile(), 2));
		stParams.put("pjId", pjId);
		UserService.getDataFromServer(stParams, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					String sOperateId = result.getObject();
					// 上传文件
					uploadPic(sOperateId);
				}
			}

			@Override
			public void onError(Integer method) {
				super.onError(method);
				dialog.dismiss();
			}

		});
	}
	/**
	 * Streams the pin image as uploadFile and attaches the operate id only when it is non-empty.
	 * On a server result the local image is deleted and the send continues with realSendProgress.
	 * A failed upload, or a file that cannot be opened, dismisses the dialog.
	 */
	private void uploadPic(String sOperateId) {
		CcbimServiceParams stParams = new CcbimServiceParams(CCBimRequestType.BIM_UP_LOAD_FILE.order());
		try {
			final File fu = new File(modelPinInfo.getPosfile());
			stParams.put("uploadFile", new FileInputStream(fu), fu.getName(), "");
			stParams.put("pjId", pjId);
			if (StrUtil.notEmptyOrNull(sOperateId)) {
				stParams.setOperateId(sOperateId);
			}
			UserService.getDataFromServerForUpFile(stParams, new ServiceRequester() {
				@Override
				public void onResult(ResultEx result) {
					File f = new File(modelPinInfo.getPosfile());
					if (f.exists()) {
						f.delete();
					}
					AttachmentData ad = result.getDataObject(AttachmentData.class);
					realSendProgress(fu);
				}

				@Override
				public void onFailure(Throwable t, String strMsg) {
					dialog.dismiss();
					super.onFailure(t, strMsg);
				}
			});
		} catch (FileNotFoundException e) {
			dialog.dismiss();
			e.printStackTrace();
		}
	}
	/**
	 * Created in realSendProgress and completed in its callback and in publicProgress; it becomes
	 * the params extra for AttachService.
	 */
	private ModeProgresParams modelParams;
	/**
	 * Registers the pin on the server with its floor, type, info, handle, node, view and component
	 * fields. The reply must yield an MpIdData, whose id becomes the port id of modelParams along
	 * with the pin's node id and node type; then the file goes on to publicProgress. A missing id
	 * or a request error only dismisses the dialog.
	 */
	private void realSendProgress(final File file){
		modelParams = new ModeProgresParams(CCBimRequestType.BIM_PROJECT_MODE_DYNAMIC_ADD.order());
		CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.ADD_PORT.order());
		params.put("floorName", modelPinInfo.getFloorName());
		params.put("floorId", modelPinInfo.getFloorId());
		params.put("name", modelPinInfo.getFloorName());
		params.put("type", modelPinInfo.getType());
		params.put("info", modelPinInfo.getInfo());
		params.put("handle", modelPinInfo.getHandle());
		params.put("nodeId", modelPinInfo.getNodeId());
		params.put("viewInfo", modelPinInfo.getViewInfo());
		params.put("componentId", modelPinInfo.getComponentId());
		UserService.getDataFromServer(true,params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				MpIdData portId = result.isSuccess() ? result.getDataObject(MpIdData.class) : null;
				if (portId == null) {
					dialog.dismiss();
					return;
				}
				modelParams.setPortId(portId.getMpId());
				modelParams.setNodeId(modelPinInfo.getNodeId());
				modelParams.setNodeType(modelPinInfo.getNodeType());
				modelParams.setHasCoId(false);
				publicProgress(file);
			}
			@Override
			public void onError(Integer method) {
				super.onError(method);
				dialog.dismiss();
			}
		});
	}
	private void publicProgress(File file){
		modelParams.setContent(content);
		// 下面开始本地存储数据
		WaitSendData wsDatas = new WaitSendData(CCBimRequestType.BIM_PROJECT_MODE_DYNAMIC_ADD.order(), "", TimeUtils.getLongTime(), modelParams.toString(), SytevioApplication.getgMCoId());
		// The record is saved first and then read back with findTop, so the gId the database gave
		// it can link the attached file row to it.
		ctx.getDbUtil().save(wsDatas, false);
		WaitSendData wSendData = ctx.getDbUtil().findTop(WaitSendData.class);
		WaitUpFileData upData = new WaitUpFileData(wSendData.getgId(), file.getPath(), 1);
		// business_id is the largest globalId in up_attach_data, or 1 when the table is empty,
		// because ifnull turns a null max into 1.
		upData.setBusiness_id(ctx.getDbUtil().findDbModelBySQL("select  ifnull(max(globalId),1) as max_id from up_attach_data").getInt("max_id"));
		ctx.getDbUtil().save(upData, false);
		// The service gets both the stored record and the params, so the actual upload and post
		// happen there after this screen finishes.
		Intent serviceIntent = new Intent(ctx,AttachService.class);
		serviceIntent.putExtra(AttachService.KEY_OP, wSendData);
		serviceIntent.putExtra(AttachService.KEY_PARAMS, modelParams);
		ctx.startService(serviceIntent);
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		dialog.dismiss();
		ctx.finish();
	}
	/**
	 * Loads a model's detail by version id, stores it locally, flags the dynamic list for refresh
	 * and closes the screen; nothing happens when the request is unsuccessful.
	 */
	private void getNodeData(String versionId){
		CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.BIM_PROJECT_MODE_DETIAL.order());
		params.put("versionId", versionId);
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if(result.isSuccess()){
					ProjectModeData pData = result.getDataObject(ProjectModeData.class);
					ctx.getDbUtil().save(pData);
					ContactApplicationLogic.addRf(CCBimRefreshKey.REFRESH_DYNAMIC);
					ctx.finish();
				}
			}
		});
	}
	private void initArgs(Bundle bundle) {
		ctx = this;
		if (bundle != null) {
			modelPinInfo = (ModelPinInfo) bundle.get("modelPinInfo");
			pjId = bundle.getString("pjId");
		}
	}

	/**
	 * The thumbnail is drawn only when the pin has a non-empty posfile path that names an
	 * existing, non-empty file. It is scaled to 65 by 65 and the view stays blank if decoding
	 * returns null.
	 */
	private void initView() {
		mEtContent = (EditText) findViewById(R.id.et_content);
		mImPic = (CommonImageView) findViewById(R.id.im_pic);
		dialog = DialogUtil.commonLoadingDialog(ctx, "");
		if(modelPinInfo != null && StrUtil.notEmptyOrNull(modelPinInfo.getPosfile())){
			File file = new File(modelPinInfo.getPosfile());
			if(file.exists() && file.length() > 0){
				Bitmap bitMap = ImageUtil.getImageThumbnail(file.getPath(), 65, 65);
				if(bitMap != null){
					mImPic.setImageBitmap(bitMap);
				}
			}
		}
	}

	@Override
	protected void onClickDo(View view) {
		super.onClickDo(view);
		// Only the right title button sends; other clicks are left to the parent handler.
		if (view == sharedTitleView.getButtonStringRight()) {
			content = mEtContent.getText().toString();
			// Empty text or a missing network connection shows a toast and stops here, so the
			// dialog is never shown for a send that cannot start.
			if (StrUtil.isEmptyOrNull(content)) {
				L.toastShort("请输入评论内容");
				return;
			}
			if(!NetworkUtil.detect(this)) {
				L.toastShort(R.string.lose_network_hint);
				return;
			}
			dialog.show();
			fastSend();
		}
	}
}
