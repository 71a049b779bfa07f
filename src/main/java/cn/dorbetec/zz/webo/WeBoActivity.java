/*
 * Shows a list of feed posts in one of several modes chosen by the "type" intent extra: NORMAL,
 * CATEGORY, ATTENTION, AT, and a member-filtered view. initOtherViews reads the intent extras and
 * sets up the title bar for the chosen mode. getParam, getCacheWhere and getWhereSendAndErr turn
 * the mode, category id and member id fields into a server request and two local database
 * conditions. Button clicks and picker results change these fields and reload the list. The
 * activity registers on EventBus in onCreate and unregisters in onDestroy, and reloads when a
 * RefreshEvent of type 2 arrives.
 */
package cn.dorbetec.zz.webo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.sytevio.wq.ui.SettingAttentionNotifyActivity;
import com.sytevio.wq.ui.SharedCenterActivity;
import com.sytevio.wq.utils.ModuleUtil;
import com.sytevio.wq.utils.XUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeBoActivity extends SharedCenterActivity {

    /**
     * Category id from the "cId" extra. When it is non-empty, it is sent as "clId", added as a
     * clId condition to both local queries, and passed as the category of new posts. It becomes
     * null if the extra is absent, so every check on it uses notEmptyOrNull.
     */
    private String cId = "";
    private String title = "";
    /**
     * List mode read from the "type" extra. It picks the request code, the title-bar buttons, the
     * cache condition and whether pull-down refresh is allowed.
     */
    private int type = EnumData.WeboListTypeEnum.NORMAL.value();
    /**
     * Set from the intent or from a contact picked under request 106. When it is set, getParam
     * adds it and the title bar shows that member's logo.
     */
    private String memberId;//按人员查找

    /**
     * Created only in ATTENTION mode, which is also the only mode whose right-button click calls
     * titlePopup.show.
     */
    private TitlePopup titlePopup = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives RefreshEvent
        // posts for the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initOtherViews() {
        ReceiveMsgUtil.getMsgUnArrived(RequestType.GET_WEBO_LIST.order() + "");

        // Missing string extras come back as null and replace the empty-string defaults. The title
        // is refilled below, and cId and memberId are only read through null-or-empty checks.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", EnumData.WeboListTypeEnum.NORMAL.value());
            title = getIntent().getStringExtra("title");
            cId = getIntent().getStringExtra("cId");
            memberId = getIntent().getStringExtra("memberId");
        }
        if (StrUtil.isEmptyOrNull(title)) {
            title = ModuleUtil.initPlugName(OAWorkItemEnum.WEBO.getKey());
        }
        // Detail mode hides the search icon and list mode shows it.
        if (bDetails) {
            ViewUtils.hideView(sharedTitleView.getIvSer());
        } else {
            ViewUtils.showView(sharedTitleView.getIvSer());
        }

        // NORMAL and CATEGORY lists get an add button in list mode, and ATTENTION gets a
        // popup-menu button. Every other type, AT included, gets the member-filter button set up
        // by showRoundHeadPic.
        if (type == EnumData.WeboListTypeEnum.NORMAL.value() || type == EnumData.WeboListTypeEnum.CATEGORY.value()) {
            if (!bDetails) {
            	sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
                sharedTitleView.initTopBanner(title, R.drawable.title_btn_add);
            }
        } else if (type == EnumData.WeboListTypeEnum.ATTENTION.value()) {
        	sharedTitleView.initTopBanner(title);
        	ViewUtils.hideView(sharedTitleView.getIvSer());
        	sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
        	sharedTitleView.getButtonRight().setImageResource(R.drawable.selector_btn_details);
            titlePopup = new TitlePopup(ctx, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            initMorePopData(this, titlePopup);
        }else{
        	sharedTitleView.initTopBanner(title);
        	ViewUtils.hideView(sharedTitleView.getIvSer());
        	showRoundHeadPic();
        }

    }

	@Override
	protected void initMcView() {
		
	}

	@Override
	protected void initOtherHead(final View convertView) {
		LinearLayout tabAttention = (LinearLayout) convertView.findViewById(R.id.tabAttention);
		LinearLayout tabAt = (LinearLayout) convertView.findViewById(R.id.tabAt);
		LinearLayout tabCategory = (LinearLayout) convertView.findViewById(R.id.tabCategory);
		XUtil.iconClickZone(ctx, ivHead, getMid(), coId);
		// Each tab opens a new screen instead of switching this one. The attention and AT tabs
		// reopen this activity with a different type and title, and the category tab opens the
		// category list; all three forward the company id as "param_coid".
		tabAttention.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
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
	 * Sets the right side of the title bar from memberId. With a member, it hides the right button
	 * and shows that contact's logo thumbnail, or the default people image when no stored contact
	 * with the same mid and company has a logo. Without a member, it shows the right button with
	 * the filter icon and hides the avatar.
	 */
	private void showRoundHeadPic(){
		if(StrUtil.notEmptyOrNull(memberId)){
			ViewUtils.hideView(sharedTitleView.getButtonRight());
			// The member id and company id pass through sqlText, so a quote inside them stays
			// within the string literal.
			List<EnterpriseContact> eContacts = (List<EnterpriseContact>) SytevioApplication.getInstance().getDbUtil()
					.findAllByKeyWhere(EnterpriseContact.class, "mid = '" + sqlText(memberId) + "' and coId = '" + sqlText(getCoIdParam()) + "'");
			if(StrUtil.listNotNull(eContacts) && eContacts.size()>0
					&& StrUtil.notEmptyOrNull(eContacts.get(0).getmLogo())){
				ViewUtils.showView(sharedTitleView.getIvRightWeboAt());
				ctx.getBitmapUtil().load(sharedTitleView.getIvRightWeboAt(), eContacts.get(0).getmLogo(),ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
			}else {
				ViewUtils.showView(sharedTitleView.getIvRightWeboAt());
				sharedTitleView.getIvRightWeboAt().setImageResource(R.drawable.people);
			}
		}else{
			ViewUtils.showView(sharedTitleView.getButtonRight());
			ViewUtils.hideView(sharedTitleView.getIvRightWeboAt());
			sharedTitleView.getButtonRight().setImageResource(R.drawable.icon_shaixuan);
		}
	}

	/**
	 * Turns any value into text for a single-quoted SQL literal by doubling each single quote, so
	 * O'Neil becomes O''Neil. A null value becomes the four letters null.
	 */
	private static String sqlText(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Adds two popup entries whose positions drive the switch below: 0 opens the notification
	 * settings screen and 1 opens the attention list for the global company id. The ctx parameter
	 * hides the activity's own ctx field inside this method.
	 */
	public void initMorePopData(final SharedTitleActivity ctx, TitlePopup titlePopup) {
		titlePopup.addAction(new TitleItem(ctx, "同事圈提醒", null));
		titlePopup.addAction(new TitleItem(ctx, "关注列表", null));
		titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
			@Override
			public void onItemClick(TitleItem item, int position) {
				switch (position) {
					case 0:
						Intent intent = new Intent(WeBoActivity.this,SettingAttentionNotifyActivity.class);
						startActivity(intent);
						break;
					case 1:
						ctx.startToActivity(AttentionActivity.class, "", SytevioApplication.getgMCoId());
						break;
					default:
						break;
				}
			}
		});
	}

    @Override
    protected ServiceParams getParam() {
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
        if(StrUtil.notEmptyOrNull(memberId)){
            params.put("memberId", memberId);
        }
        params.put("forReply", "1");
        return params;
    }

    @Override
    protected String getWhereSendAndErr() {
        String whereSend = "";

        if (StrUtil.notEmptyOrNull(cId)) {
            whereSend = "clId='" + sqlText(cId) + "'";
        }
        return "sendStatus <> " + DataStatusEnum.SEND_SUCCESS.value() + " and gCoId = '" + sqlText(coId) + "'"
                + (StrUtil.notEmptyOrNull(whereSend) ? (" and " + whereSend) : "");
    }

    @Override
    protected String getCacheWhere() {
        // ATTENTION returns a condition that no row can meet, so that list shows no cached rows.
        if (type == EnumData.WeboListTypeEnum.ATTENTION.value()) {
            return "1 <> 1";
        }
        String where = "";
        if (StrUtil.notEmptyOrNull(cId)) {
            where = "clId='" + sqlText(cId) + "'";
        }
        // Mirrors getWhereSendAndErr with = in place of <>, so it selects only rows already sent
        // successfully.
        return "sendStatus = " + DataStatusEnum.SEND_SUCCESS.value() + " and gCoId = '" + sqlText(coId) + "'"
                + (StrUtil.notEmptyOrNull(where) ? (" and " + where) : "");
    }

    @Override
    public void loadComplete() {
        // Pull-down refresh stays on for NORMAL, CATEGORY and other types, and is turned off for
        // AT and ATTENTION.
        boolean enablePullDown = type != EnumData.WeboListTypeEnum.AT.value() && type != EnumData.WeboListTypeEnum.ATTENTION.value();
        GlobalUtil.loadComplete(plWebo, ctx, enablePullDown);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // request code for choosing a single member
        Integer req = 106;
        // The right button's action depends on the mode: the popup menu for ATTENTION, the member
        // picker for AT, and otherwise the compose screen under request code 99.
        if (v == sharedTitleView.getButtonRight()) {
            if (type == EnumData.WeboListTypeEnum.ATTENTION.value()) {
                titlePopup.show(v);
            } else if (type == EnumData.WeboListTypeEnum.AT.value()) {
                ContactUtil.chooseAdmin(ctx, null, req, getCoIdParam());
            } else {
                Intent dopicIntent = new Intent(this, WeBoAddActivity.class);
                WeBoCategoryData categoryData = new WeBoCategoryData();
                // Inside a category, the new post carries this cId and title; otherwise an empty
                // category object is passed.
                dopicIntent.putExtra("category_data", StrUtil.notEmptyOrNull(cId) ? new WeBoCategoryData(cId, title) : categoryData);
                startActivityForResult(dopicIntent, 99);
            }
        } else if (v == sharedTitleView.getIvSer()) {
            startToActivity(WeboSearchAcitivity.class, null, coId);
        } else if (v == sharedTitleView.getIvRightWeboAt()){
            ContactUtil.chooseAdmin(ctx, null, req, getCoIdParam());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The comment view receives every result first, whatever the request code or outcome.
        if (sendCommentView != null) {
            sendCommentView.onActivityResult(requestCode, resultCode, data);
        }
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // After a member is picked, memberId changes, the title-bar avatar is redrawn, and
                // the list reloads so getParam sends the new memberId. A result for request 99
                // matches no case here.
                case 106:
                    memberId = ContactUtil.chooseOneReslut();
                    showRoundHeadPic();
                    getData(null, null);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected boolean wantShowHead() {
        if (StrUtil.isEmptyOrNull(msId) && type == EnumData.WeboListTypeEnum.NORMAL.value()) {
            return true;
        }
        return false;
    }

    @Override
    protected int getSetPhotoItype() {
        return RequestType.WEBO_PHOTO_SET.order();
    }

    @Override
    protected ServiceParams getGetPhotoParam() {
        // Photo requests turn off the automatic company id and set mCoId to this screen's coId
        // directly.
        ServiceParams params = new ServiceParams(RequestType.WEBO_PHOTO_GET.order());
        params.setHasCoId(false);
        params.setmCoId(coId);
        return params;
    }

    @Override
    protected ServiceParams getDetailParam() {
        ServiceParams params = new ServiceParams(RequestType.WEBO_DETAILS.order());
        if (StrUtil.notEmptyOrNull(msId)) {
            params.put("msId", msId);
        }
        return params;
    }

    @Override
    protected void onZanTextClick(final String mid, String nickName, BaseData msData, int position) {
        XUtil.intoZone(ctx, mid);
    }

    @Override
    protected boolean isSendError(int pushType) {
        return pushType == EnumData.SendErrorType.WEBO.value();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only refresh events of type 2 act. A detail view reloads its single post, and a list
        // calls getData(null, null).
        if (event.type == 2) {
            if (bDetails) {
                getDataDetails();
            } else {
                getData(null, null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getCurMid() {
        return getMid();
    }

    @Override
    public void setHeadView(DynamicProtocal data, MsgListViewHolder holder) {
        // For each row, the AT text and the tagged-people icon are hidden, then the poster's user
        // view is filled and their icon is set to open their zone.
        ViewUtils.hideViews(new View[]{holder.tvAt, holder.ivTagMans});
        MsgListViewUtils.setUserView(ctx,holder,data.getMid(),coId,true);
        XUtil.iconClickZone(ctx, holder.tvPushCount.getIvIcon(), data.getMid(), coId);
    }

    /**
     * The getters from here down report this feed's share type, its row and reply classes, and its
     * request codes for deleting, replying, deleting comments and likes.
     */
    @Override
    public String getShareType() {
        return ShareType.WEBO.value();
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
    public ServiceParams getDelReplyParam(String reId) {
        ServiceParams delReplyParams = new ServiceParams(RequestType.WEBO_COMMENT_DELETE.order());
        delReplyParams.put("reId", reId);
        return delReplyParams;
    }

    @Override
    public int getZanItype(boolean tag) {
        return tag ? RequestType.WEBO_ZAN.order() : RequestType.WEBO_ZAN_DEL.order();
    }

    @Override
    public int getHeadLayout() {
        return R.layout.view_new_webo_head;
    }

    @Override
    public boolean art() {
        return true;
    }
}
