/*
 * Shows the punch ranking for one day, rDate, for a company id. The rows are loaded from the
 * server in pages and show medals or rank numbers, names, check-in times and praise counts. The
 * arrow buttons and the calendar popup both change the day through dateChange, which resets the
 * list to page 1 and calls getRankData. Pull-to-refresh and reaching the last row also call
 * getRankData, with the page reset or advanced. Responses whose date no longer matches rDate are
 * dropped. Tapping a row's praise area opens the praiser list when the row's mid equals getMid();
 * otherwise it sends a praise or cancel through zanOrCancel.
 */
package com.sytevio.wq.modules.work.punch;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.module.ccbim.record.view.calendar.CalSelView;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.locate.SharedWorkViewHolder;
import com.sytevio.wq.modules.work.punch.assist.PunchRecordRankAdatpter;
import com.sytevio.wq.modules.work.punch.assist.PunchStatusUtil;
import com.sytevio.wq.modules.work.punch.data.PunchRecord;
import com.sytevio.wq.modules.work.punch.data.ZanMidData;
import com.sytevio.wq.utils.ModuleUtil;

import java.util.ArrayList;
import java.util.List;

public class PunchRankActivity extends SharedDetailTitleActivity {

	private PullToRefreshListView plRank;

	private List<PunchRecord> punchRecords = new ArrayList<PunchRecord>();

	private TextView tvTime;

	/**
	 * A 1-based page index: getRankData sends it and onError steps it back.
	 */
	private int currentPage = 1;

	/**
	 * Static flag loaded per company in onCreate; the adapter hides the time column while it is
	 * true.
	 */
	public static boolean showTime = false;
	private PunchRankActivity ctx;
	private ImageView dayPre;
	private ImageView dayNext;

	private Long rDate;

	private CalSelView calSelView;
	private TitlePopup titlePopup = null;

	private PunchRecordRankAdatpter adatpter;
	/**
	 * When true, the adapter hides the praise icon and count on every row.
	 */
	private boolean showZan = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_punch_rank);

		ctx = this;
		initHeadView();
		initView();
		String coId = "";
		// Both flags are keyed by company: coIdParam when given, else the application's global
		// company id. Both default to false.
		if (ctx.getCoIdParam() != null) {
			coId = ctx.getCoIdParam();
		} else {
			coId = SytevioApplication.getgMCoId();
		}
		showTime = WPfMid.getInstance().get("key_st_open" + coId, Boolean.class, false);
		showZan = WPfMid.getInstance().get("key_sz_open" + coId, Boolean.class, false);

		titlePopup = new TitlePopup(ctx, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		ModuleUtil.initPunchRankPopData(ctx, titlePopup, new TitlePopup.OnItemOnClickListener() {
			@Override
			public void onItemClick(TitleItem item, int position) {
				// Menu item 0 opens the share screen for the current day; item 1 opens the notify
				// settings with request code 3.
				if(position == 0) {
					Intent intent = new Intent(PunchRankActivity.this, PunchRankShareActivity.class);
					intent.putExtra("param_coid", ctx.coIdParam);
					intent.putExtra("rDate", rDate);
					startActivity(intent);
				} else if (position == 1) {
					Intent intent = new Intent(PunchRankActivity.this, PunchRankSettingNotifyActivity.class);
					intent.putExtra("param_coid", ctx.coIdParam);
					startActivityForResult(intent, 3);
				}
			}
		});
	}

	private void initHeadView() {
		this.tvTime = (TextView) findViewById(R.id.current_month);
		this.dayPre = (ImageView) findViewById(R.id.previous_month);
		this.dayNext = (ImageView) findViewById(R.id.next_month);

		this.dayPre.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// One day is 24*3600*1000 = 86,400,000 ms, well inside int range before it is
				// added to the Long. rDate is null until initView sets it, and that happens in
				// onCreate before any click can arrive.
				PunchRankActivity.this.rDate = PunchRankActivity.this.rDate - 24 * 3600 * 1000;

				dateChange();
			}
		});
		this.dayNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PunchRankActivity.this.rDate = PunchRankActivity.this.rDate + 24 * 3600 * 1000;
				dateChange();
			}
		});

		calSelView = new CalSelView(ctx) {

			@Override
			public void PopWindowOnDismissListener() {

				// Takes the date picked in the calendar popup when the popup closes, then reloads
				// for that date.
				rDate = TimeUtils.getYMDTimeLong(calSelView.date);

				dateChange();
			}
		};

		this.tvTime.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The calendar popup is anchored on the title banner and opens at the current
				// rDate.
				calSelView.showPopView(ctx.sharedTitleView.getRlBanner(), rDate);
			}
		});

	}

	private void dateChange() {
		if (this.tvTime != null)
			this.tvTime.setText(TimeUtils.getDateYMDChineseFromLong(this.rDate));
		// The old day's rows are cleared and paging restarts at 1, so the new day's first page
		// replaces them.
		this.punchRecords.clear();
		this.currentPage = 1;
		plRank.setmListLoadMore(true);

		getRankData();
	}

	private void initView() {
		this.sharedTitleView.initTopBanner("打卡排行", R.drawable.selector_btn_details);
		plRank = (PullToRefreshListView) findViewById(R.id.pl_punch_rank);

		adatpter = new PunchRecordRankAdatpter(ctx) {

			@Override
			public void setData(final int position, SharedWorkViewHolder holder) {

				final PunchRecord record = (PunchRecord) getItem(position);
				if (record == null)
					return;
				// Ranks 1 to 3 show the gold, silver and bronze icons. From position 3 on, the
				// text shows the 1-based rank; for example, position 3 shows "4".
				if (position == 0 || position == 1 || position == 2) {
					ViewUtils.showView(holder.ivIcon);
					ViewUtils.hideView(holder.tvContent);
					if (position == 0) {
						holder.ivIcon.setImageResource(R.drawable.icon_jin);
					} else if (position == 1) {
						holder.ivIcon.setImageResource(R.drawable.icon_yin);
					} else if (position == 2) {
						holder.ivIcon.setImageResource(R.drawable.icon_tong);
					}
				} else {
					ViewUtils.hideView(holder.ivIcon);
					ViewUtils.showView(holder.tvContent);
					holder.tvContent.setText((position + 1) + "");
				}

				// The name and avatar come from the contact lookup by the record's mid. With no
				// match the title is blank and no avatar is set.
				SelData data = ContactUtil.getCMByMid(record.getMid(), coIdParam);
				if (data != null) {
					String name = data.getmName();
					if (StrUtil.notEmptyOrNull(data.getmLogo())) {
						ctx.getBitmapUtil().load(holder.ivArrow, data.getmLogo(),
								ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
					} else {
						holder.ivArrow.setImageResource(R.drawable.people);
					}

					String errStr = PunchStatusUtil.getRankErrStr(record);
					if (StrUtil.isEmptyOrNull(errStr)) {
						holder.tvTitle.setText(name);
					} else {
						// When there is an error text, the name is shortened with
						// StrUtil.subStr(name, 7) and the text is appended in grey (#999999)
						// through Html.fromHtml.
						name = StrUtil.subStr(name, 7);
						holder.tvTitle.setText(Html.fromHtml(name + "<font color=\"#999999\">" + errStr + "</font>"));
					}
				} else {
					holder.tvTitle.setText("");
				}

				if (record.getGmtOn() == null) {
					holder.tvTime.setText("");
				} else {
					String time = TimeUtils.getDateHMFromLong(record.getGmtOn());
					holder.tvTime.setText(time);
				}

				// The praise list arrives as a string on the record. Its parsed size is the count,
				// and bZan is set when any entry's mid equals getMid().
				final String zanListStr = record.getPraiseList();
				List<ZanMidData> zanList = new ArrayList<ZanMidData>();

				boolean bZan = false;
				if (StrUtil.notEmptyOrNull(zanListStr)) {
					zanList = ZanMidData.fromList(ZanMidData.class, zanListStr);
					if (StrUtil.listNotNull(zanList)) {
						holder.tvZanCount.setText(zanList.size() + "");
						for (int i = 0; i < zanList.size(); i++) {
							ZanMidData z = zanList.get(i);
							if (z != null && StrUtil.notEmptyOrNull(z.getMid()) && z.getMid().equals(getMid())) {
								bZan = true;
								break;
							}
						}
					} else {
						holder.tvZanCount.setText("0");
					}
				} else {
					holder.tvZanCount.setText("0");
				}
				if (bZan) {
					holder.ivZanIcon.setImageResource(R.drawable.icon_phyizan);
				} else {
					holder.ivZanIcon.setImageResource(R.drawable.icon_phweizan);
				}

				if (record.getGmtOn() == null) {
					holder.ivZanIcon.setVisibility(View.GONE);
					holder.tvZanCount.setVisibility(View.GONE);
				} else {
					holder.ivZanIcon.setVisibility(View.VISIBLE);
					holder.tvZanCount.setVisibility(View.VISIBLE);
				}
				
				// This sets the final visibility. With showZan true, praise is hidden on every
				// row; otherwise only rows with a check-in time (gmtOn) show it.
				if (!showZan) {
					if (record.getGmtOn() == null) {
						ViewUtils.hideView(holder.ivZanIcon);
						ViewUtils.hideView(holder.tvZanCount);
					} else {
						ViewUtils.showView(holder.ivZanIcon);
						ViewUtils.showView(holder.tvZanCount);
					}
				} else {
					ViewUtils.hideView(holder.ivZanIcon);
					ViewUtils.hideView(holder.tvZanCount);
				}

				// The time shows only while showTime is false.
				if (!showTime) {
					ViewUtils.showView(holder.tvTime);
				} else {
					ViewUtils.hideView(holder.tvTime);
				}

				// bZan is copied to a final so the click handler can read the praise state seen at
				// bind time.
				final boolean finalBZan = bZan;
				holder.rlZan.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Rows without a check-in time cannot be praised.
						if (record.getGmtOn() == null)
							return;
						// When the record's mid equals getMid(), the praiser list opens with the
						// raw praise string. Otherwise the click praises if bZan was false and
						// cancels if it was true.
						if (getMid().equals(record.getMid())) {

							Intent intent = new Intent(ctx, RankMansActivity.class);
							intent.putExtra("mans", zanListStr);
							ctx.startActivity(intent);

						} else {

							zanOrCancel(position, record, !finalBZan);

						}

					}
				});

			}
		};
		plRank.getRefreshableView().setAdapter(adatpter);
		initListView();

		// Defaults to the start of today; a non-zero "date" extra overrides it.
		rDate = TimeUtils.getDayStart();

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			Long getrDate = extras.getLong("date", 0);
			if (getrDate != 0) {
				rDate = getrDate;
			}
		}
		dateChange();

	}

	private void initListView() {
		plRank.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Refresh restarts at page 1 without clearing first; the page-1 result then
				// replaces the list.
				currentPage = 1;
				plRank.setmListLoadMore(true);
				getRankData();
			}
		});
		plRank.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {

				// Only moves to the next page once something is loaded; with an empty list it just
				// ends the loading state.
				if (StrUtil.listNotNull(punchRecords)) {
					currentPage++;
					getRankData();
				} else
					loadComplete();
			}

			@Override
			public void onLastItemFast() {
				loadComplete();
			}
		});

		plRank.getRefreshableView().setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// getItemAtPosition reads through the list's own adapter, so the position needs no
				// adjustment for any header rows.
				PunchRecord record = (PunchRecord) parent.getItemAtPosition(position);
				if (record != null) {
					// The record carries the viewed day to the detail screen.
					record.setRecordDate(rDate);
					ctx.startToActivity(PunchRankDetailActivity.class, "打卡详情", ctx.getCoIdParam(), record);
				}
			}
		});
	}

	private void loadComplete() {
		GlobalUtil.loadComplete(plRank, ctx, false);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The right title button opens the share/notify menu built in onCreate.
		if (v.getId() == R.id.topbanner_button_right) {
			titlePopup.show(v);
		}
	}

	private void getRankData() {

		ServiceParams mParams = new ServiceParams(RequestType.PUNCH_RANK.order());
		mParams.put("rDate", rDate + "");
		mParams.put("page", currentPage + "");
		// The date and page are captured so a callback can tell whether the user has moved to
		// another day meanwhile, and which page it answers.
		final Long reqDate = rDate;
		final int reqPage = currentPage;
		mParams.setHasCoId(false);
		mParams.setmCoId(ctx.coIdParam);

		ViewUtils.showView(this.sharedTitleView.getPbTitle());
		UserService.getDataFromServer(mParams, new ServiceRequester() {

			@Override
			public void onError(Integer method) {
				super.onError(method);
				// Failures for a day no longer shown are ignored. A failed later page steps
				// currentPage back: if page 3 fails it returns to 2, so the next scroll asks for 3
				// again.
				if (!reqDate.equals(rDate))
					return;
				if (currentPage > 1)
					currentPage--;
				loadComplete();
			}

			@Override
			public void onResult(ResultEx data) {
				if (!reqDate.equals(rDate))
					return;
				loadComplete();
				List<PunchRecord> msgs = data.getDataArray(PunchRecord.class);
				// An empty page ends paging. On page 1 it also empties the list, so a refresh that
				// finds nothing shows an empty list.
				if (StrUtil.listIsNull(msgs)) {
					if (reqPage == 1)
						punchRecords.clear();

					plRank.setmListLoadMore(false);

				} else {
					if (reqPage == 1) {
						punchRecords.clear();
						punchRecords.addAll(msgs);
					} else if (reqPage > 1) {
						punchRecords.addAll(msgs);
					}

					// A full page of 15 means more may follow: 15 rows keep loading on, while 9
					// rows mark the last page.
					if (msgs.size() == 15) {
						plRank.setmListLoadMore(true);
					} else {
						plRank.setmListLoadMore(false);
					}
				}
				// The adapter is updated for every result that matches the current day, empty or
				// not.
				adatpter.setItems(punchRecords);
			}
		});
	}

	/**
	 * On success the local praise list is edited in place instead of the page being reloaded. The
	 * record is looked up again, as pos, captured at bind time, may be stale by then.
	 */
	private void zanOrCancel(final int pos, final PunchRecord item, final boolean bZan) {
		// The request type picks praise or cancel; memberId is the praised record's mid and rDate
		// is the viewed day.
		ServiceParams mParams;
		if (bZan) {
			mParams = new ServiceParams(RequestType.PUNCH_ZAN.order());
		} else {
			mParams = new ServiceParams(RequestType.PUNCH_ZAN_CANCEL.order());
		}
		mParams.put("rDate", this.rDate + "");
		mParams.put("memberId", item.getMid());
		mParams.setHasCoId(false);
		mParams.setmCoId(ctx.coIdParam);

		// Only onResult is overridden here, so the record is edited only when a result arrives.
		UserService.getDataFromServer(mParams, new ServiceRequester() {
			@Override
			public void onResult(ResultEx data) {
				String zanListStr = item.getPraiseList();
				List<ZanMidData> zanList = new ArrayList<ZanMidData>();
				if (StrUtil.notEmptyOrNull(zanListStr)) {
					zanList = ZanMidData.fromList(ZanMidData.class, zanListStr);
					// When praising, a new entry with getMid() and the current time is appended.
					// When cancelling, the first entry whose mid equals getMid() is removed, and
					// nothing changes if none matches.
					if (bZan || StrUtil.listNotNull(zanList)) {
						if (!bZan) {
							int index = -1;
							for (int i = 0; i < zanList.size(); i++) {
								ZanMidData z = zanList.get(i);
								if (z != null && StrUtil.notEmptyOrNull(z.getMid()) && z.getMid().equals(getMid())) {
									index = i;
									break;
								}
							}
							if (index != -1)
								zanList.remove(index);
						} else {
							ZanMidData z = new ZanMidData();
							z.setMid(getMid());
							z.setcDate(TimeUtils.getLongTime());
							zanList.add(z);
						}
					}
				} else {
					ZanMidData z = new ZanMidData();
					z.setMid(getMid());
					z.setcDate(TimeUtils.getLongTime());
					zanList.add(z);
				}
				// The edited list is written back to the record as its toString(), and setItems
				// redraws the rows so the count and icon update.
				item.setPraiseList(zanList.toString());
				int idx = punchRecords.indexOf(item);
				if (idx != -1)
					punchRecords.set(idx, item);
				adatpter.setItems(punchRecords);
			}
		});
	}

}
