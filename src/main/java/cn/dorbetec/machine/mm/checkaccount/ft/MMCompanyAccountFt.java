/*
 * Shows departments as an expandable list: tapping a department shows its projects with machine
 * and record counts, and tapping a project opens the machine list for it. getDepartData first
 * shows a cached department list stored under "CHECK_ACCOUNT_IMPORT_NEW", then asks the server and
 * overwrites the cache on success. Opening a department stores its row position in isOpenItem, and
 * getData parses that department's project JSON into the single shared adapterWorkPj. It then
 * rebinds the department adapter so only the open row shows the nested list. Because the project
 * adapter is shared, at most one department is expanded at a time, and tapping the open row
 * collapses it.
 */
package cn.dorbetec.machine.mm.checkaccount.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.machine.mm.assistant.machine.MachineListActivity;
import cn.dorbetec.machine.mm.assistant.monitor.MonitorDetailsActivity;
import cn.dorbetec.machine.mm.checkaccount.data.CompanyAccountData;
import cn.dorbetec.machine.mm.checkaccount.data.MMDepartData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class MMCompanyAccountFt extends BaseListFragment {
    private SharedDetailTitleActivity ctx; //上下文
    private FastAdapter<MMDepartData> adapter;
    /**
     * One project adapter shared by all department rows; it is attached only to the nested list of
     * the open row.
     */
    public FastAdapter<CompanyAccountData> adapterWorkPj;
    private boolean bTopProgress = true; // 头部进度显示
    /**
     * Projects of the open department; replaced each time a department is opened.
     */
    private List<CompanyAccountData> itemsWorkPj = new ArrayList<CompanyAccountData>();
    private List<MMDepartData> items = new ArrayList<MMDepartData>();
    /**
     * List position of the expanded department, or -1 when none is open; it is a position, not a
     * department id.
     */
    private int isOpenItem = -1;

    @Override
    public void initCustomView() {

        // The host must be a SharedDetailTitleActivity, or this cast throws ClassCastException.
        ctx = (SharedDetailTitleActivity) getActivity();

        //初始化标题
        initTitle();
        // The header is attached with no parent and shown at once; nothing here ever hides it.
        View rootView = LayoutInflater.from(ctx).inflate(R.layout.mm_company_account_head, null);
        headerView.addView(rootView);
        headerView.setVisibility(View.VISIBLE);

        adapterWorkPj = new FastAdapter<CompanyAccountData>(ctx, R.layout.mm_company_account) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final CompanyAccountData data, final int position) {
                if(data == null){
                    return;
                }
                TextView tvTitle = (TextView) helper.getView(R.id.tvTitle); //标题
                TextView tvDeviceCount = (TextView) helper.getView(R.id.tvDeviceCount); //设备数量
                TextView tvAccountCount = (TextView) helper.getView(R.id.tvAccountCount); //台账
                LinearLayout llBase = (LinearLayout) helper.getView(R.id.llBase);


                String strTitle = data.getTitle();
                if(StrUtil.notEmptyOrNull(strTitle)){
                    tvTitle.setVisibility(View.VISIBLE);
                    // The project name is indented by four spaces so it sits under its department.
                    tvTitle.setText("    "+strTitle);
                }else{
                    tvTitle.setVisibility(View.GONE);
                }

                // A null machine count hides its view; the "0" text is only set on the hidden
                // view.
                if(data.getMachineSum()!=null){
                    tvDeviceCount.setVisibility(View.VISIBLE);
                    tvDeviceCount.setText(data.getMachineSum()+"");
                }else{
                    tvDeviceCount.setVisibility(View.GONE);
                    tvDeviceCount.setText("0");
                }

                // Unlike the machine count, a null record count stays visible and shows 0.
                if(data.getMachineNodeSum()!=null){
                    tvAccountCount.setVisibility(View.VISIBLE);
                    tvAccountCount.setText(data.getMachineNodeSum()+"");
                }else {
                    tvAccountCount.setVisibility(View.VISIBLE);
                    tvAccountCount.setText("0");
                }
                //监听子Item
                llBase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳转到 设备列表页面
                        Intent intent = new Intent(ctx, MachineListActivity.class);
                        // Only project id and title are filled in; MachineListActivity receives it
                        // under "workerProject".
                        WorkerProject workPj = new WorkerProject();
                        workPj.setPjId(data.getPjId());
                        workPj.setTitle(data.getTitle());
                        intent.putExtra("workerProject", workPj);//具体项目
                        // Search is turned off on the machine list opened from here.
                        intent.putExtra("canSearch", false);//是否允许搜索
                        ctx.startActivity(intent);

                    }
                });
            }
        };

        // 部门适配器
        adapter = new FastAdapter<MMDepartData>(ctx, R.layout.mm_item_monitor_company) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final MMDepartData data, final int position) {
                if(data == null)
                    return;
                final LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);  //item
                TextView tvTitle = (TextView) helper.getView(R.id.tvTitle); //title
                ImageView ivArrow = (ImageView) helper.getView(R.id.arrowImg); //箭头
                ImageView ivCommon = (ImageView) helper.getView(R.id.ivCommon); //分包图标
                ListListView mListView = (ListListView) helper.getView(R.id.mListView); //具体设备
                TextView tvDeviceCount = (TextView) helper.getView(R.id.tvDeviceCount); //设备数量
                TextView tvAccountCount = (TextView) helper.getView(R.id.tvAccountCount); //台账

                // The subcontract icon is always hidden in this list.
                ivCommon.setVisibility(View.GONE);

                String title = data.getDepartName();
                // 标题
                if(StrUtil.notEmptyOrNull(title)){
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(title);
                }else{
                    tvTitle.setVisibility(View.GONE);
                }
                // 设备数量
                if(data.getMachineSum()!=null){
                    tvDeviceCount.setVisibility(View.VISIBLE);
                    tvDeviceCount.setText(data.getMachineSum()+"");
                }else{
                    tvDeviceCount.setVisibility(View.GONE);
                    tvDeviceCount.setText("0");
                }
                // 台账
                if(data.getNodeSum()!=null){
                    tvAccountCount.setVisibility(View.VISIBLE);
                    tvAccountCount.setText(data.getNodeSum()+"");
                }else{
                    tvAccountCount.setVisibility(View.GONE);
                    tvAccountCount.setText("0");
                }

                //箭头与二级列表随展开状态变化
                if(isOpenItem!=-1){
                    ivArrow.setImageResource(isOpenItem == position?R.drawable.icon_fenlei_xia :R.drawable.icon_fenlei_you);
                    if(isOpenItem == position){
                        mListView.setVisibility(View.VISIBLE);
                        // The shared project adapter is attached again on each bind of the open
                        // row, so it follows that row after the list scrolls.
                        mListView.setAdapter(adapterWorkPj);
                    }else{
                        //一级分类收起
                        mListView.setVisibility(View.GONE);
                    }
                }else {
                    ivArrow.setImageResource(R.drawable.icon_fenlei_you);
                    mListView.setVisibility(View.GONE);
                }

                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the open row again collapses it: the project adapter is emptied
                        // and the departments are rebound so the arrow and nested list reset.
                        if(position == isOpenItem){
                            isOpenItem = -1;
                            adapterWorkPj.setItems(null);
                            adapter.setItems(items);
                            return;
                        }

                        // Set before getData, because getData rebinds the departments and the new
                        // position decides which row expands.
                        isOpenItem = position;
                        //处理二级数据
                        getData(data);
                    }
                });

            }

        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CompanyAccountData companyAccountData = (CompanyAccountData) parent.getItemAtPosition(position);
                if (null == companyAccountData) {
                    return;
                }
                //跳转到台账管理详情
                Intent intent = new Intent(ctx, MonitorDetailsActivity.class);
                intent.putExtra("CompanyAccountData", companyAccountData);
                ctx.startActivity(intent);
            }
        });

        // Departments come in one request with no paging, so load-more starts off.
        plListView.setmListLoadMore(false);
        //获取服务器数据
        getDepartData();
    }

    /**
     * 获取子数据
     */
    public void getData(MMDepartData data) {
        //重置子数据
        itemsWorkPj = new ArrayList<CompanyAccountData>();

        // The department carries its projects as JSON text, which fastjson parses into
        // CompanyAccountData rows; a department with no projects shows an empty nested list.
        List<CompanyAccountData> companyWithoutMachineDataList = JSON.parseArray(data.getProjectList(),CompanyAccountData.class);
        if (StrUtil.listNotNull(companyWithoutMachineDataList)) {
            // A department with exactly 15 projects turns the outer list's load-more on;
            // onLoadMore then only turns it off again.
            if (companyWithoutMachineDataList.size() == 15) {
                plListView.setmListLoadMore(true);
            } else {
                plListView.setmListLoadMore(false);
            }
            itemsWorkPj.addAll(companyWithoutMachineDataList);

        } else {
            plListView.setmListLoadMore(false);
        }
        // The nested adapter is filled first, then the department adapter is rebound so the open
        // row picks up the new projects and arrows.
        adapterWorkPj.setItems(itemsWorkPj);
        adapter.setItems(items); //刷新一级列表
    }

    /**
     * 获取 数据
     */
    public void getDepartData() {
        if (bTopProgress)
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        bTopProgress = true;
        // A cached list, if present, is shown at once with the spinner hidden; the server request
        // below is still sent.
        List<MMDepartData> selList = WPfMid.getInstance().getList(
                "CHECK_ACCOUNT_IMPORT_NEW", MMDepartData.class);
        if(selList!=null){
            ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            items = WPfMid.getInstance().getList("CHECK_ACCOUNT_IMPORT_NEW", MMDepartData.class);
            adapter.setItems(items);
            plListView.setmListLoadMore(false);
        }
        // The request is sent whether or not a cached list was shown.
        ServiceParams params=new ServiceParams(ConstructionRequestType.CHECK_ACCOUNT_IMPORT_NEW.order(), Integer.MAX_VALUE);
        UserService.getDataFromServer(true,params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete(); // 刷新界面
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    // The server result replaces both the shown list and the cache, so the next
                    // open starts from the newest list.
                    items = result.getDataArray(MMDepartData.class);
                    WPfMid.getInstance().put("CHECK_ACCOUNT_IMPORT_NEW", items);
                    adapter.setItems(items);
                    plListView.setmListLoadMore(false);
                }
            }

            @Override
            public void onError(Integer ecode) {
                // On failure any cached list already shown stays on screen.
                super.onError(ecode);
                loadComplete(); // 刷新界面
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPullMore() {
        // Pull-to-refresh shows the cached list again and then asks the server, without the title
        // spinner.
        bTopProgress = false; // 是否需要头部进度
        getDepartData(); // 获取数据
    }

    @Override
    public void onLoadMore() {
        // Departments are not paged, so load-more clears the spinner flag, requests nothing and
        // ends loading at once.
        bTopProgress = false; // 是否需要头部进度
        plListView.setmListLoadMore(false);
        loadComplete(); // 刷新界面
    }

    @Override
    public Boolean canAdd() {
        return false;
    }

    /**
     * Empty hook called at the start of initCustomView.
     */
    public void initTitle() {
    }
}
