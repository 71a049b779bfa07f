/*
 * Lists located people in one of three modes set by fragment arguments. In search mode a search
 * header queries by worker name and optional areaId, and nothing loads until a query is entered.
 * In location-person mode the query uses deviceNum, or else areaId and date, and the area pickers
 * are hidden. The default mode queries the second-level area chosen in a hosting
 * RealTimeLocationListActivity. Each successful response replaces baseItems, the unfiltered copy.
 * onRefreshProfession then filters it by the host's chosen work type and rewrites the head count.
 * Tapping a row opens that person's path, the avatar opens a detail screen, and the phone number
 * dials.
 */
package com.sytevio.wq.modules.work.personlocation.realtimelocation.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.worker.activity.WorkerDetailActivity;
import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.ImageDotDetailsActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.ProjectManDetailActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.RealTimeLocationListActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.WorkerPathActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.data.RealTimeLocationData;
import com.sytevio.wq.modules.work.view.PiSearchView;

import java.util.ArrayList;

public class RealTimeLocationList extends RvFt<RealTimeLocationData> {

	/**
	 * Stays null under any other host, yet the header listeners, onRefreshTitle and the default
	 * branch of getData read it directly, so those paths need a RealTimeLocationListActivity host.
	 */
	private RealTimeLocationListActivity ctx;
	public RvAdapter<RealTimeLocationData> adapter;
	/**
	 * The last server list before filtering, so a new work-type choice can be applied again
	 * without another request.
	 */
	private ArrayList<RealTimeLocationData> baseItems = new ArrayList<>();
	protected PiSearchView searchView;

	private TextView tvProfessionName; // 工种筛选
	private TextView tvAreaFirst; // 一级区域
	private TextView tvAreaSecond; // 二级区域

	private LinearLayout llProfessionName; // 工种筛选
	private LinearLayout llAreaFirst; // 一级区域
	private LinearLayout llAreaSecond; // 二级区域

	private TextView tvBigImage; // 查看大图

	private TextView tvSumCount;
	private boolean isSearch = false;
	private boolean isLocationPerson = false;
	private String workerName;
	private  String areaId;
	private String areaName;
	private String date;
	private String deviceNum;

	@Override
	public void initCustomView() {
		// The area and work-type choices come from a RealTimeLocationListActivity host; another
		// host (the search screen) has none, and ctx stays null.
		ctx = getActivity() instanceof RealTimeLocationListActivity ? (RealTimeLocationListActivity) getActivity() : null;
		// Without arguments, both flags stay false and the fragment runs in the default area mode.
		if (getArguments() != null) {
			isSearch = getArguments().getBoolean("isSearch", false);
			isLocationPerson = getArguments().getBoolean("isLocationPerson", false);
			areaId = getArguments().getString("areaId");
			areaName = getArguments().getString("areaName");
			date = getArguments().getString("date");
			deviceNum = getArguments().getString("deviceNum");
		}

		// The header and the count view are built only when the fragment's view exists.
		if (view != null) {
			View headView = LayoutInflater.from(getActivity()).inflate(R.layout.pl_headview, null);

			View sumView = LayoutInflater.from(getActivity()).inflate(R.layout.pl_sum, null);
			tvSumCount = (TextView) sumView.findViewById(R.id.tvSumCount);

			llProfessionName = (LinearLayout) headView.findViewById(R.id.llProfessionName);
			tvProfessionName = (TextView) headView.findViewById(R.id.tvProfessionName);

			llAreaFirst = (LinearLayout) headView.findViewById(R.id.llAreaFirst);
			tvAreaFirst = (TextView) headView.findViewById(R.id.tvAreaFirst);

			llAreaSecond = (LinearLayout) headView.findViewById(R.id.llAreaSecond);
			tvAreaSecond = (TextView) headView.findViewById(R.id.tvAreaSecond);

			tvBigImage = (TextView) sumView.findViewById(R.id.tvBigImage);

			llProfessionName.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ctx.chooseProfessionName();
				}
			});

			// The large-image link shows only in the default mode.
			if (isSearch || isLocationPerson) {
				tvBigImage.setVisibility(View.GONE);
			} else {
				tvBigImage.setVisibility(View.VISIBLE);
			}

			tvBigImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ctx, ImageDotDetailsActivity.class);

					String id = "";
					String name = "";
					// Only a second-level area can open the image; a first-level choice alone ends
					// in the toast below.
					if (ctx.areaSecond != null && StrUtil.notEmptyOrNull(ctx.areaSecond.getAreaId())) {
						id = ctx.areaSecond.getAreaId();
						name = ctx.areaSecond.getAreaName();
					}

					if (StrUtil.isEmptyOrNull(id)) {
						L.toastShort("请选择二级区域~");
						return;
					}

					intent.putExtra("areaId", id);
					intent.putExtra("areaName", name);
					startActivity(intent);
				}
			});

			// 一级区域
			llAreaFirst.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ctx.chooseAreaFirst();
				}
			});

			// 二级区域
			llAreaSecond.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The second-level picker opens only after a first-level area with a non-empty
					// id is chosen.
					if (ctx.areaFirst != null && !StrUtil.isEmptyOrNull(ctx.areaFirst.getAreaId())) {
						ctx.chooseAreaSecond();
					} else {
						L.toastShort("请先选择一级区域");
					}
				}
			});

			searchView = new PiSearchView(getActivity(), null, new PiSearchView.SafetystarTypeSearchListener() {
				@Override
				public void search(int type, String searchKey) {
					// An empty key is ignored, so the current results stay until clearSearch runs.
					if (StrUtil.notEmptyOrNull(searchKey)) {
						workerName = searchKey;
						getData();
					}
				}

				@Override
				public void changeSearchType(int type) {

				}

				@Override
				public void clearSearch() {
					// Clearing empties the list without a request, and the stored name no longer
					// filters the next fetch.
					workerName = "";
					adapter.setItems(null);
				}
			});
			searchView.getEtReused().setHint("请输入人员姓名进行搜索");

			// Search mode shows only the search box, while tvSumCount still points into the count
			// view that is never added.
			if (isSearch) {
				headerView.addView(searchView);
			} else {
				headerView.addView(headView);
				headerView.addView(sumView);
			}
			headerView.setVisibility(View.VISIBLE);
		}

		adapter = new RvAdapter<RealTimeLocationData>(R.layout.pl_realtime_item) {
			@Override
			public void bindingData(RvBaseViewHolder holder, final RealTimeLocationData item, int position) {
				// A null row binds nothing and keeps whatever the recycled holder showed before.
				if (item == null) {
					return;
				}
				ImageView ivIcon = holder.getView(R.id.ivIcon);
				TextView tvNumber = holder.getView(R.id.tvNumber);
				holder.setTextIfNullSetGone(R.id.tvName, item.getWorkerName())
						.setTextIfNullSetGone(R.id.tvGroupName, item.getGroupNameAndProfessionName())
						.setTextIfNullSetGone(R.id.tvCompanyName, item.getUnitName())
						.setTextIfNullSetGone(R.id.tvNumber, item.getWorkerPhone())
						.setImageUriHead(R.id.ivIcon, item.getWorkerPhoto());

				tvNumber.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A tap on an empty number does nothing; otherwise the stored phone string
						// is dialled.
						if (StrUtil.isEmptyOrNull(item.getWorkerPhone())) {
							return;
						}
						CommonXUtil.callPhoneNumber(getActivity(), item.getWorkerPhone());
					}
				});

				ivIcon.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A non-empty managerId opens the project manager detail; otherwise the
						// worker detail opens, keyed by wkId.
						if (StrUtil.notEmptyOrNull(item.getManagerId())) {
							WorkerData workerData = new WorkerData();
							workerData.setManagerId(item.getManagerId());
							Intent intent = new Intent(getActivity(), ProjectManDetailActivity.class);
							intent.putExtra("KEY_BASE_DATA", workerData);
							startActivity(intent);
						} else {
							WorkerData workerData = new WorkerData();
							workerData.setWkId(item.getWkId());
							Intent intent = new Intent(getActivity(), WorkerDetailActivity.class);
							intent.putExtra("KEY_BASE_DATA", workerData);
							startActivity(intent);
						}
					}
				});
			}
		};
		setAdapter(adapter);

		setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
			@Override
			public void onItemClick(Object item) {
				RealTimeLocationData realTimeLocationData = (RealTimeLocationData) item;
				if (realTimeLocationData == null) {
					return;
				}
				Intent intent = new Intent(getActivity(), WorkerPathActivity.class);
				// The whole record is passed under the key WorkerPathActivity reads back.
				intent.putExtra("RealTimeLocationData", realTimeLocationData);
				startActivity(intent);
			}
		});

		// Search mode loads nothing until the first query, and only the other modes fill the area
		// titles at start.
		if (!isSearch) {
			getData();
			onRefreshTitle();
		}

		// No paging: each pull-to-refresh fetches the full list again through getData.
		mRecyclerView.setLoadingMoreEnabled(false);
		mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				getData();
			}

			@Override
			public void onLoadMore() {

			}
		});

		// In location-person mode the area comes from the arguments, so the pickers are hidden.
		if (isLocationPerson) {
			llAreaFirst.setVisibility(View.GONE);
			llAreaSecond.setVisibility(View.GONE);
		}

	}


	/**
	 * 根据工种刷新
	 */
	public void onRefreshProfession() {
		ArrayList<RealTimeLocationData> items = new ArrayList<>();
		// Filters only when the host has a work type with a non-empty id and baseItems has
		// entries. For example, with "p1" selected and rows of p1, p2 and p1, two rows remain and
		// the count reads 2.
		if (ctx != null && ctx.professionData != null && StrUtil.notEmptyOrNull(ctx.professionData.getProfessionId()) && StrUtil.listNotNull(baseItems)) {
			for (RealTimeLocationData t : baseItems) {
				if (t != null) {
					if (StrUtil.notEmptyOrNull(t.getProfessionId()) && ctx.professionData.getProfessionId().equals(t.getProfessionId())) {
						items.add(t);
					}
				}
			}
			mAdapter.setItems(items);
		} else {
			// With no work type selected, or an empty list, the full unfiltered list is shown
			// again.
			mAdapter.setItems(baseItems);
		}

		// The count comes from the adapter, so it reflects the filtered rows rather than the
		// server total.
		tvSumCount.setText("当前人数：" + mAdapter.getItemCount() + "人");
	}


	/**
	 * 无数据
	 */
	public void onRefreshNull() {
		tvSumCount.setText("当前人数：" + 0 + "人");
		adapter.setItems(null);
	}

	/**
	 * 区域标题
	 */
	public void onRefreshTitle() {
		// Each title falls back to its placeholder when nothing is chosen, and the work type also
		// falls back when its id is empty.
		if (ctx.areaFirst != null) {
			VUtils.setTextIfNullSetGone(tvAreaFirst, ctx.areaFirst.getAreaName());
		} else {
			VUtils.setTextIfNullSetGone(tvAreaFirst, "一级区域");
		}

		if (ctx.areaSecond != null) {
			VUtils.setTextIfNullSetGone(tvAreaSecond, ctx.areaSecond.getAreaName());
		} else {
			VUtils.setTextIfNullSetGone(tvAreaSecond, "二级区域");
		}

		if (ctx.professionData != null && StrUtil.notEmptyOrNull(ctx.professionData.getProfessionId())) {
			VUtils.setTextIfNullSetGone(tvProfessionName, ctx.professionData.getProfessionName());
		} else {
			VUtils.setTextIfNullSetGone(tvProfessionName, "选择工种");
		}
	}

	@Override
	public Class<RealTimeLocationData> getTClass() {
		return RealTimeLocationData.class;
	}

	public void getData() {
		// This default request type is replaced in the search and location-person branches.
		PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.PERSONLOCATION_LISTPERSONPOSITION.order());
		if (isSearch) {
			pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.PERSONLOCATION_LISTWORKER.order());
			if (StrUtil.notEmptyOrNull(workerName)) {
				pjIdBaseParam.put("workerName", workerName);
			}

			if (StrUtil.notEmptyOrNull(areaId)) {
				pjIdBaseParam.put("areaId", areaId);
			}

		} else if(isLocationPerson){
            // A deviceNum takes precedence; areaId and date are sent only when no device number
            // was given.
            if(StrUtil.notEmptyOrNull(deviceNum)) {
                pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.PERSONLOCATION_LISTPERSONPOSITION.order());
                if (StrUtil.notEmptyOrNull(deviceNum)) {
                    pjIdBaseParam.put("deviceNum", deviceNum);
                }
            } else {
                pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.PERSONLOCATION_QUERYPERSONLISTBYAREA.order());
                if (StrUtil.notEmptyOrNull(areaId)) {
                    pjIdBaseParam.put("areaId", areaId);
                }
                if (StrUtil.notEmptyOrNull(date)) {
                    pjIdBaseParam.put("date", date);
                }
            }
        } else {
			String id = "";
			if (ctx.areaSecond != null && StrUtil.notEmptyOrNull(ctx.areaSecond.getAreaId())) {
				id = ctx.areaSecond.getAreaId();
			}

			// Without a second-level area the default mode sends no request and only stops the
			// refresh indicator.
			if (StrUtil.isEmptyOrNull(id)) {
				mRecyclerView.refreshComplete();
				return;
			}

			if (StrUtil.notEmptyOrNull(id)) {
				pjIdBaseParam.put("areaId", id);
			}
		}

		UserService.getDataFromServer(pjIdBaseParam, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// On failure the current list and count are kept; the refresh indicator is stopped
				// in both cases.
				if (result.isSuccess()) {
					String total = result.getTotal();
					// The server total appears briefly, then onRefreshProfession overwrites it
					// with the count of shown rows.
					tvSumCount.setText("当前人数：" + total + "人");
					baseItems = (ArrayList<RealTimeLocationData>) result.getDataArray(getTClass());
					mAdapter.setItems(baseItems);
					onRefreshProfession();
					// The empty view follows the unfiltered list, so a work-type filter that
					// matches nothing still leaves it hidden.
					if (StrUtil.listIsNull(baseItems)) {
						mEmptyView.setVisibility(View.VISIBLE);
					} else {
						mEmptyView.setVisibility(View.GONE);
					}
				}
				mRecyclerView.refreshComplete();
			}
		});
	}

	@Override
	public ServiceParams getParam() {
		// Requests are built in getData instead, so this returns no parameters.
		return null;
	}
}
