/*
 * Holds a single position name string.
 */
package cn.dorbetec.inspect.data;

public class WorkerPosition {
    private String positionName;

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

}
