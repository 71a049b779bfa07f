/*
 * Holds an id, a downFaceId, an object string and a list of PollingFaceListData driver records, on
 * top of BaseData.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class PollingFaceData extends BaseData {
    private String object;
    private String id;
    private String downFaceId;
    /**
     * Starts as an empty ArrayList, so a new object returns a usable list. setDriverRecords stores
     * its argument unchanged, though, so passing null makes later getDriverRecords calls return
     * null.
     */
    private List<PollingFaceListData> driverRecords = new ArrayList<>();

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public List<PollingFaceListData> getDriverRecords() {
        return driverRecords;
    }

    public void setDriverRecords(List<PollingFaceListData> driverRecords) {
        this.driverRecords = driverRecords;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDownFaceId() {
        return downFaceId;
    }

    public void setDownFaceId(String downFaceId) {
        this.downFaceId = downFaceId;
    }
}
