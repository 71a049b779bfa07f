package cn.dorbetec.data;

import com.sytevio.wq.data.BaseData;

/**
 * The mode (company or project) the user last worked in.
 */
public class UserModeData extends BaseData {

    private static final long serialVersionUID = 1L;

    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
