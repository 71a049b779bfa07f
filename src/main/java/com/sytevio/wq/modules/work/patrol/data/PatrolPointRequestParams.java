package com.sytevio.wq.modules.work.patrol.data;

import com.sytevio.data.UtilData;

/**
 * Request payload pairing a requirement detail id with a yes/no status code.
 */
public class PatrolPointRequestParams extends UtilData {

    private String demandDetailId;
    /**
     * This is a primitive, so the no-arg constructor leaves it at 0. No enumType value has 0, so
     * valueOf then returns null.
     */
    private int status;

    public PatrolPointRequestParams() {
    }

    public PatrolPointRequestParams(String demandDetailId, int status) {
        this.demandDetailId = demandDetailId;
        this.status = status;
    }

    public String getDemandDetailId() {
        return demandDetailId;
    }

    public void setDemandDetailId(String demandDetailId) {
        this.demandDetailId = demandDetailId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Uses the same 1/2 codes as PatrolPointRequest.enumType, so a status copied between the two
     * classes keeps its meaning.
     */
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
