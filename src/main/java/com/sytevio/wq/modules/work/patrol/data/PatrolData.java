package com.sytevio.wq.modules.work.patrol.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.wq.data.BaseData;


/**
 * One patrol log record for a point, as returned in the patrol list. normalCount and
 * exceptionCount count normal and abnormal items.
 */
public class PatrolData extends BaseData {

    private static final long serialVersionUID = 1L;
    /**
     * noteId is the primary key for the sqlite mapping.
     */
    @Id
    private String noteId;
    private String pointId;
    private String pointName;
    private int normalCount;//正常个数
    private int exceptionCount;//异常个数

    private String note;//巡更报告说明

    private String memberId;
    /**
     * Milliseconds since the epoch, since callers pass it straight to new Date(long). It may be
     * null.
     */
    private Long cTime;//creatime
    private String files;//json
    private String pointDemandList;//json
    /**
     * This is boxed and may be null. Callers must check for null before passing it to
     * noteStatusType.valueOf(int), because unboxing null throws a NullPointerException.
     */
    private Integer noteStatus;//巡更点的总体状态 1 正常 2 异常
    private String address;


    /**
     * Maps the noteStatus codes to display names: 1 is 正常 and 2 is 异常.
     */
    public enum noteStatusType {

        NORMAL(1, "正常"),
        ABNORMAL(2, "异常");

        private int value;
        private String strName;

        noteStatusType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        /**
         * This overloads Enum.valueOf(String) by its parameter type. Any code other than 1 or 2
         * falls back to NORMAL rather than null, so an unknown status displays as 正常.
         */
        public static noteStatusType valueOf(int value) {
            noteStatusType[] items = values();
            for (noteStatusType t : items) {
                if (t.value() == value)
                    return t;
            }
            return NORMAL;
        }

        public String strName() {
            return this.strName;
        }

        public int value() {
            return this.value;
        }
    }

    public Integer getNoteStatus() {
        return noteStatus;
    }

    public void setNoteStatus(Integer noteStatus) {
        this.noteStatus = noteStatus;
    }

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Long getcTime() {
        return cTime;
    }

    public void setcTime(Long cTime) {
        this.cTime = cTime;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getPointDemandList() {
        return pointDemandList;
    }

    public void setPointDemandList(String pointDemandList) {
        this.pointDemandList = pointDemandList;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }







    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
