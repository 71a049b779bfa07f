/*
 * Describes one recorded route. It has start and end addresses and times, a mileage, and the list
 * of positions along the way as PositionData entries.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import com.sytevio.wq.data.BaseData;
import java.util.List;

public class LineData extends BaseData {
    private String endAddress;
    /**
     * The start and end times and the mileage are kept as strings; nothing here parses them or
     * checks their format.
     */
    private String endTime;
    /**
     * These are the trajectory points in the order they were received. The list is null when no
     * track was given, so check it before iterating.
     */
    private List<PositionData> gpsPositionTrajectoryDtoList;
    private String mileage;
    private String startAddress;
    private String startTime;

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<PositionData> getGpsPositionTrajectoryDtoList() {
        return gpsPositionTrajectoryDtoList;
    }

    public void setGpsPositionTrajectoryDtoList(List<PositionData> gpsPositionTrajectoryDtoList) {
        this.gpsPositionTrajectoryDtoList = gpsPositionTrajectoryDtoList;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
