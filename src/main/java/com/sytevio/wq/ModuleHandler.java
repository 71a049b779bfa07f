package com.sytevio.wq;

import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.qr.QRScanData;
import com.sytevio.wq.service.ModuleConfigInterface;
import com.sytevio.wq.service.RequestInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the feature modules' configs (registered from the modules' interceptors). Every hook
 * is passed on to each registered module in the order they registered.
 */
public class ModuleHandler {

    private static final ModuleHandler modules = new ModuleHandler();

    private final List<ModuleConfigInterface> configs = new ArrayList<>();

    private ModuleHandler() {
    }

    public static ModuleHandler getModules() {
        return modules;
    }

    /**
     * A module registers once; a second registration of the same object is ignored.
     */
    public synchronized void registerModule(ModuleConfigInterface config) {
        if (config != null && !configs.contains(config)) {
            configs.add(config);
        }
    }

    public synchronized List<ModuleConfigInterface> getConfigs() {
        return new ArrayList<>(configs);
    }

    public void createTable(DbUtil db) {
        for (ModuleConfigInterface c : getConfigs()) {
            c.createTable(db);
        }
    }

    public void clearTable(DbUtil db) {
        for (ModuleConfigInterface c : getConfigs()) {
            c.clearTable(db);
        }
    }

    public void clearCoTable(DbUtil db, String coId) {
        for (ModuleConfigInterface c : getConfigs()) {
            c.clearCoTable(db, coId);
        }
    }

    public void resetModule() {
        for (ModuleConfigInterface c : getConfigs()) {
            c.resetModule();
        }
    }

    public void onCreateModule() {
        for (ModuleConfigInterface c : getConfigs()) {
            c.onCreateModule();
        }
    }

    /**
     * @return true as soon as one module handled the code
     */
    public boolean qrReturnResult(SharedDetailTitleActivity activity, QRScanData scanData, String strResult) {
        for (ModuleConfigInterface c : getConfigs()) {
            Boolean done = c.qrReturnResult(activity, scanData, strResult);
            if (done != null && done) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the first registered module's request type with this code, or null
     */
    public RequestInterface getRequestInfo(int order) {
        for (ModuleConfigInterface c : getConfigs()) {
            RequestInterface ri = c.getRequestInfo(order);
            if (ri != null) {
                return ri;
            }
        }
        return null;
    }
}
