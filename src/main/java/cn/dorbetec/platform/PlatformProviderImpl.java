/*
 * Platform-module provider that forwards to the application's statics. init does nothing. The
 * project-id calls go to PlatformApplication and ContactApplicationLogic, and createAllTable asks
 * the registered modules to create their tables in the current database.
 */
package cn.dorbetec.platform;

import android.content.Context;

import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.PlatformProvider;
import com.sytevio.wq.component.db.SytevioDbUtil;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

/**
 * The platform module's services (ARouter provider /PlatfromModule/PlatfromProtocal).
 */
public class PlatformProviderImpl implements PlatformProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void setCCbimProjectId(String ccbimProjectId) {
        // Goes through the persisting setter, so the id also survives restoreSession.
        PlatformApplication.setgCCBimPjId(ccbimProjectId);
    }

    @Override
    public String gWorkerPjId() {
        return ContactApplicationLogic.gWorkerPjId();
    }

    /** Creates the registered modules' tables in the logged-in user's database. */
    @Override
    public void createAllTable() {
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        // Without an app instance or a database, no tables are created and no error is raised.
        SytevioDbUtil db = app == null ? null : app.getDbUtil();
        if (db != null) {
            ModuleHandler.getModules().createTable(db);
        }
    }
}
