/*
 * Connects the personnel module to the shared module-configuration contract. It creates and clears
 * the two face tables, maps request codes through ConstructionRequestType, and passes QR scan
 * results to the ConstructionScanHander singleton. One instance is exposed through a lazy holder,
 * which the interceptor registers when it initialises.
 */
package cn.dorbetec.personnel.config

import cn.dorbetec.personnel.facewhthin.data.FaceRecordData
import cn.dorbetec.zz.face.model.FaceData
import com.sytevio.utils.datastorage.db.DbUtil
import com.sytevio.wq.component.activity.SharedDetailTitleActivity
import com.sytevio.wq.modules.qr.QRScanData
import com.sytevio.wq.modules.work.data.ConstructionRequestType
import com.sytevio.wq.modules.work.impl.ConstructionScanHander
import com.sytevio.wq.service.ModuleConfigInterface
import com.sytevio.wq.service.RequestInterface

class PersonnelConfig : ModuleConfigInterface {
    override fun onCreateModule() {

    }

    override fun resetModule() {
    }

    override fun getRequestInfo(value: Int): RequestInterface? {
        return ConstructionRequestType.valueOf(value)
    }

    /**
     * A null DbUtil turns both calls into no-ops through the safe calls.
     */
    override fun createTable(dbUtils: DbUtil?) {
        dbUtils?.CreatTable(FaceData::class.java)
        dbUtils?.CreatTable(FaceRecordData::class.java)
    }

    override fun clearTable(dbUtils: DbUtil?) {
        dbUtils?.clear(FaceData::class.java)
        dbUtils?.clear(FaceRecordData::class.java)
    }

    /**
     * Company-scoped clearing does nothing here, so both face tables keep their rows.
     */
    override fun clearCoTable(dbUtils: DbUtil?, companyId: String?) {}

    override fun qrReturnResult(
        ctx: SharedDetailTitleActivity?,
        data: QRScanData?,
        sourceResult: String?
    ): Boolean {
        return ConstructionScanHander.getInstance().qrReturnResult(ctx, data, sourceResult)
    }

    companion object {
        @JvmStatic
        val instance: PersonnelConfig
            get() = MonitorConfigLazyHolder.INSTANCE

        /**
         * The holder object is initialised on first access to instance, which builds the singleton
         * lazily under JVM class-initialisation locking.
         */
        private object MonitorConfigLazyHolder {
            val INSTANCE = PersonnelConfig()
        }
    }
}
