/*
 * Names a work type: workName with a boxed workType that stays null when unset.
 */
package cn.dorbetec.zz.dangerwork.livedata;

public class DwHomeData {
    private String workName;
    private Integer workType;

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public Integer getWorkType() {
        return workType;
    }

    public void setWorkType(Integer workType) {
        this.workType = workType;
    }

}
