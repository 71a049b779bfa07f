/*
 * Pairs an int resultCode with a String collectionId through plain accessors. An unset resultCode
 * reads 0 and cannot be told apart from an explicit 0.
 */
package cn.dorbetec.module.ccbim.data;

import com.sytevio.wq.data.BaseData;

public class MemberCheckData extends BaseData {
    private int resultCode;
    private String collectionId;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

}
