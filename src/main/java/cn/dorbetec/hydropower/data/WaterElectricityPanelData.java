/*
 * Combines one water and one electricity WaterElectricityData for the energy analysis panel, with
 * the permission flag inherited from BasePanelData. Both data getters lazily create and store an
 * empty instance, so they never return null.
 */
package cn.dorbetec.hydropower.data;

import com.sytevio.wq.data.BasePanelData;

/**
 * 能耗分析面板数据
 */

public class WaterElectricityPanelData extends BasePanelData {

    public WaterElectricityPanelData (){

    }

    /**
     * Only sets the inherited permission flag; both data fields stay null until first read.
     */
    public WaterElectricityPanelData (boolean isPermission) {
        setPermission(isPermission);
    }


    /**
     * Defaults to 1 rather than 0, so a panel whose type is never set still carries 1.
     */
    private int type = 1;
    private WaterElectricityData waterData;
    private WaterElectricityData electricityData;

    public WaterElectricityData getWaterData() {
        if(waterData == null){
            waterData = new WaterElectricityData();
        }
        return waterData;
    }

    public void setWaterData(WaterElectricityData waterData) {
        this.waterData = waterData;
    }

    public WaterElectricityData getElectricityData() {
        if(electricityData == null){
            electricityData = new WaterElectricityData();
        }
        return electricityData;
    }

    public void setElectricityData(WaterElectricityData electricityData) {
        this.electricityData = electricityData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
