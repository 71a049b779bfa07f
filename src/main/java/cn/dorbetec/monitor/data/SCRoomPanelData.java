/*
 * Carries one temperature and humidity reading with optional upper and lower thresholds for each,
 * as plain getters and setters. The thresholds are boxed Integer, so a missing one stays null,
 * while the readings are primitive floats that default to 0 when never set.
 */
package cn.dorbetec.monitor.data;

/**
 * 风电房环境检测实体
 */
public class SCRoomPanelData {

    /**
     * Null when absent; unboxing it, for example by comparing it with a float reading, throws
     * NullPointerException, so check for null first.
     */
    private Integer maxTempThreshold;       //室内温度上限阈值，如果有值显示
    private Integer minTempThreshold;       //室内温度下限阈值，如果有值显示
    /**
     * Primitive, so a missing reading cannot be told apart from 0.0.
     */
    private float humid;                    //湿度
    private Integer maxHumidThreshold;      //室内湿度上限阈值，如果有值显示
    private Integer minHumidThreshold;      //室内湿度下限阈值，如果有值显示
    private float temp;                     //温度

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }

    public Integer getMinHumidThreshold() {
        return minHumidThreshold;
    }

    public void setMinHumidThreshold(Integer minHumidThreshold) {
        this.minHumidThreshold = minHumidThreshold;
    }

    public Integer getMinTempThreshold() {
        return minTempThreshold;
    }

    public void setMinTempThreshold(Integer minTempThreshold) {
        this.minTempThreshold = minTempThreshold;
    }

    public float getHumid() {
        return humid;
    }

    public void setHumid(float humid) {
        this.humid = humid;
    }

    /**
     * May return null; see the note on the field.
     */
    public Integer getMaxTempThreshold() {
        return maxTempThreshold;
    }

    public void setMaxTempThreshold(Integer maxTempThreshold) {
        this.maxTempThreshold = maxTempThreshold;
    }

    public Integer getMaxHumidThreshold() {
        return maxHumidThreshold;
    }

    public void setMaxHumidThreshold(Integer maxHumidThreshold) {
        this.maxHumidThreshold = maxHumidThreshold;
    }

}
