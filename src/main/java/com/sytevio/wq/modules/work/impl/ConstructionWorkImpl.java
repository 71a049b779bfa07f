/*
 * Routes taps on construction-module work items to their screens, web pages, plug-in pages or
 * error pages, and answers the shared work-module protocol for this module. workClick compares the
 * tapped id against ConstructionWorkItemEnum ids. Each branch checks the project or enterprise
 * mode and a permission, then navigates through ARouter, an H5 route built from the common params'
 * serverUrl, or a downloaded plug-in. Several flows first ask the server for project membership,
 * machine-admin or leave status, and navigate from the response callback. Those callbacks write
 * static flags on ConstructionConfig and the current worker project id, which the opened screens
 * and later calls share.
 */
package com.sytevio.wq.modules.work.impl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cn.dorbetec.commonmodule.CommonModuleUtil;
import cn.dorbetec.commonmodule.change.PmListActivity;
import cn.dorbetec.commonmodule.component.PageErrorActivity;
import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.commonmodule.data.ToChangeProjectEnumType;
import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.service.WorkProtocal;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.data.OpData;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.data.UniModuleConstant;
import cn.dorbetec.workers.UniModuleDownloadWork;
import cn.dorbetec.zz.base.utils.AppToFlutterBridge;
import cn.dorbetec.zz.base.utils.AppletsBridge;
import cn.dorbetec.zz.base.utils.MiniProgramUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncodeUtils;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.JumpUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.PushCountView;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.data.ConstructionConstants;
import com.sytevio.wq.modules.work.data.ConstructionProjectEnumType;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.ConstructionWorkItemEnum;
import com.sytevio.wq.modules.work.data.EmergencyBaseParam;
import com.sytevio.wq.modules.work.data.EmergencyOpData;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.extinterface.ConstructionExtHandler;
import com.sytevio.wq.modules.work.extinterface.IEmergency;
import com.sytevio.wq.modules.work.extinterface.IMachine;
import com.sytevio.wq.modules.work.extinterface.IPatrol;
import com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data.CenterData;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 建筑功能模块功能操作接口业务实现类
 * 需要业务间互操作接口 在此实现
 */
public class ConstructionWorkImpl implements WorkProtocal {

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE only when getInstance first
     * touches this class, and class initialization makes that creation happen once even across
     * threads.
     */
    private static class ConstructionWorkImplHolder {
        private static final ConstructionWorkImpl INSTANCE = new ConstructionWorkImpl();
    }

    //定义私有构造函数
    private ConstructionWorkImpl() {
    }

    //以静态方法返回Singleton实例
    public static ConstructionWorkImpl getInstance() {
        // Every caller gets the same instance, so this class keeps no per-call state of its own;
        // shared state lives in ConstructionConfig and ContactApplicationLogic.
        return ConstructionWorkImplHolder.INSTANCE;
    }

    @Override
    public WorkItemProtocal keyOfPlugNo(String plugNo) {
        // Delegates the lookup of a plug number to ConstructionWorkItemEnum.pulgNoOf; any mapping
        // rules, including what an unknown number yields, live there.
        return ConstructionWorkItemEnum.pulgNoOf(plugNo);
    }

    //建筑模块功能展示
    @Override
    public Boolean workClick(final Activity ctx, int workId) {
        // Each branch compares workId against one enum id, and the first match wins. A matched id
        // returns true even when a permission check fails or a request is still pending, and an id
        // matching no branch returns null so the caller knows the item belongs to another module.
        if (workId == ConstructionWorkItemEnum.INSPECT.getId()) {//安全巡查
            // checkAuthority returns true when it has already opened the no-authority error page,
            // so the branch must stop here and not open the inspect screen as well.
            if (checkAuthority(ctx)) {
                return true;
            }
            Bundle bundle = new Bundle();
            bundle.putString("title", ConstructionWorkItemEnum.INSPECT.getName());
            ARouter.getInstance().build("/inspect/index").with(bundle).navigation();
        } else if (workId == ConstructionWorkItemEnum.PROJECT_MANAGE.getId()) {//项目管理
            JumpUtil.startToActivity(ctx, PmListActivity.class);
        } else if (workId == ConstructionWorkItemEnum.EMERGENCY.getId()) {//应急预案
            judgeEmergencyStatus(ctx);
        } else if (workId == ConstructionWorkItemEnum.PATROL.getId()) {//班组巡检
            // Worker accounts skip the admin check: getRealWorkerPj resolves the worker's project
            // from the server and opens the patrol list only from its callback. The method returns
            // true at once, before that response arrives.
            if (ContactApplicationLogic.isWoker()) {
                getRealWorkerPj(ctx, ConstructionWorkItemEnum.PATROL.getId());
                return true;
            }
            if (checkAuthority(ctx)) {
                return true;
            }
            ARouter.getInstance().build("/constraction/patrollist").navigation();
        } else if (workId == ConstructionWorkItemEnum.MACHINE_MANAGE.getId()) {//机械管理
            // In project mode the flags are set before getIsMachineAdmin runs, and the machine
            // screen opens only after the admin response sets isMMAdmin. In enterprise mode
            // isMMAdmin is forced false and the company variant opens straight away.
            if (ContactApplicationLogic.isProjectMode()) {//项目模式
                ConstructionConfig.isInProject = true;
                ConstructionConfig.isMMCompany = false;
                getIsMachineAdmin(ctx);
            } else {//企业模式
                ConstructionConfig.isMMAdmin = false;
                ConstructionConfig.isMMCompany = true;
                Bundle bundle = new Bundle();
                bundle.putString("title", ConstructionWorkItemEnum.MACHINE_MANAGE.getName());
                ARouter.getInstance().build("/constraction/mmcompanybottom").with(bundle).navigation();
            }
        } else if (workId == ConstructionWorkItemEnum.SAFETYSTAR.getId()) {//安全之星
            ARouter.getInstance().build("/behaviorSafetyStar/index").navigation();
        } else if (workId == ConstructionWorkItemEnum.BEHAVIORALRECORD.getId()) {//行为记录
            ARouter.getInstance().build("/behaviorSafetyStar/index").navigation();
        }else if (workId == ConstructionWorkItemEnum.WIFI_QUESTION.getId()) {//WIFI问题
            ARouter.getInstance().build("/constraction/wifi").navigation();
        }else if (workId == ConstructionWorkItemEnum.PERSON_LOCATION.getId()) {//人员定位
            if (ContactApplicationLogic.isProjectMode()) {
                // The callback form of isJurisdiction answers asynchronously, so navigation
                // happens inside onSuccess and the outer method has already returned true.
                JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_LOCATION_VIEW.value(), new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(final Boolean flag) {
                        if (!flag) {
                            L.toastLong("无项目级查看权限");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // TYPE 1 opens the location screen without a GPS centre; the GPS branch
                        // below passes TYPE 0 together with a server-supplied centre.
                        bundle.putInt("TYPE", 1);
                        ARouter.getInstance().build("/location/index").with(bundle).navigation();
                    }
                });
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE", 1);
                ARouter.getInstance().build("/location/index").with(bundle).navigation();
            }
        }else if (workId == ConstructionWorkItemEnum.PERSON_LOCATION_GPS.getId()) {//定位管理
            if (ContactApplicationLogic.isProjectMode()) {
                // In project mode the P_GPS_VIEW check runs first, and the area-centre request
                // starts only when it passes; in enterprise mode the request runs with no
                // permission check.
                JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_GPS_VIEW.value(), new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean flag) {
                        if (!flag) {
                            L.toastLong("无项目级查看权限");
                        } else {
                            getFindAreaCenterAndZoom(ctx);
                        }
                    }
                });
            } else {
                getFindAreaCenterAndZoom(ctx);
            }
        }else if (workId == ConstructionWorkItemEnum.SAFETY_TRAINING.getId()) {//安全培训
            if (ContactApplicationLogic.isProjectMode()) {
                // Unlike the callback-based checks above, PermissionUtils.permisssion answers
                // synchronously, so the route opens or the L.toastShort call runs right away.
                if (PermissionUtils.permisssion(JurisdictionEnum.P_SAFETY_TRAINING_VIEW.value())) {
                    ARouter.getInstance().build("/constraction/safetraining").navigation();
                } else {
                    L.toastShort("无项目级查看权限");
                }
            } else {
                ARouter.getInstance().build("/constraction/safetraining").navigation();
            }
        }else if (workId == ConstructionWorkItemEnum.SERVICE_SUBCONTRACT.getId()) {//服务分包
            toLs(ctx);
        }else if (workId == ConstructionWorkItemEnum.PERSON_ARCHIVES.getId()) {//人员档案
            if (ContactApplicationLogic.isProjectMode()) {
                // Outside project mode this branch opens nothing, yet the method still returns
                // true, so the caller treats the id as handled.
                toXm();
            }
        }else if (workId == ConstructionWorkItemEnum.GDDNTASK.getId()) {//任务管理
            if (ContactApplicationLogic.isProjectMode()) {
                // The synchronous isJurisdiction overload is used here. Project mode tests the P_
                // code and enterprise mode the C_ code, but both open the same task-management
                // route.
                if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_TASK_VIEW.value())) {
                    ARouter.getInstance().build("/constraction/taskmanage").navigation();
                } else {
                    L.toastShort("无权限");
                }
            } else {
                if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.C_TASK_VIEW.value())) {
                    ARouter.getInstance().build("/constraction/taskmanage").navigation();
                } else {
                    L.toastShort("无权限");
                }
            }
        }else if (workId == ConstructionWorkItemEnum.GDDNSCHEDULE.getId()) {//进度管理
            if (ContactApplicationLogic.isProjectMode()) {
                // Both modes need a view permission, and they open different routes: the schedule
                // plan in project mode and the schedule project list otherwise.
                if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_SCHEDULE_VIEW.value())) {
                    ARouter.getInstance().build("/constraction/SchedulePlan").navigation();
                } else {
                    L.toastShort("无权限");
                }
            } else {
                if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.C_SCHEDULE_VIEW.value())) {
                    ARouter.getInstance().build("/constraction/ScheduleProject").navigation();
                } else {
                    L.toastShort("无权限");
                }
            }
        }else if (workId == ConstructionWorkItemEnum.YDYF.getId()) {//移动验房
            if (ContactApplicationLogic.isProjectMode()) {
                ARouter.getInstance().build("/constraction/checkhomeprj").navigation();
            } else {
                ARouter.getInstance().build("/constraction/checkhomemain").navigation();
            }
        }else if (workId == ConstructionWorkItemEnum.COMMUNISTBUILD.getId()) {//共建共治
            ARouter.getInstance().build("/constraction/communist").navigation();
        }else if (workId == ConstructionWorkItemEnum.BIM_SCHEDULER.getId()) {//施工进度
            if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_TASK_SCHEDULE_VIEW.value())) {
                ARouter.getInstance().build("/bim/progress").navigation();
            } else {
                L.toastShort("无权限");
            }
        }else if (workId == ConstructionWorkItemEnum.ZNSD.getId()) {//智能水电
            if (ContactApplicationLogic.isProjectMode()) {
                ARouter.getInstance().build("/lot/hydro_power_main").navigation();
            } else {
                ARouter.getInstance().build("/lot/enterprise/hydro_power_main").navigation();
            }
        }else if (workId == ConstructionWorkItemEnum.YDKQ.getId()) {//移动考勤
            if (ContactApplicationLogic.isProjectMode()) {
                JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_MOBILE_ATTENDANCE.value(), new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(final Boolean flag) {
                        if (!flag) {
                            L.toastLong("无项目级查看权限");
                            return;
                        }

                        ARouter.getInstance().build("/attendance/index").navigation();
                    }
                });
            } else {
                ARouter.getInstance().build("/attendance/index").navigation();
            }
        }else if (workId == ConstructionWorkItemEnum.SCSL.getId()) {//施工测量
            ARouter.getInstance().build("/measure/index").navigation();
        }else if (workId == ConstructionWorkItemEnum.JDJH.getId()) {//进度计划
            if (ContactApplicationLogic.isProjectMode()) {
                ARouter.getInstance().build("/scheduleplan/index").navigation();
            }else {
                ARouter.getInstance().build("/scheduleplan/project_engineers").navigation();
            }
        } else if(workId == ConstructionWorkItemEnum.TODO_TASKS.getId()||
                workId == ConstructionWorkItemEnum.COMPLETED_TASKS.getId()||
                workId == ConstructionWorkItemEnum.MY_TASKS.getId()||
                workId == ConstructionWorkItemEnum.INITIATE_TASK.getId()){

            String pageType="";
            if (workId == ConstructionWorkItemEnum.TODO_TASKS.getId()) {
                pageType="Todotasks";
            }else if (workId == ConstructionWorkItemEnum.COMPLETED_TASKS.getId()) {
                pageType="Completedtasks";
            }else if (workId == ConstructionWorkItemEnum.INITIATE_TASK.getId()) {
                pageType="Initiatetask";
            }
            UniModuleConstant.UniModuleEnum ume =UniModuleConstant.UniModuleEnum.TASKCENTER;

            // 先下载任务中心插件，下载完成后再打开
            Data.Builder dataBuilder = new Data.Builder();
            // The download worker reads Constant.TYPE from its input data to learn which plug-in
            // module to fetch; here that is the task-centre module type.
            dataBuilder.putInt(Constant.TYPE, ume.getType());
            OneTimeWorkRequest otwr = new OneTimeWorkRequest.Builder(UniModuleDownloadWork.class)
                    .setInputData(dataBuilder.build())
                    .build();

            // The request is enqueued through the application context, so the download itself does
            // not depend on the activity that started it.
            WorkManager.getInstance(SytevioApplication.getInstance())
                    .beginWith(otwr)
                    .enqueue();

            // The lambda below can only capture effectively final locals, and pageType is
            // reassigned above, so a final copy is taken.
            final String finalPageType = pageType;
            // The LiveData is observed with ctx as lifecycle owner, so ctx must be a BaseActivity
            // or the cast throws ClassCastException. The observer runs on each state change while
            // the activity is active: it logs progress while RUNNING and opens the plug-in once
            // the state is finished, which in WorkManager covers SUCCEEDED, FAILED and CANCELLED
            // alike.
            WorkManager.getInstance(SytevioApplication.getInstance()).getWorkInfoByIdLiveData(otwr.getId())
                    .observe((BaseActivity) ctx, info -> {
                        try {
                            if(info.getState() == WorkInfo.State.RUNNING){
                                // Progress is read from the Constant.DATA key that the download
                                // worker publishes; 0 is used when no progress value is set.
                                L.e( "下载进度:" + info.getProgress().getFloat(Constant.DATA, 0));
                            }

                            // The common params are rebuilt on every state change; any
                            // JSONException from the put, or other exception, falls to the catch
                            // below.
                            JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
                            params.put("pageType", finalPageType);

                            String json = params.toString();

                            // The JSON is base64-encoded so it can travel as a single jump-data
                            // string to the plug-in's splash page. getBytes uses the platform
                            // default charset.
                            String jump_data = EncodeUtils.base64Encode2String(json.getBytes());

                            if (info.getState().isFinished()) {
                                MiniProgramUtils.open(ume.getModuleName(),
                                        "pages/missioncenter/pages/splash", jump_data);
                            }
                        } catch (Exception e) {
                            // Any failure in building the params or opening the plug-in ends in
                            // this one L.toastLong call; no retry is made.
                            L.toastLong("插件加载异常");
                        }
                    });

        }else if(workId == ConstructionWorkItemEnum.PILE_FOUNDATION.getId()){
            if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_PILE_FOUNDATION_VIEW.value())) {
                // toFlutterPage receives the page name, the common params and a request code: 1100
                // here, and 1001 for the report list below.
                AppToFlutterBridge.getInstance().toFlutterPage("managerPage", AppToFlutterBridge.getInstance().getCommonParams(),1100);
            } else {
                L.toastShort("无权限");
            }
        }else if(workId == ConstructionWorkItemEnum.SMART_REPORT.getId()){//智能日报周报
            if (ContactApplicationLogic.isProjectMode()) {
                if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_PROJECT_WEEK_REPORT.value())) {
                    // Both modes open the same report page with the same params; only the required
                    // permission and the refusal message differ.
                    Map<String, Object> params = AppToFlutterBridge.getInstance().getCommonParams();
                    AppToFlutterBridge.getInstance().toFlutterPage("diagitaList", params, 1001);
                } else {
                    L.toastLong("无项目级查看权限");
                }
            } else {
                if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.C_WEEK_REPORT.value())) {
                    Map<String, Object> params = AppToFlutterBridge.getInstance().getCommonParams();

                    AppToFlutterBridge.getInstance().toFlutterPage("diagitaList", params, 1001);
                } else {
                    L.toastLong("无企业级查看权限");
                }
            }
        }else if(workId == ConstructionWorkItemEnum.GDDN_HYDROPOWER.getId()){//水电监测
            if (ContactApplicationLogic.isProjectMode()) {
                if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_HYDROPOWERPUBLIC_VIEW.value())) {
                    // toSDJC is reached only after the mode-specific hydropower view permission
                    // passes.
                    toSDJC();
                } else {
                    L.toastLong("无项目级查看权限");
                }
            } else {
                if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.C_HYDROPOWERPUBLIC_VIEW.value())) {
                    toSDJC();
                } else {
                    L.toastLong("无企业级查看权限");
                }
            }
        }else if(workId == ConstructionWorkItemEnum.GDDN_MARKROOM.getId()){//标养室
            if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_MARK_ROOM_MONITOR_VIEW.value())) {
                toMarkRoom();
            } else {
                L.toastLong("无项目级查看权限");
            }
        }
        else if (workId == ConstructionWorkItemEnum.SMART_LIGHT.getId()) {   //智能照明
            if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_SMART_HEADLIGHT_VIEW.value())) {
                toSmartLight();
            } else {
                L.toastLong("无项目级查看权限");
            }
        }
        else if (workId == ConstructionWorkItemEnum.FEEDBACK_CHANNEL.getId()) {//反馈通道
            try {
                // The common params carry serverUrl, from which the page address is built. The
                // same params, with type "1" added, are also passed to routerTo.
                JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
                params.put("type","1");
                // JSONObject.get throws JSONException when serverUrl is absent; the catch then
                // prints the trace and no page opens.
                MiniProgramUtils.routerTo(ConvertUtil.toString(params.get("serverUrl"))+"/smallapp/feedback-h5/#/pages/home/pages/index"
                            ,"反馈通道",params);
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (workId == ConstructionWorkItemEnum.COLUMN.getId()) {   //智能广播
            // The broadcast page opens with no mode or permission check.
            toBroadcast();
        }else if (workId == ConstructionWorkItemEnum.SAFE_TRAINING.getId()) {   //安全培训
            if (ContactApplicationLogic.isProjectMode()) {//项目模式进入
                // Outside project mode this branch opens nothing but still returns true.
                ARouter.getInstance().build("/constraction/safetraining").navigation();
            }
        }else if (workId == ConstructionWorkItemEnum.DAILY_REPORT.getId()) {   //我的日报
            try {
                JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
                // Opens the attendance-record page under the server URL; exceptions are caught
                // with an empty block, so a failure opens nothing.
                MiniProgramUtils.routerTo(ConvertUtil.toString(params.get("serverUrl"))+"/smallapp/attendancerecords-h5/#/"
                        ,"出勤记录");
            }catch (Exception e){
            }
        }
        else if (workId == ConstructionWorkItemEnum.CHECK_CONVENIENTLY.getId()) {//便捷巡检
            ARouter.getInstance().build("/to_construction_inspect/patrolrecordlistnewactivity").navigation();
        }
        else if(workId == ConstructionWorkItemEnum.DEEP_PIT.getId()){ //深基坑
            try{
                JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
                MiniProgramUtils.routerTo(ConvertUtil.toString(params.get("serverUrl"))+"/smallapp/deeppit-h5/#/","深基坑");
            }
            catch (Exception e){

            }
        }else if(workId == ConstructionWorkItemEnum.HLJC.getId()){ //护栏监测
            // toWebH5 serves every H5 monitor that needs only serverUrl plus a fixed path and a
            // title, with no permission check in this method.
            toWebH5("/smallapp/guardrail-h5/#/","护栏监测");
        }else if(workId == ConstructionWorkItemEnum.GANTRYCRANE.getId()){  //龙门吊监测
            toWebH5("/smallapp/gantrycrane-h5/#/","龙门吊监测");
        }else if(workId == ConstructionWorkItemEnum.GDDNDISCHARGE.getId()){  //智能卸料平台
            toWebH5("/smallapp/discharge-h5/#/","卸料平台");
        }else if(workId == ConstructionWorkItemEnum.HIGH_SUPPORTDIE.getId()){ //高支模
            toWebH5("/smallapp/highmode-h5/#/","高支模");
        }else if(workId == ConstructionWorkItemEnum.CLJK.getId()){  //车辆监控
            toWebH5("/smallapp/carmonitor-h5/#/","车辆监测");
        }else if(workId == ConstructionWorkItemEnum.SEWAGEMONITOR.getId()){  //污水监测
            toWebH5("/smallapp/sewagemonitor-h5/#/","污水监测");
        }else if (workId == ConstructionWorkItemEnum.GDDNSMOKE.getId()){   //智能烟感
            toWebH5("/smallapp/gddnsmoke-h5/#/","智能烟感");
        }else if(workId == ConstructionWorkItemEnum.GDDNSLOPE.getId()){  //高边坡监测
            toWebH5("/smallapp/gddnSlope/#/","高边坡监测");
        }else if(workId == ConstructionWorkItemEnum.HOUSEHOLDACCEEPTANCE.getId()){  //分户验收
            try{
                JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
                // serverUrl is read before pageType is added, so the params sent to the page still
                // include serverUrl as well as pageType.
                String serverUrl=ConvertUtil.toString(params.get("serverUrl"));
                params.put("pageType","householdacceptance");
                MiniProgramUtils.routerTo(serverUrl+"/smallapp/housecheck-h5/#/","分户验收",params);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }else if(workId == ConstructionWorkItemEnum.GDDNOWNEROPEN.getId()){  //业主开放
            try{
                JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
                String serverUrl=ConvertUtil.toString(params.get("serverUrl"));
                // Household acceptance and owner open share the housecheck-h5 path. The page tells
                // them apart by pageType, and this branch also adds fromApp = 1.
                params.put("pageType","gddnOwnerOpen");
                params.put("fromApp",1);
                MiniProgramUtils.routerTo(serverUrl+"/smallapp/housecheck-h5/#/","业主开放",params);
            }catch (JSONException e){
                e.printStackTrace();
            }
        } else {
            // 非本模块的功能项
            return null;
        }
        // Every matched branch reaches this return, whatever the outcome of its checks or
        // requests.
        return true;
    }

    /**
     * Builds the page address as serverUrl + url. For example, a serverUrl of S with
     * "/smallapp/guardrail-h5/#/" gives S/smallapp/guardrail-h5/#/. Any exception, such as a
     * missing serverUrl key, is caught and no page opens.
     */
    private void toWebH5(String url,String modelTitle){
        try{
            JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
            MiniProgramUtils.routerTo(ConvertUtil.toString(params.get("serverUrl"))+url,modelTitle);
        }catch (Exception e){

        }
    }

    /**
     * 水电监测
     */
    private void toSDJC() {
        // Same pattern as toWebH5, with the hydropower path and title fixed; exceptions are caught
        // silently.
        try {
            JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
            MiniProgramUtils.routerTo(ConvertUtil.toString(params.get("serverUrl"))+"/smallapp/hydropower-h5/#/"
                    ,"水电监测");
        } catch (Exception e) {
        }
    }
    /**
     * 标养室
     */
    private void toMarkRoom() {
        // Same pattern with the mark-room monitor path; exceptions are caught silently.
        try {
            JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
            MiniProgramUtils.routerTo(ConvertUtil.toString(params.get("serverUrl"))+"/smallapp/markraiseroommonitor-h5/#/"
                    ,"标养室监测");
        } catch (Exception e) {
        }
    }

    /**
     * 智能广播
     */
    private void toBroadcast(){
        // Same pattern with the sound-post path; exceptions are caught silently.
        try {
            JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
            MiniProgramUtils.routerTo(ConvertUtil.toString(params.get("serverUrl"))+"/smallapp/soundpost-h5/#/"
                    ,"智能广播");
        } catch (Exception e) {
        }
    }

    private void toSmartLight(){
        // Same pattern with the intelligent-switch path, but here a caught exception prints its
        // stack trace.
        try {
            JSONObject params = AppletsBridge.getInstance(ContactApplicationLogic.ctx).getCommonParams();
            MiniProgramUtils.routerTo(ConvertUtil.toString(params.get("serverUrl"))+"/smallapp/intelligentswitch-h5/#/"
                    ,"智能开关");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取公司中心位置及缩放比例
    private void getFindAreaCenterAndZoom(Activity activity) {
        // The ServiceRequester is built with the activity, while the other requests in this class
        // use the no-argument form; the request is a PjIdBaseParam for the GPS area centre and
        // zoom.
        UserService.getDataFromServer(new PjIdBaseParam(ConstructionRequestType.GPS_FIND_AREA_CENTER_AND_ZOOM.order()), new ServiceRequester(activity) {
            @Override
            public void onResult(ResultEx result) {
                CenterData centerData = result.getDataObject(CenterData.class);
                // The location screen opens with TYPE 0 even when the response has no CenterData,
                // in which case gps_location is null.
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE", 0);
                bundle.putSerializable("gps_location", centerData);
                ARouter.getInstance().build("/location/index").with(bundle).navigation();
                // Only a non-null centre is persisted. It is copied field by field into the
                // location module's own CenterData type and stored in MMKV under
                // personlocation_gpsZoom, so an earlier stored value stays when the response has
                // none.
                if (centerData != null) {
                    cn.dorbetec.zz.location.model.CenterData data = new cn.dorbetec.zz.location.model.CenterData();
                    data.setCenterLat(centerData.getCenterLat());
                    data.setCenterLng(centerData.getCenterLng());
                    data.setZoom(centerData.getZoom());
                    MmkvUtils.getInstance().getDefault().encode(ConstructionConstants.personlocation_gpsZoom, data);
                }
            }
        });
    }

    /**
     * 建筑模块权限检查   默认操作按钮
     */
    public boolean checkAuthority(Activity activity) {
        // Returns true only when it has blocked the caller. Project mode never blocks. In
        // enterprise mode, a user for whom judgeCanAdmin fails on the current company id is sent
        // to the error page and gets true; everyone else gets false.
        if (ContactApplicationLogic.isProjectMode()) return false;//项目模式
        if (!ContactDataUtil.judgeCanAdmin(SytevioApplication.getgMCoId())) {//无管理员权限，或归属权限
            noAuthority(activity);
            return true;
        }
        return false;
    }

    /**
     * 获取行为管理操作权限
     */
    public static void getPiOp() {
        // Refresh-only form: with a null activity and -1, the response updates isPiAdmin but opens
        // no screen.
        getPiOp(null, -1);
    }
    public static void getPiOp(final Activity ctx, final int workId) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.PI_BEHAVIORAL_CAN_OP.order());
        //项目模式
        if (StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    OpData opData = result.getDataObject(OpData.class);
                    if (opData != null) {
                        // isPiAdmin changes only on a successful response that carries data;
                        // otherwise it keeps its previous value.
                        ConstructionConfig.isPiAdmin = opData.isFlag();
                    }

                    // Navigation follows only when both an activity and a real work id were
                    // passed. Both behaviour ids open the same route, and any other id just
                    // refreshes the flag.
                    if (ctx != null && workId != -1) {
                        if (workId == ConstructionWorkItemEnum.SAFETYSTAR.getId()) {//安全之星
                            ARouter.getInstance().build("/behaviorSafetyStar/index").navigation();
                        } else if (workId == ConstructionWorkItemEnum.BEHAVIORALRECORD.getId())  {//行为记录
                            ARouter.getInstance().build("/behaviorSafetyStar/index").navigation();
                        }
                    }
                }
            }

            @Override
            public void onErrorMsg(Integer rspCode, String msg) {
                // The superclass handling runs first, then the server's message is passed to
                // L.toastShort.
                super.onErrorMsg(rspCode, msg);
                L.toastShort(msg);
            }
        });
    }

    @Override
    public void projectListClick(final SharedTitleActivity activity, int projectType) {
        //班组巡检
        if (projectType == ConstructionProjectEnumType.PATROL.value()) {
            // For the patrol, machine and emergency types, the screen left from the previous
            // project is finished through its registered protocol, when one is registered, before
            // the new screen opens, so a single instance stays on the stack.
            IPatrol iPatrol = ConstructionExtHandler.getInstance().getProtocal(IPatrol.class);
            //结束上一个参与项目的activity
            if (iPatrol != null) {
                iPatrol.finishActivity();
            }
            ARouter.getInstance().build("/constraction/patrollist").navigation();
        }
        //机械管理底部
        else if (projectType == ConstructionProjectEnumType.MM_BOTTOME.value()) {
            IMachine iMachine = ConstructionExtHandler.getInstance().getProtocal(IMachine.class);
            //结束上一个参与项目的activity
            if (iMachine != null) {
                iMachine.finishActivity();
            }
            ARouter.getInstance().build("/constraction/mmbottom").navigation();
        }
        //应急底部我的请假
        else if (projectType == ConstructionProjectEnumType.EMERGENCY.value()) {
            IEmergency iEmergency = ConstructionExtHandler.getInstance().getProtocal(IEmergency.class);
            //结束上一个参与项目的activity
            if (iEmergency != null) {
                iEmergency.finishActivity();
            }
            // The emergency type re-runs the leave-status check, which picks between the action
            // list and the plain emergency screen.
            judgeEmergencyStatus(activity);
        } else if (projectType == ToChangeProjectEnumType.WORKER_BOTTOM.value()) {  //人员底部
            // The browse permission is chosen by mode (P_PERSON_BROWSE or C_PERSON_BROWSE). Worker
            // data is initialised and the SWITCHPROJECT refresh event is posted before navigation,
            // so subscribers reload for the newly chosen project.
            if (PermissionUtils.permisssion((ContactApplicationLogic.isProjectMode() ? JurisdictionEnum.P_PERSON_BROWSE : JurisdictionEnum.C_PERSON_BROWSE).value())) {
                ContactDataUtil.initWorkerData(activity);
                EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.SWITCHPROJECT));
                ARouter.getInstance().build("/wq/construction_workerbottom_ac").navigation(activity);
            } else {
                L.toastLong(ContactApplicationLogic.isProjectMode()? "无项目级查看权限":"无企业级查看权限");
            }
        }
    }

    /**
     * 提示 - 没有企业级功能权限
     */
    public void noAuthority(Activity activity) {
        // Opens PageErrorActivity with an errorMsg extra telling the user to switch company and
        // use project mode. It is the page checkAuthority relies on when it returns true.
        Intent intent = new Intent(activity, PageErrorActivity.class);
        intent.putExtra("errorMsg", "你没有企业级功能权限。请尝试[切换企业]进入[项目模式]使用。");
        activity.startActivity(intent);
    }

    @Override
    public Boolean showRedCount(String plugNo, PushCountView pushCountView) {
        // Returns null for every plug number; this module sets no red count here.
        return null;
    }

    @Override
    public void workLongClick(SharedTitleActivity activity, int plugNo) {

    }

    // 建筑模块没有工作台面板
    @Override
    public java.util.List<cn.dorbetec.commonmodule.data.WorkTypeXml> modulePanelViewTypes() {
        // The module has no workbench panel, so panel types are null and the lookup below always
        // returns 0.
        return null;
    }

    @Override
    public int getModulePanelViewTypeByPanelNo(String panelNo) {
        return 0;
    }

    @Override
    public void convertModulePanelCell(com.chad.library.adapter.base.viewholder.BaseViewHolder helper, cn.dorbetec.commonmodule.work.PanelData item) {
    }

    private void toLs(Activity acticity) {
        // In project mode the subcontract page opens once the browse permission passes. Otherwise
        // a worker project must be known first: if none is found, getRealWorkerPj fetches one and
        // opens the page from its callback.
        if (ContactApplicationLogic.isProjectMode()) {//项目模式下
            if (PermissionUtils.permisssion((ContactApplicationLogic.isProjectMode() ? JurisdictionEnum.P_SUBCONTRACT_BROWSE : JurisdictionEnum.C_SUBCONTRACT_BROWSE).value())) {
                Bundle bundle = new Bundle();
                bundle.putString("param_coid", SytevioApplication.getgMCoId());
                ARouter.getInstance().build("/constraction/participatbottom").with(bundle).navigation();
            } else {
                L.toastLong(ContactApplicationLogic.isProjectMode()? "无项目级查看权限":"无企业级查看权限");
            }
        } else {
            // The project is looked up by the current worker project id and, failing that, read
            // from the WPf cache that getRealWorkerPj writes under CommonHks.worker_project.
            WorkerProject project = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId());
            if (project == null) {
                project = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
            }
            // Treated as empty when no project was found or its pjId is null or empty; for
            // example, a cached project with an empty pjId still triggers the server lookup.
            boolean isEmpty = project == null || !StrUtil.notEmptyOrNull(project.getPjId());
            if (isEmpty) {
                getRealWorkerPj(acticity,ConstructionWorkItemEnum.SERVICE_SUBCONTRACT.getId());
            } else {
                if (PermissionUtils.permisssion((ContactApplicationLogic.isProjectMode() ? JurisdictionEnum.P_SUBCONTRACT_BROWSE : JurisdictionEnum.C_SUBCONTRACT_BROWSE).value())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("param_coid", SytevioApplication.getgMCoId());
                    ARouter.getInstance().build("/constraction/participatbottom").with(bundle).navigation();
                } else {
                    L.toastLong(ContactApplicationLogic.isProjectMode()? "无项目级查看权限":"无企业级查看权限");
                }
            }
        }
    }

    private void toXm() {
        // Project-mode only, per its call site. The subcontract participant page is opened with
        // PERMISSION_KEY set to true and the current company id.
        if (PermissionUtils.permisssion(JurisdictionEnum.P_APP_BROWSE)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("PERMISSION_KEY", true);
            bundle.putString("param_coid", SytevioApplication.getgMCoId());
            ARouter.getInstance().build("/constraction/participatbottom").with(bundle).navigation();
        } else {
            L.toastLong("无项目级查看权限");
        }
    }

    private void toPatrol(SharedTitleActivity acticity, WorkerProject project) {
        // The worker project id is set before navigation, so the patrol list reads the chosen
        // project.
        ContactApplicationLogic.setgWorkerPjId(project.getPjId());
        ARouter.getInstance().build("/constraction/patrollist").navigation();
    }

    private void toMM(SharedTitleActivity acticity, WorkerProject project) {
        // The project id must be set first, because getIsPjMember sends
        // ContactApplicationLogic.gWorkerPjId() as pjId.
        ContactApplicationLogic.setgWorkerPjId(project.getPjId());
        //请求是否项目成员
        getIsPjMember(acticity);
    }

    private void getIsMachineAdmin(Activity activity) {
        // Asks the server whether the user is machine admin for the current worker project.
        ServiceParams params = new ServiceParams(ConstructionRequestType.IS_MACHINE_ADMIN.order());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    OpData opData = result.getDataObject(OpData.class);
                    if (opData != null) {
                        // isMMAdmin is set before navigation so the machine screen reads the fresh
                        // value. An unsuccessful response, or one without data, leaves the flag
                        // unchanged and opens nothing.
                        ConstructionConfig.isMMAdmin = opData.isFlag();
                        Bundle bundle = new Bundle();
                        bundle.putString("title", ConstructionWorkItemEnum.MACHINE_MANAGE.getName());
                        ARouter.getInstance().build("/constraction/mmbottom").with(bundle).navigation();
                    }
                }
            }
        });
    }

    private void getIsPjMember(final SharedTitleActivity activity) {
        // Asks the server whether the user is a member of the current worker project; the answer
        // decides between the project and company machine screens.
        ServiceParams params = new ServiceParams(ContactRequestType.IS_PROJECT_MEMBER.order());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    OpData opData = result.getDataObject(OpData.class);
                    if (opData != null) {
                        ConstructionConfig.isInProject = opData.isFlag();
                        // The two flags are kept opposite: a member gets isInProject true,
                        // isMMCompany false and then the admin check; a non-member gets
                        // isMMCompany true, isMMAdmin false and the company screen straight away.
                        ConstructionConfig.isMMCompany = !ConstructionConfig.isInProject;
                        if (ConstructionConfig.isInProject) {
                            getIsMachineAdmin(activity);
                        } else {
                            ConstructionConfig.isMMAdmin = false;
                            Bundle bundle = new Bundle();
                            bundle.putString("title", ConstructionWorkItemEnum.MACHINE_MANAGE.getName());
                            ARouter.getInstance().build("/constraction/mmcompanybottom").with(bundle).navigation();
                        }
                    }
                }
            }
        });
    }

    /**
     * 判断请假状态
     */
    private void judgeEmergencyStatus(final Activity activity) {
        // With no worker project id, the no-project error page opens and no request is sent.
        if (StrUtil.isEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {// 没有参与项目
            CommonModuleUtil.toErrorNoPjId(activity);
            return;
        }
        EmergencyBaseParam emergencyBaseParam = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_STATUS.order());
        UserService.getDataFromServer(emergencyBaseParam, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EmergencyOpData dataObject = result.getDataObject(EmergencyOpData.class);
                    // A true flag means the user is on leave and opens the action list. A false
                    // flag or missing data opens the plain emergency screen, and an unsuccessful
                    // response opens nothing.
                    if (dataObject != null && dataObject.isFlag()) {// 该用户正在请假 0 正常1请假
                        ARouter.getInstance().build("/constraction/TO_EmergencyActionOnList_ac").navigation();
                    } else {
                        ARouter.getInstance().build("/constraction/TO_Emergency_ac").navigation();
                    }
                }
            }
        });
    }

    //人员底部巡检/服务分包入口判断是否参与项目
    public static void getRealWorkerPj(final Activity ctx, final int type) {
        // Static so that other entry points can resolve the worker's project. type selects the
        // follow-up screen, and only the PATROL and SERVICE_SUBCONTRACT ids lead anywhere.
        ServiceParams params = new ServiceParams(ContactRequestType.LABOR_GET_PJID.order());
        params.setHasCoId(true);
        UserService.getDataFromServer(params,
                new ServiceRequester() {
                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            WorkerProject realWorkerPj = result.getDataObject(WorkerProject.class);
                            if (realWorkerPj != null && StrUtil.notEmptyOrNull(realWorkerPj.getPjId())) {//已参与项目
                                // The project id and the cached project are stored before
                                // navigation, so the opened screen and later toLs calls find the
                                // project without asking the server again.
                                ContactApplicationLogic.setgWorkerPjId(realWorkerPj.getPjId());
                                WPf.getInstance().put(CommonHks.worker_project, realWorkerPj);
                                // After storing the project, PATROL opens the patrol list, while
                                // SERVICE_SUBCONTRACT re-checks the mode-specific browse
                                // permission and opens the participant page.
                                if (type == ConstructionWorkItemEnum.PATROL.getId())
                                ARouter.getInstance().build("/constraction/patrollist").navigation();
                                else if (type == ConstructionWorkItemEnum.SERVICE_SUBCONTRACT.getId()){
                                    // 进入项目列表
                                    if (PermissionUtils.permisssion((ContactApplicationLogic.isProjectMode() ? JurisdictionEnum.P_SUBCONTRACT_BROWSE : JurisdictionEnum.C_SUBCONTRACT_BROWSE).value())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("param_coid", SytevioApplication.getgMCoId());
                                        ARouter.getInstance().build("/constraction/participatbottom").with(bundle).navigation();
                                    } else {
                                        L.toastLong(ContactApplicationLogic.isProjectMode()? "无项目级查看权限":"无企业级查看权限");
                                    }
                                }
                            } else {//未参与项目
                                // A successful response without a usable pjId means the worker is
                                // in no project, so the no-project error page opens.
                                CommonModuleUtil.toErrorNoPjId(ctx);
                            }
                        }
                    }

                    // Overridden with an empty body, so on a failed request this callback neither
                    // navigates nor calls the superclass handling.
                    @Override
                    public void onError(Integer rspCode) {
                    }
                });
    }
}
