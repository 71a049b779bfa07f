/*
 * Request parameters for WiFi device calls: the four WifiDeviceData fields on top of
 * ServiceParams, so a device can be copied field by field into a request. The constructors only
 * defer to ServiceParams, and the Integer one passes its request type along.
 */
package cn.dorbetec.zz.wifi.setting.wifidevice.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class WifiDeviceParams extends ServiceParams {
    private String wifiName;
    private String serialNumber;
    private String equipmentName;
    private String equipmentId;

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    /**
     * Fixing serialVersionUID at 1 keeps serialized instances readable across compatible changes
     * to the fields.
     */
    private static final long serialVersionUID = 1L;
    
    public WifiDeviceParams() {
        super();
    }
    
    public WifiDeviceParams(Integer itype) {
        super(itype);
    }
    
}
