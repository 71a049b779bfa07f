/*
 * A range as a start and an end int, both 0 when unset. The class does not check that the start is
 * at most the end.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import com.sytevio.wq.data.BaseData;

public class TitleLayerOverlay extends BaseData {
    private int rangeEnd;
    private int rangeStart;

    public int getRangeEnd() {
        return rangeEnd;
    }

    public void setRangeEnd(int rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public void setRangeStart(int rangeStart) {
        this.rangeStart = rangeStart;
    }
}
