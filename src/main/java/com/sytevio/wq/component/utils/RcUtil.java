package com.sytevio.wq.component.utils;

/**
 * Keys of the answers kept in the request cache (ServiceRequester.getReqCache()).
 */
public class RcUtil {

    /**
     * The key of a discussion's detail answer, e.g. dId "12" gives "discuss_detail:12"; a change
     * to the discussion removes it so the detail is fetched again.
     */
    public static String getDiscussDetailKey(String dId) {
        return "discuss_detail:" + dId;
    }
}
