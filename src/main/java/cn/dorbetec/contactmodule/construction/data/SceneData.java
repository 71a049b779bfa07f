/*
 * Holds a site's worker id on top of BaseData, with a fixed serialVersionUID keeping serialized
 * forms compatible.
 */
package cn.dorbetec.contactmodule.construction.data;

import com.sytevio.wq.data.BaseData;

/**
 * A site (scene) of a project.
 */
public class SceneData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String workerId;

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }
}
