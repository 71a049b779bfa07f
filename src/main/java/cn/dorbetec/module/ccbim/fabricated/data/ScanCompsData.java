package cn.dorbetec.module.ccbim.fabricated.data;

import com.sytevio.wq.data.BaseData;

public class ScanCompsData extends BaseData {
    public ScanCompsData() {
    }

    public ScanCompsData(String status, String statusName, int num) {
        this.status = status;
        this.statusName = statusName;
        this.num = num;
    }

    private String status;
    private int num;
    private String statusName;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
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
