/*
 * Shows a pull-to-refresh feed of posts, or a single post when the activity is opened with an
 * msId. The list is filled from the local database first and then from the server. The feed lets
 * the user like, reply, delete, copy and share posts, resend or drop posts that failed to send,
 * and replace the header cover picture. onCreate reads coId and msId, then initView builds the
 * list, header and comment box, and initData starts either the paged getData or getDataDetails.
 * Every result lands in the shared centerDatas list, which is pushed to lvAdapter with setItems.
 * Row actions in setCellData come back through ListZanReplyErrorUtils callbacks to zan, comment,
 * delRelpy, doDel and resend. Subclasses supply request params, entity classes, database where
 * clauses and the header layout through the abstract methods.
 */
package com.sytevio.wq.modules.assist.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.dorbetec.commonmodule.component.tip.McView;
import cn.dorbetec.commonmodule.component.webolist.DynamicProtocal;
import cn.dorbetec.commonmodule.component.webolist.DynamicReplyProtocal;
import cn.dorbetec.commonmodule.component.webolist.ListZanReplyErrorUtils;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewAdapter;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewHolder;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewUtils;
import cn.dorbetec.commonmodule.component.webolist.ReplyZanErrorAction;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.ArtData;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoubleClickImp;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.LnUtil;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.LinksData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.ZanData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.ComponentRequestType;
import com.sytevio.wq.data.enums.DataStatusEnum;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.enums.ShareTypeEnum;
import com.sytevio.wq.data.global.CoConfig;
import com.sytevio.wq.data.net.wq.webo.WeBoReplysData;
import com.sytevio.wq.data.net.wq.webo.WeBoSetData;
import com.sytevio.wq.data.net.wq.webo.params.WeboCommentParams;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.imageselect.ImageListActivity;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import cn.dorbetec.module.ccbim.task.handle.TaskUtil;
import com.sytevio.wq.modules.wq.webo.assist.SendCommentView;
import com.sytevio.wq.service.ZanCommonClickListen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Item click and long-click are handled here and registered on lvWebo in initView. Row taps close
 * the comment box, and long-presses open the copy, delete and share menu.
 */
public abstract class SharedCenterActivity extends SharedDetailTitleActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Set from getCoIdParam in onCreate. It is used for contact lookups, the cache where clause,
     * the comment view and the like-author lookup.
     */
    protected String coId;
    /**
     * When the extra is non-empty, bDetails is switched on, so only that one post is fetched
     * through getDetailParam instead of the paged feed.
     */
    protected String msId; // 分享或者详情的时候过来的id
    /**
     * While true, getData and getDataDetails show the title progress bar. Pull-to-refresh and
     * last-item loading clear it just before their request, so only the list's own indicator
     * shows. Each request sets it back to true.
     */
    protected boolean bTopProgress = true;
    protected PullToRefreshListView plWebo;
    protected ListView lvWebo;
    /**
     * The list the adapter renders. After a full load it holds the failed or sending local posts
     * first, then the server or cached posts. getDataDetails replaces it with a one-item list.
     */
    protected List<DynamicProtocal> centerDatas = new ArrayList<DynamicProtocal>();
    protected MsgListViewAdapter lvAdapter;
    /**
     * Page size sent with each feed request. A response of exactly this many items turns load-more
     * on. For example, 10 items with W_PAGE 10 enables paging, and 7 items disables it.
     */
    public int W_PAGE = 10;
    /**
     * Makes the local-database preload in getData happen only on the first unpaged call.
     */
    private boolean bFirst = true;
    /**
     * Set when cached rows were loaded from the database. While it is true, pull-to-refresh and
     * last-item events only stop the indicators and send no request. A successful first-page
     * response clears it.
     */
    private boolean fromDb = false;

    protected boolean bDetails = false; // 是否是详情分享进来
    protected LinearLayout llCommentView;
    protected SendCommentView sendCommentView;

    /**
     * Kept in a field so the dialog's own click handler can dismiss it.
     */
    protected Dialog longDialog;
    /**
     * Refers to this activity and is used as the Context inside anonymous callbacks.
     */
    protected SharedCenterActivity ctx;

    protected McView mcView;
    protected ServiceParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // coId and msId are set before initView and initData because SendCommentView, the header
        // and the choice between feed and detail loading all depend on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webo);
        ctx = this;
        coId = getCoIdParam();
        // Enables receivePushNotifi, which reloads the first page for the message types the
        // subclass accepts.
        setbReceivePushNotification(true);

        if (getIntent() != null) {
            msId = getIntent().getStringExtra("msId");
        }

        if (StrUtil.notEmptyOrNull(msId)) {
            bDetails = true;
        }

        // initView must run first: initData's initAdapter sets the adapter on lvWebo, which
        // initView obtains from plWebo.
        initView();
        initData();
    }

    /**
     * The comment box starts hidden and is shown only by commenDo. sendCommentView is created
     * before initOtherViews, and the header is added only when the subclass asks for it.
     */
    private void initView() {
        plWebo = (PullToRefreshListView) findViewById(R.id.webo_list_lv01);
        llCommentView = (LinearLayout) findViewById(R.id.llCommentView);
        llCommentView.setVisibility(View.GONE);

        lvWebo = plWebo.getRefreshableView();
        lvWebo.setOnItemClickListener(this);
        lvWebo.setOnItemLongClickListener(this);

        initListView();
        mcView = new McView(this);
        sendCommentView = new SendCommentView(ctx, art(), coId);
        initOtherViews();
        if (wantShowHead()) {
            initHeadView();
        }

        initMcView();

        // 绑定双击事件
        DoubleClickImp.registerDoubleClickListener(sharedTitleView.getTextViewTitle(),
                new DoubleClickImp.OnDoubleClickListener() {

                    @Override
                    public void OnSingleClick(View v) {
                    }

                    @Override
                    public void OnDoubleClick(View v) {
                        // A double-tap on the title scrolls to the top and reloads the first page.
                        // In details mode there is a single post, so the tap is ignored.
                        if (!bDetails) {
                            lvWebo.smoothScrollToPosition(0);
                            getData(null, null);
                        }
                    }
                });

    }

    @Override
    public void receivePushNotifi(PushData pushData) {
        // Any push whose message type the subclass's isSendError accepts triggers a first-page
        // reload, which also re-reads the locally failed posts.
        if (pushData != null && isSendError(pushData.getMsgType()))
            getData(null, null);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The adapter must exist before getData or getDataDetails, since both call
        // lvAdapter.setItems.
        initAdapter();
        centerDatas = new ArrayList<DynamicProtocal>();
        if (!bDetails) {
            getData(null, null);
        } else {
            getDataDetails();
        }
    }

    protected CommonImageView ivHead;
    private CommonImageView ivBg;

    /**
     * Fills the author name, signature and avatar from the contact for getMid(). Without a contact
     * or logo it uses the default people image. The cover is shown from the local WeBoSetData row
     * first, and getPhoto then refreshes it from the server.
     */
    private void initHeadView() {
        View headView = LayoutInflater.from(this).inflate(getHeadLayout(), null);
        ivBg = (CommonImageView) headView.findViewById(R.id.ivBg);
        ivHead = (CommonImageView) headView.findViewById(R.id.ivHead);
        SelData c = ContactUtil.getCMByMid(getMid(), coId, false, true);

        if (c != null) {
            ViewUtils.setTextView(ctx, R.id.tvAuthor, c.getmName());
            ViewUtils.setTextView(ctx, R.id.tvSign, ContactDataUtil.getMySign());
            if (ivHead != null) {
                if (StrUtil.notEmptyOrNull(c.getmLogo())) {
                    getBitmapUtil().load(ivHead, c.getmLogo(),
                            ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ivHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
                }
            }
        } else {
            if (ivHead != null) {
                ivHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
            }
        }

        if (ivBg != null) {
            ivBg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only the owner of the feed may change the cover. The current member id is
                    // compared with getMid() case-insensitively.
                    if (getCurMid().equalsIgnoreCase(getMid())) {
                        initBgDlg();
                    }
                }
            });
        }

        initOtherHead(headView);

        // 背景
        lvWebo.addHeaderView(headView);
        // The where clause selects the cover settings row for this member in this company. For
        // example, mid a1 and coId c9 give mid = 'a1' and coId = 'c9'.
        String where = "mid = '" + getCurMid() + "'";
        if (StrUtil.notEmptyOrNull(where)) {
            where += " and coId = '" + coId + "'";
        } else {
            where += " and coId isNull";
        }
        WeBoSetData weboSetData = getDbUtil().findByWhere(WeBoSetData.class, where);
        // With no cached row, ivBg keeps its layout image until getPhoto answers.
        if (weboSetData != null) {
            if (StrUtil.notEmptyOrNull(weboSetData.getPhoto())) {
                getBitmapUtil().load(ivBg, weboSetData.getPhoto(),
                        ImageThumbTypeEnums.THUMB_BIG.value());
            } else {
                ivBg.setImageResource(R.drawable.zone_bg);
            }
        }
        getPhoto(weboSetData);
    }

    /**
     * Requests the cover settings with the subclass's params. A returned object is saved to the
     * database and its photo is loaded as a big thumbnail. A failed request or an empty result
     * shows zone_bg instead. A result with an empty photo leaves the current image as it is.
     */
    private void getPhoto(final WeBoSetData setDataTemp) {
        ServiceParams params = getGetPhotoParam();

        UserService.getDataFromServer(params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    WeBoSetData weBoSetData = result.getDataObject(WeBoSetData.class);
                    if (weBoSetData != null) {
                        getDbUtil().save(weBoSetData, true);
                        if (StrUtil.notEmptyOrNull(weBoSetData.getPhoto())) {
                            getBitmapUtil().load(ivBg, weBoSetData.getPhoto(),
                                    ImageThumbTypeEnums.THUMB_BIG.value());
                        }
                    } else
                        ivBg.setImageResource(R.drawable.zone_bg);

                } else
                    ivBg.setImageResource(R.drawable.zone_bg);
            }

            @Override
            public void onError(Integer id) {

            }
        });
    }

    public void initListView() {
        // Pull-down re-requests the first page, or the single post in details mode. The title
        // progress bar is suppressed because the list shows its own indicator.
        plWebo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // While cached data is shown, a refresh just stops the indicators without a
                // request.
                if (fromDb) {
                    loadComplete();
                } else {
                    bTopProgress = false;
                    if (bDetails) {
                        getDataDetails();
                    } else {
                        getData(null, null);
                    }
                }
            }
        });
        plWebo.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            public void onLastItemVisible() {
                if (fromDb) {
                    loadComplete();
                } else {
                    bTopProgress = false;
                    // Paging uses the last item's dynamicId as nextId. For example, a last id of
                    // "1052" calls getData(null, 1052). An empty list just stops the load-more
                    // indicator.
                    if (StrUtil.listNotNull(centerDatas)) {
                        DynamicProtocal dm = centerDatas.get(centerDatas.size() - 1);
                        getData(null, Integer.parseInt(dm.getDynamicId()));
                    } else {
                        loadComplete();
                    }
                }
            }

            @Override
            public void onLastItemFast() {
            }

        });
    }

    /**
     * 获取数据
     */
    protected void getData(final Integer prevId, final Integer nextId) {

        // The title progress bar appears only for calls not started by a list gesture. Resetting
        // the flag makes the next call show it again by default.
        if (bTopProgress)
            sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        bTopProgress = true;

        // Null ids become whatever GlobalUtil.getStringByInt gives for null, so a first-page call
        // sends neither a previous nor a next id.
        getParams_2().setPrevId(GlobalUtil.getStringByInt(prevId));
        getParams_2().setNextId(GlobalUtil.getStringByInt(nextId));
        getParams_2().setSize(W_PAGE);

        // On the very first unpaged call, local failed posts and the cached page are shown at
        // once, before the server answers.
        if (nextId == null && prevId == null && bFirst) {
            bFirst = false;
            centerDatas.clear();
            getDbError();
            getDbCache();

            lvAdapter.setItems(centerDatas);
        }

        UserService.getDataFromServer(false, getParams_2(), new ServiceRequester(this) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // A successful first page rebuilds the list from scratch. Failed local posts
                    // are re-added first so they stay above the server items, and fromDb is
                    // cleared so later gestures hit the network.
                    if (nextId == null && prevId == null) {
                        fromDb = false;
                        centerDatas.clear();
                        getDbError();
                    }

                    List<DynamicProtocal> list = result.getDataArray(getCls());
                    if (StrUtil.listNotNull(list)) {
                        if (nextId == null && prevId == null) {
                            // The cache for getCacheWhere is replaced only by a non-empty first
                            // page. Paged results are appended to the list but never written to
                            // the database.
                            getDbUtil().deleteByWhere(getCls(), getCacheWhere());
                            getDbUtil().saveAll(list);
                        }

                        centerDatas.addAll(list);
                        // Load-more stays on only when the page came back full.
                        if (list.size() == (W_PAGE)) {
                            plWebo.setmListLoadMore(true);
                        } else {
                            plWebo.setmListLoadMore(false);
                        }
                    } else
                        plWebo.setmListLoadMore(false);

                    lvAdapter.setItems(centerDatas);
                    loadComplete();
                }
            }

            // A failed first page falls back to the failed and cached database rows. A failed
            // paged request only stops the indicators, and the list is left as it is.
            @Override
            public void onError(Integer id) {
                loadComplete();
                if (nextId == null && prevId == null) {
                    centerDatas.clear();
                    getDbError();
                    getDbCache();
                    lvAdapter.setItems(centerDatas);
                }
            }
        });
    }

    /**
     * 获取缓存
     */
    private void getDbCache() {
        // Reads cached rows newest first. The +0 makes SQLite sort dynamicId numerically, so "100"
        // comes before "99". Any row found marks the list as coming from the database.
        List<DynamicProtocal> lCache = getDbUtil().findAllByWhereOrderByNoCo(getCls(),
                getCacheWhere(), "dynamicId+0 DESC");
        if (StrUtil.listNotNull(lCache)) {
            fromDb = true;
            centerDatas.addAll(lCache);
        }
    }

    /**
     * 获取发送失败的
     */
    private void getDbError() {
        // Failed or sending posts are matched by the subclass's where clause and sorted by time
        // numerically, newest first.
        List<DynamicProtocal> lErr = getDbUtil().findAllByWhereOrderByNoCo(getCls(),
                getWhereSendAndErr(), "time+0 desc", 0, 100);
        if (StrUtil.listNotNull(lErr)) {
            centerDatas.addAll(lErr);
        }
    }

    /**
     * 获取详情
     */
    protected void getDataDetails() {
        // Shares the progress-bar rule of getData. The company id is put into the params
        // explicitly with getCoIdParam.
        if (bTopProgress)
            sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        bTopProgress = true;

        ServiceParams params = getDetailParam();
        params.setHasCoId(false);
        params.setmCoId(getCoIdParam());

        UserService.getDataFromServer(false, params, new ServiceRequester(this) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // A fresh one-item list replaces centerDatas. The post is tagged with the
                    // company id, and load-more is turned off because there is nothing to page.
                    centerDatas = new ArrayList<DynamicProtocal>();
                    DynamicProtocal center = (DynamicProtocal) result.getDataObject(getCls());
                    if (center != null) {
                        center.setgCoId(getCoIdParam());
                        centerDatas.add(center);
                        MsgListViewUtils.clearKey(center.getDynamicId(), 2);
                    }
                    plWebo.setmListLoadMore(false);
                    lvAdapter.setItems(centerDatas);
                    loadComplete();
                }
            }

            @Override
            public void onErrorMsg(Integer id, String errorMsg) {
                loadComplete();
                // Only these two server error codes open the error page with the server's message.
                // Other errors just stop the loading indicators.
                if (id == -351 || id == -1252) {
                    CommonXUtil.toPageError(ctx, errorMsg);
                }
            }
        });
    }

    protected void initAdapter() {
        // Created with null items and filled later through setItems. Each row is bound by
        // setCellData, which subclasses may override.
        lvAdapter = new MsgListViewAdapter<DynamicProtocal>(ctx, null) {

            @Override
            public void setDatas(DynamicProtocal item, MsgListViewHolder holder) {
                setCellData(item, holder);
            }
        };
        lvWebo.setAdapter(lvAdapter);
    }

    /**
     * Binds one row: the subclass header, expandable text, time and visibility, link card, media,
     * map, and the like, reply and error area. A long-press on the link card opens the same menu
     * as a row long-press and returns true, so the link cell consumes the gesture.
     */
    protected void setCellData(final DynamicProtocal data, final MsgListViewHolder holder) {
        setHeadView(data, holder);
        // 文字和展开收起
        lvAdapter.setMContentView(ctx, holder.tvContent, holder.tvMore, data.getContent(),
                data.getDynamicId());
        // 底部的时间和权限
        MsgListViewUtils.setSmallView(data.getTime(), data.getIsPublic(), holder);
        // 链接处理
        MsgListViewUtils.setLinkView(ctx, holder, data.getLink());
        // 链接长按
        if (StrUtil.notEmptyOrNull(data.getLink()) && holder.linksCell != null) {
            holder.linksCell.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    showLongClickDlg(data);
                    return true;
                }
            });
        }
        // 附件和图片
        MsgListViewUtils.setCellMedia(ctx, holder, data.getAttach(), data.getPics());
        // 显示地图
        MsgListViewUtils.setMapView(ctx, holder, data.getAdName(), data.getAddr(), data.getPx(),
                data.getPy());

        setZanReplyErrorView(holder, data);

    }

    protected Dialog mBgDialog;

    /**
     * Offers a single option, which opens the image picker limited to one picture. The picked file
     * comes back in onActivityResult under REQUEST_PICK.
     */
    protected void initBgDlg() {
        String[] strArray = {
                "更换相册封面"
        };

        mBgDialog = DialogUtil.initLongClickDialog(ctx, "", strArray, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mBgDialog.dismiss();
                // The tapped view's tag is read as the option index, so index 0 is the first and
                // only entry.
                Integer index = (Integer) v.getTag();
                switch (index) {
                    case 0:
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("select_size", "1");
                        params.put("select_type", AttachType.PICTURE.value() + "");
                        startToActivityForResult(ImageListActivity.class, params, SelectMediaUtils.REQUEST_PICK);
                        break;
                    default:
                        break;
                }

            }
        });
        mBgDialog.show();
    }

    /**
     * Posts to a Handler on the calling thread's Looper, so the reset runs after the current
     * callback returns. It hides the title progress bar and stops both the pull-refresh and
     * load-more indicators.
     */
    public void loadComplete() {

        new Handler().post(new Runnable() {
            public void run() {
                sharedTitleView.getPbTitle().setVisibility(View.GONE);
                plWebo.onRefreshComplete();
                plWebo.onLoadMoreComplete();
            }
        });
    }

    /**
     * 通过msId找到相应元素的位置
     * 
     * @param id
     */
    private int findPositionById(String id) {
        // Returns the index of the first post whose dynamicId equals id. It returns -1 for an
        // empty id or when no post matches.
        int index = -1;
        if (StrUtil.isEmptyOrNull(id)) {
            return -1;
        }
        try {
            if (StrUtil.listNotNull(centerDatas)) {
                for (int i = 0; i < centerDatas.size(); i++) {
                    if (centerDatas.get(i) != null
                            && StrUtil.notEmptyOrNull(centerDatas.get(i).getDynamicId())
                            && centerDatas.get(i).getDynamicId().equals(id)) {
                        index = i;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return index;
    }

    /**
     * 通过msId获取元素
     * 
     * @param id
     */
    protected DynamicProtocal findMsgById(String id) {
        // Same scan as findPositionById but returns the post itself. It returns null when nothing
        // matches.
        DynamicProtocal d = null;
        try {
            if (StrUtil.listNotNull(centerDatas)) {
                for (int i = 0; i < centerDatas.size(); i++) {
                    if (centerDatas.get(i) != null
                            && StrUtil.notEmptyOrNull(centerDatas.get(i).getDynamicId())
                            && centerDatas.get(i).getDynamicId().equals(id)) {
                        d = centerDatas.get(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return d;
    }

    @Override
    protected void onClickDo(View v) {
        // The title's left button clears the shared selection state before closing, the same as
        // the system back key.
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backDo();
    }

    /**
     * Clears process-wide state so the next screen starts clean: selected images, pending
     * @-mention data and MsgListViewUtils data.
     */
    protected void backDo() {
        SelectArrUtil.getInstance().clearImage();
        ContactApplicationLogic.getInstance().setmAtData(null);
        MsgListViewUtils.clearAll();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 收缩评论框
        if (sendCommentView != null && llCommentView != null) {
            // Any row tap hides the keyboard and collapses the comment box.
            SoftKeyboardUtil.hideKeyBoard(sendCommentView.getEtContent());
            llCommentView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        // getItemAtPosition allows for the header view. The header and posts that have not been
        // sent successfully get no menu. Returning true in every case consumes the long-press.
        DynamicProtocal dynamicData = (DynamicProtocal) adapterView.getItemAtPosition(position);
        if (dynamicData == null
                || dynamicData.getSendStatus().intValue() != DataStatusEnum.SEND_SUCCESS.value()) {
            return true;
        }
        showLongClickDlg(dynamicData);
        return true;
    }

    /**
     * Menu entries depend on isShowDel and CoConfig.common_share. When common_share is set, the
     * share entry is dropped. Indexes shift with the delete entry: with delete, 0 is copy, 1 is
     * delete and 2 is share, and without delete, 0 is copy and 1 is share.
     */
    protected void showLongClickDlg(DynamicProtocal data) {

        String[] share1 = {
                "复制", "删除", "分享到"
        };
        String[] share2 = {
                "复制", "分享到"
        };

        if (CoConfig.common_share) {
            share1 = new String[] {
                    "复制", "删除"
            };
            share2 = new String[] {
                "复制"
            };
        }

        final DynamicProtocal dataShare = data;
        String[] strArray = data.isShowDel() ? share1 : share2;
        longDialog = DialogUtil.initLongClickDialog(this, null, strArray, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                longDialog.dismiss();
                Integer index = (Integer) v.getTag();
                switch (index) {
                    case 0: {

                        // A post with a link copies the parsed link URL, and copies nothing if
                        // that URL is empty. Other posts copy their text content.
                        String link = dataShare.getLink();
                        if (StrUtil.notEmptyOrNull(link)) {
                            LinksData lData = JSON.parseObject(link, LinksData.class);
                            if (lData != null && StrUtil.notEmptyOrNull(lData.getUrl())) {
                                StrUtil.copyText(lData.getUrl());
                            }
                        } else {
                            StrUtil.copyText(dataShare.getContent());
                        }
                    }
                        break;
                    case 1: {
                        // Index 1 means delete when the delete entry exists, otherwise share. The
                        // common_share check matters because then no share entry was shown.
                        if (dataShare.isShowDel()) {
                            deleteConfirm(dataShare);
                        } else {
                            if (!CoConfig.common_share) {
                                shareTo(dataShare);
                            }
                        }
                        break;
                    }
                    case 2:
                        if (!CoConfig.common_share) {
                            shareTo(dataShare);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        longDialog.show();
    }

    /**
     * Link posts share the link's title and URL, with its image only when that image is already in
     * the bitmap cache. Other posts share a page URL built from the post id, with a thumbnail of
     * the first picture when one can be loaded.
     */
    private void shareTo(DynamicProtocal data) {
        if (data == null)
            return;

        String link = data.getLink();
        if (StrUtil.notEmptyOrNull(link)) {
            LinksData lData = JSON.parseObject(link, LinksData.class);
            if (lData != null) {
                Bitmap bitmapFromCache = getBitmapUtil().getBitmapFromCache(lData.getImage());
                if (bitmapFromCache != null) {
                    ShareUtil.getInstance(ctx).share(ctx, lData.getTitle(), null,
                            new com.umeng.socialize.media.UMImage(ctx, bitmapFromCache),
                            lData.getUrl(), ShareTypeEnum.WEBO.value());
                } else {
                    ShareUtil.getInstance(ctx).share(ctx, lData.getTitle(), lData.getUrl());
                }
            }
        } else {
            String shareUrl = "";
            boolean isPrivateIp = false;
            isPrivateIp = WPfCommon.getInstance().get("is_private_ip", Boolean.class, false);
            if(isPrivateIp) {
                String ip = WPfCommon.getInstance().get("private_ip", String.class);
            }
            // The id parameter is the encoded text "<dynamicId>&type=<share type>". For example,
            // id 57 with share type 2 encodes "57&type=2", which is appended after id=.
            shareUrl = CommonXUtil.hostUrlServiceAliasOa() + "/share/shareInfo.htm?id=";
            if (isPrivateIp) {
                shareUrl += StrUtil.shareEncode(data.getDynamicId()
                        + "&type=" + getShareType());
            } else {
                shareUrl += StrUtil.shareEncode(data.getDynamicId()
                        + "&type=" + getShareType());
            }


            List<AttachmentData> attachs = data.getPics();
            if (StrUtil.listNotNull(attachs)) {
                // Only the first attachment is used. A video with a preview frame uses that frame
                // at the very-small thumbnail size, and anything else uses its URL at the small
                // thumbnail size.
                AttachmentData mediaData = attachs.get(0);
                String imgPath = mediaData.getUrl() + "&th="
                        + ImageThumbTypeEnums.THUMB_SMALL.value();
                if (mediaData.getType() == AttachType.VIDEO.value()
                        && StrUtil.notEmptyOrNull(mediaData.getVideoPrew())) {
                    imgPath = mediaData.getVideoPrew() + "&th="
                            + ImageThumbTypeEnums.THUMB_VERY_SMALL.value();
                }

                String localPath = LnUtil.getLocalpath(mediaData.getUrl(),
                        AttachType.PICTURE.value());

                Bitmap bm = getBitmapUtil().loadImageSync(imgPath);
                if (localPath != null && bm == null) {
                    bm = SytevioApplication.getInstance().getBitmapUtil()
                            .loadImageSync(ImageDownloader.Scheme.FILE.wrap(localPath));
                }

                if (bm != null) {
                    // Video thumbnails get the play icon drawn over their centre, from a copy:
                    // doodle recycles the watermark, and the icon's own bitmap is shared.
                    if (mediaData.getType() == AttachType.VIDEO.value())
                        bm = doodle(bm, ((BitmapDrawable) getResources().getDrawable(
                                R.drawable.icon_shipin)).getBitmap().copy(Bitmap.Config.ARGB_8888, false));

                    // With a thumbnail, the content is the share title and the image travels with
                    // it. Without one, the content is passed as both title and text.
                    ShareUtil.getInstance(ctx).share(ctx, data.getContent(), null,
                            new com.umeng.socialize.media.UMImage(ctx, bm),
                            shareUrl, ShareTypeEnum.WEBO.value());
                } else {
                    ShareUtil.getInstance(ctx).share(ctx, data.getContent(), data.getContent(),
                            null,
                            shareUrl, ShareTypeEnum.WEBO.value());
                }

            } else {
                ShareUtil.getInstance(ctx).share(ctx, data.getContent(), data.getContent(), null,
                        shareUrl, ShareTypeEnum.WEBO.value());
            }
        }

    }

    /**
     * Returns a new ARGB_8888 bitmap the size of src with the watermark centred by integer
     * division. For example, a 200x120 src and a 48x48 icon put the icon at (76, 36). src is not
     * changed, but the watermark is recycled, so callers must pass a bitmap they own.
     */
    public Bitmap doodle(Bitmap src, Bitmap watermark) {
        int w = src.getWidth();
        int h = src.getHeight();

        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
        Canvas cv = new Canvas(newb);
        cv.drawBitmap(src, 0, 0, null);// 在 0，0坐标开始画入src
        cv.drawBitmap(watermark, (w - watermark.getWidth()) / 2, (h - watermark.getHeight()) / 2,
                null);// 在src的中间画入水印
        // 保存
        cv.save();
        // 存储
        cv.restore();

        watermark.recycle();

        return newb;
    }

    /**
     * 删除确定
     * 
     * @param dynamicData
     */
    private void deleteConfirm(final DynamicProtocal dynamicData) {
        // Only the positive button deletes. The dialog is dismissed for any button.
        DialogUtil.initCommonDialog(ctx,
                new android.content.DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                delWebo(dynamicData);
                                break;

                        }
                        dialog.dismiss();
                    }
                }, "确定要删除吗?").show();
    }

    /**
     * 评论
     * 
     * @param pId
     * @param reData
     */
    private void comment(String pId, DynamicReplyProtocal reData) {
        // pId is the post's dynamicId, and the post is looked up in centerDatas. A null reData
        // replies to the post itself. Otherwise the reply is aimed at that reply's author, with
        // the reply's id as the parent.
        if (StrUtil.isEmptyOrNull(pId)) {
            L.e("父控件的id为空，这个不能处理");
            return;
        }

        DynamicProtocal centerData = findMsgById(pId);
        if (centerData == null) {
            L.e("父控件的id为空，这个不能处理");
            return;
        }

        if (reData == null) { // 如果reData为空，表示直接回复整个webo
            commenDo(centerData, null, null);
        } else {// 回复其他人的webo
            commenDo(centerData, reData.getUpMid(), reData.getDynamicId());
        }
    }

    private void commenDo(final DynamicProtocal centerData, String mid, String pId) {
        final String tmpRpId = pId;
        // The send button is rebound on every call, so the most recently opened target is the one
        // that receives the text.
        sendCommentView.setBtOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendWeBoReply(centerData, tmpRpId);
            }
        });
        String authName = null;
        // With no target member, the post's author is used. The hint reads "回复" plus the name when
        // the contact has one, otherwise "评论".
        if (!StrUtil.notEmptyOrNull(mid)) {
            mid = centerData.getMid();
        }
        SelData c = ContactUtil.getCMByMid(mid, coId);
        sendCommentView.getEtContent().setHint("评论");
        if (c != null && StrUtil.notEmptyOrNull(c.getmName())) {
            authName = c.getmName();
            sendCommentView.getEtContent().setHint("回复" + authName);
        }

        llCommentView.setVisibility(View.VISIBLE);
        sendCommentView.becomeFocues();
    }

    private void sendWeBoReply(final DynamicProtocal centerData, String tmpRpId) {

        // getWeboCommentParams returns one shared object, so msId, content and upId are
        // overwritten on every send. upId is set to null explicitly for a top-level comment so the
        // previous parent does not carry over.
        final String dyId = centerData.getDynamicId();

        getWeboCommentParams().setMsId(dyId);

        String s = sendCommentView.getEtContent().getText().toString();
        // 替换@的信息
        for (String key : sendCommentView.getChoosePeople().keySet()) {
            // Each chosen @-mention display key found in the text is swapped for its real data.
            // For example, "hi @Ann" with the key "@Ann" becomes "hi " followed by that entry's
            // getRealData().
            if (s.contains(key)) {
                ArtData aData = sendCommentView.getChoosePeople().get(key);
                if (aData != null) {
                    s = s.replace(key, aData.getRealData());
                }
            }
        }

        getWeboCommentParams().setContent(s);

        if (StrUtil.notEmptyOrNull(tmpRpId)) {
            getWeboCommentParams().setUpId(tmpRpId);
        } else {
            getWeboCommentParams().setUpId(null);
        }

        UserService.getDataFromServer(getWeboCommentParams(), new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                // On success the box is reset and hidden, and the returned reply, parsed with the
                // subclass's reply class, is appended locally without reloading the feed.
                if (result.isSuccess()) {
                    sendCommentView.sendComplete();
                    llCommentView.setVisibility(View.GONE);
                    DynamicReplyProtocal relpy = (DynamicReplyProtocal) JSON.parseObject(result.getObject(),
                            getReplyCls());
                    if (relpy == null)
                        return;

                    replySuccess(relpy, centerData);

                }
            }

            @Override
            public void onError(Integer id) {
                // A failed send also resets and hides the box. The typed text is then handled only
                // by sendComplete.
                super.onError(id);
                sendCommentView.sendComplete();
                llCommentView.setVisibility(View.GONE);
            }
        });

        // The @-mention data is cleared as soon as the request is dispatched, before any response.
        ContactApplicationLogic.getInstance().setmAtData(null);
    }

    private void replySuccess(DynamicReplyProtocal relpy, DynamicProtocal centerData) {

        // Replies are stored on the post as a JSON string. It is parsed, the new reply appended,
        // and the list written back with toString. The count follows the list size, so 2 existing
        // replies give a replyCnt of "3".
        List<DynamicReplyProtocal> oldReList = JSON.parseArray(centerData.getReplyList(),
                getReplyCls());
        if (oldReList == null) {
            oldReList = new ArrayList<DynamicReplyProtocal>();
        }
        oldReList.add(relpy);

        centerData.setReplyList(oldReList.toString());
        centerData.setReplyCnt(String.valueOf(oldReList.size()));

        // 在list中修改数据
        int position = findPositionById(centerData.getDynamicId());
        // The post is put back at its own index, and the adapter is refreshed from centerDatas.
        centerDatas.set(position, centerData);

        MsgListViewUtils.clearKey(centerData.getDynamicId(), 2);
        MsgListViewUtils.clearKey(centerData.getDynamicId(), 3);

        lvAdapter.setItems(centerDatas);
    }

    /**
     * Created once with the subclass's reply request type and REPLY status, then reused for every
     * comment sent from this activity.
     */
    public WeboCommentParams getWeboCommentParams() {
        if (weboCommentParams == null) {
            weboCommentParams = new WeboCommentParams(getReplyItype());
            weboCommentParams.setStatus(WeboCommentParams.replyType.REPLY.value());
        }
        return weboCommentParams;
    }

    private WeboCommentParams weboCommentParams;

    /**
     * Deletes the post on the server by msId. Only after success is it removed from the adapter's
     * items and its cached row deleted by id.
     */
    public void delWebo(final DynamicProtocal dynamicData) {

        ServiceParams p = new ServiceParams(getDelItype());
        p.put("msId", dynamicData.getDynamicId());

        UserService.getDataFromServer(p, new ServiceRequester(this) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("删除成功");

                    lvAdapter.getItems().remove(dynamicData);
                    lvAdapter.notifyDataSetChanged();
                    getDbUtil().deleteById(getCls(), dynamicData.getDynamicId());
                }
            }
        });
    }

    /**
     * 删除发送失败的数据
     * 
     * @param dynamicData
     */
    private void doDel(DynamicProtocal dynamicData) {
        // 清空缓存以及后续的处理
        WaitSendData data = getDbUtil().findByWhere(WaitSendData.class,
                "saveId=" + dynamicData.getDynamicId());
        // Local-only removal of a failed post. The pending send record whose saveId equals the
        // post id is deleted with its WaitUpFileData rows (matched by sendId), then the post's own
        // row. No server call is made.
        if (data != null) {
            getDbUtil().deleteById(WaitSendData.class, data.getgId());
            getDbUtil().deleteByWhere(WaitUpFileData.class, "sendId = " + data.getgId());
        }
        getDbUtil().deleteById(getCls(), dynamicData.getDynamicId());

        lvAdapter.getItems().remove(dynamicData);
        L.toastShort("已删除");
        lvAdapter.notifyDataSetChanged();

        loadComplete();
    }

    /**
     * 执行重新发送
     * 
     * @param dynamicData
     */
    private void resend(DynamicProtocal dynamicData) {
        // 找到缓存
        WaitSendData data = getDbUtil().findByWhere(WaitSendData.class,
                "saveId=" + dynamicData.getDynamicId());
        // Without a pending send record there is nothing to resend.
        if (data == null) {
            return;
        }

        // Skips records whose id is already in the application's sending set, so a second tap does
        // not start a duplicate upload.
        if (SytevioApplication.getInstance().getgSendingIds().contains(data.getgId()))
            return;

        // The whole pending record is handed to AttachService under KEY_OP, and the service
        // performs the send.
        Intent intent = new Intent(this, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, data);
        startService(intent);

    }

    /**
     * 删除评论
     * 
     * @param repDatas
     * @param selPos
     */
    private void delRelpy(final List<DynamicReplyProtocal> repDatas, final int selPos) {
        // selPos indexes the reply list the row passed in. After the server confirms, that entry
        // is removed and the parent post, found by parentId, gets its reply string and count
        // rewritten from the shortened list.
        if (repDatas == null || repDatas.get(selPos) == null) {
            L.e("数据错误，需要修改");
            return;
        }
        final DynamicReplyProtocal repData = repDatas.get(selPos);

        UserService.getDataFromServer(getDelReplyParam(repData.getDynamicId()),
                new ServiceRequester(ctx) {

                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            L.toastShort("删除成功");

                            // 更新数据
                            repDatas.remove(selPos);
                            // 重新赋值
                            DynamicProtocal dyData = findMsgById(repData.getParentId());
                            if (dyData != null) {
                                dyData.setReplyList(repDatas.toString());
                                dyData.setReplyCnt(String.valueOf(repDatas.size()));
                                // 在list中修改数据
                                int position = findPositionById(dyData.getDynamicId());
                                centerDatas.set(position, dyData);
                                lvAdapter.setItems(centerDatas);
                            } else {
                                L.e("没有找到要删除的回复");
                            }
                        }
                    }
                });
    }

    /**
     * 点赞/取消点赞
     * 
     * @param isZan
     * @param dynamicData
     */
    private void zan(final boolean isZan, final DynamicProtocal dynamicData) {

        // The request type comes from the subclass for like or unlike. On success the post's like
        // list is edited in place and the adapter only needs notifyDataSetChanged.
        int rType = getZanItype(isZan);

        ServiceParams p = new ServiceParams(rType);
        p.put("msId", dynamicData.getDynamicId());
        UserService.getDataFromServer(p, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<ZanData> tempList;
                    if (StrUtil.notEmptyOrNull(dynamicData.getZanList())) {
                        tempList = JSON.parseArray(dynamicData.getZanList(), ZanData.class);
                    } else {
                        tempList = new ArrayList<ZanData>();
                    }
                    // Unlike removes the first entry whose mid equals getMid(). Like appends the
                    // contact's sId and name, falling back to getMid() and the login user's name
                    // when no contact is found.
                    if (!isZan) {
                        int index = -1;
                        for (int i = 0; i < tempList.size(); i++) {
                            if (tempList.get(i).getMid().equals(getMid())) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            tempList.remove(index);
                        }
                    } else {
                        SelData c = ContactUtil.getCMByMid(getMid(), coId);
                        if (c != null) {
                            tempList.add(new ZanData(c.getsId(), c.getmName()));
                        } else {
                            tempList.add(new ZanData(getMid(), getLoginUser().getmName()));
                        }

                    }
                    dynamicData.setZanList(tempList.toString());

                    lvAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private ListZanReplyErrorUtils zanReplyUtils;

    public ListZanReplyErrorUtils getZanReplyUtils() {
        // Created lazily and shared by all rows. Its callbacks route row actions back to doDel,
        // resend, zan, delRelpy and comment, and copy reply text directly.
        if (zanReplyUtils == null) {
            zanReplyUtils = new ListZanReplyErrorUtils(this);
            zanReplyUtils.setZanRelayInterface(new ReplyZanErrorAction() {

                @Override
                public void delErrClick(DynamicProtocal dynamicData) {
                    doDel(dynamicData);
                }

                @Override
                public void resendErrClick(DynamicProtocal dynamicData) {
                    resend(dynamicData);
                }

                @Override
                public void zanClick(boolean zan, DynamicProtocal dynamicData) {
                    zan(zan, dynamicData);
                }

                @Override
                public void copyDo(DynamicReplyProtocal data) {
                    StrUtil.copyText(data.getContent());
                }

                @Override
                public void delReplyClick(List<DynamicReplyProtocal> repDatas, int selPos) {
                    delRelpy(repDatas, selPos);
                }

                @Override
                public void commentClick(String pId, DynamicReplyProtocal reData) {
                    comment(pId, reData);
                }
            });
        }

        return zanReplyUtils;
    }

    /**
     * Wires a row's action area. The single like-or-reply button either likes through zanClickDo
     * or opens the comment box for the post, as isWantZan decides.
     */
    protected void setZanReplyErrorView(final MsgListViewHolder holder, final DynamicProtocal dynamicData) {
        ListZanReplyErrorUtils.setZanReplyLayout(holder, dynamicData, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // 点击赞或者评论
                if (getZanReplyUtils().isWantZan()) {
                    getZanReplyUtils().zanClickDo(holder, dynamicData);
                } else {
                    comment(dynamicData.getDynamicId(), null);
                }
            }
        });

        // Taps on names in the like and reply lists are forwarded to the subclass's
        // onZanTextClick.
        ZanCommonClickListen onZanTxtClick = new ZanCommonClickListen() {
            public void onZanTextClick(String preTxt, String lastTxt, BaseData data, int type) {
                SharedCenterActivity.this.onZanTextClick(preTxt, lastTxt, data, type);
            };
        };
        // 赞处理
        ListZanReplyErrorUtils.setZanView(holder, dynamicData, onZanTxtClick);

        // 错误处理点击事件
        ListZanReplyErrorUtils.setErrorView(holder, dynamicData.getSendStatus(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete and resend taps go to the confirm helpers on the shared
                // ListZanReplyErrorUtils, whose callbacks were set in getZanReplyUtils.
                if (v == holder.tvSendDel) {
                    // ... 错误时候删除
                    getZanReplyUtils().deleteErrConfirm(dynamicData);
                } else if (v == holder.tvSendRe || v == holder.vBigResend) {
                    getZanReplyUtils().resendErrConfirm(dynamicData);
                }
            }
        });

        // 评论处理
        getZanReplyUtils().setReplyView(holder, dynamicData, WeBoReplysData.class, onZanTxtClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the image selection is cleared only on an accepted
        // pick.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectMediaUtils.REQUEST_PICK:
                    if (SelectArrUtil.getInstance().getSelImgSize() != 0) {
                        // The first selected image is shown in ivBg at once as a preview, then
                        // uploaded with the subclass's set-photo request type.
                        String path = SelectArrUtil.getInstance().getSelImg(0);
                        if (StrUtil.notEmptyOrNull(path)) {
                            if (ivBg != null)
                                getBitmapUtil().load(ivBg, FileUtil.getFormatFilePath(path), null);
                            TaskUtil.upLoadFile(path,
                                    AttachType.PICTURE.value(),
                                    ComponentRequestType.WEBO_UP_FILE.order(),
                                    getSetPhotoItype(), -1, ctx, SytevioApplication.getgMCoId(), null);
                        }
                    }
                    SelectArrUtil.getInstance().clearImage();
                    break;
            }
        }
    }

    /**
     * Decides which push message types reload the first page.
     */
    protected abstract boolean isSendError(int msgType);

    /**
     * Compared with getMid() to allow cover changes, and used in the cover settings where clause.
     */
    protected abstract String getCurMid();

    public abstract String getShareType();

    /**
     * Entity class used to parse server lists and details and to read, write and delete cached
     * rows.
     */
    public abstract Class getCls();

    /**
     * Class used to parse replies, both new ones from the server and the reply string stored on a
     * post.
     */
    public abstract Class getReplyCls();

    public abstract int getReplyItype();

    public abstract int getDelItype();

    public abstract boolean art();

    protected abstract void initOtherHead(View headView);

    public abstract int getHeadLayout();

    /**
     * Where clause for locally failed or sending posts, which are shown above the feed.
     */
    protected abstract String getWhereSendAndErr();

    /**
     * Where clause for cached feed rows. It also scopes the delete done before a fresh first page
     * is saved.
     */
    protected abstract String getCacheWhere();

    protected abstract void initOtherViews();

    protected abstract boolean wantShowHead();

    protected abstract void initMcView();

    /**
     * Should return the same object on each call: getData sets the ids and size on one call's
     * result and sends the result of another call.
     */
    protected abstract ServiceParams getParams_2();

    protected abstract ServiceParams getGetPhotoParam();

    protected abstract int getSetPhotoItype();

    protected abstract void onZanTextClick(String preTxt, String lastTxt, BaseData data, int type);

    public abstract void setHeadView(DynamicProtocal dynamicData, MsgListViewHolder holder);

    protected abstract ServiceParams getDetailParam();

    /**
     * Request type for liking when isZan is true, and for removing the like otherwise.
     */
    public abstract int getZanItype(boolean isZan);

    /**
     * Receives the id of the reply to delete.
     */
    public abstract ServiceParams getDelReplyParam(String msId);

}
