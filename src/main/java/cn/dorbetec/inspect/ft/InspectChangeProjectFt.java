/*
 * Shows a paged list of projects fetched from the server and hands the project the user taps back
 * to the calling activity. initCustomView builds the adapter and the click handler, then calls
 * getData for page 1. Pull-to-refresh resets to page 1, and load-more advances pageIndex before
 * reloading. Both share items, pageIndex and bTopProgress, and each response either replaces items
 * (page 1) or appends to them.
 */
package cn.dorbetec.inspect.ft;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.inspect.InspectChangeProjectActivity;
import cn.dorbetec.inspect.InspectMainActivity;
import cn.dorbetec.inspect.data.InspectSumProject;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class InspectChangeProjectFt extends BaseListFragment {

	private InspectChangeProjectActivity ctx;
	private FastAdapter<InspectSumProject> adapter;
	
	private List<InspectSumProject> items = new ArrayList<>();
	
	/**
	 * 1-based page number sent with each request.
	 */
	private int pageIndex = 1;
	
	/**
	 * When true, getData shows the title-bar spinner. Refresh and load-more clear it first so
	 * their requests skip that spinner, and getData sets it back to true afterwards.
	 */
	private boolean bTopProgress = true;
	
	public void initTitle() {
		ctx.sharedTitleView.initTopBanner("切换项目");
	}
	
	@Override
	public void initCustomView() {
		ctx = (InspectChangeProjectActivity) getActivity();
		initTitle();
		adapter = new FastAdapter<InspectSumProject>(ctx,
				R.layout.inspect_project_cell) {
			
			@Override
			public void bindingData(BaseAdapterHelper helper, InspectSumProject item, int pos) {
				if (item == null)
					return;
				ImageView ivHead = (ImageView) helper.getView(R.id.ivHead);
				// The logo is loaded, as a very small thumbnail, only when a URL is present.
				if (StrUtil.notEmptyOrNull(item.getProjectLogo())) {
					ctx.getBitmapUtil().load(ivHead,
							item.getProjectLogo(),
							ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
				}
				
				ImageView ivCheck = (ImageView) helper.getView(R.id.ivCheck);
				
				TextView tvName = (TextView) helper.getView(R.id.tvName);
				TextView tvAdmin = (TextView) helper.getView(R.id.tvAdmin);
				if (StrUtil.notEmptyOrNull(item.getProjectTitle())) {
					tvName.setVisibility(View.VISIBLE);
					tvName.setText(item.getProjectTitle());
				} else {
					tvName.setVisibility(View.GONE);
				}
				tvAdmin.setVisibility(View.GONE);
				ivCheck.setVisibility(View.GONE);
			}
			
		};
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				InspectSumProject project = (InspectSumProject) parent.getItemAtPosition(position);
				if(project == null) return;
				// Only a project with a non-empty id is returned. It goes back as the
				// "InspectSumProject" extra with RESULT_OK, and the activity then closes.
				if(StrUtil.notEmptyOrNull(project.getPjId())){
					Intent intent = new Intent(ctx, InspectMainActivity.class);
					intent.putExtra("InspectSumProject", project);
					ctx.setResult(ctx.RESULT_OK, intent);
					ctx.finish();
				}
			}
		});
		getData();
	}
	
	public void getData() {

		if (bTopProgress)
			ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		bTopProgress = true;
		
		ServiceParams params = new ServiceParams(
				ConstructionRequestType.INSPECT_SUM_COMPANY_MANAGE_PROJECT
						.order());
		// The item type is read from the shared preference store with 1 as the default, and a
		// stored 0 is also treated as 1.
		Integer type = WPfCommon.getInstance().get(
				ConstructionHks.inspectSafetypeOrQuality, Integer.class,
				Integer.valueOf(1));
		if (type == null || type == 0) {
			type = 1;
		}
		params.put("itemType", type.intValue());
		params.put("page", String.valueOf(pageIndex));

		UserService.getDataFromServer(params, new ServiceRequester() {
			
			@Override
			public void onResult(ResultEx result) {
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				if (result.isSuccess()) {
					
					// Page 1 starts a new list so that a refresh drops the old rows, while later
					// pages append.
					if (pageIndex == 1) {
						items = new ArrayList<InspectSumProject>();
					}
					List<InspectSumProject> data = result.getDataArray(InspectSumProject.class);
					if (StrUtil.listNotNull(data)) {

						// a full page means more may follow
						if (data.size() == 15) {
							plListView.setmListLoadMore(true);
						} else {
							plListView.setmListLoadMore(false);
						}
						// For example, 15 rows on page 1 turn load-more on, then 7 rows on page 2
						// turn it off and leave 22 items.
						items.addAll(data);
					} else {
						// An empty or null page stops paging but keeps the rows already loaded.
						plListView.setmListLoadMore(false);
					}
					adapter.setItems(items);
				}
			}

			@Override
			public void onError(Integer code) {
				// On error only the progress indicators are cleared, and the items shown stay as
				// they were.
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
		// Paging is skipped while the list is empty, so load-more cannot request page 2 before
		// page 1 has rows.
		if (StrUtil.listNotNull(items)) {
			pageIndex++;
			getData();
		}
	}
	
	@Override
	public Boolean canAdd() {
		return false;
	}

}
