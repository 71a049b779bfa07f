package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

public class BehavioralEventData extends BaseData {
    private String event;
    private String eventId;
    private String scoreNumber;
    private String ticketNumber;

    public String getEvent() {
        return event;
    }

    public String getEventId() {
        return eventId;
    }

    public String getScoreNumber() {
        return scoreNumber;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }
}
