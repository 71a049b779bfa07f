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

    /**
     * Uploads the photos of all work records first, then posts the whole record list as JSON under
     * "uploadWorkRecord".
     */
    public void attendance(AttendanceUploadData infoData, DataCallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>();
        List<String> imgList = new ArrayList<>();
        //判断上传图片是否为空
        for (AttendanceWorkRecordData import_data : infoData.workRecord) {
            // Records with an empty photo are skipped, so imgList can be shorter than workRecord.
            if (StrUtil.isNotEmpty(import_data.getPhoto())) {
                imgList.add(import_data.getPhoto());
            }
        }
        OssUtils.upLoadFiles(imgList,new UploadConfig(null)).flatMap(result -> {
                    String[] split = result.split(",");

                    // The index of each uploaded URL is used as the record index. Positions line
                    // up only when no record was skipped above. For example, records [a, "", c]
                    // give two URLs, which land on records 0 and 1.
                    for (int j = 0; j < split.length; j++) {
                         infoData.workRecord.get(j).setPhoto(split[j]);
                        // The same uploaded URL is written to both photo and scenePhoto.
                        infoData.workRecord.get(j).setScenePhoto(split[j]);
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
                        // The caller's onComplete runs before module completion is reported.
                        callBack.onComplete();
                        mModuleResposity.complete(code);
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        super.onFailure(code, errMsg);
                        callBack.onFailure();
                    }
                });
    }
}
