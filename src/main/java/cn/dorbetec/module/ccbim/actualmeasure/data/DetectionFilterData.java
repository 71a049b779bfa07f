/*
 * Groups five lists of DetectionFilterInfosData (settings, floors, units, members and categories)
 * into one BaseData object, each with a plain getter and setter. None of the lists is initialized,
 * so each getter returns null until its setter is called or a deserializer fills the field.
 */
package cn.dorbetec.module.ccbim.actualmeasure.data;

import com.sytevio.wq.data.BaseData;

import java.util.List;

public class DetectionFilterData extends BaseData {
    /**
     * All five groups share the element type DetectionFilterInfosData, so entries from any group
     * can be handled by the same code.
     */
    private List<DetectionFilterInfosData>  settingVos;
    private List<DetectionFilterInfosData>  floorInfoVos;
    private List<DetectionFilterInfosData>  unitInfoVos;
    private List<DetectionFilterInfosData>  memberVos;
    private List<DetectionFilterInfosData>  categorys;
    public List<DetectionFilterInfosData> getSettingVos() {
        return settingVos;
    }

    public void setSettingVos(List<DetectionFilterInfosData> settingVos) {
        this.settingVos = settingVos;
    }

    public List<DetectionFilterInfosData> getFloorInfoVos() {
        return floorInfoVos;
    }

    public void setFloorInfoVos(List<DetectionFilterInfosData> floorInfoVos) {
        this.floorInfoVos = floorInfoVos;
    }

    public List<DetectionFilterInfosData> getUnitInfoVos() {
        return unitInfoVos;
    }

    public void setUnitInfoVos(List<DetectionFilterInfosData> unitInfoVos) {
        this.unitInfoVos = unitInfoVos;
    }

    public List<DetectionFilterInfosData> getMemberVos() {
        return memberVos;
    }

    public void setMemberVos(List<DetectionFilterInfosData> memberVos) {
        this.memberVos = memberVos;
    }

    public List<DetectionFilterInfosData> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<DetectionFilterInfosData> categorys) {
        this.categorys = categorys;
    }
}
