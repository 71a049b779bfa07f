package com.sytevio.wq.data.global;

/**
 * A one-off signal that a view model posts on its load LiveData: the code says what happened
 * (10: a save went through).
 */
public class Event {

    private final int code;

    public Event(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
