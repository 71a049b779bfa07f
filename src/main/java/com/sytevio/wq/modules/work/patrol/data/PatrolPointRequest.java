package com.sytevio.wq.modules.work.patrol.data;

import com.sytevio.wq.data.BaseData;

/**
 * A single answer to one point requirement: the requirement detail id, a yes/no status and an
 * optional comment.
 */
public class PatrolPointRequest extends BaseData {

    private String demandDetailId;
    /**
     * Status defaults to YES (1), so a new answer starts as 是 until it is changed.
     */
    private Integer status = enumType.YES.value;
    private String comment;
    private boolean canChecked;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDemandDetailId() {
        return demandDetailId;
    }

    public void setDemandDetailId(String demandDetailId) {
        this.demandDetailId = demandDetailId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isCanChecked() {
        return canChecked;
    }

    public void setCanChecked(boolean canChecked) {
        this.canChecked = canChecked;
    }

    public enum enumType {

        YES(1, "是"),
        NO(2, "否");

        private int value;
        private String strName;

        enumType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return this.strName;
        }

        public int value() {
            return this.value;
        }

        /**
         * Returns null for any code other than 1 or 2, unlike PatrolData.noteStatusType, which
         * falls back to NORMAL. Callers must handle null.
         */
        public static enumType valueOf(int value) {
            enumType[] items = values();
            for (enumType t : items) {
                if (t.value() == value)
                    return t;
            }
            return null;
        }

    }
}
