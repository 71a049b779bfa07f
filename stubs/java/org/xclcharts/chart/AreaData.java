// Stand-in for XCL-Charts (org.xclcharts): one area series; keeps what it is handed.
package org.xclcharts.chart;

import org.xclcharts.renderer.XEnum;

import java.util.List;

public class AreaData {

    private final String key;
    private final List<Double> linePoint;
    private final int lineColor;
    private final int dotColor;
    private final int areaFillColor;
    private boolean applayGradient;
    private XEnum.DotStyle dotStyle = XEnum.DotStyle.DOT;

    public AreaData(String key, List<Double> dataSeries, int lineColor, int dotColor, int areaFillColor) {
        this.key = key;
        this.linePoint = dataSeries;
        this.lineColor = lineColor;
        this.dotColor = dotColor;
        this.areaFillColor = areaFillColor;
    }

    public List<Double> getLinePoint() {
        return linePoint;
    }

    public void setApplayGradient(boolean applayGradient) {
        this.applayGradient = applayGradient;
    }

    public void setDotStyle(XEnum.DotStyle style) {
        dotStyle = style;
    }
}
