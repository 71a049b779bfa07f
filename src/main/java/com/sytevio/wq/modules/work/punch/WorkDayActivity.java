/*
 * Edits the working days of a punch rule that arrives serialized in the intent. The list always
 * holds one entry per WorkDayEnum value: saved days are reused and marked on, and any other day
 * gets a fresh entry built only from its number. Tapping a row toggles that day. The time icon
 * opens a per-day editor, and the custom-workday row and the holiday tip open further screens;
 * each is started for result with the currently enabled days written into punchRule first.
 * Confirming returns the enabled days, the holiday flag and workdayMsg to the caller. If the rule
 * already has an id, the same data is also sent to the server as an edit.
 */
package com.sytevio.wq.modules.work.punch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.PunchRule;
import com.sytevio.wq.data.enums.WorkEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.locate.SharedWorkViewHolder;
import com.sytevio.wq.modules.work.punch.assist.WorkDayAdapter;
import com.sytevio.wq.modules.work.punch.data.PunchRuleDateList;
import com.sytevio.wq.modules.work.punch.data.PunchRuleDateListParam;
import com.sytevio.wq.modules.work.punch.data.PunchRuleParam;
import com.sytevio.wq.modules.work.punch.data.PunchWorkdayMsgList;
import com.sytevio.wq.modules.work.punch.data.PunchWorkdayMsgListParam;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 工作日设置
 */
public class WorkDayActivity extends SharedDetailTitleActivity implements AdapterView.OnItemClickListener {

    private WorkDayActivity ctx;

    /**
     * Stays null when no "punchRule" extra was passed; initView then stops early and leaves the
     * list unbuilt.
     */
    private PunchRule punchRule;

    /**
     * Indexed by day: the entry for date d sits at index d-1, because initView adds the entries in
     * WorkDayEnum order. onActivityResult depends on this when it replaces a day.
     */
    private List<PunchRuleDateList> days = new ArrayList<PunchRuleDateList>();
    private PullToRefreshListView plWorkday;
    private ListView lvWorkday;
    private WorkDayAdapter adapter;
    /**
     * The saved days parsed from punchRule's date list; it stays null when that string is empty or
     * null.
     */
    private List<PunchRuleDateList> dateLists;
    /**
     * Filled only by results from request code 2; when confirming, it falls back to punchRule's
     * workday list if it is still empty.
     */
    private String workdayMsg;
    /**
     * True when the rule's holidays field is 1. saveRules sends 1 for on and 2 for off.
     */
    private boolean isOpenHolidays = false;
    /**
     * Replaced on every save, holding the last edit request that was sent.
     */
    private PunchRuleParam param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_rule);
        ctx = this;
        initView();
    }

    private void initView() {
        sharedTitleView.initTopBanner("工作日", "确定");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            punchRule = (PunchRule) bundle.getSerializable("punchRule");
        }

        if (punchRule == null) {
            return;
        }

        String dateLists = punchRule.getDateList();
        if (StrUtil.notEmptyOrNull(dateLists)) {
            this.dateLists = PunchRuleDateList.fromList(PunchRuleDateList.class, dateLists);
        }

        plWorkday = (PullToRefreshListView) this.findViewById(R.id.pl_punch_rule);
        lvWorkday = plWorkday.getRefreshableView();

        // Pull to refresh and load-more are both turned off, so the widget serves only as a fixed
        // list of the week's days.
        plWorkday.setMode(PullToRefreshBase.Mode.DISABLED);
        plWorkday.setmListLoadMore(false);
        View workdaySetView = LayoutInflater.from(ctx)
                .inflate(R.layout.activity_punch_rule_workday_set, null);

        TableRow customWorkdayRow = (TableRow) workdaySetView.findViewById(R.id.tr_rule_custom_workday);

        TableRow chinaDayRow = (TableRow) workdaySetView.findViewById(R.id.tr_rule_chinaday);
        final CheckBox chinaDayCb = (CheckBox) workdaySetView.findViewById(R.id.cb_rule_chinadaycb);

        TextView tvTips = (TextView) workdaySetView.findViewById(R.id.tvTips);
        String tips = "打开后，将根据国家法定节假日自动调整上班日期，<font color='#00b589'>查看详情</font>";
        tvTips.setText(Html.fromHtml(tips));

        // The enabled days are written into punchRule before the intent is built, so the next
        // screen sees toggles made here that are not yet saved.
        customWorkdayRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<PunchRuleDateList> list = getPunchRuleDateLists();
                punchRule.setDateList(list.toString());
                Intent intent = new Intent(ctx, WorkDayCustomActivity.class);
                intent.putExtra("punchRule", punchRule);
                startActivityForResult(intent, 2);
            }
        });

        // Any value other than 1 counts as off.
        isOpenHolidays = punchRule.getHolidays() == 1 ? true : false;
        chinaDayCb.setChecked(isOpenHolidays);

        chinaDayRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row clicks and direct checkbox changes both feed isOpenHolidays; setChecked also
                // fires the listener below, which stores the same value again.
                isOpenHolidays = !isOpenHolidays;
                chinaDayCb.setChecked(isOpenHolidays);
            }
        });

        chinaDayCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOpenHolidays = isChecked;
            }
        });

        tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 2, like the custom-workday row, so both screens return their
                // workdayMsg through the same branch.
                Intent intent = new Intent(ctx, HolidaysActivity.class);
                ArrayList<PunchRuleDateList> list = getPunchRuleDateLists();
                punchRule.setDateList(list.toString());
                intent.putExtra("punchRule", punchRule);
                startActivityForResult(intent, 2);
            }
        });

        // The settings block becomes a list footer; older ListView versions accept footers only
        // before setAdapter.
        lvWorkday.addFooterView(workdaySetView);
        adapter = new WorkDayAdapter(ctx) {
            @Override
            public void setData(int position, SharedWorkViewHolder holder) {
                final PunchRuleDateList workDay = (PunchRuleDateList) getItem(position);
                if (workDay != null) {
                    // The row title joins the prefix with the day text from
                    // WorkDayEveActivity.dayChinese.
                    String time = "星期" + WorkDayEveActivity.dayChinese(workDay);
                    holder.tvTitle.setText(time);

                    holder.ivTime.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ctx, WorkDayEveActivity.class);
                            intent.putExtra("punchRule", punchRule);
                            intent.putExtra("workDay", workDay);
                            // Request code 3 brings the edited day back, and it replaces its slot
                            // in days.
                            startActivityForResult(intent, 3);
                        }
                    });

                    // The time and time icon are shown only for enabled days; a customTime of 1
                    // selects one icon and any other value selects the other.
                    if (workDay.bOn()) {
                        ViewUtils.showView(holder.tvTime);
                        holder.ivTime.setVisibility(View.VISIBLE);
                        if (workDay.getCustomTime() == 1) {
                            holder.ivTime.setImageResource(R.drawable.icon_yxsj);
                        } else {
                            holder.ivTime.setImageResource(R.drawable.icon_wxsj);

                        }
                    } else {
                        ViewUtils.hideView(holder.tvTime);
                        holder.ivTime.setVisibility(View.GONE);
                    }
                }
            }
        };
        lvWorkday.setAdapter(adapter);
        lvWorkday.setOnItemClickListener(this);

        WorkEnum.WorkDayEnum[] values = WorkEnum.WorkDayEnum.values();
        for (WorkEnum.WorkDayEnum value : values) {
            PunchRuleDateList rule = new PunchRuleDateList(value.value());
            // For each weekday the saved list is searched by date. A match is marked on and
            // reused, which keeps its stored times; otherwise the fresh entry is kept. For
            // example, saved dates 1 and 3 give seven entries with only those two marked on.
            if (StrUtil.listNotNull(this.dateLists)) {
                for (PunchRuleDateList dateList : this.dateLists) {
                    if (dateList != null) {
                        if (dateList.getDate() == value.value()) {
                            dateList.setOn(true);
                            rule = dateList;
                            break;
                        }
                    }
                }
            }
            days.add(rule);
        }

        adapter.setItems(days);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Flips the tapped day in place and redraws; the change is not sent anywhere until confirm
        // is pressed.
        PunchRuleDateList rule = (PunchRuleDateList) parent.getItemAtPosition(position);
        if (rule != null) {
            rule.setOn(!rule.bOn());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            workdayMsg = extras.getString("workdayMsg");
                        }
                    }
                    break;
                case 3:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        PunchRuleDateList workDay = (PunchRuleDateList) extras.getSerializable("workDay");
                        if (workDay != null) {
                            int date = workDay.getDate();
                            // Relies on days holding date d at index d-1; an edited day with date
                            // 3 replaces index 2.
                            days.set(date - 1, workDay);
                            adapter.setItems(days);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the right title button, the confirm button, triggers the return and save below.
        if (v == sharedTitleView.getButtonStringRight()) {
            ArrayList<PunchRuleDateList> lists = getPunchRuleDateLists();
            Intent dataIntent = new Intent();
            // The enabled days go back as the string form of the list, which is the same text
            // saveRules parses.
            dataIntent.putExtra("dateLists", lists.toString());
            dataIntent.putExtra("isOpenHolidays", isOpenHolidays);
            if (StrUtil.isEmptyOrNull(workdayMsg) && punchRule != null) {
                workdayMsg = punchRule.getWorkdayList();
            }
            dataIntent.putExtra("workdayMsg", workdayMsg);
            setResult(Activity.RESULT_OK, dataIntent);
            // finish() only schedules the close, so saveRules below still runs in this call.
            finish();

            // A rule with an id is also edited on the server; one without an id only returns its
            // data to the caller.
            if (punchRule != null && StrUtil.notEmptyOrNull(punchRule.getRuleId())) {
                saveRules();
            }
        }
    }

    private void saveRules() {
        // Re-parses the string form of the enabled days with fromList and wraps each day in a
        // PunchRuleDateListParam for the request.
        List<PunchRuleDateList> dateLists = PunchRuleDateList.fromList(PunchRuleDateList.class,
                getPunchRuleDateLists().toString());
        List<PunchRuleDateListParam> dateListParams = new ArrayList<>();
        if (StrUtil.listNotNull(dateLists)) {
            for (PunchRuleDateList punchRuleDateList : dateLists) {
                dateListParams.add(new PunchRuleDateListParam(punchRuleDateList));
            }
        }

        // workdayMsg may be the text from a request-code-2 result or the rule's own workday list
        // set on confirm.
        List<PunchWorkdayMsgList> workdayMsgLists = PunchWorkdayMsgList.fromList(PunchWorkdayMsgList.class, workdayMsg);
        List<PunchWorkdayMsgListParam> workdayMsgListParams = new ArrayList<>();
        if (StrUtil.listNotNull(workdayMsgLists)) {
            for (PunchWorkdayMsgList lists : workdayMsgLists) {
                PunchWorkdayMsgListParam param = new PunchWorkdayMsgListParam(lists);
                workdayMsgListParams.add(param);
            }
        }

        param = new PunchRuleParam(RequestType.EDIT_PUNCH_RULE.order());
        param.setrId(punchRule.getRuleId());
        param.setWorkdayMsg(workdayMsgListParams.toString());
        param.setrDates(dateListParams.toString());
        param.setHolidays(isOpenHolidays ? 1 : 2);
        UserService.getDataFromServer(false, param, new ServiceRequester(ctx, param.getItype() + "") {

            @Override
            public void onResult(ResultEx data) {
                // Once the server answers, a RefreshEvent with code 23 is posted for listeners
                // elsewhere in the app.
                EventBus.getDefault().post(new RefreshEvent(23));
            }

            @Override
            public void onErrorMsg(Integer what, String msg) {
                super.onErrorMsg(what, msg);
            }

        });
    }

    /**
     * Builds a new list holding only the enabled days, in the same order as days, from index 0 to
     * the last.
     */
    private ArrayList<PunchRuleDateList> getPunchRuleDateLists() {
        ArrayList<PunchRuleDateList> lists = new ArrayList<>();
        for (PunchRuleDateList dateList : days) {
            if (dateList.bOn()) {
                lists.add(dateList);
            }
        }

        return lists;
    }

}
