/*
 * Model list screen built on BaseBimActivity: it supplies a BimModelFt fragment, the model upload
 * request type, a model search launcher, title menu actions gated by a permission check, and a
 * local file picker. Each override except initFragment and getmUpParams first calls the super
 * version and then adds its own step.
 */
package cn.dorbetec.module.ccbim.mode;

import android.content.Intent;
import android.os.Bundle;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.activity.BaseBimActivity;
import cn.dorbetec.module.ccbim.activity.ModeFileSearchActivity;
import cn.dorbetec.module.ccbim.activity.ft.BimModelFt;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ModeUpParams;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;

/**
 * 模型
 */
public class BimModelActivity extends BaseBimActivity {

    @Override
    public void initFragment() {
        mFragment = new BimModelFt();

        // The arguments carry the project id and the bSelectList flag, and they are set before the
        // fragment is attached, since setArguments cannot be called on a fragment whose state is
        // already saved.
        Bundle b = new Bundle();
        b.putString("pjId",pjId);
        b.putBoolean("bSelectList",bSelectList);

        mFragment.setArguments(b);
        // The title shows the model list caption with an add icon on the right.
        sharedTitleView.initTopBanner("模型列表", Integer.valueOf(R.drawable.title_btn_add));
    }

    @Override
    protected ModeUpParams getmUpParams() {
        return new ModeUpParams(CCBimRequestType.BIM_PROJECT_MODE_UPLOAD.order());
    }

    @Override
    public void toSeatchAction(){
        super.toSeatchAction();

        Intent toSearch = new Intent(ctx,ModeFileSearchActivity.class);
        // The search is limited to MODE nodes with modelType 2 inside the current pjId.
        toSearch.putExtra("nodeType", ProjectModeData.NodeType.MODE.value());
        toSearch.putExtra("modelType", 2);
        toSearch.putExtra("pjId", pjId);
        ctx.startActivity(toSearch);
    }

    @Override
    protected void addTitlePopData(TitlePopup titlePopup) {
        super.addTitlePopData(titlePopup);
        // 是否有权限添加节点
        if (JurisdictionUtil.isJurisdiction(SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId(),
                JurisdictionEnum.ADDMODELNODE.value())) {
            titlePopup.addAction(new TitleItem(ctx, cn.dorbetec.module.ccbim.data.enums.TitlePopQuickEnum.NEW_FILE_DIR.value(),
                    cn.dorbetec.module.ccbim.data.enums.TitlePopQuickEnum.NEW_FILE_DIR.strName(), R.drawable.icon_xjwjj));
            // UP_FILE's name is a format pattern, and "模型" fills its placeholder, so the label
            // names models.
            titlePopup.addAction(new TitleItem(ctx, ProjectEnum.TitlePopQuickEnum.UP_FILE.value(),
                    String.format(ProjectEnum.TitlePopQuickEnum.UP_FILE.strName(),"模型") , R.drawable.icon_shangchuan));
        }
    }

    @Override
    protected void upLocalFile() {
        super.upLocalFile();
        // After the base handling, this opens the local file picker through SelectMediaUtils.
        SelectMediaUtils.addLocalFile(ctx,1,1);
    }
}
