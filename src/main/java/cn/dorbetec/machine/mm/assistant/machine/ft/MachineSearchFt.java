/*
 * Searches machines by one chosen field and lists the hits. initCustomView puts an
 * MMProjectSearchView into the list header; when the user searches, pslistener stores the chosen
 * field and text and calls onRefresh, and getParam builds the MACHINE_SEARCH request from them,
 * limited to the worker's current project when the host's type is "2". Result rows show number,
 * name and project, and tapping one opens MachineAddActivity in edit mode for that machine.
 * Pull-to-refresh is kept off, so results change only through the search bar.
 */
package cn.dorbetec.machine.mm.assistant.machine.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.machine.mm.assistant.machine.MachineAddActivity;
import cn.dorbetec.machine.mm.assistant.machine.MachineSearchActivity;
import cn.dorbetec.machine.mm.assistant.machine.data.MachineSearchData;
import cn.dorbetec.machine.mm.assistant.machine.searchview.MMProjectSearchView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：设备搜索
 */
public class MachineSearchFt extends RvFt<MachineSearchData> {
    private MachineSearchActivity ctx;
    public RvAdapter<MachineSearchData> adapter;
    private LinearLayout mmProjectSearchbar; //搜索view
    protected MMProjectSearchView pSearchView;//搜索的集成view
    /**
     * Null until the first search; searchProject replaces a null choice with PROJECT_MODELS.
     */
    private MachineSearchData.ProjectTypeEnums mEenums; //选择的请求方式
    private List<MachineSearchData> itemsList = new ArrayList<>();

    private String mSearchText = ""; //搜索的文字

    @Override
    public void initCustomView() {
        // The host must be MachineSearchActivity, since getParam reads its type field.
        ctx = (MachineSearchActivity) getActivity();
        View view = LayoutInflater.from(ctx).inflate(R.layout.mm_machine_search, null);
        if (view != null) {
            ctx.sharedTitleView.initTopBanner("设备搜索");
            mmProjectSearchbar = (LinearLayout) view.findViewById(R.id.mm_project_searchbar);
            pSearchView = new MMProjectSearchView(ctx, null, pslistener);
            mmProjectSearchbar.addView(pSearchView);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            headerView.addView(view);
            headerView.setVisibility(View.VISIBLE);
        }


        adapter = new RvAdapter<MachineSearchData>(R.layout.mm_search_item) {
            @Override
            public void bindingData(RvBaseViewHolder helper, MachineSearchData item, int position) {
                if (item == null) return;
                // Every bound item is also appended to itemsList, the list that clearing a search
                // empties and hands back to the adapter.
                itemsList.add(item);
                // The number gets a trailing "#", e.g. "12#"; a null text hides its view, so a hit
                // without a project name shows no group line.
                helper.setTextIfNullSetGone(R.id.mm_tvNum,
                                StrUtil.notEmptyOrNull(item.getNumber()) ? item.getNumber() + "#" : null)
                        .setTextIfNullSetGone(R.id.mm_tvTitle, item.getMachineName())
                        .setTextIfNullSetGone(R.id.mm_tvGroup, item.getProjectName());
            }
        };
        setAdapter(adapter);
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                MachineSearchData searchData = (MachineSearchData) item;
                if (searchData == null) return;
                Intent intent = new Intent(ctx, MachineAddActivity.class);
                intent.putExtra("machineId", searchData.getMachineId());
                intent.putExtra("isEdit", true);
                // Uses the same extras as MachineListFt for editing a machine: the id plus isEdit
                // set to true.
                startActivity(intent);
            }
        });
        // Set here and again in loadComplete, so pull-to-refresh is off after every finished load.
        mRecyclerView.setPullRefreshEnabled(false);
    }

    @Override
    public ServiceParams getParam() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_SEARCH.order());
        // MachineListActivity's search icon starts this screen with type "2"; any other type sends
        // no pjId, leaving the search unlimited by project.
        if (ctx.type != null && ctx.type.equals("2")) {
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        // Without a field or with empty text no parameters are built and null is returned; for
        // example an empty query with PROJECT_NUM yields null.
        if (mEenums != null && StrUtil.notEmptyOrNull(mSearchText)) {
            // Exactly one filter parameter is sent, chosen by the enum's numeric value.
            if (mEenums.value() == 1) {
                params.put("specifications", mSearchText);//规格
            } else if (mEenums.value() == 2) {
                params.put("producerName", mSearchText);  //生产厂家
            } else if (mEenums.value() == 3) {
                params.put("registrationNumber", mSearchText);//登记编号
            } else if (mEenums.value() == 4) {
                params.put("outNumber", mSearchText);//出厂编号
            }
        } else {
            return null;
        }
        return params;
    }

    @Override
    public Class<MachineSearchData> getTClass() {
        return MachineSearchData.class;
    }


    //搜索监听
    MMProjectSearchView.MMProjectSearchListener pslistener = new MMProjectSearchView.MMProjectSearchListener() {
        @Override
        public void clearSearch() {
            // Empties the list of shown hits, then gives it back to the adapter so nothing from
            // the last search remains.
            itemsList.clear();
            adapter.notifyDataSetChanged();
            adapter.setItems(itemsList);
        }

        @Override
        public void searchProject(MachineSearchData.ProjectTypeEnums enums, String searchText) {
            mEenums = enums;//搜索类型
            if (mEenums == null) {
                // A null field from the search view falls back to model search, so getParam always
                // has a field once text is present.
                mEenums = MachineSearchData.ProjectTypeEnums.PROJECT_MODELS;
            }
            mSearchText = searchText;//搜索字符
            // Empty text leaves getParam without parameters, so the old hits are cleared
            // explicitly just below.
            onRefresh();
            if (StrUtil.isEmptyOrNull(mSearchText)) {
                itemsList.clear();
                adapter.notifyDataSetChanged();
                adapter.setItems(itemsList);
            }
        }
    };


    @Override
    public void loadComplete() {
        super.loadComplete();
        mRecyclerView.setPullRefreshEnabled(false);
    }

}
