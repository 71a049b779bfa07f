/*
 * Shows the machinery assistant home screen: a two-page chart pager with summary counters, a
 * two-column grid of entries and a set of fixed tiles, each of which opens another screen.
 * ConstructionConfig.isMMCompany decides the tile texts, icons and visible tiles, which screen
 * each tile opens, and the type sent with the summary request. On every onResume, getData fetches
 * the summary, fills the counters through initSumData and refreshes whichever chart fragments the
 * pager has already built. In project mode, getPersonTypeOfMachine also fetches a flag that turns
 * the grid's red marker on or off. Grid taps are routed by entry id, and tile taps are routed by
 * view id in onClick.
 */
package cn.dorbetec.machine.mm.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.ContactRouterUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.machine.mm.adapter.AssistantIndexAdapter;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.CheckAndRatingMainActivity;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.GradeActivity;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.data.CheckScoreSum;
import cn.dorbetec.machine.mm.assistant.company.inspectsum.ProjectCheckActivity;
import cn.dorbetec.machine.mm.assistant.company.leasecontractcompany.LeaseContractCompanyActivity;
import cn.dorbetec.machine.mm.assistant.company.onlinemachine.MachineOnlineActivity;
import cn.dorbetec.machine.mm.assistant.ft.LineViewFt;
import cn.dorbetec.machine.mm.assistant.ft.PieViewFt;
import cn.dorbetec.machine.mm.assistant.importantnodes.ImportantNodesActivity;
import cn.dorbetec.machine.mm.assistant.machine.data.IndexSumData;
import cn.dorbetec.machine.mm.assistant.machine.data.MachineSumData;
import cn.dorbetec.machine.mm.assistant.maintain.MaintenanceActivity;
import cn.dorbetec.machine.mm.assistant.maintaincompany.MaintenanceManageActivity;
import cn.dorbetec.machine.mm.assistant.monitor.MonitorListActivity;
import cn.dorbetec.machine.mm.assistant.monitor.RunMonitorActivity;
import cn.dorbetec.machine.mm.assistant.monitor.company.MonitorCompanyListActivity;
import cn.dorbetec.machine.mm.assistant.project.leasecontract.LeaseContractActivity2;
import cn.dorbetec.machine.mm.assistant.special.SpecialCheckMainActivity;
import cn.dorbetec.machine.mm.assistant.special.data.PersonTypeData;
import cn.dorbetec.machine.mm.checkaccount.MachineCheckAccountActivity;
import cn.dorbetec.machine.mm.enmus.AssistantIndexType;
import cn.dorbetec.machine.mm.enmus.CmAssistantIndexType;
import cn.dorbetec.machine.mm.enmus.PjAssistantIndexType;
import cn.dorbetec.machine.mm.personmanage.company.CompanyMachineManListActivity;
import cn.dorbetec.machine.mm.rvdecoration.SpaceItemDecoration;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.statusbar.StatusBarCompat;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ImageViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionProjectEnumType;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class AssistantIndexActivity extends SharedDetailTitleActivity {

    private HackyViewPager mViewPager;
    private SharedDetailTitleActivity ctx;
    /**
     * Assigned only when the pager builds page 0 and null until then, which is why getData checks
     * it before asking for a refresh.
     */
    private LineViewFt lineViewFt;
    /**
     * Assigned only when the pager builds page 1 and null until then, so it is null-checked before
     * use in the same way.
     */
    private PieViewFt pieViewFt;
    /**
     * Holds the last successful summary response. It is replaced on each successful getData call
     * and read by initSumData.
     */
    public IndexSumData indexSumData;
    /**
     * Parsed from the JSON string in indexSumData.getMachineSum, so it is rebuilt on every summary
     * refresh.
     */
    private MachineSumData machineSumData;
    private TextView tvALLMochine;// 全部机械；

    private TextView tvSumInfo;// 机械总数信息；
    private TextView tvALLMan;

    private TextView tvTab1;//第一个项目标题
    private TextView tvTab2;//第2个项目标题
    private TextView tvTab6;//第6个项目标题
    private TextView tvTab7;//第7个项目标题

    private ImageView ivTab1;
    private ImageView ivTab6;

    private TextView tvSpecialRed;

    private ImageViewIndicator ivIndicator;


    private androidx.recyclerview.widget.RecyclerView mRecyclerView;
    private AssistantIndexAdapter adapter;
    /**
     * Looks up the tapped entry's id by its name through AssistantIndexType.getId. It then
     * compares that id in turn against CmAssistantIndexType and PjAssistantIndexType ids; the
     * first match wins, and an id that matches none does nothing.
     */
    private final OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        int entryId = AssistantIndexType.getId((String) adapter.getItem(position));
        if (entryId == CmAssistantIndexType.CM_REPAIR.getId()) {
            //重要节点
            startToActivity(ImportantNodesActivity.class);
        } else if (entryId == CmAssistantIndexType.CM_INSPECT.getId()) {
            //项目检查
            startToActivity(ProjectCheckActivity.class);
        } else if (entryId == CmAssistantIndexType.CM_PERSON_MANAGER.getId()) {
            //人员管理
            startToActivity(CompanyMachineManListActivity.class);
        } else if (entryId == CmAssistantIndexType.CM_SENSOR_ALARM.getId()) {
            //传感器报警
            startToActivity(MonitorCompanyListActivity.class);
        } else if (entryId == CmAssistantIndexType.CM_LEASE.getId()) {
            //租赁管理
            startToActivity(LeaseContractCompanyActivity.class);
        } else if (entryId == CmAssistantIndexType.CM_MONITOR.getId()) {
            //维保管理
            startToActivity(MaintenanceManageActivity.class);
        } else if (entryId == PjAssistantIndexType.PJ_REPAIR.getId()) {
            //维修保养
            startToActivity(MaintenanceActivity.class);
        } else if (entryId == PjAssistantIndexType.PJ_PERSON_MANAGER.getId()) {
            //人员管理
            startToActivity(MachineManManagerActivity.class);
        } else if (entryId == PjAssistantIndexType.PJ_SENSOR_ALARM.getId()) {
            //传感器报警
            startToActivity(MonitorListActivity.class);
        } else if (entryId == PjAssistantIndexType.PJ_LEASE.getId()) {
            //租赁管理
            startToActivity(LeaseContractActivity2.class);
        } else if (entryId == PjAssistantIndexType.PJ_MONITOR.getId()) {
            //运行监控
            startToActivity(RunMonitorActivity.class);
        } else if (entryId == PjAssistantIndexType.PJ_CRANE_INSPECT.getId()) {
            //起重机特检管理
            startToActivity(SpecialCheckMainActivity.class);
        } else if (entryId == PjAssistantIndexType.PJ_NOEL_CHECK.getId()) {
            //日常检查
            startToActivity(InspectMMActivity.class);
        } else if (entryId == PjAssistantIndexType.PJ_CRANE_INSPECT_RECORD.getId()) {
            // Opens the grading screen with grade type "1" only when the current worker project is
            // found through ContactUtil; otherwise the tap is silently ignored.
            WorkerProject project = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId());
            if (project != null) {
                CheckScoreSum checkScoreSum = new CheckScoreSum();
                checkScoreSum.setProjectId(ContactApplicationLogic.gWorkerPjId());
                checkScoreSum.setProjectName(project.getTitle());
                checkScoreSum.setGradeType("1");
                ctx.startToActivity(GradeActivity.class, checkScoreSum);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView and the findViewById calls below, or they
        // would find no views.
        setContentView(R.layout.ac_mm_assistantindex);
        // Kept so that the anonymous listeners and the ViewUtils helpers can reach the activity.
        ctx = this;
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_color));
        initView();
        // Routes taps on these view ids to onClick below.
        ViewUtils.bindClickListenerOnViews(ctx, this, //
                R.id.rlRepair, R.id.rlInspect, R.id.rlPerson, R.id.rlSensorAlarm, //
                R.id.rlLease, R.id.rlMonitor, R.id.rlCraneInspect, R.id.ivBack, //
                R.id.rlMachineSum, R.id.rlTab8, R.id.rlSpecialCheck, R.id.rlMachineCheck
        );

        mViewPager = (HackyViewPager) findViewById(R.id.vp);
        tvALLMochine = (TextView) findViewById(R.id.tvALLMochine);
        tvSumInfo = (TextView) findViewById(R.id.tvSumInfo);
        tvALLMan = (TextView) findViewById(R.id.tvALLMan);

        tvTab1 = (TextView) findViewById(R.id.tvTab1);
        tvTab2 = (TextView) findViewById(R.id.tvTab2);

        tvTab6 = (TextView) findViewById(R.id.tvTab6);
        tvTab7 = (TextView) findViewById(R.id.tvTab7);

        ivTab1 = (ImageView) findViewById(R.id.ivTab1);
        ivTab6 = (ImageView) findViewById(R.id.ivTab6);

        tvSpecialRed = (TextView) findViewById(R.id.tvSpecialRed);

        // tvChangeProject is hidden in both modes, so its branch in onClick is reached only if
        // something shows the view again.
        ViewUtils.hideViews(ctx, R.id.tvChangeProject);

        // Company mode relabels the first, second and sixth tiles, sets the seventh tile's text,
        // shows rlTab8 and hides llTab9. Project mode uses the repair, daily-check and run-monitor
        // labels and keeps rlTab8 hidden. Both modes hide rlCraneInspect.
        if (ConstructionConfig.isMMCompany) {
            tvTab1.setText("重要节点督导计划");
            tvTab2.setText("项目检查");
            tvTab6.setText("维保管理");

            tvTab7.setText("建筑起重机械管理合规校查与评比");

            ivTab1.setImageResource(R.drawable.ico_click_zhoyaojiediandudaojihua);
            ivTab6.setImageResource(R.drawable.ico_click_weixiubaoyang);

            ViewUtils.showViews(ctx, R.id.rlTab8);
            ViewUtils.hideViews(ctx, R.id.llTab9);
            ViewUtils.hideViews(ctx, R.id.rlCraneInspect);

        } else {
            tvTab1.setText("维修保养");
            tvTab2.setText("日常检查");
            tvTab6.setText("设备运行监控");
            ivTab1.setImageResource(R.drawable.ico_click_weixiubaoyang);
            ivTab6.setImageResource(R.drawable.ico_click_yunyinjiankong);

            ViewUtils.hideViews(ctx, R.id.rlTab8);
            ViewUtils.hideViews(ctx, R.id.rlCraneInspect);

        }
        // The pager builds its two chart fragments on demand through MyPageAdapter, which also
        // fills lineViewFt and pieViewFt.
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));

        mViewPager.setCurrentItem(0);

        ivIndicator = (ImageViewIndicator) findViewById(R.id.ivIndicator);

        // Two drawables are passed to the indicator, one per image state, in gray-then-green
        // order.
        int[] images = {R.drawable.ico_scroll_gray, R.drawable.ico_scroll_green,};

        ivIndicator.setImgRes(images);

        ivIndicator.setPager(mViewPager);

        ivIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Page 0 shows the machine-total cell and hides the person cell, and page 1 does the
            // opposite, so only one summary cell is visible at a time.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    ViewUtils.showViews(ctx, R.id.rlMachineSum);
                    ViewUtils.hideViews(ctx, R.id.llManCell);
                } else {
                    ViewUtils.showViews(ctx, R.id.llManCell);
                    ViewUtils.hideViews(ctx, R.id.rlMachineSum);
                }
            }
        });
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.rv);
        // Uses two columns, and canScrollVertically returns false so the grid never scrolls
        // vertically by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        // Adds spacing between grid cells, using 3 as the spacing value.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(3));
        // The item list comes from AssistantIndexType.getAssistantItems. getPersonTypeOfMachine
        // calls the same method again to find a cell's position, so both calls must return the
        // list in the same order.
        adapter = new AssistantIndexAdapter(AssistantIndexType.getAssistantItems());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just the first, so the counters and charts are
        // refreshed after visiting a child screen.
        getData();
        // The red-marker flag is fetched only in project mode. In company mode the flag keeps its
        // default of false, so the marker stays hidden.
        if (ContactApplicationLogic.isProjectMode()) {
            getPersonTypeOfMachine();
        }
    }

    private void initSumData() {
        // Returns early when no summary has arrived or the server returned no data object.
        if (indexSumData == null) {
            return;
        }
        // The counters are updated only when the machine-sum string is non-empty. Otherwise every
        // counter, including tvALLMan, keeps its previous text and visibility.
        if (StrUtil.notEmptyOrNull(indexSumData.getMachineSum())) {
            machineSumData = JSON.parseObject(indexSumData.getMachineSum(), MachineSumData.class);
            if (machineSumData != null) {
                if (machineSumData.getSum() != null) {
                    tvALLMochine.setVisibility(View.VISIBLE);
                    tvALLMochine.setText(String.valueOf(machineSumData.getSum()));
                } else {
                    tvALLMochine.setVisibility(View.GONE);
                }
                {
                    // Builds the sub-line from whichever counts are present. With leased 3 and
                    // owned 5 it reads "租赁量（台）：3   |   自有量（台）：5". With only leased 3 it reads
                    // "租赁量（台）：3   |   ", keeping the trailing separator. With neither count the
                    // string is empty and the view is hidden.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (machineSumData.getIsSelfFalseSum() != null) {
                        stringBuilder.append("租赁量（台）：");
                        stringBuilder.append(machineSumData.getIsSelfFalseSum());
                        stringBuilder.append("   |   ");

                    }
                    if (machineSumData.getIsSelfTrueSum() != null) {
                        stringBuilder.append("自有量（台）：");
                        stringBuilder.append(machineSumData.getIsSelfTrueSum());
                    }
                    if (StrUtil.notEmptyOrNull(stringBuilder.toString())) {
                        tvSumInfo.setVisibility(View.VISIBLE);
                        tvSumInfo.setText(stringBuilder.toString());
                    } else {
                        tvSumInfo.setVisibility(View.GONE);
                    }
                }
            }
            // Sits inside the machine-sum check, so the person total depends on the machine sum
            // being present as well as on getAllCount.
            if (StrUtil.notEmptyOrNull(indexSumData.getAllCount())) {
                tvALLMan.setVisibility(View.VISIBLE);
                tvALLMan.setText(String.valueOf(indexSumData.getAllCount()));
            } else {
                tvALLMan.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rlRepair) {
            if (ConstructionConfig.isMMCompany) {
                startToActivity(ImportantNodesActivity.class);
            } else {
                startToActivity(MaintenanceActivity.class);
            }
        } else if (v.getId() == R.id.tvChangeProject) {
            ContactRouterUtil.router().toWorkerChangeProjectActivity(this, ConstructionProjectEnumType.MM_BOTTOME.value(), null);
        } else if (v.getId() == R.id.rlInspect) {
            if (ConstructionConfig.isMMCompany) {
                startToActivity(ProjectCheckActivity.class);
            } else {
                startToActivity(InspectMMActivity.class);
            }
        } else if (v.getId() == R.id.rlPerson) {
            if (ConstructionConfig.isMMCompany) {
                startToActivity(CompanyMachineManListActivity.class);
            } else {
                startToActivity(MachineManManagerActivity.class);
            }
        } else if (v.getId() == R.id.rlSensorAlarm) {
            if (ConstructionConfig.isMMCompany) {
                startToActivity(MonitorCompanyListActivity.class);
            } else {
                startToActivity(MonitorListActivity.class);
            }
        } else if (v.getId() == R.id.rlLease) {
            if (ConstructionConfig.isMMCompany) {
                startToActivity(LeaseContractCompanyActivity.class);
            } else {
                startToActivity(LeaseContractActivity2.class);
            }
        } else if (v.getId() == R.id.rlMonitor) {
            if (ConstructionConfig.isMMCompany) {
                startToActivity(MaintenanceManageActivity.class);
            } else {
                startToActivity(RunMonitorActivity.class);
            }
        } else if (v.getId() == R.id.rlCraneInspect) {
            // Only company mode opens the check-and-rating screen; in project mode this tap does
            // nothing.
            if (ConstructionConfig.isMMCompany) {
                startToActivity(CheckAndRatingMainActivity.class);
            }
        } else if (v.getId() == R.id.rlTab8) {
            // Opens the same screen in both modes; rlTab8 is visible only in company mode.
            startToActivity(MachineCheckAccountActivity.class);
        } else if (v.getId() == R.id.rlMachineSum) {
            startActivity(new Intent(ctx, MachineOnlineActivity.class));
        } else if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.rlSpecialCheck) {
            //起重机特检
            startToActivity(SpecialCheckMainActivity.class);
        } else if (v.getId() == R.id.rlMachineCheck) {

            // Does the same as the PJ_CRANE_INSPECT_RECORD grid entry: the grading screen opens
            // only when the current project is found.
            WorkerProject project = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId());
            if (project != null) {
                CheckScoreSum checkScoreSum = new CheckScoreSum();
                checkScoreSum.setProjectId(ContactApplicationLogic.gWorkerPjId());
                checkScoreSum.setProjectName(project.getTitle());
                checkScoreSum.setGradeType("1");
                ctx.startToActivity(GradeActivity.class, checkScoreSum);

            }

        }
    }

    /**
     * Supplies exactly two pages, a line-chart fragment at position 0 and a pie-chart fragment at
     * position 1. Each one is stored in the activity's field when it is created, so getData can
     * refresh it later.
     */
    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 or 1 returns null; getCount returning 2 keeps the pager
            // from asking for one.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    // A new instance is stored each time the pager asks for this page, so the
                    // field always points to the fragment built most recently.
                    lineViewFt = new LineViewFt();
                    fragment = lineViewFt;
                    break;
                case 1:
                    pieViewFt = new PieViewFt();
                    fragment = pieViewFt;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }


    public void getData() {
        // Sends type "1" in company mode and "2" in project mode, and adds pjId only in project
        // mode, using the current worker project.
        ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_INDEX_SUM.order());
        params.put("type", ConstructionConfig.isMMCompany ? "1" : "2");
        if (!ConstructionConfig.isMMCompany) {
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure nothing changes: indexSumData, the counters and the charts keep their
                // previous state.
                if (result.isSuccess()) {
                    // A null data object is possible here, and initSumData returns early in that
                    // case, but the chart refresh calls below still run.
                    indexSumData = result.getDataObject(IndexSumData.class);
                    initSumData();
                    // Only the fragments the pager has already built are refreshed. A fragment
                    // built later starts without this refresh call.
                    if (pieViewFt != null) {
                        pieViewFt.initData();
                    }
                    if (lineViewFt != null) {
                        lineViewFt.getData();
                    }
                }
            }
        });
    }


    public void getPersonTypeOfMachine() {
        // Asks the server whether the red marker should be shown; the result is used only when the
        // request succeeds and returns a data object.
        ServiceParams params = new PjIdBaseParam(ConstructionRequestType.MACHINE_SPECIAL_GET_PERSONTYPE_OFMACHINE.order());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    PersonTypeData personTypeData = result.getDataObject(PersonTypeData.class);
                    if (personTypeData != null) {
                        // The flag is stored on the adapter but is not visible until the cell is
                        // rebound on the next line.
                        adapter.setSpecialRed(personTypeData.isFlag());
                        // Rebinds only the cell whose name matches PJ_CRANE_INSPECT, so the
                        // adapter re-reads the flag for that cell alone. The index is valid only
                        // while getAssistantItems returns the list in the same order as the
                        // adapter's data.
                        int position = AssistantIndexType.getAssistantItems().indexOf(PjAssistantIndexType.PJ_CRANE_INSPECT.getName());
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        });

    }
}
