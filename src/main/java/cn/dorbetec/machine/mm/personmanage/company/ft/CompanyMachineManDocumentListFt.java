/*
 * Shows machine-team staff as expandable rows in one of three modes, chosen by the "type"
 * argument. getDataByType picks the row request. Document mode pages through projects filtered by
 * a missing-or-expired-document tab. Project-detail mode lists the staff classes of the passed
 * project, and class-detail mode pages through the projects of the passed class. Tapping a row
 * records its position in isOpenItem and fetches its people into the single adapterMan, which only
 * the open row's grid shows. initCustomView must run first: it reads the arguments and builds both
 * adapters before the first request goes out.
 */
package cn.dorbetec.machine.mm.personmanage.company.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.data.MachineManData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.machine.mm.personmanage.MachineWorkerManAddActivity;
import cn.dorbetec.machine.mm.personmanage.company.data.ManOrProjectData;
import cn.dorbetec.machine.mm.personmanage.company.data.MmProjectData;
import cn.dorbetec.machine.mm.personmanage.data.MachineManSumData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.MachineData;
import com.sytevio.wq.modules.work.data.machine.MachineManClassData;
import com.sytevio.wq.modules.work.view.BottomTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员管理
 */

public class CompanyMachineManDocumentListFt extends BaseListFragment {
    /**
     * The host activity, cast so the title bar's progress bar and the bitmap loader can be
     * reached; the cast throws if the fragment is placed in any other activity.
     */
    private SharedDetailTitleActivity ctx;
    private FastAdapter<ManOrProjectData> adapter;
    /**
     * Rows shown by adapter; a first-page response swaps in a new list and later pages append to
     * it, and load-more only runs while it is non-empty.
     */
    private List<ManOrProjectData> items = new ArrayList<>();
    /**
     * People of the row last tapped; each detail response replaces it with a fresh list.
     */
    private List<MachineManData> selDatas = new ArrayList<>();
    /**
     * One-based page sent by the paged requests; pulls and tab changes set it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Whether the next request shows the title bar progress bar; pull and load-more clear it, and
     * getData and getWorkProjectData set it back to true after reading it.
     */
    private boolean bTopProgress = true;
    /**
     * Selected document tab, compared with the enumType values to choose the style parameter.
     */
    private int tabIndex = enumType.LACK.value;
    /**
     * Position of the expanded row in items, or -1 when every row is collapsed; pulls and tab
     * changes reset it because the positions no longer match the rebuilt list.
     */
    private int isOpenItem = -1;
    TextView tvSum;
    public FastAdapter<MachineData> adapterMachine;

    /**
     * Feeds the grid of the open row only; one instance is enough because at most one row is
     * expanded at a time.
     */
    private FastAdapter<MachineManData> adapterMan;
    /**
     * Parent row passed in the arguments; its obj is a project in project-detail mode and a staff
     * class in class-detail mode, and the requests cast it accordingly.
     */
    private ManOrProjectData manOrProjectData;

    /**
     * Display mode, one of the enumManType values; stays document management when no argument
     * supplies it.
     */
    private int type = enumManType.DOCUMENT_MANAGEMENT.value;
    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();
        initTitle();
        if (getArguments() != null) {
            type = getArguments().getInt("type", enumManType.DOCUMENT_MANAGEMENT.value);
            manOrProjectData = (ManOrProjectData) getArguments().getSerializable("manOrProjectData");
        }
        // A tab click stores the index and restarts from page 1 with nothing expanded; it always
        // calls getData, and the tabs are attached to the footer only in document mode.
        BottomTabView bottomTabView = new BottomTabView(ctx, new String[]{"证件缺少", "证件过期"}, new BottomTabView.OnClickTab() {
            @Override
            public void clickTab(int index) {
                tabIndex = index;
                isOpenItem = -1;
                pageIndex = 1;
                getData();
            }
        });

        // The header always holds the sum line; in document mode it is made INVISIBLE and the tabs
        // go in the footer, otherwise it shows the parent row's name and count.
        View sumView = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell, null);
        if (sumView != null) {
            tvSum = (TextView) sumView.findViewById(R.id.tvSum);
            headerView.setVisibility(View.VISIBLE);
            headerView.addView(sumView);
        }
        if(type == enumManType.DOCUMENT_MANAGEMENT.value) {
            footerView.setVisibility(View.VISIBLE);
            footerView.addView(bottomTabView);
            tvSum.setVisibility(View.INVISIBLE);
        }else {
            initSumMan();
        }

        // Row adapter: each row shows a title with a count, an arrow, and a grid that is filled
        // only for the open row.
        adapter = new FastAdapter<ManOrProjectData>(ctx,R.layout.mm_itemlist) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final ManOrProjectData item, final int position) {
                if(item == null) {
                    return;
                }

                LinearLayout llItem = (LinearLayout)helper.getView(R.id.llItem);
                TextView tvTitle = (TextView)helper.getView(R.id.tvTitle);
                ImageView arrowImg = (ImageView)helper.getView(R.id.arrowImg);
                ImageView ivCommon = (ImageView)helper.getView(R.id.ivCommon);
                GridView mGridView = (GridView)helper.getView(R.id.mGridView);

                ivCommon.setVisibility(View.VISIBLE);
                String name = item.getName();

                if(StrUtil.notEmptyOrNull(name)){
                    tvTitle.setVisibility(View.VISIBLE);
                    // For a name A with count 4 the title reads A（4）, using full-width
                    // parentheses.
                    tvTitle.setText(name + "（" + item.getCount() + "）");
                }else {
                    tvTitle.setVisibility(View.GONE);
                }

                /**
                 * 做一次位置判断，看是打开或关闭
                 */
                if(isOpenItem != -1){
                    if(isOpenItem != position){
                        arrowImg.setImageResource(R.drawable.icon_fenlei_you);
                    }
                    else{
                        arrowImg.setImageResource(R.drawable.icon_fenlei_xia);
                    }

                    // Only the open row is given adapterMan, so its grid shows the people from the
                    // last detail response.
                    if(isOpenItem == position){
                        mGridView.setVisibility(View.VISIBLE);
                        mGridView.setAdapter(adapterMan);
                    }else {
                        mGridView.setVisibility(View.GONE);
                    }
                }
                else{
                    arrowImg.setImageResource(R.drawable.icon_fenlei_you);
                    mGridView.setVisibility(View.GONE);
                }
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tap toggles isOpenItem: the open row closes, any other row opens and
                        // the previous one closes. Nothing is re-bound here; the detail request's
                        // success callback passes items back to adapter, so the arrow and grid
                        // follow that response.
                        ManOrProjectData selData = adapter.getItem(position);
                        if(selData == null){
                            return;
                        }

                        if(position == isOpenItem){
                            isOpenItem = -1;
                        }
                        else {
                            isOpenItem = position;
                        }
                        // A people request is sent even when the tap closed the row. Project rows
                        // query by project id, class rows by class, and the parent row adds the
                        // other filter.
                        if(item.getType() == ManOrProjectData.enumType.PROJECT.value()) {
                            WorkerProject workerProject = (WorkerProject)item.getObj();
                            getManDetails(workerProject.getPjId());
                        }else if(item.getType() == ManOrProjectData.enumType.MAN_CLASS.value()) {
                            MachineManClassData machineManClassData = (MachineManClassData)item.getObj();
                            getManDetails(machineManClassData);
                        }
                    }
                });
            }
        };
        // Rows go to listView now; adapterMan is created below, and row binding only reads it when
        // a row is open.
        listView.setAdapter(adapter);

        // Built before getDataByType runs, so the detail callbacks and row binding find it set.
        adapterMan = new FastAdapter<MachineManData>(ctx,R.layout.mm_itemmachineman) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final MachineManData item, final int position) {
                TextView tvTitle = (TextView)helper.getView(R.id.tvTitle);
                ImageView mIcon = (ImageView)helper.getView(R.id.mIcon);
                LinearLayout llBase = (LinearLayout)helper.getView(R.id.llBase);

                tvTitle.setTextColor(ctx.getResources().getColor(R.color.black));
                if(StrUtil.notEmptyOrNull(item.getmName())){
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(item.getmName());
                }else {
                    tvTitle.setVisibility(View.GONE);
                }

                if(StrUtil.notEmptyOrNull(item.getmLogo())) {
                    ctx.getBitmapUtil().load(mIcon, item.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    mIcon.setImageResource(GlobalUtil.getPeopleRes(ctx));
                }

                llBase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type YES passes the person to ContactViewUtil.selClick; type NO opens
                        // MachineWorkerManAddActivity with a class object holding the person's
                        // type and name, plus the person. A null or any other type does nothing.
                        if(item.getType() != null){
                            if(item.getType() == MachineManData.enumType.YES.value()){
                                ContactViewUtil.selClick(ctx, item);
                            }else if(item.getType() == MachineManData.enumType.NO.value()){
                                Intent intent = new Intent(ctx, MachineWorkerManAddActivity.class);
                                MachineManClassData machineManClassData = new MachineManClassData();
                                machineManClassData.setType(item.getType());
                                machineManClassData.setName(item.getmName());
                                intent.putExtra("machineManClassData", machineManClassData);
                                intent.putExtra("machineManData", item);
                                ctx.startActivity(intent);
                            }
                        }
                    }
                });
            }
        };

        // Runs last so both adapters exist when the first response arrives.
        getDataByType();
    }

    /**
     * Leaves the sum line unchanged when there is no parent row or its name is empty.
     */
    private void initSumMan() {
        if(manOrProjectData != null) {
            if (StrUtil.notEmptyOrNull(manOrProjectData.getName())) {
                tvSum.setText(manOrProjectData.getName() + "（" + manOrProjectData.getCount() + "）");
            }
        }
    }

    /**
     * Fetches people for a project row, the row kind shown in document mode and class-detail mode.
     * Document mode adds the tab's style (3 for missing, 1 for expired) and type 2. A parent row's
     * class then adds its typeId and type, put after the type 2.
     */
    public void getManDetails(String pjId) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_LIST.order());
        params.put("pjId", pjId);
        if(type == enumManType.DOCUMENT_MANAGEMENT.value) {
            if (tabIndex == enumType.LACK.value) {
                params.put("style", "3");                                                            //3代表证件缺少  1代表证件过期
            } else if (tabIndex == enumType.OVERDUE.value) {
                params.put("style", "1");
            }
            params.put("type", "2");
        }
        if(manOrProjectData != null) {
            if (manOrProjectData.getObj() != null) {
                // The parent object must be a MachineManClassData here; a project would throw a
                // ClassCastException.
                MachineManClassData machineManClassData = (MachineManClassData) manOrProjectData.getObj();
                if (machineManClassData != null) {
                    if (machineManClassData.getTypeId() != null) {
                        params.put("typeId", String.valueOf(machineManClassData.getTypeId()));
                    }
                }
                if (machineManClassData.getType() != null) {
                    params.put("type", String.valueOf(machineManClassData.getType()));
                }
            }
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                    // Resets both adapters: the grid gets the new people, and the rows are
                    // re-bound with the current isOpenItem, which shows or hides the grid.
                    selDatas = new ArrayList<>();
                    List<MachineManData> datas = result.getDataArray(MachineManData.class);
                    if (StrUtil.listNotNull(datas)) {
                        selDatas.addAll(datas);
                    }
                    adapterMan.setItems(selDatas);
                    adapter.setItems(items);
                }
            }
        });
    }

    /**
     * Fetches people for a class row, the row kind shown in project-detail mode: the row's typeId
     * and type go in, plus the parent project's pjId when it is non-empty.
     */
    public void getManDetails(MachineManClassData machineManClassData) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_LIST.order());

        if (machineManClassData.getTypeId() != null) {
            params.put("typeId", String.valueOf(machineManClassData.getTypeId()));
        }
        if (machineManClassData.getType() != null) {
            params.put("type", String.valueOf(machineManClassData.getType()));
        }
        if(manOrProjectData != null) {
            if (manOrProjectData.getObj() != null) {
                // The parent object must be a WorkerProject here, matching project-detail mode.
                WorkerProject workerProject = (WorkerProject) manOrProjectData.getObj();
                if (workerProject != null) {
                    if (StrUtil.notEmptyOrNull(workerProject.getPjId())) {
                        params.put("pjId", workerProject.getPjId());
                    }
                }
            }
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                    // Same handling as the project overload: the people list is replaced and both
                    // adapters are reset so the open row redraws.
                    selDatas = new ArrayList<>();
                    List<MachineManData> datas = result.getDataArray(MachineManData.class);
                    if (StrUtil.listNotNull(datas)) {
                        selDatas.addAll(datas);
                    }
                    adapterMan.setItems(selDatas);
                    adapter.setItems(items);
                }
            }
        });
    }

    /**
     * Document tabs; tabIndex is compared with these values, so LACK (0) sends style 3 and OVERDUE
     * (1) sends style 1.
     */
    public enum enumType {
        LACK(0, "缺少"), OVERDUE(1, "过期");
        private int value;
        private String strName;

        enumType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Checks each constant in turn; a number with no match, such as 2, returns null.
         */
        public static enumType valueOf(int value) {
            for (enumType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Display modes carried in the type argument; getDataByType sends 1 to getData, 2 to
     * getManClassData and 3 to getWorkProjectData.
     */
    public enum enumManType {
        DOCUMENT_MANAGEMENT(1, "证件管理"), MAN_PROJECT(2, "花名册-按项目部详情"),  MAN_CLASS(3, "花名册-按岗位类型详情");
        private int value;
        private String strName;

        enumManType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Empty hook, called from initCustomView before the arguments are read.
     */
    public void initTitle() {
    }

    public List<MachineData> machineDatas = new ArrayList<>();

    /**
     * A type value outside 1 to 3 sends no request.
     */
    public void getDataByType() {
        if(type == enumManType.DOCUMENT_MANAGEMENT.value) {
            getData();
        } else if(type == enumManType.MAN_PROJECT.value) {
            getManClassData();
        } else if(type == enumManType.MAN_CLASS.value) {
            getWorkProjectData();
        }
    }


    /**
     * Requests one page of projects for the selected document tab; every project becomes a row
     * whose people are fetched on tap.
     */
    public void getData() {
        // The spinner is skipped only for a pull or load-more, which set bTopProgress to false;
        // the next line restores the default.
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;
        ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_DOCUMENT_OVERDUE.order());
        params.put("page", String.valueOf(pageIndex));
        if (tabIndex == enumType.LACK.value) {
            params.put("style", "3");                                                            //3代表证件缺少  1代表证件过期
        } else if (tabIndex == enumType.OVERDUE.value) {
            params.put("style", "1");
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    // Page 1 starts a new list; later pages append to the current one.
                    if (pageIndex == 1) {
                        items = new ArrayList<>();
                    }
                    List<WorkerProject> datas = result.getDataArray(WorkerProject.class);

                    if (StrUtil.listNotNull(datas)) {
                        // A full page of 15 means another page may exist: 15 rows turn load-more
                        // on, 7 rows turn it off, and so does an empty result.
                        if (datas.size() == 15) {
                            plListView.setmListLoadMore(true);
                        }
                        else {
                            plListView.setmListLoadMore(false);
                        }

                        for (WorkerProject data : datas) {
                            items.add(new ManOrProjectData(data));
                        }
                    }
                    else{
                        plListView.setmListLoadMore(false);
                    }
                    adapter.setItems(items);
                }
            }

            @Override
            public void onError(Integer requestCode) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Not paged: ignores pageIndex, clears items before the request and turns load-more off once
     * the classes arrive, so the whole class list comes in one response.
     */
    public void getManClassData(){
        items = new ArrayList<>();
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_TYPE_LIST.order());
        if(manOrProjectData != null) {
            if (manOrProjectData.getObj() != null) {
                WorkerProject workerProject = (WorkerProject) manOrProjectData.getObj();
                if (workerProject != null) {
                    if (StrUtil.notEmptyOrNull(workerProject.getPjId())) {
                        params.put("pjId", workerProject.getPjId());
                    }
                }
            }
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    MachineManSumData machineManSumData = result.getDataObject(MachineManSumData.class);
                    if (machineManSumData != null && StrUtil.notEmptyOrNull(machineManSumData.getManTypes())) {
                        // manTypes is a JSON string inside the response object, so it is parsed a
                        // second time with fastjson.
                        List<MachineManClassData> machineManClassDatas = JSON.parseArray(machineManSumData.getManTypes(), MachineManClassData.class);
                        if (StrUtil.listNotNull(machineManClassDatas)) {

                            for (MachineManClassData sdd : machineManClassDatas) {
                                items.add(new ManOrProjectData(sdd));
                            }
                        }
                        // Reached only when manTypes is non-empty; the rows are handed to the
                        // adapter whether or not the parse gave any classes.
                        plListView.setmListLoadMore(false);
                        adapter.setItems(items);
                    }
                }
            }

            @Override
            public void onError(Integer requestCode) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests one page of projects for the parent class's typeId; the projects arrive as a JSON
     * string inside MmProjectData.
     */
    public void getWorkProjectData(){
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;
        ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_PROJECT_LIST.order());
        params.put("page", String.valueOf(pageIndex));
        if(manOrProjectData != null) {
            if (manOrProjectData.getObj() != null) {
                MachineManClassData machineManClassData = (MachineManClassData) manOrProjectData.getObj();
                if (machineManClassData != null) {
                    if (machineManClassData.getTypeId() != null) {
                        params.put("typeId", String.valueOf(machineManClassData.getTypeId()));
                    }
                }
            }
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    if (pageIndex == 1) {
                        // The first page clears the adapter at once, so old rows go away even if
                        // the response carries no project list.
                        items = new ArrayList<>();
                        adapter.setItems(items);
                    }
                    MmProjectData mmProjectData = result.getDataObject(MmProjectData.class);
                    if(mmProjectData != null) {
                        if (StrUtil.notEmptyOrNull(mmProjectData.getProjectList())) {
                            List<WorkerProject> projectList = JSON.parseArray(mmProjectData.getProjectList(), WorkerProject.class);
                            if (StrUtil.listNotNull(projectList)) {
                                // Same 15-row page rule as getData: a full page keeps load-more
                                // on, a shorter or empty one turns it off.
                                if (projectList.size() == 15) {
                                    plListView.setmListLoadMore(true);
                                } else {
                                    plListView.setmListLoadMore(false);
                                }
                                for (WorkerProject sdd : projectList) {
                                    items.add(new ManOrProjectData(sdd));
                                }
                            } else {
                                plListView.setmListLoadMore(false);
                            }
                            adapter.setItems(items);
                        }
                    }
                }
            }

            @Override
            public void onError(Integer requestCode) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                // The failed page is asked for again by the next load-more.
                if (pageIndex > 1) {
                    pageIndex = pageIndex - 1;
                }
            }
        });
    }

    @Override
    public void onPullMore() {
        // Refresh from the top: page 1, nothing expanded, and no title spinner.
        bTopProgress = false;
        isOpenItem = -1;
        pageIndex = 1;
        getDataByType();
    }

    @Override
    public void onLoadMore() {
        bTopProgress = false;
        // Load-more runs only when rows exist. pageIndex moves forward before the request, and
        // getWorkProjectData moves it back if that request fails.
        if (StrUtil.listNotNull(items)) {
            pageIndex = pageIndex + 1;
            getDataByType();
        }
    }

    @Override
    public Boolean canAdd() {
        // This list offers no add action.
        return false;
    }
}
