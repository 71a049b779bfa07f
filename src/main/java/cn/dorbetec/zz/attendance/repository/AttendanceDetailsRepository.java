/*
 * Submits a batch of attendance work records in three steps: it uploads the photos found on the
 * records, writes the returned values back into those records, and then posts the records as JSON
 * under the key uploadWorkRecord. flatMap chains the upload into the post, so the post starts only
 * after the upload emits. The subscriber passes the server string to the callback and also signals
 * completion and failure to it, and it reports completion codes to mModuleResposity.
 */
package cn.dorbetec.zz.attendance.repository;

import cn.dorbetec.zz.attendance.api.AttendanceApi;
import cn.dorbetec.zz.attendance.model.AttendanceUploadData;
import cn.dorbetec.zz.attendance.model.AttendanceWorkRecordData;

import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.UploadConfig;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceDetailsRepository extends BaseRepository {
    private AttendanceApi apiService= RetrofitUtils.getInstance().create(AttendanceApi.class);

    public void attendance(AttendanceUploadData infoData, DataCallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>();
        // Holds the non-empty photo values in record order, and the write-back below relies on
        // that order.
        List<String> imgList = new ArrayList<>();
        //判断上传图片是否为空
        for (AttendanceWorkRecordData import_data : infoData.workRecord) {
            if (StrUtil.isNotEmpty(import_data.getPhoto())) {
                imgList.add(import_data.getPhoto());
            }
        }
        // The upload emits one string whose comma-separated entries line up with imgList.
        OssUtils.upLoadFiles(imgList,new UploadConfig(null)).flatMap(result -> {
                    String[] split = result.split(",");

                    // Uploaded URLs are assigned in order to the records that have a photo,
                    // matching the records collected into imgList above.
                    int j = 0;
                    // Example: photos "a", "", "c" give imgList [a, c], and a result "x,y" then
                    // sets the first record to x and the third to y while leaving the second
                    // untouched. A result with fewer entries leaves later records with their
                    // original photo values.
                    for (AttendanceWorkRecordData record : infoData.workRecord) {
                        if (j < split.length && StrUtil.isNotEmpty(record.getPhoto())) {
                            record.setPhoto(split[j]);
                            // Photo and scenePhoto receive the same uploaded value.
                            record.setScenePhoto(split[j]);
                            j++;
                        }
                    }
                    params.put("uploadWorkRecord", JSONObject.toJSONString(infoData.workRecord));
            return apiService.uploadAttendance(params,ConstructionRequestType.ATTENDANCE_UPLOAD.order()); })
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<String>>(){
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        callBack.onSuccess(result.getObject());
                    }

                    @Override
                    protected void onComplete(int code) {
                        super.onComplete(code);
                        callBack.onComplete();
                        mModuleResposity.complete(code);
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        super.onFailure(code, errMsg);
                        // No code or message reaches the callback on failure; only the base class
                        // sees them.
                        callBack.onFailure();
                    }
                });
    }
}
