// Stand-in for XCL-Charts (org.xclcharts): the value axis; keeps its range and label formatter.
package org.xclcharts.renderer.axis;

import org.xclcharts.common.IFormatterTextCallBack;

public class DataAxis extends Axis {

    private double axisMax;
    private double axisSteps;
    private IFormatterTextCallBack labelFormatter;

    public void setAxisMax(double max) {
        axisMax = max;
    }

    public void setAxisSteps(double steps) {
        axisSteps = steps;
    }

    public void setLabelFormatter(IFormatterTextCallBack formatter) {
        labelFormatter = formatter;
    }
}
