/*
 * Parameters for adding a node record, built on WorkProjectParams so they also carry its inherited
 * fields. additiveNumber, maxNumber, minNumber and sNumber are kept as strings, with no parsing or
 * range checks. nodeDate is a boxed Long and urls is a single string.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class AddNodesParams extends WorkProjectParams {
    public AddNodesParams(Integer itype) {
        super(itype);
    }

    public AddNodesParams() {
    }

    private String additiveNumber;
    private String id;
    private String maxNumber;
    /**
     * minNumber is not compared with maxNumber here, so any ordering between them is left to the
     * code that fills or reads these values.
     */
    private String minNumber;
    private Long nodeDate;
    private String urls;
    /**
     * sNumber has two setters, setsNumber and setSNumber, and both write this same field.
     * getSNumber is its only getter.
     */
    private String sNumber;

    public void setAdditiveNumber(String additiveNumber) {
        this.additiveNumber = additiveNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setMinNumber(String minNumber) {
        this.minNumber = minNumber;
    }

    public void setNodeDate(Long nodeDate) {
        this.nodeDate = nodeDate;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public void setsNumber(String sNumber) {
        this.sNumber = sNumber;
    }

    public String getAdditiveNumber() {
        return additiveNumber;
    }

    public String getId() {
        return id;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public String getMinNumber() {
        return minNumber;
    }

    public Long getNodeDate() {
        return nodeDate;
    }

    public String getUrls() {
        return urls;
    }

    public String getSNumber() {
        return sNumber;
    }

    public void setSNumber(String sNumber) {
        this.sNumber = sNumber;
    }
}
