package cn.dorbetec.commonmodule.data;

import com.sytevio.wq.data.BaseData;

/**
 * A classification entry (id and name) used by filter lists.
 */
public class ClassifyData extends BaseData {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
