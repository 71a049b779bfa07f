// Stand-in for XCL-Charts (org.xclcharts): the category axis.
package org.xclcharts.renderer.axis;

public class CategoryAxis extends Axis {
}
