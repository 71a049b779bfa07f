/*
 * Shows a paged, filterable list of inspection records loaded from the server, and handles the
 * per-row actions: like, reply, delete and finishing rectification. onActivityCreated reads the
 * arguments and the saved filter choices, then builds the filter tab, the header views and the
 * pull-to-refresh list. After that, initData resets pageIndex to 1 and getData sends the request.
 * Its callback merges the results into items and pushes them into the adapter through refresh. The
 * adapter calls setCellData for every row, and each row's handlers either open another screen or
 * send a request whose callback reloads items or patches them in place. The callbacks share items,
 * pageIndex, bUp and the reply-dialog state in showTaskProgress and dynamicDialog. getData must
 * therefore run only after initView has bound the list.
 */
package cn.dorbetec.inspect.ft;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dorbetec.commonmodule.component.tip.McView;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewAdapter;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewHolder;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewUtils;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.member.data.MemberData;
import cn.dorbetec.inspect.InspectDraftActivity;
import cn.dorbetec.inspect.InspectListActivity;
import cn.dorbetec.inspect.InspectReadStateActivity;
import cn.dorbetec.inspect.InspectReplyActivity;
import cn.dorbetec.inspect.assist.InspectProjectHandle;
import cn.dorbetec.inspect.data.InspectSignData;
import cn.dorbetec.inspect.data.params.InspectListParams;
import cn.dorbetec.inspect.data.params.InspectSaixuanParam;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.CustomLinkMovementMethod;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.sys.EasyTouchListener;
import com.sytevio.wq.component.sys.ZanSpan;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.scrollablelayout.ScrollableHelper;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.DraftData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.ZanData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectData;
import com.sytevio.wq.modules.work.data.InspectReply;
import com.sytevio.wq.modules.work.data.InspectType;
import com.sytevio.wq.modules.work.view.choose.ChooseView;
import com.sytevio.wq.modules.work.view.choose.InChooseCallBack;
import com.sytevio.wq.modules.work.view.choose.data.SaveChooseData;
import com.sytevio.wq.modules.work.view.choose.data.TransmitData;
import com.sytevio.wq.service.ZanCommonClickListen;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the scroll container for ScrollableHelper and as the click listener for reply rows. It
 * is also the listener for the reply action dialog, which is built with this fragment and whose
 * button ids are handled in onClick.
 */
public class InspectListFt extends Fragment implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener, ScrollableHelper.ScrollableContainer, View.OnClickListener {

    /**
     * Host activity, cast from getActivity() in onActivityCreated. Every request, dialog,
     * inflation and title-bar progress call goes through it, so no member that touches it may run
     * before onActivityCreated.
     */
    private SharedDetailTitleActivity ctx;

    /**
     * A non-empty value in the arguments switches the fragment to details mode. The request is
     * then restricted to this inspection, and taps that would open another filtered list are
     * ignored.
     */
    private String inspectId;// 巡检ID

    /**
     * getAdapter only builds its own adapter while this field is null, so an adapter set here
     * before initView is the one bound to the list. setCellData also calls this field directly.
     */
    public void setAdapter(MsgListViewAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Adapter shared by the list view and by every callback that pushes items back with setItems.
     */
    private MsgListViewAdapter adapter;

    /**
     * Period for record mode, stored by getTime and read only when recodeSg is 1. A value of 0
     * means "current", and getData replaces it with the present year or month and stores the
     * result back.
     */
    private int year, month;
    private boolean isYear;

    private Dialog longDialog;
    private View view;
    private PullToRefreshListView mPullToRefreshListView;
    private ListView listView;
    /**
     * Defaults to 1 and is overwritten from the arguments. A value of 2 selects the bottom-up
     * layout, sends mSourceType, keeps the draft banner hidden, hides the sign link and adds
     * pjIds. In details mode a fetched record with source type 2 also switches it to 2.
     */
    private int sourceType = 1;
    /**
     * Decides whether getData shows the title-bar progress bar. Pull-to-refresh and load-more
     * clear it for their own request, and getData sets it back to true, so only that one request
     * skips the bar.
     */
    private boolean bTopProgress = true;
    /**
     * While this is non-empty, pull-to-refresh does not reload and only hides the progress bar.
     */
    public String sold = null;
    /**
     * The like/comment popup that is currently shown. It is remembered so that a tap on another
     * row, or on any list item, can hide it.
     */
    private LinearLayout llZan;
    private Boolean isVisible = null;
    /**
     * Toggle for the popup. True means the next tap on a row's reply count shows the popup.
     */
    private boolean bZan = true;
    /**
     * Taken from the "recode" argument. A value of 1 puts the fragment in record mode: the tab and
     * header are hidden, mSourceType 2 and a year or month are sent, and the status filter is
     * cleared.
     */
    private int recodeSg = 0;
    /**
     * Page number starting at 1. A successful page 1 replaces items, and any later page is added
     * to them.
     */
    public int pageIndex = 1;
    /**
     * Must be set before onActivityCreated runs. When it is true at that point, the filter tab and
     * the draft header are hidden.
     */
    public boolean isFilterPage = false;
    /**
     * Rows behind the adapter. The positions passed to zanClickDo, zan and replyTaskProgress index
     * into this list.
     */
    public List<InspectData> items = new ArrayList<InspectData>();
    /**
     * When true, the next successful page goes to the top of items instead of the end. Load-more
     * clears it before fetching.
     */
    private boolean bUp = false;
    /**
     * Builds the reply action dialog. Its isMyself flag is set before each build, and it decides
     * which actions the dialog offers.
     */
    private InspectProjectHandle inspectProjectHandle = new InspectProjectHandle();
    /**
     * Built once in initView and rebuilt every time a reply is tapped. onClick dismisses whichever
     * instance is current.
     */
    private Dialog dynamicDialog;
    /**
     * The reply most recently tapped or long-pressed. onClick uses it as the target for replying
     * or deleting.
     */
    private InspectReply showTaskProgress;
    private boolean isDetails = false;// 判断是否在详情界面
    private String createId;
    private String pjId;
    private String memberId;
    /**
     * Rebuilt on every getData call. The response callback compares the page size against it and
     * records hasMore on it.
     */
    private InspectListParams params;
    /**
     * Container for the draft banner. initDraftCount shows it only when local drafts exist.
     */
    private LinearLayout headView;
    private TextView tvDraft;
    /**
     * Host for the filter ChooseView. It is assigned only in initTab, which runs outside details
     * mode.
     */
    private LinearLayout tabLayout;
    /**
     * Current filter choices. getData copies them into the request, skipping empty values and, for
     * type, status and danger, the value "0".
     */
    private InspectSaixuanParam saixuanParam = new InspectSaixuanParam();
    /**
     * Filter selection stored in WPf under ConstructionHks.savechooseData. It is restored at
     * start, and in details mode it is replaced with an empty instance so that saved filters are
     * not applied.
     */
    private SaveChooseData saveChooseData;
    private String title;
    private String position;
    /**
     * Result of the sign lookup in findSign. finishInspect reads isFlag from it, so a finish
     * request must follow a successful lookup.
     */
    private InspectSignData inspectSignData;
    /**
     * Sent as isSign with a finish request. When signing is required, finishInspect sets it to 1
     * if cbSign is checked and to 2 if it is not.
     */
    Integer isSign = 1;
    /**
     * Sent as itemType only when sourceType is 1. It is also passed on to the draft screen and to
     * the per-creator list.
     */
    private Integer sOrQType = 1;//是质量还是安全
    /**
     * Message header added to the list. initMc runs again on every resume and after records are
     * marked read.
     */
    protected McView mcView;

    /**
     * Picks which text and background setTagView gives a tag.
     */
    enum tagTypeInfo {
        type, day, danger
    }

    /**
     * Creates the adapter lazily on the cell_inspect_list row layout; its setDatas sends every row
     * to setCellData. Later calls return the same instance, whether it was built here or given
     * through setAdapter.
     */
    public MsgListViewAdapter getAdapter() {
        if (adapter == null){
            adapter = new MsgListViewAdapter<InspectData>(ctx,
                            R.layout.cell_inspect_list){
                @Override
                public void setDatas(InspectData inspectData, int i, MsgListViewHolder holder) {
                    setCellData(inspectData, i, holder);
                }
            };
        }
        return adapter;
    }

    /**
     * Steps run in a fixed order: host, saved filter, arguments, filter tab, views, first load.
     * initView must come before initData, because the request callback and loadComplete use
     * mPullToRefreshListView and refresh uses listView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ctx = (SharedDetailTitleActivity) getActivity();

        // Restores the last filter selection. When nothing has been saved, an empty selection is
        // used, so initTab has a non-null source.
        saveChooseData = WPf.getInstance().get(ConstructionHks.savechooseData, SaveChooseData.class);
        if (saveChooseData == null) {
            saveChooseData = new SaveChooseData();
        }

        // Bundle.getInt returns 0 for a missing key. If arguments exist without "sourceType" or
        // "sOrQType", the field becomes 0 rather than keeping its default of 1.
        if (getArguments() != null) {
            sourceType = getArguments().getInt("sourceType");
            inspectId = getArguments().getString("inspectId");
            createId = getArguments().getString("createId");
            pjId = getArguments().getString("pjId");
            title = getArguments().getString("title");
            memberId = getArguments().getString("memberId");
            position = getArguments().getString("position");
            recodeSg = getArguments().getInt("recode");
            sOrQType = getArguments().getInt("sOrQType");
            
            // The title is applied to the banner only when notEmptyOrNullOr0 accepts it, so a "0"
            // title leaves the banner unchanged.
            if (StrUtil.notEmptyOrNullOr0(title)) {
                ctx.sharedTitleView.initTopBanner(title);
            }

            if (StrUtil.notEmptyOrNull(inspectId)) {
                isDetails = true;
            }
        }
        // Details mode builds no filter tab and drops the restored selection, so saixuanParam
        // keeps its defaults.
        if (!this.isDetails) {
            initTab();
        } else {
            saveChooseData = new SaveChooseData();
        }
        initView();
        initData();
        // Runs after initView so that it overrides any visibility initDraftCount set on headView.
        if (isFilterPage || recodeSg == 1) {
            tabLayout.setVisibility(View.GONE);
            headView.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the saved selection into saixuanParam before building the ChooseView, so the first
     * request uses the restored filters. In the callback only the field for the tapped tab
     * changes, but type, items and order are always taken from the callback data. The list is then
     * reloaded and the new selection is saved.
     */
    private void initTab() {
        saixuanParam.setType(saveChooseData.getsRecord());
        saixuanParam.setInspectStatus(saveChooseData.getsState());
        saixuanParam.setDangerClasses(saveChooseData.getsClasses());
        saixuanParam.setOrderByDate(saveChooseData.getsOrder());
        saixuanParam.setInspectTypes(saveChooseData.getsTypes());
        saixuanParam.setProjectItems(saveChooseData.getsItems());

        tabLayout = (LinearLayout) ctx.findViewById(R.id.tabLayout);
        ChooseView view = new ChooseView(ctx, sourceType, saveChooseData, new InChooseCallBack() {
            @Override
            public void onSelected(TransmitData data) {
                // Tab ids other than TYPE, STATUS and DANGER change only the three fields that are
                // always copied below.
                if (data.tabId == TransmitData.enumTabType.TYPE.value()) {
                    saixuanParam.setType(data.tabItemId);
                } else if (data.tabId == TransmitData.enumTabType.STATUS.value()) {
                    saixuanParam.setInspectStatus(data.tabItemId);
                } else if (data.tabId == TransmitData.enumTabType.DANGER.value()) {
                    saixuanParam.setDangerClasses(data.tabItemId);
                }
                saixuanParam.setInspectTypes(data.type);
                saixuanParam.setProjectItems(data.items);
                saixuanParam.setOrderByDate(data.order);
                // Reloads from page 1 first. The selection saved next affects only later restores,
                // not the request already sent.
                initData();

                // 保存上一次的选项
                saveChooseData = new SaveChooseData();
                saveChooseData.setsRecord(saixuanParam.getType());
                saveChooseData.setsState(saixuanParam.getInspectStatus());
                saveChooseData.setsClasses(saixuanParam.getDangerClasses());
                saveChooseData.setsOrder(saixuanParam.getOrderByDate());
                saveChooseData.setsTypes(saixuanParam.getInspectTypes());
                saveChooseData.setsItems(saixuanParam.getProjectItems());
                WPf.getInstance().put(ConstructionHks.savechooseData, saveChooseData);
            }
        });
        tabLayout.addView(view);
    }

    /**
     * Creates the message header and binds the pull-to-refresh list and its listeners, then adds
     * the draft banner and builds the initial reply dialog.
     */
    private void initView() {
        mcView = new McView(ctx);
        // Message header scoped to INSPECT_ADD messages and to inspectId, which is null outside
        // details mode.
        mcView.initMc(new int[]{ConstructionMsgBusinessType.INSPECT_ADD.value()}, this.inspectId);

        this.mPullToRefreshListView = (PullToRefreshListView) ctx.findViewById(R.id.mPullToRefreshListView);
        this.headView = (LinearLayout) ctx.findViewById(R.id.headView);
        // If the layout has no list, listView stays null and all list setup is skipped.
        if (this.mPullToRefreshListView != null) {
            this.listView = this.mPullToRefreshListView.getRefreshableView();
            // The header is added before setAdapter because older ListView versions accept header
            // views only before an adapter is set.
            this.listView.addHeaderView(mcView);
            this.listView.setOnItemLongClickListener(this);
            // A tap on any row only hides the like popup that is open. Opening a record is handled
            // by the spans and labels inside the row.
            this.listView.setOnItemClickListener((parent, itemView, itemPosition, id) -> {
                if (llZan != null) {
                    llZan.setVisibility(View.GONE);
                }
            });

            this.initListView();

            this.listView.setAdapter(this.getAdapter());
        }
        //获取草稿头布局并加到头部
        View view = LayoutInflater.from(ctx).inflate(R.layout.inspect_list_drafthead, null);
        if (view != null) {
            LinearLayout llDraft = (LinearLayout) view.findViewById(R.id.llDraft);
            tvDraft = (TextView)view.findViewById(R.id.tvDraft);
            // Opens the draft screen with request code 200. onActivityResult recounts the drafts
            // when that screen returns.
            llDraft.setOnClickListener(v -> {

                Intent intent = new Intent(ctx, InspectDraftActivity.class);
                intent.putExtra(Constant.TYPE, sOrQType);
                this.startActivityForResult(intent, 200);
            });
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            headView.addView(view);
            // Counted right after the banner is attached, so headView shows or hides according to
            // the current draft total.
            initDraftCount();
        }

        // Built here so that onClick has a dialog to dismiss even before any reply has been
        // tapped.
        this.dynamicDialog = inspectProjectHandle.initInspectReplyDialog(ctx, this);
    }

    /**
     * Counts local DraftData rows of the INSPECT type for the current company and puts the count
     * into the banner text. The banner is visible only when the count is above 0 and sourceType is
     * not 2. For example, 3 drafts with sourceType 1 show the banner, while 3 drafts with
     * sourceType 2 hide it.
     */
    public void initDraftCount() {
        //显示草稿数量
        Integer count = ctx.getDbUtil().findCountBySql(DraftData.class,
              "business_type = " + DraftData.DraftType.INSPECT.value()+ " and coId = '"+SytevioApplication.getgMCoId()+"'");

        tvDraft.setText("您有"+count+"条检查记录未上传，请及时处理");
        if(count != null && count > 0 && sourceType != 2){
            headView.setVisibility(View.VISIBLE);
        }else{
            headView.setVisibility(View.GONE);
        }

    }

    // 已读接口刚进入时已读未读变化
    private void readDo(String clientId) {
        // Loads up to 1000 message-center rows of the INSPECT_ADD type for this client id with
        // readed = 1, oldest first by gmtCreate. It then marks them read on the server by sendNo
        // and locally by id. Nothing is sent when no rows match.
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        List<MsgCenterData> chatListData = new ArrayList<MsgCenterData>();
        chatListData = dbUtil.findAllByKeyWhereNoCoOrderBy(MsgCenterData.class, "business_type in ( "
                        + ConstructionMsgBusinessType.INSPECT_ADD.value() + " ) and cId = '"
                        + clientId + "' and readed = 1", 0, 1000,
                "gmtCreate");

        StringBuffer sendNo = new StringBuffer();
        List<String> mcIds = new ArrayList<String>();
        int listSize;
        if (StrUtil.listNotNull(chatListData)) {
            listSize = chatListData.size();
            for (int a = 0; a < chatListData.size(); a++) {
                mcIds.add(chatListData.get(a).getId());
                // The separator is left off the last element, so sendNo values 7, 8 and 9 become
                // "7,8,9" with no trailing comma.
                if (a == listSize - 1) {
                    sendNo.append(chatListData.get(a).getSendNo());
                } else {
                    sendNo.append(chatListData.get(a).getSendNo()).append(",");
                }
            }

            TalkListUtil.getInstance().netRead(sendNo.toString());
            TalkListUtil.getInstance().mcRead(null, mcIds);

        }
    }

    /**
     * 刷新数据
     */
    public void initData() {
        // Always restarts at page 1, so a successful response replaces the list instead of adding
        // to it.
        this.pageIndex = 1;
        this.getData();
    }

    /**
     * Switches between the two item types and reloads from page 1. The value is sent only when
     * sourceType is 1.
     */
    public void refreshOrQType(Integer sOrQType){
        this.sOrQType = sOrQType;
        this.initData();
    }

    /**
     * Reads sourceType here as well, because onCreateView runs before onActivityCreated and the
     * layout depends on it. A value of 2 selects the bottom-up variant.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            sourceType = getArguments().getInt("sourceType");
        }
        int layout = R.layout.inspect_list_main;
        if (sourceType == 2) {
            layout = R.layout.inspect_list_main_bottom_up;
        }

        this.view = inflater.inflate(layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only stores the period; no request is sent. The caller must call initData or getData
     * afterwards for it to take effect.
     */
    public void getTime(int month, int year, boolean isYear) {
        this.month = month;
        this.year = year;
        this.isYear = isYear;
    }

    /**
     * Builds InspectListParams from the mode, the identity filters (project, member, position,
     * creator), the tab filters and the item type. It sends the request for pageIndex, and the
     * callback merges the result into items.
     */
    public void getData() {
        // Calendar.MONTH starts at 0, so 1 is added: the fifth month reads as 4 and is sent as 5.
        Calendar cal = Calendar.getInstance(TimeUtils.getDefaultTimeZone(), TimeUtils.getDefaultLocale());
        int nowYear = cal.get(Calendar.YEAR);
        int nowmonth = cal.get(Calendar.MONTH) + 1;

        params = new InspectListParams(ConstructionRequestType.INSPECT_LIST.order());

        // Record mode. With isYear true only the year is sent; otherwise both month and year are
        // sent. A 0 month or year is replaced with the current value and stored in the field, so
        // later pages request the same period.
        if (recodeSg == 1) {
            params.put("mSourceType", 2);
            if (this.isYear) {
                if (year == 0) {
                    year = nowYear;
                    params.put("year", year + "");
                } else {
                    params.put("year", year + "");
                }
            } else {
                if (month == 0) {
                    month = nowmonth;
                    year = nowYear;
                    params.put("month", month + "");
                    params.put("year", year + "");
                } else {
                    params.put("month", month + "");
                    params.put("year", year + "");
                }
            }
        } else {
            // Outside record mode, mSourceType is sent only for sourceType 2, and as a String here
            // instead of the int used above.
            if (sourceType == 2) {
                params.put("mSourceType", String.valueOf(2));
            }
        }
        // In project mode with a worker project id, the list is restricted to that project.
        if (ContactApplicationLogic.currentMode() == LoginUserData.ModeType.PROJECT.value() // 项目模式时获取项目ID
                && StrUtil.notEmptyOrNull(ContactApplicationLogic.gWorkerPjId())) {
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        }
        if (StrUtil.notEmptyOrNull(this.memberId)) {
            params.put("memberId", this.memberId);
        }
        if (StrUtil.notEmptyOrNull(this.position)) {
            params.put("position", this.position);
        }
        // For sourceType 2, the worker project id is also sent as pjIds, unless
        // ConstructionConfig.isMMCompany is set.
        if (sourceType == 2 && !ConstructionConfig.isMMCompany) {
            params.put("pjIds", ContactApplicationLogic.gWorkerPjId());
        }

        // Record mode clears the status first. The filter block below runs afterwards, so a status
        // other than "0" from the filter tab is still applied.
        if (recodeSg == 1) {
            params.setInspectStatus(null);
        }

        params.setPage(pageIndex + "");
        // Shows the progress bar unless a pull-to-refresh or load-more cleared bTopProgress. The
        // flag is set back to true below, so the skip lasts for one request only.
        if (this.bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }

        if (this.isDetails) {
            params.setInspectId(this.inspectId);
        }

        // 查询他人的检查
        if (StrUtil.notEmptyOrNull(this.createId)) {
            params.put("createId", createId);
        }
        
        this.bTopProgress = true;

        // For type, status and danger, an empty value or "0" means "all" and nothing is sent.
        // Inspect types, project items and date order are sent whenever they are non-empty.
        if (saixuanParam != null) {
            if (StrUtil.notEmptyOrNull(saixuanParam.getType())
                    && !saixuanParam.getType().equals("0")) {
                params.put("type", saixuanParam.getType());
            }
            if (StrUtil.notEmptyOrNull(saixuanParam.getInspectStatus())
                    && !saixuanParam.getInspectStatus().equals("0")) {
                params.setInspectStatus(saixuanParam.getInspectStatus());
            }
            if (StrUtil.notEmptyOrNull(saixuanParam.getDangerClasses())
                    && !saixuanParam.getDangerClasses().equals("0")) {
                params.put("dangerClasses", saixuanParam.getDangerClasses());
            }
            if (StrUtil.notEmptyOrNull(saixuanParam.getInspectTypes())) {
                params.put("inspectTypes", saixuanParam.getInspectTypes());
            }
            if (StrUtil.notEmptyOrNull(saixuanParam.getProjectItems())) {
                params.put("projectItems", saixuanParam.getProjectItems());
            }
            if (StrUtil.notEmptyOrNull(saixuanParam.getOrderByDate())) {
                params.put("orderByDate", saixuanParam.getOrderByDate());
            }
        }
        //质量 安全
        if (sourceType == 1){
            params.put("itemType", sOrQType.intValue());
        }
        UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                // Only a successful response changes items. loadComplete runs in every case, so
                // the progress indicators always stop.
                if (result.isSuccess()) {
                    List<InspectData> ins = result.getDataArray(InspectData.class);

                    // Page 1 replaces items. Any other page keeps the existing rows and adds to
                    // them.
                    if (pageIndex == 1) {
                        items.clear();
                    }

                    if (ins != null) {
                        // In details mode the first record decides two things. If it reports
                        // source type 2, sourceType switches to 2. It is also marked read when one
                        // of two cases holds: totalCount is at most 0, the current user is its mid
                        // but not its creator, and readTime is null; or isCooperator is "1" and
                        // isCooperatorRead is "2".
                        if (isDetails && !ins.isEmpty() && ins.get(0) != null) {
                            InspectData d = ins.get(0);
                            if (d != null && d.getSourceType() == 2) {
                                sourceType = 2;
                            }

                            if (d.getTotalCount() != null && d.getTotalCount() <= 0) {
                                if (d != null && !d.getCreateId().equals(ctx.getMid())
                                        && d.getMid().equals(ctx.getMid())) {
                                    if (d.getReadTime() == null) {
                                        readInspect(inspectId);
                                    }
                                }
                            } else {
                                if (StrUtil.notEmptyOrNull(d.getIsCooperator()) && d.getIsCooperator().equals("1") && StrUtil.notEmptyOrNull(d.getIsCooperatorRead()) && d.getIsCooperatorRead().equals("2")) {
                                    readInspect(inspectId);
                                }
                            }

                        }
                        // Each result is inserted at index 0, which reverses the page at the top.
                        // For example, [A, B] followed by existing [X] gives [B, A, X]. hasMore is
                        // left unchanged on this path.
                        if (bUp) {
                            for (int i = 0; i < ins.size(); i++) {
                                items.add(0, ins.get(i));
                            }
                            bUp = false;
                        } else {
                            // A full page (params.getSize()) means more may follow. A shorter page
                            // turns load-more off.
                            if (ins.size() == params.getSize()) {
                                params.setHasMore(true);
                            } else {
                                params.setHasMore(false);
                                mPullToRefreshListView.setmListLoadMore(false);
                            }
                            items.addAll(ins);
                        }
                    }
                    refresh();
                    // Two rules follow. Fewer than 15 results turn load-more off, but page 1 turns
                    // it back on right after. So page 1 with 8 results leaves load-more enabled,
                    // and only a later short page turns it off.
                    if (ins == null || ins.size() < 15) {
                        mPullToRefreshListView.setmListLoadMore(false);
                    }

                    if (pageIndex == 1) {
                        mPullToRefreshListView.setmListLoadMore(true);
                    }
                }

                loadComplete();
            }
        });

    }
    
    /**
     * Pushes items into the adapter. When the list view is no taller than the screen, it then
     * walks every row and marks the qualifying ones read, using the same two cases as the details
     * check in getData. Each such row is also marked read in the message center through readDo,
     * and the message header is refreshed. For example, a 900 px list on a 1920 px screen is
     * scanned, and a 2400 px list is not.
     */
    private void refresh() {
        getAdapter().setItems(items);

        // getContext() is used here, so refresh needs the fragment to still be attached when a
        // response arrives.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        if (listView.getHeight() <= height) {
            if (items != null) {
                for (InspectData d : items) {
                    if (d.getTotalCount() != null && d.getTotalCount() <= 0) {
                        if (!d.getCreateId().equals(ctx.getMid())
                                && d.getMid().equals(ctx.getMid())) {
                            if (d.getReadTime() == null) {
                                readInspect(d.getInspectId());

                                readDo(d.getInspectId());
                                if (mcView != null) {
                                    mcView.initMc(new int[]{ConstructionMsgBusinessType.INSPECT_ADD.value()}, inspectId);
                                }
                            }
                        }
                    } else {
                        if (StrUtil.notEmptyOrNull(d.getIsCooperator()) && d.getIsCooperator().equals("1") && StrUtil.notEmptyOrNull(d.getIsCooperatorRead()) && d.getIsCooperatorRead().equals("2")) {
                            readInspect(d.getInspectId());

                            readDo(d.getInspectId());
                            if (mcView != null) {
                                mcView.initMc(new int[]{ConstructionMsgBusinessType.INSPECT_ADD.value()}, inspectId);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the title progress bar at once. The pull-to-refresh completion is posted to a Handler
     * on the calling thread's Looper, so it runs after the current pass, and this method must be
     * called from a Looper thread.
     */
    public void loadComplete() {
        ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);

        Handler mHandler = new Handler();
        mHandler.post(() -> {
            GlobalUtil.loadComplete(mPullToRefreshListView, ctx, false);

            mPullToRefreshListView.onRefreshComplete();
            mPullToRefreshListView.onLoadMoreComplete();
        });
    }

    /**
     * Pull-down reloads page 1 without the title progress bar, unless sold is set. Reaching the
     * last item asks for the next page. A fast scroll to the end only completes the indicators.
     */
    public void initListView() {
        if (mPullToRefreshListView == null)
            return;

        mPullToRefreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                        if (StrUtil.isEmptyOrNull(InspectListFt.this.sold)) {
                            bTopProgress = false;
                            pageIndex = 1;
                            getData();
                        } else {
                            ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                        }
                    }
                });

        mPullToRefreshListView
                .setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
                    @Override
                    public void onLastItemVisible() {
                        bTopProgress = false;
                        bUp = false;

                        // With no rows yet, the page number is not increased and no request is
                        // sent, so load-more cannot skip past an empty page 1.
                        if (StrUtil.listNotNull(items)) {
                            pageIndex++;
                            getData();
                        } else {
                            loadComplete();
                        }
                    }

                    @Override
                    public void onLastItemFast() {
                        loadComplete();
                    }

                });
    }
    
    /**
     * Asks for confirmation. The positive button runs doDel, and the dialog is dismissed whichever
     * button is pressed.
     */
    public void deleteConfirm(final InspectReply progress) {
        DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                doDel(progress);
            }
            dialog.dismiss();
        }, "确定要删除吗?").show();
    }

    /**
     * Returns on null because onClick passes showTaskProgress, which stays null until some reply
     * has been tapped.
     */
    private void doDel(InspectReply progress) {
        if (progress == null) {
            return;
        }

        deleteTaskProgress(progress);
    }

    /**
     * Binds one row and is called by the adapter every time a holder is reused. Each conditional
     * view is therefore shown or hidden explicitly in both branches, and listeners are reattached
     * to capture this row's data.
     */
    public void setCellData(InspectData data, int index, MsgListViewHolder holder) {
        if (data == null)
            return;

        setHeadView(data, holder);

        this.adapter.setMContentView(ctx, holder.tvContent, holder.tvMore, data.getComment(), data.getInspectId());

        setZanReplyLayout(holder, data.getReplyList(), data.getZan_list());
        MsgListViewUtils.setReplyUserView(ctx, holder, data.getCreateId(), "", SytevioApplication.getgMCoId());

        ViewUtils.showView(holder.llProContent);
        ViewUtils.hideView(holder.tvSystem);

        ViewUtils.showView(holder.llSendError);
        // The delete label is visible only when the current user created the record.
        if (StrUtil.notEmptyOrNull(data.getCreateId()) && data.getCreateId().equals(ctx.getMid())) {
            holder.tvSendRe.setVisibility(View.VISIBLE);
        } else {
            holder.tvSendRe.setVisibility(View.GONE);
        }

        holder.tvSendRe.setText("删除");
        // Deletion asks for confirmation, then calls deleteInspect, which reloads from page 1 on
        // success.
        holder.tvSendRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        deleteInspect(data);
                    }
                    dialog.dismiss();

                }, "你确定删除该检查?").show();
            }
        });

        holder.tvSendDel.setText("完成整改");

        // 已完成整改或不是自己创建的不显示
        if ((data.getStatus() != null && data.getStatus() == InspectData.inspectStatusInfo.FINISH.value())
                || (StrUtil.notEmptyOrNullOr0(data.getCreateId()) && !data.getCreateId().equals(ctx.getMid()))) {
            holder.tvSendDel.setVisibility(View.GONE);
        } else {
            holder.tvSendDel.setVisibility(View.VISIBLE);
        }

        // Finishing starts with the sign lookup, which decides between the sign dialog and a plain
        // confirmation.
        holder.tvSendDel.setOnClickListener(v -> findSign(data));

        holder.tvSendRe.setTextColor(getResources().getColor(R.color.delete_text));
        holder.tvSendDel.setTextColor(getResources().getColor(R.color.main_color));

        if (StrUtil.notEmptyOrNull(data.getCheckProject())) {
            holder.llPart.setVisibility(View.VISIBLE);
            holder.tvPart.setText(data.getCheckProject());
        } else {
            holder.llPart.setVisibility(View.GONE);
        }

        // 公开检查
        if (data.getCanSee() == null || data.getCanSee() == InspectData.enumSeeType.SEE_PUBLIC.value()
                || data.getCanSee() == InspectData.enumSeeType.SEE_HISTORY_DEFAULT.value()) {
            holder.tvRightTitle.setVisibility(View.GONE);
        } else {
            Drawable d = ctx.getResources().getDrawable(R.drawable.wb_open_no);
            d.setBounds(0, 0, ComponentInitUtil.dip2px(12), ComponentInitUtil.dip2px(15));
            holder.tvRightTitle.setCompoundDrawablePadding(ComponentInitUtil.dip2px(6));
            holder.tvRightTitle.setCompoundDrawables(d, null, null, null);

            if (data.getCanSee() == InspectData.enumSeeType.SEE_PRIVATE.value()) {
                holder.tvRightTitle.setText(InspectData.enumSeeType.SEE_PRIVATE.strName());
            } else if (data.getCanSee() == InspectData.enumSeeType.SEE_PROJECT.value()) {
                holder.tvRightTitle.setText(InspectData.enumSeeType.SEE_PROJECT.strName());
            }
            holder.tvRightTitle.setVisibility(View.VISIBLE);
        }

        // 整改人协改人
        View view = LayoutInflater.from(ctx).inflate(R.layout.inspect_newlayout, null);

        if (view != null) {
            TextView tvInspectTitle1 = (TextView) view.findViewById(R.id.tvInspectTitle);
            TextView tvInspectValue = (TextView) view.findViewById(R.id.tvInspectValue);
            TextView tvInspectTitle11 = (TextView) view.findViewById(R.id.tvInspectTitle1);
            TextView tvInspectValue1 = (TextView) view.findViewById(R.id.tvInspectValue1);
            TextView tvInspectTitle2 = (TextView) view.findViewById(R.id.tvInspectTitle2);
            TextView tvInspectValue2 = (TextView) view.findViewById(R.id.tvInspectValue2);
            LinearLayout llInspectTitle1 = (LinearLayout) view.findViewById(R.id.llInspectTitle1);
            LinearLayout llInspectTitle2 = (LinearLayout) view.findViewById(R.id.llInspectTitle2);

            tvInspectTitle1.setText("整改人：");

            // 整改人
            SelData selData = ContactUtil.getCMByMid(data.getMid(), SytevioApplication.getgMCoId());
            if (selData != null && StrUtil.notEmptyOrNull(selData.getmName())) {
                holder.llPart2.setVisibility(View.VISIBLE);
                holder.llPart2.removeAllViews();
                tvInspectValue.setText(selData.getmName());
            } else {
                holder.llPart2.setVisibility(View.GONE);
            }

            // The cooperator and unit lines hide themselves when their value is empty,
            // independently of the assignee line.
            tvInspectTitle11.setText("协改人：");

            // 协改人
            if (StrUtil.notEmptyOrNull(data.getCooperatorName())) {
                llInspectTitle1.setVisibility(View.VISIBLE);
                tvInspectValue1.setText(data.getCooperatorName());
            } else {
                llInspectTitle1.setVisibility(View.GONE);
            }

            tvInspectTitle2.setText("所属单位：");

            // 所属单位
            if (StrUtil.notEmptyOrNull(data.getUnitName())) {
                llInspectTitle2.setVisibility(View.VISIBLE);
                tvInspectValue2.setText(data.getUnitName());
            } else {
                llInspectTitle2.setVisibility(View.GONE);
            }

            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.llPart2.addView(view);
        }
        holder.tvMap.setTextColor(this.getResources().getColor(R.color.common_text_gray));
        Drawable drawable = ctx.getResources().getDrawable(R.drawable.icon_buwei);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.tvMap.setCompoundDrawablePadding(ComponentInitUtil.dip2px(6));
        holder.tvMap.setCompoundDrawables(drawable, null, null, null);

        // Builds "point/position" with one clickable span per part. For example, pTitle "A1" and
        // position "B2" give "A1/B2" with spans 0–2 and 3–5; the +1 skips the slash. Without a
        // pTitle the text is "/B2" and the position part gets no span.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (StrUtil.notEmptyOrNull(data.getpTitle())) {
            //巡检点
            ssb.append(data.getpTitle());

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    // Ignored in details mode. Otherwise it opens a list filtered by this record's
                    // pjId and titled with the point name.
                    if (isDetails) {
                        return;
                    }
                    String title = data.getpTitle();

                    Intent intent = new Intent(ctx, InspectListActivity.class);
                    intent.putExtra("pjId", data.getPjId());
                    intent.putExtra("title", title + "的检查");
                    intent.putExtra("sourceType", sourceType);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            // At this point ssb holds only pTitle, so the span covers exactly the point name.
            ssb.setSpan(clickableSpan2, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if(StrUtil.notEmptyOrNull(data.getPosition())) {
            //部位
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    // Ignored in details mode. Otherwise it opens a list filtered by this
                    // position.
                    if (isDetails) {
                        return;
                    }

                    String title = data.getPosition();
                    Intent intent = new Intent(ctx, InspectListActivity.class);
                    intent.putExtra("position", title);
                    intent.putExtra("title", title + "的检查");
                    intent.putExtra("sourceType", sourceType);
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            ssb.append("/").append(data.getPosition());
            if (StrUtil.notEmptyOrNull(data.getpTitle())) {
                ssb.setSpan(clickableSpan, data.getpTitle().length()+1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The map line is hidden when neither part produced text.
        if (StrUtil.notEmptyOrNull(ssb.toString())) {
            holder.tvMap.setVisibility(View.VISIBLE);
            holder.tvMap.setText(ssb);
        } else {
            holder.tvMap.setVisibility(View.GONE);
        }

        // A movement method is set so the clickable spans in tvMap react to taps.
        holder.tvMap.setMovementMethod(CustomLinkMovementMethod.getInstance());

        // Opens a list filtered by the assignee (memberId). If the contacts lookup finds no name,
        // the title is only the suffix.
        holder.llPart2.setOnClickListener(v -> {
            if (isDetails) {
                return;
            }

            String name = "";
            SelData selData2 = ContactUtil.getCMByMid(data.getMid(),
                    SytevioApplication.getgMCoId());
            if (selData2 != null && StrUtil.notEmptyOrNull(selData2.getmName())) {
                name = selData2.getmName();
            }

            Intent intent = new Intent(ctx, InspectListActivity.class);
            intent.putExtra("memberId", data.getMid());
            intent.putExtra("title", name + "的检查");
            intent.putExtra("sourceType", sourceType);
            startActivity(intent);

        });

        // Tags are rebuilt from scratch on each bind, in the order type, danger, day, and each
        // only when its value is non-null.
        LinearLayout llTag = holder.llTag;
        llTag.removeAllViews();

        if (data.getType() != null) {
            TextView tv = setTagView(ctx, tagTypeInfo.type, data, data.getType());
            llTag.addView(tv);
        }

        if (data.getDangerClasses() != null) {
            TextView tv = setTagView(ctx, tagTypeInfo.danger, data, data.getDangerClasses());
            llTag.addView(tv);
        }

        if (data.getDay() != null) {
            TextView tv = setTagView(ctx, tagTypeInfo.day, data, data.getDay());
            llTag.addView(tv);
        }

        // For a finished record the panel shows the finish view. Otherwise, a read record shows
        // the read cell, and any other record hides the panel.
        LinearLayout llRead = holder.llRead;
        if (data.getStatus() != null && data.getStatus() == InspectData.inspectStatusInfo.FINISH.value()) {
            llRead.setVisibility(View.VISIBLE);
            llRead.removeAllViews();
            View viewInspectFinish = LayoutInflater.from(ctx).inflate(
                    R.layout.inspect_finishview, null);

            llRead.addView(viewInspectFinish);
        } else if (data.getIsRead() != null && data.getIsRead() == InspectData.isReadInfo.READED.value()) {
            llRead.setVisibility(View.VISIBLE);
            llRead.removeAllViews();
            View viewInspectCell = LayoutInflater.from(ctx).inflate(
                    R.layout.inspect_view_reused_read_cell, null);
            TextView tvName = (TextView) viewInspectCell.findViewById(R.id.tvName);
            TextView tvDate = (TextView) viewInspectCell.findViewById(R.id.tvDate);
            TextView tvTime = (TextView) viewInspectCell.findViewById(R.id.tvTime);
            llRead.addView(viewInspectCell);
            // The read-state screen opens only when totalCount is null or positive. A
            // single-recipient record (totalCount at most 0) ignores the tap.
            llRead.setOnClickListener(v -> {
                if (data.getTotalCount() != null && data.getTotalCount() <= 0) {
                    return;
                }

                if (StrUtil.notEmptyOrNull(data.getInspectId())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("inspectId", data.getInspectId());
                    ctx.startToActivity(InspectReadStateActivity.class, bundle);
                }
            });

            // Single recipient: shows that reader's name and, when readTime is set, its date and
            // time. Several recipients: shows how many have read, for example 3 of 5 as "3人" and 5
            // of 5 as "全部". A read count of 0 hides the whole panel.
            if (data.getTotalCount() != null && data.getTotalCount() <= 0) {
                // 已读
                if (StrUtil.notEmptyOrNull(data.getmName())) {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(data.getmName());
                } else {
                    tvName.setVisibility(View.GONE);
                }

                if (data.getReadTime() != null) {
                    String date = TimeUtils.getDateYMDFromLong(data.getReadTime());
                    String time = TimeUtils.getTimeHM(data.getReadTime());
                    if (StrUtil.notEmptyOrNull(date)) {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(date);
                    } else {
                        tvDate.setVisibility(View.GONE);
                    }

                    if (StrUtil.notEmptyOrNull(time)) {
                        tvTime.setVisibility(View.VISIBLE);
                        tvTime.setText(time);
                    } else {
                        tvTime.setVisibility(View.GONE);
                    }
                }
            } else {
                if (data.getTotalCount() != null && data.getIsReadCount() != null
                        && data.getIsReadCount() > 0) {
                    // 已读人数
                    tvName.setVisibility(View.VISIBLE);
                    // equals compares the two Integer values, not their references.
                    if (data.getIsReadCount().equals(data.getTotalCount())) {
                        tvName.setText("全部");
                    } else {
                        tvName.setText(data.getIsReadCount() + "人");
                    }
                } else {
                    tvName.setVisibility(View.GONE);
                    llRead.setVisibility(View.GONE);
                }

                tvTime.setVisibility(View.GONE);
            }
        } else {
            llRead.setVisibility(View.GONE);
        }

        // Sets the creator header, the timestamp from gmtCreate, the media and the voice clips for
        // this row.
        MsgListViewUtils.setUserView(ctx, holder, data.getCreateId(), data.getgCoId(), false);

        MsgListViewUtils.setSmallView(data.getGmtCreate() + "", null,
                holder);
        // 设置照片
        MsgListViewUtils.setCellMedia(ctx, holder, data.getAttach(), data.getPics());
        // 设置语音
        MsgListViewUtils.setCellVoice(ctx, holder, data.getVoices());

        // A tap on the reply count opens or closes this row's like/comment popup, located through
        // the adapter index.
        ViewUtils.bindClickListenerOnViews(v -> {
            if (v == holder.tvReplyCount) {
                zanClickDo(holder, index);
            }
        }, holder.tvReplyCount);

        // Tapping a liker's name opens that contact, except in details mode.
        setZanView(ctx, holder, data.getZan_list(), SytevioApplication.getgMCoId(),
                (mid, coId, baseData, tag) -> {
            if (isDetails) {
                return;
            }
            ContactViewUtil.viewClickDo(ctx, mid, coId);
        });
        setReplyView(ctx, holder, data);

    }

    /**
     * Builds the sign dialog and stores its checkbox in cbSign, so finishInspect can read it when
     * the positive button is pressed. The link to view the signature is hidden for sourceType 2.
     */
    private void showFinishDialog(InspectData data, InspectSignData ds) {
        final SharedCommonDialog.Builder customBuilder = new SharedCommonDialog.Builder(ctx);
        View signView = LayoutInflater.from(ctx).inflate(R.layout.inspect_sign_pop, null);
        cbSign = (CheckBox) signView.findViewById(R.id.cbSign);
        LinearLayout llInspectSign = (LinearLayout) signView.findViewById(R.id.llInspectSign);
        if(sourceType == 2){
            llInspectSign.setVisibility(View.GONE);
        }else {
            llInspectSign.setVisibility(View.VISIBLE);
        }
        llInspectSign.setOnClickListener(v -> {
            showImageDialog(ds);
        });
        customBuilder.setTitle("提示");
        customBuilder.showBar(false);
        customBuilder.setTitleAttr(true, null);
        customBuilder.setPositiveButton("确定", (dialog, which) -> {
            finishInspect(data);
            dialog.dismiss();
        });

        customBuilder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        // create and show the alert dialog
        customBuilder.setContentView(signView);
        SharedCommonDialog dialog = customBuilder.create();
        dialog.show();
    }

    /**
     * Assigned only by showFinishDialog. finishInspect reads it only when the sign lookup says
     * signing is required, which is the path that created it.
     */
    CheckBox cbSign;//签名复选框
    /**
     * 完成整改时先查询是否需要签名
     */
    private void findSign(InspectData data) {
        // The lookup result is kept in inspectSignData for finishInspect. If the flag is set, the
        // sign dialog opens; otherwise a plain confirmation is shown. On failure or a null result
        // nothing is shown.
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_FIND_SIGN.order());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    inspectSignData = result.getDataObject(InspectSignData.class);
                    if (inspectSignData != null) {
                        //需要签名
                        if (inspectSignData.isFlag()) {
                            showFinishDialog(data, inspectSignData);
                            return;
                        } else {
                            DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    finishInspect(data);
                                }
                                dialog.dismiss();
                            }, "你将确定此项检查整改“完成”?").show();
                        }
                    }
                }
            }
        });
    }

    /**
     * 点击查看签名按钮后，显示签名照片，以及签名图片
     *
     * @param ds
     */
    private void showImageDialog(InspectSignData ds) {
        // Loads the signature image as a very small thumbnail, only when a URL is present. The
        // dialog still opens, with an empty image, when there is no URL.
        final SharedCommonDialog.Builder customBuilder = new SharedCommonDialog.Builder(ctx);
        View signView = LayoutInflater.from(ctx).inflate(R.layout.inspect_sign, null);
        ImageView ivSign = (ImageView) signView.findViewById(R.id.ivSign);
        if (StrUtil.notEmptyOrNull(ds.getSignUrl())) {
            ctx.getBitmapUtil().load(ivSign, ds.getSignUrl(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
        }
        signView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        customBuilder.setContentView(signView);
        SharedCommonDialog dialog = customBuilder.create();
        dialog.show();
    }

    /**
     * 完成整改
     */
    private void finishInspect(InspectData data) {
        // isSign is recomputed from the checkbox only when signing is required, as 1 for checked
        // and 2 for unchecked. On success the list reloads from page 1.
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_FINISH.order());
        params.put("inspectId", data.getInspectId());
        if (inspectSignData.isFlag()) {
            if (cbSign.isChecked()) {
                isSign = 1;
            } else {
                isSign = 2;
            }
        }
        params.put("isSign", isSign.intValue());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    MsgListViewUtils.stopAll();
                    pageIndex = 1;
                    getData();
                    L.toastShort("完成整改~");
                }
            }
        });

    }

    /**
     * A tap on the creator's name opens a list filtered by createId, passing on sourceType and
     * sOrQType. Ignored in details mode. The title is added only when the contacts lookup finds a
     * name.
     */
    public void setHeadView(InspectData data, MsgListViewHolder holder) {
        holder.tvPerson.setOnClickListener(v -> {
            if (isDetails) {
                return;
            }
            Intent intent = new Intent(ctx, InspectListActivity.class);
            intent.putExtra("createId", data.getCreateId());
            SelData selData = ContactUtil.getCMByMid(data.getCreateId(), SytevioApplication.getgMCoId());
            if (selData != null
                    && StrUtil.notEmptyOrNull(selData.getmName())) {
                intent.putExtra("title", selData.getmName() + "的检查");
            }

            intent.putExtra("sourceType", sourceType);
            intent.putExtra("sOrQType", sOrQType);
            startActivity(intent);
        });
    }

    /**
     * Static and based only on the two strings. With both likes and replies present, the divider
     * is shown and the reply list gets a 7 dp top margin; otherwise it gets 15 dp. The section is
     * visible when either string is present, and each part shows only when it has its own content.
     */
    public static void setZanReplyLayout(MsgListViewHolder holder, String replyList,
            String zanList) {
        LinearLayout.LayoutParams replyParams = (LinearLayout.LayoutParams) holder.lvlvReply
                .getLayoutParams();

        if (StrUtil.notEmptyOrNull(replyList) && StrUtil.notEmptyOrNull(zanList)) {
            holder.zanDiv.setVisibility(View.VISIBLE);
            replyParams.setMargins(ComponentInitUtil.dip2px(10), ComponentInitUtil.dip2px(7),
                    ComponentInitUtil.dip2px(10), 0);
            holder.lvlvReply.setLayoutParams(replyParams);
        } else {
            holder.zanDiv.setVisibility(View.GONE);
            replyParams.setMargins(ComponentInitUtil.dip2px(10), ComponentInitUtil.dip2px(15),
                    ComponentInitUtil.dip2px(10), 0);
            holder.lvlvReply.setLayoutParams(replyParams);
        }

        if (StrUtil.notEmptyOrNull(replyList) || StrUtil.notEmptyOrNull(zanList)) {
            ViewUtils.showView(holder.llReply);
            if (StrUtil.notEmptyOrNull(zanList)) {
                ViewUtils.showView(holder.llZanCell);
            } else {
                ViewUtils.hideView(holder.llZanCell);
            }
            if (StrUtil.notEmptyOrNull(replyList)) {
                ViewUtils.showView(holder.lvlvReply);
            } else {
                ViewUtils.hideView(holder.lvlvReply);
            }
        } else {
            ViewUtils.hideViews(holder.llReply, holder.llZanCell, holder.lvlvReply);
        }
    }

    /**
     * Parses the like list as JSON and joins the names with full-width commas, wrapping each name
     * in a ZanSpan for its mid. Null entries and names that cannot be resolved from the entry or
     * the contacts are skipped. An empty or unparseable-to-empty list hides the cell.
     */
    private static void setZanView(SharedTitleActivity ctx, MsgListViewHolder holder,
            String zanString, String pCoId, ZanCommonClickListen watchClickDo) {
        if (StrUtil.isEmptyOrNull(zanString)) {
            ViewUtils.hideView(holder.llZanCell);
            return;
        }

        List<ZanData> zanList = JSON.parseArray(zanString, ZanData.class);
        if (StrUtil.listIsNull(zanList)) {
            ViewUtils.hideView(holder.llZanCell);
            return;
        }

        ViewUtils.showView(holder.llZanCell);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (int i = 0; i < zanList.size(); i++) {
            ZanData z = zanList.get(i);
            if (z == null)
                continue;
            int length = ssb.length();

            String nameStr = z.getmName();
            if (StrUtil.isEmptyOrNull(nameStr)) {
                SelData selData = ContactUtil.getCMByMid(z.getMid(),
                        SytevioApplication.getgMCoId());
                if (selData != null && StrUtil.notEmptyOrNull(selData.getmName())) {
                    nameStr = selData.getmName();
                }
            }

            if (!StrUtil.notEmptyOrNull(nameStr))
                continue;

            if (ssb.length() == 0) {
                ssb.append(nameStr);
            } else {
                // The offset is moved past the comma. For example, "AB" then "CD" gives spans 0–2
                // and 3–5 over "AB，CD".
                length++;
                ssb.append("，" + nameStr);
            }

            ssb.setSpan(new ZanSpan(z.getMid(), pCoId, 1, watchClickDo), length,
                    length + nameStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.tvZanContent.setText(ssb);
        holder.tvZanContent.setMovementMethod(CustomLinkMovementMethod.getInstance());

        holder.tvZanContent.setVisibility(View.VISIBLE);
    }

    /**
     * Decides "already liked" by parsing the like list as MemberData and comparing
     * friend_member_id with the current user. It then toggles the popup. Example: tapping row 1
     * shows it; tapping row 2 hides row 1, flips bZan back to true and shows row 2; tapping row 2
     * again hides it.
     */
    private void zanClickDo(MsgListViewHolder holder, final int position) {
        boolean alreadyZan = false;
        InspectData data = items.get(position);
        String zanList = data.getZan_list();
        if (StrUtil.notEmptyOrNull(zanList)) {
            List<MemberData> zans = JSON.parseArray(zanList, MemberData.class);
            if (StrUtil.listNotNull(zans)) {
                for (MemberData zan : zans) {
                    if (zan.getFriend_member_id().equals(ctx.getMid())) {
                        alreadyZan = true;
                        break;
                    }
                }
            }
        }

        // Switching rows flips bZan, so the new row's popup opens on the first tap instead of
        // following the old row's state.
        if (llZan != null && llZan != holder.llZan) {
            bZan = !bZan;
            llZan.setVisibility(View.INVISIBLE);
        }
        llZan = holder.llZan;

        if (alreadyZan) {
            holder.btnZan.setText(" 取消");
        } else {
            holder.btnZan.setText("  赞");
        }

        if (bZan) {
            llZan.setVisibility(View.VISIBLE);
            bZan = false;
        } else {
            llZan.setVisibility(View.INVISIBLE);
            bZan = true;
        }
        final boolean finalAlreadyZan = alreadyZan;
        // Listeners are reattached on each opening so they use this row's position and like state.
        // Both close the popup after acting.
        holder.btnZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zan(!finalAlreadyZan, position);
                llZan.setVisibility(View.INVISIBLE);
            }
        });
        holder.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replyTaskProgress(position);
                llZan.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * A true operate sends a like and a false one an unlike. On success the row's like list is
     * patched locally instead of reloaded. An unlike removes the first entry with the current
     * user's mid. A like appends the current user, taken from the contacts or, failing that, from
     * the login user.
     */
    private void zan(boolean operate, int position) {
        InspectData data = items.get(position);
        String inspectId = data.getInspectId();
        int requestId = operate ? ConstructionRequestType.INSPECT_ZAN.order()
                : ConstructionRequestType.INSPECT_ZAN_DELETE.order();
        ServiceParams sParams = new ServiceParams(requestId);
        if (StrUtil.notEmptyOrNull(inspectId)) {
            sParams.put("inspectId", inspectId);
        }

        UserService.getDataFromServer(sParams, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    InspectData data = items.get(position);

                    List<ZanData> zuz = new ArrayList<ZanData>();
                    if (StrUtil.notEmptyOrNull(data.getZan_list())) {
                        zuz = JSON.parseArray(data.getZan_list(), ZanData.class);
                    }

                    if (!operate) {
                        // 点赞取消
                        int removeIndex = -1;
                        for (int i = 0; i < zuz.size(); i++) {
                            if (zuz.get(i).getMid().equals(ctx.getMid())) {
                                removeIndex = i;
                                break;
                            }
                        }

                        if (removeIndex != -1) {
                            zuz.remove(removeIndex);
                        }
                    } else {
                        SelData selData = ContactUtil.getCMByMid(ctx.getMid(), SytevioApplication.getgMCoId());
                        if (selData != null) {
                            zuz.add(new ZanData(selData.getsId(), selData.getmName()));
                        } else {
                            zuz.add(new ZanData(ctx.getMid(), ctx.getLoginUser().getmName()));
                        }
                    }
                    // Stored as the list's toString() result, which setZanView later parses again
                    // with JSON.parseArray.
                    data.setZan_list(zuz.toString());
                    items.set(position, data);
                    adapter.setItems(items);
                }
            }
        });
    }

    /**
     * 回复之后自动刷新列表中的评论
     */
    public void replySuccess(InspectReply progress) {
        replySuccess(progress, false);
    }

    /**
     * Finds the row by inspectId and parses its reply list, treating null as empty. It then
     * removes the reply with the matching replyId or appends the new one, writes the list back and
     * pushes items to the adapter without a reload.
     */
    public void replySuccess(InspectReply progress, boolean isDelete) {
        if (progress == null) {
            return;
        }

        // findPositionById returns 0 when nothing matches, so an unmatched id updates the first
        // row.
        int position = findPositionById(progress.getInspectId());
        InspectData data = items.get(position);
        List<InspectReply> list = new ArrayList<InspectReply>();
        list = JSON.parseArray(data.getReplyList(), InspectReply.class);
        if (list == null) {
            list = new ArrayList<InspectReply>();
        }

        if (isDelete) {
            int replyPosition = findReplyPositionById(list, progress.getReplyId());
            if (replyPosition != -1) {
                list.remove(replyPosition);
            }
        } else {
            list.add(progress);
        }

        data.setReplyList(list.toString());
        items.set(position, data);
        adapter.setItems(items);
    }

    /**
     * Linear scan over items, skipping null rows and rows without an id. An empty id or no match
     * returns 0.
     */
    protected int findPositionById(String id) {
        if (StrUtil.isEmptyOrNull(id)) {
            return 0; // 没有id就刷新首条
        }

        try {
            if (StrUtil.listNotNull(items)) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) != null) {
                        if (StrUtil.notEmptyOrNull(items.get(i).getInspectId()) &&
                                items.get(i).getInspectId().equals(id)) {
                            return i;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Same scan over a reply list by replyId. An empty id or no match returns -1, which
     * replySuccess treats as "nothing to remove".
     */
    protected int findReplyPositionById(List<InspectReply> list, String id) {
        if (StrUtil.isEmptyOrNull(id)) {
            return -1;
        }

        try {
            if (StrUtil.listNotNull(list)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) != null) {
                        if (StrUtil.notEmptyOrNull(list.get(i).getReplyId()) &&
                                list.get(i).getReplyId().equals(id)) {
                            return i;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 未找到
        return -1;
    }

    /**
     * 删除检查
     */
    private void deleteInspect(InspectData data) {
        // On success this stops current media, reloads from page 1 and shows a short notice.
        // Failure leaves the list unchanged.
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_DELETE.order());
        params.put("inspectId", data.getInspectId());

        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    MsgListViewUtils.stopAll();
                    pageIndex = 1;
                    getData();
                    L.toastShort("检查删除成功~");
                }

            }
        });
    }

    /**
     * Sends a read mark without waiting on its result; the callback only calls isSuccess(). An
     * empty id sends the request without inspectId.
     */
    private void readInspect(String inspectId) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_READ.order());
        if (StrUtil.notEmptyOrNull(inspectId)) {
            params.put("inspectId", inspectId);
        }

        UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                result.isSuccess();
            }
        });
    }

    /**
     * Creates a 12 sp white tag with 4/6/4 dp margins. The text is the type name, the danger name
     * or "限期N天", depending on tapType. Danger ONE, TWO and THREE get red, orange and yellow
     * backgrounds.
     */
    public TextView setTagView(SharedTitleActivity ctx, tagTypeInfo tapType, InspectData data,
            int type) {
        TextView t = new TextView(ctx);
        if (tagTypeInfo.type == tapType) {
            t.setText(InspectType.typeInfo.valueOf(type).strName());
        } else if (tagTypeInfo.danger == tapType) {
            t.setText(InspectData.enumDangerType.valueOf(type).strName());
        } else if (tagTypeInfo.day == tapType) {
            t.setText("限期" + type + "天");
        }
        t.setTextColor(ctx.getResources().getColor(R.color.white));

        t.setTextSize(12);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, ComponentInitUtil.dip2px(4), ComponentInitUtil.dip2px(6), ComponentInitUtil.dip2px(4));
        t.setLayoutParams(params);
        if (tagTypeInfo.type == tapType) {
            t.setBackgroundResource(R.drawable.stoke_punch_small_blue);
        } else if (tagTypeInfo.danger == tapType) {
            if (data.getDangerClasses() == InspectData.enumDangerType.ONE.value()) {
                t.setBackgroundResource(R.drawable.stoke_punch_small_light_red);
            } else if (data.getDangerClasses() == InspectData.enumDangerType.TWO.value()) {
                t.setBackgroundResource(R.drawable.stoke_punch_small_light_orange);
            } else if (data.getDangerClasses() == InspectData.enumDangerType.THREE.value()) {
                t.setBackgroundResource(R.drawable.stoke_punch_small_light_yellow);
            }
        } else if (tagTypeInfo.day == tapType) {
            // The day tag is gray unless the record is finished. A finished record is colored by
            // delayTime: at most 0 uses the main color, 1–2 yellow, 3–6 orange and 7 or more red.
            // For example, 4 gives orange. A null delayTime sets no background.
            if (data.getStatus() != null && data.getStatus() == InspectData.inspectStatusInfo.FINISH.value()) {
                if (data.getDelayTime() != null) {
                    // 红 橙 黄 主色 灰
                    if (data.getDelayTime() <= 0) {
                        t.setBackgroundResource(R.drawable.stoke_punch_small_light_maincolor);
                    } else if (data.getDelayTime() > 0 && data.getDelayTime() < 3) {
                        t.setBackgroundResource(R.drawable.stoke_punch_small_light_yellow);
                    } else if (data.getDelayTime() >= 3 && data.getDelayTime() < 7) {
                        t.setBackgroundResource(R.drawable.stoke_punch_small_light_orange);
                    } else if (data.getDelayTime() >= 7) {
                        t.setBackgroundResource(R.drawable.stoke_punch_small_light_red);
                    }
                }
            } else {
                t.setBackgroundResource(R.drawable.stoke_punch_small_light_gray);
            }
        }

        return t;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Registered on each reply list by setReplyView, so a tap on a reply row itself does nothing.
     * Replies react through their touch listeners instead.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Returning true consumes the long press on main list rows, so it goes no further.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return true;
    }

    /**
     * A new reply adapter is built for each bind when replies exist. When there are none, the old
     * adapter stays in place but setZanReplyLayout has already hidden the list. Name-tap tag 1
     * opens the contact. Tag 2 records the reply with the row's pjId, sets isMyself and rebuilds
     * and shows the action dialog.
     */
    public void setReplyView(SharedTitleActivity ctx, final MsgListViewHolder holder, final InspectData item) {
        if (StrUtil.notEmptyOrNull(item.getReplyList())) {
            List<InspectReply> replyList = JSON.parseArray(item.getReplyList(), InspectReply.class);
            MsgListViewAdapter adapter = new MsgListViewAdapter<InspectReply>(ctx, replyList,
                    R.layout.cell_lv_project_progress_reply) {
                @Override
                public void setDatas(final InspectReply reply, MsgListViewHolder holder) {
                    if (reply == null)
                        return;

                    MsgListViewUtils.setReplyClickUserView(ctx, holder.tvPerson, reply,
                            SytevioApplication.getgMCoId(), new ZanCommonClickListen() {

                                @Override
                                public void onZanTextClick(String id, String coId, BaseData baseData,
                                        int tag) {
                                    if (tag == 1) {
                                        ContactViewUtil.viewClickDo(ctx, id, coId);
                                    } else if (tag == 2) {
                                        if (baseData != null
                                                && baseData instanceof InspectReply) {
                                            showTaskProgress = (InspectReply) baseData;
                                            showTaskProgress.setPjId(item.getPjId());
                                        }

                                        if (showTaskProgress != null) {
                                            inspectProjectHandle.isMyself = StrUtil.notEmptyOrNull(showTaskProgress.getMid())
                                                    && showTaskProgress.getMid().equals(InspectListFt.this.ctx.getMid());
                                        }
                                        dynamicDialog = inspectProjectHandle.initInspectReplyDialog(InspectListFt.this.ctx, InspectListFt.this);
                                        dynamicDialog.show();
                                    }
                                }
                            });

                    longClickDelProgressReply(holder.tvPerson, reply);
                    longClickDelProgressReply(holder.llVoiceView, reply);
                    longClickDelProgressReply(holder.llAttachAll, reply);
                    MsgListViewUtils.setCellMedia(ctx, holder, reply.getAttach(), reply.getPics());
                    MsgListViewUtils.setCellVoice(ctx, holder, reply.getVoices());
                }
            };

            holder.lvlvReply.setAdapter(adapter);
            holder.lvlvReply.setOnItemClickListener(this);
        }
    }

    /**
     * A long press only records the reply. A tap records it, sets isMyself from whether its mid is
     * the current user, and rebuilds and shows the action dialog. For a null reply the dialog
     * still opens with the previous showTaskProgress.
     */
    private void longClickDelProgressReply(View v, final InspectReply data) {
        v.setOnTouchListener(new EasyTouchListener() {
            @Override
            public void longPress() {
                showTaskProgress = data;
            }

            @Override
            public void clickPress() {
                if (data != null) {
                    showTaskProgress = data;
                    if (StrUtil.notEmptyOrNull(data.getMid())
                            && data.getMid().equals(ctx.getMid())) {
                        inspectProjectHandle.isMyself = true;
                    } else {
                        inspectProjectHandle.isMyself = false;
                    }
                }
                dynamicDialog = inspectProjectHandle.initInspectReplyDialog(ctx, InspectListFt.this);

                dynamicDialog.show();
            }
        });
    }

    /**
     * Tags the reply with the current sourceType before opening the reply editor with request code
     * 111.
     */
    public void addProgress(InspectReply progress) {
        Intent intent = new Intent(ctx, InspectReplyActivity.class);
        progress.setSourceType(sourceType);
        intent.putExtra("InspectReply", progress);
        startActivityForResult(intent, 111);// 检查回复
    }

    /**
     * Builds a new comment on the row at this position in items, carrying its inspectId and pjId.
     */
    public void replyTaskProgress(final int position) {
        InspectData inspect = items.get(position);
        if (inspect != null) {
            addProgress(new InspectReply(inspect.getInspectId(), inspect.getPjId(), false));// 评论
        }
    }

    /**
     * The title and basedata extras are added only when present, so the target screen must
     * tolerate their absence.
     */
    public void startToActivityForResult(Context ctx, Class<?> cls, String title, BaseData data,
            int requestCode) {
        Intent intent = new Intent(ctx, cls);
        if (StrUtil.notEmptyOrNull(title)) {
            intent.putExtra("title", title);
        }

        if (data != null) {
            intent.putExtra("basedata", data);
        }

        startActivityForResult(intent, requestCode);
    }

    /**
     * Sends the request only when the reply carries an inspectId. On success the reply is removed
     * locally through replySuccess with isDelete true, without a reload.
     */
    private void deleteTaskProgress(final InspectReply progress) {
        if (progress != null && progress.getInspectId() != null) {
            ServiceParams sParams = new ServiceParams(
                    ConstructionRequestType.INSPECT_REPLY_DELETE.order());
            sParams.put("inspectReplyId", progress.getReplyId());
            UserService.getDataFromServer(true, sParams, new ServiceRequester(ctx) {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        replySuccess(progress, true);
                        L.toastShort("删除成功");
                    }
                }
            });
        }
    }

    /**
     * Handles the reply action dialog's buttons. Both cases first dismiss the current dialog. The
     * first then opens the reply editor for showTaskProgress, and the second asks to confirm
     * deleting it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 100892:
                dynamicDialog.dismiss();
                addProgress(this.showTaskProgress);
                break;
            case 100893:
                dynamicDialog.dismiss();
                deleteConfirm(this.showTaskProgress);

                break;
        }
    }

    /**
     * Refreshes the message header each time the fragment becomes visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mcView != null) {
            mcView.initMc(new int[]{ConstructionMsgBusinessType.INSPECT_ADD.value()}, inspectId);
        }
    }

    /**
     * Returns null before initView, or when the layout has no list.
     */
    @Override
    public View getScrollableView() {
        return listView;
    }

    /**
     * Only the draft screen's request code, 200, is handled: the draft banner is recounted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            initDraftCount();
        }

    }
}
