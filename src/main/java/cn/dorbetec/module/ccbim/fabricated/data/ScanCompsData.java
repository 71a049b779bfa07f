/*
 * Holds a status code, its name and a count num, extending BaseData.
 */
package cn.dorbetec.module.ccbim.fabricated.data;

import com.sytevio.wq.data.BaseData;

public class ScanCompsData extends BaseData {
    public ScanCompsData() {
    }

    /**
     * Sets all three fields. status is boxed and may be null, while num is a primitive int that
     * stays 0 under the no-argument constructor.
     */
    public ScanCompsData(Integer status, String statusName, int num) {
        this.status = status;
        this.statusName = statusName;
        this.num = num;
    }

    private Integer status;
    private int num;
    private String statusName;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

}
