/*
 * Holds a serializable child node of the quality data: its id and display name, each a string that
 * stays null until set.
 */
package cn.dorbetec.zz.subwayquality.data;

import java.io.Serializable;

public class SubwayQualityChildData implements Serializable {
    private String nodeId;
    private String name;

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
