/*
 * Lists machines that came back from a compliance check for the current project, with a header for
 * the score and rank and a bottom tab bar. initCustomView reads the CheckCompliance argument,
 * builds the header, tabs and adapter, then starts both requests. Each tab index selects a request
 * code from iTypes. getData loads the page for that tab, replacing the list on page 1 and
 * appending on later pages. getScoreData fills the header text. Tapping a row opens
 * MachineAccountQrSacnActivity for that machine.
 */
package cn.dorbetec.machine.mm.assistant.project.checkcompliance.ft;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.data.CheckScoreSum;
import cn.dorbetec.machine.mm.assistant.project.checkcompliance.data.CheckCompliance;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountQrSacnActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.view.BottomTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名:CheckComplianceFt.java
 * <p/>
 * @类描述:机械管理合规性校查
 */
public class CheckComplianceFt extends BaseListFragment {

    private SharedDetailTitleActivity ctx;

    /**
     * Holds every row loaded so far for the current tab. A page-1 result replaces it.
     */
    private List<CheckAccountData> items = new ArrayList<>();
    private BottomTabView bottomTabView;
    private FastAdapter<CheckAccountData> adapter;
    private CheckCompliance checkProblem;
    /**
     * Index into both iTypes and bottomStr. It is set only by tab clicks.
     */
    private int tabIndex = 0;
    private String[] bottomStr;
    /**
     * One-based page number sent as "page". It is reset to 1 on tab change and pull-to-refresh.
     */
    private int pageIndex = 1;
    private TextView tvTitle;
    private int[] iTypes = null;


    @Override
    public Boolean canAdd() {
        return null;
    }

    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();
        if (getArguments() != null) {
            checkProblem = (CheckCompliance) getArguments().getSerializable("checkProblem");
            // With no CheckCompliance argument, the method stops before building the header, tabs
            // or adapter.
            if (checkProblem == null) {
                return;
            }
            if (checkProblem.getiTypes() != null) {
                iTypes = checkProblem.getiTypes();
            }
            if (checkProblem.getBottomStr() != null) {
                bottomStr = checkProblem.getBottomStr();
            }
        }
        View view = LayoutInflater.from(ctx).inflate(R.layout.mm_machine_next_head, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        // The header's title stays empty until getScoreData fills it.
        listView.addHeaderView(view);

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("");

        bottomTabView = new BottomTabView(ctx, bottomStr, new BottomTabView.OnClickTab() {

            @Override
            public void clickTab(int index) {
                tabIndex = index;
                // Resetting to page 1 makes the next result replace the previous tab's rows
                // instead of appending to them.
                pageIndex = 1;
                getData();
            }
        });

        // Pads the bottom of the list by 50dp, converted to pixels for the screen density.
        listView.setPadding(0, 0, 0, ComponentInitUtil.dip2px(50));
        footerView.setVisibility(View.VISIBLE);
        // The tab bar is placed inside footerView, which is made visible first.
        footerView.addView(bottomTabView);
        adapter = new FastAdapter<CheckAccountData>(ctx, R.layout.using_equip_next_item) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final CheckAccountData item, final int position) {
                LinearLayout llItem = (LinearLayout) helper.getView(R.id.llItem);
                TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
                ImageView arrowImg = (ImageView) helper.getView(R.id.arrowImg);
                tvTitle.setText("");
                arrowImg.setVisibility(View.GONE);
                // Rows whose type gives no display name hide their title entirely.
                String typeName = null;
                if (item.getType() != null) {
                    typeName = MachineClassData.typeEnum.valueOf(item.getType()).strName();
                }
                if (StrUtil.notEmptyOrNull(typeName)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    if (item.getNumber() != null) {
                        // For a type named X with number 3, the title reads "X 3#".
                        tvTitle.setText(typeName + " " + item.getNumber() + "#");
                    } else {
                        tvTitle.setText(typeName);
                    }
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the row back from the adapter at click time and stops if that
                        // position no longer holds an item.
                        CheckAccountData checkAccountData = adapter.getItem(position);
                        if (checkAccountData == null) {
                            return;
                        }
                        Intent intent = new Intent(ctx, MachineAccountQrSacnActivity.class);
                        intent.putExtra("checkAccountData", item);
                        ctx.startActivity(intent);
                    }
                });
            }
        };
        listView.setAdapter(adapter);
        getData();
        getScoreData();
    }

    public void getData() {
        // The request code comes from the selected tab, so a tab click also changes which list is
        // requested.
        ServiceParams params = new ServiceParams(iTypes[tabIndex]);
        // Only the node request takes a "type" parameter: tab 0 sends 1 and tab 1 sends 2.
        if (ConstructionRequestType.CHECKANDRATE_NOTE_EQUIP.order() == iTypes[tabIndex]) {
            int paramType = tabIndex;
            paramType = paramType + 1;
            params.put("type", paramType);
        }
        params.put("page", pageIndex);
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Runs before any data is handled, so it also runs when the result has no rows.
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                // Page 1 starts a new list. Later pages add their rows to the existing one.
                if (pageIndex == 1) {
                    items = new ArrayList<>();
                }
                List<CheckAccountData> datas = result.getDataArray(CheckAccountData.class);
                if (StrUtil.listNotNull(datas)) {
                    items.addAll(datas);
                }
                // Runs even when nothing was added, so an empty page-1 result clears the list.
                adapter.setItems(items);
            }
        });
    }

    // 获取列表头的得分及排名数据
    private void getScoreData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.CHECK_SCORE_INFO.order());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Only the first summary record is used.
                List<CheckScoreSum> datas = result.getDataArray(CheckScoreSum.class);
                if (StrUtil.listIsNull(datas))
                    return;
                CheckScoreSum checkScoreSum = datas.get(0);
                if (checkScoreSum == null)
                    return;
                // With number 85 and order 3, the text becomes "平均得分85，位列总排名第3". If either is
                // null, that part is left out.
                StringBuilder sb = new StringBuilder();
                if (checkScoreSum.getNumber() != null) {
                    sb.append("平均得分").append(checkScoreSum.getNumber()).append("，");
                }
                if (checkScoreSum.getOrder() != null) {
                    sb.append("位列总排名第").append(checkScoreSum.getOrder());
                }
                if (StrUtil.notEmptyOrNull(sb.toString())) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(sb);
                } else {
                    // INVISIBLE hides the header text but keeps its space, whereas GONE would
                    // remove it.
                    tvTitle.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onPullMore() {
        // Refresh reloads the current tab from the first page and replaces the rows.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page, for example from 1 to 2, whose rows getData appends.
        pageIndex++;
        getData();
    }

}
