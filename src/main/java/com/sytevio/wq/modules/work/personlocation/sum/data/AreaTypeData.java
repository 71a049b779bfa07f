/*
 * Holds one area row of the count-by-work-type response: its id, name, total headcount and six
 * per-trade counts, all kept as strings. SPSSActivity parses these as numbers to size the row's
 * bars and uses the largest memberCount as the common scale, so each count field must contain
 * numeric text.
 */
package com.sytevio.wq.modules.work.personlocation.sum.data;

import com.sytevio.wq.data.BaseData;

public class AreaTypeData extends BaseData {
    /**
     * An empty or null id turns off tap-through to the area's location list.
     */
    private String areaId;
    private String areaName;
    /**
     * Parsed as an int for the filler bar and as a float when finding the maximum.
     */
    private String memberCount;// 人数
    private String steelBar;// 钢筋工人数
    private String woodworking;// 木工人数
    private String templater;// 模板工人数
    private String manager;// 管理人员人数
    private String handyman;// 杂工人数
    private String other;// 其它人数

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public String getSteelBar() {
        return steelBar;
    }

    public void setSteelBar(String steelBar) {
        this.steelBar = steelBar;
    }

    public String getWoodworking() {
        return woodworking;
    }

    public void setWoodworking(String woodworking) {
        this.woodworking = woodworking;
    }

    public String getTemplater() {
        return templater;
    }

    public void setTemplater(String templater) {
        this.templater = templater;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getHandyman() {
        return handyman;
    }

    public void setHandyman(String handyman) {
        this.handyman = handyman;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
