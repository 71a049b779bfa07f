/*
 * Lets a user browse labor companies, their work groups and each group's workers as a three-level
 * expandable list, and either manage them or pick workers. Companies come from the server. Groups
 * come from a server sync and are bucketed by company id in workerGroupMap. Each group's workers
 * are read from the local database and cached in workerMap by group id. Tapping a row expands it
 * and rebuilds the next level's adapter, and checkbox state lives on the data objects, cascading
 * from company to groups to cached workers. Outside selection mode, a permission query and, if
 * needed, a role query decide which edit controls appear.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.commonmodule.component.view.GroupQrPopView;
import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactRouterUtil;
import cn.dorbetec.contactmodule.construction.data.OpData;
import cn.dorbetec.contactmodule.construction.data.SceneData;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.platform.ModuleDlg;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import cn.dorbetec.zz.labor.ls.data.LaborGroupData;
import cn.dorbetec.zz.labor.ls.data.LaborRoleData;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaborSubcontractMultipleActivity extends SharedDetailTitleActivity {
    /**
     * Static so other screens can reach the popup; ownTitlePopup remembers this instance's copy so
     * onDestroy clears the static only when no later instance has replaced it.
     */
    public static TitlePopup titlePopup;
    private TitlePopup ownTitlePopup;
    private LaborSubcontractMultipleActivity ctx;
    private GroupQrPopView groupQrPopView;
    private Dialog dynamicDialog;
    private RvAdapter<LaborCompanyData> mAdapter1;
    private XRecyclerView mRecyclerView1;
    private RvAdapter<LaborGroupData> mAdapter2;
    private XRecyclerView mRecyclerView2;
    private RvAdapter<WorkerData> mAdapter3;
    private XRecyclerView mRecyclerView3;
    private WorkerProject workerProject;
    private TextView tvSum;
    private LinearLayout headView;
    private List<LaborCompanyData> laborDataList;
    /**
     * Index of the expanded company row, or -1 when none is open; a single int, so at most one
     * company is open at a time.
     */
    private int openItem1 = -1;
    /**
     * Index of the expanded group row inside the open company, or -1; reset when the company level
     * is toggled and on every reload.
     */
    private int openItem2 = -1;
    /**
     * Company id mapped to its groups with normal status, replaced whole on each successful group
     * sync; a company whose groups are all non-normal still gets an empty list.
     */
    private Map<String, List<LaborGroupData>> workerGroupMap = new HashMap<>();
    /**
     * Group id mapped to the worker list read from the local database; the confirm button reads
     * selection from these objects, so the server lists shown at the third level copy their checks
     * from here and write them back here.
     */
    private Map<String, List<WorkerData>> workerMap = new HashMap<>();
    /**
     * Set just before the edit dialog opens: false for a company row, true for a group row;
     * clickBottomItem reads it to choose between adding a group and adding a worker.
     */
    private boolean isWorker = false;
    /**
     * Whether company rows show the edit arrow; starts false in onCreate and is changed only by
     * isCanEdit or initButtonInfo.
     */
    private boolean isIvArrowRight1 = true;
    /**
     * Same as above for group rows.
     */
    private boolean isIvArrowRight2 = true;
    /**
     * Passed to the worker detail screen as its canEdit extra.
     */
    private boolean canEditWorker = false;
    /**
     * Selection mode from the intent; turns the right title text into a confirm button and skips
     * the permission query.
     */
    private boolean isChoose = false;
    /**
     * Result of the server permission query; when false, isCanEdit falls through to the role
     * query.
     */
    private boolean canEdit;
    /**
     * Rebuilt on each confirm, so it holds only the workers checked at that moment.
     */
    private Set<WorkerData> itemSet = new HashSet<>();


    /*
     * 多选_Activity
     * */
    // 是否筛选培训
    private boolean chooseTraining = false;
    /**
     * Read with -6 when the extra is missing and stays null outside selection mode; only the value
     * 0 adds a personType filter to the company request.
     */
    private Integer personType;
    private String title;
    private ArrayList<String> workerIdList;
    /**
     * JSON array of objects carrying a workerId; database workers whose wkId matches are
     * pre-checked when loaded.
     */
    public String selectWorkerIds;//专业分包选择的人员

    /**
     * Builds the header, the company list and the title bar, reads selection options from the
     * intent, then registers for events and starts loading. The permission query runs only outside
     * selection mode, so in selection mode the edit controls keep the hidden state set just before
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_list);
        ctx = this;

        headView = (LinearLayout) findViewById(R.id.headView);
        // The header cell holds tvSum, which later shows the project title or the no-permission
        // text.
        View view = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell, null);
        tvSum = (TextView) view.findViewById(R.id.tvSum);
        tvSum.setText("");
        if (null != view) {
            headView.setVisibility(View.VISIBLE);
            headView.addView(view);
        }

        // The company adapter must exist before initData, because the request callbacks and
        // initButtonInfo call mAdapter1.
        initRv1();

        sharedTitleView.initTopBanner(getString(R.string.labor_title), R.drawable.title_btn_add);

        sharedTitleView.getTvRight().setText(getString(R.string.labor_switch_project));
        sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));
        // The project switch action shows only outside project mode; selection mode below reuses
        // the same view as a confirm button regardless of mode.
        if (!ContactApplicationLogic.isProjectMode()) {
            sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        }

        if (getIntent().getExtras() != null) {
            isChoose = getIntent().getExtras().getBoolean("isChoose", false);
            if (isChoose) {
                chooseTraining = getIntent().getExtras().getBoolean("chooseTraining", false);
                personType = getIntent().getExtras().getInt("personType", -6);
                title = getIntent().getExtras().getString("title", getString(R.string.labor_select_worker));
                workerIdList = (ArrayList<String>) getIntent().getExtras().getSerializable("workerIdList");
                sharedTitleView.getIvSer().setVisibility(View.GONE);
                sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
                sharedTitleView.getTvRight().setText(getString(R.string.sure));
                canEdit = false;
                sharedTitleView.initTopBanner(title);
            }
            // Read whether or not selection mode is on, so preselected workers are checked in both
            // modes.
            selectWorkerIds = getIntent().getExtras().getString("selectWorkerIds");
        }

        sharedTitleView.getTvRight().setOnClickListener(this);

        titlePopup = new TitlePopup(ctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ownTitlePopup = titlePopup;
        // Popup positions map to actions: 0 adds a worker with no preset company or group, 1 adds
        // a group with no preset company, 2 opens the new company screen.
        ConstructionModeUtil.initLabor(ctx, titlePopup, new TitlePopup.OnItemOnClickListener() {

            @Override
            public void onItemClick(TitleItem item, int position) {
                switch (position) {
                    case 0:
                        addWorker(null, null);
                        break;
                    case 1:
                        addGroup(null);
                        break;
                    case 2:
                        Intent intent = new Intent(ctx, LaborCompanyNewActivity.class);
                        ctx.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });

        // Registered before the first load so a list refresh event posted later reaches
        // onMessageEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initData();
        ContactDataUtil.initWorkerData(ctx);

        // Edit controls start hidden and stay so until the permission or role answer arrives.
        sharedTitleView.getButtonRight().setVisibility(View.GONE);
        isIvArrowRight1 = false;
        isIvArrowRight2 = false;
        if (!isChoose) {
            getDetailsWorkProjectOp(ContactApplicationLogic.gWorkerPjId());
        }
    }

    /**
     * Maps a role to the add button and three flags. Manager-like roles get everything and
     * participant roles nothing. The coordination role edits companies and groups without the add
     * button, and a group leader edits groups and workers but not companies. For the no-permission
     * role only the header text changes: this method is reached only after isCanEdit has switched
     * every flag off, so they stay off.
     */
    private void initButtonInfo(LaborRoleData laborRoleData) {
        // 角色id 参照 LaborRoleData.roleType中的定义
        if (laborRoleData != null && laborRoleData.getRoleId() != null) {
            if (laborRoleData.getRoleId().intValue() == LaborRoleData.roleType.MANAGER.value() ||
                    laborRoleData.getRoleId().intValue() == LaborRoleData.roleType.CREATER.value() ||
                    laborRoleData.getRoleId().intValue() == LaborRoleData.roleType.CHARGE.value() ||
                    laborRoleData.getRoleId().intValue() == LaborRoleData.roleType.HASAUTHEMPLOEE.value()) {
                //管理员按钮全开
                sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
                isIvArrowRight1 = true;
                isIvArrowRight2 = true;
                canEditWorker = true;
            } else if (laborRoleData.getRoleId().intValue() == LaborRoleData.roleType.JOINER.value() ||
                    laborRoleData.getRoleId().intValue() == LaborRoleData.roleType.TEAM.value() ||
                    laborRoleData.getRoleId().intValue() == LaborRoleData.roleType.COMMON.value()) {
                //参建按钮全关
                sharedTitleView.getButtonRight().setVisibility(View.GONE);
                isIvArrowRight1 = false;
                isIvArrowRight2 = false;
                canEditWorker = false;
            } else if (laborRoleData.getRoleId().intValue() == LaborRoleData.roleType.COOMANAGER.value()) {
                //统筹部对所有公司和班组都有编辑权限
                sharedTitleView.getButtonRight().setVisibility(View.GONE);
                isIvArrowRight1 = true;
                isIvArrowRight2 = true;
                canEditWorker = true;
            } else if (laborRoleData.getRoleId().intValue() == LaborRoleData.roleType.GROUP_LEADER.value()) {
                sharedTitleView.getButtonRight().setVisibility(View.GONE);
                isIvArrowRight1 = false;
                isIvArrowRight2 = true;
                canEditWorker = true;
            } else if (laborRoleData.getRoleId().intValue() == LaborRoleData.roleType.NOAUTHEMPLOEE.value()) {
                //无权限
                VUtils.setTextIfNullSetGone(tvSum, getString(R.string.labor_no_permission));
                canEditWorker = false;
            }
        }
        // Rebinding company rows applies the new arrow flag; rebinding the open company row also
        // rebuilds its group adapter, so group arrows follow too.
        mAdapter1.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Another instance may have replaced the static popup since; clearing it only when it is
        // still ours leaves that one usable.
        if (titlePopup == ownTitlePopup) {
            titlePopup = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only the labor list refresh type reloads; other refresh events are ignored.
        if (event.type == ConstructionRefreshEnum.LS_LIST_REF) {
            initData();
        }
    }


    /**
     * Collapses both levels before reloading, since old row indexes may point at other entries in
     * the new lists; companies and groups are requested in parallel and each callback rebinds the
     * company list when it lands.
     */
    private void initData() {
        openItem1 = -1;
        openItem2 = -1;
        initSubTitle();
        getLaborListData();
        getGroupData();
    }

    /**
     * Company and group are attached only as a pair; if either is null the new worker screen opens
     * with neither.
     */
    private void addWorker(LaborCompanyData laborCompanyData, LaborGroupData laborGroupData) {
        Intent intent = new Intent(ctx, LaborWorkerNewActivity.class);
        if (laborCompanyData != null && laborGroupData != null) {
            intent.putExtra("company", laborCompanyData);
            intent.putExtra("group", laborGroupData);
        }
        ctx.startActivity(intent);
    }

    private void addGroup(LaborCompanyData laborCompanyData) {
        Intent intent = new Intent(ctx, LaborGroupNewActivity.class);
        if (laborCompanyData != null) {
            intent.putExtra("company", laborCompanyData);
        }
        ctx.startActivity(intent);
    }


    //初始化第一个列表
    private void initRv1() {
        mRecyclerView1 = (XRecyclerView) findViewById(R.id.mRecyclerView1);
        mRecyclerView1.setLayoutManager(new LinearLayoutManager(ctx));
        mRecyclerView1.setHasFixedSize(true);
        mRecyclerView1.setPullRefreshEnabled(false);
        mRecyclerView1.setLoadingMoreEnabled(false);
        // Company rows use the same cell layout as group rows: a checkbox, a title, an arrow, an
        // edit arrow and a nested list.
        mAdapter1 = new RvAdapter<LaborCompanyData>(R.layout.lc_list_cell_choosemore) {
            @Override
            public void bindingData(RvBaseViewHolder holder, final LaborCompanyData item, int position) {
                if (item == null) return;
                //多选
                CheckBox mCheckBox = (CheckBox) holder.getView(R.id.mCheckBox);
                // Checking a company pushes its state onto its groups and their cached workers.
                mCheckBox.setOnCheckedChangeListener(null);
                mCheckBox.setChecked(item.isChecked());
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        List<LaborGroupData> laborGroupDataList = workerGroupMap.get(item.getcId());
                        if (StrUtil.listNotNull(laborGroupDataList)) {
                            for (LaborGroupData laborGroupData : laborGroupDataList) {
                                laborGroupData.setChecked(isChecked);
                                List<WorkerData> workerDataList = getWorkerDataFromMap(laborGroupData.getgId());
                                for (WorkerData workerData : workerDataList) {
                                    workerData.setChecked(isChecked);
                                }
                            }
                        }
                        // The company's own flag is set after the cascade; refreshing mAdapter2
                        // rebinds the open company's groups, and rebinding the open group
                        // refetches its workers, which copy the new flags from the cache.
                        item.setChecked(isChecked);
                        if (mAdapter2 != null) {
                            mAdapter2.notifyDataSetChanged();
                        }
                    }
                });

                StringBuilder builder1 = new StringBuilder();
                if (StrUtil.notEmptyOrNull(item.getName()))
                    builder1.append(item.getName());
                // The arrow points down for the expanded row and right otherwise; the edit arrow
                // follows isIvArrowRight1.
                holder.setTextIfNullSetGone(R.id.tvTitle, builder1)
                        .setImageResource(R.id.arrowImg, (position != openItem1 ? R.drawable.icon_fenlei_you : R.drawable.icon_fenlei_xia))
                        .setVisible(R.id.ivArrowRight, isIvArrowRight1)
                        .setOnClickListener(R.id.ivArrowRight, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener passes itself to the edit dialog, so clicks from
                                // the dialog's views arrive here with other ids and go to
                                // clickBottomItem with this company and no group.
                                if (v.getId() != R.id.ivArrowRight) {
                                    clickBottomItem(v, item, null);
                                } else {
                                    isWorker = false;
                                    dynamicDialog = ModuleDlg.initLaborEditDialog(ctx, this, false);
                                    dynamicDialog.show();
                                }
                            }
                        });

                // The nested list is set up again on every bind of the open row; initRv2 replaces
                // mAdapter2, so that field always belongs to the most recently bound open company.
                XRecyclerView mRecyclerView2 = (XRecyclerView) holder.getView(R.id.mRecyclerView2);
                if (position == openItem1) {
                    mRecyclerView2.setVisibility(View.VISIBLE);
                    initRv2(mRecyclerView2, item);
                    if (workerGroupMap != null) {
                        List<LaborGroupData> list = workerGroupMap.get(item.getcId());
                        // Gets null when the company has no entry yet, for example before the
                        // group sync returns.
                        mAdapter2.setItems(list);
                    } else {
                        mAdapter2.setItems(null);
                    }
                } else {
                    mRecyclerView2.setVisibility(View.GONE);
                }
            }
        };
        mAdapter1.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                // Tapping the open row collapses it and tapping another opens that one: with row 2
                // open, tapping 2 gives -1 and tapping 4 gives 4. The open group index is reset so
                // a newly opened company does not inherit it.
                LaborCompanyData item = (LaborCompanyData) adapter.getItem(position);
                if (item == null) return;
                if (openItem1 != position)
                    openItem1 = position;
                else
                    openItem1 = -1;
                mAdapter1.notifyDataSetChanged();
                openItem2 = -1;
            }
        });
        mRecyclerView1.setAdapter(mAdapter1);
    }

    //初始化第二个列表
    private void initRv2(View view, final LaborCompanyData laborCompanyData) {
        mRecyclerView2 = (XRecyclerView) view.findViewById(R.id.mRecyclerView2);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(ctx));
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setPullRefreshEnabled(false);
        mRecyclerView2.setLoadingMoreEnabled(false);
        mAdapter2 = new RvAdapter<LaborGroupData>(R.layout.lc_list_cell_choosemore) {
            @Override
            public void bindingData(RvBaseViewHolder holder, final LaborGroupData item, int position) {
                //多选
                CheckBox mCheckBox = (CheckBox) holder.getView(R.id.mCheckBox);
                mCheckBox.setOnCheckedChangeListener(null);
                mCheckBox.setChecked(item.isChecked());
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Sets the group's cached database workers, which the confirm button
                        // reads, then the group's own flag.
                        List<WorkerData> workerDataList = getWorkerDataFromMap(item.getgId());
                        for (WorkerData workerData : workerDataList) {
                            workerData.setChecked(isChecked);
                        }
                        item.setChecked(isChecked);
                        if (mAdapter3 != null) {
                            mAdapter3.notifyDataSetChanged();
                        }
                    }
                });
                StringBuilder builder2 = new StringBuilder();
                if (StrUtil.notEmptyOrNull(item.getName()))
                    builder2.append(item.getName());
                // The count goes in parentheses: name "Steel" with count 12 shows "Steel(12)"; a
                // null count shows the name alone.
                if (item.getCount() != null)
                    builder2.append("(").append(item.getCount()).append(")");
                holder.setTextIfNullSetGone(R.id.tvTitle, builder2)
                        .setImageResource(R.id.arrowImg, (position != openItem2 ? R.drawable.icon_fenlei_you : R.drawable.icon_fenlei_xia))
                        .setVisible(R.id.ivArrowRight, isIvArrowRight2)
                        .setOnClickListener(R.id.ivArrowRight, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dialog clicks come back through this listener as on company
                                // rows, here with both the parent company and this group.
                                if (v.getId() != R.id.ivArrowRight) {
                                    clickBottomItem(v, laborCompanyData, item);
                                } else {
                                    isWorker = true;
                                    dynamicDialog = ModuleDlg.initLaborEditDialog(ctx, this, isWorker);
                                    dynamicDialog.show();
                                }
                            }
                        });
                // The group cell uses the company layout, so its nested worker list has the same
                // view id.
                XRecyclerView mRecyclerView3 = (XRecyclerView) holder.getView(R.id.mRecyclerView2);
                if (position == openItem2) {
                    mRecyclerView3.setVisibility(View.VISIBLE);
                    initRv3(mRecyclerView3);
                    if (StrUtil.notEmptyOrNull(item.getgId())) {
                        // An empty group id cannot be queried, so the worker list is cleared
                        // instead.
                        initWorkerList(item.getgId());
                    } else {
                        mAdapter3.setItems(null);
                    }
                } else {
                    mRecyclerView3.setVisibility(View.GONE);
                }
                LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
                // Indents nested rows by 10dp relative to their parent level.
                llItem.setPadding(ComponentInitUtil.dip2px(10), 0, 0, 0);
            }
        };
        mRecyclerView2.setAdapter(mAdapter2);
        mAdapter2.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                LaborGroupData item = (LaborGroupData) adapter.getItem(position);
                if (item == null) return;
                // Same toggle as the company level: tapping the open group collapses it.
                if (openItem2 != position)
                    openItem2 = position;
                else
                    openItem2 = -1;
                mAdapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches a group's workers from the server and shows them in the worker adapter that was
     * current when the request started. Each returned worker copies the checked flag of the cached
     * worker with the same wkId: if W1 is checked in the cache and the server returns W1 and W2,
     * W1 shows checked and W2 unchecked. An empty or failed response leaves the list unchanged.
     */
    private void initWorkerList(final String gId) {
        PjIdParam p = new PjIdParam(ContactRequestType.WORKER_WORKERS_SYNC.order());
        p.put("page", "1");
        // One page of up to 10000, so a group's workers arrive in a single request.
        p.setSize(10000);
        p.put("gId", gId);
        p.put("personType", 0);
        // Captured so the callback can tell whether a later bind rebuilt mAdapter3 while the
        // request was out.
        final RvAdapter<WorkerData> requestAdapter = mAdapter3;
        UserService.getDataFromServer(p, new ServiceRequester() {

            @SuppressWarnings("unchecked")
            @Override
            public void onResult(ResultEx result) {
                // A response for an adapter that has since been rebuilt is dropped.
                if (requestAdapter != mAdapter3) {
                    return;
                }
                if (result.isSuccess()) {
                    List<WorkerData> workerList = result.getDataArray(WorkerData.class);
                    if (workerList != null && workerList.size() > 0) {
                        List<WorkerData> cachedList = getWorkerDataFromMap(gId);
                        for (WorkerData workerData : workerList) {
                            for (WorkerData cached : cachedList) {
                                if (cached.getWkId().equals(workerData.getWkId())) {
                                    workerData.setChecked(cached.isChecked());
                                }
                            }
                        }
                        mAdapter3.setItems(workerList);
                    }
                }
            }
        });
    }

    //初始化第三个列表
    private void initRv3(View view) {
        // As with groups, a new worker adapter replaces mAdapter3 on each bind of the open group.
        mRecyclerView3 = (XRecyclerView) view.findViewById(R.id.mRecyclerView2);
        mRecyclerView3.setLayoutManager(new LinearLayoutManager(ctx));
        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setPullRefreshEnabled(false);
        mRecyclerView3.setLoadingMoreEnabled(false);
        mAdapter3 = new RvAdapter<WorkerData>(R.layout.lc_worker_cell_choosemore) {
            @Override
            public void bindingData(RvBaseViewHolder holder, final WorkerData item, int position) {
                CheckBox mCheckBox = (CheckBox) holder.getView(R.id.mCheckBox);
                // Writes the flag to the shown item and to the cached worker with the same wkId in
                // the item's group, since confirm reads only the cache. The listener is attached
                // before setChecked, so binding can fire it with the item's own state, which just
                // writes that state back.
                mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        List<WorkerData> workerDataList = getWorkerDataFromMap(item.getgId());
                        for (WorkerData data : workerDataList) {
                            if (data.getWkId().equals(item.getWkId())) {
                                data.setChecked(isChecked);
                            }
                        }
                        item.setChecked(isChecked);
                    }
                });
                mCheckBox.setChecked(item.isChecked());

                holder.setTextIfNullSetGone(R.id.tv_contact_name, item.getName())
                        .setTextIfNullSetGone(R.id.tv_contact_sytevio_num, item.getPfName())
                        .setImageUriHead(R.id.iv_avatar, item.getWorkerPhoto());
                LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
                llItem.setPadding(ComponentInitUtil.dip2px(10), 0, 0, 0);
            }
        };
        mRecyclerView3.setAdapter(mAdapter3);
        // In selection mode a tap returns that single worker and closes, except when choosing for
        // training, where taps do nothing; otherwise it opens worker details with the edit right
        // from canEditWorker.
        mAdapter3.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                WorkerData item = (WorkerData) adapter.getItem(position);
                if (item == null) return;
                if (isChoose) {
                    if (chooseTraining) {
                        // 如果选培训，没有人员详情
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("WorkerData", item);
                    ctx.setResult(Activity.RESULT_OK, intent);
                    ctx.finish();
                } else {
                    Intent intent = new Intent(ctx, LaborWorkerDetailsActivity.class);
                    intent.putExtra("WorkerData", item);
                    intent.putExtra("canEdit", canEditWorker);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reloads each time the screen returns, so changes made in add, edit or detail screens appear;
     * on first start this follows the load already begun in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonLeft()) {

        } else if (v == sharedTitleView.getTvRight()) {
            // Walks only groups listed under a company in workerGroupMap, so checked workers of
            // groups dropped by the normal-status filter are left out even though their cache
            // exists.
            if (isChoose) {
                itemSet = new HashSet<>();
                for (Map.Entry<String, List<LaborGroupData>> entry : workerGroupMap.entrySet()) {
                    List<LaborGroupData> value = entry.getValue();
                    for (LaborGroupData laborGroupData : value) {
                        List<WorkerData> workerList = getWorkerDataFromMap(laborGroupData.getgId());
                        for (WorkerData workerData : workerList) {
                            if (workerData.isChecked()) {
                                itemSet.add(workerData);
                            }
                        }
                    }
                }

                String jsonString = JSON.toJSONString(itemSet);
                // Training selection posts the JSON as a workers event instead of setting a
                // result; either way the screen then closes.
                if (chooseTraining) {
                    EventBus.getDefault().post(new RefreshEvent("workers", jsonString));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("workers", JSON.toJSONString(itemSet));
                    setResult(Activity.RESULT_OK, intent);
                }

                finish();
            } else {
                // Opens the project switch screen; its answer returns to onActivityResult with
                // code 100.
                ContactRouterUtil.router().toWorkerChangeProjectActivity(this, null, 100);
            }
        }
    }

    /**
     * 获取劳务公司列表
     */
    public void getLaborListData() {
        PjIdParam param = new PjIdParam(ConstructionRequestType.LABOR_LIST_LS.order());
        // personType stays null outside selection mode, so the filter is added only when a caller
        // asked for type 0.
        if (personType != null && personType == 0) {
            param.put("personType", "0");
        }
        UserService.getDataFromServer(param, new ServiceRequester() {

            @SuppressWarnings("unchecked")
            @Override
            public void onResult(ResultEx result) {
                // Hides the title progress whatever the outcome; on failure the previous list
                // stays.
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    laborDataList = result.getDataArray(LaborCompanyData.class);
                    mAdapter1.setItems(laborDataList);
                }
            }
        });

    }


    /**
     * 获取班组列表
     */
    public void getGroupData() {
        PjIdParam param = new PjIdParam(ContactRequestType.WORKER_GROUP_SYNC.order());
        // Requests up to 500 groups in one sync, with personType 0 as in the worker request.
        param.setSize(500);
        param.put("personType", 0);
        UserService.getDataFromServer(param, new ServiceRequester() {

            @SuppressWarnings("unchecked")
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<LaborGroupData> datas = result.getDataArray(LaborGroupData.class);
                    // Replaced only on success, so a failed sync keeps the previous grouping.
                    workerGroupMap = new HashMap<>();
                    if (StrUtil.listNotNull(datas)) {
                        // Groups A and B of company c1, where only A is normal, and C of company
                        // c2, normal, give c1 to [A] and c2 to [C], while workers are still loaded
                        // for A, B and C.
                        for (LaborGroupData gp : datas) {
                            List<LaborGroupData> lists = new ArrayList<>();
                            if (workerGroupMap.get(gp.getcId()) != null)
                                lists = workerGroupMap.get(gp.getcId());
                            if (gp.getStatus() != null && gp.getStatus() == LaborGroupData.Status.NORMAL.order())
                                lists.add(gp);
                            workerGroupMap.put(gp.getcId(), lists);
                            // Loads workers for every group, including those left out of the map.
                            getWorkerData(gp.getgId());
                        }
                        // Rebinds companies so the open company shows its new groups.
                        mAdapter1.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Reads workers with status 1 of the current company and the given group from the local
     * database, stores the list in workerMap, and marks those named in selectWorkerIds as checked.
     */
    private List<WorkerData> getWorkerData(String GId) {
        String where = "status = 1 and coId = " + sqlLiteral(SytevioApplication.getgMCoId())
                + " and gId = " + sqlLiteral(GId);
        List<WorkerData> datas = getDbUtil().findAllByWhereN(WorkerData.class, where, "wkId");
        workerMap.put(GId, datas);

        if (StrUtil.notEmptyOrNull(ctx.selectWorkerIds)) {
            List<SceneData> selectWorkers = JSON.parseArray(ctx.selectWorkerIds, SceneData.class);
            for (WorkerData workerData : datas) {
                for (SceneData selectWorker : selectWorkers) {
                    // A worker is checked when any selected entry's workerId equals its wkId; a
                    // worker that matches no entry keeps its existing flag.
                    if (selectWorker.getWorkerId().equals(workerData.getWkId())) {
                        workerData.setChecked(true);
                    }
                }
            }
        }

        return datas;
    }

    /**
     * Returns null for a group that has not been loaded yet.
     */
    private List<WorkerData> getWorkerDataFromMap(String gId) {
        return workerMap.get(gId);
    }

    /**
     * String.valueOf turns null into the text null; sqlEscapeString then wraps the value in single
     * quotes and doubles embedded ones, so O'Neil becomes 'O''Neil'.
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Looks up the current project of the current company in the local database.
     */
    private WorkerProject getProjectInfo() {
        String where = "coId = " + sqlLiteral(SytevioApplication.getgMCoId()) + " AND ( pjId="
                + sqlLiteral(ContactApplicationLogic.gWorkerPjId()) + ")";
        return getDbUtil().findByWhere(WorkerProject.class, where);
    }

    /**
     * Resolves the project that titles the header: the field if already set, then the database,
     * then the saved preference, then a project built from the global name and id. A set field is
     * kept, which is why onActivityResult assigns the switched project before reloading.
     */
    private void initSubTitle() {
        if (workerProject == null)
            workerProject = getProjectInfo();
        if (workerProject == null)
            workerProject = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
        if (workerProject == null) {
            workerProject = new WorkerProject();
            workerProject.setTitle(ConstructionConfig.gWorkerPjName);
            workerProject.setPjId(ContactApplicationLogic.gWorkerPjId());
        }
        if (workerProject != null) {
            VUtils.setTextIfNullSetGone(tvSum, workerProject.getTitle());
        } else {
            VUtils.setTextIfNullSetGone(tvSum, "");
        }
    }

    @Override
    protected void onClickDo(View right) {
        super.onClickDo(right);
        // The add button opens the popup set up in onCreate; the search icon opens search, whose
        // picked worker returns with code 101.
        if (right == sharedTitleView.getButtonRight()) {
            titlePopup.show(right);
        } else if (R.id.topbanner_iv_ser == right.getId()) {
            Intent intent = new Intent(ctx, WorkSearchSearchActivity.class);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * Handles edit dialog clicks by view id. 100892 adds under the row: a group for a company row
     * or a worker for a group row, chosen by isWorker. 100893 edits the company or the group,
     * 100891 asks to delete, and 100894 shows a group's QR pop. Each closes the dialog afterwards;
     * company rows pass no group, group rows pass both.
     */
    private void clickBottomItem(View v, LaborCompanyData laborCompanyData, LaborGroupData laborGroupData) {
        switch (v.getId()) {
            case 100892:
                if (!isWorker) {
                    if (laborCompanyData != null && laborGroupData == null) {
                        addGroup(laborCompanyData);
                    }
                } else {
                    if (laborGroupData != null && laborCompanyData != null)
                        addWorker(laborCompanyData, laborGroupData);
                }
                dynamicDialog.dismiss();
                break;
            case 100893:
                if (laborCompanyData != null && laborGroupData == null) {
                    Intent intent = new Intent(ctx, LaborCompanyNewActivity.class);
                    intent.putExtra("item", laborCompanyData);
                    ctx.startActivity(intent);
                }
                if (laborGroupData != null && laborCompanyData != null) {
                    Intent intent = new Intent(ctx, LaborGroupNewActivity.class);
                    intent.putExtra("item", laborGroupData);
                    intent.putExtra("company", laborCompanyData);
                    ctx.startActivity(intent);
                }
                dynamicDialog.dismiss();
                break;
            case 100891:
                deleteDialog(laborCompanyData, laborGroupData);
                dynamicDialog.dismiss();
                break;
            case 100894:
                View mainView = getWindow().getDecorView().findViewById(android.R.id.content);
                if (laborGroupData != null) {
                    clickQrInfo(mainView, laborGroupData);
                }
                dynamicDialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The group wins when both are set, so a group row deletes the group, never its company.
     */
    private void deleteDialog(final LaborCompanyData laborCompanyData, final LaborGroupData laborGroupData) {
        Dialog dialog = DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; any button closes the dialog.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (laborGroupData != null) {
                        deleteGroup(laborGroupData);
                    } else if (laborCompanyData != null) {
                        deleteCompany(laborCompanyData);
                    }
                }
                dialog.dismiss();
            }
        }, getString(R.string.labor_confirm_delete));
        dialog.show();
    }

    private void deleteGroup(LaborGroupData data) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.DELETE_OPERATION.order());
        if (StrUtil.notEmptyOrNull(data.getgId()))
            params.put("gId", data.getgId());
        if (StrUtil.notEmptyOrNull(data.getPjId()))
            params.put("pjId", data.getPjId());
        params.put("type", 3);//删除类型 3：分包班组
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                // On success shows a toast and reloads every list; a failure changes nothing here.
                if (result.isSuccess()) {
                    L.toastShort(getString(R.string.labor_delete_group_success));
                    initData();
                }
            }
        });
    }

    private void deleteCompany(LaborCompanyData data) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_DELETE.order());
        // The company is identified by cId alone; an empty id is left out of the request.
        if (StrUtil.notEmptyOrNull(data.getcId()))
            params.put("cId", data.getcId());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort(getString(R.string.labor_delete_company_success));
                    initData();
                }
            }
        });
    }

    /**
     * Builds a group holding only id and name for the QR pop; the pop closes itself when its
     * dismiss callback fires.
     */
    private void clickQrInfo(View mainView, LaborGroupData groupData) {
        if (groupData != null) {
            WorkerGroup g = new WorkerGroup();
            if (StrUtil.notEmptyOrNull(groupData.getgId())) {
                g.setgId(groupData.getgId());
            }
            if (StrUtil.notEmptyOrNull(groupData.getName())) {
                g.setName(groupData.getName());
            }
            groupQrPopView = new GroupQrPopView(ctx, g) {
                @Override
                public void GuideOnDismissListener() {
                    groupQrPopView.dismiss();
                }
            };
            groupQrPopView.showPopView(mainView);
        }
    }

    /**
     * Code 100 is the project switch: the chosen project becomes the global one, then permissions,
     * lists and worker data are reloaded for it. Code 101 is the search: a picked worker is passed
     * on as this screen's result and the screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (data != null) {
                Bundle extras = data.getExtras();
                workerProject = (WorkerProject) extras.getSerializable("PARAM_PROJECT_DETAIL");
                ContactApplicationLogic.setgWorkerPjId(workerProject.getPjId());
                getDetailsWorkProjectOp(ContactApplicationLogic.gWorkerPjId());
                initData();
                ContactDataUtil.initWorkerData(ctx);
            }
        } else if (requestCode == 101) {
            if (data != null) {
                Bundle extras = data.getExtras();
                WorkerData workerData = (WorkerData) extras.getSerializable("WorkerData");
                if (null != workerData) {
                    Intent intent = new Intent();
                    intent.putExtra("WorkerData", workerData);
                    ctx.setResult(Activity.RESULT_OK, intent);
                    ctx.finish();
                }
            }
        }
    }

    // 查询权限
    public void getDetailsWorkProjectOp(final String pjId) {
        // Asks whether the user may operate on the project, leaving out an empty pjId; only a
        // successful answer with data updates canEdit, otherwise the controls stay as they are.
        ServiceParams p = new ServiceParams(ContactRequestType.IS_CAN_OP.order());
        if (StrUtil.notEmptyOrNull(pjId))
            p.put("pjId", pjId);
        UserService.getDataFromServer(p, new ServiceRequester() {

            @Override
            public void onResult(ResultEx rEx) {
                if (rEx.isSuccess()) {
                    OpData opData = rEx.getDataObject(OpData.class);
                    if (opData != null) {
                        canEdit = opData.isFlag();
                        isCanEdit();
                    }
                }
            }
        });

    }

    // 查询劳务角色
    public void getLaborRole(String pjId) {
        // Asks the server for the user's labor role in the project; only a non-null role reaches
        // initButtonInfo.
        ServiceParams p = new ServiceParams(ContactRequestType.LABOR_ROLE.order());
        if (StrUtil.notEmptyOrNull(pjId))
            p.put("pjId", pjId);
        UserService.getDataFromServer(p, new ServiceRequester() {

            @Override
            public void onResult(ResultEx rEx) {
                if (rEx.isSuccess()) {
                    LaborRoleData laborRoleData = rEx
                            .getDataObject(LaborRoleData.class);
                    if (laborRoleData != null)
                        initButtonInfo(laborRoleData);
                }
            }
        });

    }


    /**
     * With full rights every edit control is switched on. Without them everything is switched off
     * first and the role query then turns back on what the role allows, so a failed role query
     * leaves them all off.
     */
    private void isCanEdit() {
        if (!canEdit) {
            sharedTitleView.getButtonRight().setVisibility(View.GONE);
            isIvArrowRight1 = false;
            isIvArrowRight2 = false;
            canEditWorker = false;
            getLaborRole(ContactApplicationLogic.gWorkerPjId());
        } else {
            sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
            isIvArrowRight1 = true;
            isIvArrowRight2 = true;
            canEditWorker = true;
        }
        mAdapter1.notifyDataSetChanged();
    }
}
