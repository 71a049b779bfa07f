/*
 * Declares no fields or methods, so its instances carry only what BaseData defines.
 */
package cn.dorbetec.module.ccbim.modelmodule.data;

import com.sytevio.wq.data.BaseData;

public class ProjectMsgData extends BaseData {
}
