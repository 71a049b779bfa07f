/*
 * Pairs a numeric type id with its display name through plain getters and setters.
 */
package cn.dorbetec.module.ccbim.contract.data;

import com.sytevio.wq.data.BaseData;

public class ContractTypeData extends BaseData {
    /**
     * When never set, typeId reads as 0, the int default.
     */
    private int typeId;
    private String typeName;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
