/*
 * Each constant carries the request code that ScheduleModifyActivity passes to ServiceParams, a
 * Chinese label and the service alias "app". The three interface methods only return these stored
 * fields.
 */
package cn.dorbetec.zz.oa.data.crm.schedule;

import com.sytevio.wq.service.RequestInterface;

/**
 * Request types of the CRM schedule (日程). order() is the itype; codes chosen here (3900 and up).
 */
public enum ScheduleRequestType implements RequestInterface {

    SCHEDULE_LIST(3900, "我的日程", "app"),
    SCHEDULE_SHARE_LIST(3901, "共享日程", "app"),
    /**
     * ScheduleModifyActivity uses this one code for both new and existing schedules; only the
     * presence of the id parameter differs.
     */
    SCHEDULE_SAVE(3902, "新建或修改日程", "app"),
    SCHEDULE_SETTING(3903, "日程设置", "app"),
    SCHEDULE_DETAIL(3904, "日程详情", "app");

    private final int value;
    private final String strName;
    private final String serviceAlias;

    ScheduleRequestType(int value, String strName, String serviceAlias) {
        this.value = value;
        this.strName = strName;
        this.serviceAlias = serviceAlias;
    }

    @Override
    public int order() {
        return value;
    }

    @Override
    public String strName() {
        return strName;
    }

    @Override
    public String serviceAlias() {
        return serviceAlias;
    }
}
