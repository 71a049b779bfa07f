package cn.dorbetec.cadshow.relation.data;

import com.sytevio.wq.data.BaseData;

public class LabelData extends BaseData {
    private String color;
    private String name;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
