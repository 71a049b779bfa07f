// Stand-in for XCL-Charts (org.xclcharts): the plot's grid lines; keeps the settings it is handed.
package org.xclcharts.renderer.plot;

import android.graphics.Paint;

public class PlotGrid {

    private final Paint horizontalLinePaint = new Paint();
    private boolean horizontalLinesVisible;
    private boolean verticalLinesVisible;

    public void showHorizontalLines() {
        horizontalLinesVisible = true;
    }

    public void hideVerticalLines() {
        verticalLinesVisible = false;
    }

    public Paint getHorizontalLinePaint() {
        return horizontalLinePaint;
    }
}
