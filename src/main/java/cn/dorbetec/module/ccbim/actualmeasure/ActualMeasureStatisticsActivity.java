/*
 * Shows per-floor pass rates for first and second measurements, with one row of two progress bars
 * per floor. Two independent requests fill the project picker and the type picker and pick the
 * first entry of each. Each request then calls getNetData, which waits until settingId exists and
 * then fetches the chart for the chosen setting and category. Choosing a picker entry sets
 * settingId or category and fetches the chart again. netRequestSeq makes sure only the newest
 * chart answer fills dataList, which the adapter reads directly.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

import android.app.Activity;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.actualmeasure.data.ActualMeasureTypeData;
import cn.dorbetec.module.ccbim.actualmeasure.data.FloorMeasureData;
import cn.dorbetec.module.ccbim.actualmeasure.data.FloorStatisticsData;
import cn.dorbetec.module.ccbim.actualmeasure.data.SettingData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class ActualMeasureStatisticsActivity extends SharedDetailTitleActivity {

    /**
     * Points back to this activity so the adapter and click handlers can use it as the Context for
     * inflating views.
     */
    private ActualMeasureStatisticsActivity ctx;
    private TextView tvSetting;
    private TextView tvType;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<ViewHolder> mAdapter;
    private PopupWindow mPopUpWindow;
    /**
     * Built once in initOptions; the load callbacks fill them with setPicker later, so they must
     * exist before any load finishes.
     */
    OptionsPickerView projectOptions,typeOptions;
    List<SettingData> listProject = new ArrayList<>();
    List<SettingData> listType = new ArrayList<>();
    /**
     * Stays null until the setting list loads; getNetData uses this to hold off the chart request.
     */
    private Integer settingId;
    /**
     * Starts from the intent extra (default 1), but once the type list loads it is replaced with
     * the first type's settingId, and later with the settingId of the type the user picks.
     */
    private int category = 1;

    private List<FloorStatisticsData> dataList = new ArrayList<>();
    /**
     * Counts chart requests; only the answer to the latest one is shown.
     */
    private int netRequestSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_statistics);
        ctx = this;
        sharedTitleView.initTopBanner("实测实量合格率");
        // Reads the category before initView, because any chart request started there may send it.
        category = getIntent().getIntExtra("category", 1);
        initView();
    }

    private void initView() {
        tvSetting = findViewById(R.id.tvSetting);
        tvType = findViewById(R.id.tvType);
        tvSetting.setOnClickListener(this);
        tvType.setOnClickListener(this);
        recyclerView = findViewById(R.id.rc_measure_statistics);
        // Pickers and adapter are created before the two loads start, since the load callbacks
        // call setPicker and the chart callback notifies mAdapter.
        initOptions();
        initAdapter();
        getSettingData();
        getTypeData();
    }

    /**
     * Sends a fixed key for the measured-quality type list, whatever the incoming category; on
     * success the first type becomes the category and a chart load is tried.
     */
    private void getTypeData() {
        ServiceParams params = new ServiceParams(Integer.valueOf(CCBimRequestType.FIND_DETECTIONFILTER.order()));
        params.put("key", "质量实测检测类型");
        params.put("projectId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ActualMeasureTypeData data = result.getDataObject(ActualMeasureTypeData.class);
                    listType = data.getCategorys();
                    if (StrUtil.listNotNull(listType)) {
                        // The type's settingId is stored as the category, so the chart request's
                        // category parameter carries a setting id from this list.
                        category = listType.get(0).getSettingId();
                        tvType.setText(listType.get(0).getName());
                        typeOptions.setPicker(listType);
                        getNetData();
                    }
                }
            }
        });
    }

    /**
     * The adapter reads dataList directly, so getNetData must change that list and then call
     * notifyDataSetChanged.
     */
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ctx).inflate(R.layout.list_measure_statistics, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                FloorStatisticsData data = dataList.get(position);
                //Math.round()返回整型  四舍五入
                holder.tvFloorName.setText(data.getFloorName());
                // Proportions are fractions scaled to whole percent: 0.876 becomes 87.6, which
                // rounds to 88 on the bar.
                holder.pbOne.setProgress(Math.round(data.getMeasureOnePercent() * 100));
                holder.pbTwo.setProgress(Math.round(data.getMeasureTwoPercent() * 100));
                // Tapping a row's bars opens the popup with that floor's exact percentages.
                holder.llProgressBar.setOnClickListener(v ->
                        showShareWindow(ctx, null, data));
            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Loads the setting list with category fixed at 1; on success the first setting is selected
     * and a chart load is started.
     */
    private void getSettingData() {
        ServiceParams params = new ServiceParams(Integer.valueOf(CCBimRequestType.FIND_SETTINGLIST.order()));
        params.put("category", 1);
        params.put("projectId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // listProject is replaced by the server list and then given to the picker, so
                    // picker indices match listProject.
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

    /**
     * Each call must have a settingId; a call that returns here does not change netRequestSeq, so
     * it does not cancel a request already running.
     */
    private void getNetData() {
        // the setting list may not have arrived yet; it triggers another load once it does
        if (settingId == null) {
            return;
        }
        ServiceParams params = new ServiceParams(Integer.valueOf(CCBimRequestType.FIND_STATISTICALCHART.order()));
        params.put("category", category);
        params.put("settingId", settingId.intValue());
        // The counter increases only for requests that are really sent: for example requests 1 and
        // 2 go out, 1 answers last, and because the counter is then 2 the answer to 1 is dropped.
        final int seq = ++netRequestSeq;
        params.put("projectId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (seq != netRequestSeq) {
                    return;
                }
                if (result.isSuccess()) {
                    JSONObject jsonObject = JSON.parseObject(result.getDataObjectStr());
                    List<FloorMeasureData> dataOne = new ArrayList<>();
                    List<FloorMeasureData> dataTwo = new ArrayList<>();

                    // The two arrays are read from two fixed keys in the data object, one for each
                    // measurement round, and are paired by index.
                    dataOne = JSON.parseArray(String.valueOf(jsonObject.get("第一次测量")), FloorMeasureData.class);
                    dataTwo = JSON.parseArray(String.valueOf(jsonObject.get("第二次测量")), FloorMeasureData.class);
                    if (StrUtil.listNotNull(dataOne) && StrUtil.listNotNull(dataTwo)) {
                        // When the two rounds have different lengths the rows cannot be paired by
                        // index, so the earlier dataList stays on screen unchanged.
                        if (dataOne.size() != dataTwo.size()) {
                            return;
                        }
                        // Rows are rebuilt in full: floor name and first proportion come from the
                        // first array, the second proportion from the second array at the same
                        // index.
                        dataList.clear();
                        for (int i = 0; i < dataOne.size(); i++) {
                            FloorStatisticsData data = new FloorStatisticsData();
                            data.setFloorName(dataOne.get(i).getFloorName());
                            data.setMeasureOnePercent(dataOne.get(i).getProportion());
                            data.setMeasureTwoPercent(dataTwo.get(i).getProportion());
                            dataList.add(data);
                        }
                        mAdapter.notifyDataSetChanged();
                    }else {
                        // If either round is missing or empty, the list is emptied so no old
                        // floors remain on screen.
                        dataList.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Both pickers start on the first entry and call getNetData after a selection, so the chart
     * follows each choice.
     */
    private void initOptions() {
        projectOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes the list most recently passed to setPicker, which is
                // listProject.
                SettingData data = listProject.get(options1);
                settingId = data.getSettingId();
                tvSetting.setText(data.getName());
                getNetData();
            }
        }).setTitleText("测量工程").setContentTextSize(20).setSelectOptions(0, 0) //默认选中项
                .isRestoreItem(true).isCenterLabel(false).setCancelColor(getResources().getColor(R.color.main_color)).setSubmitColor(getResources().getColor(R.color.main_color)).build();

        typeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen type's settingId becomes the category, in the same way getTypeData
                // sets its first entry.
                SettingData data = listType.get(options1);
                category = data.getSettingId();
                tvType.setText(data.getName());
                getNetData();
            }
        }).setTitleText("测量类型").setContentTextSize(20).setSelectOptions(0, 0) //默认选中项
                .isRestoreItem(true).isCenterLabel(false).setCancelColor(getResources().getColor(R.color.main_color)).setSubmitColor(getResources().getColor(R.color.main_color)).build();
    }


    /**
     * A picker is shown only when it is not already showing, so a repeated tap does not open it
     * twice.
     */
    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == tvSetting) {
            if (projectOptions != null) {
                if (!projectOptions.isShowing()) {
                    projectOptions.show();
                }
            }
        }else if(v == tvType){
            if (typeOptions != null) {
                if (!typeOptions.isShowing()) {
                    typeOptions.show();
                }
            }
        }
    }

    /**
     * Shows the chosen floor's two proportions to two decimals in a centered popup, anchored on
     * the activity's decor view.
     */
    public void showShareWindow(Activity context, View parentView, FloorStatisticsData data) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.view_measure_statistics_tips, null);
        TextView tvFloorName = contentView.findViewById(R.id.tv_floor_name);
        TextView tvMeasureOne = contentView.findViewById(R.id.tv_measure_one_proportion);
        TextView tvMeasureTwo = contentView.findViewById(R.id.tv_measure_two_proportion);

        // For example 0.876 gives "87.60%", while the progress bar for the same value shows 88.
        String percentOne = String.format("%.2f", data.getMeasureOnePercent() * 100) + "%";
        String percentTwo = String.format("%.2f", data.getMeasureTwoPercent() * 100) + "%";
        tvFloorName.setText(data.getFloorName());
        tvMeasureOne.setText(String.format("第一次测量: %s", percentOne));
        tvMeasureTwo.setText(String.format("第二次测量: %s", percentTwo));

        // One popup is created the first time and reused; the empty BitmapDrawable background
        // together with outside-touchable lets a tap outside close it.
        if (mPopUpWindow == null) {
            mPopUpWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopUpWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopUpWindow.setOutsideTouchable(true);
            mPopUpWindow.setFocusable(true);
        }
        // The content view is inflated again on each call and swapped into the same popup.
        mPopUpWindow.setContentView(contentView);
        mPopUpWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * Caches the floor name, the two round bars and the bar container for one row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFloorName;
        ProgressBar pbOne, pbTwo;
        LinearLayout llProgressBar;

        public ViewHolder(View itemView) {
            super(itemView);

            tvFloorName = itemView.findViewById(R.id.tv_floor_name);
            pbOne = itemView.findViewById(R.id.pb_measure_one);
            pbTwo = itemView.findViewById(R.id.pb_measure_two);
            llProgressBar = itemView.findViewById(R.id.ll_progress_bar);
        }
    }
}
