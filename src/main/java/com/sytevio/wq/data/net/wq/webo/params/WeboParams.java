/*
 * Carries the fields of a webo post request on top of ServiceParams. Every property has a field of
 * its own except content, which getContent and setContent read and write as the "content" entry of
 * ServiceParams through get and put.
 */
package com.sytevio.wq.data.net.wq.webo.params;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * Request parameters of the WeboParams requests.
 */
public class WeboParams extends ServiceParams {

    private static final long serialVersionUID = 1L;
    private String link;
    private String clId;
    private String realContent;
    private String adName;
    private String addr;
    /**
     * pointy and pointx are Strings here, while MediaParams keeps them as Double and WeBoData
     * parses such text through its String setters.
     */
    private String pointy;
    private String pointx;

    private String isPub;

    public WeboParams() {
        super();
    }

    /** "1" public, "2" only the chosen people. */
    public String getIsPub() {
        return isPub;
    }

    public void setIsPub(String isPub) {
        this.isPub = isPub;
    }

    /** The text as the composer sends it (its "content" field). */
    public String getContent() {
        // A missing entry gives null. Any other stored object comes back through toString, so a
        // non-String value still reads as text.
        Object content = get("content");
        return content == null ? null : content.toString();
    }

    public void setContent(String content) {
        put("content", content);
    }

    /**
     * Passes itype to the ServiceParams constructor and sets nothing else.
     */
    public WeboParams(Integer itype) {
        super(itype);
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getClId() {
        return clId;
    }

    public void setClId(String clId) {
        this.clId = clId;
    }

    public String getRealContent() {
        return realContent;
    }

    public void setRealContent(String realContent) {
        this.realContent = realContent;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getPointy() {
        return pointy;
    }

    public void setPointy(String pointy) {
        this.pointy = pointy;
    }

    public String getPointx() {
        return pointx;
    }

    public void setPointx(String pointx) {
        this.pointx = pointx;
    }
}
