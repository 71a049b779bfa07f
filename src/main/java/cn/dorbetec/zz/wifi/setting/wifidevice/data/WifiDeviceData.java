/*
 * One WiFi device: equipmentId, equipmentName, serialNumber and wifiName, all String and null
 * until set. It is Serializable with only String fields, so it can go whole into an Intent extra.
 * WifiDeviceParams has the same four fields for requests.
 */
package cn.dorbetec.zz.wifi.setting.wifidevice.data;

import java.io.Serializable;

public class WifiDeviceData implements Serializable {
    private String equipmentId;
    private String equipmentName;
    private String serialNumber;
    private String wifiName;

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

}
