/*
 * A plain data holder for a VR id and a device SN, with getters and setters over BaseData and no
 * validation or derived state.
 */
package cn.dorbetec.zz.training.data;

import com.sytevio.wq.data.BaseData;

public class VRData extends BaseData {

    /**
     * VR的id
     */
    private String vrId;

    /**
     * 设备SN号
     */
    private String deviceSn;

    public String getVrId() {
        return vrId;
    }

    public void setVrId(String vrId) {
        this.vrId = vrId;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }
}
