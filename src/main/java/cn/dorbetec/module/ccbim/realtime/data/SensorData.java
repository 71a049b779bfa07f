/*
 * One sensor reading: a long time plus axis, smoke, temperature and humidity values kept as
 * strings. Callers parse these values and must handle null for any field that was never set.
 */
package cn.dorbetec.module.ccbim.realtime.data;

import com.sytevio.wq.data.BaseData;

public class SensorData extends BaseData {
    /**
     * Stored as a raw long and reads 0 when unset.
     */
    private long time;
    private String xaxis;
    private String yaxis;
    private String zaxis;
    private String smoke;
    private String temperature;
    private String humidity;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getXaxis() {
        return xaxis;
    }

    public void setXaxis(String xaxis) {
        this.xaxis = xaxis;
    }

    public String getYaxis() {
        return yaxis;
    }

    public void setYaxis(String yaxis) {
        this.yaxis = yaxis;
    }

    public String getZaxis() {
        return zaxis;
    }

    public void setZaxis(String zaxis) {
        this.zaxis = zaxis;
    }

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public void setHumidity(String humidity) {
        this.humidity = humidity;
    }

}
