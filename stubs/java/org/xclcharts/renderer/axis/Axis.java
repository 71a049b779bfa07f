// Stand-in for XCL-Charts (org.xclcharts): an axis; keeps the settings it is handed.
package org.xclcharts.renderer.axis;

import android.graphics.Paint;

public class Axis {

    private final Paint tickLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean axisLineVisible = true;
    private boolean tickMarksVisible = true;

    public Paint getTickLabelPaint() {
        return tickLabelPaint;
    }

    public void hideAxisLine() {
        axisLineVisible = false;
    }

    public void hideTickMarks() {
        tickMarksVisible = false;
    }
}
