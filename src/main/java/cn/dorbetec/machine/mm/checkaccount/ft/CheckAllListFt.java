/*
 * Shows a paged list of inspection records, filtered by machine when a machine id is known.
 * initCustomView requires a CheckAllListActivity host, builds the row adapter, fills a summary
 * header from the activity's checkAccountData and takes the machine id from it, then calls
 * getData. getData sends the current page, replaces the rows on page 1 and appends them on later
 * pages, and turns load-more on only when a page comes back full. onPullMore resets to page 1 and
 * onLoadMore moves one page on; onError undoes that step. The shared bTopProgress flag keeps the
 * title spinner for the first load only.
 */
package cn.dorbetec.machine.mm.checkaccount.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.checkaccount.CheckAllListActivity;
import cn.dorbetec.machine.mm.machineaccount.index.data.MachineAccountListParams;
import cn.dorbetec.machine.mm.machineaccount.index.data.NodeReply;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查记录列表
 *
 */
public class CheckAllListFt extends BaseListFragment{

    /**
     * Created in initCustomView, so it is null until the view is set up.
     */
    public FastAdapter<NodeReply> adapter;
    private CheckAllListActivity ctx; //上下文
    /**
     * Rows gathered across all loaded pages; replaced by a new list when page 1 arrives and
     * appended to on later pages.
     */
    private List<NodeReply> items = new ArrayList<NodeReply>();
    /**
     * True only before the first request: refresh and load-more set it false, and getData sets it
     * back to true after reading it.
     */
    private boolean bTopProgress = true; // 头部进度显示
    /**
     * 1-based page number sent with every request.
     */
    private int pageIndex = 1;
    /**
     * An empty value means no machine filter, because getData sends machineId only when it is
     * non-empty.
     */
    private String machineId = "";

    @Override
    public void initCustomView() {

        // The host must be a CheckAllListActivity, or this cast throws ClassCastException.
        ctx = (CheckAllListActivity) getActivity();

        //初始化标题
        initTitle();

        // 检查记录适配器
        adapter = new FastAdapter<NodeReply>(ctx, R.layout.mm_cell_checkalllist) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final NodeReply data, final int position) {
                // Null rows are skipped without touching the cell's views.
                if(data == null){
                    return;
                }
                TextView tvTitle = (TextView) helper.getView(R.id.tvTitle); //标题


                //标题信息：日期 检查人 检查的节点
                StringBuilder title = new StringBuilder();
                if(data.getGmtCreate()!=null){
                    title.append(TimeUtils.getDateYMDFromLong(data.getGmtCreate())).append("    ");
                }
                if(StrUtil.notEmptyOrNull(data.getMemberName())){
                    title.append(data.getMemberName()).append("检查了");
                }
                if (StrUtil.notEmptyOrNull(data.getNodeName())) {
                    title.append("“").append(data.getNodeName()).append("”");
                }
                String strTitle = title.toString();
                // If date, member and node are all missing the built string is empty and the title
                // view is hidden.
                if (StrUtil.notEmptyOrNull(strTitle)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(strTitle);
                }else{
                    tvTitle.setVisibility(View.GONE);
                }

            }

        };
        listView.setAdapter(adapter);

        //头布局
        CheckAccountData checkAccountData = ctx.checkAccountData;
        // Inflated with no parent, so it is attached by hand to headerView below.
        View rootView = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell_withblank, null);
        TextView tvSum = (TextView) rootView.findViewById(R.id.tvSum);
        StringBuilder headInfo = new StringBuilder();
        if (rootView != null) {
            headerView.setVisibility(View.VISIBLE);
            headerView.addView(rootView);
        }
        if (checkAccountData != null) {
            //具体 XX项目 XX门登高车
            if (StrUtil.notEmptyOrNull(checkAccountData.getProjectName())) {
                headInfo.append(checkAccountData.getProjectName()).append(" ");
            }
            String strTypeDesc = "";
            if (checkAccountData.getType() != null) {
                // Converts the stored type code to its display name through the enum; a null type
                // leaves the description empty and it is skipped.
                strTypeDesc = MachineClassData.typeEnum.valueOf(checkAccountData.getType()).strName();
            }
            if(StrUtil.notEmptyOrNull(strTypeDesc)){
                headInfo.append(strTypeDesc).append(" ");
            }
            if (StrUtil.notEmptyOrNull(checkAccountData.getNumber())) {
                // The machine number gets a trailing "# ", e.g. number 3 becomes "3# ".
                headInfo.append(checkAccountData.getNumber()).append("# ");
            }
            // If project name, type and number all produce nothing, the whole header is hidden.
            if(StrUtil.notEmptyOrNull(headInfo.toString())){
                tvSum.setText(headInfo.toString());
            }else {
                headerView.setVisibility(View.GONE);
            }
            //设备Id
            if(StrUtil.notEmptyOrNull(checkAccountData.getMachineId())){
                // Without a machine id the field keeps its empty default and the request is sent
                // unfiltered.
                machineId = checkAccountData.getMachineId();
            }

        }

        //获取服务器数据
        getData();
    }

    /**
     * 获取服务器数据
     */
    public void getData() {
        // The title spinner is shown only for the first load; refresh and load-more arrive here
        // with the flag false.
        if (bTopProgress)
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        // Reset so a later call that does not clear the flag shows the spinner again.
        bTopProgress = true;
        ServiceParams params=new MachineAccountListParams(ConstructionRequestType.CHECK_ACCOUNT_OPINION.order());
        if (StrUtil.notEmptyOrNull(machineId)) {
            params.put("machineId", machineId);
        }
        // Sent with the same fixed value on every request.
        params.put("isNotAll", "2");
        params.put("page",String.valueOf(pageIndex));
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete(); // 刷新界面
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    // Page 1 starts a new list, so a refresh discards rows from earlier pages.
                    if (pageIndex == 1) {
                        items = new ArrayList<NodeReply>();
                    }
                    List<NodeReply> nodeReplyList = result.getDataArray(NodeReply.class);
                    if (StrUtil.listNotNull(nodeReplyList)) {
                        // A full page of 15 rows suggests more may follow; e.g. 15 rows on page 2
                        // keep load-more on, while 7 rows turn it off.
                        if (nodeReplyList.size() == 15) {
                            plListView.setmListLoadMore(true);
                        } else {
                            plListView.setmListLoadMore(false);
                        }
                        items.addAll(nodeReplyList);

                    } else {
                        plListView.setmListLoadMore(false);
                    }
                    // Runs even when the page was empty, so a page-1 refresh with no rows clears
                    // the list.
                    adapter.setItems(items);
                }
            }

            @Override
            public void onError(Integer ecode) {
                super.onError(ecode);
                // Undoes the step made by onLoadMore; e.g. a failed move from page 2 to 3 sets the
                // index back to 2, so the next load-more asks for page 3 again.
                if (pageIndex > 1) {
                    pageIndex = pageIndex - 1;
                }
                loadComplete(); // 刷新界面
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onPullMore() {
        bTopProgress = false; // 是否需要头部进度
        pageIndex = 1; //归为1
        getData(); // 获取数据
    }

    @Override
    public void onLoadMore() {
        bTopProgress = false; // 是否需要头部进度
        // Advanced before the request; onError sets it back if the request fails.
        pageIndex = pageIndex + 1;
        getData(); // 获取数据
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
