/*
 * Emergency record mapped by the project's sqlite annotations to the emergency_data table, keyed
 * by emergencyId.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "emergency_data")
public class EmergencyData extends BaseData {
    private String coId;
    private String createId;
    /**
     * Marked as the table's id column.
     */
    @Id
    private String emergencyId;
    /**
     * Long rather than long, so a missing creation time stays null.
     */
    private Long gmtCreate;
    private String pjId;
    private String gCoId;

    public String getCoId() {
        return coId;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getEmergencyId() {
        return emergencyId;
    }

    public void setEmergencyId(String emergencyId) {
        this.emergencyId = emergencyId;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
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
}
