/*
 * Registers the construction module's local storage and hooks with the shared module framework. A
 * single lazily built instance creates eleven entity tables and wipes nine of them, either fully
 * or for one company id. It hands QR scan results and request-type lookups to other construction
 * classes. The static fields hold flags and ids that other code reads and writes directly, and
 * they are shared by the whole process rather than belonging to the instance.
 */
package com.sytevio.wq.modules.work;

import cn.dorbetec.zz.construction.base.kt.nfc.NfcUserInfo;
import cn.dorbetec.zz.java.push.model.SchedulePlanMsgData;

import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.wq.data.net.work.task.TaskProgress;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.qr.QRScanData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.EmergencyData;
import com.sytevio.wq.modules.work.data.InspectData;
import com.sytevio.wq.modules.work.data.InspectItemBase;
import com.sytevio.wq.modules.work.data.InspectJoinProject;
import com.sytevio.wq.modules.work.data.InspectReply;
import com.sytevio.wq.modules.work.data.machine.MachineManClassData;
import com.sytevio.wq.modules.work.impl.ConstructionScanHander;
import com.sytevio.wq.modules.work.personlocation.alarmrecord.data.AlarmRecordData;
import com.sytevio.wq.modules.work.personlocationgps.alarmrecordgps.data.AlarmRecordGpsData;
import com.sytevio.wq.service.ModuleConfigInterface;
import com.sytevio.wq.service.RequestInterface;

public class ConstructionConfig implements ModuleConfigInterface {

    public static String gWorkerPjName;

    /**
     * These fields are static and mutable, so each value is shared app-wide. The three flags start
     * false, and isInProject also starts false by Java's default for booleans.
     */
    public static boolean isMMCompany = false;
    public static boolean isMMAdmin = false;
    public static boolean isPiAdmin = false;
    public static boolean isInProject;
    public static String gMachineId;// 上次打开的机械id


    /**
     * The constructor is private so that the holder below is the only place an instance is
     * created.
     */
    private ConstructionConfig() {
    }

    public static ConstructionConfig getInstance() {
        return ConstructionConfig.WqClientLazyHolder.INSTANCE;
    }

    /**
     * The JVM initializes the holder class on first access, so INSTANCE is built once, lazily and
     * thread-safely, without explicit locking.
     */
    private static class WqClientLazyHolder {
        private static final ConstructionConfig INSTANCE = new ConstructionConfig();
    }

    @Override
    public void onCreateModule() {


    }

    @Override
    public void resetModule() {


    }

    @Override
    public void createTable(DbUtil dbUtil) {
        // One table is created per entity class. This covers the nine classes cleared below plus
        // SchedulePlanMsgData and TaskProgress, which neither clear method touches.
        dbUtil.CreatTable(InspectData.class);
        dbUtil.CreatTable(InspectReply.class);
        dbUtil.CreatTable(InspectJoinProject.class);
        dbUtil.CreatTable(EmergencyData.class);
        dbUtil.CreatTable(MachineManClassData.class);
        dbUtil.CreatTable(InspectItemBase.class);
        dbUtil.CreatTable(AlarmRecordData.class);
        dbUtil.CreatTable(AlarmRecordGpsData.class);
        dbUtil.CreatTable(NfcUserInfo.class);
        dbUtil.CreatTable(SchedulePlanMsgData.class);
        dbUtil.CreatTable(TaskProgress.class);
    }

    @Override
    public void clearTable(DbUtil dbUtil) {
        dbUtil.clear(InspectData.class);
        dbUtil.clear(InspectReply.class);
        dbUtil.clear(InspectJoinProject.class);
        dbUtil.clear(EmergencyData.class);
        dbUtil.clear(MachineManClassData.class);
        dbUtil.clear(InspectItemBase.class);
        dbUtil.clear(AlarmRecordData.class);
        dbUtil.clear(AlarmRecordGpsData.class);
        dbUtil.clear(NfcUserInfo.class);
    }

    @Override
    public void clearCoTable(DbUtil dbUtil, String gCoId) {

        // Each where clause wraps the id in single quotes, so for gCoId abc the filter becomes
        // gCoId='abc' and only that company's rows are deleted.
        dbUtil.deleteByWhere(InspectData.class, String.format("gCoId='%s'", gCoId));
        dbUtil.deleteByWhere(InspectReply.class, String.format("gCoId='%s'", gCoId));
        dbUtil.deleteByWhere(InspectJoinProject.class, String.format("gCoId='%s'", gCoId));
        dbUtil.deleteByWhere(EmergencyData.class, String.format("gCoId='%s'", gCoId));
        dbUtil.deleteByWhere(AlarmRecordData.class, String.format("gCoId='%s'", gCoId));
        dbUtil.deleteByWhere(AlarmRecordGpsData.class, String.format("gCoId='%s'", gCoId));
        dbUtil.deleteByWhere(MachineManClassData.class, String.format("gCoId='%s'", gCoId));
        dbUtil.deleteByWhere(InspectItemBase.class, String.format("gCoId='%s'", gCoId));
        dbUtil.deleteByWhere(NfcUserInfo.class, String.format("gCoId='%s'", gCoId));
    }

    @Override
    public Boolean qrReturnResult(SharedDetailTitleActivity mContext, QRScanData data, String valueString) {
        // Scan handling lives in ConstructionScanHander, and the Boolean it returns is passed back
        // unchanged.
        return ConstructionScanHander.getInstance().qrReturnResult(mContext, data, valueString);
    }

    @Override
    public RequestInterface getRequestInfo(int type) {
        // Maps the numeric request type to an entry of ConstructionRequestType, which serves as
        // the RequestInterface.
        return ConstructionRequestType.valueOf(type);
    }
}
