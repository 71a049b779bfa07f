/*
 * Declares lookups of project members and department trees whose results come back through
 * DataCallBack rather than as return values.
 */
package cn.dorbetec.module.ccbim.rectify.responity;

import cn.dorbetec.module.ccbim.rectify.data.BimProjecctMemberItem;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.sytevio.wq.data.DataCallBack;

import java.util.List;

public interface IRectifyMemberResponity {
   void getProjectMember(int type, int isReal, int memberType, DataCallBack<List<BimProjecctMemberItem>> callBack);

   void getProjectDept(int type, int isReal,  int deptId,boolean isAll, String mMId,DataCallBack<List<ExpandItemData>> callBack);
}
