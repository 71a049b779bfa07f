package cn.dorbetec.zz.base.data;

/**
 * An organization of the observed library with the number of members who joined it.
 */
public class ObsOrganizationData {

    private Integer joinCount;

    public Integer getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(Integer joinCount) {
        this.joinCount = joinCount;
    }
}
