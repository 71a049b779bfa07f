package com.sytevio.wq.modules.work.ls.data;

import com.sytevio.wq.data.BaseData;

import java.io.Serializable;

/**
 * 人员证书信息
 */
public class LaborCertificateData extends BaseData {

    private String id;
    private String name;
    private String number;

    // 证书类型，见 CertificateType
    private Integer type;
    private Integer grade;
    /**
     * Dates are boxed Longs and may be null, and unboxing them unchecked throws.
     */
    private Long startDate;
    private Long endDate;
    private String positiveFile;
    private String backFile;

    private String operationType;










    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }







    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public String getPositiveFile() {
        return positiveFile;
    }

    public void setPositiveFile(String positiveFile) {
        this.positiveFile = positiveFile;
    }

    public String getBackFile() {
        return backFile;
    }

    public void setBackFile(String backFile) {
        this.backFile = backFile;
    }





    public static class PermittedOperationItems implements Serializable {
        private String permittedOperationItem;
        private String permittedOperationItemName;

        public String getPermittedOperationItem() {
            return permittedOperationItem;
        }

        public String getPermittedOperationItemName() {
            return permittedOperationItemName;
        }

        public void setPermittedOperationItem(String permittedOperationItem) {
            this.permittedOperationItem = permittedOperationItem;
        }

        public void setPermittedOperationItemName(String permittedOperationItemName) {
            this.permittedOperationItemName = permittedOperationItemName;
        }
    }

    /**
     * Each type has a number, a dictionary id string and a display name. New constants must follow
     * the constructor order (value, dictId, strName), not the field order.
     */
    public enum CertificateType {
        WORK_PERMIT(1, "1", "职业技能证"),
        INSTALLATION_CERTIFICATE(2, "2", "安装证"),
        POSTING_CERTIFICATE(3, "3", "岗位证"),
        TITLE_CERTIFICATE(4, "4", "职称证"),
        PROFESSIONAL_REGISTRATION_CERTIFICATE(5, "5", "职业注册证"),
        /**
         * For every constant the number and the dictId are the same digits, so looking up by
         * either gives the same type.
         */
        OTHER_CERTIFICATE(6,"6","其他");

        /**
         * Always set from an int, so order() never unboxes null.
         */
        private final Integer value;
        private final String strName;
        private final String dictId;

        CertificateType(int value, String dictId, String strName) {
            this.value = value;
            this.strName = strName;
            this.dictId = dictId;
        }

        public String strName() {
            return strName;
        }

        public int order() {
            return value;
        }

        public String getDictId() {
            return dictId;
        }

        /**
         * Overloads Enum.valueOf(String) with an int lookup. An unknown number such as 7 gives
         * null, not an exception.
         */
        public static CertificateType valueOf(int order) {
            for (CertificateType certificateType : values()) {
                if (certificateType.order() == order)
                    return certificateType;
            }
            return null;
        }

        /**
         * Exact string match, so "01" or " 1" gives null. A null dictId also gives null, because
         * equals(null) is false.
         */
        public static CertificateType valueDicIdOf(String dictId) {
            for (CertificateType certificateType : values()) {
                if (certificateType.getDictId().equals(dictId))
                    return certificateType;
            }
            return null;
        }
    }

    /**
     * Grade numbers run from 1 to 6 in rising level.
     */
    public enum Grade {
        GENERAL(1, "普工"),
        PRIMARY(2, "初级"),
        INTERMEDIATE(3, "中级"),
        ADVANCED(4, "高级"),
        TECHNICIAN(5, "技师"),
        SENIORTECHNICIAN(6, "高级技师");

        private Integer value;
        private String strName;

        Grade(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int order() {
            return value;
        }

        /**
         * Numbers outside 1 to 6 give null, so check the result before calling strName().
         */
        public static Grade valueOf(int order) {
            for (Grade grade : values()) {
                if (grade.order() == order)
                    return grade;
            }
            return null;
        }
    }
}
