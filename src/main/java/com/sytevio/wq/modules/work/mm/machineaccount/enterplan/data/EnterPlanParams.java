/*
 * Parameters for the enter-plan request, built on WorkProjectParams with an Integer itype passed
 * to the parent or with no argument, plus a machineType enum that maps integer codes to Chinese
 * display names.
 */
package com.sytevio.wq.modules.work.mm.machineaccount.enterplan.data;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class EnterPlanParams extends WorkProjectParams {
    public EnterPlanParams(Integer itype) {
        super(itype);
    }

    public EnterPlanParams() {
    }

    public enum machineType {
        TOWERCRANE(1, "塔式起重机"),
        CONSTRUCTIONLIFTS(2, "施工升降机");

        private final int value;
        private final String strName;

        machineType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return value;
        }

        public String strName() {
            return strName;
        }

        /**
         * Scans all constants for a matching code and falls back to TOWERCRANE for any unknown
         * code, so valueOf(2) gives CONSTRUCTIONLIFTS while valueOf(7) gives TOWERCRANE, and the
         * result is never null.
         */
        public static machineType valueOf(int value) {
            for (machineType e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return TOWERCRANE;
        }
    }
}
