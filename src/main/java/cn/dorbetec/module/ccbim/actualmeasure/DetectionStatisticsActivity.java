/*
 * Shows per-floor pass rates of structural checks as a list of progress bars, filtered by a chosen
 * setting and a check type. On creation, two lookups are sent: one fills the setting picker and
 * selects the first setting, the other selects the first type. Each then calls getNetData, which
 * only sends the chart request once both category and settingId are set. Later choices from the
 * setting picker or the type dialog update the same two fields and request again. Each chart
 * request gets a sequence number, so an answer to an older request is dropped and only the newest
 * replaces dataList.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.actualmeasure.data.FloorMeasureData;
import cn.dorbetec.module.ccbim.actualmeasure.data.FloorStatisticsData;
import cn.dorbetec.module.ccbim.actualmeasure.data.MeasureTypeData;
import cn.dorbetec.module.ccbim.actualmeasure.data.SettingData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 结构检测合格率统计
 */
public class DetectionStatisticsActivity extends SharedDetailTitleActivity {
    private TextView tvSetting;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<ViewHolder> mAdapter;
    private TextView tvType;
    Dialog typeDialog;
    /**
     * Holds this activity so the anonymous listeners and the adapter can use it as their Context.
     */
    private DetectionStatisticsActivity ctx;
    /**
     * The picker's chosen index is read from this list, so it must be the same list last given to
     * projectOptions.setPicker.
     */
    List<SettingData> listProject = new ArrayList<>();
    OptionsPickerView projectOptions;
    /**
     * Read by the adapter on every bind; getNetData swaps in a new list rather than changing this
     * one, and each swap is followed by notifyDataSetChanged.
     */
    private List<FloorMeasureData> dataList = new ArrayList<>();
    /**
     * Counts chart requests; only the answer to the latest one is shown.
     */
    private int netRequestSeq;
    /**
     * Both stay null until a lookup or a user choice sets them; getNetData sends nothing while
     * either is null.
     */
    private Integer category, settingId;
    /**
     * Created on the first showShareWindow call and reused after that, with its content view
     * replaced each time.
     */
    private PopupWindow mPopUpWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_statistics);
        ctx = this;
        sharedTitleView.initTopBanner("结构检测合格率");

        initView();
    }

    private void initView() {
        tvSetting = findViewById(R.id.tvSetting);
        tvType = findViewById(R.id.tv_type);
        tvSetting.setOnClickListener(this);
        tvType.setOnClickListener(this);
        recyclerView = findViewById(R.id.rc_measure_statistics);
        // The picker and adapter are built before the lookups start, because the setting callback
        // calls projectOptions.setPicker and the chart callback calls mAdapter.
        initOptions();
        initAdapter();
        getSettingData();
        getTypeData();
    }

    /**
     * Fetches the check types and selects the first one; an unsuccessful or empty answer leaves
     * category null, so no chart is requested.
     */
    private void getTypeData() {
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_PARAMINFOSLIST.order());
        params.put("key", "质量结构检测类型");
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<MeasureTypeData> list = result.getDataArray(MeasureTypeData.class);
                    if (StrUtil.listNotNull(list)) {
                        tvType.setText(list.get(0).getParamValue());
                        category = list.get(0).getTypeId();
                        getNetData();
                    }
                }
            }
        });
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<ViewHolder>() {

            @Override
            public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
                FloorMeasureData data = dataList.get(i);
                viewHolder.tvFloorName.setText(data.getFloorName());
                // The fraction is scaled by 100 and rounded for the bar. For example, 0.876 gives
                // 88 here, while the toast below shows 87.60%.
                viewHolder.progressBar.setProgress(Math.round(data.getProportion() * 100));
                // A fresh listener is set on every bind, so the captured data matches the row now
                // shown in a recycled holder.
                viewHolder.llProgressBar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toast is created without text and filled in afterwards;
                        // String.format uses the default locale, so the decimal separator follows
                        // the device.
                        Toast toast = Toast.makeText(ctx, null, Toast.LENGTH_LONG);
                        toast.setText(data.getFloorName() + " : " + String.format("%.2f",
                                data.getProportion() * 100) + "%");
                        toast.show();
                    }
                });
            }

            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // attachToRoot is false because the RecyclerView adds the row to itself.
                View view = LayoutInflater.from(ctx).inflate(R.layout.list_detection_statistics,
                        viewGroup, false);
                ViewHolder viewHolder = new ViewHolder(view);
                return viewHolder;
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Loads the measurement settings for the current worker project; the category sent here is the
     * fixed value 1, not the type held in the category field.
     */
    private void getSettingData() {
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_SETTINGLIST.order());
        params.put("category", 1);  //查询条件 默认为1
        params.put("projectId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // The field takes whatever the server returned, and setPicker and the first
                    // selection run only if that list is non-empty.
                    listProject = result.getDataArray(SettingData.class);
                    if (StrUtil.listNotNull(listProject)) {
                        projectOptions.setPicker(listProject);
                        tvSetting.setText(listProject.get(0).getName());
                        settingId = listProject.get(0).getSettingId();
                        getNetData();
                    }
                }
            }
        });
    }

    private void getNetData() {
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_STATISTICALCHART.order());
        // These checks return before the counter is raised, so an incomplete call does not cause a
        // pending answer to be dropped.
        if (category == null) {
            return;
        }
        params.put("category", category);
        if (settingId == null) {
            return;
        }
        params.put("settingId", settingId);
        // For example, if a type change sends request 1 and a setting change then sends request 2,
        // an answer to 1 arriving later sees 1 != 2 and is ignored.
        final int seq = ++netRequestSeq;
        params.put("projectId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (seq != netRequestSeq) {
                    return;
                }
                if (result.isSuccess()) {
                    // The floor list sits under the 测量结果 key of the data object; it is turned back
                    // into text and parsed as FloorMeasureData, and a null parse becomes an empty
                    // list so the adapter never reads null.
                    Map<String, Object> tempData = JSON.parseObject(result.getDataObjectStr());
                    List<FloorMeasureData> parsed = JSON.parseArray(String.valueOf(tempData.get("测量结果")),
                            FloorMeasureData.class);
                    dataList = parsed != null ? parsed : new ArrayList<>();
                    // The adapter is told about every new result, empty ones included.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initOptions() {
        // options1 is the chosen position in the first level and indexes listProject; the other
        // two levels are not used.
        projectOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            SettingData data = listProject.get(options1);
            settingId = data.getSettingId();
            tvSetting.setText(data.getName());
            getNetData();
        })
                .setTitleText("测量工程")
                .setContentTextSize(20)//设置字体大小
                .setSelectOptions(0, 0)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // The setting picker opens only if it exists and is not already showing.
        if (v == tvSetting) {
            if (null != projectOptions && !projectOptions.isShowing()) {
                projectOptions.show();
            }
        } else if (v == tvType) {
            // Unlike getTypeData, this fetch does not change the selection by itself; only a tap
            // in the dialog sets category and reloads the chart.
            ServiceParams params = new ServiceParams(CCBimRequestType.FIND_PARAMINFOSLIST.order());
            params.put("key", "质量结构检测类型");
            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        List<MeasureTypeData> list = result.getDataArray(MeasureTypeData.class);
                        if (StrUtil.listNotNull(list)) {
                            List<String> listName = new ArrayList<>();
                            List<Integer> listId = new ArrayList<>();
                            for (MeasureTypeData data : list) {
                                listName.add(data.getParamValue());
                                listId.add(data.getTypeId());
                            }
                            // A new dialog is built from the freshly fetched names on every tap of
                            // tvType.
                            typeDialog = DialogUtil.initLongClickDialog(ctx, "",
                                    listName.toArray(new String[listName.size()]), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The tag is used as a position into listName and
                                            // listId, which were filled in the same loop, so each
                                            // name stays paired with its id.
                                            int tag = (int) view.getTag();
                                            tvType.setText(listName.get(tag));
                                            category = listId.get(tag);
                                            getNetData();
                                            // The dialog is dismissed only after the new request
                                            // has been sent.
                                            typeDialog.dismiss();
                                        }
                                    });
                            if (null != typeDialog && !typeDialog.isShowing()) {
                                typeDialog.show();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows a centred popup with a floor's first and second measurement rates, each multiplied by
     * 100 and rounded. For example, 0.5 is shown as 50%.
     */
    public void showShareWindow(Activity activity, View widgetView, FloorStatisticsData data) { //弹出层
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.view_measure_statistics_tips, null);
        TextView tvFloorName = (TextView) layout.findViewById(R.id.tv_floor_name);
        TextView tvMeasureOne = (TextView) layout.findViewById(R.id.tv_measure_one_proportion);
        TextView tvMeasureTwo = (TextView) layout.findViewById(R.id.tv_measure_two_proportion);
        tvFloorName.setText(data.getFloorName());
        tvMeasureOne.setText(String.format("第一次测量: %s", Math.round(data.getMeasureOnePercent() * 100) + "%"));
        tvMeasureTwo.setText(String.format("第二次测量: %s", Math.round(data.getMeasureTwoPercent() * 100) + "%"));

        if (null == mPopUpWindow) {
            mPopUpWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            // The window gets a background so that, with outside touch and focus enabled, a touch
            // outside it or the back key can close it.
            mPopUpWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置可触摸弹出框以外区域
            mPopUpWindow.setOutsideTouchable(true);
            mPopUpWindow.setFocusable(true);
        }
        mPopUpWindow.setContentView(layout);
        mPopUpWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * Holds one row's floor name, progress bar and the layout that wraps the bar and receives
     * taps.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFloorName;
        ProgressBar progressBar;
        LinearLayout llProgressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFloorName = itemView.findViewById(R.id.tv_floor_name);
            progressBar = itemView.findViewById(R.id.pb_measure);
            llProgressBar = itemView.findViewById(R.id.ll_progress_bar);
        }
    }
}
