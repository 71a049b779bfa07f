package com.sytevio.wq.enums;

import com.sytevio.wq.modules.work.data.ConstructionPushEnum;
import com.sytevio.wq.modules.work.data.ConstructionWorkItemEnum;

/**
 * The workbench modules whose cell shows a count of unread messages: the module's plug number
 * and the push type of those messages (the itype of the message centre's rows).
 */
public enum WorkMsgNoticeEnum {
    INSPECT(ConstructionWorkItemEnum.INSPECT.getKey(), ConstructionPushEnum.INSPECT_ADD.order()),
    INSPECT_QUALITY(ConstructionWorkItemEnum.INSPECT_QUALITY.getKey(), ConstructionPushEnum.INSPECT_QUALITY_COMMIT.order()),
    EMERGENCY(ConstructionWorkItemEnum.EMERGENCY.getKey(), ConstructionPushEnum.EMERGENCY_START.order()),
    GDDNTASK(ConstructionWorkItemEnum.GDDNTASK.getKey(), ConstructionPushEnum.TASKMANAGE_ADD.order()),
    GDDNSCHEDULE(ConstructionWorkItemEnum.GDDNSCHEDULE.getKey(), ConstructionPushEnum.PUBLISH_TASK.order()),
    COMMUNISTBUILD(ConstructionWorkItemEnum.COMMUNISTBUILD.getKey(), ConstructionPushEnum.COMMUNIST_BUILD_ADD.order()),
    JDJH(ConstructionWorkItemEnum.JDJH.getKey(), ConstructionPushEnum.SCHEDULE_PLAN.order());

    private final String plugNo;
    private final Integer pushId;

    WorkMsgNoticeEnum(String plugNo, Integer pushId) {
        this.plugNo = plugNo;
        this.pushId = pushId;
    }

    public String getPlugNo() {
        return plugNo;
    }

    public Integer getPushId() {
        return pushId;
    }

    /**
     * @return the module of the plug number (case ignored), or null
     */
    public static WorkMsgNoticeEnum pulgNoOf(String plugNo) {
        if (plugNo == null) {
            return null;
        }
        for (WorkMsgNoticeEnum e : values()) {
            if (e.plugNo.equalsIgnoreCase(plugNo)) {
                return e;
            }
        }
        return null;
    }
}
