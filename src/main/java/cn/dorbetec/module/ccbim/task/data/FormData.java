/*
 * Describes one form field through plain getters and setters over a fieldType code and a set of
 * strings (names, options, ids, the value, a default and more). The nested FormType enum lists six
 * field kinds, each with a numeric code from 1 to 6 and a Chinese label. Nothing in this class
 * links a field's fieldType to a FormType constant.
 */
package cn.dorbetec.module.ccbim.task.data;

import com.sytevio.wq.data.BaseData;

public class FormData extends BaseData {
    /**
     * A boxed Integer, null when unset; unboxing it, for example in a switch, then throws a
     * NullPointerException.
     */
    private Integer fieldType;
    private String mention;
    private String suffix;
    private String name;
    private String inputStr;
    /**
     * options, regular and defaultValue are kept as raw strings; no parsing or validation happens
     * here.
     */
    private String options;
    private String displayName;
    private String fieldId;
    private String fieldDataId;
    private String fieldVal;
    private String regular;
    private String defaultValue;

    public Integer getFieldType() {
        return fieldType;
    }

    public void setFieldType(Integer fieldType) {
        this.fieldType = fieldType;
    }

    public String getMention() {
        return mention;
    }

    public void setMention(String mention) {
        this.mention = mention;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldDataId() {
        return fieldDataId;
    }

    public void setFieldDataId(String fieldDataId) {
        this.fieldDataId = fieldDataId;
    }

    public String getFieldVal() {
        return fieldVal;
    }

    public void setFieldVal(String fieldVal) {
        this.fieldVal = fieldVal;
    }

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public enum FormType {
        /**
         * The codes run from 1 for INPUT to 6 for LABEL in declaration order, so ordinal() + 1
         * equals order() for each constant.
         */
        INPUT(1, "单行输入"), TEXTAREA(2, "多行输入"), SELECT(3, "下拉选择"), RADIO(4, "单选"), CHECK(5, "多选"), LABEL(6, "标签");
        /**
         * Set only by the constructor and given no setter, so each constant's code and label stay
         * as declared.
         */
        private Integer order;
        private String strName;

        FormType(Integer order, String strName) {
            this.order = order;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public Integer order() {
            return order;
        }
    }
}
