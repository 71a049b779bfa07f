/*
 * Holds one quantity line: a family name, a pricing id, a quantity and its unit. quantity is a
 * String, so summing or comparing values needs parsing first. The unit is stored in its own field
 * rather than inside quantity.
 */
package cn.dorbetec.module.ccbim.modelmodule.data;

import com.sytevio.wq.data.BaseData;

public class FiveDQuantitiesData extends BaseData {
    private String familyName;
    private String pricingId;
    private String quantity;
    private String unit;

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getPricingId() {
        return pricingId;
    }

    public void setPricingId(String pricingId) {
        this.pricingId = pricingId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

}
