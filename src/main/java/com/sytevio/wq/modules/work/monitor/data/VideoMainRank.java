/*
 * Holds two lists of VideoAnalyseData. Nothing here sorts them or limits their length to five, and
 * both stay null until set.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

public class VideoMainRank {

    private List<VideoAnalyseData> topFive;
    private List<VideoAnalyseData> lowFive;

    public List<VideoAnalyseData> getTopFive() {
        return topFive;
    }

    public void setTopFive(List<VideoAnalyseData> topFive) {
        this.topFive = topFive;
    }

    public List<VideoAnalyseData> getLowFive() {
        return lowFive;
    }

    public void setLowFive(List<VideoAnalyseData> lowFive) {
        this.lowFive = lowFive;
    }
}
