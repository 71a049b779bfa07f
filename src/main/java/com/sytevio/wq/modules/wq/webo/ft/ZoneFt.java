/*
 * Shows one contact's posts as a list, in feed mode (WEBO) or work-center mode (WORK_CENTER), both
 * taken from the hosting ZoneActivity. onCreateView adds a ZoneHeadView header, binds each
 * ZoneData row through a FastAdapter, opens the matching detail screen on tap and asks for the
 * first page. getData builds the request for the current mode. Its callback either rebuilds items
 * from scratch or appends a page, then hands the whole list to the adapter. Pull-to-refresh and
 * load-more both go through getData, and load-more pages from the id of the last item.
 */
package com.sytevio.wq.modules.wq.webo.ft;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.wqclient.init.db.WcData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.tip.ZoneHeadView;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.net.wq.webo.WeBoData;
import com.sytevio.wq.modules.setting.workcenter.WcActivity;
import com.sytevio.wq.modules.wq.webo.WeBoActivity;
import com.sytevio.wq.modules.wq.webo.ZoneActivity;
import com.sytevio.wq.modules.wq.webo.data.ZoneData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ZoneFt extends BaseListFragment {

	private FastAdapter<ZoneData> adapter;
	/**
	 * Backing list for the adapter: replaced on a refresh, appended to when paging, and passed
	 * whole to setItems after each successful response.
	 */
	private List<ZoneData> items;

	ZoneHeadView zoneHeadView;

	private ZoneActivity ctx;

	/**
	 * Month+day keys that have already given a date label to a row since the last refresh.
	 */
	private Set<String> timeSet;
	/**
	 * Ids of the rows that claimed a date label, so those rows keep showing it when they are
	 * rebound after scrolling.
	 */
	private Set<String> IDSet;

	/**
	 * When true, getData shows the title-bar spinner; pull and load-more clear it first, and
	 * getData sets it back to true so the next default call shows the spinner again.
	 */
	private boolean bTopProgress = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		ctx = (ZoneActivity) getActivity();
		zoneHeadView = new ZoneHeadView(ctx);
		// The contact and zoneMode read from the activity here are also what getData uses to build
		// every request.
		zoneHeadView.initZone(ctx.contact, ctx.zoneMode);
		timeSet = new HashSet<String>();
		IDSet = new HashSet<String>();

		// The header is added before setAdapter, which older ListView versions require.
		listView.addHeaderView(zoneHeadView);

		adapter = new FastAdapter<ZoneData>(ctx, R.layout.cell_myzone) {
			@Override
			public void bindingData(BaseAdapterHelper helper, final ZoneData item, int position) {

				if (item == null) {
					return;
				}

				TextView tvMonth = (TextView) helper.getView(R.id.tvMonth);
				TextView tvDay = (TextView) helper.getView(R.id.tvDay);
				TextView tvText = (TextView) helper.getView(R.id.tvText);
				ImageView ivImg = (ImageView) helper.getView(R.id.ivImg);

				TextView linksTitle = (TextView) helper.getView(R.id.linksTitle);

				ImageView linksIcon = (ImageView) helper.getView(R.id.linksIcon);
				LinearLayout llLik = (LinearLayout) helper.getView(R.id.llLik);
				LinearLayout llCell = (LinearLayout) helper.getView(R.id.llCell);

				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

				if (StrUtil.notEmptyOrNull(item.getMonthStr()) && StrUtil.notEmptyOrNull(item.getDayStr())) {
					// only the first item of each day shows the date
					boolean bContain = timeSet.add(item.getMonthStr() + item.getDayStr());

					// Example: rows A and B are both dated month "3", day "5". Binding A adds "35"
					// to timeSet and A's id to IDSet, so A shows the date. B finds the key already
					// there and its id absent, so B hides it. When A is rebound later, add returns
					// false, but IDSet still holds A's id.
					if (bContain || IDSet.contains(item.getId())) {
						if (bContain) {
							IDSet.add(item.getId());
						}

						tvMonth.setVisibility(View.VISIBLE);
						tvDay.setVisibility(View.VISIBLE);
						tvDay.setText(item.getDayStr());
						tvMonth.setText(item.getMonthStr() + "月");

						// Rows that show a date get a 20dp top gap and the others 10dp; the side
						// margins of 10 are raw pixels.
						lp.setMargins(10, ComponentInitUtil.dip2px(20), 10, 0);
						llCell.setLayoutParams(lp);
					} else {
						tvDay.setVisibility(View.GONE);
						tvMonth.setVisibility(View.GONE);

						lp.setMargins(10, ComponentInitUtil.dip2px(10), 10, 0);
						llCell.setLayoutParams(lp);
					}
				} else {
					tvDay.setVisibility(View.GONE);
					tvMonth.setVisibility(View.GONE);
				}

				// Link rows use the link strip for icon and title; with no icon URL, a bundled
				// drawable is wrapped as a drawable-scheme URI so the same image loader can show
				// it.
				if (item.isLink()) {// 链接

					if (StrUtil.isEmptyOrNull(item.getIcon())) {
						ctx.getBitmapUtil().load(linksIcon, ImageDownloader.Scheme.DRAWABLE.wrap("" + R.drawable.bg_image_smallurl), null);
					} else {
						ctx.getBitmapUtil().load(linksIcon, item.getIcon(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
					}

					llLik.setVisibility(View.VISIBLE);
					linksIcon.setVisibility(View.VISIBLE);
					linksTitle.setVisibility(View.VISIBLE);
					linksTitle.setText(item.getContent());

					tvText.setVisibility(View.GONE);
					ivImg.setVisibility(View.GONE);

				} else {
					linksTitle.setVisibility(View.GONE);
					llLik.setVisibility(View.GONE);
					linksIcon.setVisibility(View.GONE);

					if (StrUtil.notEmptyOrNull(item.getIcon())) {// 显示图片

						ivImg.setVisibility(View.VISIBLE);
						ctx.getBitmapUtil().load(ivImg, item.getIcon(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());

						if (StrUtil.notEmptyOrNull(item.getContent())) {// 显示文字
							tvText.setVisibility(View.VISIBLE);
							tvText.setText(item.getContent());

						} else {
							tvText.setVisibility(View.GONE);
						}

					} else {
						// With no image, the link strip is reused for the text, plus a file or
						// video icon when the item has an attachment.
						llLik.setVisibility(View.VISIBLE);
						ivImg.setVisibility(View.GONE);
						tvText.setVisibility(View.GONE);

						if (item.getAttachType() != AttachType.NONE.value()) {
							int res = R.drawable.f_file;
							if (item.getAttachType() == AttachType.VIDEO.value()) {
								res = R.drawable.file_video;
							}

							// Without an attachment, linksIcon stays GONE from the earlier branch.
							linksIcon.setVisibility(View.VISIBLE);
							linksIcon.setImageResource(res);
						}

						if (StrUtil.notEmptyOrNull(item.getContent())) {
							linksTitle.setVisibility(View.VISIBLE);
							// Only this branch passes the content through ExpressionUtil; the link
							// title and tvText get the raw string.
							linksTitle.setText(ExpressionUtil.getExpressionString(ctx, item.getContent()));
						} else {
							linksTitle.setVisibility(View.GONE);
						}
					}
				}

			}
		};

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The header row has no adapter data, so getItemAtPosition returns null for it and
				// the tap is ignored.
				ZoneData zd = (ZoneData) parent.getItemAtPosition(position);
				if (zd != null && zd.getId() != null) {
					if (ctx.zoneMode == ZoneActivity.ZONE_MODE.WEBO) {
						Intent intent = new Intent(ctx, WeBoActivity.class);
						intent.putExtra("msId", zd.getId());
						// Only the WEBO screen also gets the current company id.
						intent.putExtra("param_coid", SytevioApplication.getgMCoId());
						intent.putExtra("title","同事圈");
						startActivity(intent);
					} else if (ctx.zoneMode == ZoneActivity.ZONE_MODE.WORK_CENTER) {
						Intent intent = new Intent(ctx, WcActivity.class);
						intent.putExtra("msId", zd.getId());
						intent.putExtra("title","工作圈");
						startActivity(intent);
					}

				}
			}
		});

		// Both paging ids null means a full refresh.
		getData(null, null);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void getData(final Integer pervId, final Integer nextId) {
		if (bTopProgress) {
			ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		}

		bTopProgress = true;
		ServiceParams sp = null;

		if (ctx.zoneMode == ZoneActivity.ZONE_MODE.WEBO) {
			sp = new ServiceParams(RequestType.GET_WEBO_LIST.order(), pervId, nextId);
			// WEBO requests carry the contact's company id; work-center requests turn the company
			// id off.
			sp.setmCoId(ctx.contact.getCoId());
			sp.put("oid", ctx.contact.getMid());
		} else if (ctx.zoneMode == ZoneActivity.ZONE_MODE.WORK_CENTER) {
			sp = new ServiceParams(RequestType.WC_LIST.order(), pervId, nextId);
			sp.setHasCoId(false);
			sp.put("oid", ctx.contact.getMid());
		}

		UserService.getDataFromServer(sp, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					loadComplete();
					ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);

					// A refresh clears the date-label sets too, so labels are recomputed against
					// the new list.
					if (pervId == null && nextId == null) {
						items = new ArrayList<ZoneData>();
						timeSet.clear();
						IDSet.clear();
					}
					List<?> datas = null;

					if (ctx.zoneMode == ZoneActivity.ZONE_MODE.WEBO) {
						datas = result.getDataArray(WeBoData.class);
						if (StrUtil.listNotNull(datas)) {
							for (int i = 0; i < datas.size(); i++) {
								items.add(new ZoneData((WeBoData) datas.get(i)));
							}
						} else if (nextId == null) {
							// An empty first page still adds one blank ZoneData. A later empty
							// page adds nothing.
							items.add(new ZoneData());
						}
					} else if (ctx.zoneMode == ZoneActivity.ZONE_MODE.WORK_CENTER) {
						datas = result.getDataArray(WcData.class);
						if (StrUtil.listNotNull(datas)) {
							for (int i = 0; i < datas.size(); i++) {
								items.add(new ZoneData((WcData) datas.get(i)));
							}
						} else if (nextId == null) {
							items.add(new ZoneData());
						}
					}

					if (StrUtil.listNotNull(datas)) {
						// a full page means more may follow
						if (datas.size() == 15) {
							plListView.setmListLoadMore(true);
						} else {
							plListView.setmListLoadMore(false);
						}
					} else {
						plListView.setmListLoadMore(false);
					}

					// The adapter gets the whole list on every success, whether it was rebuilt or
					// appended to.
					adapter.setItems(items);
				}
			}

			@Override
			public void onError(Integer errCode) {
				// An error answer or no answer at all: the loading state and the spinner end too.
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onPullMore() {
		// Pull-to-refresh reloads from scratch without the title spinner.
		bTopProgress = false;
		getData(null, null);
	}

	@Override
	public void onLoadMore() {
		bTopProgress = false;
		// The next page is keyed on the last item's id, parsed as an int and sent as nextId.
		if (StrUtil.listNotNull(items)) {
			ZoneData weBo = items.get(items.size() - 1);
			getData(null, Integer.parseInt(weBo.getId()));
		}
	}

	@Override
	public Boolean canAdd() {
		return false;
	}

}
