/*
 * Pairs an int icon with a text description. The no-arg constructor leaves icon at 0 and descri
 * null until the setters run.
 */
package cn.dorbetec.zz.dangerwork.entity;

public class DWBaseData {

    /**
     * 图片
     */
    private int icon;

    private String descri;

    public DWBaseData() {

    }

    public DWBaseData(int icon, String descri) {
        this.icon = icon;
        this.descri = descri;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setDescri(String descri) {
        this.descri = descri;
    }

    public int getIcon() {
        return icon;
    }

    public String getDescri() {
        return descri;
    }
}
