/*
 * Shows inspection counts as a fixed-header grid with one row per department and one column per
 * project, plus a total row and a total column, filtered by project, department and a date range.
 * initData inflates the table, shows a placeholder grid and calls loadData, which requests the
 * statistics and the project and department lists for the current `type`. Each statistics response
 * is turned into a String[][] matrix and handed to the adapter. The shared `index` and `position`
 * fields tell the two picker callbacks which filter or date the latest pick belongs to, so each
 * must be set before its picker is shown.
 */
package cn.dorbetec.inspect.ft;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.inspect.adapter.InspectStatisticsCompanyTableAdapter;
import cn.dorbetec.inspect.api.InspectApi;
import cn.dorbetec.inspect.data.InspectDeptData;
import cn.dorbetec.inspect.data.InspectProjectData;
import cn.dorbetec.inspect.data.InspectStatisticsData;

import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseFragment;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InspectStatisticsCompanyTableFix extends BaseFragment {
    public static InspectStatisticsCompanyTableFix getInstance() {
        return new InspectStatisticsCompanyTableFix();
    }
    InspectStatisticsCompanyTableAdapter adapter;
    /**
     * Department IDs already placed in the table, used to skip duplicates while building dpList;
     * it is cleared on each statistics response.
     */
    List<String> deptlist;
    /**
     * Stays null until the department request succeeds; the department filter click returns early
     * while it is null.
     */
    List<InspectDeptData> deptList;
    List<InspectProjectData> projectList;
    OptionsPickerView pickerView;
    TimePickerBuilder timePicker;
    DialogPlus dialogPlus;
    TextView tvStartDate, tvEndDate;

    TableFixHeaders tableFixHeaders;
    ViewStub viewStub;
    /**
     * Set at the end of initData so onSupportVisible only reloads once the table and adapter
     * exist.
     */
    boolean isLoad;
    /**
     * One bean per distinct department, in order of first appearance across projects; its order
     * sets the row order of the table.
     */
    List<InspectStatisticsData.ProjectAndDepartmentPojoListBean.DepartmentListBean> dpList;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_project)
    TextView tvProject;

    /**
     * Held as yyyy-MM-dd strings from the time picker and sent with every statistics request; they
     * stay null until a date is picked.
     */
    String beginDate, endDate;
    String pjId, deptId;
    /**
     * Inspection category read from WPfCommon with a default of 1; it selects which statistics,
     * projects and departments are requested.
     */
    int type;
    View root;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.inspect_company_statistics_table;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        root = view;
        viewStub = view.findViewById(R.id.viewStub);
        type = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
        // One picker serves both filters: `index` (0 for department, 1 for project, set in
        // onViewClicked) chooses which list the picked row is read from, and each pick reloads the
        // statistics right away.
        pickerView = PickerUtils.getList(_mActivity, "", (int optionsOne, int option2, int options3, View v) -> {
            if (index == 0) {
                deptId = deptList.get(optionsOne).getDepartmentId();
                tvDept.setText(deptList.get(optionsOne).getDepartmentName());
            } else if (index == 1) {
                pjId = projectList.get(optionsOne).getProjectId();
                tvProject.setText(projectList.get(optionsOne).getProjectName());
            }
            getStatisData();
        });
        // Picking a date only stores it in beginDate or endDate according to `position`; the query
        // runs when the dialog's confirm button is pressed.
        timePicker = PickerUtils.getTimePickView(_mActivity, (Date date, View v) -> {
            if (position == 0) {
                tvStartDate.setText(TimeUtils.dateFormat(date, "yyyy-MM-dd"));
                beginDate = TimeUtils.dateFormat(date, "yyyy-MM-dd");
            } else if (position == 1) {
                tvEndDate.setText(TimeUtils.dateFormat(date, "yyyy-MM-dd"));
                endDate = TimeUtils.dateFormat(date, "yyyy-MM-dd");
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        deptlist = new ArrayList<>();
        dpList = new ArrayList<>();
        // The stub must be inflated before the table view can be found under root.
        viewStub.inflate();
        tableFixHeaders = root.findViewById(R.id.table);
        loadData();
        adapter = new InspectStatisticsCompanyTableAdapter(_mActivity);
        // Header-only placeholder shown until the first response arrives; the same grid is used
        // when the response has no projects.
        adapter.setData(new String[][]{
                {"项目名称", "", ""},
                {"汇总", "", ""}
        });
        tableFixHeaders.setAdapter(adapter);
        isLoad = true;
    }

    /**
     * Fetches the statistics and both filter lists for the current `type`; the lists only fill the
     * pickers and do not change the table.
     */
    private void loadData() {
        getStatisData();
        //获取项目信息
        RetrofitUtils.getInstance().create(InspectApi.class)
                .getInspectProjectList(type)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<InspectProjectData>>() {
                    @Override
                    public void onSuccess(BaseResult<InspectProjectData> t) {
                        projectList = t.getList();

                    }
                });
        //获取部门信息
        RetrofitUtils.getInstance().create(InspectApi.class)
                .getInspectDeptList(type)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<InspectDeptData>>() {
                    @Override
                    public void onSuccess(BaseResult<InspectDeptData> t) {
                        deptList = t.getList();
                    }
                });

    }

    private void getStatisData() {
        RetrofitUtils.getInstance().create(InspectApi.class)
                .getInspectStatisticsTable(type, pjId, deptId, beginDate, endDate)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<InspectStatisticsData>>() {
                    @Override
                    public void onSuccess(BaseResult<InspectStatisticsData> t) {
                        // Both dedupe lists are reset so departments from an earlier filter do not
                        // remain as rows.
                        deptlist.clear();
                        dpList.clear();
                        InspectStatisticsData data = t.getObject();
                        if (data == null) {
                            data = new InspectStatisticsData();
                        }
                        // Collects the union of departments over all projects; a department
                        // appearing under several projects gets one row.
                        for (InspectStatisticsData.ProjectAndDepartmentPojoListBean pBean : data.getProjectAndDepartmentPojoList()) {
                            for (InspectStatisticsData.ProjectAndDepartmentPojoListBean.DepartmentListBean dp : pBean.getDepartmentList()) {
                                if (!deptlist.contains(dp.getDepartmentId())) {
                                    deptlist.add(dp.getDepartmentId());
                                    dpList.add(dp);
                                }
                            }
                        }
                        int deptListSize = dpList.size();
                        int projectListSize = data.getProjectAndDepartmentPojoList().size();
                        // Two extra rows and columns hold headers and totals; for example 2
                        // projects and 3 distinct departments give a 5 by 4 array, with row 0 and
                        // column 0 as headers, row 4 as the total row and column 3 as the total
                        // column.
                        String dataStr[][] = new String[deptListSize + 2][projectListSize + 2];
                        for (int i = 0; i < projectListSize; i++) {
                            InspectStatisticsData.ProjectAndDepartmentPojoListBean pBean = data.getProjectAndDepartmentPojoList().get(i);
                            for (int j = 0; j < deptListSize; j++) {
                                InspectStatisticsData.ProjectAndDepartmentPojoListBean.DepartmentListBean dp = dpList.get(j);
                                // Project names fill row 0 once per column, on the first
                                // department pass.
                                if (j == 0) {
                                    dataStr[j][i + 1] = pBean.getProjectName();
                                }
                                dataStr[j + 1][0] = dp.getDepartmentName();
                                InspectStatisticsData.ProjectAndDepartmentPojoListBean.DepartmentListBean data1 =
                                        Stream.of(pBean.getDepartmentList())
                                                .filter(p -> StrUtil.equals(p.getDepartmentId(), dp.getDepartmentId()))
                                                .findFirst().orElse(null);
                                // A department missing under a project is shown as "-" rather than
                                // 0, so it can be told apart from a real zero count.
                                dataStr[j + 1][i + 1] = data1 == null ? "-" : data1.getCount() + "";
                            }
                            dataStr[deptListSize + 1][0] = "汇总";
                            // The project's total in the bottom row is taken from the server's
                            // project total, not summed from the column.
                            dataStr[deptListSize + 1][i + 1] = pBean.getProjectTotal() + "";
                        }
                        // Header of the right-hand total column.
                        dataStr[0][projectListSize + 1] = "汇总";
                        int total = 0;
                        // Each department's row total sums its cells from column 1 onward,
                        // skipping "-" cells; for example counts 3, "-" and 2 give 5, and the
                        // grand total adds up these row totals.
                        for (int j = 0; j < dpList.size(); j++) {
                            int total1 = 0;
                            for (int k = 1; k < dataStr[j].length; k++) {
                                //如果数据没有，则不累加
                                if (!StrUtil.equals(dataStr[j + 1][k], "-")) {
                                    total1 += CommonXUtil.toInt(dataStr[j + 1][k]);
                                }
                            }
                            dataStr[j + 1][projectListSize + 1] = total1 + "";
                            total += total1;
                        }
                        dataStr[deptListSize + 1][projectListSize + 1] = total + "";
                        dataStr[0][0] = "项目名称";
                        // With no projects the built matrix holds no data columns, so it is
                        // replaced by the placeholder grid.
                        if (StrUtil.listIsNull(data.getProjectAndDepartmentPojoList())) {
                            dataStr = new String[][]{
                                    {"项目名称", "", ""},
                                    {"汇总", "", ""}
                            };
                        }
                        adapter.setData(dataStr);
                        adapter.notifyDataSetChanged();
                    }
                });

    }

    /**
     * Handles the date dialog: the start and end fields set `position` before opening the time
     * picker, cancel just closes, and confirm closes and reruns the query with the chosen dates.
     */
    View.OnClickListener onClickListener = (View view) -> {
        int i = view.getId();
        if (i == R.id.tv_start_date) {
            position = 0;
            timePicker.build().show();
        } else if (i == R.id.tv_end_date) {
            position = 1;
            timePicker.build().show();
        } else if (i == R.id.tv_cancel) {
            dialogPlus.dismiss();
        } else if (i == R.id.tv_sure) {
            dialogPlus.dismiss();
            getStatisData();
        }
    };
    /**
     * Set by onViewClicked and read by the options picker callback to tell a department pick (0)
     * from a project pick (1).
     */
    int index;
    int position = 0;

    @OnClick({R.id.fl_dept, R.id.fl_project, R.id.fl_date})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.fl_dept) {
            // Does nothing until the department list has loaded.
            if (deptList == null) {
                return;
            }
            index = 0;
            pickerView.setTitleText("选择部门");
            pickerView.setPicker(deptList);
            pickerView.show();

        } else if (i == R.id.fl_project) {
            if (projectList == null) {
                return;
            }
            index = 1;
            pickerView.setTitleText("选择项目");
            pickerView.setPicker(projectList);
            pickerView.show();
        } else if (i == R.id.fl_date) {
            // The dialog and its listeners are created on the first date click and then reused, so
            // earlier date text and values carry over.
            if (dialogPlus == null) {
                dialogPlus = DialogPlus.newDialog(_mActivity)
                        .setGravity(Gravity.CENTER)
                        .setContentHolder(new ViewHolder(R.layout.dialog_date_view))
                        .create();
                tvStartDate = (TextView) dialogPlus.getHolderView().findViewById(R.id.tv_start_date);
                tvEndDate = (TextView) dialogPlus.getHolderView().findViewById(R.id.tv_end_date);
                dialogPlus.getHolderView().findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
                dialogPlus.getHolderView().findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
                tvStartDate.setOnClickListener(onClickListener);
                tvEndDate.setOnClickListener(onClickListener);
            }
            dialogPlus.show();
        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        int type2 = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
        // On return to view, a changed category clears the project and department filters and
        // reloads everything; the date range is kept.
        if (type2 != type && isLoad) {
            type = type2;
            pjId = null;
            deptId = null;
            loadData();
        }
    }
}
