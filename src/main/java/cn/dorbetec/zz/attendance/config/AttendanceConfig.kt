/*
 * Plugs the attendance module into the host's module system. It creates and clears the local
 * tables for region and work-record data, and it hands request-type lookup and QR scan results to
 * the construction module's handlers. One shared instance is reached through getInstance.
 */
package cn.dorbetec.zz.attendance.config

import cn.dorbetec.zz.attendance.model.AttendanceRegionData
import cn.dorbetec.zz.attendance.model.AttendanceWorkRecordData
import com.sytevio.utils.datastorage.db.DbUtil
import com.sytevio.wq.component.activity.SharedDetailTitleActivity
import com.sytevio.wq.modules.qr.QRScanData
import com.sytevio.wq.modules.work.data.ConstructionRequestType
import com.sytevio.wq.modules.work.impl.ConstructionScanHander
import com.sytevio.wq.service.ModuleConfigInterface
import com.sytevio.wq.service.RequestInterface

class AttendanceConfig : ModuleConfigInterface {


    override fun onCreateModule() {
    }

    /**
     * Both table calls are skipped when util is null.
     */
    override fun createTable(util: DbUtil?) {
        util?.CreatTable(AttendanceRegionData::class.java)
        util?.CreatTable(AttendanceWorkRecordData::class.java)
    }

    override fun clearTable(util: DbUtil?) {
        util?.clear(AttendanceRegionData::class.java)
        util?.clear(AttendanceWorkRecordData::class.java)
    }

    /**
     * Left empty, so no table is cleared for a given coId.
     */
    override fun clearCoTable(util: DbUtil?, coId: String?) {

    }

    override fun getRequestInfo(value: Int): RequestInterface? {
        return ConstructionRequestType.valueOf(value)
    }

    override fun qrReturnResult(ctx: SharedDetailTitleActivity?, data: QRScanData?, sourceResult: String?): Boolean {
        return ConstructionScanHander.getInstance().qrReturnResult(ctx, data, sourceResult)
    }


    override fun resetModule() {
    }

    companion object {
        @JvmStatic
        fun getInstance(): AttendanceConfig {
            // The holder object is initialised on first access, so the instance is built once, at
            // the first getInstance call.
            return MonitorConfigLazyHolder.INSTANCE
        }

        private object MonitorConfigLazyHolder {
            val INSTANCE = AttendanceConfig()
        }
    }
}
