/*
 * Builds a list of UiTestData test entries and, as a side effect, pushes a sample alarm through
 * PlAlarmRecordRefreshUtil. Each entry is built from one of five shapes: a label with a route
 * path, a label with a URL and the number 2, a label with the number 3, a label with an activity
 * class, or an activity class alone. The list keeps the order of the add calls, and the
 * progress-management entries depend on the project mode at call time. The sample message objects
 * are rebuilt on every call, so every call triggers one more refresh.
 */
package com.sytevio.wq.modules.work.uitest;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.work.impl.msgimpl.PlAlarmRecordRefreshUtil;
import com.sytevio.wq.modules.work.personlocation.PersonLocationBottomActivity;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.data.AlarmRecordData;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.ImageDotDetailsActivity;
import com.sytevio.wq.modules.work.personlocationgps.PersonLocationGpsBottomActivity;
import com.sytevio.wq.modules.work.uitest.data.UiTestData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class UiTestConfig extends BaseData {
    /**
     * Returns a new list on each call with nothing cached, so every caller that rebuilds the list
     * also repeats the refresh below.
     */
    public static List<UiTestData> initUiTestConfig() {
        List<UiTestData> uiTestDataList = new ArrayList<>();
        // 文件
        uiTestDataList.add(new UiTestData("文件服务", "/wqclient_main/bolierplate"));
        // 模版
        uiTestDataList.add(new UiTestData("h5-templte", "https://test-server.example/smallapp/boilerplate-h5/#/pages/customer/login/autoLogin", 2));

        // 实测实量
        uiTestDataList.add(new UiTestData("实测实量", 3));
        // 智能语音
        uiTestDataList.add(new UiTestData("智能语音", "/intelligent/voice"));
        // 加密锁
        uiTestDataList.add(new UiTestData("加密锁", "/lock/locklist"));
        // 新建客户
        uiTestDataList.add(new UiTestData("新建客户", "/customer/newcustomer"));
        // 组织切换
        uiTestDataList.add(new UiTestData("组织切换", "/organization/change"));
        // 监控中心
        uiTestDataList.add(new UiTestData("监控中心", "/constraction/monitorcenter"));
        // 设备台账
        uiTestDataList.add(new UiTestData("设备台账", "/constraction/deviceparameter"));
        // 巡更巡检
        uiTestDataList.add(new UiTestData("巡更巡检", "/constraction/patrollist"));
        // 紧急任务
        uiTestDataList.add(new UiTestData("紧急任务", "/constraction/TO_Emergency_ac"));
        // 危大工程
        uiTestDataList.add(new UiTestData("危大工程", "/constraction/dangerproject"));
        // 深基坑
        uiTestDataList.add(new UiTestData("深基坑", "/deeppit/companyIndex"));
        // 项目级 环境监测
        uiTestDataList.add(new UiTestData("项目级环境监测", "/environment/monitor"));
        // 企业级 环境监测
        uiTestDataList.add(new UiTestData("企业级环境监测", "/environment/monitor/main"));
        // 危险作业
        uiTestDataList.add(new UiTestData("危险作业", "/danger/work"));
        // 党建管理
        uiTestDataList.add(new UiTestData("党建管理", "/constraction/communist"));
        // 进度任务
        uiTestDataList.add(new UiTestData("进度任务", "/bim/progress"));
        // 人员定位
        uiTestDataList.add(new UiTestData("人员定位",PersonLocationBottomActivity.class));
        //实时定位点位
        uiTestDataList.add(new UiTestData(ImageDotDetailsActivity.class));
        // 人员定位-GPS版
        uiTestDataList.add(new UiTestData("人员定位-GPS版",PersonLocationGpsBottomActivity.class));

        // 机管大师
        uiTestDataList.add(new UiTestData("机管大师入口", "/constraction/mmbottom"));
        // 任务管理
        uiTestDataList.add(new UiTestData("任务管理", "/constraction/taskmanage"));
        // 进度管理
        if (ContactApplicationLogic.isProjectMode()) {
            // In project mode only the SchedulePlan route is added; otherwise the else-if, being
            // the exact negation, runs and adds two entries, so this step adds either one or two
            // entries.
            uiTestDataList.add(new UiTestData("进度管理", "/constraction/SchedulePlan"));
        } else if (!ContactApplicationLogic.isProjectMode()) {
            uiTestDataList.add(new UiTestData("进度管理", "/constraction/ScheduleProject"));
            uiTestDataList.add(new UiTestData("进度管理项目工程列表", "/scheduleplan/project_engineers"));
        }
        // 视频测试
        uiTestDataList.add(new UiTestData("视频测试", "/to_construction_monitor/worksitevideoactivity"));
        // 移动验房
        uiTestDataList.add(new UiTestData("移动验房", "/constraction/checkhomeprj"));

        // 数钢筋
        uiTestDataList.add(new UiTestData("数钢筋", "/REBAR/LIST"));

        // 新访客申请
        uiTestDataList.add(new UiTestData("新访客申请","/labor/visitor_list"));
        // 长期未出勤
        uiTestDataList.add(new UiTestData("长期未出勤","/labor/long_term_absence"));

        // Sample warning at IMPORTANT level with literal text; these values are fixed and not read
        // from any input.
        MsgWarnData msgWarnData = new MsgWarnData();
        msgWarnData.setWarnType(MsgWarnData.WarnTypeEnum.IMPORTANT.value());
        msgWarnData.setWarn("1111");

        // Alarm record with a fixed note id and comment, passed to the refresh below alongside the
        // warning.
        AlarmRecordData alarmData = new AlarmRecordData();
        alarmData.setPoliceNoteId("1211");
        alarmData.setComment("1211111");

        // The message-center and talk-list objects are passed freshly constructed, with no fields
        // set.
        MsgCenterData msgCenterData = new MsgCenterData();
        TalkListData talkListData = new TalkListData();

        // Fires a refresh with the fixed value 6666 and a random int turned into a string; nextInt
        // spans negative values too, so a draw of -42 becomes "-42".
        PlAlarmRecordRefreshUtil.getInstance().refresh(6666, "" + new Random().nextInt(), alarmData, msgWarnData, msgCenterData, talkListData);

        // Only the project-mode branch changes the list's contents between calls.
        return uiTestDataList;
    }
}
