/*
 * Adds no fields or methods of its own beyond what BaseData provides.
 */
package cn.dorbetec.module.ccbim.safeprogram.data;

import com.sytevio.wq.data.BaseData;

public class SafeProgramStatsData extends BaseData {
}
