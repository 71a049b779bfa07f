/*
 * Lists locally stored attendance ranking messages, highest gId first, and lets the user open or
 * delete them. Messages are read once from the local database during onCreate. The shared msgs
 * list is what the row binder, the click handler and the delete path all index into. Rows with a
 * rank are drawn as champion announcements, and rows without one as a like from another member. A
 * tap opens the ranking screen for that message's date and company. A long press offers a single
 * delete action that removes the message from memory and from the database.
 */
package com.sytevio.wq.modules.work.punch;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.punch.assist.PunchRankMsgAdapter;
import com.sytevio.wq.modules.work.punch.data.PunchRankMsg;

import java.util.ArrayList;
import java.util.List;

public class PunchRankMsgActivity extends SharedDetailTitleActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	private PullToRefreshListView plRank = null;

	private List<PunchRankMsg> msgs = null;
	private ListView lvNotice;
	private PunchRankMsgAdapter lvAdapter;
	boolean isRemind = false;
	private boolean bShowTime = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice);
		sharedTitleView.initTopBanner("考勤");
		initView();
		initData();
	}

	private void initView() {
		plRank = (PullToRefreshListView) findViewById(R.id.notice_list_lv01);
		lvNotice = plRank.getRefreshableView();
		// Pull-to-refresh and load-more are both off, so the list is filled only from the
		// database.
		plRank.setmListLoadMore(false);
		plRank.setPullToRefreshEnabled(false);
	}

	private void initDataInfo() {
		initAdapter();
		msgs = new ArrayList<PunchRankMsg>();
		msgs = getDbUtil().findAllOrderBy(PunchRankMsg.class, "gId DESC");
		// On a null or empty result no items are handed to the adapter.
		if (StrUtil.listNotNull(msgs)) {
			lvAdapter.setItems(msgs);
		}
		GlobalUtil.loadComplete(plRank, this, false);
		// Runs only after the rows have been handed to the adapter.
		getDbUtil().readAll(PunchRankMsg.class, null);
	}

	public void initAdapter() {
		lvAdapter = new PunchRankMsgAdapter(this) {

			@Override
			public void setDatas(int position, NoticeViewHolder viewHolder) {
				// Rows are bound from msgs by position, so msgs must stay the list whose contents
				// the adapter shows.
				PunchRankMsg data = msgs.get(position);
				if (data == null) {
					return;
				}

				String content = null;
				SelData user = null;
				// A non-null rank marks a champion message: top banner, divider, 11dp vertical
				// padding and the champion colour, with the avatar icon hidden.
				if (data.getRank() != null) {
					viewHolder.llTop.setVisibility(View.VISIBLE);
					viewHolder.ivDiv.setVisibility(View.VISIBLE);
					viewHolder.llZanCell.setPadding(0, ComponentInitUtil.dip2px(11),0, ComponentInitUtil.dip2px(11));
					viewHolder.tvContent
							.setTextColor(getResources().getColor(
									R.color.punch_rank_c1));
					if (StrUtil.notEmptyOrNull(data.getFirstMemberId())) {
						user = ContactUtil.getCMByMid(data.getFirstMemberId(),
								data.getCoId());
					}
					viewHolder.tvRanking.setText("" + data.getRank());
					WPfMid sp = WPfMid.getInstance();
					// The per-company flag is read again for each row; when it is true the on-duty
					// time is hidden even if present, and the default false shows it.
					bShowTime = sp.get("key_st_open" + data.getCoId(),
							Boolean.class, false);
					if (data.getGmtOnDuty() != null) {

						if (!bShowTime) {
							viewHolder.tvTimeOnDuty.setVisibility(View.VISIBLE);
							ViewUtils.showView(viewHolder.tvPunchTime);
							viewHolder.tvTimeOnDuty.setText(TimeUtils
									.getDateHM(data.getGmtOnDuty()));
						} else {
							viewHolder.tvTimeOnDuty.setVisibility(View.GONE);
							ViewUtils.hideView(viewHolder.tvPunchTime);
						}
					} else {
						viewHolder.tvTimeOnDuty.setVisibility(View.GONE);
						ViewUtils.hideView(viewHolder.tvPunchTime);
					}
					// The sentence is built as optional name, then prefix, then the month and day
					// of the on-duty time, then suffix; without a resolvable name it starts at the
					// prefix.
					content = "夺得了"
							+ TimeUtils.getDateMDChineseFromLong(data
									.getGmtOnDuty()) + "打卡排行冠军";
					if (user != null) {
						if (StrUtil.notEmptyOrNull(user.getmName())) {
							content = user.getmName() + content;
						}
					}
					viewHolder.ivIcon.setVisibility(View.GONE);
				} else {
					// Without a rank the row is a like notice: no banner, 16dp padding, black
					// text, and a round avatar of the liker that falls back to the bundled people
					// drawable when no member or logo is found.
					viewHolder.llTop.setVisibility(View.GONE);
					viewHolder.ivDiv.setVisibility(View.GONE);
					viewHolder.llZanCell.setPadding(0, ComponentInitUtil.dip2px(16),0, ComponentInitUtil.dip2px(16));
					viewHolder.tvContent.setTextColor(getResources().getColor(
							R.color.black));
					if (StrUtil.notEmptyOrNull(data.getMid())) {
						user = ContactUtil.getCMByMid(data.getMid(),
								data.getCoId());
					}
					if (user != null) {
						if (StrUtil.notEmptyOrNull(user.getmName())) {
							// If the member has no name, content stays null and the row text is
							// cleared below.
							content = user.getmName() + "刚刚赞了你";
						}
					}
					viewHolder.ivIcon.setVisibility(View.VISIBLE);

					if (user != null) {
						if (StrUtil.notEmptyOrNull(user.getmLogo())) {
							getBitmapUtil().loadRound(viewHolder.ivIcon,
									user.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
						} else {
							getBitmapUtil()
									.loadRound(
											viewHolder.ivIcon,
											ImageDownloader.Scheme.DRAWABLE
													.wrap(R.drawable.people
															+ ""), null);
						}
					} else {
						getBitmapUtil().loadRound(viewHolder.ivIcon,
								ImageDownloader.Scheme.DRAWABLE.wrap(R.drawable.people + ""),
								null);
					}
				}

				if (data.getcDate() != null) {
					viewHolder.tvTime.setVisibility(View.VISIBLE);
					// cDate is turned into a string and shown in the relative Chinese time format.
					String d = data.getcDate() + "";
					viewHolder.tvTime.setText(TimeUtils.getChineseShow(d, true));
				} else {
					viewHolder.tvTime.setVisibility(View.GONE);
				}

				if (StrUtil.notEmptyOrNull(content)) {
					viewHolder.tvContent.setText(content);
				} else {
					viewHolder.tvContent.setText("");
				}
			}
		};
		lvNotice.setAdapter(lvAdapter);

	}

	private void initData() {
		lvNotice.setOnItemClickListener(PunchRankMsgActivity.this);
		lvNotice.setOnItemLongClickListener(PunchRankMsgActivity.this);

		initDataInfo();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Header rows shift list positions, so they are subtracted before indexing msgs.
		int index = position - lvNotice.getHeaderViewsCount();
		if (index < 0 || msgs.size() <= 0 || msgs.size() == index) {
			return;
		}
		PunchRankMsg msg = msgs.get(index);
		if (msg == null) {
			return;
		}
		Intent it = new Intent(this, PunchRankActivity.class);
		// The ranking screen receives this message's record date and company id.
		it.putExtra("date", msg.getRecordDate());
		it.putExtra("param_coid", msg.getCoId());
		startActivity(it);

	}

	private Dialog longDialog = null;

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The item is resolved through the adapter view here, not through msgs.
		final PunchRankMsg data = (PunchRankMsg) parent
				.getItemAtPosition(position);
		if (data == null) {
			return true;
		}

		View.OnClickListener refundDelay = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				longDialog.dismiss();
				// Each dialog button carries its index as its tag, and index 0 is the only entry,
				// delete.
				int tag = (Integer) v.getTag();
				if (tag == 0) { // 删除
					delNotice(data);
				}

			}
		};

		String chaStrings[] = new String[] { "删除" };

		longDialog = DialogUtil.initLongClickDialog(this, null, chaStrings,
				refundDelay);
		longDialog.show();
		return true;
	}

	/**
	 * The message is removed from the in-memory list first, then from the database by gId, and
	 * then the adapter is told to redraw.
	 */
	private void delNotice(PunchRankMsg data) {
		msgs.remove(data);
		getDbUtil().deleteById(PunchRankMsg.class, data.getgId());
		lvAdapter.notifyDataSetChanged();
	}

}
