/*
 * Holds one navigation entry: path and showPath, nodeId, parentId, an index, rcViewPos and a
 * last-load time. The five-argument constructor fills the path, id and index fields, and rcViewPos
 * and lastLoad are set afterwards through setters.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;

public class NavData extends BaseData {
    public NavData() {
    }

    /**
     * Leaves rcViewPos at 0 and lastLoad null.
     */
    public NavData(String path, String nodeId, int index, String showPath, String parentId) {
        this.path = path;
        this.nodeId = nodeId;
        this.index = index;
        this.showPath = showPath;
        this.parentId = parentId;
    }

    /**
     * Primitive int, so an entry that was never given a position reads 0, the same as a real first
     * position.
     */
    private int rcViewPos;
    /**
     * Boxed Long, so it stays null until set, and unboxing it without a check throws
     * NullPointerException.
     */
    private Long lastLoad;
    private String showPath;
    private int index;
    private String path;
    private String nodeId;
    private String parentId;

    public int getRcViewPos() {
        return rcViewPos;
    }

    public void setRcViewPos(int rcViewPos) {
        this.rcViewPos = rcViewPos;
    }

    public Long getLastLoad() {
        return lastLoad;
    }

    public void setLastLoad(Long lastLoad) {
        this.lastLoad = lastLoad;
    }

    public String getShowPath() {
        return showPath;
    }

    public void setShowPath(String showPath) {
        this.showPath = showPath;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

}
