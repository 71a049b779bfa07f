package com.sytevio.wq.data.global;

/**
 * Constants shared by the components.
 */
public class ComponentContstants {

    /** App key handed to the model-viewer component at init; this build has none. */
    public static final String appKey = "";

    /** Delay (ms) before a screen acts after a change, e.g. scrolling to a new row. */
    public static final Integer DELAY_TIME = 300;

    /** Longer delay (ms) used by the file screen. */
    public static final Integer DELAY_TIME_ES = 500;
}
