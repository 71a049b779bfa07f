/*
 * Declares the rectification data operations: statistics, the filtered list, unit hierarchy,
 * problems, filter options, modify, approve and detail. Every method returns void and hands its
 * result to the DataCallBack it is given.
 */
package cn.dorbetec.module.ccbim.rectify.responity;

import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyFilterData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListFilterRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyProbremItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyStatisticsData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;

import com.sytevio.wq.data.DataCallBack;

import java.util.HashMap;
import java.util.List;

public interface IRectifyResponity {
    void getRectifyStatistics(int projectId, DataCallBack<RectifyStatisticsData> callBack);

    /**
     * The query takes a raw parameter map together with a RectifyListFilterRequest, the type the
     * search fragment builds from selected options.
     */
    void getRectifyList(HashMap<String, Object> hashMap, RectifyListFilterRequest rectifyListFilterRequest, DataCallBack<List<RectifyListItem>> callBack);

    /**
     * Units come back grouped as a list of lists rather than a flat list.
     */
    void getRectifyUnitList(int parentId,int type,DataCallBack<List<List<RectifyUnitItem>>> callBack);

    void getRectifyUnitMoreList(int unitId, int type, DataCallBack<List<RectifyUnitItem>> callBack);

    void getRectifyProblemList(int rectifyId, DataCallBack<List<RectifyProbremItem>> callBack);

    void getRectifyFilterData(int type, int nType, DataCallBack<RectifyFilterData> callBack);

    void modify(RectifyRequest rectifyRequest, DataCallBack callBack);

    /**
     * Approval sends a parameter map together with the ids to act on.
     */
    void rectifyApprove(HashMap<String, Object> hashMap, List<String> recognizanceIds, DataCallBack callBack);

    void detail(int taskId, DataCallBack<RectifyDetailData> callBack);


}
