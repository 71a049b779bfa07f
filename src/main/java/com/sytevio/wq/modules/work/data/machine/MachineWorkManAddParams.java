/*
 * Parameters for adding a machine worker on top of WorkProjectParams: certificationActhor, date,
 * id, operationDate, operationNum, type, typeId and wkId. Every field, dates included, is a String
 * stored and returned untouched, so any formatting or parsing happens outside this class.
 */
package com.sytevio.wq.modules.work.data.machine;

import com.sytevio.wq.modules.work.data.WorkProjectParams;

public class MachineWorkManAddParams extends WorkProjectParams {
    public MachineWorkManAddParams(Integer itype) {
        super(itype);
    }

    public MachineWorkManAddParams() {
    }

    /**
     * The spelling certificationActhor is shared by the field, the getter and the setter. Renaming
     * any one of them changes the property name that accessor-based tools see.
     */
    private String certificationActhor;
    private String date;
    private String id;
    private String operationDate;
    private String operationNum;
    /**
     * type and typeId are strings here, while MachineManClassData keeps its type and typeId as
     * Integer, so convert values when moving them between the two.
     */
    private String type;
    private String typeId;
    private String wkId;

    public String getCertificationActhor() {
        return certificationActhor;
    }

    public void setCertificationActhor(String certificationActhor) {
        this.certificationActhor = certificationActhor;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOperationDate(String operationDate) {
        this.operationDate = operationDate;
    }

    public void setOperationNum(String operationNum) {
        this.operationNum = operationNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setWkId(String wkId) {
        this.wkId = wkId;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getOperationDate() {
        return operationDate;
    }

    public String getOperationNum() {
        return operationNum;
    }

    public String getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getWkId() {
        return wkId;
    }
}
