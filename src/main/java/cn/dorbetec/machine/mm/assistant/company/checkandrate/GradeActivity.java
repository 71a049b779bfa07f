/*
 * Shows one project's score breakdown in five grouped lists, plus the project's total system,
 * manager and company scores, and lets company users edit a row's score. onCreate takes a
 * CheckScoreSum from dataParam, binds the views, builds the five adapters and then requests the
 * graded items. initView also requests the totals. One list response is split by position into the
 * five groups. Two things decide the title, the header block, the request parameters and what a
 * row tap does: whether the summary is a past ranking (grade type "2"), and whether
 * ConstructionConfig.isMMCompany is set.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.data.CheckScoreSum;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.data.GradeData;
import cn.dorbetec.machine.mm.assistant.project.checkcompliance.GradeDetailsActivity;
import cn.dorbetec.platform.ModuleDlg;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DoWhat;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 总体评分
 */
public class GradeActivity extends SharedDetailTitleActivity {

    /**
     * Holds this activity; used as the Context for the layout managers and the score input dialog.
     */
    private GradeActivity ctx;
    private RecyclerView rvGraade1Data;
    public RvAdapter<GradeData> adapter;
    /**
     * Backing list for the first group, which takes response indices 0 to 3; getGradeList clears
     * and refills it, as it does the other four lists.
     */
    List<GradeData> gradeDataList1 = new ArrayList<>();
    private RecyclerView rvGraade2Data;
    public RvAdapter<GradeData> adapter2;
    List<GradeData> gradeDataList2 = new ArrayList<>();
    private RecyclerView rvGraade3Data;
    public RvAdapter<GradeData> adapter3;
    List<GradeData> gradeDataList3 = new ArrayList<>();
    private RecyclerView rvGraade4Data;
    public RvAdapter<GradeData> adapter4;
    List<GradeData> gradeDataList4 = new ArrayList<>();
    private RecyclerView rvGraade5Data;
    public RvAdapter<GradeData> adapter5;
    List<GradeData> gradeDataList5 = new ArrayList<>();
    private TextView tvTotalSystemScore;
    private TextView tvTotalManagerScore;
    private TextView tvTotalCompanyScore;

    /**
     * True when the current company id is not judged a super admin; getModyfyScore then sends an
     * edit as managerGrade instead of companyGrade.
     */
    private boolean isManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_grade_activity);
        ctx = this;
        isManager = !ContactDataUtil.judgeSuperAdmin(SytevioApplication.getgMCoId());
        // Without a CheckScoreSum nothing below runs: no views are bound, no adapters exist and no
        // request is made.
        if (dataParam == null) {
            return;
        }
        // Must be set before initView, which reads the grade type and names and calls
        // getProjrctScore.
        checkScoreSum = (CheckScoreSum) dataParam;
        initView();
        // All five adapters must exist before getGradeList runs, because its callback fills every
        // one of them.
        initAdapter1();
        initAdapter2();
        initAdapter3();
        initAdapter4();
        initAdapter5();
        getGradeList();
    }

    /**
     * The project summary passed in; its project id, grade type, rank date and sequence code drive
     * every request and the choice between past and current mode.
     */
    private CheckScoreSum checkScoreSum;

    private void initView() {
        rvGraade1Data = findViewById(R.id.rvGraade1Data);
        rvGraade2Data = findViewById(R.id.rvGraade2Data);
        rvGraade3Data = findViewById(R.id.rvGraade3Data);
        rvGraade4Data = findViewById(R.id.rvGraade4Data);
        rvGraade5Data = findViewById(R.id.rvGraade5Data);
        LinearLayout llGradeDetails = findViewById(R.id.llGradeDetails);
        TextView tvPjName = findViewById(R.id.tvPjName);
        TextView tvPjRank = findViewById(R.id.tvPjRank);
        tvTotalSystemScore = findViewById(R.id.tvTotalSystemScore);
        tvTotalManagerScore = findViewById(R.id.tvTotalManagerScore);
        tvTotalCompanyScore = findViewById(R.id.tvTotalCompanyScore);
        // Grade type "2" is a past ranking: the title gets the rank date and the project name and
        // rank block is shown. Otherwise that block is hidden, and only company users get the
        // right banner button, which onClickDo uses to open the history screen.
        if (checkScoreSum.getGradeType().equals("2")){
            sharedTitleView.initTopBanner("评分明细(" + checkScoreSum.getRankDate()+ ")");//往期评分
            llGradeDetails.setVisibility(View.VISIBLE);
            tvPjName.setText(checkScoreSum.getProjectName());
            tvPjRank.setText("排名：" + checkScoreSum.getRank());
        }else {
            if (ConstructionConfig.isMMCompany) {
                sharedTitleView.initTopBanner(checkScoreSum.getProjectName() + "评分", R.drawable.btn_more);
                sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
                llGradeDetails.setVisibility(View.GONE);
            } else {
                sharedTitleView.initTopBanner(checkScoreSum.getProjectName() + "评分");
                sharedTitleView.getButtonRight().setVisibility(View.GONE);
                llGradeDetails.setVisibility(View.GONE);
            }
        }
        // Totals are requested here, separately from the item list that onCreate requests after
        // the adapters are built.
        getProjrctScore();
    }

    /**
     * Builds the first group's list; the four initAdapter methods after it follow the same pattern
     * with their own title and icon, and for checks and review scores, their own row text.
     */
    private void initAdapter1() {
        rvGraade1Data.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new RvAdapter<GradeData>(R.layout.mm_grade_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeData item, int position) {
                if (item == null) {
                    return;
                }
                // Stamps the group title on the item itself, so the same title travels with the
                // item when the row is opened in GradeDetailsActivity.
                item.setGradeTitle("资料部分");
                // Grades become text by string concatenation, e.g. an actual grade of 8.5 shows as
                // 8.5; the check name and title are passed as they are.
                holder.setTextIfNullSetGone(R.id.tvContent,item.getCheckName())
                        .setTextIfNullSetGone(R.id.tvScore,"" + item.getActualGrade())
                        .setTextIfNullSetGone(R.id.tvSystemScore,"" + item.getSystemGrade())
                        .setTextIfNullSetGone(R.id.tvConmpanyScore,"" + item.getCompanyGrade())
                        .setTextIfNullSetGone(R.id.tvGradwTitle,item.getGradeTitle())
                        .setImageResource(R.id.ivGradeLeftIcon, R.drawable.information);

                LinearLayout llTitle = (LinearLayout) holder.getView(R.id.llGradeTop);
                // Only the first row of each group shows the group header; rows are recycled, so
                // the else branch must hide it again for later positions.
                if (position == 0) {
                    llTitle.setVisibility(View.VISIBLE);
                }else {
                    llTitle.setVisibility(View.GONE);
                }
                // Colors the system and company scores against this row's actual grade.
                GradeSetting(holder, item);
            }
        };
        rvGraade1Data.setAdapter(adapter);
        // Row taps do nothing for past rankings; company users edit the tapped row's company score
        // in a dialog, and anyone else opens GradeDetailsActivity with the item.
        adapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter rvBaseAdapter, View view, int position) {
                GradeData item = (GradeData) rvBaseAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (checkScoreSum.getGradeType().equals("2")) {
                    return;
                }
                if (ConstructionConfig.isMMCompany) {
                    companyModifyScore(view, item);
                }else {
                    item.setGradeTitle("资料部分");
                    startToActivity(GradeDetailsActivity.class, item);
                }
            }
        });
    }

    /**
     * Looks up the two score views in the bound row and colors each one against that row's actual
     * grade.
     */
    private void GradeSetting(RvBaseViewHolder holder, GradeData item) {
        TextView tvSystemScore = (TextView) holder.getView(R.id.tvSystemScore);
        TextView tvConmpanyScore = (TextView) holder.getView(R.id.tvConmpanyScore);
        setScoreTextColor(item.getSystemGrade(),item,tvSystemScore);
        setScoreTextColor(item.getCompanyGrade(),item,tvConmpanyScore);
    }

    private void setScoreTextColor(Double score,GradeData item,TextView textView){
        // Example: with an actual grade of 10.0, a score of 8.0 gets color_f5863d, while 10.0 or
        // more gets color_0cbaf5. Both branches set a color because a recycled row would otherwise
        // keep its previous color.
        if (score < item.getActualGrade())
            textView.setTextColor(getResources().getColor(R.color.color_f5863d));
        else
            textView.setTextColor(getResources().getColor(R.color.color_0cbaf5));
    }

    /**
     * Works on the tapped row's views: the actual-score text is parsed as a double and handed to
     * the dialog together with the row's detail id and its company-score view.
     */
    private void companyModifyScore(View view,GradeData item) {
        TextView tvConmpanyScore = (TextView) view.findViewById(R.id.tvConmpanyScore);
        TextView tvScore = (TextView) view.findViewById(R.id.tvScore);
        String detailId = item.getDetailId();
        Double doubleScore = Double.parseDouble(tvScore.getText().toString());
        String name = "修改公司评分";
        inputDialog(doubleScore,name,tvConmpanyScore,detailId);
    }

    private void inputDialog(Double doubleScore,String name,TextView textView,String detailId) {
        // Opens the shared grade input dialog. When it calls back, the text then in the given view
        // is parsed and sent as the new score for detailId.
        ModuleDlg.inputCommonDialogGrade(ctx, doubleScore, name,
                textView, new DoWhat() {
                    @Override
                    public void doWhat() {
                        getModyfyScore(Double.parseDouble(textView.getText().toString()),detailId);
                    }
                });
    }

    /**
     * Second group, checks; same flow as the first group except for the row text.
     */
    private void initAdapter2() {
        rvGraade2Data.setLayoutManager(new LinearLayoutManager(ctx));
        adapter2 = new RvAdapter<GradeData>(R.layout.mm_grade_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeData item, int position) {
                if (item == null) {
                    return;
                }
                item.setGradeTitle("检查");
                // A check type of 10 is labeled 公司检查 in place of the item's check name.
                holder.setTextIfNullSetGone(R.id.tvContent,item.getCheckType().intValue() == 10 ? "公司检查" :item.getCheckName())
                        .setTextIfNullSetGone(R.id.tvScore,"" + item.getActualGrade())
                        .setTextIfNullSetGone(R.id.tvSystemScore,"" + item.getSystemGrade())
                        .setTextIfNullSetGone(R.id.tvConmpanyScore,"" + item.getCompanyGrade())
                        .setTextIfNullSetGone(R.id.tvGradwTitle,item.getGradeTitle())
                        .setImageResource(R.id.ivGradeLeftIcon, R.drawable.score_icon_check);

                // Same header rule as the first group: visible only at position 0.
                LinearLayout llTitle = (LinearLayout) holder.getView(R.id.llGradeTop);
                if (position == 0) {
                    llTitle.setVisibility(View.VISIBLE);
                }else {
                    llTitle.setVisibility(View.GONE);
                }
                llTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                GradeSetting(holder, item);
            }
        };
        rvGraade2Data.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter rvBaseAdapter, View view, int position) {
                GradeData item = (GradeData) rvBaseAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (checkScoreSum.getGradeType().equals("2")) {
                    return;
                }
                if (ConstructionConfig.isMMCompany) {
                    companyModifyScore(view, item);
                }else {
                    item.setGradeTitle("检查");
                    startToActivity(GradeDetailsActivity.class, item);
                }
            }
        });
    }

    /**
     * Third group, personnel information; takes response indices 9 to 11 and follows the first
     * group's flow.
     */
    private void initAdapter3() {
        rvGraade3Data.setLayoutManager(new LinearLayoutManager(ctx));
        adapter3 = new RvAdapter<GradeData>(R.layout.mm_grade_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeData item, int position) {
                if (item == null) {
                    return;
                }
                item.setGradeTitle("人员信息");
                holder.setTextIfNullSetGone(R.id.tvContent,item.getCheckName())
                        .setTextIfNullSetGone(R.id.tvScore,"" + item.getActualGrade())
                        .setTextIfNullSetGone(R.id.tvSystemScore,"" + item.getSystemGrade())
                        .setTextIfNullSetGone(R.id.tvConmpanyScore,"" + item.getCompanyGrade())
                        .setTextIfNullSetGone(R.id.tvGradwTitle,item.getGradeTitle())
                        .setImageResource(R.id.ivGradeLeftIcon, R.drawable.score_icon_people);

                LinearLayout llTitle = (LinearLayout) holder.getView(R.id.llGradeTop);
                if (position == 0) {
                    llTitle.setVisibility(View.VISIBLE);
                }else {
                    llTitle.setVisibility(View.GONE);
                }
                llTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                GradeSetting(holder, item);
            }
        };
        rvGraade3Data.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter rvBaseAdapter, View view, int position) {
                GradeData item = (GradeData) rvBaseAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (checkScoreSum.getGradeType().equals("2")) {
                    return;
                }
                if (ConstructionConfig.isMMCompany) {
                    companyModifyScore(view, item);
                }else {
                    item.setGradeTitle("人员信息");
                    startToActivity(GradeDetailsActivity.class, item);
                }
            }
        });
    }

    /**
     * Fourth group, review scores; only response index 12 lands here.
     */
    private void initAdapter4() {
        rvGraade4Data.setLayoutManager(new LinearLayoutManager(ctx));
        adapter4 = new RvAdapter<GradeData>(R.layout.mm_grade_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeData item, int position) {
                if (item == null) {
                    return;
                }
                item.setGradeTitle("复核评分");
                //公司、经理部分；  公司；
                String gradeName = item.getCheckName();
                // Names starting with 公司、经理部 have that text shown as 公司, e.g. 公司、经理部X becomes 公司X;
                // other names pass through unchanged.
                String newGradeName = gradeName.startsWith("公司、经理部") ? gradeName.replace("公司、经理部","公司") : gradeName;
                holder.setTextIfNullSetGone(R.id.tvContent,newGradeName)
                        .setTextIfNullSetGone(R.id.tvScore,"" + item.getActualGrade())
                        .setTextIfNullSetGone(R.id.tvSystemScore,"" + item.getSystemGrade())
                        .setTextIfNullSetGone(R.id.tvConmpanyScore,"" + item.getCompanyGrade())
                        .setTextIfNullSetGone(R.id.tvGradwTitle,item.getGradeTitle())
                        .setImageResource(R.id.ivGradeLeftIcon, R.drawable.score_icon_lease);

                LinearLayout llTitle = (LinearLayout) holder.getView(R.id.llGradeTop);
                if (position == 0) {
                    llTitle.setVisibility(View.VISIBLE);
                }else {
                    llTitle.setVisibility(View.GONE);
                }
                llTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                GradeSetting(holder, item);
            }
        };
        rvGraade4Data.setAdapter(adapter4);
        adapter4.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter rvBaseAdapter, View view, int position) {
                GradeData item = (GradeData) rvBaseAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (checkScoreSum.getGradeType().equals("2")) {
                    return;
                }
                if (ConstructionConfig.isMMCompany) {
                    companyModifyScore(view, item);
                }else {
                    item.setGradeTitle("复核评分");
                    startToActivity(GradeDetailsActivity.class, item);
                }
            }
        });
    }

    /**
     * Fifth group, ledger; only response index 13 lands here.
     */
    private void initAdapter5() {
        rvGraade5Data.setLayoutManager(new LinearLayoutManager(ctx));
        adapter5 = new RvAdapter<GradeData>(R.layout.mm_grade_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeData item, int position) {
                if (item == null) {
                    return;
                }
                item.setGradeTitle("台账");
                holder.setTextIfNullSetGone(R.id.tvContent,item.getCheckName())
                        .setTextIfNullSetGone(R.id.tvScore,"" + item.getActualGrade())
                        .setTextIfNullSetGone(R.id.tvSystemScore,"" + item.getSystemGrade())
                        .setTextIfNullSetGone(R.id.tvConmpanyScore,"" + item.getCompanyGrade())
                        .setTextIfNullSetGone(R.id.tvGradwTitle,item.getGradeTitle())
                        .setImageResource(R.id.ivGradeLeftIcon, R.drawable.information_bill);
                LinearLayout llTitle = (LinearLayout) holder.getView(R.id.llGradeTop);
                if (position == 0) {
                    llTitle.setVisibility(View.VISIBLE);
                }else {
                    llTitle.setVisibility(View.GONE);
                }
                llTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                GradeSetting(holder, item);
            }
        };
        rvGraade5Data.setAdapter(adapter5);
        adapter5.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter rvBaseAdapter, View view, int position) {
                GradeData item = (GradeData) rvBaseAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (checkScoreSum.getGradeType().equals("2")) {
                    return;
                }
                if (ConstructionConfig.isMMCompany) {
                    companyModifyScore(view, item);
                }else {
                    item.setGradeTitle("台账");
                    startToActivity(GradeDetailsActivity.class, item);
                }
            }
        });
    }

    /**
     * The right banner button is made visible only in current mode for company users; it opens the
     * history screen with the same summary.
     */
    @Override
    protected void onClickDo(View view) {
        super.onClickDo(view);
        if (view.getId() == R.id.topbanner_button_right) {
            startToActivity(HistoryGradeActivity.class,checkScoreSum);
        }

    }

    /**
     * Loads the graded items and distributes them over the five lists; called from onCreate and
     * again after each score edit.
     */
    public void getGradeList() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.MM_QUERY_GRADE_LIST.order());

        // Company users viewing the current ranking send the sequence code; past rankings send
        // their rank date instead.
        if (ConstructionConfig.isMMCompany && !checkScoreSum.getGradeType().equals("2")) {
            param.put("sequenceCode", checkScoreSum.getSequenceCode());
        }
        if (checkScoreSum.getGradeType().equals("2")) {
            param.put("rankDate", checkScoreSum.getRankDate());
        }
        param.setPjId(checkScoreSum.getProjectId());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                List<GradeData> gradeDataList = result.getDataArray(GradeData.class);
                // An empty or missing response leaves the lists and screen as they were.
                if (StrUtil.listNotNull(gradeDataList)) {
                    // Earlier contents are dropped before refilling, so a reload after an edit
                    // does not append duplicates.
                    if (gradeDataList1.size() > 0 || gradeDataList2.size() > 0 || gradeDataList3.size() > 0 || gradeDataList4.size() > 0 || gradeDataList5.size() > 0) {
                        gradeDataList1.clear();
                        gradeDataList2.clear();
                        gradeDataList3.clear();
                        gradeDataList4.clear();
                        gradeDataList5.clear();
                    }
                    // 按顺序分组：0-3 资料部分，4-8 检查，9-11 人员信息，12 复核评分，13 台账
                    for (int i = 0; i < gradeDataList.size(); i++) {
                        if (i < 4) {
                            gradeDataList1.add(gradeDataList.get(i));
                            // The adapter is handed its list and refreshed once for every added
                            // item, not once per group.
                            adapter.setItems(gradeDataList1);
                            adapter.notifyDataSetChanged();
                        } else if (i < 9) {
                            gradeDataList2.add(gradeDataList.get(i));
                            adapter2.setItems(gradeDataList2);
                            adapter2.notifyDataSetChanged();
                        } else if (i < 12) {
                            gradeDataList3.add(gradeDataList.get(i));
                            adapter3.setItems(gradeDataList3);
                            adapter3.notifyDataSetChanged();
                        } else if (i == 12) {
                            gradeDataList4.add(gradeDataList.get(i));
                            adapter4.setItems(gradeDataList4);
                            adapter4.notifyDataSetChanged();
                        } else if (i == 13) {
                            gradeDataList5.add(gradeDataList.get(i));
                            adapter5.setItems(gradeDataList5);
                            adapter5.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends an edited score for one detail row, then reloads both the items and the totals so the
     * screen shows the server's values.
     */
    public void getModyfyScore(Double score,String detailId) {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.MM_MODYFY_SCORE.order());
        param.put("detailId", detailId);

        param.setPjId(checkScoreSum.getProjectId());
        // Non-super-admin users send the score as managerGrade; super admins send it as
        // companyGrade.
        if (isManager) {
            param.put("managerGrade", score.doubleValue());
        }else {
            param.put("companyGrade", score.doubleValue());
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Runs for any result delivered to onResult and is followed by both reloads.
                L.toastShort("修改成功");
                //修改评分后刷新评分数据
                getGradeList();
                getProjrctScore();
            }
        });
    }

    /**
     * Fetches the project's total system, manager and company scores into the three total views;
     * called from initView and after each edit.
     */
    public void getProjrctScore() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.MM_PROJECT_SCORE.order());
        param.setPjId(checkScoreSum.getProjectId());
        //往期评分需要传递时间
        if (checkScoreSum.getGradeType().equals("2")) {
            param.put("rankDate",checkScoreSum.getRankDate());
        }

        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The totals come from the CheckScoreSum returned by the server, not from the one
                // passed in.
                CheckScoreSum dataObject = result.getDataObject(CheckScoreSum.class);
                tvTotalSystemScore.setText(dataObject.getSystemGrade());//系统
                tvTotalManagerScore.setText(dataObject.getManagerGrade());//经理
                tvTotalCompanyScore.setText(dataObject.getCompanyGrade());//公司
            }
        });
    }

}
