/*
 * Shows a worker's details twice: first from the WorkerData passed in, then again from the labour
 * service's answer, which rebuilds the same rows. The layout is built in code as a vertical row
 * list inside a ScrollView, and only show and addRow write to it. The request goes through
 * Retrofit and RxJava with the passed wkId and the TYPE extra.
 */
package cn.dorbetec.contactmodule.worker.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;

import java.io.Serializable;

import cn.dorbetec.contactmodule.worker.data.WorkerData;
import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * A worker's details. The worker comes as extra "KEY_BASE_DATA" (a WorkerData with its wkId);
 * "TYPE" (the list it was opened from) is sent along. The details are asked from the labour
 * service and shown as rows.
 */
public class WorkerDetailActivity extends SharedDetailTitleActivity {

    /** The detail request on the labour service (the operation name is this screen's own). */
    public interface WorkerDetailApi {
        /**
         * A form-encoded POST to the relative path lw; the itype header names the operation, and
         * wkId and type go as form fields.
         */
        @FormUrlEncoded
        @Headers("itype:workerDetail")
        @POST("lw")
        Flowable<BaseResult<WorkerData>> detail(@Field("wkId") String wkId, @Field("type") int type);
    }

    private LinearLayout llRows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        llRows = new LinearLayout(this);
        llRows.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels, e.g. 32 px at density 2.0.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        llRows.setPadding(pad, pad, pad, pad);
        scrollView.addView(llRows);
        setContentView(scrollView);
        sharedTitleView.initTopBanner("工人详情");

        Bundle extras = getIntent().getExtras();
        Serializable base = extras == null ? null : extras.getSerializable("KEY_BASE_DATA");
        // A missing extra, or one of another class, gives null, and the screen then shows only the
        // toast over an empty list.
        WorkerData worker = base instanceof WorkerData ? (WorkerData) base : null;
        if (worker == null || StrUtil.isEmptyOrNull(worker.getWkId())) {
            L.toastShort("没有工人信息");
            return;
        }
        // The passed data shows at once so the screen is not empty while the request runs.
        show(worker);
        RetrofitUtils.getInstance().create(WorkerDetailApi.class)
                .detail(worker.getWkId(), extras.getInt("TYPE", 0))
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<WorkerData>>() {
                    @Override
                    public void onSuccess(BaseResult<WorkerData> result) {
                        // isFinishing keeps a late answer from touching a closing screen; a null
                        // result or object leaves the first rows in place.
                        if (result != null && result.getObject() != null && !isFinishing()) {
                            show(result.getObject());
                        }
                    }
                });
    }

    private void show(WorkerData w) {
        // Cleared first so the second call replaces the rows instead of adding a second set.
        llRows.removeAllViews();
        // workerName is preferred; when it is null or empty the plain name is used.
        addRow("姓名", StrUtil.notEmptyOrNull(w.getWorkerName()) ? w.getWorkerName() : w.getName());
        addRow("工种", w.getPfName());
        addRow("班组", w.getGroupName());
        addRow("所属单位", w.getCooperatorName());
    }

    private void addRow(String label, String value) {
        TextView tv = new TextView(this);
        // A null value shows as an empty field after the label, e.g. "工种：".
        tv.setText(label + "：" + (value == null ? "" : value));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        llRows.addView(tv);
    }
}
