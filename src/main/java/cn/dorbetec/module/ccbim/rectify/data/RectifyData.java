/*
 * Subclass of BaseData that adds no fields or methods of its own.
 */
package cn.dorbetec.module.ccbim.rectify.data;

import com.sytevio.wq.data.BaseData;

public class RectifyData extends BaseData {
}
