/*
 * Shows one shared post with its comments. The post comes from the launching Intent, else the
 * local database, else the server; once it is known, dataSuccess fills the list header and
 * requests the first comment page. Comment pages come from the server through getDataComment, are
 * cached in the local database and appended to weBoReplys. That single list is read and changed by
 * the adapter, the long-press dialogs, deletion and push handling. Header views are bound in
 * commentHeadView during initView, so onCreate must run initView before initData. New comments
 * arrive from the compose screen (request code 113) or a reply push and are inserted at the top.
 */
package cn.dorbetec.zz.webo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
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
import cn.dorbetec.zz.webo.assist.WeBoDetailsCommentAdapter;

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
import com.sytevio.wq.component.sys.URLSpanUtils;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.NetworkUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.MyLocData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.enums.push.WeboPushEnum;
import com.sytevio.wq.data.global.CoConfig;
import com.sytevio.wq.data.net.wq.webo.WeBoData;
import com.sytevio.wq.data.net.wq.webo.WeBoReplysData;
import com.sytevio.wq.modules.file.AttachActivity;
import com.sytevio.wq.modules.locate.LocationActivity;

import java.util.ArrayList;
import java.util.List;

public class WeBoDetailsActivity extends SharedDetailTitleActivity implements AdapterView.OnItemLongClickListener {

	/**
	 * Holds this activity itself; used as the Context for dialogs and default avatars.
	 */
	private SharedTitleActivity ctx;

	/**
	 * Id of the shared post; sent as msId in requests and used as the key for database lookups and
	 * comment counts.
	 */
	private String weboId;

	private TextView tvDetailsContent;// 分享内容

	private MoreTextView tvMore; // 展开全部

	private TextView tvAfter;

	private TextView tvAuthor;

	private TextView tvlsPublic;// 是否公开

	private TextView tvReplyCnt;
	
	/**
	 * The post being shown; it stays null until it is supplied by the Intent, the database or the
	 * server, and dataSuccess does nothing while it is null.
	 */
	private WeBoData weboDetail;
	
	private TextView tvAttachCount;

	private Dialog longDialog;

	private GridView gvPic;

	private CommonImageView ivHead;

	/**
	 * When true, the next non-empty comment response replaces weBoReplys instead of appending to
	 * it; it starts true and is set again on pull-to-refresh.
	 */
	private boolean bFirst = true;

	private RelativeLayout rlAttach;

	private CommonImageView ivAttach;

	private View headView;

	/**
	 * When false, the next getDataComment call skips the title progress bar. getDataComment resets
	 * it to true, so the pull and scroll callbacks clear it for one request only.
	 */
	private boolean bTopProgress = true;

	private Button btnComment;

	/**
	 * Comment rows in display order, created in dataSuccess; the adapter, long-press handlers,
	 * deletion and push handling all index into this one list.
	 */
	private List<WeBoReplysData> weBoReplys; // 适配器数据
	
	private Dialog othDialog; // 长按弹出dialog

	private PullToRefreshListView plWeboReplys;

	private TextView tvMap;
	private ListView lvWeBoReplys;

	private WeBoDetailsCommentAdapter lvAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_webo_details);
		this.ctx = this;
		// Opts in to push delivery, which arrives through receivePushNotifi.
		this.setbReceivePushNotification(true);
		// Extras are read without a null check, so the launching Intent must carry a bundle with
		// weboId.
		String temp = this.getIntent().getExtras().getString("weboId");
		weboId = temp;

		// weboItem is optional; when it is absent this is null, and getDbDetails falls back to the
		// database and then the server.
		weboDetail = (WeBoData) this.getIntent().getExtras().getSerializable("weboItem");

		// initView must come first: it inflates the header and binds the views that dataSuccess
		// writes to.
		initView();
		initData();
	}

	private void initData() {
		initListView();// 评论的ListView
		getDbDetails();
	}

	private void initView() {
		sharedTitleView.initTopBanner("分享详情", R.drawable.as_share);
		// The top-right button is hidden when CoConfig.common_share is set; when it is shown, a
		// tap goes through onClick to shareDo.
		if (CoConfig.common_share) {
			sharedTitleView.getButtonRight().setVisibility(View.GONE);
		} else {
			sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
		}
		

		plWeboReplys = (PullToRefreshListView) findViewById(R.id.webo_details_lv);
		lvWeBoReplys = plWeboReplys.getRefreshableView();
		headView = commentHeadView();
		// The post itself is shown as a list header, so comment rows start after the header
		// positions; onItemLongClick offsets for this.
		lvWeBoReplys.addHeaderView(headView);
		lvWeBoReplys.setOnItemLongClickListener(this);
	}

	private void getReplyFromDb() {
		int upId = 0;
		// Reads at most 100 cached replies when offline, but only 15 when the network is up, the
		// same 15 that getDataComment uses to detect a short last page.
		int limit = 100;
		if (NetworkUtil.detect(this))
			limit = 15;

		// The id is passed through sqlEscapeString so that it appears as a quoted SQL string
		// literal in the where clause.
		List<WeBoReplysData> replyList = getDbUtil().findAllByKeyWhereN(WeBoReplysData.class, "msgId = " + DatabaseUtils.sqlEscapeString(this.weboId), upId, limit);
		if (replyList != null && replyList.size() > 0) {
			weBoReplys.addAll(replyList);
			lvAdapter.setItems(weBoReplys);
		}
	}
	
	private void getDbDetails() {
		
		// Prefers the post passed in the Intent, then the local copy, and asks the server only
		// when neither exists.
		if(weboDetail == null) {
			weboDetail = this.getDbUtil().findById(this.weboId, WeBoData.class);
			if(weboDetail == null) {
				getWeBoDetailsFromNet();
			} else {
				dataSuccess();
			}
		} else {
			dataSuccess();			
		}
		
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == sharedTitleView.getButtonRight()) {
			this.shareDo();
		}

	}

	private void shareDo() {

		if (weboDetail == null)
			return;

		
	}

	public void initListView() {

		plWeboReplys.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-to-refresh reloads from the first page without the title progress bar;
				// bFirst makes the first non-empty response replace the current rows.
				bTopProgress = false;
				bUp = true;
				bFirst = true;
				getDataComment(null, null);
			}
		});

		plWeboReplys.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				bTopProgress = false;
				bUp = false;
				if (StrUtil.listNotNull(weBoReplys)) {
					// The last row's dynamicId becomes the nextId cursor for the following page,
					// so it must parse as an int or parseInt throws. Example: if the last row's id
					// is 480, the request goes out with nextId 480.
					int id = Integer.parseInt(weBoReplys.get(weBoReplys.size() - 1).getDynamicId());
					getDataComment(null, id);
				} else {
					loadComplete();
				}
			}

			@Override
			public void onLastItemFast() {

				// A fast scroll to the end only ends the loading state and requests no page.
				loadComplete();

			}
		});
	}

	public void loadComplete() {
		// The Handler binds to the calling thread's looper, and the posted reset runs after the
		// current message is handled.
		Handler handler = new Handler();
		handler.post(new Runnable() {

			@Override
			public void run() {
				// Ends every loading indicator at once: the title progress bar and both the
				// refresh and load-more states.
				sharedTitleView.getPbTitle().setVisibility(View.GONE);
				WeBoDetailsActivity.this.plWeboReplys.onRefreshComplete();
				WeBoDetailsActivity.this.plWeboReplys.onLoadMoreComplete();
			}
		});
	}

	private void getWeBoDetailsFromNet() {

		ServiceParams params = new ServiceParams(RequestType.WEBO_DETAILS.order());

		params.put("msId", this.weboId);
		
		// Without a company id the request is marked as having none; otherwise that id is sent.
		// Each request this class builds repeats the same rule.
		if(StrUtil.isEmptyOrNull(this.getCoIdParam())) {
			params.setHasCoId(false);
		} else {
			params.setmCoId(this.getCoIdParam());
		}

		UserService.getDataFromServer(true, params, new ServiceRequester(this) {

			@Override
			public void onResult(ResultEx result) {

				if (result.isSuccess()) {
					WeBoData temp = result.getDataObject(WeBoData.class);
					if (temp != null) {
						weboDetail = temp;
						dataSuccess();
					} else {
						// A successful response with no post is treated as a deleted share, and
						// the list shows the placeholder message instead.
						LinearLayout nullLayout = (LinearLayout) findViewById(R.id.webo_details_null);
						TextView tvShow = (TextView) nullLayout.findViewById(R.id.null_view_tv_show);
						tvShow.setText("你来晚了,分享已经被删除了耶");
						if (nullLayout != null) {
							lvWeBoReplys.setEmptyView(nullLayout);
						}
					}

				}
			}
		});
	}

	private void dataSuccess() {
		if (weboDetail == null)
			return;

		if(StrUtil.notEmptyOrNull(weboDetail.getContent())) {
			ViewUtils.showView(tvDetailsContent);

			tvDetailsContent.setText(ExpressionUtil.getExpressionString(this, weboDetail.getContent()));
		} else {
			ViewUtils.hideView(tvDetailsContent);
		}
		URLSpanUtils.stripUnderlines(tvDetailsContent);
		tvAfter.setText(TimeUtils.getDateMDHM(weboDetail.getTime()));

		// The attachment row and count appear only for a non-empty attachment list; three
		// attachments show "3", and tapping the icon passes the list's toString form to
		// AttachActivity as key_attach.
		if (StrUtil.listNotNull(weboDetail.getAttach())) {
			rlAttach.setVisibility(View.VISIBLE);
			ivAttach.setVisibility(View.VISIBLE);
			tvAttachCount.setVisibility(View.VISIBLE);
			tvAttachCount.setText(String.valueOf(weboDetail.getAttach().size()));
			ivAttach.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Intent intent = new Intent(WeBoDetailsActivity.this, AttachActivity.class);
					intent.putExtra("key_attach", weboDetail.getAttach().toString());
					startActivity(intent);
				}
			});
		} else {
			rlAttach.setVisibility(View.GONE);
			tvAttachCount.setVisibility(View.GONE);
			ivAttach.setVisibility(View.GONE);
		}
		
		this.updateCommentCount();

		// The author is resolved from contacts by member id; an unknown author gets an empty name
		// and the default avatar.
		final SelData contact = ContactUtil.getCMByMid(weboDetail.getMid(), this.getCoIdParam());

		if (contact != null) {
			tvAuthor.setText(contact.getmName());
			if (StrUtil.notEmptyOrNull(contact.getmLogo())) {
				this.getBitmapUtil().load(ivHead, contact.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
			} else {
				ivHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
			}
		} else {
			tvAuthor.setText("");
			ivHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
		}

		// Posts a top-level comment: replyType 0 with an empty upId. Request code 113 is what
		// onActivityResult waits for before inserting the new comment.
		btnComment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WeBoDetailsActivity.this, WeBoCommentActivity.class);
				intent.putExtra("replyType", 0);
				intent.putExtra("upId", "");
				intent.putExtra("weboId", weboId);
				intent.putExtra("param_coid", getCoIdParam());
				if (contact != null && StrUtil.notEmptyOrNull(contact.getmName())) {
					intent.putExtra("replyName", contact.getmName());
				}
				startActivityForResult(intent, 113);
			}
		});

		String isPublic = weboDetail.getIsPublic();// 是否公开的判断
		// Only an isPublic value of exactly "2" shows the label; null, empty or any other value
		// hides it.
		if (StrUtil.notEmptyOrNull(isPublic) && isPublic.equals("2")) {
			tvlsPublic.setVisibility(View.VISIBLE);
		} else {
			tvlsPublic.setVisibility(View.GONE);
		}

		// The location line needs both coordinates; if either one is null, the line stays hidden
		// and no tap handler is set.
		if (weboDetail.getPx() == null || weboDetail.getPy() == null) {
			tvMap.setVisibility(View.GONE);
		} else {
			String addressInfo = MsgListViewUtils.getAddressInfo(weboDetail.getAdName(), weboDetail.getAddr());
			tvMap.setVisibility(View.VISIBLE);
			tvMap.setText(addressInfo);
			tvMap.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					MyLocData md = new MyLocData(weboDetail.getPx(), weboDetail.getPy(), null, null, null, null, null, null, null,
							weboDetail.getAddr(), null, null, weboDetail.getAdName(), true);
					startToActivity(LocationActivity.class, "位置信息", md);
				}
			});
		}

		ContactViewUtil.viewContact(this, ivHead, weboDetail.getMid(), SytevioApplication.getgMCoId());

		if (StrUtil.listNotNull(weboDetail.getPics())) {
			gvPic.setVisibility(View.VISIBLE);
			gvPic.setScrollContainer(false);
			PictureUtil.setPicView(ctx, gvPic, weboDetail.getPics());
		} else {
			gvPic.setVisibility(View.GONE);
		}
		
		// The reply list and adapter are recreated each time dataSuccess runs, so any earlier rows
		// are dropped before the first page is requested.
		weBoReplys = new ArrayList<WeBoReplysData>();
		
		this.initAdapter();

		// Null prevId and nextId request the first page, and getDataComment's short-page check
		// applies to this call too.
		getDataComment(null, null);

	}

	private void initAdapter() {
		// The adapter hands row binding back to setCellData, which reads rows from weBoReplys by
		// position.
		this.lvAdapter = new WeBoDetailsCommentAdapter(this) {

			@Override
			public void setDatas(int position, WeBoDetailsCommentAdapter.ViewHolder holder) {
				WeBoDetailsActivity.this.setCellData(position, holder);
			}

		};
		this.lvWeBoReplys.setAdapter(lvAdapter);

	}

	private void setCellData(int position, WeBoDetailsCommentAdapter.ViewHolder holder) {
		
		// position indexes weBoReplys directly, so the adapter's items must be this same list.
		final WeBoReplysData data = weBoReplys.get(position);
		final SelData contact = ContactUtil.getCMByMid(data.getMid(), this.getCoIdParam());

		if (contact != null) {
			if (!StrUtil.isEmptyOrNull(contact.getmLogo())) {
				SytevioApplication.getInstance().getBitmapUtil().load(holder.ivHead, contact.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
			} else {
                holder.ivHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
            }
		} else {
			holder.ivHead.setImageResource(GlobalUtil.getPeopleRes(ctx));
		}

		// upMid names the member being replied to. When both that member and the author resolve,
		// the author line reads "author 回复 target" with the middle word in black, rendered through
		// Html.fromHtml. If the author is unknown, the line is left empty even when the target is
		// known.
		SelData up = null;
		if (StrUtil.notEmptyOrNull(data.getUpMid())) {
			up = ContactUtil.getCMByMid(data.getUpMid(), this.getCoIdParam());
		}

		if (up == null && contact != null) {
			holder.tvAuthor.setText(contact.getmName());
		} else if (up != null && contact != null) {
			String text = contact.getmName() + "<font color='black'>回复</font>" + up.getmName();
			CharSequence charSequence = Html.fromHtml(text);
			holder.tvAuthor.setText(charSequence);
		} else {
			holder.tvAuthor.setText("");
		}

		ContactViewUtil.viewContact(this, holder.ivHead, data.getMid(), SytevioApplication.getgMCoId());

		holder.tvContent.setText(ExpressionUtil.getExpressionString(this, data.getContent()));
		URLSpanUtils.stripUnderlines(holder.tvContent);

		holder.tvTime.setText(TimeUtils.getDateMDHM(weBoReplys.get(position).getTime()));

		// Replies to this comment: replyType 1, with the comment's dynamicId as upId and its
		// author as upMid.
		holder.ivReply.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WeBoDetailsActivity.this, WeBoCommentActivity.class);
				intent.putExtra("replyType", 1);
				intent.putExtra("upId", data.getDynamicId());
				intent.putExtra("upMid", data.getMid());
				intent.putExtra("weboId", weboId);
				intent.putExtra("param_coid", getCoIdParam());
				if (contact != null && StrUtil.notEmptyOrNull(contact.getmName())) {
					intent.putExtra("replyName", contact.getmName());
				}
				startActivityForResult(intent, 113);
			}
		});
	}

	private View commentHeadView() {

		// Inflated with no parent; addHeaderView attaches it to the list in initView.
		View view = LayoutInflater.from(this).inflate(R.layout.view_webo_details_head, null);

		tvDetailsContent = (TextView) view.findViewById(R.id.tvContent);
		tvMore = (MoreTextView) view.findViewById(R.id.tvMore);

		// Long-pressing the post text offers a single copy item, which copies the stored content
		// rather than the displayed text.
		tvDetailsContent.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				longDialog = DialogUtil.initLongClickDialog(ctx, null, new String[] { "复制" }, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						longDialog.dismiss();
						StrUtil.copyText(weboDetail.getContent());
					}
				});

				longDialog.show();
				// Returns false, so the long press is reported as not consumed.
				return false;
			}
		});

		tvAfter = (TextView) view.findViewById(R.id.tvAfter);
		tvAuthor = (TextView) view.findViewById(R.id.tvAuthor);
		tvlsPublic = (TextView) view.findViewById(R.id.tvlsPublic);
		tvReplyCnt = (TextView) view.findViewById(R.id.tvReplyCnt);

		gvPic = (GridView) view.findViewById(R.id.gvPic);
		ivHead = (CommonImageView) view.findViewById(R.id.ivHead);

		/* 附件 */
		tvAttachCount = (TextView) view.findViewById(R.id.tvAttachCount);
		rlAttach = (RelativeLayout) view.findViewById(R.id.rlAttach);
		ivAttach = (CommonImageView) view.findViewById(R.id.ivAttach);

		btnComment = (Button) view.findViewById(R.id.btnComment);
		tvMap = (TextView) view.findViewById(R.id.tv_loc);
		return view;
	}

	/**
	 * Records the direction of the last list request: true after pull-to-refresh, false after
	 * load-more.
	 */
	private boolean bUp = false;

	private void getDataComment(final Integer prevId, final Integer nextId) {

		if (bTopProgress) {
			sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		}
		bTopProgress = true;

		// prevId and nextId are the paging cursors; both null means the first page.
		ServiceParams params = new ServiceParams(RequestType.WEBO_COMMENT.order(), prevId, nextId);
		
		params.put("msId", weboId);
		if(StrUtil.isEmptyOrNull(this.getCoIdParam())) {
			params.setHasCoId(false);
		} else {
			params.setmCoId(this.getCoIdParam());
		}

		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				
				// Loading indicators are cleared before the result is examined, on success and
				// failure alike; onError does the same.
				loadComplete();
				if (result.isSuccess()) {

					List<WeBoReplysData> weboTemp = result.getDataArray(WeBoReplysData.class);

					// An empty or missing page changes nothing and leaves bFirst set, so a refresh
					// that returns no rows keeps the old list.
					if (weBoReplys != null && StrUtil.listNotNull(weboTemp)) {

						if (bFirst) {
							weBoReplys.clear();
							bFirst = false;
						}

						// Fetched comments are cached in the table that updateCommentCount and
						// getReplyFromDb read.
						getDbUtil().saveAll(weboTemp);
						
						weBoReplys.addAll(weboTemp);
						lvAdapter.setItems(weBoReplys);
					}
					// && binds tighter than ||, so this covers every request except one with only
					// prevId set. A page under 15 rows ends load-more: 12 rows returned for nextId
					// 480 turn it off, while 15 rows leave it on.
					if (nextId != null || prevId == null && nextId == null) {
						if (weboTemp == null || weboTemp.size() < 15) {
							plWeboReplys.setmListLoadMore(false);
						}
					}
				}
			}
			
			@Override
			public void onError(Integer errCode) {
				loadComplete();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		if (intent == null) {
			return;
		} else {
			// Only results from the compose screen (code 113) with RESULT_OK and a
			// send_webo_comment object are handled; a null Intent is ignored.
			if (requestCode == 113) {
				if (resultCode == RESULT_OK) {
					Bundle bundle = intent.getExtras();
					WeBoReplysData wr = (WeBoReplysData) bundle.getSerializable("send_webo_comment");
					if (wr != null) {
						getNowAdd(wr);
					}

				}
			}
		}
	}

	private void getNowAdd(WeBoReplysData wr) {		
		// The new comment goes to the top with no server round-trip; the count beside it is
		// re-read from the database, not taken from the list size.
		weBoReplys.add(0, wr);
		this.updateCommentCount();
		lvAdapter.setItems(weBoReplys);
	}
	
	public void updateCommentCount() {
		if (this.weboId != null) {
			// Counts cached rows whose parentId is this post; zero hides the label, and otherwise
			// it shows, for example, "评论:7".
			int count = this.getDbUtil().findCountBySql(WeBoReplysData.class, "parentId = " + DatabaseUtils.sqlEscapeString(this.weboId));
			if (count == 0) {
				tvReplyCnt.setVisibility(View.GONE);
			} else {
				tvReplyCnt.setVisibility(View.VISIBLE);
				tvReplyCnt.setText("评论:" + count);
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
		// Positions 0 and 1 are not reply rows, so the reply index is position minus 2: a long
		// press at position 5 opens the dialog for weBoReplys index 3. Returning true marks the
		// long press as consumed.
		if (position >= 2) {
			this.showLongClickDlg(position - 2);
		}
		return true;
	}

	/**
	 * 长按评论相应删除和复制功能
	 */
	private void showLongClickDlg(final int position) {

		final WeBoReplysData reply = weBoReplys.get(position);

		if (reply == null)
			return;

		String[] items = null;
		final boolean flag;   // 判断是否有删除权限

		// Delete is offered to the comment's own author or to anyone ContactDataUtil judges an
		// admin for the comment's gCoId; everyone else gets copy only.
		if (reply.getMid().equals(getMid()) || ContactDataUtil.judgeCanAdmin(reply.getgCoId())) {

			items = new String[] { "复制", "删除" };
			flag = true;
		} else {
			items = new String[] { "复制" };
			flag = false;
		}

		othDialog = DialogUtil.initLongClickDialog(this, null, items, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				othDialog.dismiss();
				// The clicked item's tag holds its index in items, where 0 is copy and 1 is
				// delete. The row is read again from weBoReplys by position at click time.
				int type = (Integer) v.getTag();
				if (flag) {
					if (type == 0) {
						StrUtil.copyText(weBoReplys.get(position).getContent());
					} else if (type == 1) {
						deleteConfirm(weBoReplys.get(position).getDynamicId(), position);
					}
				} else {
					StrUtil.copyText(weBoReplys.get(position).getContent());
				}
			}
		});
		othDialog.show();
	}

	/* 删除弹框提示是否确定删除? */
	private void deleteConfirm(final String replyId, final int position) {

		Dialog dialog = DialogUtil.initCommonDialog(this, new android.content.DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int button) {
				// Only the positive button deletes; the dialog is dismissed for any button.
				if (button == DialogInterface.BUTTON_POSITIVE) {
					weBoReplysDelete(replyId, position);
				}
				dialog.dismiss();
			}
		}, "确定要删除吗?");
		dialog.show();
	}

	/* 删除分享的评论 */
	private void weBoReplysDelete(final String replyId, final int position) {

		ServiceParams params = new ServiceParams(RequestType.WEBO_COMMENT_DELETE.order());

		params.put("reId", replyId);
		if(StrUtil.isEmptyOrNull(this.getCoIdParam())) {
			params.setHasCoId(false);
		} else {
			params.setmCoId(this.getCoIdParam());
		}
			
		UserService.getDataFromServer(params, new ServiceRequester(this) {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					L.toastShort("删除成功");

					// The row is found by replyId rather than by the position passed in, so a
					// comment inserted at the top since the dialog opened does not shift the wrong
					// row out. Only the first match is removed.
					for (int i = 0; i < weBoReplys.size(); i++) {
						if (replyId != null && replyId.equals(weBoReplys.get(i).getDynamicId())) {
							weBoReplys.remove(i);
							break;
						}
					}
					
					// The cached row is deleted before updateCommentCount runs, so the new count
					// excludes it.
					WeBoDetailsActivity.this.getDbUtil().deleteById(WeBoReplysData.class, replyId);
					lvAdapter.setItems(weBoReplys);
					
					WeBoDetailsActivity.this.updateCommentCount();
				}
			}
		});
	}
	
	@Override
	public void receivePushNotifi(PushData pd) {
		super.receivePushNotifi(pd);
		
		if (pd == null) {
			return;
		}
		
		String content = pd.getMessage();
		// Only reply pushes are handled; the message body is parsed into a reply row.
		if(pd.getMsgType() == WeboPushEnum.WEBO_REPLY.order()) {
			WeBoReplysData temp = (WeBoReplysData)WeBoReplysData.fromString(WeBoReplysData.class, content);
			// 详情尚未加载时不处理推送的评论
			if(this.weboDetail != null && this.weboDetail.getDynamicId().equals(temp.getParentId())) {
				boolean flag = true;
				// Skips a reply whose dynamicId is already listed, whether it came from the
				// compose screen, a page load or an earlier push, so it is not shown twice; new
				// replies go to the top.
				if(StrUtil.listNotNull(this.weBoReplys)) {
					for(int i=0; i<this.weBoReplys.size(); i++) {
						if(temp.getDynamicId().equals(this.weBoReplys.get(i).getDynamicId())) {
							flag = false;
						}
					}
				}
				if(flag) {
					this.weBoReplys.add(0, temp);
					this.lvAdapter.setItems(weBoReplys);
				}
			}
		}
		
		
	}

}
