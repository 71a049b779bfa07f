package com.sytevio.data;

import java.io.Serializable;

/**
 * Body of the JSON requests: the paging (page, pageSize) that list queries fill in; requests
 * that page nothing send it empty.
 */
public class BaseRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer page;
    private Integer pageSize;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
