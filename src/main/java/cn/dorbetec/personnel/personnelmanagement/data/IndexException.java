/*
 * Carries allCount, ageCount and trainCount as Strings, so callers must parse them before doing
 * arithmetic and must handle null when a value was never set.
 */
package cn.dorbetec.personnel.personnelmanagement.data;

import com.sytevio.wq.data.BaseData;

public class IndexException extends BaseData {

    private String allCount;
    private String ageCount;
    private String trainCount;

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }

    public String getAgeCount() {
        return ageCount;
    }

    public void setAgeCount(String ageCount) {
        this.ageCount = ageCount;
    }

    public String getTrainCount() {
        return trainCount;
    }

    public void setTrainCount(String trainCount) {
        this.trainCount = trainCount;
    }

}
