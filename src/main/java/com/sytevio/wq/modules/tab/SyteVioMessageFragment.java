/*
 * Shows the message tab: a conversation list read from the local database and, outside project
 * mode, a horizontal row of company plug shortcuts fetched from the server. getRemoteData starts
 * both loads. loadTalkList queries and reshapes rows on an io thread and hands the sorted list to
 * setData on the main thread. Taps route by message type. Long presses first fill the shared label
 * arrays and the noDel and isReaded flags, then open a dialog whose choices mark rows read, pin,
 * unpin or delete them. Changes end in onRefresh or a RefreshEvent of type 66, which reloads the
 * list now or, while the tab is hidden, once it shows.
 */
package com.sytevio.wq.modules.tab;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.SyteVioMenuAdapter;
import cn.dorbetec.commonmodule.enums.MessageTypeEnum;
import cn.dorbetec.commonmodule.msgcenter.MsgListHandler;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.commonmodule.msgcenter.data.MsgBusinessType;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.utils.MsgUtils;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.work.WorkData;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.R2;
import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.contact.data.UserInfoData;
import cn.dorbetec.contactmodule.data.ContactRequestType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.AesUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.enums.CompanyPlugEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.adapter.SyteVioMessageAdapter;
import com.sytevio.wq.modules.html.WebViewActivity;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SyteVioMessageFragment extends BaseListFragment {

    /**
     * Dialog for pinned rows; kept as a field so its own click listener can dismiss it.
     */
    private Dialog longDialog;
    /**
     * Dialog for unpinned rows, dismissed by its own click listener in the same way.
     */
    private Dialog othDialog;
    // 置顶聊天
    private String[] choose_up_items = {"聊天置顶", "删除该聊天"};
    // 取消置顶
    private String[] choose_cancel_up_items = {"取消置顶", "删除该聊天"};
    /**
     * True for message-center and monitor rows, whose menus offer no delete choice; set on each
     * long press before a dialog opens.
     */
    private boolean noDel = false;
    /**
     * Passed to readAllList. It is set only when a long-pressed row is a talk business, and is
     * true when that row's count is 0, so other rows pass whatever value it last held.
     */
    private boolean isReaded = false;
    /**
     * Adapter of the quick menu; setQuickMenu fills it and onItemClickListener handles its taps.
     */
    private SyteVioMenuAdapter menuAdapter;
    @BindView(R2.id.menu_recyclerview)
    XRecyclerView menuRecyclerview;
    @BindView(R2.id.headLine)
    View headLine;
    /**
     * Set after the first successful list load; onSupportVisible re-fetches only once it is true.
     */
    private boolean load;

    public static SyteVioMessageFragment newInstance() {
        return new SyteVioMessageFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_weqiamessage_list;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SyteVioMessageAdapter(R.layout.cell_sytevio);
    }

    @Override
    public void initData() {
        super.initData();

        // The adapter gets a quarter of the screen width, e.g. 1080 px gives 270.
        int screenWidth = CommonXUtil.getScreenPixels(_mActivity).widthPixels / 4;
        menuAdapter = new SyteVioMenuAdapter(R.layout.sytevio_quick_menu_item, screenWidth);

        menuAdapter.setOnItemClickListener(onItemClickListener);

        // Horizontal layout, so the plug shortcuts form one scrolling row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        menuRecyclerview.setLayoutManager(layoutManager);
        menuRecyclerview.setAdapter(menuAdapter);
    }

    @Override
    protected View getLoadView() {
        return null;
    }


    @Override
    protected void getRemoteData() {
        // The two loads are independent: the list comes from the local database and the menu from
        // the server.
        loadTalkList();
        setQuickMenu();
    }

    private void loadTalkList() {
        // Flowable.just(1) only starts the chain; the map does the database work on the io
        // scheduler set by io_main, and the result arrives on the main thread.
        Flowable.just(1).map(integer -> {
            StringBuffer sb = MsgUtils.getSyteVioMessageList(7,
                    ContactApplicationLogic.getgMCoId(), ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : "");
            List<TalkListData> talkList = SytevioApplication.getInstance().getDbUtil().findAllBySql(TalkListData.class, sb.toString());
            // A null result becomes an empty list, so the counting and sorting still run and the
            // monitor placeholder is still added.
            if (talkList == null) {
                talkList = new ArrayList<>();
            }

            Stream.of(talkList).forEach(talkListData -> {
                // Message-center row: its content and time come from the newest MsgCenterData, and
                // its badge is the sum of two total queries.
                if (talkListData.getBusiness_type() == MsgBusinessType.MSG_CENTER.value()) {
                    //消息助手特殊处理
                    MsgCenterData recentMsgCenter = SytevioApplication.getInstance().getDbUtil().findBySql(MsgCenterData.class,
                            MsgUtils.getRecentMsgCenter().toString());
                    if (recentMsgCenter != null) {
                        talkListData.setContent(recentMsgCenter.getContent());
                        talkListData.setTime(recentMsgCenter.getGmtCreate());
                    } else {
                        // With no message-center record yet, a fixed hint is shown and time is set
                        // to an empty string, so this row's time is not null for the compareTo in
                        // the sort below.
                        talkListData.setContent("你的消息助手，重要信息不漏看");
                        talkListData.setTime("");
                    }

                    // Each total query returns its number in the gCoId field, which is parsed to
                    // an int; e.g. totals of 3 and 2 give a badge of 5, and a missing row adds 0.
                    int count = 0;
                    TalkListData mcTotal = SytevioApplication.getInstance().getDbUtil().findBySql(TalkListData.class,
                            MsgUtils.getMsgCenterTotal().toString());
                    if (mcTotal != null) {
                        count += ConvertUtil.toInt(mcTotal.getgCoId());
                    }

                    TalkListData mcOtherTotal = SytevioApplication.getInstance().getDbUtil().findBySql(TalkListData.class,
                            MsgUtils.getOtherMsgCenterTotal().toString());
                    if (mcOtherTotal != null) {
                        count += ConvertUtil.toInt(mcOtherTotal.getgCoId());
                    }
                    talkListData.setCount(count);
                } else if (talkListData.getBusiness_type() == MessageTypeEnum.MEMBER_APPLY.getMsgItype()) {
                    // Member-apply row: the badge is the count in gCoId from the apply query for
                    // the current company and, in project mode, its project; the count stays
                    // unchanged when the query finds nothing.
                    MsgCenterData recentApply = SytevioApplication.getInstance().getDbUtil().findBySql(MsgCenterData.class,
                            MsgUtils.getMemberApplySql(ContactApplicationLogic.getgMCoId(), ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : "").toString());
                    if (recentApply != null) {
                        talkListData.setCount(ConvertUtil.toInt(recentApply.getgCoId()));
                    }
                } else if (talkListData.getBusiness_type() == MsgBusinessType.CS_NEEDTODO.value()) {
                    // Pending-task rows get a badge of 1 unless their content equals
                    // Constant.EMPTY_APPLY_BUSINESS, which gives 0.
                    talkListData.setCount(StrUtil.equals(talkListData.getContent(), Constant.EMPTY_APPLY_BUSINESS) ? 0 : 1);
                } else {
                    // Type 23 gets a fixed title meaning business updates; like every other type
                    // in this branch, its badge is read from gCoId.
                    if (talkListData.getBusiness_type() == 23) {
                        talkListData.setTitle("业务动态");
                    }
                    talkListData.setCount(ConvertUtil.toInt(talkListData.getgCoId()));
                }

            });

            //talk list 按时间排序
            List<TalkListData> talks = Stream.of(talkList).sorted((t1, t2) -> t2.getTime().compareTo(t1.getTime()))
                    .sorted((t1, t2) -> t2.getSort_number() - t1.getSort_number()).toList();
            // The two sort passes leave sort_number as the main key, in descending order, and a
            // stable sort keeps rows with equal sort_number in the newest-first order of the
            // string time comparison. If no monitor row exists, a placeholder with a hint is
            // appended at the end of the sorted list.
            TalkListData talkListData = Stream.of(talks).filter(new Predicate<TalkListData>() {
                @Override
                public boolean test(TalkListData value) {
                    return value.getBusiness_type() == MessageTypeEnum.MONITOR.getMsgItype();
                }
            }).findFirst().orElse(null);
            if (talkListData == null) {
                TalkListData monitor = new TalkListData();
                monitor.setBusiness_type(MessageTypeEnum.MONITOR.getMsgItype());
                monitor.setContent("您可以配置各类监控预警报警的通知规则");
                talks.add(monitor);
            }
            return talks;
        }).compose(RxSchedulers.<List<TalkListData>>io_main())
                .as(RxLifecycleUtils.<List<TalkListData>>bindLifecycle(this))
                .subscribe(new RxSubscriber<List<TalkListData>>() {
                    @Override
                    public void onSuccess(List<TalkListData> talkListData) {
                        // Records that a list has loaded, which enables reloads in
                        // onSupportVisible.
                        load = true;
                        setData(talkListData);
                    }
                });
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int i) {
        super.OnItemClickListenered(adapter, view, i);
        final TalkListData talkListData = (TalkListData) adapter.getItem(i);

        // Types whose enum has a non-empty URL open that route; all others go through
        // MsgListHandler.
        MessageTypeEnum messageTypeEnum = MessageTypeEnum.getByMsgItemType(talkListData.getBusiness_type());
        if (messageTypeEnum != null && StrUtil.isNotEmpty(messageTypeEnum.getUrl())) {
            ArrayList<Integer> lists = new ArrayList<>();
            // Danger-work rows pass their title and a list holding their own type under
            // Constant.KEY, then return before readMsg; readMsg skips this type anyway.
            if (messageTypeEnum == MessageTypeEnum.DANGER_WORK) {
                lists.add(messageTypeEnum.getMsgItype());
                ARouter.getInstance().build(messageTypeEnum.getUrl()).withString("mcTitle", messageTypeEnum.getName())
                        .withIntegerArrayList(Constant.KEY, lists).navigation();
                return;
            } else {
                ARouter.getInstance().build(messageTypeEnum.getUrl()).navigation();
            }
        } else {
            MsgListHandler.getInstance().levelOneItemClick(_mActivity, talkListData);
        }

        // Runs after navigation and clears the unread state in the background for the types
        // readMsg handles.
        readMsg(talkListData);
    }

    /**
     * Quick-menu tap: URL plugs open a web page; other plugs are looked up by plug number and
     * clicked through WorkHander, and nothing happens when no work item matches.
     */
    OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        CompanyPlugData companyPlugData = (CompanyPlugData) adapter.getItem(position);
        if (companyPlugData.getPlugType().intValue() == CompanyPlugEnum.URL.value().intValue()) {
            WorkData workData = new WorkData(companyPlugData.getPlugNo(), companyPlugData.getPlugName(), companyPlugData.getPlugUrl(),
                    companyPlugData.getPlugLogo());
            workData.setViewType(WorkData.ViewTypeEnum.Grid.value());
            // This plug key builds a URL carrying the user's encrypted mobile via getTicket; every
            // other URL plug gets server-supplied query parameters via getPlugUrlParams.
            if (workData.getKey().equals("work-approve-xct")) {
                getTicket(workData);
            } else {
                getPlugUrlParams(workData);
            }
        } else {
            WorkItemProtocal workItem = WorkHander.getInstance().keyOfPlugNo(companyPlugData.getPlugNo());
            if (workItem != null) {
                WorkHander.getInstance().workClick(_mActivity, workItem.getId());
            }
        }
    };


    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int i) {
        super.OnItemLongClickListenered(adapter, view, i);

        TalkListData talkListData = (TalkListData) adapter.getItem(i);
        // A positive sort_number marks a pinned row, and a pinned row gets the unpin menu.
        boolean isTop = talkListData.getSort_number() > 0;
        // Message-center and monitor rows get two items, mark read and then pin or unpin, and
        // noDel is set.
        if (talkListData.getBusiness_type() == MsgBusinessType.MSG_CENTER.value()
                || talkListData.getBusiness_type() == MessageTypeEnum.MONITOR.getMsgItype()) {
            noDel = true;
            choose_up_items = new String[]{"标记为已读", "聊天置顶"};
            choose_cancel_up_items = new String[]{"标记为已读", "取消置顶"};
        } else {
            noDel = false;
            // Talk businesses toggle: a row with count 0 offers mark as unread and sets isReaded
            // true; otherwise it offers mark as read and sets isReaded false.
            Boolean isTalkBusiness = MsgListHandler.getInstance().isTalkBusiness(talkListData.getBusiness_type());
            if (isTalkBusiness != null && isTalkBusiness) {
                String readTag = "标记为已读";
                if (talkListData.getCount().intValue() == 0) {
                    isReaded = true;
                    readTag = "标记为未读";
                } else {
                    isReaded = false;
                }
                choose_up_items = new String[]{readTag, "聊天置顶", "删除该聊天"};
                choose_cancel_up_items = new String[]{readTag, "取消置顶", "删除该聊天"};
            } else {
                // Other rows offer mark read, pin or unpin, and delete.
                choose_up_items = new String[]{"标记为已读", "聊天置顶", "删除该聊天"};
                choose_cancel_up_items = new String[]{"标记为已读", "取消置顶", "删除该聊天"};
            }
        }
        // The label arrays and flags must be set before this call, because the dialog and its
        // listener read them.
        if (isTop) {
            showUpDlg(talkListData);
        } else {
            showNupDlg(talkListData);
        }
    }

    /**
     * Menu for unpinned rows, built from choose_up_items; the switch reads the tapped view's tag
     * as an int choice index.
     */
    private void showNupDlg(final TalkListData listData) {
        View.OnClickListener click = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                othDialog.dismiss();

                // Choice 0 marks the row read or unread, 1 pins it, and 2 deletes it, or pins it
                // when noDel is set.
                switch ((int) v.getTag()) {
                    case 0: {
                        readAllList(listData, isReaded);
                    }
                    break;
                    case 1:
                        // A row with a null id skips the pin call, but the list still refreshes.
                        if (listData.getId() != null) {
                            TalkListUtil.getInstance().topList(listData.getId(), true);
                        }
                        onRefresh();
                        break;
                    case 2:
                        if (noDel) {
                            TalkListUtil.getInstance().topList(listData.getId(), true);
                            onRefresh();
                        } else {
                            removeTalkList(listData);
                        }
                        break;

                    default:
                        break;
                }
            }
        };

        othDialog = DialogUtil.initLongClickDialog(_mActivity, listData.getTitle(), choose_up_items, click);
        othDialog.show();
    }

    /**
     * Menu for pinned rows, built from choose_cancel_up_items; here topList gets false, which
     * unpins.
     */
    private void showUpDlg(final TalkListData listData) {


        View.OnClickListener click = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Dismissed first, so the dialog closes whichever choice was tapped.
                longDialog.dismiss();

                switch ((int) v.getTag()) {
                    case 0: {
                        readAllList(listData, isReaded);
                    }
                    break;
                    case 1:
                        TalkListUtil.getInstance().topList(listData.getId(), false);
                        onRefresh();
                        break;
                    case 2:
                        if (noDel) {
                            TalkListUtil.getInstance().topList(listData.getId(), false);
                            onRefresh();
                        } else {
                            removeTalkList(listData);
                        }
                        break;

                    default:
                        break;
                }
            }
        };

        longDialog = DialogUtil.initLongClickDialog(_mActivity, listData.getTitle(), choose_cancel_up_items, click);
        longDialog.show();

    }


    // msgcenter 消息不删除
    private void removeTalkList(TalkListData listData) {
        // Message-center rows are never deleted.
        if (listData.getBusiness_type() == MsgBusinessType.MSG_CENTER.value()) {
            return;
        }
        Flowable.just(listData).map(new Function<TalkListData, TalkListData>() {
            @Override
            public TalkListData apply(TalkListData talkListData) {
                // Member-apply rows delete every MsgCenterData of the apply types, restricted by
                // MsgUtils.getLimit(), and leave TalkListData untouched.
                if (talkListData.getBusiness_type() == MessageTypeEnum.MEMBER_APPLY.getMsgItype()) {
                    String where;
                    where = " business_type in ( " + MsgUtils.getMemberApplyTypes() + " )";
                    where += MsgUtils.getLimit().toString();
                    SytevioApplication.getInstance().getDbUtil().deleteByWhere(MsgCenterData.class, where);
                } else {
                    // Starting from 1=1 lets every later condition begin with AND. The company and
                    // project filters apply only when the row has a coId; otherwise rows match on
                    // business_type alone.
                    StringBuffer sb = new StringBuffer(" 1=1");
                    if (StrUtil.isNotEmpty(talkListData.getCoId())) {
                        sb.append(" AND coId = '" + ContactApplicationLogic.getgMCoId() + "'");
                        if (ContactApplicationLogic.isProjectMode()) {
                            sb.append(" AND pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'");
                        } else {
                            sb.append(" AND (pjId = '' or PjId is null)");
                        }
                    }
                    sb.append(" AND business_type=" + listData.getBusiness_type());
                    // The same condition deletes both the conversation rows and their
                    // message-center records.
                    SytevioApplication.getInstance().getDbUtil().deleteByWhere(TalkListData.class, sb.toString());
                    SytevioApplication.getInstance().getDbUtil().deleteByWhere(MsgCenterData.class, sb.toString());

                }
                return talkListData;
            }
        }).compose(RxSchedulers.<TalkListData>io_main()).subscribe(new RxSubscriber<TalkListData>() {
            @Override
            public void onSuccess(TalkListData talkListData) {
                // Refreshes this list and posts type 66, which this fragment's own handler also
                // receives.
                onRefresh();
                EventBus.getDefault().post(new RefreshEvent(66));
            }
        });
    }

    /**
     * Marks a row read or unread on an io thread. Message-center rows first read all their
     * records; member-apply rows update only their own types; every other type, message center
     * included, goes through MsgListHandler and then a direct update.
     */
    public void readAllList(TalkListData talkList, final boolean isRead) {

        // talkList and the talkListData passed to apply are the same object, emitted unchanged by
        // Flowable.just.
        Flowable.just(talkList).map(new Function<TalkListData, TalkListData>() {
            @Override
            public TalkListData apply(TalkListData talkListData) {

                //我未看的内容全部看了
                if (talkList.getBusiness_type() == MsgBusinessType.MSG_CENTER.value()) {
                    // The clause excludes the types MsgListHandler keeps out of the message center
                    // and the member-apply types, then adds the limit clause.
                    String where = " business_type not in ( " + MsgListHandler.getInstance().getNotInMsgCenterBusinessType() + " )";
                    where += " AND business_type not in(" + MsgUtils.getMemberApplyTypes() + ")";
                    where += MsgUtils.getLimit().toString();
                    SytevioApplication.getInstance().getDbUtil().readAllByWhere(MsgCenterData.class, where);
                }

                if (talkList.getBusiness_type() == MessageTypeEnum.MEMBER_APPLY.getMsgItype()) {
                    // The update text holds both the SET part and the WHERE part, and sets readed
                    // to 0 for every member-apply type.
                    String where = " readed = 0 WHERE business_type in ( " + MsgUtils.getMemberApplyTypes() + " )";
                    where += MsgUtils.getLimit().toString();
                    SytevioApplication.getInstance().getDbUtil().updateBySql(MsgCenterData.class, where);
                } else {
                    // When MsgListHandler returns null, TalkListUtil marks the business type read
                    // instead; the update below runs in both cases.
                    if (MsgListHandler.getInstance().readAllList(talkList, isRead, false) == null) {
                        TalkListUtil.getInstance().mcReadbBusinessType(talkList.getBusiness_type());
                    }
                    StringBuffer sb = new StringBuffer(" readed = 0 WHERE business_type = " + talkListData.getBusiness_type());
                    // business_type 8 按 supId 过滤
                    if (talkListData.getBusiness_type() == 8) {
                        sb.append(" AND supId = '" + talkListData.getBusiness_id() + "'");
                    } else {
                        // All other types are limited to the current company and, in project mode,
                        // its project, or else to rows whose pjId is empty or null.
                        sb.append(" AND coId = '" + ContactApplicationLogic.getgMCoId() + "'");
                        if (ContactApplicationLogic.isProjectMode()) {
                            sb.append(" AND pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'");
                        } else {
                            sb.append(" AND (pjId = '' or PjId is null)");
                        }
                    }
                    SytevioApplication.getInstance().getDbUtil().updateBySql(MsgCenterData.class, sb.toString());
                }
                return talkListData;
            }
        }).compose(RxSchedulers.<TalkListData>io_main()).subscribe(new RxSubscriber<TalkListData>() {
            @Override
            public void onSuccess(TalkListData talkListData) {
                onRefresh();
                EventBus.getDefault().post(new RefreshEvent(66));
            }
        });
    }

    private void readMsg(TalkListData talkListData) {

        int businessType = talkListData.getBusiness_type();
        // The listed types, among them message center, monitor and danger work, are not updated
        // here; e.g. type 8 passes and is updated by supId.
        if (!(businessType == MsgBusinessType.MSG_CENTER.value() ||
                businessType == 1 ||
                businessType == 2 ||
                businessType == 23 ||
                businessType == 24 ||
                businessType == 29 ||
                businessType == 18 ||
                businessType == MessageTypeEnum.MONITOR.getMsgItype() ||
                businessType == MessageTypeEnum.DANGER_WORK.getMsgItype())) {
            // 将未看消息变成已看状态,按类型及公司ID更新
            Flowable.just(talkListData).map(new Function<TalkListData, TalkListData>() {
                @Override
                public TalkListData apply(TalkListData talkListData) {
                    StringBuffer sb = new StringBuffer(" readed = 0 WHERE business_type = " + talkListData.getBusiness_type());
                    // business_type 8 按 supId 过滤
                    if (talkListData.getBusiness_type() == 8) {
                        sb.append(" AND supId = '" + talkListData.getBusiness_id() + "'");
                    } else {
                        sb.append(" AND coId = '" + ContactApplicationLogic.getgMCoId() + "'");
                        if (ContactApplicationLogic.isProjectMode()) {
                            sb.append(" AND pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'");
                        } else {
                            sb.append(" AND (pjId = '' or PjId is null)");
                        }
                    }

                    SytevioApplication.getInstance().getDbUtil().updateBySql(MsgCenterData.class,
                            sb.toString());
                    return talkListData;
                }
            }).compose(RxSchedulers.<TalkListData>io_main()).subscribe(new RxSubscriber<TalkListData>() {
                @Override
                public void onSuccess(TalkListData talkListData) {
                    // Only the event is posted; type 66 makes onMessageEvent reload the list, or
                    // defer the reload while the tab is hidden.
                    EventBus.getDefault().post(new RefreshEvent(66));
                }
            });
        }
    }

    private void setQuickMenu() {
        // Project mode hides the menu and sends no request.
        if (ContactApplicationLogic.currentMode().intValue() == LoginUserData.ModeType.PROJECT.value()) {
            menuRecyclerview.setVisibility(View.GONE);
            return;
        }
        UserService.getDataFromServer(new ServiceParams(Integer.valueOf(ContactRequestType.QUICK_EMNU.order())), new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed result leaves the menu as it was.
                if (result.isSuccess()) {
                    List<CompanyPlugData> companyPlugDatas = result.getDataArray(CompanyPlugData.class);
                    List<CompanyPlugData> list = new ArrayList<>();
                    // Only plugs that CoPlugUtil allows are kept, and an empty result hides the
                    // row.
                    if (StrUtil.listNotNull(companyPlugDatas)) {
                        for (CompanyPlugData companyPlug : companyPlugDatas) {
                            if (CoPlugUtil.isPlugShow(companyPlug.getPlugNo())) {
                                list.add(companyPlug);
                            }
                        }
                    }
                    menuRecyclerview.setVisibility(StrUtil.listIsNull(list) ? View.GONE : View.VISIBLE);
                    menuAdapter.setList(list);
                }
            }

            @Override
            public void onFailure(Throwable error, String info) {
                super.onFailure(error, info);
                // Ends the pull-to-refresh indicator when the request fails.
                mSwipeRefreshLayout.setRefreshEnd();
            }
        });
    }

    public void getTicket(final WorkData workData) {
        UserService.getDataFromServer(new ServiceParams(Integer.valueOf(ContactRequestType.GET_USER_INFO.order())), new ServiceRequester(getActivity()) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                    UserInfoData userInfoData = result.getDataObject(UserInfoData.class);
                    String password = "AES_KEY_16_CHARS";
                    // The mobile number is encrypted with AesUtil and sent as the mobile
                    // parameter; pjId is 1 in project mode and 0 otherwise.
                    String pwdStr = AesUtil.aesEncrypt(userInfoData.getMobile(), password);
                    String url = workData.getWorkUrl() + "?mobile=" + pwdStr + "&pjId=" + ((ContactApplicationLogic.isProjectMode()) ? 1 : 0);
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("WebViewData", new WebViewData(workData.getRealName(), url));

                    intent.putExtra("bHideMore", true);
                    startActivity(intent);
                }
            }
        });
    }

    public void getPlugUrlParams(final WorkData workData) {
        ServiceParams params = new ServiceParams(Integer.valueOf(CoRequestType.COMPANY_PLUG_URL_PARAMS.order()));
        params.put("plugNo", workData.getPlugNo());

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    String strParams = result.getObject();

                    // Without parameters, no page opens.
                    if (!StrUtil.notEmptyOrNull(strParams)) {
                        return;
                    }

                    String companyUrl = workData.getWorkUrl();
                    // Parameters join with ? when the URL has none yet and with & otherwise: page
                    // with a=1 gives page?a=1, and page?x=2 gives page?x=2&a=1. An empty URL is
                    // passed on unchanged.
                    if (StrUtil.notEmptyOrNull(companyUrl)) {
                        if (!companyUrl.contains("?")) {
                            companyUrl += ("?" + strParams);
                        } else {
                            companyUrl += ("&" + strParams);
                        }
                    }

                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("WebViewData", new WebViewData(workData.getRealName(),
                            companyUrl));
                    intent.putExtra("bHideMore", true);
                    startActivity(intent);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        int type = event.type;
        // Type -4 only redraws the current rows.
        if (type == -4) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (MsgListHandler.getInstance().wantRefreshTalkList(event) != null) {
            // Events that MsgListHandler accepts run a full refresh; this check comes before the
            // 59 and 66 cases.
            onRefresh();
        } else if (type == 59) { //通知更新快捷菜单
            setQuickMenu();
        } else if (type == 66) { //刷新
            // While the tab is hidden, a 66 event only sets newMsg, and onHiddenChanged fetches
            // once the tab shows again.
            if (!findFragment(SyteVioMessageFragment.class).isHidden()) {
                loadTalkList();
                // Cleared because the list is now being reloaded.
                newMsg = false;
            } else {
                newMsg = true;
            }
        }
    }

    @Override
    protected boolean isLoadMore() {
        // The list loads whole, with no paging.
        return false;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }


    /**
     * Set when a type 66 event arrives while the tab is hidden.
     */
    private boolean newMsg = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads both list and menu on showing, only if a 66 event arrived while the tab was
        // hidden.
        if (!hidden && newMsg) {
            getRemoteData();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // After the first load, each time the tab becomes visible, both list and menu are fetched
        // again.
        if(load){
            getRemoteData();
        }
    }

}
