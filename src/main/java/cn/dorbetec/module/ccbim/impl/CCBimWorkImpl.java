/*
 * Maps a tapped workbench item id to the screen it opens, behind a single shared instance.
 * workClick checks the id against one enum entry after another. A group of ids is sent through
 * ARouter, using the entry's name as the route path. The rest start a specific activity, passing a
 * title plus either a project id or a fixed type code. The XINJIANRENWU item instead calls toTask,
 * which shows a three-choice dialog and keeps it in a field so that its click listener can dismiss
 * it. The remaining interface methods do nothing or return fixed values.
 */
package cn.dorbetec.module.ccbim.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.service.WorkProtocal;
import cn.dorbetec.commonmodule.work.PanelData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.acceptance.AcceptanceListActivity;
import cn.dorbetec.module.ccbim.actualmeasure.ActualMeasureListActivity;
import cn.dorbetec.module.ccbim.cad.BimCADActivity;
import cn.dorbetec.module.ccbim.common.me.activity.CollectByMeActiviy;
import cn.dorbetec.module.ccbim.companyfile.activity.CompanyFileActivity;
import cn.dorbetec.module.ccbim.contract.activity.ContractListActivity;
import cn.dorbetec.module.ccbim.dangerousproject.DangerousProjectListActivity;
import cn.dorbetec.module.ccbim.data.CCBimWorkItemEnum;
import cn.dorbetec.module.ccbim.file.BimFlieActivity;
import cn.dorbetec.module.ccbim.fivebim.BimFiveDActivity;
import cn.dorbetec.module.ccbim.mode.BimModelActivity;
import cn.dorbetec.module.ccbim.projectfile.activity.ProjectFileActivity;
import cn.dorbetec.module.ccbim.realtime.activity.RealtimeListActivity;
import cn.dorbetec.module.ccbim.record.RecordActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyListActivity;
import cn.dorbetec.module.ccbim.safeprogram.SafeProgramListActivity;
import cn.dorbetec.module.ccbim.task.CCBimTaskActivity;
import cn.dorbetec.module.ccbim.task.CCBimTaskVoiceNewActivity;
import cn.dorbetec.module.ccbim.workbench.activity.TaskStatisticsActivity;
import cn.dorbetec.module.ccbim.workbench.activity.WorkFileActivity;
import cn.dorbetec.module.ccbim.workbench.activity.WorkTaskActivity;
import cn.dorbetec.platform.PlatformApplication;
import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.activity.JumpUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.view.PushCountView;
import com.sytevio.wq.data.global.Constant;

import java.util.List;

/**
 * 工作圈app跳转逻辑
 */
public class CCBimWorkImpl implements WorkProtocal {

    /**
     * Private so that the holder below creates the only instance.
     */
    private CCBimWorkImpl() {
    }

    /**
     * The holder class is initialized only on the first call, and class initialization runs once,
     * so every call returns the same object.
     */
    public static CCBimWorkImpl getInstance() {
        return ConstructionWorkImplHolder.INSTANCE;
    }

    private static class ConstructionWorkImplHolder {
        private static final CCBimWorkImpl INSTANCE = new CCBimWorkImpl();
    }

    /**
     * Delegates to the enum lookup, so the result, including whether it can be null, depends
     * entirely on pulgNoOf.
     */
    @Override
    public WorkItemProtocal keyOfPlugNo(String pluginNo) {
        return CCBimWorkItemEnum.pulgNoOf(pluginNo);
    }

    /**
     * The result is true when some branch handled the id and null when none did; this method never
     * returns false.
     */
    @Override
    public Boolean workClick(Activity activity, int id) {
        //这些模块通过路由打开
        if (id == CCBimWorkItemEnum.QUANLITY.getId() || id == CCBimWorkItemEnum.SAFE.getId()
                || id == CCBimWorkItemEnum.SCHEDULE.getId()
                || id == CCBimWorkItemEnum.CONTRACT.getId() || id == CCBimWorkItemEnum.MONITOR.getId()
                || id == CCBimWorkItemEnum.FABRICATED.getId() || id == CCBimWorkItemEnum.PMBIM.getId()) {
            // The route path is the matched entry's getName(), so these seven entries must carry
            // ARouter paths as their names; navigation() without an activity lets ARouter choose
            // the context.
            ARouter.getInstance().build(CCBimWorkItemEnum.pulgIdOf(id).getName()).navigation();
            return true;
        }
        if (id == CCBimWorkItemEnum.BIMMODEL.getId()) {
            // Items in this early group pass the worker project id from ContactApplicationLogic as
            // JumpUtil's last argument, whereas the YJ_ items below pass
            // PlatformApplication.gCCBimPjId().
            JumpUtil.startToActivity(activity, BimModelActivity.class, CCBimWorkItemEnum.BIMMODEL.getName(), ContactApplicationLogic.gWorkerPjId());
        } else if (id == CCBimWorkItemEnum.CADDRAW.getId()) {
            JumpUtil.startToActivity(activity, BimCADActivity.class, CCBimWorkItemEnum.CADDRAW.getName(), ContactApplicationLogic.gWorkerPjId());
        } else if (id == CCBimWorkItemEnum.CCBIMFILE.getId()) {
            JumpUtil.startToActivity(activity, BimFlieActivity.class, CCBimWorkItemEnum.CCBIMFILE.getName(), ContactApplicationLogic.gWorkerPjId());
        } else if (id == CCBimWorkItemEnum.PMSBIM.getId()) {
            JumpUtil.startToActivity(activity, BimFiveDActivity.class, CCBimWorkItemEnum.PMSBIM.getName(), ContactApplicationLogic.gWorkerPjId());
        } else if (id == CCBimWorkItemEnum.CCBIMTASK.getId()) {
            JumpUtil.startToActivity(activity, CCBimTaskActivity.class, CCBimWorkItemEnum.CCBIMTASK.getName(), ContactApplicationLogic.gWorkerPjId());
        } else if (id == CCBimWorkItemEnum.COMPANY_FILE.getId()) {
            JumpUtil.startToActivity(activity, CompanyFileActivity.class, CCBimWorkItemEnum.COMPANY_FILE.getName(), ContactApplicationLogic.gWorkerPjId());
        } else if (id == CCBimWorkItemEnum.YJ_FILE_MANAGER.getId()) {
            JumpUtil.startToActivity(activity, ProjectFileActivity.class, CCBimWorkItemEnum.YJ_FILE_MANAGER.getName(), PlatformApplication.gCCBimPjId());
        } else if (id == CCBimWorkItemEnum.YJ_QUANLITY.getId()) {
            // These three branches build the intent by hand because they need the extra
            // taskImgType: YJ_QUANLITY sends 1, YJ_SAFETY sends 2 and YJ_SCHEDULER sends 3. The id
            // goes under the key "param_coid".
            Intent intent = new Intent(activity, CCBimTaskActivity.class);
            intent.putExtra("title", CCBimWorkItemEnum.YJ_QUANLITY.getName());
            intent.putExtra("param_coid", PlatformApplication.gCCBimPjId());
            intent.putExtra("taskImgType", 1);
            activity.startActivity(intent);
        } else if (id == CCBimWorkItemEnum.YJ_SAFETY.getId()) {
            Intent intent = new Intent(activity, CCBimTaskActivity.class);
            intent.putExtra("title", CCBimWorkItemEnum.YJ_SAFETY.getName());
            intent.putExtra("param_coid", PlatformApplication.gCCBimPjId());
            intent.putExtra("taskImgType", 2);
            activity.startActivity(intent);
        } else if (id == CCBimWorkItemEnum.YJ_SCHEDULER.getId()) {
            Intent intent = new Intent(activity, CCBimTaskActivity.class);
            intent.putExtra("title", CCBimWorkItemEnum.YJ_SCHEDULER.getName());
            intent.putExtra("param_coid", PlatformApplication.gCCBimPjId());
            intent.putExtra("taskImgType", 3);
            activity.startActivity(intent);
        } else if (id == CCBimWorkItemEnum.YJ_CONS_QTY.getId()) {
            // YJ_CONS_QTY opens the same ProjectFileActivity as YJ_FILE_MANAGER and differs only
            // in its title.
            JumpUtil.startToActivity(activity, ProjectFileActivity.class, CCBimWorkItemEnum.YJ_CONS_QTY.getName(), PlatformApplication.gCCBimPjId());
        } else if (id == CCBimWorkItemEnum.YJ_MONITOR.getId()) {
            // Passes the fixed string "1" instead of a project id.
            JumpUtil.startToActivity(activity, RealtimeListActivity.class, CCBimWorkItemEnum.YJ_MONITOR.getName(), "1");
        } else if (id == CCBimWorkItemEnum.YJ_CONTRACT.getId()) {
            JumpUtil.startToActivity(activity, ContractListActivity.class, CCBimWorkItemEnum.YJ_CONTRACT.getName(), PlatformApplication.gCCBimPjId());
        } else if (id == CCBimWorkItemEnum.YJ_PMBIM.getId()) {
            JumpUtil.startToActivity(activity, BimFiveDActivity.class, CCBimWorkItemEnum.YJ_PMBIM.getName(), PlatformApplication.gCCBimPjId());
        } else if (id == CCBimWorkItemEnum.YJ_CONS_LOGS.getId()) {
            JumpUtil.startToActivity(activity, RecordActivity.class, CCBimWorkItemEnum.YJ_CONS_LOGS.getName(), PlatformApplication.gCCBimPjId());
        } else if (id == CCBimWorkItemEnum.YJ_MEMBER.getId()) {
            // Opens the member screen by a literal route path and hands it the worker project id
            // from PlatformApplication under Constant.ID.
            ARouter.getInstance().build("/project/projectgroupnew_ac")
                    .withString(Constant.ID, PlatformApplication.gWorkerPjId())
                    .navigation(activity, new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {

                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            // Only arrival has a side effect: once the screen has opened, this
                            // fetches messages not yet received, passing null as the argument. The
                            // other three callbacks are left empty.
                            ReceiveMsgUtil.getMsgUnArrived(null);
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {

                        }
                    });
        } else if (id == CCBimWorkItemEnum.YJ_COLLECT.getId()) {
            JumpUtil.startToActivity(activity, CollectByMeActiviy.class, CCBimWorkItemEnum.YJ_COLLECT.getName(), PlatformApplication.gCCBimPjId());
        } else if (id == CCBimWorkItemEnum.DAIBANRENWU.getId()) {
            // The three branches for DAIBANRENWU, YIBANRENWU and WOFAQIDE share WorkTaskActivity
            // and differ only in the code they pass, "1", "2" or "3".
            JumpUtil.startToActivity(activity, WorkTaskActivity.class, CCBimWorkItemEnum.DAIBANRENWU.getName(), "1");
        } else if (id == CCBimWorkItemEnum.YIBANRENWU.getId()) {
            JumpUtil.startToActivity(activity, WorkTaskActivity.class, CCBimWorkItemEnum.YIBANRENWU.getName(), "2");
        } else if (id == CCBimWorkItemEnum.WOFAQIDE.getId()) {
            JumpUtil.startToActivity(activity, WorkTaskActivity.class, CCBimWorkItemEnum.WOFAQIDE.getName(), "3");
        } else if (id == CCBimWorkItemEnum.XINJIANRENWU.getId()) {
            // This item shows a type-choice dialog instead of opening a screen directly.
            toTask(activity);
        } else if (id == CCBimWorkItemEnum.MOXING.getId()) {
            // These eight branches share WorkFileActivity with codes "1" to "8". MOXING is checked
            // first but carries "8", so each code is tied to its entry, not to its position in the
            // chain.
            JumpUtil.startToActivity(activity, WorkFileActivity.class, CCBimWorkItemEnum.MOXING.getName(), "8");
        } else if (id == CCBimWorkItemEnum.TUIZHI.getId()) {
            JumpUtil.startToActivity(activity, WorkFileActivity.class, CCBimWorkItemEnum.TUIZHI.getName(), "2");
        } else if (id == CCBimWorkItemEnum.WENDANG.getId()) {
            JumpUtil.startToActivity(activity, WorkFileActivity.class, CCBimWorkItemEnum.WENDANG.getName(), "1");
        } else if (id == CCBimWorkItemEnum.BAOBIAO.getId()) {
            JumpUtil.startToActivity(activity, WorkFileActivity.class, CCBimWorkItemEnum.BAOBIAO.getName(), "3");
        } else if (id == CCBimWorkItemEnum.TUPIAN.getId()) {
            JumpUtil.startToActivity(activity, WorkFileActivity.class, CCBimWorkItemEnum.TUPIAN.getName(), "4");
        } else if (id == CCBimWorkItemEnum.SHIPIN.getId()) {
            JumpUtil.startToActivity(activity, WorkFileActivity.class, CCBimWorkItemEnum.SHIPIN.getName(), "5");
        } else if (id == CCBimWorkItemEnum.YASUOBAO.getId()) {
            JumpUtil.startToActivity(activity, WorkFileActivity.class, CCBimWorkItemEnum.YASUOBAO.getName(), "6");
        } else if(id == CCBimWorkItemEnum.QITALEIXING.getId()){
            JumpUtil.startToActivity(activity, WorkFileActivity.class, CCBimWorkItemEnum.QITALEIXING.getName(), "7");
        } else if (id == CCBimWorkItemEnum.RENWUTONGJI.getId()) {
            // Task statistics is scoped by the CCBim project id, unlike the fixed codes used just
            // above.
            JumpUtil.startToActivity(activity, TaskStatisticsActivity.class, CCBimWorkItemEnum.RENWUTONGJI.getName(), PlatformApplication.gCCBimPjId());
        } else if (id == CCBimWorkItemEnum.SAFERECTIFY.getId()) {
            // The rectify list receives only Constant.TYPE (1 for safety, 2 for quality), with no
            // title and no project id.
            Intent safeRectifyIntent = new Intent(activity, RectifyListActivity.class);
            //1安全 2质量
            safeRectifyIntent.putExtra(Constant.TYPE, 1);
            activity.startActivity(safeRectifyIntent);
        } else if (id == CCBimWorkItemEnum.QUALITYRECTIFY.getId()) {
            Intent qualityRectifyIntent = new Intent(activity, RectifyListActivity.class);
            //1安全 2质量
            qualityRectifyIntent.putExtra(Constant.TYPE, 2);
            activity.startActivity(qualityRectifyIntent);
        } else if (id == CCBimWorkItemEnum.ACTUALMEASURE.getId()) {
            // ActualMeasureListActivity serves both items; "1" selects actual measurement and "2"
            // structure detection.
            JumpUtil.startToActivity(activity, ActualMeasureListActivity.class, CCBimWorkItemEnum.ACTUALMEASURE.getName(), "1");
        } else if (id == CCBimWorkItemEnum.STRUCTUREDETECTION.getId()) {
            JumpUtil.startToActivity(activity, ActualMeasureListActivity.class, CCBimWorkItemEnum.STRUCTUREDETECTION.getName(), "2");
        } else if (id == CCBimWorkItemEnum.SAFEACCEPTANCE.getId()) {
            // AcceptanceListActivity is reused for three items, and only the TYPE extra tells them
            // apart: 7, 8 or 9.
            Intent safeAcceptance = new Intent(activity, AcceptanceListActivity.class);
            //7安全验收 8质量验收 9动火板
            safeAcceptance.putExtra(Constant.TYPE, 7);
            activity.startActivity(safeAcceptance);
        } else if (id == CCBimWorkItemEnum.QUALITYACCEPTANCE.getId()) {
            Intent qualityAcceptance = new Intent(activity, AcceptanceListActivity.class);
            //7安全验收 8质量验收 9动火板
            qualityAcceptance.putExtra(Constant.TYPE, 8);
            activity.startActivity(qualityAcceptance);
        } else if (id == CCBimWorkItemEnum.HOTWORK.getId()) {
            Intent hodwork = new Intent(activity, AcceptanceListActivity.class);
            //7安全验收 8质量验收 9动火板
            hodwork.putExtra(Constant.TYPE, 9);
            activity.startActivity(hodwork);
        } else if (id == CCBimWorkItemEnum.SAFEPROGRAM.getId()) {
            // SafeProgramListActivity gets TYPE 10. The dangerous-project branch below also sends
            // 10, but to a different activity.
            Intent safeProgram = new Intent(activity, SafeProgramListActivity .class);
            //7安全验收 8质量验收 9动火板 10安防方案
            safeProgram.putExtra(Constant.TYPE, 10);
            activity.startActivity(safeProgram);
        } else if (id == CCBimWorkItemEnum.DANGEROUSPROJECT.getId()) {
            Intent dangerousProject = new Intent(activity, DangerousProjectListActivity.class);
            dangerousProject.putExtra(Constant.TYPE, 10);
            activity.startActivity(dangerousProject);
        } else {
            // An unmatched id returns null here and skips the true at the end.
            return null;
        }
        return true;
    }

    /**
     * No-op: a project-list tap has no effect for this module.
     */
    @Override
    public void projectListClick(SharedTitleActivity activity, int id) {

    }

    @Override
    public void workLongClick(SharedTitleActivity activity, int id) {

    }

    /**
     * Always returns null, so this module never reports a red-dot count itself.
     */
    @Override
    public Boolean showRedCount(String pluginNo, PushCountView redView) {
        return null;
    }

    @Override
    public void convertModulePanelCell(BaseViewHolder baseViewHolder, PanelData panelData) {

    }

    /**
     * Every panel number maps to view type 0, and modulePanelViewTypes below returns null.
     */
    @Override
    public int getModulePanelViewTypeByPanelNo(String panelNo) {
        return 0;
    }

    @Override
    public List<WorkTypeXml> modulePanelViewTypes() {
        return null;
    }

    /**
     * Package-private and shared across calls on the singleton. Each toTask call replaces it, so
     * the listener always dismisses the most recently shown dialog.
     */
    Dialog taskDialog = null;

    /**
     * Lets the user choose a task type, then opens the new-task screen with the matching title and
     * type code.
     */
    public void toTask(final Activity context) {
        // The label order quality, safety, schedule lines up with taskImgType 1, 2 and 3 used for
        // YJ_QUANLITY, YJ_SAFETY and YJ_SCHEDULER above.
        taskDialog = DialogUtil.initLongClickDialog(context, "任务类型", new String[]{"质量任务", "安全任务", "进度任务"}, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissed before navigating, through the field, because the dialog is not
                // otherwise reachable from this anonymous listener.
                taskDialog.dismiss();
                // The listener relies on the tapped view holding its label under tag key -1 and an
                // Integer under the default tag. A wrong type there throws ClassCastException, and
                // a missing default tag throws NullPointerException on unboxing.
                String title = (String) v.getTag(-1);
                int taskImgType = (Integer) v.getTag();
                Intent intent = new Intent(context, CCBimTaskVoiceNewActivity.class);
                intent.putExtra("title", title);
                // The tag is zero-based, so it is shifted by one. A tag of 1 (the second label)
                // gives taskImgType 2, the same value the YJ_SAFETY branch sends.
                intent.putExtra("taskImgType", taskImgType + 1);
                context.startActivity(intent);
            }
        });
        taskDialog.show();
    }
}
