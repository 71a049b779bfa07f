/*
 * Lists the workers in one area passed in by the area list, with paging, sorting by entry time,
 * keyword search and a worker-group filter. It also removes workers from the area, one at a time
 * or in bulk. Filters and sort order live in fields that getRemoteData reads each time it builds
 * the request map. A single removal records its row in singleRemove and a bulk removal uses the
 * ticked rows in removeData; both call removeAreaWorker. When removeWorkerLive emits true,
 * removeData() drops the rows, lowers number and sets a result holding pos and the new count for
 * the area list.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.personnel.personnelmanagement.adapter.WorkerAreaListAdapter;
import cn.dorbetec.personnel.personnelmanagement.data.AreaNumberData;
import cn.dorbetec.personnel.personnelmanagement.data.AreaWorkerData;
import cn.dorbetec.personnel.personnelmanagement.viewmodel.WorkViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityWorkerAreaBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 人员功能-区域模块-列表页面
 */
public class WorkerAreaListWorkActivity extends BaseListActivity<ActivityWorkerAreaBinding, WorkViewModel> implements View.OnClickListener {
    private TextView tvEndTime, orgTitle;
    private ImageView ivTime;
    private EditText etSearch;
    /**
     * Index 0 is sent while oderBy is false, index 1 while it is true.
     */
    private final String[] oderByType = {"in_time asc", "in_time desc"};
    private boolean oderBy = false;
    /**
     * -1 marks the area whose list hides the bulk remove button and the end time column; it stays
     * -1 when no bundle is passed.
     */
    private int areaId = -1;
    /**
     * The row index in the area list, returned unchanged so that list updates the same entry.
     */
    private int pos = -1;
    /**
     * The area's worker count as the area list shows it. Only the first page of workers is loaded,
     * so a removal takes its rows off this count rather than counting the loaded rows.
     */
    private int number;
    /**
     * These are the rows waiting for a removal to succeed. It holds the ticked rows for bulk
     * removal, while a single removal uses singleRemove. It is cleared after the success handler
     * drops them from the list.
     */
    private List<AreaWorkerData> removeData;
    /**
     * The row waiting for a single removal; null means the next success applies to the ticked rows
     * in removeData.
     */
    private AreaWorkerData singleRemove;
    /**
     * Worker-group ids from the group picker and the search keyword; each goes into the request
     * only when non-null.
     */
    private String coId, giId, key;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_worker_area;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Created before the bundle is read, so the selection and removal code can use it without
        // null checks.
        removeData = new ArrayList<>();
        if (bundle != null) {
            // The area entry supplies the id, the title and the starting count.
            AreaNumberData numberData = bundle.getParcelable(Constant.DATA);
            areaId = numberData.getAreaId();
            tvTitle.setText(numberData.getAreaName());
            pos = bundle.getInt("pos");
            number = numberData.getNumber();
        }
        initView();
        registerObserver();
    }

    private void initView() {
        orgTitle = findViewById(R.id.tvTitle);
        ivTime = findViewById(R.id.ivTime);
        etSearch = findViewById(R.id.search_bar_btn_et_input);
        tvEndTime = findViewById(R.id.tvTimeEnd);
        if (areaId == -1) {
            ViewUtils.hideViews(this, R.id.tv_all_dao);
            tvEndTime.setVisibility(View.INVISIBLE);
        } else {
            tvEndTime.setVisibility(View.VISIBLE);
        }
        ViewUtils.bindClickListenerOnViews(this, this,
                R.id.tvTitle,
                R.id.llTime,
                R.id.search_bar_btn_ib_search,
                R.id.tv_all_dao);
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        return new WorkerAreaListAdapter(areaId == -1);
    }

    private void registerObserver() {
        // Loaded pages go straight to setData, and removal results go to the observer below.
        mViewModel.getWOrkerDataLive().observe(this, this::setData);
        mViewModel.removeWorkerLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean delete) {
                // Only a true result changes the list; otherwise the pending rows stay as they
                // are.
                if (delete) {
                    removeData();
                }
            }
        });
    }

    /**
     * Rows are removed by equals against the adapter's data. The result returns pos and the area's
     * count less the removed workers, which the area list uses as that area's new number.
     */
    private void removeData() {
        // The count is reduced by the rows removed, not recounted. For example, number 10 with two
        // ticked rows becomes 8, so the result carries size 8.
        List<AreaWorkerData> data = adapter.getData();
        // singleRemove is checked first; a single removal also takes that row out of removeData if
        // it was ticked, and leaves the other ticked rows pending.
        if (singleRemove != null) {
            data.remove(singleRemove);
            removeData.remove(singleRemove);
            number--;
            singleRemove = null;
        } else {
            for (AreaWorkerData removeDatum : removeData) {
                data.remove(removeDatum);
            }
            number -= removeData.size();
            removeData.clear();
        }
        adapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("pos", pos);
        intent.putExtra("size", number);
        // A RefreshEvent is posted on the default EventBus for any subscriber to reload.
        EventBus.getDefault().post(new RefreshEvent(20082));
        // This only sets the result; the activity stays open, and the area list receives pos and
        // size when this screen finishes.
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void getRemoteData() {
        // page comes from the base list activity; each request asks for 15 rows sorted by entry
        // time.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("page", page);
        objectMap.put("pageSize", 15);
        objectMap.put("orderBy", oderBy ? oderByType[1] : oderByType[0]);
        objectMap.put("areaId", areaId);
        // The project id is added only when a global one has been set.
        if (SytevioApplication.getgPjId() != null) {
            objectMap.put("pjId", SytevioApplication.getgPjId());
        }
        if (giId != null) {
            objectMap.put("gId", giId);
        }
        if (coId != null) {
            objectMap.put("cId", coId);
        }
        if (key != null) {
            objectMap.put("keyword", key);
        }
        mViewModel.getListAreaWorker(objectMap);
    }


    @Override
    protected void OnItemChildClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemChildClickListenered(adapter, view, position);
        AreaWorkerData data = (AreaWorkerData) adapter.getItem(position);
        // Ticking adds the row to removeData and unticking takes it out again, so the bulk list
        // mirrors the ticked rows.
        if (view.getId() == R.id.ivSelect) {
            data.setSelect(!data.isSelect());
            if (data.isSelect()) {
                removeData.add(data);
            } else {
                removeData.remove(data);
            }
            View ivSelect = view.findViewById(R.id.ivSelect);
            ivSelect.setSelected(data.isSelect());
            adapter.notifyItemChanged(position);
        } else if (view.getId() == R.id.tv_remove) {
            //如果判定为单个移除
            DialogUtil.initCommonDialog(this, (dialog1, which) -> {
                //按钮的实现监听
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The row is held in singleRemove so the success observer removes it from the
                    // list.
                    remove(data);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    // Cancel drops only the pending single row; rows ticked for bulk removal
                    // stay.
                    singleRemove = null;
                }
                dialog1.dismiss();
            }, "确认将“" + data.getName() + "”移出" + data.getAreaName() + "？移出后该人员将进“外出”。"
            ).show();
        }
    }

    private void remove(AreaWorkerData data) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("areaId", areaId);
        // A single removal sends just one worker id as wkIds.
        objectMap.put("wkIds", data.getWorkerId());
        if (SytevioApplication.getgPjId() != null) {
            objectMap.put("pjId", SytevioApplication.getgPjId());
        }
        singleRemove = data;
        mViewModel.removeAreaWorker(objectMap);
    }

    private void removeDao() {
        // Worker ids are joined with commas; ids 12, 34 and 56 give "12,34,56". Clearing
        // singleRemove makes the success handler apply to the ticked list.
        String wkIds = joinStr(Stream.of(removeData).map(data -> String.valueOf(data.getWorkerId())).toList());
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("areaId", areaId);
        objectMap.put("wkIds", wkIds);
        singleRemove = null;
        mViewModel.removeAreaWorker(objectMap);
    }

    /**
     * Returns an empty string for a null or empty list, and blank entries are not appended.
     */
    private String joinStr(List<String> list) {
        StringBuilder builder = new StringBuilder();
        if (StrUtil.listNotNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                String s = list.get(i);
                if (StrUtil.notEmptyOrNull(s)) {
                    if (list.size() == 1) {
                        builder.append(s);
                    } else {
                        builder.append(s);
                        if (list.size() - 1 != i) {
                            builder.append(",");
                        }
                    }
                }
            }
        }
        return builder.toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llTime) {
            //开启排序
            if (oderBy) {
                ivTime.setImageResource(R.drawable.work_up);
            } else {
                ivTime.setImageResource(R.drawable.work_down);
            }
            oderBy = !oderBy;
            onRefresh();
        } else if (v.getId() == R.id.tv_all_dao) {
            //全部移出
            if (removeData.size() == 0) {
                // Bulk removal needs at least one ticked row; otherwise it only shows a toast.
                L.toastShort("请选择人员");
                return;
            }
            DialogUtil.initCommonDialog(this, (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    removeDao();
                }
                dialog.dismiss();
            }, "确认将选中人员移出“" + tvTitle.getText() + "”？移出后人员将进“外出”。"
            ).show();
        } else if (v.getId() == R.id.search_bar_btn_ib_search) {
            //发起搜索请求
            key = etSearch.getText().toString();
            onRefresh();
        } else if (v.getId() == R.id.tvTitle) {
            //选择参建组
            ARouter.getInstance().build("/construction/wq_workergroup_ac").navigation(this, 190);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned group changes the filter; its ids replace coId and giId, its name
        // becomes the title and the list is reloaded.
        if (resultCode == RESULT_OK && requestCode == 190) {
            Bundle bundle = data.getExtras();
            WorkerGroup group = (WorkerGroup) bundle.getSerializable("workerGroup");
            if (group != null) {
                coId = group.getcId();
                giId = group.getgId();
                orgTitle.setText(group.getName());
                onRefresh();
            }
        }
    }
}
