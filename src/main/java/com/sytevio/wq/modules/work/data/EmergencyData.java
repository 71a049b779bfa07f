package com.sytevio.wq.modules.work.data;

import com.sytevio.utils.annotation.sqlite.Id;
import com.sytevio.utils.annotation.sqlite.Table;
import com.sytevio.wq.data.BaseData;

@Table(name = "emergency_data")
public class EmergencyData extends BaseData {
    private String coId;
    private String createId;
    @Id
    private String emergencyId;
    private Long gmtCreate;
    private String pjId;
    private String gCoId;

    public String getCoId() {
        return coId;
    }

    public String getCreateId() {
        return createId;
    }

    public String getEmergencyId() {
        return emergencyId;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public String getPjId() {
        return pjId;
    }

    public String getgCoId() {
        return gCoId;
    }
}
