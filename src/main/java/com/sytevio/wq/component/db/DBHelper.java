package com.sytevio.wq.component.db;

import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.SytevioApplication;

/**
 * The login user's local database set-up.
 */
public class DBHelper {

    /**
     * Creates the registered modules' tables in the login user's database (none before login).
     */
    public static void createAllTable() {
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        if (db != null) {
            ModuleHandler.getModules().createTable(db);
        }
    }
}
