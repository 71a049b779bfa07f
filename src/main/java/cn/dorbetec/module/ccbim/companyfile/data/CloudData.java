package cn.dorbetec.module.ccbim.companyfile.data;

import com.sytevio.wq.data.BaseData;

public class CloudData extends BaseData {
    private String name;
    private String classification;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

}
