/*
 * Contract for fetching safe-program data asynchronously: a list queried with a parameter map, and
 * stats for one action id and success flag, each delivered through a DataCallBack.
 */
package cn.dorbetec.module.ccbim.safeprogram.repository;

import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramData;
import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramStatsData;

import com.sytevio.wq.data.DataCallBack;

import java.util.HashMap;
import java.util.List;

public interface ISafeProgramRepository {
    void safeprogramList(HashMap<String, Object> params,DataCallBack<List<SafeProgramData>> callBack);

    void safeprogramStats(int actionId,int issuccess,DataCallBack<SafeProgramStatsData>  callBack);

}
