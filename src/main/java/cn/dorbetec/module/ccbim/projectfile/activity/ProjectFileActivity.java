/*
 * Hosts the project document browser. onCreate reads nodeId, powerCode and an optional title from
 * the Intent, takes the project id from PlatformApplication, and adds a ProjectFileFt for that
 * node to the container. A floating button is shown to managers, users with powerCode 8 or above,
 * and tourists. It opens a FileUploadPopup whose actions create a folder or start photo, media or
 * file upload. onResume and uploadProgress ask the fragment to refresh its upload state, and
 * onActivityResult passes every result on to it.
 */
package cn.dorbetec.module.ccbim.projectfile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.global.CCBimUtil;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.projectfile.data.FileNodeType;
import cn.dorbetec.module.ccbim.projectfile.fragment.ProjectFileFt;
import cn.dorbetec.module.ccbim.projectfile.view.FileUploadPopup;
import cn.dorbetec.platform.PlatformApplication;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.modules.work.R;

public class ProjectFileActivity extends BaseProjectFileActivity {


    ProjectFileActivity ctx;
    private FloatingActionButton btFileNew;
    /**
     * Stays empty unless the Intent carries nodeId; the same value goes to the fragment and to
     * new-folder creation.
     */
    private String nodeId = "";


    private String pjId;
    private String title;
    protected FileUploadPopup titlePopup;
    private ProjectFileFt projectFileFt;
    /**
     * Permission level from the Intent, defaulting to 2 when absent; a value of 8 or more unlocks
     * both the button and the popup actions.
     */
    private int powerCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        pjId = PlatformApplication.gCCBimPjId();

        if (getIntent().hasExtra("nodeId")) {
            nodeId = getIntent().getStringExtra("nodeId");
        }

        powerCode = getIntent().getIntExtra("powerCode", 2);


        sharedTitleView.initTopBanner("文档管理");
        btFileNew = findViewById(R.id.bt_file_new);
        // Visibility is decided once here, and the click listener is bound only when the button is
        // shown, so onClickDo sees btFileNew only for these users.
        if (ContactUtil.judgeManager(pjId) || powerCode >= 8 || SytevioApplication.getInstance().isTourist()) {
            ViewUtils.showView(btFileNew);
            ViewUtils.bindClickListenerOnViews(this, btFileNew);
        } else {
            ViewUtils.hideView(btFileNew);
        }

        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
            sharedTitleView.getTextViewTitle().setText(title);
        }

        // The fragment must be created here, before onResume, which calls initUpload on it. It
        // receives only nodeId as an argument.
        projectFileFt = new ProjectFileFt();
        Bundle bundle1 = new Bundle();
        bundle1.putString("nodeId", nodeId);
        projectFileFt.setArguments(bundle1);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, projectFileFt)
                .commit();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == btFileNew) {
            initTitlePopData(v);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the fragment's upload state each time the screen returns to the foreground,
        // for example after a picker or camera activity closes.
        projectFileFt.initUpload();
    }

    @Override
    protected void uploadProgress() {
        // Overrides the base class's progress hook with the same refresh that onResume performs.
        projectFileFt.initUpload();
    }

    private void initTitlePopData(View showAsView) {
        // Builds a new popup on every tap, and cleanAction empties its actions before the list is
        // filled.
        titlePopup = new FileUploadPopup(ctx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.cleanAction();

        // The action check uses ContactUtil.isMemPower, not the judgeManager test that showed the
        // button. When all three conditions fail, the popup is shown with no actions.
        if (ContactUtil.isMemPower(true) || powerCode >= 8 || SytevioApplication.getInstance().isTourist()) {
            titlePopup.addAction(new TitleItem(ctx
                    , ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.value()
                    , ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.strName()
                    , R.drawable.icon_newdir));
            titlePopup.addAction(new TitleItem(ctx, ProjectEnum.TitlePopQuickEnum.UP_VIDEO.value(), "拍照拍摄", R.drawable.icon_takepic));
            titlePopup.addAction(new TitleItem(ctx, ProjectEnum.TitlePopQuickEnum.UP_PIC.value(), "上传照片", R.drawable.icon_loaclpic));
            titlePopup.addAction(new TitleItem(ctx, ProjectEnum.TitlePopQuickEnum.UP_FILE.value(), "上传文件", R.drawable.icon_upfile));
        }
        titlePopup.setItemOnClickListener(new FileUploadPopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(TitleItem item, int position) {
                // Tourists can open the popup and see its actions, but every tap is ignored here.
                if (SytevioApplication.getInstance().isTourist()) {
                    return;
                }
                int id = item.id;
                // Ids come from ProjectEnum.TitlePopQuickEnum and match the ids given to each
                // TitleItem above. New folders are created under the current pjId and nodeId.
                if (id == ProjectEnum.TitlePopQuickEnum.NEW_FILE_DIR.value()) {//创建子目录
                    ModeFileHandle.newDirDialog(ctx, pjId, nodeId, FileNodeType.DIR.value());
                } else if (id == ProjectEnum.TitlePopQuickEnum.UP_FILE.value()) {//上传文件
                    CCBimUtil.addUploadFile(ctx, 99, 2);
                } else if (id == ProjectEnum.TitlePopQuickEnum.UP_PIC.value()) {//上传照片
                    CCBimUtil.addPicNew(ctx, 9);
                } else if (id == ProjectEnum.TitlePopQuickEnum.UP_VIDEO.value()) {//拍照拍摄
                    CCBimUtil.takeMedia(ctx, 9);
                }
            }
        });
        titlePopup.show(showAsView);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on regardless of request code, leaving the fragment to pick out
        // the codes it knows.
        projectFileFt.onAcResult(requestCode, resultCode, data);
    }

    public String getPjId() {
        return pjId;
    }

    /**
     * Changing pjId affects later new-folder dialogs but not the fragment, which received only
     * nodeId.
     */
    public void setPjId(String pjId) {
        this.pjId = pjId;
    }


}
