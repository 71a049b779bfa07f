/*
 * Plain holder for one event entry: its text, id, score number and ticket number, all strings as
 * received. There is no parsing or checking, so a missing value stays null.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

public class BehavioralEventData extends BaseData {
    private String event;
    private String eventId;
    /**
     * A string, not a number; parse it before summing.
     */
    private String scoreNumber;
    private String ticketNumber;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getScoreNumber() {
        return scoreNumber;
    }

    public void setScoreNumber(String scoreNumber) {
        this.scoreNumber = scoreNumber;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
