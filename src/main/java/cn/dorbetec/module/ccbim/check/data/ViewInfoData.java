/*
 * Adds no fields or methods; everything it has comes from BaseData.
 */
package cn.dorbetec.module.ccbim.check.data;

import com.sytevio.wq.data.BaseData;

public class ViewInfoData extends BaseData {
}
