/*
 * Shows the paged list of patrol routes for the current project, with a header whose scan link
 * opens the QR scanner. Every row's button opens PatrolPointActivity with the route under
 * "patrolRoute", which PatrolPointFt reads to list that route's points. A route's success value
 * only changes its text colour, icon and button label. Paging follows the same pattern: pageIndex
 * drives each request, page 1 replaces items, and later pages append.
 */
package cn.dorbetec.zz.patrol.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.zz.patrol.PatrolPointActivity;
import cn.dorbetec.zz.patrol.data.PatrolRoute;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.qr.QRScanActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class PatrolRouteFt extends BaseListFragment {

	public FastAdapter<PatrolRoute> adapter;
	
	private SharedDetailTitleActivity ctx;
	
	private List<PatrolRoute> items = new ArrayList<PatrolRoute>();
	/**
	 * 1-based page number sent with each request: onLoadMore raises it, onPullMore resets it to 1,
	 * and a failed request rolls it back.
	 */
	private int pageIndex = 1;
	
	/**
	 * While true, getData shows the title-bar progress bar. Refresh and load-more clear it before
	 * calling, and getData sets it back to true afterwards.
	 */
	private boolean bTopProgress = true;
	
	private LinearLayout llHead;
	
	public void initTitle(){
		String title = "开始巡更";
		ctx.sharedTitleView.initTopBanner(title);
	}
	
	@Override
	public void initCustomView() {
		ctx = (SharedDetailTitleActivity) getActivity();
		initTitle();
		adapter = new FastAdapter<PatrolRoute>(ctx, R.layout.patrol_road_cell) {

			@Override
			public void bindingData(BaseAdapterHelper helper, final PatrolRoute item, int position) {
				if(item == null) return;
				Button btnView = (Button) helper.getView(R.id.btnView);
				ImageView ivStatus = (ImageView) helper.getView(R.id.ivStatus);
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				if (StrUtil.notEmptyOrNull(item.getRouteName())) {
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText(item.getRouteName());
				} else {
					tvTitle.setVisibility(View.GONE);
				}
				// Done only when success is non-null and equals YES's value. Any other value,
				// including null, gets the not-done colour, icon and label.
				if(item.getSuccess() != null && item.getSuccess().intValue() == PatrolRoute.successType.YES.value()) {
					tvTitle.setTextColor(getResources().getColor(R.color.main_color));
					ivStatus.setImageResource(R.drawable.xg_icon_ywc);
					btnView.setText("查看");
				} else {
					tvTitle.setTextColor(getResources().getColor(R.color.black));
					ivStatus.setImageResource(R.drawable.xg_icon_wwc);
					btnView.setText("进入");
				}
				btnView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						// Both done and not-done routes go to the same screen, so only the button
						// label differs between them.
						Intent intent = new Intent(ctx, PatrolPointActivity.class);
						intent.putExtra("patrolRoute", item);
						ctx.startActivity(intent);
					}
				});
				
			}

		};
		listView.setAdapter(adapter);
		View headView = LayoutInflater.from(ctx).inflate(R.layout.patrol_road_head, null);
		// The scan link opens the scanner without album access and finishes this activity, so
		// going back from the scanner does not return to this list.
		if(headView != null) {
			headerView.addView(headView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			TextView tvScan = (TextView) headView.findViewById(R.id.tvScan);
			llHead = (LinearLayout) headView.findViewById(R.id.llHead);
			tvScan.setOnClickListener(v->{
				Intent qrIntent = new Intent(ctx,QRScanActivity.class);
				qrIntent.putExtra("isHideAlbum", true);
				ctx.startActivity(qrIntent);
				ctx.finish();
			});
			
			headerView.setVisibility(View.VISIBLE);
		}
		getData();
	}

	public void getData() {
		if(bTopProgress) ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		
		bTopProgress = true;
		// Unlike the point list, no route id is sent and no guard is needed, because this list
		// depends only on the page and the current project id.
		ServiceParams sp = new ServiceParams(ConstructionRequestType.PATROL_ROUTE_LIST.order());
		sp.put("page", String.valueOf(pageIndex));
		sp.put("pjId",ContactApplicationLogic.gWorkerPjId());
		UserService.getDataFromServer(sp, new ServiceRequester() {
			
			@Override
			public void onResult(ResultEx data) {
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				if(data.isSuccess()) {
					// Page 1 starts a new list so a refresh discards old rows, while later pages
					// add to the end.
					if(pageIndex == 1) items = new ArrayList<PatrolRoute>();
					List<PatrolRoute> loadMores = data.getDataArray(PatrolRoute.class);
					if(StrUtil.listNotNull(loadMores)) {
						// Treats a page of exactly 15 as possibly not the last. For example, 15
						// rows keeps load-more on, while 9 rows or an empty or null result turns
						// it off.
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
				// Steps the page back after a failed load-more so a retry fetches the same page,
				// and leaves page 1 unchanged.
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
		// With nothing loaded yet, load-more sends no request and leaves the page number as it is.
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
