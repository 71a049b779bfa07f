/*
 * Pairs a panel's view type with the layout resource used for that panel. Both are plain ints set
 * through the constructor or the setters.
 */
package cn.dorbetec.commonmodule.data;

/**
 * 面板 ViewType 与其布局
 */
public class WorkTypeXml {
    private int panelType;
    private int xmlResource;

    /**
     * Leaves both values at 0 until the setters run.
     */
    public WorkTypeXml() {
    }

    public WorkTypeXml(int panelType, int xmlResource) {
        this.panelType = panelType;
        this.xmlResource = xmlResource;
    }

    public void setPanelType(int panelType) {
        this.panelType = panelType;
    }

    public void setXmlResource(int xmlResource) {
        this.xmlResource = xmlResource;
    }

    public int getPanelType() {
        return panelType;
    }

    public int getXmlResource() {
        return xmlResource;
    }
}
