/*
 * One history entry: a title, description, task, position, sourceId, mpId, a timestamp and a list
 * of pictures given as HisPicData bucket/key pairs. It extends BaseData and has accessors only.
 */
package cn.dorbetec.module.ccbim.modelmodule.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class HisData extends BaseData {
    private String description;
    private String position;
    /**
     * May be null when no pictures were set, so iterate only after a null check.
     */
    private List<HisPicData> pics;
    private String sourceId;
    private String mpId;
    /**
     * Boxed Long, so it is null when unset and unboxing it throws.
     */
    private Long time;
    private String task;
    private String title;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<HisPicData> getPics() {
        return pics;
    }

    public void setPics(List<HisPicData> pics) {
        this.pics = pics;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getMpId() {
        return mpId;
    }

    public void setMpId(String mpId) {
        this.mpId = mpId;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
