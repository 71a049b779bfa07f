/*
 * Groups one required-field row for display: its label, icon and message TextViews, a configured
 * flag and a hint message. A single object can then be passed around per field.
 */
package com.sytevio.wq.modules.work.data;

import android.widget.TextView;

public class RequiredFieldsViewData {

    /**
     * The three views are final and fixed at construction; only isMustConfig and msgHnit can
     * change afterwards.
     */
    private final TextView labelTextView;//标签
    /**
     * False until setMustConfig is called.
     */
    private boolean isMustConfig;//客户是否配置
    private final TextView iconTextView;//icon设置
    private final TextView msgTextView;//msg设置
    private String msgHnit;//提示msg

    public RequiredFieldsViewData(TextView labelTextView, TextView iconTextView, TextView msgTextView) {
        this.labelTextView = labelTextView;
        this.iconTextView = iconTextView;
        this.msgTextView = msgTextView;
    }

    public TextView getLabelTextView() {
        return labelTextView;
    }

    public TextView getIconTextView() {
        return iconTextView;
    }

    public TextView getMsgTextView() {
        return msgTextView;
    }

    public boolean isMustConfig() {
        return isMustConfig;
    }

    public void setMustConfig(boolean mustConfig) {
        isMustConfig = mustConfig;
    }

    public String getMsgHnit() {
        return msgHnit;
    }

    public void setMsgHnit(String msgHnit) {
        this.msgHnit = msgHnit;
    }
}
