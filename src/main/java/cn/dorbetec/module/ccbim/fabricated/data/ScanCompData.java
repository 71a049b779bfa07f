/*
 * Plain holder pairing a component id with a project id, both strings set and read through the
 * accessors.
 */
package cn.dorbetec.module.ccbim.fabricated.data;

public class ScanCompData {

    private String compId;

    private String proId;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}
