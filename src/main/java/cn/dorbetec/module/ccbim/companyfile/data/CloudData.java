/*
 * Holds a String name and an int classification through plain accessors. Because classification is
 * primitive, an unset instance reports 0.
 */
package cn.dorbetec.module.ccbim.companyfile.data;

import com.sytevio.wq.data.BaseData;

public class CloudData extends BaseData {
    private String name;
    private int classification;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getClassification() {
        return classification;
    }

    public void setClassification(int classification) {
        this.classification = classification;
    }

}
