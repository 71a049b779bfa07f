/*
 * Holds a title and content pair together with a project id, a type and a self flag, every field a
 * String that stays null until set.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine.data;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can be put into an Intent or Bundle as an extra; since
 * every field is a String, the whole object serializes with no extra work.
 */
public class MachineDetailsInfo implements Serializable {
    private String title;
    private String content;
    private String pjId;
    private String type;
    private String isSelf;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

}
