/*
 * Module configuration for the AI feature, exposed as a singleton that is created on first use.
 * Only the request lookup does any work, mapping a numeric request type to a RequestType constant.
 * The table and lifecycle hooks are empty, and the QR hook returns null.
 */
package cn.dorbetec.zz.java.enums;

import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.qr.QRScanData;
import com.sytevio.wq.service.ModuleConfigInterface;
import com.sytevio.wq.service.RequestInterface;

public class AIConfig implements ModuleConfigInterface {


    private AIConfig() {
    }

    /**
     * The holder class loads only on the first getInstance call, so creation is deferred, and
     * class initialization guarantees one instance across threads.
     */
    private static class AIConfigHolder {
        private static final AIConfig INSTANCE = new AIConfig();
    }

    public static AIConfig getInstance() {
        return AIConfigHolder.INSTANCE;
    }

    @Override
    public RequestInterface getRequestInfo(int itype) {
        // Returns null for a code that RequestType does not define, for example 9999.
        return RequestType.valueOf(itype);
    }

    @Override
    public void createTable(DbUtil dbUtil) {

    }

    @Override
    public void onCreateModule() {

    }

    @Override
    public void resetModule() {

    }

    @Override
    public void clearTable(DbUtil dbUtil) {

    }

    @Override
    public void clearCoTable(DbUtil dbUtil, String coId) {

    }

    @Override
    public Boolean qrReturnResult(SharedDetailTitleActivity context, QRScanData qrData, String resultString) {
        return null;
    }
}
