/*
 * Carries the fields of a media post request on top of ServiceParams: text, a link, and a place
 * given by two Doubles, an address and its name. Each getter and setter returns or stores its
 * field unchanged.
 */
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
    /**
     * Boxed Doubles, so an unset point is null, not 0.0. WeboParams holds the same pair as
     * Strings.
     */
    private Double pointx;// 经度
    private Double pointy;// 纬度
    private String addr;// 地址
    private String adName;// 地址名称

    public Double getPointx() {
        return pointx;
    }

    public void setPointx(Double pointx) {
        this.pointx = pointx;
    }

    public Double getPointy() {
        return pointy;
    }

    public void setPointy(Double pointy) {
        this.pointy = pointy;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    /**
     * Both constructors only pass on to ServiceParams; the itype form hands its value to the
     * superclass.
     */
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
