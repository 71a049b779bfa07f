// Stand-in for XCL-Charts (org.xclcharts): formats an axis label.
package org.xclcharts.common;

public interface IFormatterTextCallBack {
    String textFormatter(String value);
}
