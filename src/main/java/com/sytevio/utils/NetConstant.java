package com.sytevio.utils;

/**
 * Server addresses. The web root comes from the private-server setting when one is set, else
 * from the base-URL setting (system property sytevio.server, the one UserService reads; default the local stand-in server).
 */
public class NetConstant {

    private static final String KEY_BASE_URL = "sytevio.server";
    private static final String DEFAULT_URL = "http://127.0.0.1:8080/";

    /** Web root (H5 pages), without a trailing slash. */
    public static String getWebUrl() {
        if (AppUtils.isPrivate()) {
            String ip = AppUtils.getPrivateIp();
            if (!StrUtil.isEmptyOrNull(ip)) {
                String url = ip.startsWith("http") ? ip : "http://" + ip;
                return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
            }
        }
        String url = System.getProperty(KEY_BASE_URL);
        if (url == null || url.length() == 0) {
            url = DEFAULT_URL;
        }
        url = url.replace("/api/gateway/", "/");
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
