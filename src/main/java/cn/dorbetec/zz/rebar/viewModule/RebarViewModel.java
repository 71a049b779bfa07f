/*
 * Serves the rebar screens: each load method calls the repository and publishes the result into a
 * lazily created LiveData or, after a save or delete, into the base class's load event.
 * loadModelVersion decides when to ask the server for a model version and posts it only when the
 * local model files are missing or older, so an observer can start a download. loadRebarRecordList
 * flattens day counts and records into one typed item list and remembers across pages which dates
 * already got a header.
 */
package cn.dorbetec.zz.rebar.viewModule;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.rebar.constant.RebarConstant;
import cn.dorbetec.zz.rebar.data.ModelVersionData;
import cn.dorbetec.zz.rebar.data.RebarDictData;
import cn.dorbetec.zz.rebar.data.RebarRecordData;
import cn.dorbetec.zz.rebar.data.request.RebarSearchRequest;
import cn.dorbetec.zz.rebar.repository.impl.RebarRepositoryImpl;

import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.data.global.Event;
import com.sytevio.wq.modules.work.R;
import com.xinlan.imageeditlibrary.editimage.utils.FileUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RebarViewModel extends BaseViewModel<RebarRepositoryImpl> {
    private MutableLiveData<RebarDictData> mRebarDictListLiveData;

    private MutableLiveData<List<MultiItemData>> mRebarRecordListLiveData;

    private MutableLiveData<ModelVersionData> mModelVersionDataLiveData;

    public RebarViewModel(Application application) {
        super(application);
    }

    /**
     * Each getter creates its LiveData on the first call and returns that same instance
     * afterwards, so observers and the callbacks that call setValue share one object.
     */
    public MutableLiveData<RebarDictData> getRebarDictListLiveData() {
        if (null == mRebarDictListLiveData) {
            mRebarDictListLiveData = new MutableLiveData<>();
        }
        return mRebarDictListLiveData;
    }

    public MutableLiveData<List<MultiItemData>> getRebarRecordListLiveData() {
        if (null == mRebarRecordListLiveData) {
            mRebarRecordListLiveData = new MutableLiveData<>();
        }
        return mRebarRecordListLiveData;
    }

    public MutableLiveData<ModelVersionData> getModelVersionDataLiveData() {
        if (null == mModelVersionDataLiveData) {
            mModelVersionDataLiveData = new MutableLiveData<>();
        }
        return mModelVersionDataLiveData;
    }

    /**
     * The server is asked only when a model file is missing, no version is stored (0), or the
     * stored last-check time is earlier than now minus one day. Example: a check stored 30 hours
     * ago is below the cutoff and triggers a request; one stored 2 hours ago does not.
     */
    public void loadModelVersion() {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_YEAR, -1);
        if (!FileUtil.checkFileExist(RebarConstant.REBAR_MODULE_PELEE)
                || !FileUtil.checkFileExist(RebarConstant.REBAR_MODULE_PELEE_PARAM)
                || MmkvUtils.getInstance().getCommon().decodeInt("rebar_module_version", 0) == 0
                || MmkvUtils.getInstance().getCommon().decodeLong(Constant.REBAR_MODULE_DAY_UPDATE_CHECK, 0L) < instance.getTimeInMillis()) {
            //文件不存在或超过一天未检查时获取模型版本
            mRepository.getModelVersion(new DataCallBack<ModelVersionData>() {
                @Override
                public void onSuccess(ModelVersionData data) {
                    // An empty answer names no model version: there is nothing to download.
                    if (data == null) {
                        return;
                    }
                    // Skipping needs both files present and a stored version at least the server's
                    // id; with stored version 3 and server id 4, or with a file missing, the data
                    // is posted for an observer to download.
                    boolean b = FileUtil.checkFileExist(RebarConstant.REBAR_MODULE_PELEE)
                            && FileUtil.checkFileExist(RebarConstant.REBAR_MODULE_PELEE_PARAM);
                    if (b && MmkvUtils.getInstance().getCommon().decodeInt("rebar_module_version", 0) >= data.getModelVersionId()) {
                        //不用下载
                        return;
                    }
                    //下载
                    getModelVersionDataLiveData().setValue(data);
                }
            });
        }
    }

    public void loadRebarDictList() {
        mRepository.getRebarDictList(new DataCallBack<RebarDictData>() {
            @Override
            public void onSuccess(RebarDictData data) {
                getRebarDictListLiveData().setValue(data);
            }
        });
    }


        /**
         * Holds the dates that already have a header. It lives on the instance, so a later page
         * does not repeat a header for a date begun on an earlier page; a call with pageSize 1
         * empties it first.
         */
        List<String> tList =new ArrayList<>();

    public void loadRebarRecordList(Long lastId, int pageSize) {
        if (pageSize == 1) {
            tList.clear();
        }
        mRepository.getRebarRecordList(ContactApplicationLogic.gWorkerPjId(), lastId, pageSize, new DataCallBack<RebarRecordData>() {
            @Override
            public void onSuccess(RebarRecordData data) {

                List<MultiItemData> multiItemDatas = new ArrayList<>();
                // For each count entry with an unseen date, a type 10 item is added first unless
                // no date has been seen since the list was emptied, then a type 3 item with the
                // day's total. Every record whose creation day equals the entry's date follows as
                // type 5, also for dates seen before. Example: dates A and B on one page give
                // 3(A), records of A, 10(B), 3(B), records of B.
                for (RebarRecordData.CntListBean cntListBean : data.getCntList()) {
                    if (!tList.contains(cntListBean.getDate())) {
                        if (tList.size() >= 1) {
                            multiItemDatas.add(new MultiItemData(cntListBean.getDate(), 10, cntListBean));
                        }
                        tList.add(cntListBean.getDate());
                        multiItemDatas.add(new MultiItemData(cntListBean.getDate(), 3, cntListBean.getTotal()));
                    }
                    for (RebarRecordData.DataListBean dataListBean : data.getDataList()) {
                        if (StrUtil.equals(cntListBean.getDate(), TimeUtils.getDateYMD(dataListBean.getGmtCreate()))) {
                            multiItemDatas.add(new MultiItemData("", 5, dataListBean));
                        }
                    }
                }
                getRebarRecordListLiveData().setValue(multiItemDatas);
            }
        });

    }

    /**
     * Shows loading, and on success toasts and posts Event(10) on the base load LiveData, the same
     * event loadRebarUpload posts.
     */
    public void deleteRecordList(int id) {
        showLoading();
        mRepository.deleteRebarRecord(id, new DataCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                L.toastShort("删除成功");
                getLoad().setValue(new Event(10));
            }
        });
    }


    public void loadRebarUpload(RebarSearchRequest rebarSearchRequest) {
        showLoading();
        // Stamps the request with the stored model version, 0 if none was ever stored; the
        // caller's object is changed before it is sent.
        rebarSearchRequest.setModelVersionId(MmkvUtils.getInstance().getCommon().decodeInt("rebar_module_version", 0));
        mRepository.saveRebarRecord(ContactApplicationLogic.gWorkerPjId(), rebarSearchRequest, new DataCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult result) {
                L.toastShort(R.string.save_success);
                getLoad().setValue(new Event(10));
            }
        });
    }


}
