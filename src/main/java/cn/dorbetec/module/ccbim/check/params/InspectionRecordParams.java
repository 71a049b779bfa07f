/*
 * Holds the parameters for a service request: an int type plus stage, participants and list text.
 * The one-argument constructor passes a service number on to the ServiceParams base.
 */
package cn.dorbetec.module.ccbim.check.params;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class InspectionRecordParams extends ServiceParams {

    /**
     * This is a primitive int, so it reads 0 until setcType is called.
     */
    private int cType;

    /**
     * 验收阶段
     */
    private String stage;
    /**
     * 参与人员
     */
    private String participants;
    /**
     * 列表
     */
    private String list;

    public InspectionRecordParams() {
    }

    public InspectionRecordParams(Integer wqServiceNo) {
        super(wqServiceNo);
    }

    public int getcType() {
        return cType;
    }

    public void setcType(int cType) {
        this.cType = cType;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
