/*
 * ServiceParams subclass holding a message's title, content, date and photos, all strings set one
 * by one through setters.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class CommunistBuildMsgSendData extends ServiceParams {
    public CommunistBuildMsgSendData(Integer itype) {
        super(itype);
    }

    public CommunistBuildMsgSendData() {
    }

    private String content;
    /**
     * The date is kept as text, not as a timestamp.
     */
    private String date;
    /**
     * One string for all photos; nothing here builds or splits it.
     */
    private String photos;
    private String title;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getPhotos() {
        return photos;
    }

    public String getTitle() {
        return title;
    }
}
