/*
 * Plain data for one cell, told apart by the int viewType rather than by subclass. It defaults to
 * PLUG's code, so a no-arg instance is a plugin cell.
 */
package com.sytevio.wq.modules.work.assist;

/**
 * A cell of the work tab's app box: one of the user's plugins (PLUG) or the "more" cell (MORE)
 * that opens the list of all plugins.
 */
public class UiPlugData {

    /**
     * Codes stored in viewType: PLUG is 1 and MORE is 2. Compare getViewType() with val(), not
     * with the constant itself.
     */
    public enum ViewType {
        PLUG(1), MORE(2);

        private final int val;

        ViewType(int val) {
            this.val = val;
        }

        public int val() {
            return val;
        }
    }

    private int viewType = ViewType.PLUG.val();
    private String plugNo;
    private String plugName;
    private String plugUrl;
    private String plugLogo;

    public UiPlugData() {
    }

    /**
     * Takes the raw int, so pass ViewType.MORE.val() and not an ordinal; nothing here checks the
     * value.
     */
    public UiPlugData(int viewType, String plugNo, String plugName, String plugUrl, String plugLogo) {
        this.viewType = viewType;
        this.plugNo = plugNo;
        this.plugName = plugName;
        this.plugUrl = plugUrl;
        this.plugLogo = plugLogo;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getPlugNo() {
        return plugNo;
    }

    public void setPlugNo(String plugNo) {
        this.plugNo = plugNo;
    }

    public String getPlugName() {
        return plugName;
    }

    public void setPlugName(String plugName) {
        this.plugName = plugName;
    }

    public String getPlugUrl() {
        return plugUrl;
    }

    public void setPlugUrl(String plugUrl) {
        this.plugUrl = plugUrl;
    }

    public String getPlugLogo() {
        return plugLogo;
    }

    public void setPlugLogo(String plugLogo) {
        this.plugLogo = plugLogo;
    }
}
