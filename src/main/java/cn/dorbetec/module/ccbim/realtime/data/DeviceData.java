/*
 * A node of a device tree: each instance holds its own fields plus a list of child DeviceData, so
 * trees of any depth are built by nesting. level and expanded are only stored here. Nothing in
 * this class keeps level consistent with the nesting or expands any children.
 */
package cn.dorbetec.module.ccbim.realtime.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class DeviceData extends BaseData {
    private int level;
    private String fileName;
    private String num;
    /**
     * A plain flag, false by default, that whatever shows the tree reads and writes.
     */
    private boolean expanded;
    private String deviceTag;
    /**
     * Null until it is set, so code that walks the tree must check for null as well as for an
     * empty list.
     */
    private List<DeviceData> childList;
    private String videoUrl;
    private String fileId;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public void setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
    }

    public List<DeviceData> getChildList() {
        return childList;
    }

    public void setChildList(List<DeviceData> childList) {
        this.childList = childList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

}
