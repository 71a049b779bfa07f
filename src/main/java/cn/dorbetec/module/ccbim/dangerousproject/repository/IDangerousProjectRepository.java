/*
 * Declares the asynchronous data calls behind the dangerous-project screen: a filtered project
 * list and summary statistics. Both return their results through a DataCallBack instead of a
 * return value.
 */
package cn.dorbetec.module.ccbim.dangerousproject.repository;

import cn.dorbetec.module.ccbim.dangerousproject.data.DangerousPorjectData;
import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramStatsData;

import com.sytevio.wq.data.DataCallBack;

import java.util.HashMap;
import java.util.List;

/**
 * Implementations deliver results only through the callbacks, so callers must not expect data when
 * these methods return.
 */
public interface IDangerousProjectRepository {
    /**
     * The params map is passed unchanged as the request query, so its keys are whatever the
     * server's list endpoint accepts.
     */
    void safeprogramList(HashMap<String, Object> params, DataCallBack<List<DangerousPorjectData>> callBack);

    /**
     * The id and type pair selects which statistics summary the server returns.
     */
    void safeprogramStats(int id, int type, DataCallBack<SafeProgramStatsData> callBack);
}
