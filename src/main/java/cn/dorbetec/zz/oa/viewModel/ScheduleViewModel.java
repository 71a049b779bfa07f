package cn.dorbetec.zz.oa.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleDetailData;
import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleRequestType;

import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

/**
 * One schedule of the CRM schedule, loaded from the server; the detail screen and its summary and
 * customer tabs observe it.
 */
public class ScheduleViewModel extends AndroidViewModel {

    private final MutableLiveData<ScheduleDetailData> scheduleDetailDataLiveData = new MutableLiveData<>();

    public ScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ScheduleDetailData> getScheduleDetailDataLiveData() {
        return scheduleDetailDataLiveData;
    }

    public void loadScheduleDetail(int scheduleId) {
        ServiceParams params = new ServiceParams(ScheduleRequestType.SCHEDULE_DETAIL.order());
        params.put("id", String.valueOf(scheduleId));
        UserService.getDataFromServer(true, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ScheduleDetailData data = result.getDataObject(ScheduleDetailData.class);
                    if (data != null) {
                        scheduleDetailDataLiveData.setValue(data);
                    }
                }
            }
        });
    }
}
