/*
 * Shows a project's participating units as a three-level expandable list: units, then each unit's
 * departments, then each department's workers. getLaborListData fills the top list, and
 * getGroupData groups departments by unit id into workerGroupMap. Expanding a department row calls
 * initWorkerList for that department's workers. Edit rights are set in onCreate from the launch
 * extras: either LaborPermission or the IS_CAN_OP request, and then, when that is denied, the
 * LABOR_ROLE request. The results land in shared flags that control the row arrows, the title
 * popup entries and the worker detail screen. With the isChoose extra the screen becomes a picker
 * and returns the tapped WorkerData as its result.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.commonmodule.component.view.GroupQrPopView;
import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactRouterUtil;
import cn.dorbetec.contactmodule.construction.data.OpData;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.zz.labor.ls.data.EnableEntity;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import cn.dorbetec.zz.labor.ls.data.LaborGroupData;
import cn.dorbetec.zz.labor.ls.data.LaborRoleData;
import cn.dorbetec.zz.labor.ls.util.LaborPermission;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.data.DialogData;
import com.sytevio.utils.dialog.SharedFullScreenDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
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
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import com.sytevio.wq.modules.work.data.PjIdParam;
import com.sytevio.wq.modules.work.view.IconBgTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 管理人员
public class ParticipationPersonnelActivity extends SharedDetailTitleActivity {

    /**
     * Rebuilt by every initLabor call and set to null in onDestroy; onClickDo shows it from the
     * right title button.
     */
    public static TitlePopup titlePopup;
    private ParticipationPersonnelActivity ctx;
    private LinearLayout headView;
    private TextView tvSum;
    /**
     * The level-two and level-three fields are reassigned whenever an expanded row binds, so they
     * hold the views of the most recently bound expanded row.
     */
    private XRecyclerView mRecyclerView1, mRecyclerView2, mRecyclerView3;
    /**
     * mAdapter2 and mAdapter3 are recreated on each bind of an expanded row, so they always refer
     * to the adapter of the latest expanded unit or department.
     */
    private RvAdapter<LaborCompanyData> mAdapter1;
    private RvAdapter<LaborGroupData> mAdapter2;
    private RvAdapter<WorkerData> mAdapter3;
    /**
     * Adapter positions of the expanded unit and department, or -1 when none is open; only one of
     * each can be open at a time.
     */
    private int openItem1 = -1, openItem2 = -1;
    /**
     * Edit dialog most recently shown from a row arrow; clickBottomItem dismisses it after
     * handling an entry.
     */
    private Dialog dynamicDialog;
    private List<LaborCompanyData> laborDataList;
    /**
     * Set from the IS_CAN_OP flag, or forced to true for managers in real-name mode; isCanEdit
     * turns it into the display flags.
     */
    private boolean canEdit;
    private GroupQrPopView groupQrPopView;
    private LaborWorkerNewParams params;

    /**
     * Unit id to its departments whose status is NORMAL; replaced by a new map on each successful
     * group fetch.
     */
    private Map<String, List<LaborGroupData>> workerGroupMap = new HashMap<>();
    /**
     * True when the edit dialog was opened from a department row, false from a unit row;
     * clickBottomItem uses it to decide what the "add" entry creates.
     */
    private boolean isWorker = false;
    /**
     * Visibility of the edit arrow on unit rows (1) and department rows (2); read during binding,
     * so a change only shows after a notify.
     */
    private boolean isIvArrowRight1 = true;
    private boolean isIvArrowRight2 = true;
    /**
     * Passed as "canEdit" to the worker detail and search screens.
     */
    private boolean canEditWorker = false;

    /**
     * Project shown in the header; resolved lazily by initSubTitle and replaced on project switch
     * or a sticky refresh.
     */
    private WorkerProject workerProject;
    /**
     * Picker mode from the "isChoose" extra; it hides editing and makes a worker tap return that
     * worker.
     */
    private boolean isChoose = false;
    /**
     * Only when true, and the stored app-entry flag is 1, does initLabor add the three "add"
     * entries to the popup.
     */
    private boolean showAddBtn = false;

    /**
     * Read from the "PERMISSION_KEY" extra; when true, rights come from LaborPermission instead of
     * the IS_CAN_OP request.
     */
    private boolean realNameFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_list);
        ctx = this;

        headView = (LinearLayout) findViewById(R.id.headView);
        // The header cell supplies tvSum, where initSubTitle writes the project title and
        // initButtonInfo writes the no-permission notice.
        View headLL = View.inflate(ctx, R.layout.mm_head_sum_cell, null);
        tvSum = (TextView) headLL.findViewById(R.id.tvSum);

        tvSum.setText("");
        if (headLL != null) {
            headView.setVisibility(View.VISIBLE);
            headView.addView(headLL);
        }
        // Runs before any request is made, because every request callback and isCanEdit call into
        // mAdapter1.
        initRv1();

        sharedTitleView.initTopBanner("管理人员", R.drawable.title_btn_add);
        sharedTitleView.getTvRight().setTextColor(getResources().getColor(R.color.main_color));


        // The right title text opens project switching (see onClick); it is shown only outside
        // project mode.
        if (!ContactApplicationLogic.isProjectMode()) {
            sharedTitleView.getTvRight().setVisibility(View.VISIBLE);
        }

        if (getIntent().getExtras() != null) {
            realNameFlag = getIntent().getBooleanExtra("PERMISSION_KEY", false);
            isChoose = getIntent().getExtras().getBoolean("isChoose", false);
            // Picker mode hides project switching and retitles the screen; canEdit stays false,
            // and the permission lookup below is skipped.
            if (isChoose) {
                sharedTitleView.getTvRight().setVisibility(View.GONE);
                sharedTitleView.initTopBanner("选择工人");
                canEdit = false;
            }
        }
        sharedTitleView.getTvRight().setOnClickListener(this);

        titlePopup = new TitlePopup(ctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // At this point showAddBtn is false, so the popup holds only the search entry until
        // permissions arrive.
        initLabor();

        // Registering here also delivers any pending sticky RefreshEvent to onMessageEventSticky
        // right away.
        EventBus.getDefault().register(this);

        initData();
        ContactDataUtil.initWorkerData(ctx);
        sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
        // All arrows start hidden; the permission path below may turn them on later.
        isIvArrowRight1 = false;
        isIvArrowRight2 = false;
        // In picker mode no permission request is made, so every edit flag keeps its false value.
        if (isChoose) {
            return;
        }
        if (realNameFlag) {
            // Managers get full rights at once through isCanEdit; anyone else in real-name mode
            // gets none, and no role request is made.
            if (LaborPermission.INSTANCE.isManagerPermission()) {
                canEdit = true;
                isCanEdit();
            } else {
                isIvArrowRight1 = false;
                isIvArrowRight2 = false;
                canEditWorker = false;
                showAddBtn = false;
                initLabor();
            }
        } else {
            // Outside real-name mode, the server decides through IS_CAN_OP, and a denial falls
            // through to the role request in isCanEdit.
            getDetailsWorkProjectOp(ContactApplicationLogic.gWorkerPjId());
        }

    }

    /**
     * Recreates the popup so its entries match the current showAddBtn. Entry positions are fixed
     * at 0 search, 1 add person, 2 add department and 3 add unit, which is what the switch below
     * relies on.
     */
    public void initLabor() {
        titlePopup = new TitlePopup(ctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.addAction(new TitleItem(ctx, "搜索", R.drawable.icon_labor_search));
        //h5&app权限
        EnableEntity mEnableEntity = MmkvUtils.getInstance().getCommon().decodeParcelable("ENABLE_ADD_INFO",
                EnableEntity.class);
        boolean flagH5 = false;
        if (mEnableEntity != null) {
            // Only an enableAppEntry value of exactly 1 counts; a missing stored entity leaves the
            // "add" entries off.
            flagH5 = mEnableEntity.getEnableAppEntry() == 1 ? true : false;
        }
        if (showAddBtn && flagH5) {
            titlePopup.addAction(new TitleItem(ctx, "新增人员", R.drawable.icon_labor_addmember));
            titlePopup.addAction(new TitleItem(ctx, "新增部门", R.drawable.icon_labor_addgroup));
            titlePopup.addAction(new TitleItem(ctx, "新增参建单位", R.drawable.icon_labor_addunit));
        }

        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(TitleItem item, int position) {
                switch (position) {
                    case 0: //搜索
                        search();
                        break;
                    case 1: //添加人员
                        // Null arguments open the add-person flow without a preset unit or
                        // department.
                        addWorker(null, null);
                        break;
                    case 2://添加部门
                        addGroup(null);
                        break;
                    case 3://新增参建单位
                        Intent intent = new Intent(ctx, ParticipationCompanyNewActivity.class);
                        intent.putExtra("personType", 1);
                        ctx.startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * In picker mode the search result comes back under request 101, and onActivityResult passes
     * it on as this screen's result; otherwise search opens worker details itself.
     */
    public void search() {
        Intent it = new Intent(ctx, WorkSearchSearchActivity.class);
        if (isChoose) {
            it.putExtra("toDetail", false);
            it.putExtra("canEdit", false);
            startActivityForResult(it, 101);
        } else {
            it.putExtra("toDetail", true);
            it.putExtra("canEdit", canEditWorker);
            it.putExtra("teamRoleId", 4);
            it.putExtra("showFilter", true);
            startActivity(it);
        }
    }

    /**
     * 页面按钮的隐藏显示
     */
    private void initButtonInfo(LaborRoleData roleData) {
        // A null role or roleId changes no flags, but the list is still redrawn.
        if (roleData != null && roleData.getRoleId() != null) {
            if (roleData.getRoleId() == LaborRoleData.roleType.MANAGER.value() ||
                    roleData.getRoleId() == LaborRoleData.roleType.CREATER.value() ||
                    roleData.getRoleId() == LaborRoleData.roleType.CHARGE.value() ||
                    roleData.getRoleId() == LaborRoleData.roleType.HASAUTHEMPLOEE.value()) {
                isIvArrowRight1 = true;
                isIvArrowRight2 = true;
                canEditWorker = true;
                showAddBtn = true;
                initLabor();
            } else if (roleData.getRoleId() == LaborRoleData.roleType.JOINER.value() ||
                    roleData.getRoleId() == LaborRoleData.roleType.TEAM.value() ||
                    roleData.getRoleId() == LaborRoleData.roleType.COMMON.value()) {//参建单位\普通工人
                isIvArrowRight1 = false;
                isIvArrowRight2 = false;
                canEditWorker = false;
                showAddBtn = false;
                initLabor();
            } else if (roleData.getRoleId() == LaborRoleData.roleType.COOMANAGER.value()) {//分包
                isIvArrowRight1 = true;
                isIvArrowRight2 = true;
                canEditWorker = true;
                showAddBtn = false;
                initLabor();
            } else if (roleData.getRoleId() == LaborRoleData.roleType.GROUP_LEADER.value()) {//班组长
                isIvArrowRight1 = false;
                isIvArrowRight2 = true;
                canEditWorker = true;
                showAddBtn = false;
                initLabor();
            } else if (roleData.getRoleId() == LaborRoleData.roleType.NOAUTHEMPLOEE.value()) {
                VUtils.setTextIfNullSetGone(tvSum, "你没有企业级功能权限。请尝试[切换企业]进入[项目模式]使用。");
                canEditWorker = false;
            }
        }
        // Arrow visibility is read during binding, so the list must be redrawn for the new flags
        // to show.
        mAdapter1.notifyDataSetChanged();
    }

    /**
     * Static variant for other screens: it appends only the three "add" entries, with no search
     * entry and no permission check, and wires the caller's listener.
     */
    public static void initLabor(SharedTitleActivity ctx, TitlePopup titlePopup, TitlePopup.OnItemOnClickListener onItemOnClickListener) {
        titlePopup.addAction(new TitleItem(ctx, "新增人员", R.drawable.shouye_icon_gongren));
        titlePopup.addAction(new TitleItem(ctx, "新增部门", R.drawable.shouye_icon_banzu));
        titlePopup.addAction(new TitleItem(ctx, "新增参建单位", R.drawable.shouye_icon_laowugongsi));
        titlePopup.setItemOnClickListener(onItemOnClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static popup so it does not outlive this activity, and stops event delivery.
        titlePopup = null;
        EventBus.getDefault().unregister(this);
    }


    /**
     * Each of the three refresh types reloads the whole screen; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.LS_LIST_REF) {
            initData();
        } else if (event.type == ConstructionRefreshEnum.IS_IDCARD_COMMIT) {
            initData();
        } else if (event.type == ConstructionRefreshEnum.ADD_NEW_PERSON) {
            initData();
        }
    }

    /**
     * A sticky event of type 101 means the current worker project changed. It reloads the project
     * from ContactUtil, or the WPf cache, re-checks rights unless in picker mode, and refreshes
     * the data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEventSticky(RefreshEvent event) {
        if (event.type == 101) {
            workerProject = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId());
            if (null == workerProject) {
                workerProject = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
            }
            //更新角色权限
            if (!isChoose) {
                getDetailsWorkProjectOp(ContactApplicationLogic.gWorkerPjId());
            }
            initData();
            ContactDataUtil.initWorkerData(ctx);
        }
    }

    /**
     * Reloads the header and both lists. Positions may shift after a reload, so expansion is
     * cleared first. The two requests complete in no fixed order; each one redraws mAdapter1 when
     * it arrives.
     */
    private void initData() {
        //用于刷新
        openItem1 = -1;
        openItem2 = -1;
        initSubTitle();
        getLaborListData();
        getGroupData();
    }

    //添加人员
    private void addWorker(LaborCompanyData laborCompanyData, LaborGroupData item) {
        Intent intent = new Intent(ctx, LaborAddIdentityTipsActivity.class);
        if (laborCompanyData != null && item != null) {
            intent.putExtra("company", laborCompanyData);
            intent.putExtra("group", item);
        }
        MmkvUtils.getInstance().getCommon().encode("worker_personType", "1");
        ctx.startActivity(intent);
    }

    /**
     * Department creation always runs with isAdmin set; the unit is preselected only when one is
     * given.
     */
    private void addGroup(LaborCompanyData laborCompanyData) {
        Intent it = new Intent(ctx, LaborGroupNewActivity.class);
        if (laborCompanyData != null) {
            it.putExtra("company", laborCompanyData);
        }
        it.putExtra("isAdmin", true);
        ctx.startActivity(it);
    }

    /**
     * Top-level unit list; pull-to-refresh and load-more are off because data reloads through
     * initData.
     */
    private void initRv1() {
        mRecyclerView1 = findViewById(R.id.mRecyclerView1);

        mRecyclerView1.setLayoutManager(new LinearLayoutManager(ctx));
        mRecyclerView1.setHasFixedSize(true);
        mRecyclerView1.setPullRefreshEnabled(false);
        mRecyclerView1.setLoadingMoreEnabled(false);

        // Binds a unit row; when it is the expanded row, it also builds and fills a nested
        // department list inside the cell.
        mAdapter1 = new RvAdapter<LaborCompanyData>(R.layout.lc_list_cell) {
            @Override
            public void bindingData(RvBaseViewHolder holder, LaborCompanyData item, int position) {
                if (item == null) {
                    return;
                }
                StringBuilder name = new StringBuilder();
                if (StrUtil.notEmptyOrNull(item.getName())) {
                    name.append(item.getName());
                }
                // Right-pointing icon for a collapsed row, down-pointing icon for the expanded
                // one.
                holder.setTextIfNullSetGone(R.id.tvTitle, name)
                        .setImageResource(R.id.arrowImg, position != openItem1 ? R.drawable.icon_fenlei_you
                                : R.drawable.icon_fenlei_xia)
                        .setVisible(R.id.ivArrowRight, isIvArrowRight1)
                        .setOnClickListener(R.id.ivArrowRight, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int i = v.getId();
                                if (i == R.id.ivArrowRight) {
                                    isWorker = false;
                                    // This listener is also passed as the handler for the dialog
                                    // entries; a click whose view id is not ivArrowRight goes to
                                    // clickBottomItem with this row's unit and no department.
                                    dynamicDialog = initLaborEditDialog(ctx, this, false);
                                    dynamicDialog.show();
                                } else {
                                    clickBottomItem(v, item, null);
                                }
                            }
                        });
                XRecyclerView mRecyclerView2 = (XRecyclerView) holder.getView(R.id.mRecyclerView2);

                // A new mAdapter2 is made on every bind of the expanded row and filled from
                // workerGroupMap by cId; a unit with no map entry gets null items.
                if (position == openItem1) {
                    mRecyclerView2.setVisibility(View.VISIBLE);
                    initRv2(mRecyclerView2, item);

                    if (workerGroupMap != null) {
                        List<LaborGroupData> workerGroupList = workerGroupMap.get(item.getcId());
                        mAdapter2.setItems(workerGroupList);
                    } else {
                        mAdapter2.setItems(null);
                    }
                } else {
                    mRecyclerView2.setVisibility(View.GONE);
                }

            }
        };

        // Toggles expansion. For example, with openItem1 at -1, tapping position 2 sets it to 2;
        // tapping position 2 again sets it back to -1, and tapping 3 instead moves it to 3.
        mAdapter1.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                LaborCompanyData item = (LaborCompanyData) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (openItem1 != position) {
                    openItem1 = position;
                } else {
                    openItem1 = -1;
                }
                mAdapter1.notifyDataSetChanged();
                // Rebinding happens on the next layout pass, so clearing openItem2 here still
                // collapses any department in the newly shown list.
                openItem2 = -1;
            }
        });

        mRecyclerView1.setAdapter(mAdapter1);
    }

    /**
     * Sets up the nested department list for one unit; it reassigns the mRecyclerView2 field to
     * the view found in the cell.
     */
    private void initRv2(View parent, LaborCompanyData laborCompanyData) {

        mRecyclerView2 = parent.findViewById(R.id.mRecyclerView2);

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(ctx));
        mRecyclerView2.setHasFixedSize(true);
        mRecyclerView2.setPullRefreshEnabled(false);
        mRecyclerView2.setLoadingMoreEnabled(false);

        mAdapter2 = new RvAdapter<LaborGroupData>(R.layout.lc_list_cell) {
            @Override
            public void bindingData(RvBaseViewHolder holder, LaborGroupData item, int position) {
                // The count is appended in parentheses: a department named "Carpentry" with count
                // 12 shows as "Carpentry(12)"; a null count leaves the bare name.
                StringBuilder name = new StringBuilder();
                if (StrUtil.notEmptyOrNull(item.getName())) {
                    name.append(item.getName());
                }
                if (item.getCount() != null) {
                    name.append("(").append(item.getCount()).append(")");
                }
                holder.setTextIfNullSetGone(R.id.tvTitle, name)
                        .setImageResource(R.id.arrowImg, position != openItem2 ? R.drawable.icon_fenlei_you
                                : R.drawable.icon_fenlei_xia)
                        .setVisible(R.id.ivArrowRight, isIvArrowRight2)
                        .setOnClickListener(R.id.ivArrowRight, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 编辑部门图标
                                int i = v.getId();
                                if (i == R.id.ivArrowRight) {
                                    // Marks the dialog as opened for a department, so the "add"
                                    // entry creates a worker rather than a department.
                                    isWorker = true;
                                    dynamicDialog = initLaborEditDialog(ctx, this, true);
                                    dynamicDialog.show();
                                } else {
                                    clickBottomItem(v, laborCompanyData, item);
                                }
                            }
                        });
                // The department cell reuses the same layout, so its nested worker list is found
                // under the same mRecyclerView2 id.
                XRecyclerView mRecyclerView3 = (XRecyclerView) holder.getView(R.id.mRecyclerView2);

                if (position == openItem2) {
                    mRecyclerView3.setVisibility(View.VISIBLE);
                    // mAdapter3 starts empty and is filled when initWorkerList's response arrives;
                    // a department without a gId shows no workers.
                    initRv3(mRecyclerView3);
                    if (StrUtil.notEmptyOrNull(item.getgId())) {
                        //根据班组id获取数据
                        initWorkerList(item.getgId());
                    } else {
                        mAdapter3.setItems(null);
                    }
                } else {
                    mRecyclerView3.setVisibility(View.GONE);
                }
                LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
                // Indents department rows by 10dp below their unit.
                llItem.setPadding(ComponentInitUtil.dip2px(10), 0, 0, 0);

            }
        };
        mRecyclerView2.setAdapter(mAdapter2);
        // Same toggle as the unit list, here using openItem2 for the expanded department.
        mAdapter2.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                LaborGroupData item = (LaborGroupData) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                if (openItem2 != position) {
                    openItem2 = position;
                } else {
                    openItem2 = -1;
                }
                mAdapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * Requests page 1 with size 10000, so one request returns every worker of type 1 in the
     * department.
     */
    private void initWorkerList(String gId) {
        PjIdParam params = new PjIdParam(ContactRequestType.WORKER_WORKERS_SYNC.order());

        params.put("page", "1");
        params.setSize(10000);
        params.put("gId", gId);
        params.put("personType", 1);
        // Captured because mAdapter3 may be replaced by a rebind before the response arrives.
        final RvAdapter<WorkerData> adapter = mAdapter3;
        UserService.getDataFromServer(params,
                new ServiceRequester() {

                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            List<WorkerData> workerList = result.getDataArray(WorkerData.class);

                            // An empty or failed response leaves the worker list unchanged. The
                            // result goes to the adapter that was current when it was requested.
                            if (workerList != null && workerList.size() > 0) {
                                adapter.setItems(workerList);
                            }
                        }
                    }
                });
    }

    /**
     * Sets up the worker list nested in an expanded department row, reassigning the mRecyclerView3
     * field to the view found in the cell.
     */
    private void initRv3(View parent) {
        mRecyclerView3 = parent.findViewById(R.id.mRecyclerView2);

        mRecyclerView3.setLayoutManager(new LinearLayoutManager(ctx));
        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setPullRefreshEnabled(false);
        mRecyclerView3.setLoadingMoreEnabled(false);

        mAdapter3 = new RvAdapter<WorkerData>(R.layout.lc_worker_cell) {
            @Override
            public void bindingData(RvBaseViewHolder holder, WorkerData item, int position) {

                holder.setTextIfNullSetGone(R.id.tv_contact_name, item.getName())
                        .setTextIfNullSetGone(R.id.tv_contact_sytevio_num, item.getPfName())
                        .setImageUriHead(R.id.iv_avatar, item.getWorkerPhoto());
                LinearLayout llItem = (LinearLayout) holder.getView(R.id.llItem);
                llItem.setPadding(ComponentInitUtil.dip2px(10), 0, 0, 0);
                IconBgTextView bgTextView = (IconBgTextView) holder.getView(R.id.bgText);
                // Read from storage on each bind; the badge is shown only when face verification
                // is enabled.
                boolean realNameFlag = MmkvUtils.getInstance().getCommon().decodeBool("FACEVERIFYAUTHORITY");
                bgTextView.setVisibility(realNameFlag ? View.VISIBLE : View.GONE);
                // personVerify 1 means the ID comparison passed and 0 means it has not been done;
                // any other value shows as failed.
                if (item.getPersonVerify() == 1) {
                    bgTextView.setText("人证比对通过");
                    bgTextView.setTextColor(Color.parseColor("#49C292"));
                    bgTextView.setIcon(R.drawable.icon_person_card_success);
                    bgTextView.setBackground(ContextCompat.getDrawable(ctx, R.drawable.icon_campre_success_bg));
                } else if (item.getPersonVerify() == 0) {
                    bgTextView.setText("人证未比对");
                    bgTextView.setTextColor(Color.parseColor("#8F9194"));
                    bgTextView.setIcon(R.drawable.icon_no_person_card);
                    bgTextView.setBackground(ContextCompat.getDrawable(ctx, R.drawable.icon_campre_no_bg));
                } else {
                    bgTextView.setText("人证比对不通过");
                    bgTextView.setTextColor(Color.parseColor("#FF4D4F"));
                    bgTextView.setIcon(R.drawable.icon_person_card_error);
                    bgTextView.setBackground(ContextCompat.getDrawable(ctx, R.drawable.icon_campre_error_bg));
                }
            }
        };
        mRecyclerView3.setAdapter(mAdapter3);
        // In picker mode a tap returns the worker to the caller and closes the screen; otherwise
        // it opens the worker's details with the current edit right.
        mAdapter3.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                WorkerData item = (WorkerData) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                //选择判断
                if (isChoose) {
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

    @Override
    protected void onResume() {
        // Reloads every time the screen returns to the front, including the first start right
        // after onCreate.
        super.onResume();
        initData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The left button needs no extra action here; the right text opens project switching,
        // whose result arrives under request 100.
        if (v == sharedTitleView.getButtonLeft()) {

        } else {
            if (v == sharedTitleView.getTvRight()) {
                ContactRouterUtil.router().toWorkerChangeProjectActivity(this, null, 100);
            }
        }
    }

    /**
     * Loads units of person type 1; the title progress bar is hidden on any response, and a failed
     * response keeps the previous list.
     */
    public void getLaborListData() {
        PjIdParam params = new PjIdParam(ConstructionRequestType.LABOR_LIST_LS.order());
        params.put("personType", "1");
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                if (result.isSuccess()) {
                    laborDataList = result.getDataArray(LaborCompanyData.class);

                    mAdapter1.setItems(laborDataList);
                }
            }
        });
    }

    /**
     * Loads up to 500 departments of person type 1 and groups them by unit id into workerGroupMap.
     */
    public void getGroupData() {
        PjIdParam params = new PjIdParam(ContactRequestType.WORKER_GROUP_SYNC.order());
        params.put("personType", 1);
        params.setSize(500);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<LaborGroupData> workerGroupList = result.getDataArray(LaborGroupData.class);
                    // The map is replaced only on success, so a failed fetch keeps the old
                    // groupings.
                    workerGroupMap = new HashMap<>();
                    // Example: A (unit c1, NORMAL), B (c1, other status) and C (c2, NORMAL) give
                    // c1 → [A] and c2 → [C]. A unit whose departments are all filtered out still
                    // gets a key with an empty list.
                    if (StrUtil.listNotNull(workerGroupList)) {
                        for (LaborGroupData item : workerGroupList) {
                            List<LaborGroupData> groupList = new ArrayList<>();
                            if (workerGroupMap.get(item.getcId()) != null) {
                                groupList = workerGroupMap.get(item.getcId());
                            }
                            if (item.getStatus() != null && item.getStatus() == LaborGroupData.Status.NORMAL.order()) {
                                groupList.add(item);
                            }
                            workerGroupMap.put(item.getcId(), groupList);
                        }
                        // The unit list is redrawn only when the response held at least one
                        // department.
                        mAdapter1.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Reads the department's workers with status 1 for the current company from the local
     * database.
     */
    private List<WorkerData> getWorkerData(String gId) {
        String where = "status = 1 and coId = '" + SytevioApplication.getgMCoId() + "' and gId = '" + gId + "'";
        return getDbUtil().findAllByWhereN(WorkerData.class, where, "wkId");
    }

    /**
     * Looks up the current worker project for the current company in the local database.
     */
    private WorkerProject getProjectInfo() {
        String where = "coId = '" + SytevioApplication.getgMCoId() + "' AND ( pjId='" + ContactApplicationLogic.gWorkerPjId() + "')";
        return getDbUtil().findByWhere(WorkerProject.class, where);
    }

    /*
        初始化项目信息
     */
    private void initSubTitle() {

        if (workerProject == null) {
            workerProject = getProjectInfo();
        }
        if (null == workerProject) {
            workerProject = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
        }
        if (workerProject == null) {
            workerProject = new WorkerProject();
            workerProject.setTitle(ConstructionConfig.gWorkerPjName);
            workerProject.setPjId(ContactApplicationLogic.gWorkerPjId());
        }
        if (workerProject != null) {
            String name = workerProject.getTitle();
            VUtils.setTextIfNullSetGone(tvSum, name);
        } else {
            VUtils.setTextIfNullSetGone(tvSum, "");
        }
    }


    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonRight()) {
            titlePopup.show(v);
        } else {
            int i = v.getId();
            if (i == R.id.topbanner_iv_ser) {
                Intent it = new Intent(ctx, WorkSearchSearchActivity.class);
                it.putExtra("toDetail", true);
                it.putExtra("canEdit", canEditWorker);
                it.putExtra("teamRoleId", 4);
                startActivityForResult(it, 101);
            }
        }
    }

    /**
     * Dispatches edit-dialog entries by the ids given in initLaborEditDialog: 100891 delete,
     * 100892 add, 100893 edit, 100894 QR code. Each branch dismisses the dialog afterwards.
     */
    private void clickBottomItem(View view, LaborCompanyData laborCompanyData, LaborGroupData laborGroupData) {
        int i = view.getId();
        if (i == 100891) {
            // Shows the delete confirmation as a separate dialog, then closes the entry dialog.
            deleteDialog(laborCompanyData, laborGroupData);
            dynamicDialog.dismiss();
        } else if (i == 100892) {
            // From a unit row, "add" creates a department under that unit; from a department row,
            // it adds a person to both.
            if (!isWorker) {
                if (laborCompanyData != null && laborGroupData == null) {
                    addGroup(laborCompanyData);
                }
            } else {
                if (laborGroupData != null && laborCompanyData != null) {
                    addWorker(laborCompanyData, laborGroupData);
                }
            }
            dynamicDialog.dismiss();
        } else if (i == 100893) {
            // A unit alone opens unit editing with editType "6"; a unit with a department opens
            // department editing.
            if (laborCompanyData != null && laborGroupData == null) {
                Intent intent = new Intent(ctx, ParticipationCompanyNewActivity.class);
                intent.putExtra("item", laborCompanyData);
                intent.putExtra("personType", 1);
                intent.putExtra("editType", "6");
                ctx.startActivity(intent);
            }
            if (laborGroupData != null && laborCompanyData != null) {
                Intent intent = new Intent(ctx, LaborGroupNewActivity.class);
                intent.putExtra("isDepartment", true);
                intent.putExtra("item", laborGroupData);
                intent.putExtra("company", laborCompanyData);
                ctx.startActivity(intent);
            }
            dynamicDialog.dismiss();
        } else if (i == 100894) {
            View content = getWindow().getDecorView().findViewById(android.R.id.content);
            // A QR page is opened only for a department, since clickQrInfo needs a group id.
            if (laborGroupData != null) {
                clickQrInfo(content, laborCompanyData, laborGroupData);
            }
            dynamicDialog.dismiss();
        }
    }

    /**
     * When a department is given it is deleted, even if a unit is given too; otherwise the unit is
     * deleted.
     */
    private void deleteDialog(LaborCompanyData item, LaborGroupData item2) {

        DialogUtil.initCommonDialog(ctx,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the positive button deletes; every button closes the dialog.
                        switch (i) {
                            case DialogInterface.BUTTON_POSITIVE: {
                                if (item2 != null) {
                                    deleteGroup(item2);
                                } else if (item != null) {
                                    deleteCompany(item);
                                }
                            }
                        }
                        dialogInterface.dismiss();
                    }
                }, "确定要删除吗?").show();
    }

    /**
     * Deletes a department with operation type 3; gId and pjId are sent only when non-empty. On
     * success it shows a toast and reloads everything.
     */
    private void deleteGroup(LaborGroupData data) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.DELETE_OPERATION.order());
        if (StrUtil.notEmptyOrNull(data.getgId())) {
            params.put("gId", data.getgId());
        }
        if (StrUtil.notEmptyOrNull(data.getPjId())) {
            params.put("pjId", data.getPjId());
        }
        params.put("type", 3);
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除班组成功~");
                    initData();
                }
            }
        });
    }

    /**
     * Deletes a unit by cId, sent only when non-empty; on success it shows a toast and reloads.
     */
    private void deleteCompany(LaborCompanyData data) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_DELETE.order());
        if (StrUtil.notEmptyOrNull(data.getcId())) {
            params.put("cId", data.getcId());
        }

        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除劳务公司成功~");
                    initData();
                }
            }
        });
    }

    /**
     * 打开班组二维码页面
     */
    private void clickQrInfo(View root, LaborCompanyData laborCompanyData, LaborGroupData laborGroupData) {
        if (laborGroupData != null) {
            WorkerGroup workerGroup = new WorkerGroup();
            if (StrUtil.notEmptyOrNull(laborGroupData.getgId())) {
                workerGroup.setgId(laborGroupData.getgId());
            }
            if (laborCompanyData != null && StrUtil.notEmptyOrNull(laborCompanyData.getName())) {
                workerGroup.setCompanyName(laborCompanyData.getName());
            }
            if (StrUtil.notEmptyOrNull(laborGroupData.getName())) {
                workerGroup.setName(laborGroupData.getName());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constant.DATA, workerGroup);
            bundle.putInt("personType", 1);
            startToActivity(QrCodeActivity.class, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (data != null) {
                Bundle extras = data.getExtras();
                WorkerProject project = (WorkerProject) extras.getSerializable("PARAM_PROJECT_DETAIL");
                workerProject = project;
                ContactApplicationLogic.setgWorkerPjId(workerProject.getPjId());
                getDetailsWorkProjectOp(ContactApplicationLogic.gWorkerPjId());

                initData();
                ContactDataUtil.initWorkerData(ctx);
            }
        } else if (requestCode == 101) {
            if (data != null) {
                Bundle extras = data.getExtras();
                WorkerData workerData = (WorkerData) extras.getSerializable("WorkerData");
                if (workerData != null) {
                    Intent intent = new Intent();
                    intent.putExtra("WorkerData", workerData);
                    ctx.setResult(Activity.RESULT_OK, intent);
                    ctx.finish();
                }
            }
        }
    }

    /**
     * On success, canEdit takes the server flag and isCanEdit applies it; a failure or null data
     * leaves the flags unchanged.
     */
    public void getDetailsWorkProjectOp(String pjId) {
        ServiceParams params = new ServiceParams(ContactRequestType.IS_CAN_OP.order());

        if (StrUtil.notEmptyOrNull(pjId)) {
            params.put("pjId", pjId);
        }

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    OpData opData = result.getDataObject(OpData.class);
                    if (opData != null) {
                        canEdit = opData.isFlag();
                        isCanEdit();
                    }
                }
            }
        });
    }

    /**
     * Fetches the user's role for the project and passes it to initButtonInfo; a failure or null
     * data changes nothing.
     */
    public void getLaborRole(String pjId) {
        ServiceParams params = new ServiceParams(ContactRequestType.LABOR_ROLE.order());

        if (StrUtil.notEmptyOrNull(pjId)) {
            params.put("pjId", pjId);
        }

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    LaborRoleData laborRoleData = result.getDataObject(LaborRoleData.class);
                    if (laborRoleData != null) {
                        initButtonInfo(laborRoleData);
                    }
                }
            }
        });
    }

    /**
     * Full rights when canEdit is true. Otherwise rights are cleared first and then may be raised
     * by the role request, whose response arrives later.
     */
    private void isCanEdit() {
        if (!canEdit) {
            isIvArrowRight1 = false;
            isIvArrowRight2 = false;
            canEditWorker = false;
            showAddBtn = false;
            initLabor();
            getLaborRole(ContactApplicationLogic.gWorkerPjId());
        } else {
            isIvArrowRight1 = true;
            isIvArrowRight2 = true;
            canEditWorker = true;
            showAddBtn = true;
            initLabor();
        }
        mAdapter1.notifyDataSetChanged();
    }

    /**
     * Builds the arrow dialog. The QR entry appears only for departments when enableH5Entry is 1,
     * and the "add" entry only when enableAppEntry is 1; edit and delete always appear. For
     * example, a unit with enableAppEntry 0 gets just edit and delete.
     */
    public Dialog initLaborEditDialog(Context ctx, View.OnClickListener onClickListener, boolean isDepartment) {
        SharedFullScreenDialog itemDialog = new SharedFullScreenDialog(ctx);

        DialogData data1 = new DialogData(100894, "扫码加入组织", onClickListener, null);
        DialogData data2 = new DialogData(100893, isDepartment ? "编辑部门" : "编辑参建单位", onClickListener, null);
        DialogData data3 = new DialogData(100892, isDepartment ? "添加人员" : "添加部门", onClickListener, null);
        DialogData data4 = new DialogData(100891, isDepartment ? "删除部门" : "删除参建单位", onClickListener, null);
        List<DialogData> items = new ArrayList<DialogData>();
        //h5&app权限
        EnableEntity mEnableEntity = MmkvUtils.getInstance().getCommon().decodeParcelable("ENABLE_ADD_INFO",
                EnableEntity.class);
        boolean flagH5 = false;
        boolean flagApp = false;
        if (mEnableEntity != null) {
            flagH5 = mEnableEntity.getEnableAppEntry() == 1 ? true : false;
            flagApp = mEnableEntity.getEnableH5Entry() == 1 ? true : false;
        }

        if (isDepartment && flagApp) {
            items.add(data1);
        }
        items.add(data2);
        if (flagH5) {
            items.add(data3);
        }
        items.add(data4);
        // Titles are coloured black for all four entries, including ones left out of the list.
        data1.setTitleColor(ctx.getResources().getColor(cn.dorbetec.contactmodule.R.color.black));
        data2.setTitleColor(ctx.getResources().getColor(cn.dorbetec.contactmodule.R.color.black));
        data3.setTitleColor(ctx.getResources().getColor(cn.dorbetec.contactmodule.R.color.black));
        data4.setTitleColor(ctx.getResources().getColor(cn.dorbetec.contactmodule.R.color.black));
        itemDialog.setCancelable(true);
        itemDialog.setDialogButton(items);
        return itemDialog;
    }
}
