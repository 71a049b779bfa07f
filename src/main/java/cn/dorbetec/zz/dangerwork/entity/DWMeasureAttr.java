/*
 * Wraps a single staticType string, which stays null until setStaticType is called.
 */
package cn.dorbetec.zz.dangerwork.entity;

public class DWMeasureAttr {

    private String staticType;

    public void setStaticType(String staticType) {
        this.staticType = staticType;
    }

    public String getStaticType() {
        return staticType;
    }
}
