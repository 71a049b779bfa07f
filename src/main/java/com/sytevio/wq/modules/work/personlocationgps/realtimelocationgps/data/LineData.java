package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class LineData extends BaseData {
    private String endAddress;
    private String endTime;
    private List<PositionData> gpsPositionTrajectoryDtoList;
    private String mileage;
    private String startAddress;
    private String startTime;

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<PositionData> getGpsPositionTrajectoryDtoList() {
        return gpsPositionTrajectoryDtoList;
    }

    public String getMileage() {
        return mileage;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartTime() {
        return startTime;
    }
}
