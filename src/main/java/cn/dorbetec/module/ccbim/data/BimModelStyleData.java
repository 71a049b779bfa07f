/*
 * Pairs a String modelName with an int id through plain accessors. An unset id reads 0 and an
 * unset name reads null.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;

public class BimModelStyleData extends BaseData {
    private String modelName;
    private int id;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
