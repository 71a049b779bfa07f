/*
 * Holds a project's introduction for a screen. loadProjectIntroduce asks the server and puts the
 * result into a LiveData that the screen observes. loadProjectIntroduceUpdate uploads local
 * pictures, sends the returned file ids with the project id, and on success calls
 * loadProjectIntroduce again, so observers receive the refreshed introduction. A failed request
 * leaves the LiveData unchanged; only a failed upload shows a toast.
 */
package cn.dorbetec.commonmodule.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.commonmodule.data.ProjectIntroduceResult;
import cn.dorbetec.contactmodule.data.ContactRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A project's introduction (overview text and cover pictures): loads it from the server, and adds
 * new cover pictures (uploaded first, then saved with the project) and loads it again.
 */
public class ProjectViewModel extends AndroidViewModel {

    private final MutableLiveData<ProjectIntroduceResult> projectIntroduceLiveData = new MutableLiveData<>();

    public ProjectViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ProjectIntroduceResult> getProjectIntroduceLiveData() {
        return projectIntroduceLiveData;
    }

    public void loadProjectIntroduce(String pjId) {
        ServiceParams params = new ServiceParams(ContactRequestType.PM_INTRODUCE.order());
        params.put("pjId", pjId);
        UserService.getDataFromServer(false, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ProjectIntroduceResult data = result.getDataObject(ProjectIntroduceResult.class);
                    // A successful answer without a data object still posts an empty
                    // ProjectIntroduceResult, so observers never receive null from this path.
                    projectIntroduceLiveData.setValue(data == null ? new ProjectIntroduceResult() : data);
                }
            }
        });
    }

    /** Nothing is sent when no picture was added. */
    public void loadProjectIntroduceUpdate(String pjId, List<String> paths) {
        // Returns before any upload when the list is null or empty.
        if (StrUtil.listIsNull(paths)) {
            return;
        }
        // The upload result is observed on the main thread, so the follow-up request and the
        // failure toast both start from there.
        OssUtils.upLoadFiles(paths).observeOn(AndroidSchedulers.mainThread()).subscribe(fileIds -> {
            ServiceParams params = new ServiceParams(ContactRequestType.PM_INTRODUCE_UPDATE.order());
            params.put("pjId", pjId);
            params.put("fileIds", fileIds);
            UserService.getDataFromServer(true, params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        // The introduction is loaded again instead of being patched locally, so
                        // the LiveData holds what the server now has, new pictures included.
                        loadProjectIntroduce(pjId);
                    }
                }
            });
        }, e -> L.toastShort("图片上传失败"));
    }
}
