/*
 * Runs the filter dialog for the work list and returns the chosen status ids, type ids and date
 * range through FilterCallBack. show builds one MaterialDialog and wires its views through
 * initView; status() and types() supply the chips. Tapping a chip toggles its flag and updates
 * applyStatues or applyTypes. The date fields store local midnight of the picked day in startTime
 * and endTime. Confirm checks that range before it calls back, and it closes the dialog. The
 * dialog, the chosen ids and the times stay in this helper, so they carry over from one show to
 * the next.
 */
package cn.dorbetec.zz.dangerwork.utitl;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.dangerwork.adapter.DangerWorkFilterAdapter;
import cn.dorbetec.zz.dangerwork.entity.DWFilter;
import cn.dorbetec.zz.dangerwork.entity.DWFilterResult;
import cn.dorbetec.zz.dangerwork.entity.DWMainStatue;
import cn.dorbetec.zz.dangerwork.entity.DWMainType;
import cn.dorbetec.zz.dangerwork.livedata.DwHomeData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 作业筛选
 */
public class DWFilterHelper {
    private Context mContext;
    private View close, add, viewType;
    private RecyclerView rcyStatus, rcyType;
    private DangerWorkFilterAdapter statusAdapter, typeAdapter;
    private MaterialDialog dialog;

    private TextView tvStartTime, tvEndTime;
    /**
     * Epoch milliseconds of local midnight for the picked start and end days; 0 means not picked,
     * and the confirm check depends on that.
     */
    private long startTime, endTime;

    /**
     * Ids of the ticked status and type chips, passed to DWFilterResult on confirm; they are never
     * cleared, so ticks persist across shows.
     */
    private List<Integer> applyStatues = new ArrayList<>(), applyTypes = new ArrayList<>();

    private List<DwHomeData> dataList = new ArrayList<>();
    /**
     * Set by types() when any item in dataList has the night hot-work type, and never set back to
     * false afterwards.
     */
    private boolean isSpecial = false;// 是否包含夜间动火作业

    /**
     * 显示dialog
     *
     * @param mContext
     */
    public void show(Context mContext, List<DwHomeData> list, boolean isLimit, FilterCallBack callBack) {
        this.mContext = mContext;
        this.dataList = list;
        // Views are built only on the first call. Later calls reuse them, so the isLimit, callBack
        // and type chips from that first call stay in effect, even though dataList is replaced
        // each time.
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(mContext)
                    .customView(R.layout.dw_view_filter, true)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .build();

            View view = dialog.getCustomView();
            initView(view, isLimit, callBack);
        }
        dialog.show();
    }


    /**
     * Wires both chip grids (three columns), the two date fields, confirm and close. It runs once
     * per helper, so listeners capture the first isLimit and callBack.
     */
    private void initView(View view, boolean isLimit, FilterCallBack callBack) {
        rcyStatus = view.findViewById(R.id.recycle_status);
        rcyType = view.findViewById(R.id.recycle_type);

        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
        rcyStatus.setLayoutManager(mLayoutManager);
        statusAdapter = new DangerWorkFilterAdapter();
        statusAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped position changes: its flag flips and its status id is added to
                // or removed from applyStatues, then setList redraws the grid.
                List<DWFilter> data = statusAdapter.getData();
                DWFilter filter;
                for (int i = 0; i < data.size(); i++) {
                    filter = data.get(i);
                    if (i == position) {
                        filter.setSelect(!filter.isSelect());
                        if (filter.isSelect()) {
                            applyStatues.add(filter.getApplyStatue());
                        } else {
                            applyStatues.remove(filter.getApplyStatue());
                        }
                    }
                }
                statusAdapter.setList(data);
            }
        });
        rcyStatus.setAdapter(statusAdapter);
        statusAdapter.setList(status());


        viewType = view.findViewById(R.id.ll_applytype);
        // The type section is shown and filled only when isLimit is true; otherwise typeAdapter
        // stays null and applyTypes stays empty.
        if (isLimit) {
            viewType.setVisibility(View.VISIBLE);
            GridLayoutManager mLayoutManager1 = new GridLayoutManager(mContext, 3);
            rcyType.setLayoutManager(mLayoutManager1);
            typeAdapter = new DangerWorkFilterAdapter();
            typeAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                List<DWFilter> data = typeAdapter.getData();
                DWFilter filter;
                for (int i = 0; i < data.size(); i++) {
                    filter = data.get(i);
                    if (i == position) {
                        filter.setSelect(!filter.isSelect());
                        if (filter.isSelect()) {
                            applyTypes.add(filter.getApplyType());
                        } else {
                            applyTypes.remove(filter.getApplyType());
                        }
                    }
                }

                typeAdapter.setList(data);
            });
            rcyType.setAdapter(typeAdapter);
            typeAdapter.setList(types());
        }

        tvStartTime = view.findViewById(R.id.startime);
        tvEndTime = view.findViewById(R.id.endtime);

        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DWTimeUtil.timePickerView((Activity) mContext, true, new DWTimeUtil.TimeSelectListener() {
                    @Override
                    public void timeSelect(Date time) {
                        // 该方法修改时分秒
                        Date date1 = new Date(time.getYear(),
                                time.getMonth(),
                                time.getDate());
                        // The Date(year, month, day) constructor drops hours, minutes and seconds.
                        // Picking 15:30 on a day gives that day's 00:00, while the label still
                        // shows only the date.
                        startTime = date1.getTime();
                        String datePeriod = DWTimeUtil.getTimeString(time);
                        tvStartTime.setText(datePeriod);
                    }
                }).show();
            }
        });

        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DWTimeUtil.timePickerView((Activity) mContext, true, new DWTimeUtil.TimeSelectListener() {
                    @Override
                    public void timeSelect(Date time) {
                        // 该方法修改时分秒
                        Date date1 = new Date(time.getYear(),
                                time.getMonth(),
                                time.getDate());
                        // The end is also midnight of its day, so a range ending on a day stops at
                        // that day's start, not its end.
                        endTime = date1.getTime();
                        String datePeriod = DWTimeUtil.getTimeString(time);
                        tvEndTime.setText(datePeriod);
                    }
                }).show();

            }
        });

        add = view.findViewById(R.id.tv_confirm);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != callBack) {
                    // Both times 0 passes and means no date limit, and one time alone is refused.
                    // Equal days pass because only start > end is rejected. For example, start =
                    // end = the same midnight is accepted.
                    if (startTime > 0 && endTime == 0) {
                        L.toastShort("结束时间不能为空");
                        return;
                    } else if (startTime == 0 && endTime > 0) {
                        L.toastShort("开始时间不能为空");
                        return;
                    } else if (startTime > endTime) {
                        L.toastShort("结束时间不能早于开始时间");
                        return;
                    }
                    DWFilterResult filterResult = new DWFilterResult(startTime, endTime, applyStatues, applyTypes);
                    callBack.filter(filterResult);
                }
                // Also reached when callBack is null, so the dialog just closes; a failed check
                // returns earlier and keeps it open.
                dialog.dismiss();
            }
        });

        close = view.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Four fixed status chips, each carrying its status id with 0 in the type slot.
     */
    private List<DWFilter> status() {
        List<DWFilter> list = new ArrayList<>();
        DWFilter one = new DWFilter(DWMainStatue.ONGOING.getId(), 0, DWMainStatue.ONGOING.getDesc());
        DWFilter two = new DWFilter(DWMainStatue.EFFECT.getId(), 0, DWMainStatue.EFFECT.getDesc());
        DWFilter three = new DWFilter(DWMainStatue.INVALID.getId(), 0, DWMainStatue.INVALID.getDesc());
        DWFilter four = new DWFilter(DWMainStatue.AUDIT.getId(), 0, DWMainStatue.AUDIT.getDesc());
        list.add(one);
        list.add(two);
        list.add(three);
        list.add(four);
        return list;
    }

    /**
     * 作业类型
     *
     * @return
     */
    private List<DWFilter> types() {
        List<DWFilter> list = new ArrayList<>();
        // Scans the whole list; one night hot-work item is enough to switch to the special chip
        // set.
        if (StrUtil.listNotNull(dataList)) {
            for (DwHomeData data : dataList) {
                if (data.getWorkType() == DWMainType.DONGHUO_NIGHT.getId()) {
                    isSpecial = true;
                }
            }
        }

        // With night hot work present, only one chip is offered, labelled as hot work but carrying
        // the night type id; otherwise the five regular types, each with 0 in the status slot.
        if (isSpecial) {
            DWFilter one = new DWFilter(0, DWMainType.DONGHUO_NIGHT.getId(), "动火作业");
            list.add(one);
        } else {
            DWFilter one = new DWFilter(0, DWMainType.DONGHUO.getId(), "动火作业");
            DWFilter two = new DWFilter(0, DWMainType.GOUJIAN.getId(), "建、构筑");
            DWFilter three = new DWFilter(0, DWMainType.QIZHONG.getId(), "起重吊装");
            DWFilter four = new DWFilter(0, DWMainType.SHOUXIAN.getId(), "受限空间");
            DWFilter five = new DWFilter(0, DWMainType.FANGHU.getId(), "防护设施");

            list.add(one);
            list.add(two);
            list.add(three);
            list.add(four);
            list.add(five);
        }
        return list;
    }

    /**
     * Called only when confirm passes validation and a callback was given.
     */
    public interface FilterCallBack {
        void filter(DWFilterResult result);
    }
}
