/*
 * Shows the colleague-circle post list in one of several modes, chosen by the launching intent's
 * "type" extra: the normal or category feed, the followed feed, or the related-to-me feed filtered
 * by one member. initOtherViews reads the extras into cId, title, type and memberId. Those fields
 * then decide the title bar layout, the request built by getParams_2, the local cache filters and
 * what the right button does in onClickDo. The small overrides near the end hand the inherited
 * list code its data classes and request types for posts, replies, deletes and zan. Refreshes
 * arrive through EventBus, so the registration in onCreate is paired with the unregistration in
 * onDestroy.
 */
package com.sytevio.wq.modules.wq.webo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.dorbetec.commonmodule.component.webolist.DynamicProtocal;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewHolder;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewUtils;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.activity.AttentionActivity;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.OAWorkItemEnum;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.DataStatusEnum;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.enums.ShareType;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.net.wq.webo.WeBoCategoryData;
import com.sytevio.wq.data.net.wq.webo.WeBoData;
import com.sytevio.wq.data.net.wq.webo.WeBoReplysData;
import com.sytevio.wq.modules.assist.activity.SharedCenterActivity;
import com.sytevio.wq.modules.setting.notify.SettingAttentionNotifyActivity;
import com.sytevio.wq.utils.ModuleUtil;
import com.sytevio.wq.utils.XUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * WeBo Main
 */
public class WeBoActivity extends SharedCenterActivity {
    // 分类id
    private String cId = "";
    // 列表标题
    private String title = "";
    // 预设list类型
    private int type = EnumData.WeboListTypeEnum.NORMAL.value();
    // 类型筛选人头像
    private String memberId;

    /**
     * Built only for the ATTENTION type in initOtherViews; onClickDo uses it only for that same
     * type, so it stays null in every other mode.
     */
    private TitlePopup titlePopup = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessageEvent gets RefreshEvent posts
        // only between these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initOtherViews() {

        ReceiveMsgUtil.getMsgUnArrived(RequestType.GET_WEBO_LIST.order() + "");

        // A missing "type" extra keeps NORMAL, but missing string extras set title, cId and
        // memberId to null; every later check uses StrUtil null-or-empty tests, so null behaves
        // like empty.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", EnumData.WeboListTypeEnum.NORMAL.value());
            title = getIntent().getStringExtra("title");
            cId = getIntent().getStringExtra("cId");
            memberId = getIntent().getStringExtra("memberId");
        }

        // Falls back to the plugin name of the WEBO work item when no title extra was given.
        if (StrUtil.isEmptyOrNull(title)) {
            title = ModuleUtil.initPlugName(OAWorkItemEnum.WEBO.getKey());
        }
        // bDetails is inherited; the type branches below may hide the search icon again for the
        // non-normal modes.
        if(bDetails){
            ViewUtils.hideView(sharedTitleView.getIvSer());
        }else{
            ViewUtils.showView(sharedTitleView.getIvSer());
        }

        // NORMAL and CATEGORY share the add button with the title_btn_add image, which is shown
        // only outside the details view.
        if (type == EnumData.WeboListTypeEnum.NORMAL.value()
                || type == EnumData.WeboListTypeEnum.CATEGORY.value()) {//普通,它的分类
            if(!bDetails) {
                sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
                sharedTitleView.initTopBanner(title, R.drawable.title_btn_add);
            }
        } else if (type == EnumData.WeboListTypeEnum.ATTENTION.value()) {// 我关注的
            // In the followed feed the right button opens a popup menu instead of the add screen,
            // so the popup is created and filled here, before any click can reach onClickDo.
            sharedTitleView.initTopBanner(title);
            ViewUtils.hideView(sharedTitleView.getIvSer());
            sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
            sharedTitleView.getButtonRight().setImageResource(R.drawable.selector_btn_details);
            titlePopup = new TitlePopup(ctx, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            initMorePopData(this, titlePopup);
        } else {
            // Any other type, such as AT, gets a plain title and then either a member avatar or a
            // filter button, chosen by showRoundHeadPic from memberId.
            sharedTitleView.initTopBanner(title);
            ViewUtils.hideView(sharedTitleView.getIvSer());
            showRoundHeadPic();
        }

    }

    @Override
    protected void initOtherHead(View headView) {
        // Each tab starts a new screen instead of switching this one's mode, passing
        // getCoIdParam() as param_coid.
        LinearLayout tabAttention = (LinearLayout) headView.findViewById(R.id.tabAttention);
        LinearLayout tabAt = (LinearLayout) headView.findViewById(R.id.tabAt);
        LinearLayout tabCategory = (LinearLayout) headView.findViewById(R.id.tabCategory);
        XUtil.iconClickZone(ctx, ivHead, getMid(), coId);

        tabAttention.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens a new instance of this activity in ATTENTION mode; no cId or memberId is
                // passed, so the new list starts without a category or member filter.
                Intent intent = new Intent(WeBoActivity.this, WeBoActivity.class);
                intent.putExtra("type", EnumData.WeboListTypeEnum.ATTENTION.value());
                intent.putExtra("title", "我关注的");
                intent.putExtra("param_coid", getCoIdParam());
                startActivity(intent);
            }
        });

        tabAt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeBoActivity.this, WeBoActivity.class);
                intent.putExtra("type", EnumData.WeboListTypeEnum.AT.value());
                intent.putExtra("title", "与我相关");
                intent.putExtra("param_coid", getCoIdParam());
                startActivity(intent);
            }
        });

        tabCategory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeBoActivity.this, WeBoCategoryActivity.class);
                intent.putExtra("param_coid", getCoIdParam());
                startActivity(intent);
            }
        });

    }

    /**
     * With a chosen memberId it hides the right button and shows that member's avatar, looked up
     * in the local contact table by mid and company; without one it shows the right button with
     * the filter icon and hides the avatar. A missing contact row or an empty logo falls back to
     * the people image, so once a member is chosen the avatar slot always shows a picture.
     */
    private void showRoundHeadPic() {
        if (StrUtil.notEmptyOrNull(memberId)) {
            ViewUtils.hideView(sharedTitleView.getButtonRight());
            // single quotes are doubled so the id cannot break out of the SQL literal
            List<EnterpriseContact> mList = SytevioApplication.getInstance().getDbUtil()
                    .findAllByKeyWhere(EnterpriseContact.class, "mid = '" + memberId.replace("'", "''") + "' and coId = '" + getCoIdParam() + "'");
            // Only the first matching row is used if several contacts match.
            if (StrUtil.listNotNull(mList) && mList.size() > 0) {
                if (StrUtil.notEmptyOrNull(mList.get(0).getmLogo())) {
                    ViewUtils.showView(sharedTitleView.getIvRightWeboAt());
                    ctx.getBitmapUtil().load(sharedTitleView.getIvRightWeboAt(),
                            mList.get(0).getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ViewUtils.showView(sharedTitleView.getIvRightWeboAt());
                    sharedTitleView.getIvRightWeboAt().setImageResource(R.drawable.people);
                }
            } else {
                ViewUtils.showView(sharedTitleView.getIvRightWeboAt());
                sharedTitleView.getIvRightWeboAt().setImageResource(R.drawable.people);
            }
        } else {
            ViewUtils.showView(sharedTitleView.getButtonRight());
            ViewUtils.hideView(sharedTitleView.getIvRightWeboAt());
            sharedTitleView.getButtonRight().setImageResource(R.drawable.icon_shaixuan);

        }
    }


    /**
     * Click positions follow the order of the addAction calls: position 0 is the reminder setting
     * ("同事圈提醒") and position 1 the follow list ("关注列表"); reordering the calls would swap their
     * actions.
     */
    public void initMorePopData(final SharedTitleActivity ctx, TitlePopup titlePopup) {
        titlePopup.addAction(new TitleItem(ctx, "同事圈提醒", null));

        titlePopup.addAction(new TitleItem(ctx, "关注列表", null));

        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {

            @Override
            public void onItemClick(TitleItem item, int position) {
                switch (position) {

                    case 0:
                        Intent intent = new Intent(WeBoActivity.this, SettingAttentionNotifyActivity.class);
                        WeBoActivity.this.startActivity(intent);
                        break;
                    case 1:
                        // Uses the global company id from SytevioApplication, not this screen's
                        // coId.
                        ctx.startToActivity(AttentionActivity.class, "", SytevioApplication.getgMCoId(
                        ));
                        break;
                }

            }
        });

    }

    /**
     * Creates the request only once, picking its request type from the mode, then applies the
     * filters on every call. Example: type AT with memberId "m1" and no cId gives a WEBO_AT_LIST
     * request carrying memberId=m1 and forReply=1.
     */
    @Override
    protected ServiceParams getParams_2() {
        if (params == null) {
            if (type == EnumData.WeboListTypeEnum.ATTENTION.value()) {
                params = new ServiceParams(RequestType.WEBO_ATTENTION_LIST.order(), getMid(), null, null);
            } else if (type == EnumData.WeboListTypeEnum.AT.value()) {
                params = new ServiceParams(RequestType.WEBO_AT_LIST.order(), getMid(), null, null);
            } else {
                params = new ServiceParams(RequestType.GET_WEBO_LIST.order(), getMid(), null, null);
            }
            params.setHasCoId(true);
        }

        if (StrUtil.notEmptyOrNull(cId)) {
            params.put("clId", cId);
        }
        if (StrUtil.notEmptyOrNull(memberId)) {
            params.put("memberId", memberId);
        }

        params.put("forReply", "1");

        return params;
    }

    @Override
    protected String getCurMid() {
        return getMid();
    }

    /**
     * Local filter for posts whose sendStatus is not SEND_SUCCESS, in this company and, when set,
     * this category. Example: coId "c1" and cId "a'b" give "sendStatus <> S and gCoId = 'c1' and
     * clId='a''b'", where S is the value of SEND_SUCCESS.
     */
    @Override
    protected String getWhereSendAndErr() {
        String clWhere = "";
        if (StrUtil.notEmptyOrNull(cId)) {
            clWhere = "clId='" + cId.replace("'", "''") + "'";
        }
        return "sendStatus <> " + DataStatusEnum.SEND_SUCCESS.value() + " and gCoId = '" + coId
                + "'" + (StrUtil.notEmptyOrNull(clWhere) ? (" and " + clWhere) : "");
    }

    /**
     * Filter for successfully sent cached posts in this company and category. The followed feed
     * returns "1 <> 1", which is always false, so no cached rows match in that mode.
     */
    @Override
    protected String getCacheWhere() {
        String clWhere = "";
        if (type == EnumData.WeboListTypeEnum.ATTENTION.value()) {
            return "1 <> 1";
        }
        if (StrUtil.notEmptyOrNull(cId)) {
            clWhere = "clId='" + cId.replace("'", "''") + "'";
        }
        return "sendStatus = " + DataStatusEnum.SEND_SUCCESS.value() + " and gCoId = '" + coId + "'"
                + (StrUtil.notEmptyOrNull(clWhere) ? (" and " + clWhere) : "");
    }

    /**
     * Pull-to-refresh stays on for the normal and category lists; the AT and ATTENTION lists pass
     * false to GlobalUtil.loadComplete.
     */
    @Override
    public void loadComplete() {
        boolean bPullToRefresh = true;
        if (type == EnumData.WeboListTypeEnum.AT.value()
                || type == EnumData.WeboListTypeEnum.ATTENTION.value()) {
            bPullToRefresh = false;
        }
        GlobalUtil.loadComplete(plWebo, ctx, bPullToRefresh);
    }

    @Override
    protected void initMcView() {
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);

        // The right button does something different in each mode: the popup for ATTENTION, the
        // member picker for AT, and the add-post screen for every other type.
        if (v == sharedTitleView.getButtonRight()) {
            if (type == EnumData.WeboListTypeEnum.ATTENTION.value()) {
                // titlePopup is not null here, because initOtherViews builds it for this same
                // type.
                titlePopup.show(v);
            } else if (type == EnumData.WeboListTypeEnum.AT.value()) {
                // Request code 106 is handled in onActivityResult, which stores the chosen member
                // and reloads the list.
                ContactUtil.chooseAdmin(ctx, null, 106, getCoIdParam());
            } else {
                Intent intent = new Intent(this, WeBoAddActivity.class);
                WeBoCategoryData defData = new WeBoCategoryData();
                // Inside a category the add screen is preset with that category id and this
                // screen's title; otherwise an empty WeBoCategoryData is sent.
                intent.putExtra("category_data",
                        StrUtil.notEmptyOrNull(cId) ? new WeBoCategoryData(cId, title) : defData);
                startActivityForResult(intent, 99);

            }

        } else if (v == sharedTitleView.getIvSer()) {
            startToActivity(WeboSearchAcitivity.class, null, coId);
        } else if (v == sharedTitleView.getIvRightWeboAt()) {
            // Tapping the member avatar opens the same picker as the AT right button, so the
            // filter member can be changed.
            ContactUtil.chooseAdmin(ctx, null, 106, getCoIdParam());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the comment view first, before this screen checks for its own
        // request code 106.
        if (sendCommentView != null) {
            sendCommentView.onActivityResult(requestCode, resultCode, data);
        }

        if (resultCode == RESULT_OK) {
            if (requestCode == 106) {
                // The chosen member replaces memberId, which showRoundHeadPic and getParams_2 then
                // read; getData reloads the list with that member as the filter.
                memberId = ContactUtil.chooseOneReslut();
                showRoundHeadPic();
                getData(null, null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void setHeadView(DynamicProtocal mDProtocal, MsgListViewHolder holder) {

        // Hides the at label and the tag-people icon on every list item, and wires the author icon
        // through XUtil.iconClickZone with the post's mid.
        ViewUtils.hideViews(new View[]{holder.tvAt, holder.ivTagMans});

        MsgListViewUtils.setUserView(ctx, holder, mDProtocal.getMid(), coId, true);
        XUtil.iconClickZone(ctx, holder.tvPushCount.getIvIcon(), mDProtocal.getMid(), coId);
    }

    // 以下为继承的回调方法
    @Override
    public String getShareType() {
        // The share type is handed over as text, the decimal string of the WEBO value.
        return String.valueOf(ShareType.WEBO.value());
    }

    @Override
    public Class getCls() {
        return WeBoData.class;
    }

    @Override
    public Class getReplyCls() {
        return WeBoReplysData.class;
    }

    @Override
    public int getDelItype() {
        return RequestType.WEBO_DELETE.order();
    }

    @Override
    public int getReplyItype() {
        return RequestType.WEBO_REPLY.order();
    }

    @Override
    public ServiceParams getDelReplyParam(String serverId) {
        // Deletes one comment, identified by its server id sent as reId.
        ServiceParams pReply = new ServiceParams(RequestType.WEBO_COMMENT_DELETE.order());
        pReply.put("reId", serverId);
        return pReply;
    }

    @Override
    public int getZanItype(boolean isZan) {
        // true selects the add-zan request type and false the remove-zan one.
        return isZan ? RequestType.WEBO_ZAN.order() : RequestType.WEBO_ZAN_DEL.order();
    }

    @Override
    public int getHeadLayout() {
        return R.layout.view_new_webo_head;
    }

    @Override
    protected boolean wantShowHead() {
        // The header with the three tabs is wanted only for the normal feed and only when no
        // single post id msId is set.
        return StrUtil.isEmptyOrNull(msId) && type == EnumData.WeboListTypeEnum.NORMAL.value();
    }

    @Override
    protected int getSetPhotoItype() {
        return RequestType.WEBO_PHOTO_SET.order();
    }

    @Override
    protected ServiceParams getGetPhotoParam() {
        // The photo request sets the company explicitly through setmCoId and turns hasCoId off.
        ServiceParams p = new ServiceParams(RequestType.WEBO_PHOTO_GET.order());
        p.setHasCoId(false);
        p.setmCoId(coId);
        return p;
    }

    @Override
    protected ServiceParams getDetailParam() {
        ServiceParams p = new ServiceParams(RequestType.WEBO_DETAILS.order());
        // msId is added only when present; otherwise the details request carries no post id.
        if (StrUtil.notEmptyOrNull(msId)) {
            p.put("msId", msId);
        }
        return p;
    }

    @Override
    protected void onZanTextClick(String mid, String coId, BaseData recruitpos, int type) {
        // Ignores coId, the data object and type, and only passes mid to XUtil.intoZone.
        XUtil.intoZone(ctx, mid);
    }

    @Override
    protected boolean isSendError(int errorType) {
        // Only send errors of the WEBO type count as errors for this screen.
        return errorType == EnumData.SendErrorType.WEBO.value();
    }

    @Override
    public boolean art() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only events of type 2 trigger a reload: the single post in the details view, otherwise
        // the whole list with no extra arguments. ThreadMode.MAIN delivers these events on the
        // main thread.
        switch (event.type) {
            case 2:
                if (bDetails) {
                    getDataDetails();
                } else {
                    getData(null, null);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; without it EventBus would keep a reference to the
        // finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
