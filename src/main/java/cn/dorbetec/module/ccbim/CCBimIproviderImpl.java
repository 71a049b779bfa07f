/*
 * Bridges the work module's CCBimIprovider interface to CCBim file opening. openCCbim remembers
 * the calling activity, copies every field of the TestCCbimData into the held ProjectModeData
 * (account type and id become strings), then calls ModeFileHandle.toOpenFile. init reopens that
 * same data with the last remembered activity, and does nothing before openCCbim has run once.
 */
package cn.dorbetec.module.ccbim;

import android.content.Context;

import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.work.CCBimIprovider;
import com.sytevio.wq.modules.work.TestCCbimData;

public class CCBimIproviderImpl implements CCBimIprovider {
    /**
     * Null until openCCbim runs; init checks it before opening.
     */
    private SharedTitleActivity ctx;
    /**
     * One instance reused across calls, so each openCCbim overwrites the fields set by the
     * previous one.
     */
    ProjectModeData projectModeData = new ProjectModeData();

    @Override
    public void init(Context context) {
        if (ctx != null) {
            ModeFileHandle.toOpenFile(ctx, projectModeData);
        }
    }

    @Override
    public void openCCbim(SharedDetailTitleActivity context, TestCCbimData testCCbimData) {
        ctx = context;
        projectModeData.setAccountType(String.valueOf(testCCbimData.getAccountType()));
        projectModeData.setAddDate(testCCbimData.getAddDate());
        projectModeData.setAddMid(testCCbimData.getAddMid());
        projectModeData.setAddTime(testCCbimData.getAddTime());
        projectModeData.setAddUserName(testCCbimData.getAddUserName());
        projectModeData.setFileBucket(testCCbimData.getFileBucket());
        projectModeData.setFileKey(testCCbimData.getFileKey());
        projectModeData.setFileName(testCCbimData.getFileName());
        projectModeData.setFileSize(testCCbimData.getFileSize());
        projectModeData.setFileTypeId(testCCbimData.getFileTypeId());
        projectModeData.setgCoId(testCCbimData.getgCoId());
        projectModeData.setId(String.valueOf(testCCbimData.getId()));
        projectModeData.setName(testCCbimData.getName());
        projectModeData.setNodeId(testCCbimData.getNodeId());
        projectModeData.setNodeType(testCCbimData.getNodeType());
        projectModeData.setPjId(testCCbimData.getPjId());
        projectModeData.setPowerCode(testCCbimData.getPowerCode());
        projectModeData.setSuffix(testCCbimData.getSuffix());
        projectModeData.setType(testCCbimData.getType());
        projectModeData.setVersionId(testCCbimData.getVersionId());
        ModeFileHandle.toOpenFile(ctx, projectModeData);
    }
}
