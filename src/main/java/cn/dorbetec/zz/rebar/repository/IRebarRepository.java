/*
 * Declares asynchronous rebar data operations; no method returns a value, and each delivers its
 * result through the DataCallBack passed in.
 */
package cn.dorbetec.zz.rebar.repository;

import cn.dorbetec.zz.rebar.data.ModelVersionData;
import cn.dorbetec.zz.rebar.data.RebarDictData;
import cn.dorbetec.zz.rebar.data.RebarRecordData;
import cn.dorbetec.zz.rebar.data.request.RebarSearchRequest;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

/**
 * Callers get only success values through DataCallBack; in RebarRepositoryImpl the final request
 * state goes to mModuleResposity instead.
 */
public interface IRebarRepository {
    /**
     * 保存钢筋信息
     */
    void saveRebarRecord(String pjId, RebarSearchRequest request, DataCallBack<BaseResult> callBack);

    /**
     * 删除钢筋信息
     */
    void deleteRebarRecord(int id, DataCallBack<BaseResult> callBack);

    /**
     * 获取模型版本
     */
    void getModelVersion(DataCallBack<ModelVersionData> callBack);

    /**
     * 获取识别记录
     */
    void getRebarRecordList(String pjId, Long lastId, int pageSize, DataCallBack<RebarRecordData> callBack);

    /**
     * 获取钢筋字典表
     */
    void getRebarDictList(DataCallBack<RebarDictData> callBack);
}
