/*
 * Holds one activity advertisement: its id, title and page url, a read flag kept as an int, and
 * the title and description used when sharing it. Each field has a plain getter and setter with no
 * checks. The class is Serializable, so an instance can be written whole by Java serialization,
 * for example as an Intent extra.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import java.io.Serializable;

public class AdData implements Serializable {
    private String activityId;
    private String title;
    private String url;
    private int isRead;
    private String shareTitle;
    private String shareDescribe;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDescribe() {
        return shareDescribe;
    }

    public void setShareDescribe(String shareDescribe) {
        this.shareDescribe = shareDescribe;
    }

}
