/*
 * Mutable holder that pairs an int event level with a string value for that level, with plain
 * accessors and no validation.
 */
package cn.dorbetec.zz.safetystart.pi.data;

public class BehaviorData {
    private int eventLevel;
    private String levelValue;

    public int getEventLevel() {
        return eventLevel;
    }

    public void setEventLevel(int eventLevel) {
        this.eventLevel = eventLevel;
    }

    public String getLevelValue() {
        return levelValue;
    }

    public void setLevelValue(String levelValue) {
        this.levelValue = levelValue;
    }
}
