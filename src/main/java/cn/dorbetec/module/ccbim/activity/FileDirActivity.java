/*
 * Shows a project's files and folders through ProjectDirFileFt and lets project managers or
 * principals queue local files for upload. The ProjectModeData passed in supplies the starting
 * parent node and the project used for the role check; only those roles get the add button, whose
 * popup opens the local file picker. Picked paths come back through FmActivity's shared list in
 * onActivityResult. Each path is checked for existence and size, then recorded as a WaitSendData
 * plus a linked WaitUpFileData before AttachService is started. One lazily built ModeUpParams is
 * reused and overwritten for every upload.
 */
package cn.dorbetec.module.ccbim.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.activity.ft.ProjectDirFileFt;
import cn.dorbetec.module.ccbim.assist.ProjectMemberHandle;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ModeUpParams;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;

import com.sytevio.utils.L;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.imageselect.file.FmActivity;
import com.sytevio.wq.modules.work.R;

import java.io.File;

/**
 * 本地文件实现
 */
public class FileDirActivity extends SharedDetailTitleActivity {

	/**
	 * Self reference used as the Context for the popup, the file picker and the service.
	 */
	private FileDirActivity ctx;
	private ProjectDirFileFt fileFt;
	private ModeUpParams mUpParams;
	/**
	 * True when the user is a manager or a principal of the project; it decides whether the add
	 * button is shown.
	 */
	private boolean isMannager;
	/**
	 * Parent node for uploads; it starts as the passed node's id and can be moved with setCurNoId.
	 */
	private String curNoId;
	private ProjectModeData modeData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ctx = this;
		setContentView(R.layout.activity_container_fragment);
		modeData = (ProjectModeData) getDataParam();
		curNoId = modeData.getNodeId();
		// Either role is enough, and both checks use the passed node's project id.
		isMannager = ProjectMemberHandle.judgeMangerMan(modeData.getPjId())
				|| ProjectMemberHandle.judgePrinMan(modeData.getPjId());
		if (isMannager) {
			sharedTitleView.initTopBanner("文件资料", R.drawable.title_btn_add);
		}else {
			sharedTitleView.initTopBanner("文件资料");
		}
		fileFt = new ProjectDirFileFt();
		Bundle bundle=new Bundle();
		// The fragment receives the inherited key value as its "pjId" argument.
		bundle.putString("pjId", key);
		fileFt.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().add(R.id.container, fileFt).commit();
	}

	@Override
	public void onBackPressed() {
		// Back goes only to the fragment's backDo; super is not called.
		fileFt.backDo();
	}

	protected void onClickDo(View v) {
		super.onClickDo(v);
		if (v == sharedTitleView.getButtonRight()) {
			initTitlePopData(v);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case SelectMediaUtils.REQUEST_FILE: // 本地上传文件
					// upFileDo clears the path list when it finishes, so this loop calls it once,
					// and the clear below runs on an already empty list.
					for (int i = 0; i < FmActivity.getFmActPath().size(); i++) {
										upFileDo(null);
					}
					FmActivity.getFmActPath().clear();
					break;
				case SelectMediaUtils.REQUEST_FILE_ANY: // 任何位置返回上传文件
					for (int i = 0; i < FmActivity.getFmActPath().size(); i++) {
						// Same as above, but uploads target the fragment's update node id instead
						// of null.
						upFileDo(fileFt.getUpDateNodeId());
					}
					FmActivity.getFmActPath().clear();
					break;
			}
		}
	}

	/**
	 * 上传文件方法
	 * 
	 * @param nodeId
	 */
	protected void upFileDo(String nodeId) {
		// A path is queued only if it exists, is non-empty and is below 1024*1024*1328 =
		// 1,392,508,928 bytes; otherwise a toast is shown and the loop moves on.
		for (int i = 0; i < FmActivity.getFmActPath().size(); i++) {
			File file = new File(FmActivity.getFmActPath().get(i));
			if (file.exists() && file.length() > 0) {
				if (file.length() < 1024 * 1024 * 1328) {
					upLoadFile(FmActivity.getFmActPath().get(i), AttachType.FILE.value(), nodeId);
				} else {
					L.toastShort("文件大小不能超过30000MB!");
				}
			} else {
				L.toastShort("文件不存在!");
			}
		}
		// Emptied so a later result does not resend the same files.
		FmActivity.getFmActPath().clear();
	}
	
	/**
	 * 上传文件
	 * 
	 * @param filePath
	 * @param type
	 */
	public void upLoadFile(String filePath, int type, String nodeId) {
		try {
			SytevioDbUtil tandu = SytevioApplication.getInstance().getDbUtil();
			File upFile = new File(filePath);
			if (!upFile.exists()) {
				L.toastShort("文件不存在~");
			}
			// The node type is always COMMON here, and the project id comes from the contact logic
			// rather than from modeData.
			getmUpParams().setNodeType("" + ProjectModeData.NodeType.COMMON.value());
			getmUpParams().setNodeId(nodeId);
			getmUpParams().setPjId(ContactApplicationLogic.getInstance().gWorkerPjId());
			// Uploads go under curNoId, which starts as the passed node's id.
			getmUpParams().setParentId(curNoId);
			// The queued request type is BIM_UP_LOAD_FILE, regardless of the route given when
			// mUpParams was created.
			tandu.save(new WaitSendData(CCBimRequestType.BIM_UP_LOAD_FILE.order(), "",
					TimeUtils.getLongTime(), getmUpParams().toString(), ctx.getCoIdParam()), false);
			WaitSendData findTop = tandu.findTop(WaitSendData.class);
			WaitUpFileData waitUpFileData = new WaitUpFileData(findTop.getgId(), filePath, type);
			// Uses the largest globalId in up_attach_data, or 1 when the table is empty.
			waitUpFileData.setBusiness_id(tandu
					.findDbModelBySQL("select  ifnull(max(globalId),1) as max_id from up_attach_data")
					.getInt("max_id"));
			tandu.save(waitUpFileData, false);
			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, findTop);
			intent.putExtra(AttachService.KEY_PARAMS, getmUpParams());
			ctx.startService(intent);
			L.toastShort("上传中，请稍候...");
		} catch (Exception e) {
			CheckedExceptionHandler.handleException(e);
		}
	}

	public ModeUpParams getmUpParams() {
		// Created on first use; later uploads reuse the same instance and overwrite its fields.
		if (mUpParams == null) {
			mUpParams = new ModeUpParams(CCBimRequestType.BIM_PROJECT_MODE_UPLOAD.order());
		}
		return mUpParams;
	}

	/* 标题栏弹出菜单 */
	private void initTitlePopData(View v) {
		// Built fresh on each click with two items, upload and new folder.
		TitlePopup titlePopup = new TitlePopup(ctx, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titlePopup.addAction(new TitleItem(ctx,
				ProjectEnum.TitlePopQuickEnum.UP_FILE.value(), ProjectEnum.TitlePopQuickEnum.UP_FILE.strName(), null));
		titlePopup.addAction(new TitleItem(ctx,
				ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.value(), ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.strName(), null));
		titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {

			@Override
			public void onItemClick(TitleItem item, int position) {
				int tag = item.id;
				if (tag == ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.value()) {
				} else if (tag == ProjectEnum.TitlePopQuickEnum.UP_FILE.value()) {
					// Opens the local file picker; its result comes back through onActivityResult.
					SelectMediaUtils.addLocalFile(ctx);
				}
			}
		});
		titlePopup.show(v);
	}

	public ProjectModeData getModeData() {
		return modeData;
	}

	public String getCurNoId() {
		return curNoId;
	}

	public void setCurNoId(String curNoId) {
		this.curNoId = curNoId;
	}

}
