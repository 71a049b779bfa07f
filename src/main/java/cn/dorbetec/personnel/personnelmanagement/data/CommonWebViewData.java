/*
 * Describes a web page to open: its title and url, the text and action name of a right-hand title
 * button, and an untyped data object. The class is Serializable, but data is declared as Object,
 * so Java serialization of an instance fails unless the stored value is itself serializable.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import java.io.Serializable;

public class CommonWebViewData implements Serializable {
    private String title;
    private String url;
    private String buttonRightString;
    private String buttonRightAction;
    private Object data;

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

    public String getButtonRightString() {
        return buttonRightString;
    }

    public void setButtonRightString(String buttonRightString) {
        this.buttonRightString = buttonRightString;
    }

    public String getButtonRightAction() {
        return buttonRightAction;
    }

    public void setButtonRightAction(String buttonRightAction) {
        this.buttonRightAction = buttonRightAction;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
