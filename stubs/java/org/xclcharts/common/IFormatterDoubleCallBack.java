// Stand-in for XCL-Charts (org.xclcharts): formats a data label.
package org.xclcharts.common;

public interface IFormatterDoubleCallBack {
    String doubleFormatter(Double value);
}
