/*
 * Describes one row of the wait_up_file_data table: a queued file with its owning request, local
 * path and type, plus the upload progress and status that are written back while it uploads. The
 * three-argument constructor is the convenient way to build a new row, because it also derives the
 * display name from the path; the no-argument constructor fills nothing.
 */
package com.sytevio.wq.data.send;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * A file waiting to be uploaded for a queued request: gId is the WaitSendData row it belongs to,
 * path the local file, type an AttachType value; percent and sendStatus follow the upload.
 */
@Table(name = "wait_up_file_data")
public class WaitUpFileData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Row key of this table; no constructor sets it, so it stays null until setId is called.
     */
    @Id
    private Integer id;
    private Integer gId;
    private String path;
    private Integer type;
    private String name;
    private Integer playTime;
    /**
     * Primitive int, so a new row starts at 0 rather than null, unlike sendStatus; business_id
     * also starts at 0.
     */
    private int percent;
    private Integer sendStatus;
    private int business_id;

    public WaitUpFileData() {
    }

    public WaitUpFileData(Integer gId, String path, Integer type) {
        this.gId = gId;
        this.path = path;
        this.type = type;
        // The null check keeps new File(null) from throwing; with a null path, name stays null.
        // Otherwise name is the last path segment, e.g. "/sdcard/a/b.jpg" gives "b.jpg".
        if (path != null) {
            this.name = new java.io.File(path).getName();
        }
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getgId() {
        return gId;
    }

    public void setgId(Integer gId) {
        this.gId = gId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPlayTime() {
        return playTime;
    }

    public void setPlayTime(Integer playTime) {
        this.playTime = playTime;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public Integer getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(Integer sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }
}
