/*
 * Holds a link as three text properties (a title, an image and a url), each stored as given and
 * null until set, with no checks.
 */
package com.sytevio.wq.data;

/**
 * Data object LinksData: the properties its callers read and write.
 */
public class LinksData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
