/*
 * A filter option bean: a name, a type id and a checked flag. The three-argument constructor sets
 * all three fields; otherwise the flag defaults to false.
 */
package cn.dorbetec.module.ccbim.record.data;

import com.sytevio.wq.data.BaseData;

public class CommonSaiXuanData extends BaseData {
    public CommonSaiXuanData() {
    }

    public CommonSaiXuanData(String name, String typeId, boolean bCheck) {
        this.name = name;
        this.typeId = typeId;
        this.bCheck = bCheck;
    }

    private String name;
    private String typeId;
    /**
     * A plain flag; toggling it, or keeping one choice per group, is left to callers.
     */
    private boolean bCheck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public boolean isbCheck() {
        return bCheck;
    }

    public void setbCheck(boolean bCheck) {
        this.bCheck = bCheck;
    }

}
