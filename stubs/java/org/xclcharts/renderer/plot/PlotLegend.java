// Stand-in for XCL-Charts (org.xclcharts): the legend switch.
package org.xclcharts.renderer.plot;

public class PlotLegend {

    private boolean visible;

    public void show() {
        visible = true;
    }
}
