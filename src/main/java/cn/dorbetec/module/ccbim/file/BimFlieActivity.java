/*
 * Hosts BimFileFt as a project file list whose title has an add button. The title popup offers
 * new-folder and upload actions only to users with the add-file-node permission. Search opens
 * ModeFileSearchActivity, uploads use the project file upload request, and picking a local file
 * goes through SelectMediaUtils.
 */
package cn.dorbetec.module.ccbim.file;

import android.content.Intent;
import android.os.Bundle;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.activity.BaseBimActivity;
import cn.dorbetec.module.ccbim.activity.ModeFileSearchActivity;
import cn.dorbetec.module.ccbim.activity.ft.BimFileFt;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ModeUpParams;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.enums.TitlePopQuickEnum;
import cn.dorbetec.module.ccbim.global.ProjectEnum;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;

public class BimFlieActivity extends BaseBimActivity {

    @Override
    public void initFragment() {
        mFragment = new BimFileFt();
        Bundle bundle = new Bundle();
        // The fragment receives pjId and bSelectList through its arguments bundle, which has to be
        // set before the fragment is attached.
        bundle.putString("pjId", pjId);
        bundle.putBoolean("bSelectList", bSelectList);
        mFragment.setArguments(bundle);

        sharedTitleView.initTopBanner("资料列表", R.drawable.title_btn_add);
    }

    @Override
    protected ModeUpParams getmUpParams() {
        return new ModeUpParams(CCBimRequestType.BIM_PROJECT_FILE_UPLOAD.order());
    }

    @Override
    public void toSeatchAction() {
        super.toSeatchAction();
        Intent openYoodao = new Intent(ctx, ModeFileSearchActivity.class);
        // The search is limited to COMMON nodes of this activity's pjId.
        openYoodao.putExtra("nodeType", ProjectModeData.NodeType.COMMON.value());
        openYoodao.putExtra("pjId", pjId);
        ctx.startActivity(openYoodao);
    }

    @Override
    protected void addTitlePopData(TitlePopup titlePopup){
        super.addTitlePopData(titlePopup);
        // Permission is checked against the global company id and worker project id, not this
        // activity's pjId; without it the popup keeps only what the base class adds.
        if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.ADDFILENODE.value())) {
            titlePopup.addAction(new TitleItem(ctx, TitlePopQuickEnum.NEW_FILE_DIR.value(), TitlePopQuickEnum.NEW_FILE_DIR.strName(), R.drawable.icon_xjwjj));
            // The upload label is built by passing 文件 into the enum's format string.
            titlePopup.addAction(new TitleItem(ctx, ProjectEnum.TitlePopQuickEnum.UP_FILE.value(), String.format(ProjectEnum.TitlePopQuickEnum.UP_FILE.strName(), "文件"), R.drawable.icon_shangchuan));
        }

    }

    @Override
    protected void upLocalFile() {
        super.upLocalFile();
        // Runs after the base handling, then opens the local file picker.
        SelectMediaUtils.addLocalFile(ctx);
    }
}
