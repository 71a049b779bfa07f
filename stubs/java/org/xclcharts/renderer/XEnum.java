// Stand-in for XCL-Charts (org.xclcharts): the option enums the app uses.
package org.xclcharts.renderer;

public class XEnum {

    public enum DotStyle {
        DOT, RING, TRIANGLE, RECT, PRISMATIC, X, CROSS, HIDE
    }

    public enum PanMode {
        HORIZONTAL, VERTICAL, FREE
    }
}
