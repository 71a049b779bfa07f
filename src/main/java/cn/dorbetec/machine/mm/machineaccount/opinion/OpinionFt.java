/*
 * Shows a paged list of opinion entries fetched from the server, where each row carries its likes
 * and its nested replies, and lets the user add an entry, reply to one, or delete a reply. Once
 * the host activity exists, the fragment reads the node from its arguments, wires the list and its
 * pull-to-refresh callbacks, and loads page 1. Each server result either replaces or extends the
 * shared items list, and then the adapter renders every row through setCellData. Reply taps record
 * the target in showTaskProgress and open a dialog. That dialog's reply button comes back through
 * onClick into addProgress, which opens the editor activity.
 */
package cn.dorbetec.machine.mm.machineaccount.opinion;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.dorbetec.commonmodule.component.webolist.MsgListViewAdapter;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewHolder;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewUtils;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.machine.mm.machineaccount.opinion.data.InspectListParams;
import cn.dorbetec.machine.mm.machineaccount.opinion.view.InspectFinishPopView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.sytevio.utils.CustomLinkMovementMethod;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.data.DialogData;
import com.sytevio.utils.dialog.SharedFullScreenDialog;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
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
import com.sytevio.wq.data.ZanData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.OpinionReply;
import com.sytevio.wq.service.ZanCommonClickListen;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also serves as the click listener for the dialog buttons built below, and as the scrollable view
 * supplier for an enclosing scrollable layout.
 */
public class OpinionFt extends Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,ScrollableHelper.ScrollableContainer,View.OnClickListener{

    /**
     * Host activity, cast in onActivityCreated, so the fragment only works inside a
     * SharedDetailTitleActivity; its title view supplies the top progress bar.
     */
    private SharedDetailTitleActivity ctx;
    private PullToRefreshListView mPullToRefreshListView;

    private MsgListViewAdapter adapter;

    private Dialog longDialog;
    private View view;

    private NodeData nodeData;
    private String title;

    /**
     * Passed unchanged as the sourceType extra when the edit route is opened.
     */
    private int sourceType = 1;
    private TextView tvAdd;//添加

    private boolean bTopProgress = true;//是否在顶部显示进度条
    private boolean bZan = true;

    private LinearLayout llZan;//赞同布局

    private String createId;
    private String pjId;
    /**
     * The entry that the next reply action targets; it is written by reply-cell taps and read by
     * onClick when the reply button is pressed.
     */
    private OpinionReply showTaskProgress;//显示长按对话框实体
    private String inspectId;
    private ListView listView;

    enum tagTypeInfo {
        type, day
    }

    /**
     * One-based page number sent with each list request; reset to 1 on pull-to-refresh and
     * increased when the last row becomes visible.
     */
    private int pageIndex = 1;
    /**
     * Rows currently shown; replaced on a page-1 result, appended to on later pages, and edited in
     * place after replies are added or removed.
     */
    public List<OpinionReply> items = new ArrayList<OpinionReply>();
    private boolean bUp = false;
    /**
     * Set on each reply tap by comparing the reply author with the current user; it decides
     * whether initInspectReplyDialog includes a delete option.
     */
    public boolean isMyself = false;
    private boolean isDetails = false;


    /**
     * Builds the adapter lazily on first call, so setCellData and the result callback in getData
     * both rely on initView having called this before any row is drawn or data arrives.
     */
    public MsgListViewAdapter getAdapter() {
        if (adapter == null)
            adapter = new MsgListViewAdapter<OpinionReply>(ctx, R.layout.cell_inspect_list) {
                @Override
                public void setDatas(OpinionReply entity, MsgListViewHolder holder) {
                    setCellData(holder, entity);
                }
            };
        return adapter;
    }

    public void setAdapter(MsgListViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Host, arguments, views, then data, in that order, because initView needs ctx and getData
        // reads nodeData to build its request.
        ctx = (SharedDetailTitleActivity) getActivity();
        if (getArguments() != null) {
            nodeData = (NodeData) getArguments().getSerializable("nodeData");
        }
        initView();
        initData();
    }

    //View初始化
    private void initView() {
        // Views are looked up through the host activity rather than the fragment's own inflated
        // view.
        mPullToRefreshListView = (PullToRefreshListView) ctx.findViewById(R.id.mPullToRefreshListView);
        tvAdd = (TextView) ctx.findViewById(R.id.tvAdd);
        if (mPullToRefreshListView != null) {
            listView = mPullToRefreshListView.getRefreshableView();
            listView.setOnItemLongClickListener(this);
            // A plain tap on a row hides the like layout when one has been set.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(llZan != null) {
                        llZan.setVisibility(View.GONE);
                    }
                }
            });
            initListView();
            listView.setAdapter(getAdapter());
        }
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new entry is seeded from the node this fragment was opened for, so the editor
                // knows which source it belongs to.
                addProgress(new OpinionReply(nodeData));
            }
        });
        // Built once with the current isMyself value; clickPress later replaces it with a
        // reply-only dialog.
        dynamicDialog = initInspectReplyDialog(ctx, this);
    }

    public void initData() {
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.mm_list_opinion, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Kept as a field but rebuilt on every getData call, so each request carries only the current
     * page and node filters.
     */
    private InspectListParams params;

    public void getData() {
        // sourceId and type are sent only when present, and page is always sent; with no node the
        // request carries the page number alone.
        params = new InspectListParams(ConstructionRequestType.OPINION_LIST.order());
        if (nodeData != null) {
            if (StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                params.put("sourceId", nodeData.getSourceId());
            }
            if (nodeData.getNodeType() != null) {
                params.put("type", String.valueOf(nodeData.getNodeType()));
            }
        }
        params.put("page", String.valueOf(pageIndex));
        // The title progress bar shows only for calls made while the flag is true. The flag is set
        // back to true right after, so a refresh or scroll listener must clear it before each of
        // its own calls. For example, pull-to-refresh sets it false, so no bar appears, and the
        // next plain getData call shows the bar again.
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        this.bTopProgress = true;
        UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // A page-1 result starts a fresh list, so refreshes drop old rows; later pages
                    // append to the existing list.
                    if (pageIndex == 1) {
                        items = new ArrayList<OpinionReply>();
                    }
                    List<OpinionReply> cItems = result.getDataArray(OpinionReply.class);
                    if (StrUtil.listNotNull(cItems)) {
                        // Fifteen rows is treated as a full page: exactly 15 keeps load-more on,
                        // while 9 rows or an empty result turns it off.
                        if (cItems.size() == 15) {
                            mPullToRefreshListView.setmListLoadMore(true);
                        } else {
                            mPullToRefreshListView.setmListLoadMore(false);
                        }
                        items.addAll(cItems);
                    } else {
                        mPullToRefreshListView.setmListLoadMore(false);
                    }
                    adapter.setItems(items);
                }
                // Runs on failure too, so the refresh and load-more spinners always stop.
                loadComplete();
            }
        });
    }

    /**
     * Hides the title progress bar at once, then posts the pull-to-refresh completion to the
     * current thread's message queue so it runs after the code that is running now has finished.
     */
    public void loadComplete() {
        ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                GlobalUtil.loadComplete(mPullToRefreshListView, ctx, false);
                mPullToRefreshListView.onRefreshComplete();
                mPullToRefreshListView.onLoadMoreComplete();
            }
        });
    }

    /**
     * 初始化ListView
     */
    public void initListView() {
        if (mPullToRefreshListView == null) {
            return;
        }
        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Refresh hides the title bar, since the pull header already shows progress, and
                // restarts from page 1 so the result replaces items.
                bTopProgress = false;
                pageIndex = 1;
                getData();
            }
        });
        mPullToRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                bTopProgress = false;
                // The next page is requested only when some rows are already loaded; with an empty
                // list, reaching the end does not increase pageIndex.
                if (StrUtil.listNotNull(items)) {
                    pageIndex++;
                    getData();
                }
            }

            @Override
            public void onLastItemFast() {
                loadComplete();
            }
        });
    }

    /**
     * 删除确认
     */
    public void deleteConfirm(final OpinionReply progress) {
        // The dialog calls back for both buttons, and only then does the flow reach doDel,
        // deleteTaskProgress, the server, and finally replySuccess with isRemove true.
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // Only the positive button deletes, and the dialog closes either way.
                    case DialogInterface.BUTTON_POSITIVE:
                        doDel(progress);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
                dialog.dismiss();
            }
        }, "确定要删除吗?").show();
    }

    /**
     * 执行删除
     */
    private void doDel(final OpinionReply item) {
        if (item == null) {
            return;
        }
        deleteTaskProgress(item);
    }

    /**
     *@desc        content Element
     */
    public void setCellData(MsgListViewHolder holder, final OpinionReply data) {
        if (data == null) {
            return;
        }
        // Visibility and margins are set first from the raw reply and like strings; the like and
        // reply content below then fill the views that were left visible.
        setZanReplyLayout(holder, data.getReplyList(), data.getZan_list());
        MsgListViewUtils.setReplyUserView(ctx, holder, data.getCreateId(), "", SytevioApplication.getgMCoId());
        holder.tvPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The cell layout is shared with other lists, so the parts this list does not use, such as
        // system text, tags, read state and side titles, are hidden on every bind because views
        // are recycled.
        ViewUtils.showView(holder.llProContent);
        ViewUtils.hideView(holder.tvSystem);
        adapter.setMContentView(ctx, holder.tvContent, holder.tvMore,data.getContent(), data.getDynamicId());
        ViewUtils.showView(holder.llSendError);
        ViewUtils.hideView(holder.tvSendDel);
        holder.tvSendRe.setText("完成整改");
        holder.tvSendRe.setVisibility(View.GONE);
        holder.llPart.setVisibility(View.GONE);
        holder.llPart2.setVisibility(View.GONE);
        holder.tvRightTitle.setVisibility(View.GONE);
        holder.llTag.setVisibility(View.GONE);
        holder.llRead.setVisibility(View.GONE);
        MsgListViewUtils.setUserView(ctx, holder, data.getCreateId(), data.getgCoId(), false);
        MsgListViewUtils.setSmallView(data.getGmtCreate() + "", null, holder);
        MsgListViewUtils.setCellMedia(ctx, holder, data.getAttach(), data.getPics());
        MsgListViewUtils.setCellVoice(ctx, holder, data.getVoices());

        // Tapping the reply count opens the editor with this row, so the new text is filed as a
        // reply to it.
        holder.tvReplyCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == holder.tvReplyCount) {
                    replyTaskProgress(data);
                }
            }
        });

        // Tapping a liker's name opens the inspection list for that member. The title is added
        // only when the member's name is found in contacts, as the name followed by a suffix.
        setZanView(ctx, holder, data.getZan_list(), SytevioApplication.getgMCoId(), new ZanCommonClickListen() {
            @Override
            public void onZanTextClick(String mId, String coId, BaseData d, int type) {
                Bundle bundle = new Bundle();
                bundle.putString("createId", mId);
                SelData mData = ContactUtil.getCMByMid(mId, SytevioApplication.getgMCoId());
                if(mData != null && StrUtil.notEmptyOrNull(mData.getmName())){
                    bundle.putString("title",mData.getmName()+"的检查");
                }
                ARouter.getInstance().build("/constraction/inspectlist")
                        .with(bundle)
                        .navigation();
            }
        });
        setReplyView(ctx, holder, data);
    }

    /**
     * 点赞和回复控件的显示和隐藏
     *
     * @param holder
     * @param reList
     * @param zanList
     */
    public static void setZanReplyLayout(MsgListViewHolder holder, String reList, String zanList) {
        // Margins are in dp converted to pixels. With both replies and likes, a divider separates
        // them and the reply list sits 7dp below; otherwise there is no divider and the gap is
        // 15dp.
        LinearLayout.LayoutParams reParams = (LinearLayout.LayoutParams) holder.lvlvReply.getLayoutParams();
        if (StrUtil.notEmptyOrNull(reList) && StrUtil.notEmptyOrNull(zanList)) {
            holder.zanDiv.setVisibility(View.VISIBLE);
            reParams.setMargins(ComponentInitUtil.dip2px(10), ComponentInitUtil.dip2px(7), ComponentInitUtil.dip2px(10), 0);
            holder.lvlvReply.setLayoutParams(reParams);
        } else {
            holder.zanDiv.setVisibility(View.GONE);
            reParams.setMargins(ComponentInitUtil.dip2px(10), ComponentInitUtil.dip2px(15), ComponentInitUtil.dip2px(10), 0);
            holder.lvlvReply.setLayoutParams(reParams);
        }
        // With neither list, the whole reply area is hidden; with either one, the area shows and
        // only the matching part appears. For example, likes without replies show the like row and
        // hide the reply list.
        if (!StrUtil.notEmptyOrNull(reList) && !StrUtil.notEmptyOrNull(zanList)) {
            ViewUtils.hideViews(holder.llReply, holder.llZanCell, holder.lvlvReply);
        } else {
            ViewUtils.showView(holder.llReply);
            if (StrUtil.notEmptyOrNull(zanList)) {
                ViewUtils.showView(holder.llZanCell);
            } else {
                ViewUtils.hideView(holder.llZanCell);
            }
            if (StrUtil.notEmptyOrNull(reList)) {
                ViewUtils.showView(holder.lvlvReply);
            } else {
                ViewUtils.hideView(holder.lvlvReply);
            }
        }
    }


    /**
     * 设置赞view
     *
     * @param holder
     * @param zanList
     */
    private static void setZanView(final SharedTitleActivity ctx, MsgListViewHolder holder, String zanList, String coId, ZanCommonClickListen listen) {
        // Empty text or a JSON array that parses to no entries both hide the like row, so the text
        // view is filled only when there are entries to show.
        if (StrUtil.isEmptyOrNull(zanList)) {
            ViewUtils.hideView(holder.llZanCell);
            return;
        }
        List<ZanData> zanDataList = JSON.parseArray(zanList, ZanData.class);
        if (StrUtil.listIsNull(zanDataList)) {
            ViewUtils.hideView(holder.llZanCell);
            return;
        }
        ViewUtils.showView(holder.llZanCell);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Builds one comma-separated string of names, each covered by a clickable span. Null
        // entries and members with no name, even after a contact lookup, add neither text nor a
        // comma.
        for (int j = 0; j < zanDataList.size(); j++) {
            ZanData zanData = zanDataList.get(j);
            if (zanData == null) {
                continue;
            }
            int begin = ssb.length();
            String mName = zanData.getmName();
            if (StrUtil.isEmptyOrNull(mName)) {
                SelData mData = ContactUtil.getCMByMid(zanData.getMid(), SytevioApplication.getgMCoId());
                if(mData != null && StrUtil.notEmptyOrNull(mData.getmName())){
                    mName = mData.getmName();
                }
            }
            if (StrUtil.notEmptyOrNull(mName)) {
                if (ssb.length() == 0) {
                    ssb.append(mName);
                } else {
                    // The offset skips the one-character separator, so the span covers only the
                    // name. For example, with names Li and Wang: Li spans 0 to 2; then begin is 2,
                    // plus 1 is 3, and the text becomes Li followed by the separator and Wang,
                    // with Wang spanning 3 to 7.
                    begin += 1;
                    ssb.append("，" + mName);
                }
                ssb.setSpan(new ZanSpan(zanData.getMid(), coId, 1, listen), begin, begin + mName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.tvZanContent.setText(ssb);
        // Without this movement method the spans would not receive taps.
        holder.tvZanContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
        holder.tvZanContent.setVisibility(View.VISIBLE);
    }


    private void zan(final boolean bZan, final int position) {
        String rItemId = items.get(position).getViewId();
        int requstType;
        if (bZan) {
            requstType = ConstructionRequestType.INSPECT_ZAN.order();
        } else {
            requstType = ConstructionRequestType.INSPECT_ZAN_DELETE.order();
        }
        ServiceParams params = new ServiceParams(requstType);
        if (StrUtil.notEmptyOrNull(rItemId)) {
            params.put("inspectId", rItemId);
        }
        UserService.getDataFromServer(params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    OpinionReply it = items.get(position);
                    List<ZanData> zanDataList;
                    if (StrUtil.notEmptyOrNull(it.getZan_list())) {
                        zanDataList = JSON.parseArray(it.getZan_list(), ZanData.class);
                    } else {
                        zanDataList = new ArrayList<>();
                    }
                    if (!bZan) {
                        int position = -1;
                        for (int i = 0; i < zanDataList.size(); i++) {
                            if (zanDataList.get(i).getMid().equals(ctx.getMid())) {
                                position = i;
                                break;
                            }
                        }

                        if (position != -1) {
                            zanDataList.remove(position);
                        }
                    } else {
                        SelData mData = ContactUtil.getCMByMid(ctx.getMid(), SytevioApplication.getgMCoId());
                        if (mData != null) {
                            zanDataList.add(new ZanData(mData.getsId(), mData.getmName()));
                        } else {
                            zanDataList.add(new ZanData(ctx.getMid(), ctx.getLoginUser().getmName()));
                        }
                    }
                    it.setZan_list(zanDataList.toString());
                    items.set(position, it);
                    adapter.setItems(items);
                }
            }
        });
    }

    //回复
    public void replySuccess(OpinionReply data) {
        replySuccess(data, false);
    }

    /**
     * Reloads the parent row's reply list, adds or removes one reply, and stores the list back as
     * its toString() text, which setReplyView later passes to JSON.parseArray. The parent row is
     * found by the reply's viewId; a null JSON parse result is treated as an empty list.
     */
    public void replySuccess(OpinionReply data, boolean isRemove) {
        if (data == null) {
            return;
        }
        // findPositionById returns 0 when nothing matches, so this line then reads the first row,
        // and an empty items list would make items.get throw.
        int position = findPositionById(data.getViewId());
        OpinionReply it = items.get(position);
        List<OpinionReply> replys = new ArrayList<OpinionReply>();
        replys = JSON.parseArray(it.getReplyList(), OpinionReply.class);
        if (replys == null) {
            replys = new ArrayList<>();
        }
        if (isRemove) {
            int position2 = findReplyPositionById(replys, data.getViewId());
            if (position2 != -1) {
                replys.remove(position2);
            }
        } else {
            replys.add(data);
        }
        it.setReplyList(replys.toString());
        items.set(position, it);
        // Handing the whole list back to the adapter redraws every row, including the changed
        // reply area.
        adapter.setItems(items);
    }

    /**
     * 根据 id查询出要删除的项目进度的下标
     *
     * @param
     * @return
     */
    protected int findPositionById(String rItemId) {
        // The result is 0 for an empty id, an empty list, no match, or any exception, and a match
        // returns its index. For example, with row ids a, b and c, searching for c gives 2 and
        // searching for x gives 0. Rows that are null or have no id are skipped.
        if (StrUtil.isEmptyOrNull(rItemId)) {
            return 0;
        }
        int position = 0;
        try {
            if (!StrUtil.listNotNull(items)) {
                return position;
            }
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == null) {
                    continue;
                }
                if (StrUtil.notEmptyOrNull(items.get(i).getViewId())
                        && items.get(i).getViewId().equals(rItemId)) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position;
    }

    /**
     * 根据 id查询出要删除的项对应的回复的下标
     *
     * @param
     * @return
     */
    protected int findReplyPositionById(List<OpinionReply> replys, String rItemId) {
        // Unlike findPositionById, this gives -1 for an empty id, an empty list or no match.
        if (StrUtil.isEmptyOrNull(rItemId)) {
            return -1;
        }
        int position = -1;
        try {
            if (!StrUtil.listNotNull(replys)) {
                return position;
            }
            for (int i = 0; i < replys.size(); i++) {
                if (replys.get(i) == null) {
                    continue;
                }
                if (StrUtil.notEmptyOrNull(replys.get(i).getViewId())
                        && replys.get(i).getViewId().equals(rItemId)) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return position;
    }

    /**
     * 完成整改
     */
    private void finishInspect(final OpinionReply data, final Boolean isVisible) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_FINISH.order());
        params.put("inspectId", data.getViewId());
        if (isVisible != null) {
            params.put("isVisible", isVisible ? "1" : "2");
        }
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    MsgListViewUtils.stopAll();
                    EventBus.getDefault().post(new RefreshEvent(55));
                    if (isVisible == null) {
                        InspectFinishPopView mPopView = new InspectFinishPopView(ctx) {
                            @Override
                            public void OkListener() {
                                finishInspect(data, true);
                            }

                            @Override
                            public void DismissListener() {
                                getData();
                                L.toastShort("完成整改~");
                            }
                        };
                        mPopView.showPopView(((ViewGroup) ctx.getWindow().getDecorView()
                                .findViewById(android.R.id.content)).getChildAt(0));
                    } else {
                        getData();
                        L.toastShort("完成整改~");
                    }
                }
            }
        });
    }

    /**
     * 阅读检查
     */
    private void readInspect(String viewId) {
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_READ.order());
        if (StrUtil.notEmptyOrNull(viewId)) {
            params.put("inspectId", viewId);
        }
        UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 设置评论信息
     *
     * @param
     * @param holder
     * @param inspectData
     */
    public void setReplyView(SharedTitleActivity ctx, MsgListViewHolder holder,
                             final OpinionReply inspectData) {
        // Runs only for non-empty reply text; when the text is empty the nested list keeps its old
        // adapter, but setZanReplyLayout has already hidden it.
        if (StrUtil.notEmptyOrNull(inspectData.getReplyList())) {
            List<OpinionReply> replyList = JSON.parseArray(inspectData.getReplyList(), OpinionReply.class);

            if (StrUtil.listNotNull(replyList)) {
                // Each parsed reply takes the parent row's viewId, so the parent id travels with a
                // tapped reply into later reply or delete actions.
                for (OpinionReply plr : replyList) {
                    plr.setViewId(inspectData.getViewId());
                }
            }
            MsgListViewAdapter replyAdapter = new MsgListViewAdapter<OpinionReply>(ctx, replyList, R.layout.cell_lv_project_progress_reply) {
                @Override
                public void setDatas(final OpinionReply entity, MsgListViewHolder holder) {
                    if (entity == null) {
                        return;
                    }
                    MsgListViewUtils.setReplyClickUserView(ctx, holder.tvPerson, entity, SytevioApplication.getgMCoId(), new ZanCommonClickListen() {
                        @Override
                        public void onZanTextClick(String mId, String coId, BaseData bdata, int type) {
                            // Type 1 opens the tapped member's contact. Type 2 marks the tapped
                            // reply as the current target, copying the parent's pjId and setting
                            // it unfinished, and shows longDialog when one has been built.
                            switch (type) {
                                case 1:
                                    ContactViewUtil.viewClickDo(ctx, mId, coId);
                                    break;
                                case 2:
                                    if (bdata != null && bdata instanceof OpinionReply)
                                    {
                                        showTaskProgress = (OpinionReply) bdata;
                                        showTaskProgress.setPjId(inspectData.getPjId());
                                        showTaskProgress.setFinish(false);
                                    }

                                    if (longDialog != null) {
                                        longDialog.show();
                                    }
                                    break;
                            }
                        }
                    });

                    // The same touch handling goes on the name line, the voice view and the
                    // attachment area, so a tap on any of them targets this reply.
                    longClickDelProgressReply(holder.tvPerson, entity);
                    longClickDelProgressReply(holder.llVoiceView, entity);
                    longClickDelProgressReply(holder.llAttachAll, entity);

                    MsgListViewUtils.setCellMedia(ctx, holder, entity.getAttach(), entity.getPics());
                    MsgListViewUtils.setCellVoice(ctx, holder, entity.getVoices());
                }
            };
            holder.lvlvReply.setAdapter(replyAdapter);
            holder.lvlvReply.setOnItemClickListener(this);
            holder.lvlvReply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, final int position,
                                        long id) {
                }
            });
        }
    }

    /**
     * A long press only records the reply as the current target. A click also records it, sets
     * isMyself by comparing the reply author's mid with the current user's, and then shows a newly
     * built reply dialog.
     */
    private void longClickDelProgressReply(View tvPerson, final OpinionReply data) {
        tvPerson.setOnTouchListener(new EasyTouchListener() {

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
                        isMyself = true;
                    } else {
                        isMyself = false;
                    }
                }
                // A new dialog is built on each click and stored in dynamicDialog, so onClick
                // dismisses the one that is showing.
                dynamicDialog = initOpinionReplyDialog(ctx, OpinionFt.this);
                dynamicDialog.show();
            }
        });
    }

    private Dialog dynamicDialog;

    /**
     * Offers only the reply option. Its button id 100892 is the id onClick checks, so pressing it
     * dismisses this dialog and opens the editor.
     */
    private Dialog initOpinionReplyDialog(final Context context,
                                                 final View.OnClickListener listener) {
        SharedFullScreenDialog dialog = new SharedFullScreenDialog(context);
        DialogData reply = new DialogData(100892, "回复", listener, null);
        List<DialogData> dialogDatas = new ArrayList<DialogData>();
        reply.setTitleColor(context.getResources().getColor(cn.dorbetec.contactmodule.R.color.black));
        dialogDatas.add(reply);
        dialog.setCancelable(true);

        dialog.setDialogButton(dialogDatas);
        return dialog;
    }

    /**
     * The delete option (id 100893) is added only when isMyself is true at build time; later
     * changes to the flag do not change a dialog that was already built.
     */
    public Dialog initInspectReplyDialog(final Context context,
                                          final View.OnClickListener listener) {
        SharedFullScreenDialog dialog = new SharedFullScreenDialog(context);
        DialogData delete = new DialogData(100893, "删除", listener, R.drawable.util_com_alert_danger);
        DialogData reply = new DialogData(100892, "回复", listener, null);
        List<DialogData> dialogDatas = new ArrayList<>();
        reply.setTitleColor(context.getResources().getColor(R.color.black));

        if (isMyself)
            dialogDatas.add(delete);

        dialogDatas.add(reply);
        dialog.setCancelable(true);

        dialog.setDialogButton(dialogDatas);
        return dialog;
    }

    /**
     * 添加
     */
    public void addProgress(OpinionReply data) {
        // The entry goes to the editor as a serializable extra, with request code 111.
        Intent intent = new Intent(ctx, OpinionReplyNewActivity.class);
        intent.putExtra("OpinionReply",data);
        startActivityForResult(intent, 111);
    }

    /**
     * 回复
     *
     * @param data
     */
    public void replyTaskProgress(OpinionReply data) {
        // A null entry is ignored, so no editor opens without a target.
        if (data != null) {
            addProgress(data);
        }
    }

    /**
     * 长按监听dialog
     *
     * @param position
     */
    protected void showLongClickDlg(final int position) {
        // Offers a single edit option. The tapped button's tag is read as its index, and index 0
        // opens the edit route with the entry and sourceType.
        final OpinionReply data = items.get(position);
        if (data == null) {
            return;
        }
        String[] mLongClickItems = new String[]{"编辑"};
        longDialog = DialogUtil.initLongClickDialog(ctx, null, mLongClickItems, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                longDialog.dismiss();
                int which = (int) v.getTag();
                switch (which) {
                    case 0: {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("basedata", data);
                        bundle.putInt("sourceType", sourceType);
                        ARouter.getInstance().build("/constraction/inspectnew")
                                .with(bundle)
                                .navigation();
                        break;
                    }
                }
            }
        });
        longDialog.show();
    }

    /**
     * 带返回的activity
     *
     * @param context
     * @param cls
     * @param title
     * @param data
     * @param tag
     */
    public void startToActivityForResult(Context context, Class<?> cls, String title, BaseData data, int tag) {
        // The title and data extras are added only when present, and the result returns with the
        // given tag as the request code.
        Intent It = new Intent(context, cls);
        if (StrUtil.notEmptyOrNull(title)) {
            It.putExtra("title", title);
        }
        if (data != null) {
            It.putExtra("basedata", data);
        }
        startActivityForResult(It, tag);
    }

    /**
     * 删除回复
     *
     * @param progress
     */
    private void deleteTaskProgress(final OpinionReply progress) {
        // Nothing is sent for a null reply or one without an id. On success the reply is removed
        // from its parent row locally, so the list updates without a reload.
        if (progress == null || progress.getViewId() == null) {
            return;
        }
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSPECT_REPLY_DELETE.order());
        params.put("OpinionReplyId", progress.getViewId());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    replySuccess(progress, true);
                    L.toastShort("删除成功");
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // The right title button does nothing here. Among other views, only the reply id 100892
        // acts: it dismisses the current dialog and opens the editor for showTaskProgress, which
        // may be null if no reply was tapped.
        if (v == ctx.sharedTitleView.getButtonRight()) {
        } else {
            int id = v.getId();
            if (id == 100892) {

                dynamicDialog.dismiss();

                addProgress(showTaskProgress);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // Returning true consumes the long press, so a long press on a row also does not fire the
        // row's tap listener.
        return true;
    }

    @Override
    public View getScrollableView() {
        // This is the view handed to the enclosing scroll helper; it is null if the
        // pull-to-refresh list was not found in initView.
        return listView;
    }


}
