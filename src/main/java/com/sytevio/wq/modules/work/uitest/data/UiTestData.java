/*
 * Describes one entry of a UI test list: a name plus a route path, a type code or a class to open,
 * depending on which constructor made it.
 */
package com.sytevio.wq.modules.work.uitest.data;

import android.os.Bundle;
import com.sytevio.wq.data.BaseData;

public class UiTestData extends BaseData {
    private Bundle bundle;
    private Class<?> myClass;
    private String name;
    private String path;
    private int type;

    public UiTestData() {
    }

    public Bundle getBundle() {
        return bundle;
    }

    public Class<?> getMyClass() {
        return myClass;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        // 0 unless set through a constructor that takes a type.
        return type;
    }

    /**
     * An entry opened through its route path.
     */
    public UiTestData(String name, String path) {
        this.name = name;
        this.path = path;
    }

    /**
     * type 2 opens path in the web view.
     */
    public UiTestData(String name, String path, int type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    /**
     * type 3 opens the measuring mini program.
     */
    public UiTestData(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Entry that opens the given class; path stays null and type stays 0.
     */
    public UiTestData(String name, Class<?> myClass) {
        this.name = name;
        this.myClass = myClass;
    }

    /**
     * Entry holding only a class; name stays null.
     */
    public UiTestData(Class<?> myClass) {
        this.myClass = myClass;
    }
}
