/*
 * Shows a project's log records for one selected day as a paged list, with a header to step back,
 * step forward or pick the day and a cell per record. A date change or pull-to-refresh calls
 * getData(null), and loadMore calls getData with the last item's signDate as the cursor. getData
 * asks the server for a page. Except for keyword or date-range searches, the reply replaces the
 * synced rows for that window in the local database, and the list is then read back from the
 * database, which is also what is shown when the request fails. The filter fields and sginDate are
 * stored through setters and the header and take effect on the next getData. Cells are bound by
 * bindDataDo, which parses check-in JSON for records of type 2 and opens the editor or the detail
 * screen on click.
 */
package cn.dorbetec.module.ccbim.record.ft;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.module.ccbim.assist.ProjectMemberHandle;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.data.RecordTypeData;
import cn.dorbetec.module.ccbim.data.enums.FontSizeType;
import cn.dorbetec.module.ccbim.global.CcbimMsgListViewUtils;
import cn.dorbetec.module.ccbim.record.RecordActivity;
import cn.dorbetec.module.ccbim.record.RecordNewActivity;
import cn.dorbetec.module.ccbim.record.assist.RecordOpHandler;
import cn.dorbetec.module.ccbim.record.data.CheckInParams;
import cn.dorbetec.module.ccbim.record.data.RecordData;
import cn.dorbetec.module.ccbim.record.view.calendar.CalSelView;

import com.alibaba.fastjson.JSON;
import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.utils.datastorage.db.sqlite.DbModel;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日志首页-RecordFragment
 * <p>
 * element:  日志 首页
 */
public class RecordFragment extends RcBaseListFragment<RecordData> {

    /**
     * Project id read from the fragment arguments; every server request and database query is
     * scoped by it, and a null value reaches the SQL text as the quoted word 'null'.
     */
    private String pjId;
    /**
     * Selected day in milliseconds; initCustomView and the next-day button set it from
     * TimeUtils.getDayStart, and dateChange compares it with that value to tell whether today is
     * shown.
     */
    private Long sginDate; // 当前日期
    private TextView tvTime;
    private ImageView dayPre; //前一天
    private ImageView dayNext; //后一天
    private LinearLayout allDate; // 选择日期
    private ImageView ivExplain;
    private CalSelView calSelView; //日历
    private SharedDetailTitleActivity ctx;
    /**
     * When true, getData sends the member, keyword, label and date fields below; when false only
     * signDate and pjId go with the request.
     */
    private boolean bFilter; // 判断是否需要进行数据筛选
    private String memberId; //人员ID
    private String filterName; // 关键字
    private String typeId; //标签Id
    /**
     * True lists every record type from the database; false restricts getDataFromDb to recordType
     * 2.
     */
    private boolean seeAll = true; //日志or签到内容
    private String startDate; //开始日期
    private String endDate; // 结束日期
    private RecordOpHandler recordOpHandler;

    /**
     * Creates the handler once and caches it; it captures adapter at that moment, so the first
     * call must come after initCustomView has assigned the adapter.
     */
    public RecordOpHandler getRecordOpHandler() {
        if (recordOpHandler == null) {
            recordOpHandler = new RecordOpHandler(ctx, adapter);
        }
        return recordOpHandler;
    }

    private ArrayList<RecordData> dataList = new ArrayList<RecordData>();

    /**
     * Label dictionary that configLoc searches by dictId to turn a record's noteImgType into
     * display text; filled by initTypeData.
     */
    private List<RecordTypeData> typeDataList = new ArrayList<>();

    /**
     * Reads labels from the local database in ascending key order when a database helper exists;
     * if that yields nothing, the list and pjId go to RecordNewActivity.getRecordNoteTypeData to
     * fill it, so pjId must already be set.
     */
    private void initTypeData() {

        if(ctx.getDbUtil() != null){
            typeDataList = ctx.getDbUtil().findAllByKeyASC(RecordTypeData.class);
        }

        if (StrUtil.listIsNull(typeDataList)) {
            RecordNewActivity.getRecordNoteTypeData(typeDataList, pjId);
        }
    }

    /**
     * Adds no items; setHasOptionsMenu(true) in initCustomView only makes the fragment take part
     * in menu callbacks.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

    }

    @Override
    public void initCustomView() {

        setHasOptionsMenu(true);

        // The host must be a SharedDetailTitleActivity or this cast throws; ctx has to be set
        // before initArgs because initTypeData reads its database helper.
        ctx = (SharedDetailTitleActivity) getActivity();

        initArgs();

        ViewUtils.showView(headerView);
        // The header is built before dateChange runs, so tvTime is set when the first date is
        // shown.
        headerView.addView(getTimeHeadView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ComponentInitUtil.dip2px(48.0F)));

        // Cells are bound by bindDataDo; setFilter replaces the whole list with the filtered
        // items.
        adapter = new RcFastAdapter<RecordData>(ctx, R.layout.cell_record) {
            @Override
            public void bindingData(RcBaseViewHolder holder, RecordData item) {
                bindDataDo(holder, item);
            }

            @Override
            public void setFilter(List<RecordData> filter) {
                setAll(filter);
            }
        };
        setAdapter(adapter);

        //设置 当前日期
        sginDate = TimeUtils.getDayStart();
        // Starts on today's day start and loads it through dateChange, which also writes the
        // header title.
        dateChange();
    }


    /**
     * 返回 日志搜索  日期加载
     *
     * @return
     */
    public static Long getTimesnight() {
        // Setting HOUR_OF_DAY to 24 lets the lenient Calendar roll over to the next midnight;
        // subtracting 1 ms gives the last millisecond of today, 23:59:59.999, so a day start is
        // later than it only for a future day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);//秒
        calendar.set(Calendar.MINUTE, 0);//分
        calendar.set(Calendar.MILLISECOND, 0);//毫秒
        Long millis = calendar.getTimeInMillis() - 1;
        return millis;
    }

    /**
     * @Description 获取传递过来的 数据
     */
    private void initArgs() {
        // pjId is read here, before initTypeData runs, because the label fallback needs it; with
        // no arguments it stays null.
        Bundle args = getArguments();
        if (args != null) {
            pjId = (String) args.get("pjId");
        }
        initTypeData();
    }

    @Override
    public void onRefresh() {
        //下拉更新，根据日期判断是否更新当前天，日期改变 更新
        dateChange();
    }

    /**
     * 到达页面底部
     */
    @Override
    public void loadMore() {
        // With an empty list there is no last signDate to page from, so loading simply stops.
        if (getItems().size() == 0) {
            loadComplete();
            return;
        }
        // The last shown record's signDate becomes the cursor; the database query uses it as an
        // exclusive upper bound, so that record is not loaded a second time.
        RecordData last = getItems().get(getItems().size() - 1);
        if (last != null)
            getData(last.getSignDate());
    }

    /**
     * <p>Description:  从服务器获取日志数据</p>
     * 场景一： 有筛选的情况
     * memberId，noteContent，noteImgType，startDate，endDate 作为条件进行搜索筛选
     * <p>
     * 场景二：没有筛选情况 使用signDate获取一定范围内的日志数据
     * signDate : 搜索日志数据的时间点
     *
     * @param nextId 加载更多时为最后一条日志的 signDate，刷新时为 null
     */
    public void getData(final Long nextId) {
        // Every request is a CHECKIN_LIST call; the branches below only decide which parameters go
        // with it.
        CcbimServiceParams sp = new CcbimServiceParams(CCBimRequestType.CHECKIN_LIST.order());
        if (bFilter) { //场景一： 有筛选的情况
            String tempEndDate = endDate;
            if (nextId != null) {
                // While paging, this request ends at the last loaded signDate. The endDate field
                // keeps the filter's own bound for later refreshes.
                tempEndDate = nextId + "";
            }
            //人员ID
            if (StrUtil.notEmptyOrNull(memberId)) {
                // Each filter is sent only when non-empty, so an unset field leaves that condition
                // off the request.
                sp.put("memberId", memberId);
            }
            //关键字
            if (StrUtil.notEmptyOrNull(filterName)) {
                sp.put("noteContent", filterName);
            }
            //标签Id
            if (StrUtil.notEmptyOrNull(typeId)) {
                sp.put("noteImgType", typeId);
            }
            //开始日期
            if (StrUtil.notEmptyOrNull(startDate)) {
                sp.put("startDate", startDate);
            }
            //结束日期
            if (StrUtil.notEmptyOrNull(tempEndDate)) {
                sp.put("endDate", tempEndDate);
            }
            //指示 哪一天
            Long meSignDate = 0L;
            // signDate is the point the server pages back from: the previous page's last signDate
            // when loading more, otherwise the selected day's morning plus 86,400,000 − 1 ms; it
            // stays 0 when sginDate is null.
            if (nextId != null) {
                meSignDate = nextId;
            } else {
                if(sginDate != null)
                    meSignDate = TimeUtils.getTimesMorning(sginDate) + 1000L * 60 * 60 * 24 - 1;
            }
            sp.put("signDate", meSignDate + "");
        } else {                        //场景二：没有筛选情况
            Long mSignDate = 0L;
            // Same cursor rule as the filtered branch: nextId when paging, else morning M of the
            // selected day becomes M + 86,399,999.
            if (nextId != null) {
                mSignDate = nextId;
            } else {
                if(sginDate != null){
                    mSignDate = TimeUtils.getTimesMorning(sginDate) + 1000L * 60 * 60 * 24 - 1;
                }
            }
            sp.put("signDate", mSignDate + "");
        }
        sp.put("pjId", pjId);
        // Both callbacks end the loading indicator before they touch the list.
        UserService.getDataFromServer(sp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                List<RecordData> array = result.getDataArray(RecordData.class);
                // A keyword or date range search lists the server's filtered page itself. The
                // database is read by the selected day only and would show its unfiltered records.
                if (bFilter && (StrUtil.notEmptyOrNull(filterName) || StrUtil.notEmptyOrNull(startDate) || StrUtil.notEmptyOrNull(endDate))) {
                    if (nextId == null) {
                        setAll(array);
                    } else {
                        addAll(array);
                    }
                    // A page shorter than 15 rows is treated as the last; 14 rows sets noMore, 15
                    // lets the next scroll call loadMore.
                    rcListView.setNoMore(array == null || array.size() < 15);
                    return;
                }
                // Deleting the window's synced rows before saving drops rows the server no longer
                // returns; deleting after the save would remove the freshly saved rows as well.
                delDataFromDbForTime(nextId, typeId);
                if (StrUtil.listNotNull(array)) {
                    // An empty page saves nothing, so the window is left cleared of synced rows.
                    ctx.getDbUtil().saveAll(array, true);
                }
                // The list is rebuilt from the database; rows of recordType 2 are never deleted
                // above, so they stay in it next to the server's page.
                getDataFromDb(nextId, typeId);
            }

            @Override
            public void onError(Integer statusCode) {
                super.onError(statusCode);
                loadComplete();
                getCreateId();
                getDataFromDb(nextId, typeId); // 没有网络展示数据库数据
            }
        });
    }


    /**
     * 获取 日志createid
     *
     * @return
     */
    private String getCreateId() {
        // Builds the list for a SQL IN clause, each id escaped by quoteSql: a chosen memberId
        // alone; for project principals or managers every member id joined by commas, so members a
        // and b give 'a','b'; otherwise, or when that list comes out empty, the current user's
        // mid.
        String tempCreateId = memberId;
        // 点击日志看自己日志
        if (StrUtil.notEmptyOrNull(memberId)) {
            tempCreateId = quoteSql(memberId);
        } else {
            if (ProjectMemberHandle.judgePrinMan(pjId) || ProjectMemberHandle.judgeMangerMan(pjId)) {
                // 管理员（管理员和项目经理）默认展示全部项目成员，看成员日志
                java.util.Collection<String> midList = ProjectMemberHandle.getAllMidOfProject(pjId);
                StringBuffer midsb = new StringBuffer();
                for (String midStr : midList) {
                    if (midsb.length() == 0) {
                        midsb.append(quoteSql(midStr));
                    } else {
                        midsb.append("," ).append(quoteSql(midStr));
                    }
                }
                tempCreateId = midsb.toString();
                if (StrUtil.isEmptyOrNull(tempCreateId)) {
                    tempCreateId = quoteSql(String.valueOf(ctx.getMid()));
                }
            } else {
                tempCreateId = quoteSql(String.valueOf(ctx.getMid()));
            }
        }
        return tempCreateId;
    }

    /**
     * DatabaseUtils.sqlEscapeString wraps the text in single quotes and doubles inner ones, so O'x
     * becomes 'O''x'; String.valueOf turns null into the text null before escaping.
     */
    private static String quoteSql(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }


    /**
     * 删除数据库中当前日期范围内已同步的日志
     *
     * @param nextId 查询的截止时间，为 null 时取当前一整天
     */
    public void delDataFromDbForTime(Long nextId, String typeId) {
        // The window runs from the selected day's morning up to, but not including, nextId, or the
        // next morning when nextId is null.
        String createId = getCreateId();
        long lastDate = 0;
        if (nextId == null) { //默认显示当前一整天日志
            lastDate = TimeUtils.getTimesMorning(sginDate) + 1000L * 60 * 60 * 24;
        } else {
            lastDate = nextId;
        }
        Long startDateL = TimeUtils.getTimesMorning(sginDate);
        //日志      1   创建时间间隔  开始时间 截止时间 升序 降序 pageIndex  pageNum
        String condition = " createId in (" + createId + ") " + " AND " + "pjId = " + quoteSql(pjId) + " AND recordType =" + 1 + " AND signDate >= " + startDateL + " AND signDate < " + lastDate + " AND noteStatus = 1 ";

        if (StrUtil.notEmptyOrNull(typeId)) {
            condition = condition + " AND " + "noteImgType = " + quoteSql(typeId);
        }
        L.e("删除日志数据库SQL语句：" + condition);
        // Reads at most the 20 newest matching rows, the same limit as a page in getDataFromDb,
        // and deletes them one by one; only recordType 1 with noteStatus 1 matches, so other rows
        // survive a refresh.
        List<RecordData> all = ctx.getDbUtil().findAllByWhereDescNoCo(RecordData.class, condition, "signDate", 0, 20);
        if (StrUtil.listNotNull(all)) {
            for (RecordData data : all) {
                ctx.getDbUtil().delete(data);
            }
        }
    }

    /**
     * 从数据库加载日志数据
     *
     * @param nextId 查询的截止时间，为 null 时取当前一整天并刷新列表
     */
    public void getDataFromDb(Long nextId, String typeId) {

        String createId = getCreateId();
        long lastDate = 0;
        // Same window as delDataFromDbForTime: morning M of the selected day up to nextId
        // exclusive, or up to M + 86,400,000 on a refresh.
        if (nextId == null) { //默认显示当前一整天日志
            lastDate = TimeUtils.getTimesMorning(sginDate) + 1000L * 60 * 60 * 24;
        } else {
            lastDate = nextId;
        }
        Long startDateL =TimeUtils.getTimesMorning(sginDate);
        String condition1 = " createId in (" + createId + ") and signDate >= " + startDateL + " and signDate < " + lastDate;
        // Distinct signBegin values of the same creators, newest first and capped at 1000, feed
        // the calendar day marks below; this query covers every day, not just the selected one.
        String condition2 = "select signBegin FROM record_data where createId in (" + createId + ") GROUP BY signBegin ORDER BY signBegin DESC limit 0, 1000";
        if (!seeAll) { // 查看 签到日志
            condition1 = " recordType=2 and " + condition1;
        }
        // Rows must belong to the project and have noteStatus 1; the label condition is put in
        // front when typeId is set.
        String parmas = "pjId = " + quoteSql(pjId) + " And  noteStatus = 1 and" + condition1;
        if (StrUtil.notEmptyOrNull(typeId)) {
            parmas = " noteImgType = " + quoteSql(typeId) + " and " + parmas;
        }
        L.e("查询日志数据库数据条件： " + parmas);
        List<RecordData> all = ctx.getDbUtil().findAllByWhereDescNoCo(RecordData.class, parmas, "signDate", 0, 20);
        if (nextId == null) { // 下拉刷新
            setAll(all);
        } else {
            addAll(all);
        }
        loadComplete();

        // Fewer than 15 rows ends paging; with the 20-row limit, a page of 15 to 20 keeps loadMore
        // active.
        if (all == null || all.size() < 15) {
            rcListView.setNoMore(true);
        } else {
            rcListView.setNoMore(false);
        }
        //日历中有日志的日期打标记
        List<DbModel> dbModels = ctx.getDbUtil().findDbModelListBySQL(condition2);
        if (StrUtil.listNotNull(dbModels)) {
            for (DbModel dbModel : dbModels) {
                Long signDateModel = dbModel.getLong("signBegin");
                // dayTag is static, so marks build up across refreshes and instances; an existing
                // key keeps its value.
                if (signDateModel != null && !CalSelView.dayTag.containsKey(signDateModel)) {
                    CalSelView.dayTag.put(signDateModel, 1);
                }
            }
        }
    }

    @Override
    protected String getFiterText(RecordData item) {
        return null;
    }

    /**
     * Binds one cell from a RecordData, choosing between check-in JSON and the record's own
     * fields, and wires the click and long-click actions.
     */
    private void bindDataDo(RcBaseViewHolder holder, final RecordData item) {
        ImageView iv_icon = (ImageView) holder.getView(R.id.iv_leaf_pic);
        TextView user_name = (TextView) holder.getView(R.id.tv_name);
        LinearLayout llHead = (LinearLayout) holder.getView(R.id.ll_head);
        // 正文
        TextView textView = (TextView) holder.getView(R.id.tv_reused_title);

        // 草稿
        TextView draft = (TextView) holder.getView(R.id.tv_status);
        TextView time = (TextView) holder.getView(R.id.tv_time);

        // 附件
        GridView gridView = (GridView) holder.getView(R.id.gvPicture);
        TextView mLocation = (TextView) holder.getView(R.id.tv_loc);
        View bTop = holder.getView(R.id.v_b_line);
        TextView mTvType = (TextView) holder.getView(R.id.tvType);
        ImageView iv_look = (ImageView) holder.getView(R.id.iv_look);
        EnterpriseContact projectMemberByMid = null;
        // Name and avatar come from the project's contact entry for createId; without a createId
        // the whole header row is hidden.
        if (StrUtil.notEmptyOrNull(item.getCreateId())) {
            projectMemberByMid = ContactUtil.getProjectMemberByMid(item.getCreateId(), pjId);
            if (projectMemberByMid != null) {
                user_name.setText(projectMemberByMid.getmName());
                if (StrUtil.notEmptyOrNull(projectMemberByMid.getmLogo())) {
                    BitmapUtil.getInstance().load(iv_icon, projectMemberByMid.getmLogo(), FontSizeType.SMALL.value());
                } else {
                    iv_icon.setImageResource(R.drawable.people);
                }
            }
        } else {
            ViewUtils.hideView(llHead);
        }
        String tempNoteBodyStr = "";
        String tempNotePosition = "";
        Long tempSignDate = 0L;
        List<AttachmentData> tempFilesList = null;
        // Records of type 2 carry their content as JSON, parsed into CheckInParams; other records,
        // or type 2 without JSON, use the record's own body, time and file list.
        if (item.getRecordType() == 2 && StrUtil.notEmptyOrNull(item.getJson())) {
            // 提取签到信息
            CheckInParams param = JSON.parseObject(item.getJson(), CheckInParams.class);
            //正文
            if (StrUtil.notEmptyOrNull(param.getNoteContent())) {
                tempNoteBodyStr = param.getNoteContent();
            }
            //签到时间
            if (param.getSignDate() != null)
                tempSignDate = param.getSignDate();
            //地址
            if (StrUtil.notEmptyOrNull(param.getAddr())) {
                tempNotePosition = param.getAddr();
            }
            /**签到处 地址描述*/
            String addrStr = !StrUtil.notEmptyOrNull(param.getAdName()) || "[位置]".equals(param.getAdName()) ? tempNotePosition : param.getAdName();
            // addrStr takes adName unless it is empty or equals "[位置]", then falls back to addr,
            // and is handed to configLoc.
            configLoc(addrStr, item, mLocation, mTvType);
            //附件
            if (StrUtil.notEmptyOrNull(param.getFileList())) {
                //兼容处理
                tempFilesList = ProjectUtil.getAttachmentList(param.getFileList());
            }
        } else {
            tempNoteBodyStr = item.getNoteBody();
            tempSignDate = item.getSignDate();
            tempFilesList = AttachmentData.fromList(AttachmentData.class, item.getFileList());
            configLoc("", item, mLocation, mTvType);
        }
        //签到时间
        time.setText(TimeUtils.getDateHMFromLong(tempSignDate));
        // Attachments from either source go to the cell's grid through
        // CcbimMsgListViewUtils.setCellMedia.
        CcbimMsgListViewUtils.setCellMedia(ctx, gridView, tempFilesList);
        // 正文
        if (StrUtil.isEmptyOrNull(tempNoteBodyStr)) {
            ViewUtils.hideView(textView);
        } else {
            ViewUtils.showView(textView);
        }
        ViewUtils.setTextView(textView, tempNoteBodyStr);

        // recordType 2 or noteStatus 2 shows the draft label in the record_draf colour; anything
        // else shows the synced label in the tab text colour.
        if (item.getRecordType() == 2 || item.getNoteStatus() == 2) {
            draft.setText("草稿");
            time.setTextColor(getResources().getColor(R.color.record_draf));
            draft.setTextColor(getResources().getColor(R.color.record_draf));
        } else {
            draft.setText("已同步");
            time.setTextColor(getResources().getColor(R.color.wq_tab_text));
            draft.setTextColor(getResources().getColor(R.color.wq_tab_text));
        }
        time.setText(TimeUtils.getDateHMFromLong(item.getSignDate()));
        // 最后一条 分割线隐藏
        if (adapter.getPos(item) == getItems().size() - 1) {
            ViewUtils.hideView(bTop);
        } else {
            ViewUtils.showView(bTop);
        }
        holder.getItemView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // 草稿数据
                if (item.getRecordType() == 2) {
                    // A draft the application is uploading right now, found by saveId as a
                    // WaitSendData whose gId is in the sending set, cannot be opened; a wait
                    // message is shown instead.
                    WaitSendData waitSendData = ctx.getDbUtil().findByWhere(WaitSendData.class, "saveId=" + item.getNoteId());
                    L.e(SytevioApplication.getInstance().getgSendingIds().toString());
                    if (waitSendData != null && SytevioApplication.getInstance().getgSendingIds().contains(waitSendData.getgId())) {
                        L.toastShort("正在同步日志，请稍后...");
                        return;
                    }
                    // Drafts reopen in the editor with noteStatus 3 and their signDate; other
                    // records open as details with isDetail, noteStatus 1 and their creation time.
                    Intent ints = new Intent(ctx, RecordNewActivity.class);
                    ints.putExtra("title", "新建日记");
                    ints.putExtra("basedata", item);
                    ints.putExtra("pjId", pjId);
                    ints.putExtra("date", item.getSignDate());
                    ints.putExtra("noteStatus", 3);
                    ctx.startActivity(ints);
                } else {
                    Intent ints = new Intent(ctx, RecordNewActivity.class);
                    ints.putExtra("title", "日志详情");
                    ints.putExtra("basedata", item);
                    ints.putExtra("pjId", pjId);
                    ints.putExtra("date", item.getGmtCreate());
                    ints.putExtra("isDetail", true);
                    ints.putExtra("noteStatus", 1);
                    ctx.startActivity(ints);
                }
            }
        });
        iv_look.setVisibility(View.GONE);

        // Long-press handling goes to the cached handler, which needs the adapter to exist
        // already.
        getRecordOpHandler().setLongClick(holder.getItemView(), item);
    }

    /**
     * 根据地址加载与标签
     * item
     * mLocation
     * mTvType
     */
    private void configLoc(String addrStr, RecordData item, TextView mLocation, TextView mTvType) {
        String nameTem = "";
        if (StrUtil.notEmptyOrNull(item.getNotePosition())) {
            nameTem = item.getNotePosition();
        }

        String tempMlocationText = "";
        if (StrUtil.notEmptyOrNull(item.getWeather())) {
            tempMlocationText = item.getWeather();
        }
        String locPrefix = "";
        if (StrUtil.notEmptyOrNull(locPrefix)) {
            tempMlocationText = "   " + tempMlocationText;
        }

        // The location line shows the record's weather text, coloured #888888 over its whole
        // length; with no weather it is cleared and hidden.
        if (StrUtil.notEmptyOrNull(tempMlocationText)) {
            SpannableString name = new SpannableString(tempMlocationText);
            name.setSpan(new ForegroundColorSpan(Color.parseColor("#888888")), StrUtil.notEmptyOrNull(locPrefix) ? 3 : 0, tempMlocationText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mLocation.setText(name);
            ViewUtils.showView(mLocation);
        } else {
            mLocation.setText("");
            ViewUtils.hideView(mLocation);
        }

        if (StrUtil.notEmptyOrNull(item.getNoteImgName())) { // 标签
            mTvType.setText(item.getNoteImgName());
            ViewUtils.showView(mTvType);
        } else {
            // Without a label name, noteImgType is looked up by dictId in typeDataList; a match
            // shows its dictValue, no match hides the view.
            if (StrUtil.notEmptyOrNull(item.getNoteImgType())) {
                boolean isLabelExis = false;
                for (RecordTypeData tData : typeDataList) {
                    if (tData.getDictId().equals(item.getNoteImgType())) {
                        mTvType.setText(tData.getDictValue());
                        ViewUtils.showView(mTvType);
                        isLabelExis = true;
                        break;
                    }
                }
                if (!isLabelExis) ViewUtils.hideView(mTvType);
            } else {
                mTvType.setText("");
                ViewUtils.hideView(mTvType);
            }
        }
        ViewUtils.hideView(mTvType); //定制-手动 定位 标签隐藏
    }

    /**
     * Empties the shown list by handing null to setAll; database rows are left as they are.
     */
    public void toClearData() {
        setAll(null);
    }


    /**
     * 新建日志
     */
    public void addClick() {
        L.e(" getTimesnight():" + getTimesnight());
        // A day start later than today's last millisecond is a future day and cannot get a new
        // log: today's start passes, tomorrow's is refused.
        if (sginDate > getTimesnight()) {
            L.toastShort("创建日志时间不能大于当前时间，请选择正确的日期！");
            return;
        }
        // The editor gets the selected day and the project; the list is not reloaded from here.
        Intent ints = new Intent(ctx, RecordNewActivity.class);
        ints.putExtra("title", "新建日记");
        ints.putExtra("date", sginDate);
        ints.putExtra("pjId", pjId);
        startActivity(ints);
    }

    /**
     * 设置头部日历
     *
     * @return
     */
    private View getTimeHeadView() {
        View relativeLayout = LayoutInflater.from(ctx).inflate(R.layout.view_reused_calender_change_month, null);
        allDate = (LinearLayout) relativeLayout.findViewById(R.id.ll_date);
        ivExplain = (ImageView) relativeLayout.findViewById(R.id.iv_explain);
        tvTime = (TextView) relativeLayout.findViewById(R.id.current_month);
        dayPre = (ImageView) relativeLayout.findViewById(R.id.previous_month);
        dayNext = (ImageView) relativeLayout.findViewById(R.id.next_month);
        dayPre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                // Steps back one calendar day; Calendar handles month and year ends, so 1 March
                // becomes the last day of February.
                calendar.setTimeInMillis(sginDate);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                sginDate = calendar.getTimeInMillis();
                dateChange();
            }
        });
        dayNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(sginDate);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                sginDate = calendar.getTimeInMillis();
                // Moving forward is capped at today's start, so this button never selects a future
                // day.
                if(sginDate > TimeUtils.getDayStart()){
                    sginDate = TimeUtils.getDayStart();
                }
                dateChange();
            }
        });
        allDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup opens on the current day, and the arrow icon points up while it is
                // shown.
                calSelView.showPopView(v, sginDate);
                ivExplain.setImageResource(R.drawable.icon_shang);
            }
        });
        calSelView = new CalSelView(ctx) {

            @Override
            public void PopWindowOnDismissListener() {
                // Dismissing the popup always reloads, taking the day from calSelView.date even
                // when it did not change, and turns the arrow back down.
                sginDate = TimeUtils.getYMDTimeLong(calSelView.date);
                dateChange();
                ivExplain.setImageResource(R.drawable.icon_xia);
            }
        };
        return relativeLayout;
    }

    //日期改变
    private void dateChange() {
        // tvTime stays null until getTimeHeadView runs; the reload below happens either way.
        if(tvTime != null){
            tvTime.setText(TimeUtils.getDateYMDChineseFromLong(sginDate));
            // The RecordActivity's getIvCurDate icon is hidden only when the selected value equals
            // today's start exactly, so sginDate must hold a day-start value.
            if(sginDate == TimeUtils.getDayStart()){
                if(ctx instanceof  RecordActivity){
                    ((RecordActivity) ctx).getIvCurDate().setVisibility(View.GONE);
                }
            }else {
                if(ctx instanceof  RecordActivity){
                    ((RecordActivity) ctx).getIvCurDate().setVisibility(View.VISIBLE);
                }
            }
        }
        // Every date change ends in a fresh load of the first page.
        getData(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only stores the day; a reload, for example through onRefresh, is needed before the list
     * shows it.
     */
    public void setStatsDate(Long sginDate) {
        this.sginDate = sginDate;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    /**
     * These filter setters only store values; they take effect on the next getData call.
     */
    public void setSeeAll(boolean seeAll) {
        this.seeAll = seeAll;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * When false, the other filter fields are kept but not sent.
     */
    public void setbFilter(boolean bFilter) {
        this.bFilter = bFilter;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * startDate and endDate are sent as given; while paging a filtered search, the request's end
     * date is replaced by the cursor.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
