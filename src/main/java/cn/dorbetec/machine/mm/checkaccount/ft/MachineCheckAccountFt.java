/*
 * Shows a paged list of check-account records for one month and opens a record's scan screen when
 * it is tapped. initCustomView resolves the host activity, sets the month to the current one
 * through initTitle, binds the adapter and requests page 1. getData sends the page number and the
 * month start to the server, then replaces or extends the shared items list. Pull-to-refresh,
 * load-more and the month picker each reset or advance pageIndex before calling getData, so
 * pageIndex and time must be set before every call.
 */
package cn.dorbetec.machine.mm.checkaccount.ft;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.checkaccount.MachineCheckAccountActivity;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountQrSacnActivity;
import cn.dorbetec.machine.mm.machineaccount.index.data.MachineAccountListParams;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MachineCheckAccountFt extends BaseListFragment {
    public FastAdapter<CheckAccountData> adapter;
    /**
     * Rows gathered so far. Page 1 replaces this list and later pages append to it, and the whole
     * list is handed back to the adapter after each successful load.
     */
    private List<CheckAccountData> items = new ArrayList<>();

    /**
     * When true, getData shows the title progress bar. The pull and load-more handlers clear it
     * for one call, and getData sets it back to true straight away.
     */
    private boolean bTopProgress = true;
    /**
     * 1-based page sent as "page". onLoadMore raises it, and onError lowers it again so the failed
     * page is requested next time.
     */
    public int pageIndex = 1;
    private MachineCheckAccountActivity ctx;

    /**
     * Start of the chosen month in epoch milliseconds, sent as "time" only when it is not null.
     */
    private Long time;
    private String titleCalShow;
    public CalMonthView calMonthView;

    @Override
    public Boolean canAdd() {
        return false;
    }

    @Override
    public void initCustomView() {
        // ctx must be set before initTitle, which reaches the activity's shared title view.
        ctx = (MachineCheckAccountActivity) getActivity();
        ctx.getIntent().getExtras();
        // initTitle runs before the first getData so that time already holds the start of the
        // current month.
        initTitle();
        adapter = new FastAdapter<CheckAccountData>(ctx, R.layout.mm_machinecheckaccountlist) {
            @Override
            public void bindingData(BaseAdapterHelper helper, CheckAccountData item, int newPosition) {
                if (item == null) {
                    return;
                }
                CommonImageView ivIcon = helper.getView(R.id.ivIcon);
                TextView tvReusedTitle = helper.getView(R.id.tv_reused_title);
                TextView tvNumber = helper.getView(R.id.tvNumber);
                TextView tvReusedContent = helper.getView(R.id.tv_reused_content);
                TextView tvReusedDesc = helper.getView(R.id.tv_reused_desc);
                TextView tvDate = helper.getView(R.id.tvDate);
                TextView tvYear = helper.getView(R.id.tvYear);
                TextView tvReusedType = helper.getView(R.id.tv_status);
                ImageView ivDou = helper.getView(R.id.iv_dou);
                View vBLine = helper.getView(R.id.v_b_line);

                // The year and date labels are only touched when the record has a creation time.
                if (item.getGmtCreate() != null) {
                    String year = TimeUtils.getDateYear(item.getGmtCreate());
                    String date = TimeUtils.getTimeM_D(item.getGmtCreate().toString());
                    if (StrUtil.notEmptyOrNull(year)) {
                        tvYear.setVisibility(View.VISIBLE);
                        tvYear.setText(year);
                    } else {
                        tvYear.setVisibility(View.GONE);
                    }
                    if (StrUtil.notEmptyOrNull(date)) {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(date);
                    } else {
                        tvDate.setVisibility(View.GONE);
                    }
                }
                if (StrUtil.notEmptyOrNull(item.getProjectName())) {
                    tvReusedTitle.setVisibility(View.VISIBLE);
                    tvReusedTitle.setText(item.getProjectName());
                } else {
                    tvReusedTitle.setVisibility(View.GONE);
                }
                String type = "";
                // A non-null type is looked up in MachineClassData.typeEnum and its display name
                // is shown; with no type the label is hidden.
                if (item.getType() != null) {
                    type = MachineClassData.typeEnum.valueOf(item.getType()).strName();
                }
                if (StrUtil.notEmptyOrNull(type)) {
                    tvReusedDesc.setVisibility(View.VISIBLE);
                    tvReusedDesc.setText(type);
                } else {
                    tvReusedDesc.setVisibility(View.GONE);
                }
                if (StrUtil.notEmptyOrNull(item.getNumber())){
                    tvNumber.setVisibility(View.VISIBLE);
                    // The number gets a "#" suffix, so "12" shows as "12#".
                    tvNumber.setText(item.getNumber()+"#");
                }else {
                    tvNumber.setVisibility(View.GONE);
                }
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read back from the adapter, and a null row is ignored rather than
                // opened.
                CheckAccountData data = (CheckAccountData) parent.getItemAtPosition(position);
                if (data == null) {
                    return;
                }
                Intent intent = new Intent(ctx, MachineAccountQrSacnActivity.class);
                // The whole record travels as the "checkAccountData" extra, which putExtra accepts
                // because CheckAccountData is Serializable or Parcelable.
                intent.putExtra("checkAccountData", data);
                ctx.startActivity(intent);
            }
        });
        pageIndex = 1;
        getData();
    }

    public void getData() {
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;
        MachineAccountListParams params = new MachineAccountListParams(ConstructionRequestType.MACHINE_ACCOUNT_CHECK_LIST.order());
        params.put("page", String.valueOf(pageIndex));
        if (time != null){
            params.put("time",String.valueOf(time));
        }
        UserService.getDataFromServer(params, new ServiceRequester(){
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                if(result.isSuccess()){
                    // On page 1 a fresh list replaces the old rows, so a refresh or a month change
                    // drops what was shown before.
                    if(pageIndex==1){
                        items = new ArrayList<>();
                    }
                    List<CheckAccountData> listObj=result.getDataArray(CheckAccountData.class);
                    if(StrUtil.listNotNull(listObj)){
                        // A full page of 15 turns load-more on. Fewer rows, such as 7, or an empty
                        // result means the last page was reached and turns it off.
                        if(listObj.size()==15){
                            plListView.setmListLoadMore(true);
                        }else{
                            plListView.setmListLoadMore(false);
                        }
                        items.addAll(listObj);
                    }else {
                        plListView.setmListLoadMore(false);
                    }
                    adapter.setItems(items);
                }
            }

            @Override
            public void onError(Integer ecode) {
                super.onError(ecode);
                // Stepping back one page makes the next load-more ask again for the page that
                // failed; page 1 is never lowered.
                if (pageIndex > 1) {
                    pageIndex = pageIndex - 1;
                }
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onPullMore() {
        // Skips the title progress bar for this call only, because getData turns the flag back on.
        bTopProgress = false;
        pageIndex = 1;
        getData();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        bTopProgress = false;
        // Load-more advances only when some rows are already loaded, so an empty list never
        // requests page 2.
        if (StrUtil.listNotNull(items)) {
            pageIndex = pageIndex + 1;
            getData();
        }
    }

    public void initTitle(){
        calMonthView = new CalMonthView(ctx){
            @Override
            public void MonthPopWindowOnDismissListener() {
                int year = calMonthView.year;
                int month = 0;
                // The picked month is 1-based while Calendar.MONTH is 0-based, hence month-1:
                // picking month 3 sets MONTH to 2, which is March. A month of 0 gives -1, which
                // the default lenient Calendar rolls to December of the previous year.
                if (calMonthView.month != 0){
                    month = calMonthView.month;
                }
                Calendar aCalendar = Calendar.getInstance(TimeUtils.getDefaultTimeZone(),TimeUtils.getDefaultLocale());
                aCalendar.set(Calendar.YEAR, year);
                aCalendar.set(Calendar.MONTH, month-1);
                aCalendar.set(Calendar.DATE,1);
                aCalendar.set(Calendar.HOUR_OF_DAY, 0);
                aCalendar.set(Calendar.MINUTE, 0);
                aCalendar.set(Calendar.SECOND, 0);
                aCalendar.set(Calendar.MILLISECOND, 0);
                // Midnight on the 1st, in the default time zone, becomes the new filter. The title
                // text is then updated and the list reloads from page 1.
                time = aCalendar.getTimeInMillis();
                initCalShow();
                pageIndex = 1;
                getData();
            }

            @Override
            public void YearPopWindowOnDismissListener() {

            }
        };
        // The default filter is the start of the current month, as computed by TimeUtils.
        time = TimeUtils.getTimeMonthBegin();
        initCalShow();
        // initCalShow has just set titleCalShow, so the banner opens with the month text.
        ctx.sharedTitleView.initTopBanner(ctx.getKey(),titleCalShow);
    }

    /**
     * Formats time as year and month, keeps the text in titleCalShow and writes it into the
     * title's right-hand button, so the label follows each month change.
     */
    private void initCalShow() {
        String strShow = "";
        strShow = TimeUtils.getDateYM(time);
        titleCalShow = strShow;
        TextView rightTxt = ctx.sharedTitleView.getButtonStringRight();
        rightTxt.setText(strShow);
    }
}
