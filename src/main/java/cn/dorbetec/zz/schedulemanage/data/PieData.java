/*
 * Holds an id, a name and an Integer count, each with a plain getter and setter, on top of
 * BaseData.
 */
package cn.dorbetec.zz.schedulemanage.data;

import com.sytevio.wq.data.BaseData;

public class PieData extends BaseData {

    private String pieId;
    /**
     * Boxed Integer, so it stays null until set; unboxing it while null throws
     * NullPointerException.
     */
    private Integer num;
    private String pieName;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getPieId() {
        return pieId;
    }

    public void setPieId(String pieId) {
        this.pieId = pieId;
    }

    public String getPieName() {
        return pieName;
    }

    public void setPieName(String pieName) {
        this.pieName = pieName;
    }
}
