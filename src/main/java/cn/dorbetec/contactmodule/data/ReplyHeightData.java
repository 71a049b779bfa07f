package cn.dorbetec.contactmodule.data;

import com.sytevio.wq.data.BaseData;

/**
 * Height of a reply bar.
 */
public class ReplyHeightData extends BaseData {

    private static final long serialVersionUID = 1L;

    private Integer count;
    private String height;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
