/*
 * Declares the asynchronous data operations for acceptance, rectification and hot-work records.
 * Every method returns nothing and delivers its result through the DataCallBack passed last, so
 * callers must handle results inside the callback rather than from a return value.
 */
package cn.dorbetec.module.ccbim.acceptance.responity;

import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceFilterData;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceListFilterRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyFilterData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyProbremItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyStatisticsData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;

import com.sytevio.wq.data.DataCallBack;

import java.util.HashMap;
import java.util.List;

public interface IAcceptanceResponity {

    void getAcceptanceList(HashMap<String, Object> params, Integer isApp, AcceptanceListFilterRequest request, DataCallBack<List<RectifyListItem>> callBack);

    void getRectifyProblemList(int officeId, DataCallBack<List<RectifyProbremItem>> callBack);

    /**
     * The callback receives a list of lists rather than a flat list. The implementation fills it
     * with two lists fetched together, so callers read each list by its index.
     */
    void getRectifyUnitList(int officeId, int fieldType, DataCallBack<List<List<RectifyUnitItem>>> callBack);

    void getRectifyUnitMoreList(int officeId, int fieldType, DataCallBack<List<RectifyUnitItem>> callBack);

    void getRectifyStatistics(int officeId, DataCallBack<RectifyStatisticsData> callback);

    void getRectifyFilterData(int officeId, int fieldType, DataCallBack<RectifyFilterData> callback);

    void modify(RectifyRequest data, DataCallBack callback);

    void detail(int id, DataCallBack<RectifyDetailData> callback);

    /**
     * The files in filePaths are uploaded before the approval request is sent. The callback gets
     * the whole raw result, so it takes an untyped DataCallBack.
     */
    void rectifyApprove(HashMap<String, Object> params, List<String> filePaths, DataCallBack callback);

    void getAcceptanceFilterData(int officeId, int checkType, int fieldType, DataCallBack<AcceptanceFilterData> callback);

    void getAcceptanceStatistics(int officeId, int checkType, DataCallBack<RectifyStatisticsData> callback);

    void hotworkDetail(int id, int isApp, DataCallBack<RectifyDetailData> callback);

    void hotworkCheckAdd(HashMap<String, Object> params, List<String> filePaths, DataCallBack callback);
}
