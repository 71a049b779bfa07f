/*
 * Holds a department project's title as a single String with a plain getter and setter.
 */
package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * A project of a department.
 */
public class DeptProjectData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
