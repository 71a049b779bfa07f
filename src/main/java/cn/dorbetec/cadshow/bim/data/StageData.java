/*
 * Pairs a stage's name with its id. MobileSurfaceActivity keeps a list of these, and stageId stays
 * null until set.
 */
package cn.dorbetec.cadshow.bim.data;

import com.sytevio.wq.data.BaseData;

public class StageData extends BaseData {
    private String stageName;
    private Integer stageId;

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public Integer getStageId() {
        return stageId;
    }

    public void setStageId(Integer stageId) {
        this.stageId = stageId;
    }

}
