/*
 * Shows one shared post and its comments in a pull-to-refresh list, with the post itself drawn in
 * the list's header view. onCreate reads the post id and an optional serialized post from the
 * intent, and getDbDetails takes the post from there, the local database or the server, in that
 * order. dataSuccess fills the header, creates a fresh reply list and adapter, and requests the
 * first page of comments. Later pages are requested with the last reply's dynamic id, and each
 * page is saved to the database before it is shown. New comments arrive through onActivityResult
 * (request code 113) or push notifications and go in at the top, while long-pressing a reply
 * offers copy and, for its author or an admin, a delete that goes to the server first.
 */
package com.sytevio.wq.modules.wq.webo;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.commonmodule.component.view.MoreTextView;
import cn.dorbetec.commonmodule.component.webolist.MsgListViewUtils;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.sys.URLSpanUtils;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.NetworkUtil;
import com.sytevio.wq.component.utils.ShareUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.MyLocData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.enums.ShareType;
import com.sytevio.wq.data.enums.push.WeboPushEnum;
import com.sytevio.wq.data.global.CoConfig;
import com.sytevio.wq.data.net.wq.webo.WeBoData;
import com.sytevio.wq.data.net.wq.webo.WeBoReplysData;
import com.sytevio.wq.data.sendfile.UpFileParamData;
import com.sytevio.wq.modules.file.AttachActivity;
import com.sytevio.wq.modules.locate.LocationActivity;
import com.sytevio.wq.modules.wq.webo.assist.WeBoDetailsCommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeBoDetailsActivity extends SharedDetailTitleActivity implements AdapterView.OnItemLongClickListener {

	/**
	 * Points at this same activity, typed as SharedTitleActivity; it is used for dialogs and
	 * default avatar lookups.
	 */
	private SharedTitleActivity ctx;

	private CommonImageView ivHead ,ivAttach;

	private GridView gvPic ;
	
	private TextView tvAuthor, tvAfter,tvlsPublic, tvReplyCnt, tvDetailsContent,tvAttachCount,tvMap;

	private MoreTextView tvMore;

	private RelativeLayout rlAttach ;

	private Button btnComment;

	/**
	 * Kept in fields so that the option click listeners can dismiss the dialog that created them.
	 */
	private Dialog longDialog, othDialog;

	private ListView lvWeBoReplys;
	
	private View headView;

	private PullToRefreshListView plWeboReplys;
	
	// WebO部分
	private WeBoData weboDetail;
	// 评论信息
	private List<WeBoReplysData> weBoReplys;

	/**
	 * Stays null until dataSuccess calls initAdapter, so the list has no adapter until the post is
	 * known.
	 */
	private WeBoDetailsCommentAdapter lvAdapter;
	
	// 传递微博id
	private String weboId;

	private boolean bUp = false;
	/**
	 * While true, the next non-empty comment page replaces weBoReplys instead of being appended;
	 * it starts true for the first page and a pull refresh sets it again.
	 */
	private boolean bFirst = true;
	/**
	 * Decides whether getDataComment shows the title-bar progress; gesture-triggered loads clear
	 * it so that only the list's own indicator shows.
	 */
	private boolean bTopProgress = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webo_details);
        ctx =  WeBoDetailsActivity.this;
        this.setbReceivePushNotification(true);
		
        // Extras must be present because getString is called on them directly, while "weboItem"
        // may be absent and then leaves weboDetail null.
        Bundle bundle = getIntent().getExtras();
		weboId = bundle.getString("weboId");
		weboDetail = (WeBoData) bundle.getSerializable("weboItem");
		// init must run first: it inflates the header whose views dataSuccess fills, and
		// dataSuccess can run synchronously inside initData.
		init();
		initData();
		
	}
	private void initData () {
		initListView();
		getDbDetails();
	}
	
	private void init() {
		// The right title button is the share action handled in onClick, and it is hidden when
		// CoConfig.common_share is set.
		this.sharedTitleView.initTopBanner("分享详情", R.drawable.as_share);
		if(CoConfig.common_share){
			sharedTitleView.getButtonRight().setVisibility(View.GONE);
		}else{
			sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
		}
		plWeboReplys = (PullToRefreshListView)findViewById(R.id.webo_details_lv);
		lvWeBoReplys = plWeboReplys.getRefreshableView();
		
		headView = commentHeadView();
		// The header is added here, before initAdapter calls setAdapter, which older platform
		// versions require for ListView headers.
		lvWeBoReplys.addHeaderView(headView);
		lvWeBoReplys.setOnItemLongClickListener(this);
	}

	private void getReplyFromDb() {
	    List<WeBoReplysData> alDataLsTmp = this.getDbUtil().findAllByKeyWhereN(WeBoReplysData.class,
				"msgId = '" + weboId.replace("'", "''") + "'", 0, NetworkUtil.detect(this)? 15: 100);
		if (alDataLsTmp != null && alDataLsTmp.size() > 0) {
			// Appends to weBoReplys, so dataSuccess must have created the list and adapter first.
			weBoReplys.addAll(alDataLsTmp);
			lvAdapter.setItems(weBoReplys);
		}
	}
	
	/**
	 * Takes the post from the intent if present, otherwise from the local database, and only asks
	 * the server when neither has it.
	 */
	private void getDbDetails() {
		if (weboDetail == null) {
			// 数据库获取webo细节
			weboDetail = this.getDbUtil().findById(weboId, WeBoData.class);
			if(weboDetail != null){
				dataSuccess();
			}else{
				// 从服务器获取webo细节
				getWeBoDetailsFromNet();
			}
		} else {
			// 直接使用webo细节
			dataSuccess();
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == this.sharedTitleView.getButtonRight()) {
			shareDo();
		}
	}

	private void shareDo() {
		if (weboDetail == null) {
			return;
		}
		// The post id and the share type are encoded together by StrUtil.shareEncode into a single
		// id parameter of the share page URL.
		String targetUrl = CommonXUtil.hostUrlServiceAliasOa()+"/share/shareInfo.htm?id="+
					StrUtil.shareEncode(weboId+"&type="+ShareType.WEBO.value());
		List<UpFileParamData> files = UpFileParamData.fromList(
				UpFileParamData.class, weboDetail.getFiles());
		
		// Only the first attached file is used for an image, as its small-thumbnail variant, and
		// only if that bitmap is already cached.
		if(files != null && files.size() > 0){
			String url=files.get(0).getUrl();
			url = url + "&th=" + ImageThumbTypeEnums.THUMB_SMALL.value() ;

			Bitmap bitmap = getBitmapUtil().getBitmapFromCache(url);
			if (bitmap == null) {
				bitmap = getBitmapUtil().getBitmapFromCache(url);
			}
			
			if(bitmap!=null){
				UMImage image = new UMImage(this, bitmap);
				// The post content is passed as both title and text of the share.
				ShareUtil.getInstance(this).share(this, weboDetail.getContent(), weboDetail.getContent(), 
						image,targetUrl);
			}else{
				ShareUtil.getInstance(this).share(this, weboDetail.getContent(), weboDetail.getContent(), targetUrl);
			}
		}else{
			ShareUtil.getInstance(this).share(this, weboDetail.getContent(), weboDetail.getContent(), targetUrl);
		}
	}
	
	public void initListView() {
		plWeboReplys.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// A pull refresh suppresses the title progress and sets bFirst so that the newest
				// page replaces the current list.
				bTopProgress = false;
				bUp = true;
				bFirst = true;
				getDataComment(null, null);
			}
		});
		plWeboReplys.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			public void onLastItemVisible() {
				bTopProgress = false;
				bUp = false;
				if (StrUtil.listNotNull(weBoReplys)) {
					// Requests the page older than the last shown reply by passing its dynamic id
					// as downId; a dynamic id that is not numeric makes parseInt throw.
					getDataComment(null, Integer.parseInt(weBoReplys.get(weBoReplys.size() - 1).getDynamicId()));
					
				} else {
					// With no replies there is nothing to page from, so the indicators are just
					// stopped.
					loadComplete();
				}
			}

			public void onLastItemFast() {
				loadComplete();
			}
		});
	}

	public void loadComplete() {
		// Posts to the handler of the calling thread, so the indicators are reset after the
		// current callback returns; title progress, pull refresh and load-more are all ended
		// together.
		new Handler().post(new Runnable() {

			@Override
			public void run() {
				sharedTitleView.getPbTitle().setVisibility(View.GONE);
				plWeboReplys.onRefreshComplete();
				plWeboReplys.onLoadMoreComplete();
			}
		});
	}
	
	/**
	 * 从服务器获取webo细节
	 */
	private void getWeBoDetailsFromNet() {
		ServiceParams sp = new ServiceParams(RequestType.WEBO_DETAILS.order());
		sp.put("msId",weboId);
		// The company id is sent only when getCoIdParam is non-empty; otherwise the request is
		// marked as having none.
		if (StrUtil.isEmptyOrNull(getCoIdParam()))
			sp.setHasCoId(false);
		else
			sp.setmCoId(getCoIdParam());
		UserService.getDataFromServer(true, sp,
				new ServiceRequester(this) {

					@SuppressWarnings("deprecation")
					@Override
					public void onResult(ResultEx result) {
						// A successful reply with no post data means the post was deleted, and the
						// "deleted" empty view is attached to the list; a failed request changes
						// nothing here.
						if (result.isSuccess()) {
							WeBoData boData = result.getDataObject(WeBoData.class);
							if(boData!=null){
								weboDetail = boData;
								dataSuccess();
							}else{//数据已删除,请刷新
								LinearLayout llNoResult = (LinearLayout) findViewById(R.id.webo_details_null);
								TextView tvNoResult = (TextView) llNoResult
										.findViewById(R.id.null_view_tv_show);
								tvNoResult.setText("你来晚了,分享已经被删除了耶");
								if (llNoResult != null) {
									lvWeBoReplys.setEmptyView(llNoResult);
								}
							}
						}
					}
				});
	}
	
	/**
	 * Fills every header view from weboDetail, then creates a new reply list and adapter and
	 * starts loading comments, so each call restarts the comment list.
	 */
	private void dataSuccess() {
		if (weboDetail != null) {
			if (StrUtil.notEmptyOrNull(weboDetail
					.getContent())) {
				ViewUtils.showView(tvDetailsContent);
				tvDetailsContent.setText(ExpressionUtil.getExpressionString(this,
						weboDetail.getContent()));
			} else {
				ViewUtils.hideView(tvDetailsContent);
			}
			// Runs even when the content is hidden or empty.
			URLSpanUtils.stripUnderlines(tvDetailsContent);
			tvAfter.setText(TimeUtils.getDateMDHM(weboDetail.getTime()));
			if(StrUtil.listNotNull(weboDetail.getAttach())){
				rlAttach.setVisibility(View.VISIBLE);
				ivAttach.setVisibility(View.VISIBLE);
				tvAttachCount.setVisibility(View.VISIBLE);
				tvAttachCount.setText(String.valueOf(weboDetail.getAttach().size()));
				ivAttach.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(WeBoDetailsActivity.this, AttachActivity.class);
						// The attachment list is passed to AttachActivity as its toString text,
						// not as a serialized object.
						intent.putExtra(AttachActivity.KEY_ATTACH, weboDetail.getAttach().toString());
						startActivity(intent);
					}
				});
			}else{
				rlAttach.setVisibility(View.GONE);
				tvAttachCount.setVisibility(View.GONE);
				ivAttach.setVisibility(View.GONE);
			}
			
			// The count comes from replies stored in the local database, not from the server.
			updateCommentCount();
			final SelData contact = ContactUtil.getCMByMid(weboDetail.getMid(),
					getCoIdParam());
			// An unknown author leaves the name blank and the head shows the default people image.
			if (contact != null) {
				tvAuthor.setText(contact.getmName());
				if (StrUtil.notEmptyOrNull(contact.getmLogo())) {
					getBitmapUtil().load(ivHead,
							contact.getmLogo(),
							ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
				} else {
					ivHead.setImageResource(GlobalUtil
							.getPeopleRes(ctx));
				}
			} else {
				tvAuthor.setText("");
				ivHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
			}
			btnComment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(WeBoDetailsActivity.this,
							WeBoCommentActivity.class);
					// replyType 0 with an empty upId marks a comment on the post itself; request
					// code 113 is what onActivityResult waits for.
					intent.putExtra("replyType", 0);
					intent.putExtra("upId", "");
					intent.putExtra("weboId", weboId);
					intent.putExtra("param_coid", getCoIdParam());
					if (contact != null) {
						if (StrUtil.notEmptyOrNull(contact.getmName())) {
							intent.putExtra("replyName", contact.getmName());
						}
					}
					startActivityForResult(intent, 113);
				}

			});
			// 权限
			String lsPublic = weboDetail.getIsPublic();
			// Only an isPublic value of exactly "2" shows the tvlsPublic label; null, empty or any
			// other value hides it.
			if (StrUtil.notEmptyOrNull(lsPublic) && lsPublic.equals("2")) {
				tvlsPublic.setVisibility(View.VISIBLE);
			} else {
				tvlsPublic.setVisibility(View.GONE);
			}
			
			// 定位信息
			if(weboDetail.getPx() != null &&  weboDetail.getPy() != null){
				String addr = MsgListViewUtils.getAddressInfo(weboDetail.getAdName(), 
						weboDetail.getAddr());
				tvMap.setVisibility(View.VISIBLE);
				tvMap.setText(addr);
				tvMap.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MyLocData gloc = new MyLocData(weboDetail.getPx(),weboDetail.getPy(),
								null,null,null,null,null,null,null,weboDetail.getAddr(),null,
								null, weboDetail.getAdName(), true);
						startToActivity(LocationActivity.class, "位置信息", gloc);
					}
				});
			}else{
				tvMap.setVisibility(View.GONE);
			}
			ContactViewUtil.viewContact(this, ivHead,
					weboDetail.getMid(), SytevioApplication.getgMCoId());
			// 初始化gvpic
			if (StrUtil.listNotNull(weboDetail.getPics())) {
				gvPic.setVisibility(View.VISIBLE);
				gvPic.setScrollContainer(false);
				
				PictureUtil.setPicView(ctx, gvPic,
						weboDetail.getPics());
			}else{
				gvPic.setVisibility(View.GONE);
			}
			weBoReplys = new ArrayList<WeBoReplysData>();
			initAdapter();	
			// Calling with no ids fetches the newest page, which lands in the freshly created
			// list.
			getDataComment(null, null);
		}
	}
	

	private void initAdapter() {
		// The anonymous subclass hands each row's binding to setCellData, so rows read straight
		// from weBoReplys by position.
		lvAdapter = new WeBoDetailsCommentAdapter(this) {

			@Override
			public void setDatas(int position, ViewHolder holder) {

				setCellData(position, holder);
			}

		};

		lvWeBoReplys.setAdapter(lvAdapter);
	}

	private void setCellData(final int positoin, WeBoDetailsCommentAdapter.ViewHolder holder) {
		// The position indexes weBoReplys directly, so the adapter's items must be this same list
		// in the same order.
		final WeBoReplysData data = weBoReplys.get(positoin);
		final SelData contact = ContactUtil.getCMByMid(data.getMid(),
				getCoIdParam());
		if (contact != null) {
			if (!StrUtil.isEmptyOrNull(contact.getmLogo())) {
				SytevioApplication.getInstance().getBitmapUtil()
						.load(holder.ivHead,
								contact.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
			} else {

				holder.ivHead.setImageResource(GlobalUtil
						.getPeopleRes(ctx));
			}
		} else {
			holder.ivHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
		}
		SelData upContact = null;
		// The replied-to person is looked up only when the reply carries a non-empty upMid.
		if (StrUtil.notEmptyOrNull(data.getUpMid())) {
			upContact = ContactUtil.getCMByMid(data.getUpMid(),
					getCoIdParam());
		}
		// With a resolvable upMid the author shows as "name 回复 name" through Html. Without a
		// resolvable poster the author is cleared.
		if (upContact == null && contact != null) {
			holder.tvAuthor.setText(contact.getmName());
		} else if (upContact != null && contact != null) {
			String author = contact.getmName() + "<font color='black'>回复</font>"
					+ upContact.getmName();
			holder.tvAuthor.setText(Html.fromHtml(author));
		} else {
			holder.tvAuthor.setText("");
		}
		ContactViewUtil.viewContact(this, holder.ivHead,
                data.getMid(), SytevioApplication.getgMCoId());
		holder.tvContent.setText(ExpressionUtil.getExpressionString(WeBoDetailsActivity.this,
				data.getContent()));
		URLSpanUtils.stripUnderlines(holder.tvContent);
		holder.tvTime.setText(TimeUtils.getDateMDHM(weBoReplys.get(positoin).getTime()));
		//评论点击事件
		holder.ivReply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WeBoDetailsActivity.this,
						WeBoCommentActivity.class);
				// replyType 1 marks a reply to a comment: upId is this reply's dynamic id and
				// upMid its author, and replyName is that author's name.
				intent.putExtra("replyType", 1);
				intent.putExtra("upId", data.getDynamicId());
				intent.putExtra("upMid", data.getMid());
				intent.putExtra("weboId", weboId);
				intent.putExtra("param_coid", getCoIdParam());
				if (contact != null) {
					if (StrUtil.notEmptyOrNull(contact.getmName())) {
						intent.putExtra("replyName", contact.getmName());
					}
				}
				startActivityForResult(intent, 113);
			}
		});
	}

	private View commentHeadView() {
		// Inflated without a parent, and every header field is assigned here before dataSuccess
		// uses them.
		View convertView = LayoutInflater.from(this).inflate(
				R.layout.view_webo_details_head, null);
		tvDetailsContent = (TextView) convertView
				.findViewById(R.id.tvContent);
		tvMore = (MoreTextView) convertView.findViewById(R.id.tvMore);
		
		tvDetailsContent.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				longDialog = DialogUtil.initLongClickDialog(ctx, null,
						new String[] { "复制" }, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								longDialog.dismiss();
								StrUtil.copyText(weboDetail.getContent());
							}
						});
				longDialog.show();
				// Returning false leaves the long click unconsumed, so other handling of the event
				// can still run after the copy dialog opens.
				return false;
			}
		});
		tvAfter = (TextView) convertView
				.findViewById(R.id.tvAfter);
		tvAuthor = (TextView) convertView
				.findViewById(R.id.tvAuthor);
		tvlsPublic = (TextView) convertView
				.findViewById(R.id.tvlsPublic);
		tvReplyCnt = (TextView) convertView
				.findViewById(R.id.tvReplyCnt);
		gvPic = (GridView) convertView.findViewById(R.id.gvPic);
		ivHead = (CommonImageView) convertView
				.findViewById(R.id.ivHead);
		tvAttachCount = (TextView) convertView.findViewById(R.id.tvAttachCount);
		rlAttach =  (RelativeLayout) convertView.findViewById(R.id.rlAttach);
		ivAttach = (CommonImageView) convertView.findViewById(R.id.ivAttach);
		btnComment = (Button) convertView.findViewById(R.id.btnComment);
		tvMap = (TextView) convertView.findViewById(R.id.tv_loc);
		return convertView;

	}

	private void getDataComment(Integer upId, Integer downId) {
		if (bTopProgress) {
			this.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		} 
		// Reset after each call, so only the call that directly follows a gesture runs without
		// title progress.
		bTopProgress = true;

		// Callers pass either no ids (newest page) or only downId (older than that reply), never
		// upId.
		ServiceParams sp = new ServiceParams(RequestType.WEBO_COMMENT.order(), upId, downId);
		sp.put("msId", weboId);
		if (StrUtil.isEmptyOrNull(getCoIdParam()))
			sp.setHasCoId(false);
		else
			sp.setmCoId(getCoIdParam());
		
		UserService.getDataFromServer(sp, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// Indicators are stopped first, on success and on error alike.
				loadComplete();
				if (result.isSuccess()) {
					List<WeBoReplysData> alDataLsTmp = result.getDataArray(WeBoReplysData.class);
					// Empty pages, and pages that arrive before dataSuccess has created the list,
					// are ignored and not saved.
					if(weBoReplys != null && StrUtil.listNotNull(alDataLsTmp)){
						if (bFirst) {
							weBoReplys.clear();
							bFirst = false;
						}
						// Saving each page keeps the database-based comment count and offline
						// cache in step with what was loaded.
						getDbUtil().saveAll(alDataLsTmp);
						weBoReplys.addAll(alDataLsTmp);
						lvAdapter.setItems(weBoReplys);
					}
					// For first, refresh and load-more pages, a page under 15 items ends paging: a
					// load-more returning 9 replies turns load-more off, while 15 keeps it on.
					if(downId != null || (upId == null && downId == null) ){
						if(alDataLsTmp==null || alDataLsTmp.size() < 15){
						plWeboReplys.setmListLoadMore(false);
						}
					}
				}
			}
			@Override
			public void onError(Integer error) {
				loadComplete();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or empty result has no intent, and getExtras must not be reached then.
		if(data == null){
			return;
		}
		if (requestCode == 113
				&& resultCode == Activity.RESULT_OK) {

			// The new comment is read from the "send_webo_comment" extra only for request 113 with
			// RESULT_OK.
			WeBoReplysData sendComment = (WeBoReplysData) data.getExtras()
					.getSerializable("send_webo_comment");
			if (sendComment != null) {
				getNowAdd(sendComment);
			}
		}
	}

	private void getNowAdd(WeBoReplysData data) {
		// Newest comments go at index 0, matching the top-first order used for push replies.
		weBoReplys.add(0, data);
		// The count reads the database, which this method does not write to, so it shows only what
		// is already stored there.
		updateCommentCount();
		lvAdapter.setItems(weBoReplys);
	}

	public void updateCommentCount() {
		if (weboId != null) {
			// Counts stored replies whose parentId equals this post's id, with quotes doubled as
			// in getReplyFromDb; zero hides the label.
			int count = this.getDbUtil().findCountBySql(
					WeBoReplysData.class,
					"parentId = '"
							+ weboId.replace("'", "''") + "'");
			if (count == 0) {
				tvReplyCnt.setVisibility(View.GONE);
			} else {
				tvReplyCnt.setVisibility(View.VISIBLE);
				tvReplyCnt.setText("评论:" + count);
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The code treats the first two list positions as headers and subtracts 2, so position 2
		// maps to reply index 0; long presses on headers are swallowed.
		if (position >= 2) {
			showLongClickDlg(position - 2);
		}

		return true;
	}

	private void showLongClickDlg(final int position) {
		WeBoReplysData data = weBoReplys.get(position);
		if (data == null) return;
		// Delete is offered when the reply's author is the current user or the user can administer
		// the reply's company.
		boolean canDel = (data.getMid().equals(getMid())) || ContactDataUtil.judgeCanAdmin(data.getgCoId());
		final boolean flag = canDel;
		String[] list = null;
		if (canDel) {
			list = new String[] { "复制", "删除" };
		} else {
			list = new String[] { "复制" };
		}

		othDialog = DialogUtil.initLongClickDialog(ctx, null,
				list, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						othDialog.dismiss();
						// The tag holds the chosen option's index, so 0 is copy and 1 is delete
						// when both are listed.
						int flag_int = (Integer) v.getTag();
						if (flag) {
							// 可删除
							switch (flag_int) {
							case 0:
								// 复制，复制微博文本信息
								StrUtil.copyText(weBoReplys.get(position)
										.getContent());
								break;
							case 1:
								// 删除，删除微博评论
								deleteConfirm(
										weBoReplys.get(position).getDynamicId(), position);
								break;
							}
						} else {
							// 复制，复制微博文本信息
							StrUtil.copyText(weBoReplys.get(position)
									.getContent());
						}
					}
				});
		othDialog.show();
	}
	
	private void deleteConfirm(final String replyId, final int position) {
		DialogUtil.initCommonDialog(this, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the positive button deletes; the dialog is dismissed for any button.
				if (which == DialogInterface.BUTTON_POSITIVE) {
					weBoReplysDelete(replyId, position);
				}
				dialog.dismiss();
			}
		}, "确定要删除吗?").show();
	}

	/**
	 * weBoReplys删除
	 */
	private void weBoReplysDelete(final String replyId, final int position) {
		ServiceParams sp = new ServiceParams(
				RequestType.WEBO_COMMENT_DELETE.order());
		sp.put("reId", replyId);
		if (StrUtil.isEmptyOrNull(getCoIdParam()))
			sp.setHasCoId(false);
		else
			sp.setmCoId(getCoIdParam());
		
		UserService.getDataFromServer(sp,
			new ServiceRequester(ctx) {
				@Override
				public void onResult(ResultEx result) {
					if (result.isSuccess()) {
						L.toastShort("删除成功");
						// The reply is found again by dynamic id rather than by the stored
						// position, so replies inserted at the top meanwhile do not shift the
						// removal.
						for (int i = 0; i < weBoReplys.size(); i++) {
							if (replyId != null && replyId.equals(weBoReplys.get(i).getDynamicId())) {
								weBoReplys.remove(i);
								break;
							}
						}
						// The stored row is deleted as well, so the recount below drops by one.
						getDbUtil().deleteById(WeBoReplysData.class,
								replyId);
						lvAdapter.setItems(weBoReplys);
						updateCommentCount();
					}
				}
			});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics session tracking is paired: resumed here and paused in onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	public void receivePushNotifi(PushData pmData) {
		super.receivePushNotifi(pmData);
		if (pmData != null) {
			String msgContent = pmData.getMessage();
			int pushType = pmData.getMsgType();
			// Only reply pushes are handled; the message text is parsed into a reply object.
			if (pushType == WeboPushEnum.WEBO_REPLY.order()) {
				WeBoReplysData obj = WeBoReplysData.fromString(WeBoReplysData.class, msgContent);
				// The reply is added only when it belongs to the shown post and no listed reply
				// has the same dynamic id, so a reply already loaded from the server is not
				// duplicated.
				if (weboDetail != null && weboDetail.getDynamicId().equals(obj.getParentId())) {
					boolean bNeedAdd = true;
					if (StrUtil.listNotNull(weBoReplys)) {
						for (int i = 0; i < weBoReplys.size(); i++) {
							if (obj.getDynamicId().equals(weBoReplys.get(i).getDynamicId())) {
								// 接收的评论已存在
								bNeedAdd = false;
								break;
							}
						}
					}
					if (bNeedAdd) {
						// Push replies go to the top of the list but are not saved, and the count
						// label is left unchanged.
						weBoReplys.add(0, obj);
						lvAdapter.setItems(weBoReplys);
					}
					return;
				}
			}
		}
	}

}
