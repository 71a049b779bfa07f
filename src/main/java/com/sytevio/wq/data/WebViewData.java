/*
 * A serializable pair of page title and url, set by the two-argument constructor or the setters;
 * nothing here checks either value.
 */
package com.sytevio.wq.data;

public class WebViewData extends BaseData {
    private static final long serialVersionUID = 1L;
    private String title;
    private String url;

    public WebViewData() {
    }

    public WebViewData(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
