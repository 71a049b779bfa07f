/*
 * Request parameters for training queries: ServiceParams plus status, type, way and role, all
 * String and null until set. Each constructor only hands off to ServiceParams, and the Integer one
 * passes its request type (itype) on unchanged.
 */
package cn.dorbetec.zz.training.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class TrainningNoteParams extends ServiceParams {
    private String trainingStatus;
    private String trainingType;
    private String trainingWay;
    private String role;

    public String getTrainingStatus() {
        return trainingStatus;
    }

    public void setTrainingStatus(String trainingStatus) {
        this.trainingStatus = trainingStatus;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }

    public String getTrainingWay() {
        return trainingWay;
    }

    public void setTrainingWay(String trainingWay) {
        this.trainingWay = trainingWay;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Fixing serialVersionUID at 1 keeps serialized instances readable across compatible changes
     * to the fields.
     */
    private static final long serialVersionUID = 1L;
    
    public TrainningNoteParams() {
        super();
    }
    
    public TrainningNoteParams(Integer itype) {
        super(itype);
    }
    
}
