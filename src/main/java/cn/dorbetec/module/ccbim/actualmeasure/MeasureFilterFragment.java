/*
 * Builds a drawer panel of six grids of toggleable chips and mirrors each chip's selection into a
 * collection held by the host ActualMeasureListActivity. onCreateView inflates the layout, reads
 * the category argument and wires one adapter per grid. The two measurement-count options are
 * built locally. The other five lists arrive from a FIND_DETECTIONFILTER request sent in
 * onActivityCreated. Each adapter reads its list field at bind time, so replacing a field and
 * calling notifyDataSetChanged is enough to show new data. Reset clears both the chip flags and
 * the activity collections, while confirm restarts paging at page 1, reloads and closes the
 * drawer.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.actualmeasure.data.DetectionFilterData;
import cn.dorbetec.module.ccbim.actualmeasure.data.DetectionFilterInfosData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter panel shown in the drawer of ActualMeasureListActivity. Each chip row mirrors its
 * selections into the matching collection on that activity.
 */
public class MeasureFilterFragment extends Fragment implements View.OnClickListener {
    /**
     * One grid per filter group, each bound to the list field of the same name in initAdapter.
     */
    private RecyclerView rvSetting, rvFloor, rvUnit, rvType, rvMember, rvNum;
    /**
     * Container of the measurement-count grid, shown or hidden as a whole depending on category.
     */
    private LinearLayout llNum;
    /**
     * Kept as fields so initData and the reset button can call notifyDataSetChanged after changing
     * list contents or selection flags.
     */
    private RecyclerView.Adapter<ViewHolder> settingAdapter, floorAdapter, unitAdapter, typeAdapter, memberAdapter, numAdapter;
    /**
     * Backing lists for the grids. Each starts empty, so the adapters report zero items until the
     * server response replaces them; listNum is the exception and is filled locally in
     * initAdapter.
     */
    List<DetectionFilterInfosData> listSetting = new ArrayList<>();
    List<DetectionFilterInfosData> listFloor = new ArrayList<>();
    List<DetectionFilterInfosData> listUnit = new ArrayList<>();
    List<DetectionFilterInfosData> listType = new ArrayList<>();
    List<DetectionFilterInfosData> listMember = new ArrayList<>();
    List<DetectionFilterInfosData> listNum = new ArrayList<>();
    /**
     * Host activity that owns the selected-id collections and the reload and drawer calls. The
     * cast in onCreateView requires the fragment to be attached to that activity type.
     */
    private ActualMeasureListActivity ctx;

    /**
     * A value of 1 shows the measurement-count row and requests the first key in initData. A value
     * of 2 hides the row and requests the second key, and any other value hides the row and sends
     * no key.
     */
    private int category = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_detection_filter, container, false);
        // Captured before initView because initAdapter reads ctx.getNumStr() to seed the count
        // chips.
        ctx = (ActualMeasureListActivity) getActivity();
        initView(view);
        return view;
    }

    private void initView(View view) {
        rvSetting = view.findViewById(R.id.rv_setting);
        rvFloor = view.findViewById(R.id.rv_floor);
        rvUnit = view.findViewById(R.id.rv_unit);
        rvType = view.findViewById(R.id.rv_type);
        rvMember = view.findViewById(R.id.rv_member);
        rvNum = view.findViewById(R.id.rv_num);
        llNum = view.findViewById(R.id.ll_num);
        ViewUtils.bindClickListenerOnViews(view, this, R.id.btn_reset, R.id.btn_sure);
        // getArguments() must be non-null here. When there is no "category" entry, the default 1
        // is used, which shows the count row.
        category = getArguments().getInt("category", 1);
        if (category == 1) {
            llNum.setVisibility(View.VISIBLE);
        } else {
            llNum.setVisibility(View.GONE);
        }
        initAdapter();
    }

    private void initAdapter() {
        rvSetting.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Every adapter in this method follows the same pattern. Bind sets the label and the
        // selected state from bSelect, and the click handler toggles bSelect, updates the chip
        // directly without a notify, and adds or removes the item's id in the matching activity
        // collection. Example: tapping an unselected setting chip sets bSelect true, marks it
        // selected and adds its settingId to getSettingStr(); tapping it again removes that id.
        rvSetting.setAdapter(settingAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_filter_btn, viewGroup, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
                // Reads the field rather than a captured list, so reassigning listSetting in
                // initData takes effect on the next notify.
                DetectionFilterInfosData data = listSetting.get(i);
                holder.tvName.setText(data.getName());
                holder.tvName.setSelected(data.isbSelect());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The handler captures this bind's data and holder. A new listener is set
                        // on every bind, so a recycled holder toggles the item it currently shows.
                        data.setbSelect(!data.isbSelect());
                        holder.tvName.setSelected(data.isbSelect());
                        if (data.isbSelect())
                            ctx.getSettingStr().add(data.getSettingId());
                        else
                            ctx.getSettingStr().remove(data.getSettingId());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listSetting.size();
            }
        });
        // 楼层
        rvFloor.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Floor chips show floorName and mirror qsFloorId into getFloorStr().
        rvFloor.setAdapter(floorAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_filter_btn, viewGroup, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
                DetectionFilterInfosData data = listFloor.get(i);
                holder.tvName.setText(data.getFloorName());
                holder.tvName.setSelected(data.isbSelect());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.setbSelect(!data.isbSelect());
                        holder.tvName.setSelected(data.isbSelect());
                        if (data.isbSelect())
                            ctx.getFloorStr().add(data.getQsFloorId());
                        else
                            ctx.getFloorStr().remove(data.getQsFloorId());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listFloor.size();
            }
        });
        // 分户
        rvUnit.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Unit chips show the unit text and mirror qsFloorUnitId into getUnitStr().
        rvUnit.setAdapter(unitAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_filter_btn, viewGroup, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
                DetectionFilterInfosData data = listUnit.get(i);
                holder.tvName.setText(data.getUnit());
                holder.tvName.setSelected(data.isbSelect());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.setbSelect(!data.isbSelect());
                        holder.tvName.setSelected(data.isbSelect());
                        if (data.isbSelect())
                            ctx.getUnitStr().add(data.getQsFloorUnitId());
                        else
                            ctx.getUnitStr().remove(data.getQsFloorUnitId());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listUnit.size();
            }
        });
        // 大类
        rvType.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Category chips key on settingId, like the setting row, but write to getTypeStr(), so the
        // two rows keep their selections separately.
        rvType.setAdapter(typeAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_filter_btn, viewGroup, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
                DetectionFilterInfosData data = listType.get(i);
                holder.tvName.setText(data.getName());
                holder.tvName.setSelected(data.isbSelect());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.setbSelect(!data.isbSelect());
                        holder.tvName.setSelected(data.isbSelect());
                        if (data.isbSelect())
                            ctx.getTypeStr().add(data.getSettingId());
                        else
                            ctx.getTypeStr().remove(data.getSettingId());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listType.size();
            }
        });
        // 经办人
        rvMember.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Member chips show the name and mirror the mid value into getMemberStr().
        rvMember.setAdapter(memberAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_filter_btn, viewGroup, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
                DetectionFilterInfosData data = listMember.get(i);
                holder.tvName.setText(data.getName());
                holder.tvName.setSelected(data.isbSelect());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.setbSelect(!data.isbSelect());
                        holder.tvName.setSelected(data.isbSelect());
                        if (data.isbSelect())
                            ctx.getMemberStr().add(data.getMid());
                        else
                            ctx.getMemberStr().remove(data.getMid());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listMember.size();
            }
        });
        // Cleared first so recreating the view does not append the two fixed options a second
        // time.
        listNum.clear();
        DetectionFilterInfosData data1 = new DetectionFilterInfosData();
        data1.setSettingId(1);
        data1.setName("一次测量");
        // Seeds the chip from the activity's collection, so a count chosen before the view was
        // recreated shows as selected. The ids 1 and 2 are the values this row stores into
        // getNumStr().
        data1.setbSelect(ctx.getNumStr().contains(data1.getSettingId()));
        listNum.add(data1);
        DetectionFilterInfosData data2 = new DetectionFilterInfosData();
        data2.setSettingId(2);
        data2.setName("二次测量");
        data2.setbSelect(ctx.getNumStr().contains(data2.getSettingId()));
        listNum.add(data2);
        rvNum.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // This list is never replaced by the server response, which is why initData does not
        // notify this adapter.
        rvNum.setAdapter(numAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.common_filter_btn, viewGroup, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
                DetectionFilterInfosData data = listNum.get(i);
                holder.tvName.setText(data.getName());
                holder.tvName.setSelected(data.isbSelect());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.setbSelect(!data.isbSelect());
                        holder.tvName.setSelected(data.isbSelect());
                        if (data.isbSelect())
                            ctx.getNumStr().add(data.getSettingId());
                        else
                            ctx.getNumStr().remove(data.getSettingId());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listNum.size();
            }
        });
    }

    /**
     * Runs after onCreateView, so all adapters exist before the request callback calls
     * notifyDataSetChanged on them.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initTypeData();
    }

    private void initData() {
        // category decides the "key" filter sent with the request, and projectId scopes it to the
        // current worker's project.
        ServiceParams reqParams = new ServiceParams(CCBimRequestType.FIND_DETECTIONFILTER.order());
        if (category == 1) {
            reqParams.put("key", "质量实测检测类型");
        } else if (category == 2) {
            reqParams.put("key", "质量结构检测类型");
        }
        reqParams.put("projectId", PlatformApplication.gWorkerPjId());
        UserService.getDataFromServer(reqParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure, or when the data object is null, nothing changes and the grids keep
                // their previous contents.
                if (result.isSuccess()) {
                    DetectionFilterData dataObject = result.getDataObject(DetectionFilterData.class);
                    if (dataObject == null) {
                        return;
                    }
                    // Lists are replaced wholesale, so each item's bSelect starts as the response
                    // gives it. Only listNum is seeded from the activity's collection.
                    listSetting = dataObject.getSettingVos();
                    listFloor = dataObject.getFloorInfoVos();
                    if (StrUtil.listNotNull(listFloor)){
                        for (DetectionFilterInfosData data : listFloor){
                            data.setFloorName(data.getFloorName());
                        }
                    }
                    listUnit = dataObject.getUnitInfoVos();
                    if (StrUtil.listNotNull(listUnit)){
                        for (DetectionFilterInfosData data : listUnit){
                            data.setUnit(data.getUnit());
                        }
                    }
                    listMember = dataObject.getMemberVos();
                    listType = dataObject.getCategorys();

                    // Five adapters are notified here. numAdapter is left out because listNum does
                    // not come from this response.
                    settingAdapter.notifyDataSetChanged();
                    floorAdapter.notifyDataSetChanged();
                    unitAdapter.notifyDataSetChanged();
                    memberAdapter.notifyDataSetChanged();
                    typeAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initTypeData() {

    }
    @Override
    public void onClick(View v) {
        // Reset first clears every flag, then the activity collections, then refreshes all six
        // grids so every chip redraws unselected. Lists that fail StrUtil.listNotNull are skipped,
        // which guards against a response that left a field null.
        if (v.getId() == R.id.btn_reset) {
            if (StrUtil.listNotNull(listSetting)) {
                for (DetectionFilterInfosData data : listSetting){
                    data.setbSelect(false);
                }
            }
            if (StrUtil.listNotNull(listFloor)) {
                for (DetectionFilterInfosData data : listFloor){
                    data.setbSelect(false);
                }
            }
            if (StrUtil.listNotNull(listUnit)) {
                for (DetectionFilterInfosData data : listUnit){
                    data.setbSelect(false);
                }
            }
            if (StrUtil.listNotNull(listType)) {
                for (DetectionFilterInfosData data : listType){
                    data.setbSelect(false);
                }
            }
            if (StrUtil.listNotNull(listMember)) {
                for (DetectionFilterInfosData data : listMember){
                    data.setbSelect(false);
                }
            }
            if (StrUtil.listNotNull(listNum)) {
                for (DetectionFilterInfosData data : listNum){
                    data.setbSelect(false);
                }
            }
            // These collections hold the ids the activity keeps for filtering. The flag loops
            // above only affect how the chips are drawn, so both steps are needed.
            ctx.getSettingStr().clear();
            ctx.getFloorStr().clear();
            // unitStr and typeStr are read as fields here, while the other four are reached
            // through getters.
            ctx.unitStr.clear();
            ctx.typeStr.clear();
            ctx.getMemberStr().clear();
            ctx.getNumStr().clear();
            settingAdapter.notifyDataSetChanged();
            floorAdapter.notifyDataSetChanged();
            unitAdapter.notifyDataSetChanged();
            typeAdapter.notifyDataSetChanged();
            memberAdapter.notifyDataSetChanged();
            numAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.btn_sure) {
            // Paging restarts at 1 before the reload is called with an empty string. The drawer is
            // closed only afterwards.
            ctx.setPage(1);
            ctx.loadDataFromNet("");
            ctx.getDrawerLayout().closeDrawers();
        }
    }

    /**
     * Holds the label of one common_filter_btn item. Its selected state is what marks a chip as
     * chosen, and every adapter sets it from bSelect on bind and on click.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_btn);
        }
    }
}
