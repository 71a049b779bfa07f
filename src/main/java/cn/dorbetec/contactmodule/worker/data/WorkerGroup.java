/*
 * Holds one team as a row of the worker_group table, keyed by the @Id field gId, with six String
 * fields behind plain accessors.
 */
package cn.dorbetec.contactmodule.worker.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

/**
 * A work group (team) of a project.
 */
@Table(name = "worker_group")
public class WorkerGroup extends BaseData {

    private static final long serialVersionUID = 1L;

    private String cId;
    @Id
    private String gId;
    private String name;
    private String companyName;
    private String pjId;
    private String gCoId;

    /**
     * getcId keeps the lower case after get, so JavaBeans introspection yields the property cId,
     * matching the field. The same holds for getgId and getgCoId.
     */
    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getgId() {
        return gId;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPjId() {
        return pjId;
    }

    public void setPjId(String pjId) {
        this.pjId = pjId;
    }

    public String getgCoId() {
        return gCoId;
    }

    public void setgCoId(String gCoId) {
        this.gCoId = gCoId;
    }
}
