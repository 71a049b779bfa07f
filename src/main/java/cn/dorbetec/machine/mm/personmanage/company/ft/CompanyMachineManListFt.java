/*
 * Lists a company's machine-equipment personnel in one of two groupings, picked with a bottom tab
 * bar: tab 0 groups by post type and tab 1 by project department. initCustomView builds the tab
 * bar, the header sum cell and the adapter, then calls getData, which sends the request for the
 * current tabIndex. Both request methods wrap their server rows in ManOrProjectData, so one
 * adapter and one shared items list serve both tabs. Each callback reads tabIndex again when the
 * response arrives and drops the response if the user has switched tabs. Only the project tab
 * pages its data: pull-to-refresh resets pageIndex to 1 and load-more increments it.
 */
package cn.dorbetec.machine.mm.personmanage.company.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.machine.mm.personmanage.company.CompanyMachineManDetailsActivity;
import cn.dorbetec.machine.mm.personmanage.company.data.ManOrProjectData;
import cn.dorbetec.machine.mm.personmanage.company.data.MmProjectData;
import cn.dorbetec.machine.mm.personmanage.data.MachineManSumData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.MachineManClassData;
import com.sytevio.wq.modules.work.view.BottomTabView;

import java.util.ArrayList;
import java.util.List;

public class CompanyMachineManListFt extends BaseListFragment{

	private SharedDetailTitleActivity ctx;

	public FastAdapter<ManOrProjectData> adapter;

	private TextView tvSum;
	/**
	 * Shared by both tabs; replaced when a post-type request starts and when project page 1
	 * arrives.
	 */
	private List<ManOrProjectData> items = new ArrayList<ManOrProjectData>();
	
	private BottomTabView bottomTabView;
	
	//上下拉刷新使用
	private boolean bTopProgress = true;
	/**
	 * 1-based page number, sent only by the project-department request.
	 */
	private int pageIndex = 1;
	/**
	 * 0 means post type and 1 means project department; getData reads it, and each callback checks
	 * it again.
	 */
	private int tabIndex = 0;
	
	@Override
	public void initCustomView() {
		// The host must be a SharedDetailTitleActivity, since the requests use its sharedTitleView
		// progress bar.
		ctx = (SharedDetailTitleActivity) getActivity();
		ctx.getIntent().getExtras();
		initTitle();
		
		
		
		// The first label gives index 0 and the second gives index 1; a tab switch always reloads
		// from page 1.
		bottomTabView = new BottomTabView(ctx, new String[]{"按岗位类型","按项目部"},new BottomTabView.OnClickTab() {


			@Override
			public void clickTab(int index) {
				tabIndex = index;
				pageIndex =1;
				getData();
				
			}
		});
		
		listView.setPadding(0, 0, 0, ComponentInitUtil.dip2px(50));
		footerView.setVisibility(View.VISIBLE);
		footerView.addView(bottomTabView);
		
		// The header cell holds tvSum, which initSumInfo fills once post-type data arrives.
		View view = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell, null);
		tvSum = (TextView) view.findViewById(R.id.tvSum);

		if (null != view) {
			headerView.setVisibility(View.VISIBLE);
			headerView.addView(view);
		}

		adapter = new FastAdapter<ManOrProjectData>(ctx, R.layout.mm_itemlist) {

			@Override
			public void bindingData(BaseAdapterHelper helper, final ManOrProjectData item, int position) {

				if (null == item) {
					return;
				}
				
				LinearLayout llItem = (LinearLayout)helper.getView(R.id.llItem);
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				ImageView arrowImg = (ImageView) helper.getView(R.id.arrowImg);
				ImageView ivCommon = (ImageView) helper.getView(R.id.ivCommon);
				GridView gridView=(GridView) helper.getView(R.id.mGridView);
				
				ivCommon.setVisibility(View.VISIBLE);
				
				String name = item.getName();
				if(StrUtil.notEmptyOrNull(name)){
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText(name+"（"+item.getCount()+"）");
				}else{
					tvTitle.setVisibility(View.GONE);
				}
				arrowImg.setVisibility(View.GONE);
				
				llItem.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(ctx, CompanyMachineManDetailsActivity.class);
						// putExtra needs ManOrProjectData to be Serializable or Parcelable; the
						// details screen reads it under this key.
						intent.putExtra("manOrProjectData", item);
						ctx.startActivity(intent);
					}
				});

			}

		};

		listView.setAdapter(adapter);
		getData();
	}

	/**
	 * Any tabIndex other than 0 or 1 sends no request.
	 */
	public void getData(){
		
		int type = tabIndex;
		
		if(0==type){
			
			  getManClassData();
			  
		}else if(1==type){
			
			 getWorkProjectData();
			
		}
		
		
	}
	/**
	 * Asks for the post-type list with type "1" and no page; the response holds manTypes as a JSON
	 * array string, plus allCount.
	 */
	public void getManClassData() {
		// The list is replaced as soon as the request starts and is handed to the adapter when
		// the response for this tab arrives.
		items = new ArrayList<ManOrProjectData>();
		
		// Pull and load-more clear bTopProgress, so those reloads show only the list's own
		// indicator and not the title progress bar.
		if(bTopProgress){
		 ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
			}
		
		ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_TYPE_LIST.order());
		params.put("type", "1");
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {

				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);

				// A response that arrives after a switch to the project tab must not overwrite
				// that tab's rows.
				if (0 != tabIndex) {
					return;
				}
				// The adapter first gets the new empty list, so a failed parse or missing manTypes
				// leaves the list empty instead of showing the other tab's rows.
				adapter.setItems(items);
				if (result.isSuccess()) {
					
					MachineManSumData machineManSumData  = result.getDataObject(MachineManSumData.class);

					if (null == machineManSumData) {
						return;
					}

					if (StrUtil.notEmptyOrNull(machineManSumData.getManTypes())) {
							List<MachineManClassData> machineManClassDatas= JSON.parseArray(machineManSumData.getManTypes(), MachineManClassData.class);
							
							if(StrUtil.listNotNull(machineManClassDatas)){
								for(MachineManClassData machineManClassData:machineManClassDatas){
									
									ManOrProjectData manOrProjectData = new ManOrProjectData(machineManClassData);
									items.add(manOrProjectData);
									
								}
							}
						// The whole type list arrives at once, so load-more stays off.
						plListView.setmListLoadMore(false);
						adapter.setItems(items);
					}
					
					// The header total changes only when the server sends allCount.
					if (null != machineManSumData.getAllCount()) {
						initSumInfo(machineManSumData.getAllCount());
					}

				}

			}

			@Override
			public void onError(Integer requestCode) {
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				// On failure the list is cleared only if the user is still on this tab.
				if (0 == tabIndex) {
					adapter.setItems(items);
				}
			}
		});
	}
	/**
	 * Fetches one page of project departments for pageIndex; page 1 replaces items, and later
	 * pages append to them.
	 */
	public void getWorkProjectData(){
		
		if(bTopProgress){
			 ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
				}
		// Set back to true, so the next plain reload (for example a tab click) shows the title
		// progress again.
		bTopProgress = true;
		
		ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_PROJECT_LIST.order());
		params.put("page", String.valueOf(pageIndex));
		UserService.getDataFromServer(params, new ServiceRequester() {
			
			@Override
			public void onResult(ResultEx result) {
				
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				
				if (1 != tabIndex) {
					return;
				}
				if(result.isSuccess()){
					// A pull-to-refresh asks for page 1 and starts a new list; a load-more for
					// page 2 appends to the rows already shown.
					if (1 == pageIndex) {
						items = new ArrayList<ManOrProjectData>();
						adapter.setItems(items);
					}
					
					MmProjectData mmProjectData= result.getDataObject(MmProjectData.class);
					if (null != mmProjectData) {

						if (StrUtil.notEmptyOrNull(mmProjectData.getProjectList())) {
								List<WorkerProject> workerProjects= JSON.parseArray(mmProjectData.getProjectList(), WorkerProject.class);
								
								if(StrUtil.listNotNull(workerProjects)){
									
									// a full page of 15 means more may follow
									if(15==workerProjects.size()){
										plListView.setmListLoadMore(true);
										}else{
											plListView.setmListLoadMore(false);
										}
									for(WorkerProject workerProject:workerProjects){
										ManOrProjectData manOrProjectData = new ManOrProjectData(workerProject);
										items.add(manOrProjectData);
									}
									
								}else{
									// An empty or unparseable page ends paging.
									plListView.setmListLoadMore(false);
								}

							adapter.setItems(items);
						}

					}

					
				}
				
			}

			@Override
			public void onError(Integer requestCode) {
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				// The failed page is asked for again by the next load-more.
				if (pageIndex > 1) {
					pageIndex = pageIndex - 1;
				}
			}
		});
		
		
		
	}

	/**
	 * Looks up the current company by the global company id and shows its name with the total,
	 * e.g. a name N with allCount 12 gives "N(12)". The header is hidden when the name is empty,
	 * and is left as it is when no company info is found.
	 */
	private void initSumInfo(Integer allCount){

		CompanyInfoData coInfoData = CoUtil.getCoInfoByCoId(SytevioApplication.getgMCoId());
		if(null==coInfoData){
			return;
		}
		String sumInfo = "";
		if(StrUtil.notEmptyOrNull(coInfoData.getCoName())){
			sumInfo = coInfoData.getCoName();
		}

		if (StrUtil.notEmptyOrNull(sumInfo)) {

			tvSum.setVisibility(View.VISIBLE);

			sumInfo += "(" + (null == allCount ? 0 : allCount) + ")";
			tvSum.setText(sumInfo);

		} else {
			tvSum.setVisibility(View.GONE);
		}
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
   	 if(StrUtil.listNotNull(items)){
   		 pageIndex = pageIndex + 1;
   		 getData();
   		 
        }
    }

	@Override
	public Boolean canAdd() {
		return false;
	}

	public void initTitle(){
		

	}

}
