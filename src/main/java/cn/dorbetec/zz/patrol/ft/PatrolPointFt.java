/*
 * Lists the patrol points of the route passed in the hosting activity's intent extras, loading
 * them page by page from the server. Each row's text colour, icon and button label depend on
 * whether the point is marked done. initCustomView reads the route, sets the title, builds the
 * adapter and sends the first request. getData posts a request for pageIndex, and its callback
 * replaces or extends items before handing them to the adapter. Pull-to-refresh resets the page to
 * 1 and load-more advances it.
 */
package cn.dorbetec.zz.patrol.ft;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import com.sytevio.wq.modules.work.patrol.PatrolListActivity;
import cn.dorbetec.zz.patrol.PatrolNewActivity;
import cn.dorbetec.zz.patrol.data.PatrolRoute;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PatrolPoint;

import java.util.ArrayList;
import java.util.List;

public class PatrolPointFt extends BaseListFragment {

	/**
	 * Stays null when no route was passed, because initCustomView returns before creating it.
	 */
	public FastAdapter<PatrolPoint> adapter;
	
	private SharedDetailTitleActivity ctx;
	
	private List<PatrolPoint> items = new ArrayList<PatrolPoint>();
	/**
	 * 1-based page number sent with each request: onLoadMore raises it, onPullMore resets it, and
	 * a failed request rolls it back.
	 */
	private int pageIndex = 1;
	
	/**
	 * While true, getData shows the title-bar progress bar. Refresh and load-more clear it first,
	 * and getData sets it back to true, so only calls not made through those two show the bar.
	 */
	private boolean bTopProgress = true;
	
	private PatrolRoute patrolRoute = null;
	
	@Override
	public void initCustomView() {
		ctx = (SharedDetailTitleActivity) getActivity();
		Bundle extras = ctx.getIntent().getExtras();
		if(extras != null) {
			patrolRoute = (PatrolRoute) extras.getSerializable("patrolRoute");
		}
		// With no route, this returns before the title, adapter or first
		// request are set up.
		if(patrolRoute == null) return;
		initTitle();
		
		adapter = new FastAdapter<PatrolPoint>(ctx, R.layout.patrol_road_cell) {

			@Override
			public void bindingData(BaseAdapterHelper helper, final PatrolPoint item, int position) {
				if(item == null) return;
				Button btnView = (Button) helper.getView(R.id.btnView);
				ImageView ivStatus = (ImageView) helper.getView(R.id.ivStatus);
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				if (StrUtil.notEmptyOrNull(item.getPointName())) {
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText(item.getPointName());
				} else {
					tvTitle.setVisibility(View.GONE);
				}
				// A point counts as done only when success is non-null and equals YES's value. A
				// null or any other value takes the not-done branch.
				if(item.getSuccess() != null && item.getSuccess().intValue() == PatrolPoint.successType.YES.value()) {
					tvTitle.setTextColor(getResources().getColor(R.color.main_color));
					ivStatus.setImageResource(R.drawable.xg_icon_ywc);
					btnView.setText("查看");
				} else {
					tvTitle.setTextColor(getResources().getColor(R.color.black));
					ivStatus.setImageResource(R.drawable.xg_icon_wwc);
					btnView.setText("开始巡更");
				}
				btnView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						// The state is read again from the item at tap time. Done points open
						// PatrolListActivity and the rest open PatrolNewActivity, each receiving
						// the point under "patrolPoint".
						if(item.getSuccess() != null && item.getSuccess().intValue() == PatrolPoint.successType.YES.value()) {
							Intent intent = new Intent(ctx, PatrolListActivity.class);
							intent.putExtra("patrolPoint", item);
							ctx.startActivity(intent);
						} else {
							Intent intent = new Intent(ctx, PatrolNewActivity.class);
							intent.putExtra("patrolPoint", item);
							ctx.startActivity(intent);
						}
					}
				});
				
			}

		};
		
		listView.setAdapter(adapter);
		getData();
	}

	public void initTitle(){
		// Uses a fixed label when the route name is null or empty.
		String title = StrUtil.notEmptyOrNull(patrolRoute.getRouteName()) ?  patrolRoute.getRouteName() : "巡更线路";
		ctx.sharedTitleView.initTopBanner(title);
	}
	
	
	public void getData() {
		// Covers refresh and load-more calls when no route was set. loadComplete still runs so the
		// list leaves its loading state.
		if(patrolRoute == null) {
			loadComplete();
			return;
		}
		if(bTopProgress) ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		
		bTopProgress = true;
		ServiceParams sp = new ServiceParams(ConstructionRequestType.PATROL_POINT_LIST.order());
		sp.put("routeId", patrolRoute.getRouteId());
		sp.put("page", String.valueOf(pageIndex));
		sp.put("pjId",ContactApplicationLogic.gWorkerPjId());
		UserService.getDataFromServer(sp, new ServiceRequester() {
			
			@Override
			public void onResult(ResultEx data) {
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				if(data.isSuccess()) {
					// Page 1 starts a fresh list so a refresh drops the old rows, while later
					// pages append to it.
					if(pageIndex == 1) items = new ArrayList<PatrolPoint>();
					List<PatrolPoint> loadMores = data.getDataArray(PatrolPoint.class);
					if(StrUtil.listNotNull(loadMores)) {
						// A page of exactly 15 is taken as a sign that more may exist. For
						// example, 15 rows keeps load-more on, while 7 rows or an empty or null
						// result turns it off.
						if(loadMores.size() == 15) plListView.setmListLoadMore(true);
						else plListView.setmListLoadMore(false);
						items.addAll(loadMores);
					} else {
						plListView.setmListLoadMore(false);
					}
					
					adapter.setItems(items);
				}
			}
			
			@Override
			public void onError(Integer errCode) {
				super.onError(errCode);
				// Undoes onLoadMore's increment so the next load-more asks for the same page
				// again. Page 1 is never lowered.
				if(pageIndex > 1) pageIndex--;
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onPullMore() {
		bTopProgress = false;
		pageIndex = 1;
		getData();
	}
	
	@Override
	public void onLoadMore() {
		bTopProgress = false;
		// Only advances once something is loaded. With an empty list the page stays put and no
		// request is sent.
		if(StrUtil.listNotNull(items)) {
			pageIndex++;
			getData();
		}
	}

	@Override
	public Boolean canAdd() {
		return false;
	}
}
