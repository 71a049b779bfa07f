/*
 * Room entity that maps one AI camera alarm to a row of tb_eyeai: the alarm text, camera,
 * algorithm type and its name, capture time, picture and logo addresses, a read mark, and company
 * and project fields. Room reads and writes the private fields through the paired getters and
 * setters, so each field needs both, with names matching the field, for its column to be mapped.
 */
package com.sytevio.wq.room.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An alarm of an AI camera (what was seen, where and when, its picture) kept for the message
 * list. Table tb_eyeai.
 */
@Entity(tableName = "tb_eyeai")
public class EyeAi {

    /**
     * Local row key: with autoGenerate, inserting an object whose id is 0 lets SQLite assign the
     * next one; the server-side identifiers such as alarmId are kept in ordinary columns below.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "coid")
    private String coId;
    @ColumnInfo(name = "alarmid")
    private String alarmId;
    @ColumnInfo(name = "alarmmsg")
    private String alarmMsg;
    @ColumnInfo(name = "cameraid")
    private String cameraId;
    @ColumnInfo(name = "cameraname")
    private String cameraName;
    @ColumnInfo(name = "algtype")
    private String algType;
    @ColumnInfo(name = "algtypename")
    private String algTypeName;
    /**
     * Stored as the long value that was set; no conversion is done here.
     */
    @ColumnInfo(name = "captime")
    private long capTime;
    @ColumnInfo(name = "picurl")
    private String picUrl;
    @ColumnInfo(name = "logourlforcell")
    private String logoUrlForCell;
    private int read;
    @ColumnInfo(name = "companyid")
    private String companyId;
    private int type;
    private String projectId;
    private long inputDate;
    private String pname;
    @ColumnInfo(name = "companyname")
    private String companyName;
    private String mid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getAlarmMsg() {
        return alarmMsg;
    }

    public void setAlarmMsg(String alarmMsg) {
        this.alarmMsg = alarmMsg;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraName() {
        return cameraName;
    }

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }

    public String getAlgType() {
        return algType;
    }

    public void setAlgType(String algType) {
        this.algType = algType;
    }

    public String getAlgTypeName() {
        return algTypeName;
    }

    public void setAlgTypeName(String algTypeName) {
        this.algTypeName = algTypeName;
    }

    public long getCapTime() {
        return capTime;
    }

    public void setCapTime(long capTime) {
        this.capTime = capTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLogoUrlForCell() {
        return logoUrlForCell;
    }

    public void setLogoUrlForCell(String logoUrlForCell) {
        this.logoUrlForCell = logoUrlForCell;
    }

    /**
     * An int column that is 0 for a new object until it is set, since Java initialises the field
     * to 0.
     */
    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public long getInputDate() {
        return inputDate;
    }

    public void setInputDate(long inputDate) {
        this.inputDate = inputDate;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}
