/*
 * Holds a title, a url and a video source for one carousel item. The no-argument constructor
 * leaves all three null, and the two-argument one leaves videoSrc null.
 */
package com.sytevio.wq.modules.work.worksitebrain.data;

import com.sytevio.wq.data.BaseData;

public class RotationChartData extends BaseData {
    private String title;
    private String url;
    private String videoSrc;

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

    public String getVideoSrc() {
        return videoSrc;
    }

    public void setVideoSrc(String videoSrc) {
        this.videoSrc = videoSrc;
    }

    public RotationChartData() {
    }

    public RotationChartData(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
