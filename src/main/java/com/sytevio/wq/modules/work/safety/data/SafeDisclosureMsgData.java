/*
 * A plain bean for a safety disclosure message, with text, a link, an attachment type and a
 * location text.
 */
package com.sytevio.wq.modules.work.safety.data;

import com.sytevio.wq.data.BaseData;

/**
 * A safety disclosure message: text, a link (JSON), the attachment type and a location text.
 */
public class SafeDisclosureMsgData extends BaseData {

    private String content;
    private String link;
    /**
     * A primitive int, so it reads 0 when unset, unlike the three String fields, which stay null.
     */
    private int attachType;
    private String locusContent;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getAttachType() {
        return attachType;
    }

    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public String getLocusContent() {
        return locusContent;
    }

    public void setLocusContent(String locusContent) {
        this.locusContent = locusContent;
    }
}
