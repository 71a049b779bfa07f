/*
 * Holds pushed content and its creation time, gmtCreate, which is kept as text, so whatever code
 * reads it must parse it into a time.
 */
package com.sytevio.wq.data;

/**
 * Data object PushDataEx: the properties its callers read and write.
 */
public class PushDataEx extends BaseData {

    private static final long serialVersionUID = 1L;

    private String content;
    private String gmtCreate;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

}
