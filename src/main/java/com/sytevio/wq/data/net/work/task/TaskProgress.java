package com.sytevio.wq.data.net.work.task;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * Data object TaskProgress: the properties its callers read and write. Its table (task_progress)
 * is read by the progress reply screens for the highest local id.
 */
@Table(name = "task_progress")
public class TaskProgress extends BaseData {

    private static final long serialVersionUID = 1L;

    private String tkId;
    private String gCoId;
    private String upId;
    @Id
    private String dynamicId;

    public String getTkId() {
        return tkId;
    }

    public void setTkId(String tkId) {
        this.tkId = tkId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public String getUpId() {
        return upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

}
