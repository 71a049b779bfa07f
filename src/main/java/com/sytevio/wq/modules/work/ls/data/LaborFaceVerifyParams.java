package com.sytevio.wq.modules.work.ls.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

/**
 * A face check of a worker's photo against the name and identity number.
 */
public class LaborFaceVerifyParams extends ServiceParams {

    private String name;
    private String idCard;

    public LaborFaceVerifyParams() {
    }

    public LaborFaceVerifyParams(Integer itype) {
        super(itype);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
