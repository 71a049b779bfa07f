/*
 * Shows one project's score breakdown in five lists: item scores plus system, manager and company
 * totals. The CheckScoreSum passed in as dataParam picks the mode. Grade type "2" is a read-only
 * detail view filtered by rank date, with taps ignored. Other types filter the list by sequence
 * code in company configuration. getGradeList fetches one flat list and splits it by index into
 * the five groups. getProjrctScore fills the totals. In company configuration, tapping an item
 * opens a score input; the new score goes to the server through getModyfyScore, which then reloads
 * both the list and the totals. Outside company configuration, a tap opens GradeDetailsActivity
 * instead.
 */
package com.sytevio.wq.modules.work.mm.assistant.company.checkandrate;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.contact.ContactDataUtil;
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
import com.sytevio.wq.modules.work.mm.assistant.company.checkandrate.data.CheckScoreSum;
import com.sytevio.wq.modules.work.mm.assistant.company.checkandrate.data.GradeData;
import com.sytevio.wq.modules.work.mm.assistant.project.checkcompliance.GradeDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目评分
 */
public class GradeActivity extends SharedDetailTitleActivity {

    /**
     * One RecyclerView per score group, filled in order from the split made in getGradeList.
     */
    private RecyclerView rvGraade1Data;
    private RecyclerView rvGraade2Data;
    private RecyclerView rvGraade3Data;
    private RecyclerView rvGraade4Data;
    private RecyclerView rvGraade5Data;

    /**
     * Project-wide totals, filled only by getProjrctScore and refreshed after every score change.
     */
    private TextView tvTotalSystemScore;
    private TextView tvTotalManagerScore;
    private TextView tvTotalCompanyScore;

    /**
     * Held so the adapters, layout managers and dialog get the activity as their Context.
     */
    private GradeActivity ctx;
    /**
     * Source of the project id, grade type, rank date and sequence code sent in every request; set
     * once in onCreate.
     */
    private CheckScoreSum checkScoreSum;

    //是否走经理修改分数流程
    private boolean isManager;

    /**
     * Each adapter shares one of the lists below; getGradeList clears and refills the list, then
     * rebinds it to its adapter.
     */
    public RvAdapter<GradeData> adapter;
    List<GradeData> gradeDataList1 = new ArrayList<>();
    public RvAdapter<GradeData> adapter2;
    List<GradeData> gradeDataList2 = new ArrayList<>();
    public RvAdapter<GradeData> adapter3;
    List<GradeData> gradeDataList3 = new ArrayList<>();
    public RvAdapter<GradeData> adapter4;
    List<GradeData> gradeDataList4 = new ArrayList<>();
    public RvAdapter<GradeData> adapter5;
    List<GradeData> gradeDataList5 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_grade_activity);
        ctx = GradeActivity.this;

        //非超级管理员走经理修改分数流程
        isManager = !ContactDataUtil.judgeSuperAdmin(SytevioApplication.getgMCoId());

        // Without a CheckScoreSum there is nothing to request, so the activity stops here. No
        // views are bound and no server calls are made.
        if (null == dataParam) {
            return;
        }
        // This cast assumes the caller always passes a CheckScoreSum; any other type throws
        // ClassCastException here.
        checkScoreSum = (CheckScoreSum) dataParam;

        // initView must run first because the adapter setup uses the RecyclerView fields it binds.
        // getGradeList needs all five adapters to exist before its callback fills them.
        initView();
        initAdapter1();
        initAdapter2();
        initAdapter3();
        initAdapter4();
        initAdapter5();
        getGradeList();
    }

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

        //分数明细
        if (checkScoreSum.getGradeType().equals("2")) {
            // In detail mode the title carries the rank date, and the project name and rank row is
            // shown.
            sharedTitleView.initTopBanner("评分明细(" + checkScoreSum.getRankDate() + ")");
            llGradeDetails.setVisibility(View.VISIBLE);

            tvPjName.setText(checkScoreSum.getProjectName());
            tvPjRank.setText("排名：" + checkScoreSum.getRank());
        } else {
            // Only company configuration shows the right banner button, which onClickDo uses to
            // open the score history.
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

        // The totals are requested here, in parallel with the list request made later from
        // onCreate; both fill views asynchronously.
        getProjrctScore();


    }

    //资料部分
    private void initAdapter1() {

        // The other four adapters repeat this setup and differ only in group title, icon and list.
        rvGraade1Data.setLayoutManager(new LinearLayoutManager(ctx));
        // Each row shows the item name, its actual score, and the system, manager and company
        // scores, coloured against the actual score.
        adapter = new RvAdapter<GradeData>(R.layout.mm_grade_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeData data, int position) {
                if (null == data) {
                    return;
                }

                // The group title is written into the item itself, so the title travels with the
                // item when it is passed to GradeDetailsActivity.
                data.setGradeTitle("资料部分");
                holder.setTextIfNullSetGone(R.id.tvContent, data.getCheckName())
                        .setTextIfNullSetGone(R.id.tvScore, data.getActualGrade() + "")
                        .setTextIfNullSetGone(R.id.tvSystemScore, data.getSystemGrade() + "")
                        .setTextIfNullSetGone(R.id.tvManagerScore, data.getManagerGrade() + "")
                        .setTextIfNullSetGone(R.id.tvConmpanyScore, data.getCompanyGrade() + "")
                        .setTextIfNullSetGone(R.id.tvGradwTitle, data.getGradeTitle())
                        .setImageResource(R.id.ivGradeLeftIcon, R.drawable.information);

                // The header band appears only on the first row, so each list shows its group
                // title and icon once, on top.
                LinearLayout llGradeTop = (LinearLayout) holder.getView(R.id.llGradeTop);
                if (0 == position) {
                    llGradeTop.setVisibility(View.VISIBLE);
                } else {
                    llGradeTop.setVisibility(View.GONE);
                }
                // 评分设置
                GradeSetting(holder, data);
            }

        };
        rvGraade1Data.setAdapter(adapter);

        // Taps do nothing in detail mode. Otherwise they edit the score in place in company
        // configuration, or open the detail screen.
        adapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                // The item is taken from the adapter by position, so it matches the row that was
                // tapped.
                final GradeData gradeData = (GradeData) adapter.getItem(position);
                if (null == gradeData) return;
                if (checkScoreSum.getGradeType().equals("2")) return;//评分明细点击无效
                if (ConstructionConfig.isMMCompany) {
                    companyModifyScore(view, gradeData);
                } else {
                    gradeData.setGradeTitle("资料部分");
                    startToActivity(GradeDetailsActivity.class, gradeData);
                }
            }
        });
    }

    /**
     * 评分设置
     */
    private void GradeSetting(RvBaseViewHolder holder, GradeData data) {
        // Each of the three scores is coloured on its own against the same actual score.
        TextView tvSystemScore = (TextView) holder.getView(R.id.tvSystemScore);
        TextView tvManagerScore = (TextView) holder.getView(R.id.tvManagerScore);
        TextView tvConmpanyScore = (TextView) holder.getView(R.id.tvConmpanyScore);

        setScoreTextColor(data.getSystemGrade(), data, tvSystemScore);
        setScoreTextColor(data.getManagerGrade(), data, tvManagerScore);
        setScoreTextColor(data.getCompanyGrade(), data, tvConmpanyScore);
    }

    /**
     * 修改文字颜色
     * 分数低于实际评分时显示橙色，否则显示蓝色
     */
    private void setScoreTextColor(Double score, GradeData data, TextView textView) {
        // Example: with an actual score of 10, a manager score of 8 takes the first colour, while
        // 10 or 12 take the second. A null score or actual score would throw when unboxed.
        if (score < data.getActualGrade()) {
            textView.setTextColor(getResources().getColor(R.color.color_f5863d));
        } else {
            textView.setTextColor(getResources().getColor(R.color.color_0cbaf5));
        }
    }

    /**
     * 修改经理部或公司评分
     */
    private void companyModifyScore(View view, GradeData gradeData) {
        // Views are looked up in the tapped row, so the dialog edits that row's on-screen score.
        TextView tvManagerScore = view.findViewById(R.id.tvManagerScore);
        TextView tvCompanyScore = view.findViewById(R.id.tvConmpanyScore);
        TextView tvScore = view.findViewById(R.id.tvScore);
        // The same isManager flag chooses here which column to edit, and in getModyfyScore which
        // field to send. The two choices therefore always match.
        if (isManager) {
            // The row's actual score, parsed from its text, is passed as the dialog's current
            // value. Non-numeric text would throw NumberFormatException.
            inputDialog(Double.parseDouble(tvScore.getText().toString()), "修改经理部评分",
                    tvManagerScore, gradeData.getDetailId());
        } else {
            inputDialog(Double.parseDouble(tvScore.getText().toString()), "修改公司评分",
                    tvCompanyScore, gradeData.getDetailId());
        }
    }

    /**
     * Despite the parameter name, the TextView may be the manager or the company score view,
     * depending on the caller.
     */
    private void inputDialog(Double currScore, String title, TextView tvManagerScore, String detailId) {
        // When the dialog confirms, the callback reads the score back from the passed TextView.
        // The value sent is whatever that view shows at that moment.
        ModuleDlg.inputCommonDialogGrade(ctx, currScore, title, tvManagerScore, new DoWhat() {
            @Override
            public void doWhat() {
                // The text is parsed as a double again before sending, so non-numeric text throws
                // here.
                getModyfyScore(Double.parseDouble(tvManagerScore.getText().toString()), detailId);
            }
        });
    }

    //检查部分
    private void initAdapter2() {
        rvGraade2Data.setLayoutManager(new LinearLayoutManager(ctx));
        adapter2 = new RvAdapter<GradeData>(R.layout.mm_grade_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeData data, int position) {
                if (null == data) {
                    return;
                }
                // Same binding as the first group, with a different title and icon.
                data.setGradeTitle("检查");
                holder.setTextIfNullSetGone(R.id.tvContent, data.getCheckName())
                        .setTextIfNullSetGone(R.id.tvScore, data.getActualGrade() + "")
                        .setTextIfNullSetGone(R.id.tvSystemScore, data.getSystemGrade() + "")
                        .setTextIfNullSetGone(R.id.tvManagerScore, data.getManagerGrade() + "")
                        .setTextIfNullSetGone(R.id.tvConmpanyScore, data.getCompanyGrade() + "")
                        .setTextIfNullSetGone(R.id.tvGradwTitle, data.getGradeTitle())
                        .setImageResource(R.id.ivGradeLeftIcon, R.drawable.score_icon_check);

                LinearLayout llGradeTop = (LinearLayout) holder.getView(R.id.llGradeTop);
                if (0 == position) {
                    llGradeTop.setVisibility(View.VISIBLE);
                } else {
                    llGradeTop.setVisibility(View.GONE);
                }

                // The header gets a click listener that does nothing, which makes it clickable.
                // The first group's header has no such listener.
                llGradeTop.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });

                // 评分设置
                GradeSetting(holder, data);
            }
        };
        rvGraade2Data.setAdapter(adapter2);

        // The click handling matches the first group, except for the title set before opening the
        // detail screen.
        adapter2.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                final GradeData gradeData = (GradeData) adapter.getItem(position);
                if (null == gradeData) return;
                if (checkScoreSum.getGradeType().equals("2")) return;//评分明细点击无效

                if (ConstructionConfig.isMMCompany) {
                    companyModifyScore(view, gradeData);
                } else {
                    gradeData.setGradeTitle("检查");
                    startToActivity(GradeDetailsActivity.class, gradeData);
                }
            }
        });
    }

    //人员信息
    private void initAdapter3() {
        rvGraade3Data.setLayoutManager(new LinearLayoutManager(ctx));
        adapter3 = new RvAdapter<GradeData>(R.layout.mm_grade_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeData data, int position) {
                if (null == data) {
                    return;
                }
                // Same binding as the first group, with a different title and icon.
                data.setGradeTitle("人员信息");
                holder.setTextIfNullSetGone(R.id.tvContent, data.getCheckName())
                        .setTextIfNullSetGone(R.id.tvScore, data.getActualGrade() + "")
                        .setTextIfNullSetGone(R.id.tvSystemScore, data.getSystemGrade() + "")
                        .setTextIfNullSetGone(R.id.tvManagerScore, data.getManagerGrade() + "")
                        .setTextIfNullSetGone(R.id.tvConmpanyScore, data.getCompanyGrade() + "")
                        .setTextIfNullSetGone(R.id.tvGradwTitle, data.getGradeTitle())
                        .setImageResource(R.id.ivGradeLeftIcon, R.drawable.score_icon_people);

                LinearLayout llGradeTop = (LinearLayout) holder.getView(R.id.llGradeTop);
                if (0 == position) {
                    llGradeTop.setVisibility(View.VISIBLE);
                } else {
                    llGradeTop.setVisibility(View.GONE);
                }

                llGradeTop.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });

                // 评分设置
                GradeSetting(holder, data);
            }
        };
        rvGraade3Data.setAdapter(adapter3);

        adapter3.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                final GradeData gradeData = (GradeData) adapter.getItem(position);
                if (null == gradeData) return;
                if (checkScoreSum.getGradeType().equals("2")) return;//评分明细点击无效
                if (ConstructionConfig.isMMCompany) {
                    companyModifyScore(view, gradeData);
                } else {
                    gradeData.setGradeTitle("人员信息");
                    startToActivity(GradeDetailsActivity.class, gradeData);
                }
            }
        });
    }

    //复核评分
    private void initAdapter4() {
        rvGraade4Data.setLayoutManager(new LinearLayoutManager(ctx));
        adapter4 = new RvAdapter<GradeData>(R.layout.mm_grade_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeData data, int position) {
                if (null == data) {
                    return;
                }
                // Same binding as the first group, with a different title and icon.
                data.setGradeTitle("复核评分");
                holder.setTextIfNullSetGone(R.id.tvContent, data.getCheckName())
                        .setTextIfNullSetGone(R.id.tvScore, data.getActualGrade() + "")
                        .setTextIfNullSetGone(R.id.tvSystemScore, data.getSystemGrade() + "")
                        .setTextIfNullSetGone(R.id.tvManagerScore, data.getManagerGrade() + "")
                        .setTextIfNullSetGone(R.id.tvConmpanyScore, data.getCompanyGrade() + "")
                        .setTextIfNullSetGone(R.id.tvGradwTitle, data.getGradeTitle())
                        .setImageResource(R.id.ivGradeLeftIcon, R.drawable.score_icon_lease);

                LinearLayout llGradeTop = (LinearLayout) holder.getView(R.id.llGradeTop);
                if (0 == position) {
                    llGradeTop.setVisibility(View.VISIBLE);
                } else {
                    llGradeTop.setVisibility(View.GONE);
                }

                llGradeTop.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });

                // 评分设置
                GradeSetting(holder, data);
            }
        };
        rvGraade4Data.setAdapter(adapter4);

        adapter4.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                final GradeData gradeData = (GradeData) adapter.getItem(position);
                if (null == gradeData) return;
                if (checkScoreSum.getGradeType().equals("2")) return;//评分明细点击无效
                if (ConstructionConfig.isMMCompany) {
                    companyModifyScore(view, gradeData);
                } else {
                    gradeData.setGradeTitle("复核评分");
                    startToActivity(GradeDetailsActivity.class, gradeData);
                }
            }
        });
    }

    //台账
    private void initAdapter5() {
        rvGraade5Data.setLayoutManager(new LinearLayoutManager(ctx));
        adapter5 = new RvAdapter<GradeData>(R.layout.mm_grade_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, GradeData data, int position) {
                if (null == data) {
                    return;
                }
                // Same binding as the first group, with a different title and icon.
                data.setGradeTitle("台账");
                holder.setTextIfNullSetGone(R.id.tvContent, data.getCheckName())
                        .setTextIfNullSetGone(R.id.tvScore, data.getActualGrade() + "")
                        .setTextIfNullSetGone(R.id.tvSystemScore, data.getSystemGrade() + "")
                        .setTextIfNullSetGone(R.id.tvManagerScore, data.getManagerGrade() + "")
                        .setTextIfNullSetGone(R.id.tvConmpanyScore, data.getCompanyGrade() + "")
                        .setTextIfNullSetGone(R.id.tvGradwTitle, data.getGradeTitle())
                        .setImageResource(R.id.ivGradeLeftIcon, R.drawable.information_bill);

                LinearLayout llGradeTop = (LinearLayout) holder.getView(R.id.llGradeTop);
                if (0 == position) {
                    llGradeTop.setVisibility(View.VISIBLE);
                } else {
                    llGradeTop.setVisibility(View.GONE);
                }

                llGradeTop.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                    }
                });

                // 评分设置
                GradeSetting(holder, data);
            }
        };
        rvGraade5Data.setAdapter(adapter5);

        adapter5.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                final GradeData gradeData = (GradeData) adapter.getItem(position);
                if (null == gradeData) return;
                if (checkScoreSum.getGradeType().equals("2")) return;//评分明细点击无效
                if (ConstructionConfig.isMMCompany) {
                    companyModifyScore(view, gradeData);
                } else {
                    gradeData.setGradeTitle("台账");
                    startToActivity(GradeDetailsActivity.class, gradeData);
                }
            }
        });
    }

    /**
     * The base class handles its own clicks first; only the right banner button is handled here.
     */
    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);

        // The same CheckScoreSum is handed on, so the history screen works on the same project.
        if (v.getId() == R.id.topbanner_button_right) {
            //历史评分
            startToActivity(HistoryGradeActivity.class, checkScoreSum);
        }
    }

    /**
     * 获取评分列表，按位置分配到各分组
     */
    public void getGradeList() {
        // Each PjIdBaseParam carries a request type from ConstructionRequestType; here it is the
        // grade list query.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.MM_QUERY_GRADE_LIST.order());
        // The sequence code is sent only in company configuration outside detail mode; detail mode
        // filters by rank date instead.
        if (ConstructionConfig.isMMCompany) {
            if (!checkScoreSum.getGradeType().equals("2")) {
                param.put("sequenceCode", checkScoreSum.getSequenceCode());
            }
        }
        if (checkScoreSum.getGradeType().equals("2")) {
            param.put("rankDate", checkScoreSum.getRankDate());
        }
        // The project id is always sent, whatever the mode.
        param.setPjId(checkScoreSum.getProjectId());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The whole result arrives as one flat list, and its order decides which group
                // each item joins.
                final List<GradeData> gradeDataList = result.getDataArray(GradeData.class);
                // On an empty or null result nothing is cleared, so the lists keep what they
                // showed before.
                if (StrUtil.listNotNull(gradeDataList)) {
                    // Old entries are cleared before refilling, so a reload after a score change
                    // does not add duplicate rows.
                    if (gradeDataList1.size() > 0 || gradeDataList2.size() > 0 || gradeDataList3.size() > 0
                            || gradeDataList4.size() > 0 || gradeDataList5.size() > 0) {
                        gradeDataList1.clear();
                        gradeDataList2.clear();
                        gradeDataList3.clear();
                        gradeDataList4.clear();
                        gradeDataList5.clear();
                    }
                    // The split is fixed by index: 0–3 go to the first group, 4–8 to the second,
                    // 9–11 to the third, 12 to the fourth and 13 to the fifth. Example: 10 items
                    // give 4, 5, 1, 0 and 0 rows. Items from index 14 on are not shown.
                    for (int i = 0; i < gradeDataList.size(); i++) {
                        // setItems and notifyDataSetChanged run once for each added item, so the
                        // adapter always holds the list filled so far.
                        if (i < 4) {
                            gradeDataList1.add(gradeDataList.get(i));
                            adapter.setItems(gradeDataList1);
                            adapter.notifyDataSetChanged();
                        } else if (i >= 4 && i < 9) {
                            gradeDataList2.add(gradeDataList.get(i));
                            adapter2.setItems(gradeDataList2);
                            adapter2.notifyDataSetChanged();
                        } else if (i >= 9 && i < 12) {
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
     * Sends one edited score for one detail row, then reloads the screen so it shows the server's
     * state.
     */
    public void getModyfyScore(final Double score, String detailId) {
        // The request is keyed by the row's detailId together with the project id.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.MM_MODYFY_SCORE.order());
        param.put("detailId", detailId);
        param.setPjId(checkScoreSum.getProjectId());
        // Manager users (not super admins) send managerGrade; super admins send companyGrade.
        if (isManager) {
            param.put("managerGrade", score.doubleValue());
        } else {
            param.put("companyGrade", score.doubleValue());
        }
        // The callback does not inspect the result before confirming and reloading.
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                L.toastShort("修改成功");

                // The list and the totals are both requested again, because one changed score can
                // change the group values and the project totals.
                getGradeList();
                getProjrctScore();
            }
        });
    }

    /**
     * 总项目分数
     */
    public void getProjrctScore() {
        // Requests the three project totals shown in the header; in detail mode they are limited
        // to the rank date.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.MM_PROJECT_SCORE.order());
        param.setPjId(checkScoreSum.getProjectId());
        // Only detail mode sends rankDate, matching the filter used by getGradeList.
        if (checkScoreSum.getGradeType().equals("2")) {
            param.put("rankDate", checkScoreSum.getRankDate());
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The three text views are set straight from the returned object's getters.
                CheckScoreSum checkScoreSumData = result.getDataObject(CheckScoreSum.class);
                tvTotalSystemScore.setText(checkScoreSumData.getSystemGrade());
                tvTotalManagerScore.setText(checkScoreSumData.getManagerGrade());
                tvTotalCompanyScore.setText(checkScoreSumData.getCompanyGrade());
            }
        });
    }
}
