/*
 * Holds one discussion record in thirteen fields, eleven strings plus two Integers (status and
 * joinStatus). Each has a plain getter and setter that passes the value through unchanged.
 */
package com.sytevio.wq.data.net.work.discuss;

import com.sytevio.wq.data.BaseData;

/**
 * Data object DiscussData: the properties its callers read and write.
 */
public class DiscussData extends BaseData {

    private static final long serialVersionUID = 1L;

    /**
     * tMans, tManNames, manIds and pics are each one String; this class neither splits nor joins
     * their contents.
     */
    private String tMans;
    private String tManNames;
    private String dId;
    private String prinId;
    private String gCoId;
    private String title;
    /**
     * status and joinStatus are Integer, so an unset value is null, and unboxing it into int
     * throws NullPointerException.
     */
    private Integer status;
    private String manIds;
    private Integer joinStatus;
    private String cId;
    private String mdId;
    /**
     * mdDate is a String, whereas DiscussProgress keeps its cDate as Long, so comparing the two
     * needs a conversion.
     */
    private String mdDate;
    private String pics;

    /**
     * gettMans, getdId, getgCoId and getcId keep the field's lowercase first letter, so JavaBeans
     * naming yields the properties tMans, dId, gCoId and cId.
     */
    public String gettMans() {
        return tMans;
    }

    public void settMans(String tMans) {
        this.tMans = tMans;
    }

    public String gettManNames() {
        return tManNames;
    }

    public void settManNames(String tManNames) {
        this.tManNames = tManNames;
    }

    public String getdId() {
        return dId;
    }

    public void setdId(String dId) {
        this.dId = dId;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getManIds() {
        return manIds;
    }

    public void setManIds(String manIds) {
        this.manIds = manIds;
    }

    public Integer getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(Integer joinStatus) {
        this.joinStatus = joinStatus;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getMdId() {
        return mdId;
    }

    public void setMdId(String mdId) {
        this.mdId = mdId;
    }

    public String getMdDate() {
        return mdDate;
    }

    public void setMdDate(String mdDate) {
        this.mdDate = mdDate;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

}
