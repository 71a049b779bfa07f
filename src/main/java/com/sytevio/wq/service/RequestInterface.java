package com.sytevio.wq.service;

/**
 * A request type: the numeric code sent as itype, a name (a label, or for codes of 30000 and above
 * the request path), and the service alias that is the first segment of the request URL.
 */
public interface RequestInterface {

    int order();

    String strName();

    String serviceAlias();
}
