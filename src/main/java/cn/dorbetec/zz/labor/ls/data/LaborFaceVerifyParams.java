/*
 * Request parameters that add a person's name and ID-card number to the common ServiceParams
 * fields, both null until set.
 */
package cn.dorbetec.zz.labor.ls.data;

import com.sytevio.wq.component.utils.request.ServiceParams;

public class LaborFaceVerifyParams extends ServiceParams {
    private String name;
    private String idCard;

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

    private static final long serialVersionUID = 1L;
    
    public LaborFaceVerifyParams() {
        super();
    }
    
    /**
     * Hands itype straight to the ServiceParams constructor.
     */
    public LaborFaceVerifyParams(Integer itype) {
        super(itype);
    }
    
}
