/*
 * Adds one string field, tmans, to the request parameters of ServiceParams; both constructors only
 * forward to the matching ServiceParams constructor.
 */
package com.sytevio.wq.data.net.work.discuss.params;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * Request parameters of the DiscussDataParams requests.
 */
public class DiscussDataParams extends ServiceParams {

    private static final long serialVersionUID = 1L;
    private String tmans;

    public DiscussDataParams() {
        super();
    }

    /**
     * itype is passed to the ServiceParams constructor unchanged.
     */
    public DiscussDataParams(Integer itype) {
        super(itype);
    }

    public String getTmans() {
        return tmans;
    }

    public void setTmans(String tmans) {
        this.tmans = tmans;
    }
}
