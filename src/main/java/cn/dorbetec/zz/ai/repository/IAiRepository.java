/*
 * Declares the AI module's asynchronous data queries and the push-setting call. Each method takes
 * its inputs (a filter map, an explicit point number with classify and day, or an account with
 * paging values) and returns nothing. Results arrive later through the DataCallBack passed in.
 * Where an int sits beside the map, AiRepositoryImpl passes it on as the server's request order
 * code, so the caller chooses which operation answers.
 */
package cn.dorbetec.zz.ai.repository;

import cn.dorbetec.zz.ai.data.AIProductList;
import cn.dorbetec.zz.ai.data.AITodayCamera;
import cn.dorbetec.zz.ai.data.AiCameraListData;
import cn.dorbetec.zz.ai.data.AiEyePushData;
import cn.dorbetec.zz.ai.data.AiMessageSetListData;
import cn.dorbetec.zz.ai.data.AiProjectListItemData;
import cn.dorbetec.zz.ai.data.AiSnapRecordListData;
import cn.dorbetec.zz.ai.data.AiSnapRecordTotalData;
import cn.dorbetec.zz.ai.data.AiSnapStatisticsData;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import java.util.List;
import java.util.Map;

/**
 * Results differ by method: AiRepositoryImpl swaps an empty list in for most list queries, but
 * getAiCameraList and queryProductList forward the server list as is. getAiStatistics and
 * queryTodayCamera forward a single object.
 */
public interface IAiRepository {

    /**
     * 获取AI 启禁配置列表
     */
    void getAiSetList(Map<String, Object> filterMap,int type, DataCallBack<List<AiMessageSetListData>> dataCallBack);

    /**
     * 获取AI 监控点位列表
     */
    void getAiCameraList(Map<String, Object> filterMap, DataCallBack<List<AiCameraListData>> dataCallBack);

    /**
     * 获取项目列表
     */
    void getAiProjectList(Map<String, Object> filterMap, DataCallBack<List<AiProjectListItemData>> dataCallBack);

    /**
     * AI配置消息推送
     */
    void setAiMsgPush(Map<String, Object> filterMap, DataCallBack<BaseResult> baseResult);

    /**
     * 获取AI消息列表
     */
    void getAiMsgList(Map<String, Object> filterMap, DataCallBack<List<AiEyePushData>> dataCallBack);

    /**
     * 获取项目过滤列表
     */
    void getAiProjectFilterList(Map<String, Object> objectMap, int type, DataCallBack<List<AiProjectListItemData>> dataCallBack);

    /**
     * 查询预警项目
     */
    void getAiProjectAlarmList(Map<String, Object> filterMap, DataCallBack<List<AiProjectListItemData>> dataCallBack);

    /**
     * 查询当日项目算法统计
     */
    void getAiStatistics(Map<String, Object> filterMap, DataCallBack<AiSnapStatisticsData> aiSnapStatisticsData);

    /**
     * 统计每次抓拍的预警次数
     */
    void getAiAlarmTotal(String pointNo, int classify, String day, DataCallBack<List<AiSnapRecordTotalData>> dataCallBack);

    /**
     * 查询每次抓拍的预警次数
     */
    void getAiAlarm(String pointNo, int classify, String day, DataCallBack<List<AiSnapRecordListData>> dataCallBack);

    /**
     * Fetches today's camera data for an account as one AITodayCamera object; order is passed
     * through unchanged to the API call.
     */
    void queryTodayCamera(String accountNo, int order, DataCallBack<AITodayCamera> dataCallBack);

    /**
     * query product list
     */
    void queryProductList(String accountNo, int offset, int limit, DataCallBack<List<AIProductList>>  dataCallBack);
}
