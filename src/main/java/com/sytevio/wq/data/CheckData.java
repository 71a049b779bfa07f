/*
 * Four string values, name, value, tagValue and tagId, sit behind plain getters and setters with
 * no checks. Nothing else is stored, so every field stays null until a caller sets it, and a copy
 * is only as filled as its caller made it.
 */
package com.sytevio.wq.data;

/**
 * Data object CheckData: the properties its callers read and write.
 */
public class CheckData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String name;
    private String value;
    private String tagValue;
    private String tagId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setTagValue(String tagValue) {
        this.tagValue = tagValue;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

}
