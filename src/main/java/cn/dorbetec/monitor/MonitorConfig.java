/*
 * Module configuration singleton for the monitor module; only getRequestInfo does work, turning an
 * order number into a MonitorRequestType, while the table and lifecycle hooks are empty and
 * qrReturnResult returns null.
 */
package cn.dorbetec.monitor;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.qr.QRScanData;
import com.sytevio.wq.service.ModuleConfigInterface;
import com.sytevio.wq.service.RequestInterface;

public class MonitorConfig implements ModuleConfigInterface{

    private MonitorConfig(){}

    public static MonitorConfig getInstance(){
        return MonitorConfigLazyHolder.instance;
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so the single instance
     * is created lazily without locking.
     */
    private static class MonitorConfigLazyHolder{
        private static final MonitorConfig instance = new MonitorConfig();
    }

    @Override
    public void createTable(DbUtil db) {

    }

    @Override
    public void clearTable(DbUtil db) {

    }

    @Override
    public void clearCoTable(DbUtil db, String coId) {

    }

    @Override
    public void resetModule() {

    }

    @Override
    public void onCreateModule() {

    }

    @Override
    public Boolean qrReturnResult(SharedDetailTitleActivity sharedTitleActivity, QRScanData scanData, String strResult) {
        return null;
    }

    @Override
    public RequestInterface getRequestInfo(int order) {
        // Delegates entirely to MonitorRequestType.valueOf for the given order.
        return MonitorRequestType.valueOf(order);
    }
}
