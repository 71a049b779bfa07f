/*
 * Adds String fields (comment, eventId, number, type, wkId, gId) to ServiceParams, each with plain
 * accessors. One constructor passes itype to the ServiceParams constructor, and the other relies
 * on the superclass's no-argument constructor.
 */
package com.sytevio.wq.modules.work.pi.behavioralrecord.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class BehavioralAddParams extends ServiceParams {
    public BehavioralAddParams(Integer itype) {
        super(itype);
    }

    public BehavioralAddParams() {
    }

    private String comment;
    private String eventId;
    private String number;
    private String type;
    private String wkId;
    private String gId;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    /**
     * setgId here and setGId below both write the same gId field, and getGId is its only getter,
     * so either setter name has the same effect.
     */
    public void setgId(String gId) {
        this.gId = gId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public String getWkId() {
        return wkId;
    }

    public String getGId() {
        return gId;
    }

    public void setGId(String gId) {
        this.gId = gId;
    }
}
