package com.sytevio.wq.component.utils;

/**
 * Player options of the video screens, chosen from the stream address before playback: rtsp over
 * TCP or UDP, or the low-latency set for flv streams. The players here are plain stand-ins
 * (stubs/java, com.shuyu) that take no decoder options, so the choice is only kept.
 */
public class GSYVideoUtils {

    private static final String OPTION_RTSP_TCP = "rtsp_transport=tcp";
    private static final String OPTION_RTSP_UDP = "rtsp_transport=udp";
    private static final String OPTION_FLV = "flv";

    private static String currentOption;

    /**
     * rtsp streams: over TCP when tcp is true, else over UDP.
     */
    public static void setVideoOption(boolean tcp) {
        currentOption = tcp ? OPTION_RTSP_TCP : OPTION_RTSP_UDP;
    }

    /**
     * flv (and empty) addresses: the low-latency option set.
     */
    public static void flvOptionModelList() {
        currentOption = OPTION_FLV;
    }

    public static String getCurrentOption() {
        return currentOption;
    }
}
