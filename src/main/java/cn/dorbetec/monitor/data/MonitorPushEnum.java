/*
 * Maps numeric push codes to monitoring push kinds and their payload class for the PushClsProtocal
 * contract. Each constant decodes its push into ReportData and carries the ITEM_NEW order as its
 * type, so pushes differ only by code. The static valueOf(int) finds the constant for a received
 * code.
 */
package cn.dorbetec.monitor.data;

import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.ModifyEnum;
import com.sytevio.wq.service.PushClsProtocal;

public enum MonitorPushEnum implements PushClsProtocal {

    /** 塔吊监控 */
    TC_MONITOR(7101, ModifyEnum.ITEM_NEW.order(), ReportData.class),
    /** 塔吊监控企业 */
    TC_MONITOR_COMPANY(7111, ModifyEnum.ITEM_NEW.order(), ReportData.class),


    /** 升降机监控 */
    LIFT_MONITOR(7102, ModifyEnum.ITEM_NEW.order(), ReportData.class),
    /** 升降机监控 */
    LIFT_MONITOR_COMPANY(7112, ModifyEnum.ITEM_NEW.order(), ReportData.class),



    /** 环境监测 */
    ENV_MONITOR(7103, ModifyEnum.ITEM_NEW.order(), ReportData.class),

    /** 环境监测 */
    ENV_MONITOR_COMPANY(7113, ModifyEnum.ITEM_NEW.order(), ReportData.class),

    VIDEO_MONITOR(7301, ModifyEnum.ITEM_NEW.order(), ReportData.class),


    WEEKLY(7104, ModifyEnum.ITEM_NEW.order(), ReportData.class),
     ;

    /**
     * order() returns this push code and type() returns the ModifyEnum order stored below, so the
     * two getters do not match the field names.
     */
    private Integer value;
    private Integer type;
    private Class<? extends BaseData> cls;

    private MonitorPushEnum(Integer value, Integer type,
                            Class<? extends BaseData> cls) {
        this.value = value;
        this.type = type;
        this.cls = cls;
    }

    @Override
    public Class<? extends BaseData> cls() {
        return this.cls;
    }

    @Override
    public int order() {
        return this.value;
    }

    @Override
    public int type() {
        return this.type;
    }

    /**
     * Overloads the compiler's valueOf(String) and does a linear scan by push code: 7103 gives
     * ENV_MONITOR, and an unlisted code returns null rather than throwing.
     */
    public static MonitorPushEnum valueOf(int order) {
        for (MonitorPushEnum sw : MonitorPushEnum.values()) {
            if (sw.order() == order)
                return sw;
        }
        return null;
    }

}
