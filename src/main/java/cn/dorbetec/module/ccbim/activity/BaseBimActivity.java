/*
 * Base screen for browsing BIM files and models: it hosts one fragment supplied by a subclass,
 * routes title-bar clicks to search or a popup menu, and turns picked files into queued upload
 * jobs. onCreate calls initArgs, initView (which calls the abstract initFragment) and initData in
 * that order before showing mFragment, so subclasses can use pjId in initFragment and mFragment in
 * initData. Each upload writes a WaitSendData row and a linked WaitUpFileData row, then starts
 * AttachService with both. Back presses and node context (current node, node type, project) come
 * from mFragment.
 */
package cn.dorbetec.module.ccbim.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import cn.dorbetec.module.ccbim.activity.ft.BaseBimFragment;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ModeUpParams;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.enums.TitlePopQuickEnum;

import com.umeng.socialize.UMShareAPI;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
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
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.util.List;

public abstract class BaseBimActivity extends SharedDetailTitleActivity {

	/**
	 * Self reference set in initView, used as the Context for the popup and the new-folder dialog.
	 */
	protected BaseBimActivity ctx;
	/**
	 * Read from getCoIdParam in initArgs and passed as the project id to the new-folder dialog.
	 */
	protected String pjId;
	/**
	 * Set by the subclass in initFragment; it must be non-null before onCreate commits it, since
	 * menus, uploads and back handling all read from it.
	 */
	protected BaseBimFragment mFragment;
	/**
	 * False unless the launching intent sets "bSelectList".
	 */
	protected boolean bSelectList;
	protected TitlePopup titlePopup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container_fragment);
		initArgs();
		initView();
		initData();
		// mFragment must have been set by initFragment by this point, because it is put into the
		// container here. After recreation it replaces the restored fragment, so only mFragment,
		// which subclasses also keep, is shown.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
	}

	/**
	 * 判断是否需要进行重启动
	 */
	private boolean isNeedRestart(){
		ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(1);
		ActivityManager.RunningTaskInfo topInfo = list.get(0);
		ComponentName topActivity = topInfo.topActivity;
		String className = topActivity.getClassName();
		if (className.equals("com.umeng.qq.tencent.AssistActivity")) {
			return true;
		}
		return false;
	}

	private void initArgs() {
		pjId = getCoIdParam();
		bSelectList = getIntent().getBooleanExtra("bSelectList", false);
	}

	private void initView() {
		ctx = this;
		// initFragment runs after initArgs, so pjId and bSelectList are already set for the
		// subclass.
		initFragment();
		sharedTitleView.getIvSer().setVisibility(View.VISIBLE);
	}

	@Override
	protected void onClickDo(View v) {
		super.onClickDo(v);
		if (v == sharedTitleView.getIvSer()) {
			toSeatchAction();
		}else if (v == sharedTitleView.getButtonRight()) {
			initTitlePopData(v);
		}
	}

	private void initTitlePopData(View v) {
		// A new popup is built on every right-button click, so its items reflect the current state
		// of mFragment.
		titlePopup = new TitlePopup(ctx, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		titlePopup.cleanAction();
		// Subclass items are added first and the time-mode toggle is always appended last.
		addTitlePopData(titlePopup);
		titlePopup.addAction(new TitleItem(ctx, TitlePopQuickEnum.TIME_MODE.value(),
				mFragment.isTimeLine == true ? "普通模式" : TitlePopQuickEnum.TIME_MODE.strName(), R.drawable.icon_sgz));
		titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
			@Override
			public void onItemClick(TitleItem item, int position) {
				int id = item.id;
				// Only these three ids are handled here; any other item a subclass adds does
				// nothing on click.
				if (id == TitlePopQuickEnum.NEW_FILE_DIR.value()) {
					newFileDir();
				} else if (id == TitlePopQuickEnum.UP_FILE.value()) {
					upLocalFile();
				} else if (id == TitlePopQuickEnum.TIME_MODE.value()) {
					mFragment.toSwitchAction();
				}
			}
		});
		titlePopup.show(v);
	}

	/* 添加弹出框数据 */
	protected void addTitlePopData(TitlePopup titlePopup) {
	}

	protected void initData() {
	}

	/* 展示fragment初始化 */
	public abstract void initFragment();

	/* 搜索action */
	protected void toSeatchAction() {
	}

	/* 新建文件夹 */
	protected void newFileDir() {
		// The folder is created under the fragment's current node, using its node type.
		ModeFileHandle.newFoldDialog(ctx, pjId, mFragment.getCurNodeId(), mFragment.getNodeType());
	}

	/* 从本地上传文件 */
	protected void upLocalFile() {
	}

	/**
	 * 上传文件方法
	 *
	 * @param nodeId
	 */
	private void upFileDo(String nodeId) {
		// Each selected path is queued only if it exists, is non-empty and is below 1024*1024*1328
		// = 1,392,508,928 bytes, which still fits in an int.
		for (int i = 0; i < SelectMediaUtils.getPaths().size(); i++) {
			File file = new File(SelectMediaUtils.getPaths().get(i));
			if (file.exists() && file.length() > 0) {
				if (file.length() < 1024 * 1024 * 1328) {
					upLoadFile(SelectMediaUtils.getPaths().get(i), AttachType.FILE.value(), nodeId);
				} else {
					L.toastShort("文件大小不能超过30000MB!");
				}
			} else {
				L.toastShort("文件不存在!");
			}
		}
		// The shared list is emptied so the same selection is not uploaded again.
		SelectMediaUtils.getPaths().clear();
	}

	/**
	 * 上传文件
	 */
	protected void upLoadFile(String filePath, int type, String nodeId) {
		try {
			ModeUpParams modeUpParams = new ModeUpParams();
			// Routing by node type: COMMON goes to the file upload request, CAD to the CAD one,
			// and every other type to the model upload request.
			if (mFragment.getNodeType() == ProjectModeData.NodeType.COMMON.value()) {
				// 文档模块上传路由
				modeUpParams = new ModeUpParams(CCBimRequestType.BIM_PROJECT_FILE_UPLOAD.order());
			} else if (mFragment.getNodeType() == ProjectModeData.NodeType.CAD.value()) {
				// CAD上传路由
				modeUpParams = new ModeUpParams(CCBimRequestType.BIM_PROJECT_CAD_UPLOAD.order());
			} else {
				// 模型以及空间模型上传路由
				modeUpParams = new ModeUpParams(CCBimRequestType.BIM_PROJECT_MODE_UPLOAD.order());
			}
			SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
			modeUpParams.setNodeType(mFragment.getNodeType() + "");
			modeUpParams.setNodeId(nodeId);
			modeUpParams.setPjId(mFragment.getPjId());
			modeUpParams.setParentId(mFragment.getCurNodeId());
			// The send record is saved first; the row read back by findTop supplies the gId that
			// links the file record to it.
			dbUtil.save(new WaitSendData(modeUpParams.getItype(), "", TimeUtils.getLongTime(),
					modeUpParams.toString(), getCoIdParam()), false);
			WaitSendData findTop = dbUtil.findTop(WaitSendData.class);
			WaitUpFileData waitUpFileData = new WaitUpFileData(findTop.getgId(), filePath, type);
			// The business id is the largest globalId in up_attach_data, or 1 when the table is
			// empty; for example, rows with 3 and 7 give 7.
			waitUpFileData.setBusiness_id(dbUtil
					.findDbModelBySQL("select  ifnull(max(globalId),1) as max_id from up_attach_data")
					.getInt("max_id"));
			dbUtil.save(waitUpFileData, false);
			// AttachService gets both the queued send record and the params describing the target
			// node.
			Intent intent = new Intent(this, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, findTop);
			intent.putExtra(AttachService.KEY_PARAMS, modeUpParams);
			startService(intent);
			L.toastShort("上传中，请稍候...");
		} catch (Exception e) {
			// Any exception while queuing is handed to the shared handler instead of propagating.
			CheckedExceptionHandler.handleException(e);
		}
	}

	private void upFile(Intent data, String nodeId) {
		// upFileDo clears the path list when it finishes, so this loop calls it once, and that
		// single call processes every selected path.
		if (StrUtil.listNotNull(SelectMediaUtils.getPaths())) {
					for (int i = 0; i < SelectMediaUtils.getPaths().size(); i++) {
				upFileDo(nodeId);
			}
			SelectMediaUtils.getPaths().clear();
		}
	}

	private ModeUpParams mUpParams;

	/**
	 * Lazily created with the model upload route; this is separate from the per-call params built
	 * in upLoadFile.
	 */
	protected ModeUpParams getmUpParams() {
		if (mUpParams == null)
			mUpParams = new ModeUpParams(CCBimRequestType.BIM_PROJECT_MODE_UPLOAD.order());
		return mUpParams;
	}

	@Override
	public void onBackPressed() {
		// Back handling is left entirely to the fragment; super is not called, so leaving the
		// screen depends on backDo.
		mFragment.backDo();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is forwarded to the share SDK first so its callbacks still fire.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case SelectMediaUtils.REQUEST_FILE: // 返回上传文件
					// REQUEST_FILE uploads with a null node id, while REQUEST_FILE_ANY uses the
					// fragment's update node id.
					upFile(data, null);
					break;
				case SelectMediaUtils.REQUEST_FILE_ANY: // 任何位置返回上传文件
					upFile(data, mFragment.getUpDateNodeId());
					break;
			}
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
}
