/*
 * Shows one month's projects in a list whose rows can expand into a nested list of machines, with
 * the content chosen by the host activity's mode. In add-nodes mode it fetches with
 * getAddNodesData, titles rows by project name and parses addFestivalList. In the other modes it
 * fetches with getData, uses the project title and parses voList. isOpenItem holds the single
 * expanded row; tapping a row toggles it and refetches the whole list so every row is rebound.
 * Fetches happen on view setup, on every resume, and when the activity calls getData or
 * getAddNodesData on a tab or page change.
 */
package cn.dorbetec.machine.mm.assistant.importantnodes.ft;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.importantnodes.ImportantNodesActivity;
import cn.dorbetec.machine.mm.assistant.maintaincompany.NodeRecordActivity;
import cn.dorbetec.machine.mm.assistant.maintaincompany.data.NodeProject;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.ArrayList;
import java.util.List;

public class ImportantNodesFt extends BaseListFragment {

    /**
     * Latest filtered server result; each successful response replaces it with a new list rather
     * than appending to it.
     */
    private List<NodeProject> items = new ArrayList<>();
    public FastAdapter<NodeProject> adapter;
    /**
     * Position of the expanded top-level row, or -1 when no row is open; at most one row is open
     * at a time.
     */
    private int isOpenItem = -1;


    /**
     * Host activity, set in initCustomView; the fetch methods and the bindings read its type and
     * pager through this field, so they need that method to have run first.
     */
    private ImportantNodesActivity ctx;

    @Override
    public Boolean canAdd() {
        return null;
    }

    @Override
    public void initCustomView() {
        // The cast requires the host to be ImportantNodesActivity.
        ctx = (ImportantNodesActivity) getActivity();

        adapter = new FastAdapter<NodeProject>(ctx, R.layout.mm_maintenance_item) {


            @Override
            public void bindingData(BaseAdapterHelper helper, final NodeProject project, final int position) {
                LinearLayout llItem = helper.getView(R.id.llItem);
                TextView tvTitle = helper.getView(R.id.tvTitle);
                ImageView arrowImg = helper.getView(R.id.arrowImg);
                final ListListView mListView = helper.getView(R.id.mListView);
                CommonImageView ivCommon = helper.getView(R.id.ivCommon);
                ivCommon.setVisibility(View.GONE);

                String title;
                // The row heading depends on the mode: project name in add-nodes mode, project
                // title otherwise; an empty heading hides the TextView.
                if (ctx.getType() == NodeProject.btnType.ADDNODES.value()) {
                    title = project.getProjectName();
                } else {
                    title = project.getProjectTitle();
                }

                if (StrUtil.notEmptyOrNull(title)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(title);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                // While any row is open, every bound row builds and fills a nested adapter, but
                // only the row at isOpenItem shows it with the down arrow; the other rows get the
                // right arrow and a hidden list.
                if (isOpenItem != -1) {
                    if (isOpenItem == position) {
                        arrowImg.setImageResource(R.drawable.icon_fenlei_xia);
                    } else {
                        arrowImg.setImageResource(R.drawable.icon_fenlei_you);
                    }
                    if (isOpenItem == position) {
                        mListView.setVisibility(View.VISIBLE);
                    } else {
                        mListView.setVisibility(View.GONE);
                    }
                    final FastAdapter<NodeData> adapter = new FastAdapter<NodeData>(ctx, R.layout.mm_maintenance_item) {
                        @Override
                        public void bindingData(BaseAdapterHelper helper, final NodeData nodeData, int index) {
                            LinearLayout llItem = helper.getView(R.id.llItem);
                            TextView tvTitle = helper.getView(R.id.tvTitle);
                            TextView tvTime = helper.getView(R.id.tvTime);
                            ImageView arrowImg = helper.getView(R.id.arrowImg);
                            ListView mListView = helper.getView(R.id.mListView);
                            CommonImageView ivCommon = helper.getView(R.id.ivCommon);
                            arrowImg.setVisibility(View.INVISIBLE);
                            mListView.setVisibility(View.GONE);
                            // The machine label appends the number with a '#': a machine named A
                            // with number 3 shows as "A 3#", and a machine without a number shows
                            // just "A".
                            if (StrUtil.notEmptyOrNull(nodeData.getMachineName())) {
                                tvTitle.setVisibility(View.VISIBLE);
                                if (StrUtil.notEmptyOrNull(nodeData.getNumber())) {
                                    tvTitle.setText(nodeData.getMachineName() + " " + nodeData.getNumber() + "#");
                                } else {
                                    tvTitle.setText(nodeData.getMachineName());
                                }
                            } else {
                                tvTitle.setVisibility(View.GONE);
                            }
                            // Add-nodes mode shows dateTime with the image view visible; the other
                            // modes show time with it hidden.
                            String time;
                            if (ctx.getType() == NodeProject.btnType.ADDNODES.value()) {
                                time = nodeData.getDateTime();
                                ivCommon.setVisibility(View.VISIBLE);
                            } else {
                                time = nodeData.getTime();
                                ivCommon.setVisibility(View.GONE);
                            }
                            if (StrUtil.notEmptyOrNull(time)) {
                                tvTime.setVisibility(View.VISIBLE);
                                // The mode value is mapped back to its enum, so the label reads 拟,
                                // the current mode's strName, 时间, then the time.
                                tvTime.setText("拟" + NodeProject.btnType.valueOf(ctx.getType().intValue()).strName() + "时间 " + time);
                            } else {
                                tvTime.setVisibility(View.GONE);
                            }
                        }
                    };
                    mListView.setAdapter(adapter);

                    // Captured for the click handler; in add-nodes mode this is the project name
                    // chosen above.
                    final String projectName = title;
                    // Only add-nodes rows open a record screen: the tapped machine is copied into
                    // a MachineData tagged ADD_FESTIVAL and passed along with the project name and
                    // a fixed title. Other modes clear the listener so the nested list keeps no
                    // handler from an earlier add-nodes bind.
                    if (ctx.getType() == NodeProject.btnType.ADDNODES.value()) {
                        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                NodeData nodeData = (NodeData) parent.getItemAtPosition(position);
                                MachineData machineData = new MachineData();
                                machineData.setName(nodeData.getMachineName());
                                machineData.setMachineId(nodeData.getMachineId());
                                machineData.setNumber(nodeData.getNumber());
                                machineData.setType(NodeData.enumType.ADD_FESTIVAL.value());
                                Intent intent = new Intent(ctx, NodeRecordActivity.class);
                                intent.putExtra("machineData", machineData);
                                intent.putExtra("pjName", projectName);
                                intent.putExtra("title", "记录-加节");
                                intent.putExtra("type", NodeData.enumType.ADD_FESTIVAL.value());
                                ctx.startActivity(intent);
                            }
                        });
                    } else {
                        mListView.setOnItemClickListener(null);
                    }

                    // Starts empty; a null project or a blank JSON string leaves the nested
                    // adapter without items, and a parsed list is applied only when it is
                    // non-empty.
                    List<NodeData> machineDatas = new ArrayList<>();
                    if (project != null) {
                        if (ctx.getType() == NodeProject.btnType.ADDNODES.value()) {//加节
                            if (StrUtil.notEmptyOrNull(project.getAddFestivalList())) {
                                machineDatas = JSON.parseArray(project.getAddFestivalList(), NodeData.class);
                            }
                        } else {
                            if (StrUtil.notEmptyOrNull(project.getVoList())) {
                                machineDatas = JSON.parseArray(project.getVoList(), NodeData.class);
                            }
                        }
                        if (StrUtil.listNotNull(machineDatas)) {
                            adapter.setItems(machineDatas);
                        }
                    }
                    plListView.setmListLoadMore(false);
                    mListView.setAdapter(adapter);
                } else {
                    arrowImg.setImageResource(R.drawable.icon_fenlei_you);
                    mListView.setVisibility(View.GONE);
                }
                // A position with no project is ignored. Tapping the open row closes it; tapping
                // another row opens it and closes the previous one. The tap does not redraw
                // locally: it refetches in the current mode, so the change appears only when the
                // response rebinds the list, and a failed request leaves the old expansion shown.
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NodeProject nodeProject = adapter.getItem(position);
                        if (nodeProject == null) {
                            return;
                        }
                        if (position == isOpenItem) {
                            isOpenItem = -1;
                        } else {
                            isOpenItem = position;
                        }
                        if (ctx.getType() == NodeProject.btnType.ADDNODES.value()) {
                            getAddNodesData();
                        } else {
                            getData();
                        }

                    }
                });
            }
        };
        // Binds the adapter, then loads immediately in the current mode.
        listView.setAdapter(adapter);
        if (ctx.getType() == NodeProject.btnType.ADDNODES.value()) {
            getAddNodesData();
        } else {
            getData();
        }
    }

    /**
     * Serves both install and uninstall mode, which are told apart by the type parameter.
     * monthType comes from the activity pager's zero-based current item plus one.
     */
    public void getData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.IMPORTANT_NODES_INSTALL.order());
        params.put("type", ctx.getType().intValue());
        params.put("monthType", ctx.mViewPager.getCurrentItem() + 1); //1=本月，2=下月
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Loading is ended before the success check, so a failed request also stops the
                // indicator while leaving the previous rows in place.
                loadComplete();
                if (result.isSuccess()) {
                    items = new ArrayList<>();
                    List<NodeProject> nodeProjects = result.getDataArray(NodeProject.class);
                    if (StrUtil.listNotNull(nodeProjects)){
                        // Projects with an empty voList are dropped, so a project with no machines
                        // for this mode never appears as a row.
                        for (NodeProject nodeProject : nodeProjects) {
                            if (StrUtil.notEmptyOrNull(nodeProject.getVoList())) {
                                items.add(nodeProject);
                            }
                        }
                    }
                    adapter.setItems(items);
                }
            }
        });
    }

    /**
     * Same flow as getData, but it sends no type parameter and keeps only projects whose
     * addFestivalList is non-empty.
     */
    public void getAddNodesData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.IMPORTANT_NODES_ADDNODES.order());
        params.put("monthType", ctx.mViewPager.getCurrentItem() + 1); //1=本月，2=下月
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                if (result.isSuccess()) {
                    items = new ArrayList<>();
                    List<NodeProject> nodeProjects = result.getDataArray(NodeProject.class);
                    if (StrUtil.listNotNull(nodeProjects)){
                        for (NodeProject nodeProject : nodeProjects) {
                            if (StrUtil.notEmptyOrNull(nodeProject.getAddFestivalList())) {
                                items.add(nodeProject);
                            }
                        }
                    }
                    adapter.setItems(items);
                }
            }
        });
    }

    /**
     * Reloads on every resume; the branch mirrors the one in initCustomView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ctx.getType() == NodeProject.btnType.ADDNODES.value()) {
            getAddNodesData();
        } else {
            getData();
        }
    }

    /**
     * No paging parameter is sent with either request, so load-more has nothing to fetch.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPullMore() {
        loadComplete();
    }
}
