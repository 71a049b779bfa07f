/*
 * Describes a video platform by an int id, a name and a type, stored and returned as given by
 * plain getters and setters over BaseData.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class VideoPlatform extends BaseData {
    private int platformId;
    private String platformName;
    /**
     * Kept as text, matching PlatformEnum.getType() values such as "1" rather than the int from
     * getId().
     */
    private String platformType;

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
