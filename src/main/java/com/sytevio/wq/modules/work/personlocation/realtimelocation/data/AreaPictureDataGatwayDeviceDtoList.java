/*
 * Describes one gateway device placed on an area picture: its MAC address, a position label, a
 * count, and x and y coordinates held as floats.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.data;

import com.sytevio.wq.data.BaseData;

public class AreaPictureDataGatwayDeviceDtoList extends BaseData {
    private int count;
    private String deviceMac;
    private String position;
    /**
     * Being primitives, the coordinates and the count default to 0 when unset. The accessors keep
     * a lower-case x and y, as getxCoord and setyCoord.
     */
    private float xCoord;
    private float yCoord;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public float getxCoord() {
        return xCoord;
    }

    public float getyCoord() {
        return yCoord;
    }

    public void setxCoord(float xCoord) {
        this.xCoord = xCoord;
    }

    public void setyCoord(float yCoord) {
        this.yCoord = yCoord;
    }
}
