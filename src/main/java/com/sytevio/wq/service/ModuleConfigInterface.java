package com.sytevio.wq.service;

import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.qr.QRScanData;

/**
 * Hooks a feature module registers with ModuleHandler: its local tables, its reset, the QR codes it
 * understands and the request types it owns.
 */
public interface ModuleConfigInterface {

    void createTable(DbUtil db);

    void clearTable(DbUtil db);

    void clearCoTable(DbUtil db, String coId);

    void resetModule();

    void onCreateModule();

    /**
     * @return true when the module handled the scanned code, null or false when it is not its own
     */
    Boolean qrReturnResult(SharedDetailTitleActivity activity, QRScanData scanData, String strResult);

    /**
     * @return the module's request type with this code, or null when the code is not the module's
     */
    RequestInterface getRequestInfo(int order);
}
