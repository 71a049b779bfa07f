package com.sytevio.wq.data.param;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * Request parameters of the MediaParams requests.
 */
public class MediaParams extends ServiceParams {

    private static final long serialVersionUID = 1L;
    private String content;
    private String realContent;
    private String link;

    public MediaParams() {
        super();
    }

    public MediaParams(Integer itype) {
        super(itype);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRealContent() {
        return realContent;
    }

    public void setRealContent(String realContent) {
        this.realContent = realContent;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
