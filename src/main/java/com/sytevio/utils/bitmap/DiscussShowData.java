package com.sytevio.utils.bitmap;

import com.sytevio.utils.annotation.sqlite.Id;

import java.io.Serializable;

/**
 * What a discussion's icon is drawn from: its members (manIds), principal and company, and the
 * members' logos joined in iconStrs. Stored by imgKey, the key under which the icon is loaded and
 * cleared from the image cache.
 */
public class DiscussShowData implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    private String imgKey;
    private String dId;
    private String manIds;
    private String prinId;
    private String gCoId;
    private String iconStrs;
    private int status;

    public DiscussShowData() {
    }

    public DiscussShowData(String dId, String manIds, String prinId, String gCoId) {
        this.dId = dId;
        this.manIds = manIds;
        this.prinId = prinId;
        this.gCoId = gCoId;
        this.imgKey = "discuss_icon_" + dId;
    }

    public String getImgKey() {
        return imgKey;
    }

    public void setImgKey(String imgKey) {
        this.imgKey = imgKey;
    }

    public String getdId() {
        return dId;
    }

    public void setdId(String dId) {
        this.dId = dId;
    }

    public String getManIds() {
        return manIds;
    }

    public void setManIds(String manIds) {
        this.manIds = manIds;
    }

    public String getPrinId() {
        return prinId;
    }

    public void setPrinId(String prinId) {
        this.prinId = prinId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }

    public String getIconStrs() {
        return iconStrs;
    }

    public void setIconStrs(String iconStrs) {
        this.iconStrs = iconStrs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
