/*
 * Submits a single attendance work record in three steps: it uploads the record's local photo when
 * there is one, writes the uploaded value into photo and scenePhoto, and posts the record as a
 * one-element JSON list under uploadWorkRecord. An upload error does not stop the submission; it
 * becomes an empty result plus a flag, and the record then goes out with both photo fields
 * cleared. The callback receives the server string, completion, and post failures, and completion
 * codes also reach mModuleResposity.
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

public class AttendanceUploadRepository extends BaseRepository {
    private AttendanceApi apiService= RetrofitUtils.getInstance().create(AttendanceApi.class);
    public void attendance(AttendanceWorkRecordData workRecord, DataCallBack<String> callBack) {
        AttendanceUploadData infoData = new AttendanceUploadData(ConstructionRequestType.ATTENDANCE_UPLOAD.order());
        infoData.workRecord = new ArrayList<>();
        // Wrapping the one record in a list gives workRecord exactly one element, which the index
        // loop below depends on.
        infoData.workRecord.add(workRecord);
        Map<String, Object> params = new HashMap<>();
        List<String> imgList = new ArrayList<>();
        //判断上传图片是否为空
        for (AttendanceWorkRecordData import_data : infoData.workRecord) {
            // The local photo path, not the photo field, is what gets uploaded; when it is empty,
            // imgList stays empty.
            if (StrUtil.isNotEmpty(import_data.getLocalPhoto())) {
                imgList.add(import_data.getLocalPhoto());
            }
        }
        // A one-element array serves as a mutable flag, because the lambdas below can only capture
        // effectively final locals.
        final boolean[] uploadFailed = {false};
        OssUtils.upLoadFilesWithDelete(imgList,new UploadConfig(null),false)
                .onErrorReturn(throwable -> {
                        // upload failed: send the record without photos
                        uploadFailed[0] = true;
                        // The empty string only keeps the chain going into flatMap; the flag, not
                        // this value, decides the branch there.
                        return "";
                })
                .flatMap(result -> {
                    if (uploadFailed[0]) {
                        for (AttendanceWorkRecordData workRecordData : infoData.workRecord) {
                            // Both fields are cleared so the record is posted without any photo
                            // value.
                            workRecordData.setPhoto(null);
                            workRecordData.setScenePhoto(null);
                        }
                    } else {
                        // Example: a result "u1" splits into [u1], so record 0 gets u1 as both
                        // photo and scenePhoto.
                        String[] split = result.split(",");

                        // Only index 0 exists in workRecord. An upload result with more than one
                        // comma-separated entry would make get(1) throw, and that error would reach
                        // the subscriber below.
                        for (int j = 0; j < split.length; j++) {
                            infoData.workRecord.get(j).setPhoto(split[j]);
                            infoData.workRecord.get(j).setScenePhoto(split[j]);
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
                        // Reached when the attendance post fails; file upload errors
                        // were resumed above.
                        callBack.onFailure();
                    }
                });
    }

}
