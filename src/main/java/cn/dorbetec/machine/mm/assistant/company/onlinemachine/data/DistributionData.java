/*
 * One region row for the online machine distribution list: a region label plus tower crane and
 * construction lifter counts. DistributionFt parses these from JSON; a null count hides that
 * cell's text and becomes 0 in the chart.
 */
package cn.dorbetec.machine.mm.assistant.company.onlinemachine.data;

import com.sytevio.wq.data.BaseData;

public class DistributionData extends BaseData {

    /*
     * 地区
     **/
    private String address;
    /**
     * 塔式起重机数量
     **/
    private Integer towerCraneSum;
    /*
     * 施工升降机数量
     **/
    private Integer constructionLifterSum;

    /**
     * The region label shown in the area column and used as the chart's x-axis label for this row.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getConstructionLifterSum() {
        return constructionLifterSum;
    }

    public void setConstructionLifterSum(Integer constructionLifterSum) {
        this.constructionLifterSum = constructionLifterSum;
    }

    public Integer getTowerCraneSum() {
        return towerCraneSum;
    }

    public void setTowerCraneSum(Integer towerCraneSum) {
        this.towerCraneSum = towerCraneSum;
    }
}
