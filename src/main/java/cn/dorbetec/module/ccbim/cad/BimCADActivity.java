/*
 * Specialises the shared BIM list screen for drawings. It supplies the list fragment with the
 * project id and selection flag, the CAD upload request type, a CAD-only search, the popup's
 * folder and upload entries, and the local-file picker for CAD nodes. The search, popup and upload
 * overrides call the parent version first and then add their own step.
 */
package cn.dorbetec.module.ccbim.cad;

import android.content.Intent;
import android.os.Bundle;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.activity.BaseBimActivity;
import cn.dorbetec.module.ccbim.activity.ModeFileSearchActivity;
import cn.dorbetec.module.ccbim.activity.ft.BimCADFt;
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

/**
 * Project drawings (CAD) list, with an add button that opens the new-folder and upload actions.
 */
public class BimCADActivity extends BaseBimActivity {

    @Override
    public void initFragment() {
        mFragment = new BimCADFt();
        Bundle bundle = new Bundle();
        bundle.putString("pjId", pjId);
        bundle.putBoolean("bSelectList", bSelectList);
        mFragment.setArguments(bundle);

        sharedTitleView.initTopBanner("图纸列表", R.drawable.title_btn_add);
    }

    @Override
    protected ModeUpParams getmUpParams() {
        // Each call builds new params that carry the order value of the CAD upload request type.
        return new ModeUpParams(CCBimRequestType.BIM_PROJECT_CAD_UPLOAD.order());
    }

    @Override
    public void toSeatchAction() {
        super.toSeatchAction();
        Intent toSearch = new Intent(ctx, ModeFileSearchActivity.class);
        // Search is limited to CAD nodes of this activity's project.
        toSearch.putExtra("nodeType", ProjectModeData.NodeType.CAD.value());
        toSearch.putExtra("pjId", pjId);
        ctx.startActivity(toSearch);
    }

    @Override
    protected void addTitlePopData(TitlePopup titlePopup) {
        super.addTitlePopData(titlePopup);
        // Both popup entries are added only when the user holds the ADDDWGNODE permission for the
        // current company and worker project; otherwise the popup keeps only what the parent
        // added.
        if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(), JurisdictionEnum.ADDDWGNODE.value())) {
            titlePopup.addAction(new TitleItem(ctx, TitlePopQuickEnum.NEW_FILE_DIR.value(), TitlePopQuickEnum.NEW_FILE_DIR.strName(), R.drawable.icon_xjwjj));
            // Uses ProjectEnum.TitlePopQuickEnum, a different enum from the one on the line above,
            // and fills the placeholder in its name pattern with the word for drawings through
            // String.format.
            titlePopup.addAction(new TitleItem(ctx, ProjectEnum.TitlePopQuickEnum.UP_FILE.value(), String.format(ProjectEnum.TitlePopQuickEnum.UP_FILE.strName(), "图纸"), R.drawable.icon_shangchuan));
        }
    }

    @Override
    protected void upLocalFile() {
        super.upLocalFile();
        // Opens the local file picker for CAD nodes after the parent's own upLocalFile has run.
        SelectMediaUtils.addLocalFile(ctx, 1, ProjectModeData.NodeType.CAD.value());
    }
}
