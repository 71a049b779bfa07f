/*
 * Carries the filters of a training note request on top of ServiceParams: role, training status
 * and training type, all strings that start as null and are set one by one after construction.
 */
package com.sytevio.wq.modules.work.safetytraining.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class TrainningNoteParams extends ServiceParams {
    /**
     * Passes the request type on to ServiceParams.
     */
    public TrainningNoteParams(Integer itype) {
        super(itype);
    }

    /**
     * Relies on the no-argument ServiceParams constructor and passes no request type.
     */
    public TrainningNoteParams() {
    }

    private String role;
    private String trainingStatus;
    private String trainingType;

    public void setRole(String role) {
        this.role = role;
    }

    public void setTrainingStatus(String trainingStatus) {
        this.trainingStatus = trainingStatus;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }

    public String getRole() {
        return role;
    }

    public String getTrainingStatus() {
        return trainingStatus;
    }

    public String getTrainingType() {
        return trainingType;
    }
}
