/*
 * One selectable filter entry with fields for a setting, a floor, a floor unit and a mid, plus its
 * own bSelect flag, so the selection state travels with the entry. Any field not set stays null,
 * or 0 and false for the primitives.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.sytevio.wq.data.BaseData;

public class DetectionFilterInfosData extends BaseData {
    private String name;
    private boolean bSelect;
    /**
     * An int, unlike the Integer settingId in SettingData, so it returns 0 when no setting was
     * given.
     */
    private int settingId;
    private String floorName;
    private String qsFloorId;
    private String unit;
    private String qsFloorUnitId;
    private String mid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isbSelect() {
        return bSelect;
    }

    public void setbSelect(boolean bSelect) {
        this.bSelect = bSelect;
    }

    public int getSettingId() {
        return settingId;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getQsFloorId() {
        return qsFloorId;
    }

    public void setQsFloorId(String qsFloorId) {
        this.qsFloorId = qsFloorId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getQsFloorUnitId() {
        return qsFloorUnitId;
    }

    public void setQsFloorUnitId(String qsFloorUnitId) {
        this.qsFloorUnitId = qsFloorUnitId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

}
