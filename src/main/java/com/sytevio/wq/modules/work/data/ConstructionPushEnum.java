/*
 * Maps numeric push codes to the payload class expected with each construction push message,
 * through the shared PushClsProtocal contract. Every entry passes ModifyEnum.ITEM_NEW.order() as
 * its type, so entries differ only in code and payload class. The int valueOf turns an incoming
 * code back into an entry and returns null for codes not listed here.
 */
package com.sytevio.wq.modules.work.data;

import cn.dorbetec.zz.java.push.model.LabourExitMsgData;
import cn.dorbetec.zz.java.push.model.SchedulePlanMsgData;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.ModifyEnum;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.data.AlarmRecordData;
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.data.AlarmRecordGpsData;
import com.sytevio.wq.service.PushClsProtocal;

public enum ConstructionPushEnum implements PushClsProtocal {

    /**
     * Inspection codes run from 2213 to 2218 and from 2230 to 2232; the reply entries carry
     * InspectReply instead of InspectData.
     */
    INSPECT_ADD(2213, ModifyEnum.ITEM_NEW.order(), InspectData.class),//检查开始
    INSPECT_READ(2214, ModifyEnum.ITEM_NEW.order(), InspectData.class),//检查开始已读
    INSPECT_FINISH(2215, ModifyEnum.ITEM_NEW.order(), InspectData.class),//检查完成，质量检查整改通知完成
    INSPECT_REPLY(2216, ModifyEnum.ITEM_NEW.order(), InspectReply.class),//检查回复
    INSPECT_ZAN(2218, ModifyEnum.ITEM_NEW.order(), InspectData.class),

    INSPECT_QUALITY_COMMIT(2230, ModifyEnum.ITEM_NEW.order(), InspectData.class),//质量检查开始
    INSPECT_QUALITY_FINISH(2231, ModifyEnum.ITEM_NEW.order(), InspectData.class),//质量检查完成
    INSPECT_QUALITY_REPLY(2232, ModifyEnum.ITEM_NEW.order(), InspectReply.class),//质量检查回复

    /**
     * Task codes 8001 to 8004 use TaskReply for replies and TaskManagemenntData for the others.
     */
    TASK_REPLY(8001, ModifyEnum.ITEM_NEW.order(), TaskReply.class),
    TASK_READ_MESSAGE(8002, ModifyEnum.ITEM_NEW.order(), TaskManagemenntData.class),
    TASKMANAGE_ADD(8003, ModifyEnum.ITEM_NEW.order(), TaskManagemenntData.class),
    TASK_COMPLETE_MESSAGE(8004, ModifyEnum.ITEM_NEW.order(), TaskManagemenntData.class),

    EMERGENCY_START(4132, ModifyEnum.ITEM_NEW.order(), EmergencyData.class),

    //人员定位
    PUSH_ALARMRECORD(6000, ModifyEnum.ITEM_NEW.order(), AlarmRecordData.class),

    //人员定位GPS
    PUSH_ALARMRECORD_GPS(6100, ModifyEnum.ITEM_NEW.order(), AlarmRecordGpsData.class),

    /** 党建信息提醒 */
    COMMUNIST_BUILD_ADD(400001, ModifyEnum.ITEM_NEW.order(), CommunistBuildData.class),

    /** 进度填报提醒 */
    // 进度填报发起审批
    SCHEDULE_PLAN(400010, ModifyEnum.ITEM_NEW.order(), SchedulePlanMsgData.class),


    /** 劳务退场提醒 */
    LABOUR_EXIT(1022, ModifyEnum.ITEM_NEW.order(), LabourExitMsgData.class),

    /** 进度管理提醒 */
    PUBLISH_TASK(-10, ModifyEnum.ITEM_NEW.order(), ProgressData.class),//新增进度计划
    /**
     * Progress entries use negative codes -10, -11, -13, -14, -16 and -17, all with ProgressData.
     */
    APPROVAL_TASK(-11, ModifyEnum.ITEM_NEW.order(), ProgressData.class),//最后一个审批意见

    DEL_TASK(-13, ModifyEnum.ITEM_NEW.order(), ProgressData.class),  //删除进度计划
    FINISH_TASK(-14, ModifyEnum.ITEM_NEW.order(), ProgressData.class),  //完成进度计划完工
    UPDATE_APPROVER(-16, ModifyEnum.ITEM_NEW.order(), ProgressData.class),   //新增审批权限管理（老版本那个）

    CHANGE_TASKMANS(-17, ModifyEnum.ITEM_NEW.order(), ProgressData.class),//编辑人

    ;

    /**
     * value is what order() returns and type is what type() returns, so the push code is read
     * through order().
     */
    private Integer value;
    private Integer type;
    private Class<? extends BaseData> cls;

    ConstructionPushEnum(Integer value, Integer type, Class<? extends BaseData> cls) {
        this.value = value;
        this.type = type;
        this.cls = cls;
    }

    /**
     * Payload class a receiver would use for this code, for example AlarmRecordData for 6000.
     */
    @Override
    public Class<? extends BaseData> cls() {
        return cls;
    }

    @Override
    public int order() {
        return value;
    }

    @Override
    public int type() {
        return type;
    }

    /**
     * A linear scan that returns the first entry in declaration order whose code matches. An
     * unknown code such as 9999 gives null, which callers must check. A new entry reusing an
     * existing code would never be returned.
     */
    public static ConstructionPushEnum valueOf(int order) {
        for (ConstructionPushEnum ppe : values()) {
            if (ppe.order() == order)
                return ppe;
        }
        return null;
    }
}
