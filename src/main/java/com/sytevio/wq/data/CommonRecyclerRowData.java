package com.sytevio.wq.data;

/**
 * One text row of an edit list: text the value shown, hint the empty text (such as "绑定" on a
 * row that binds an object), buttonText the label of the row's button; id is the id of the
 * picked object and extraData the picked object itself.
 */
public class CommonRecyclerRowData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String text;
    private String hint;
    private String buttonText;
    private Object id;
    private Object extraData;

    public CommonRecyclerRowData() {
    }

    public CommonRecyclerRowData(String text, String hint) {
        this.text = text;
        this.hint = hint;
    }

    /** A row of a picked object: its id (a driver's worker id, "platformId,videoId" of a camera), its text and hint. */
    public CommonRecyclerRowData(Object id, String text, String hint) {
        this(text, hint);
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }
}
