/*
 * One project type, a name paired with an Integer id, kept as a serializable BaseData.
 */
package cn.dorbetec.commonmodule.data;

import com.sytevio.wq.data.BaseData;

/**
 * A project type of the project type list.
 */
public class ProjectTypeListResult extends BaseData {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * A boxed Integer, so an entry without an id stays null rather than 0.
     */
    private Integer id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
