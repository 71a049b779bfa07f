/*
 * Holds one form field's entry as three plain properties with no checks or logic: the field's id,
 * its value as text, and an id for the field's data.
 */
package com.sytevio.wq.data;

/**
 * Data object FormJsonData: the properties its callers read and write.
 */
public class FormJsonData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * Typed as Object, so the id may hold text or a number; readers must test its type before
     * casting.
     */
    private Object fieldDataId;
    private String fieldId;
    private String fieldVal;

    public Object getFieldDataId() {
        return fieldDataId;
    }

    public void setFieldDataId(Object fieldDataId) {
        this.fieldDataId = fieldDataId;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldVal() {
        return fieldVal;
    }

    public void setFieldVal(String fieldVal) {
        this.fieldVal = fieldVal;
    }

}
