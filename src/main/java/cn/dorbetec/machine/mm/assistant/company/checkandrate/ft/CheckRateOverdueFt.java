/*
 * Shows overdue items as a two-level list and switches between two request types with a bottom
 * tab. The first level is a paged list of summaries, and each summary row can be expanded to show
 * the machines for its project. Tapping a machine opens the QR scan screen with that machine's
 * record. tabIndex picks the request type for both levels, isOpenItem marks the one expanded row,
 * and twoItem holds the machines shown under it.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate.ft;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.data.CheckRateNoteSum;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountQrSacnActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.view.BottomTabView;

import java.util.ArrayList;
import java.util.List;

public class CheckRateOverdueFt extends BaseListFragment {

	/**
	 * Host activity, assigned inline when the header is inflated in initCustomView; the adapters,
	 * the intents and the title progress bar all go through it.
	 */
	private SharedDetailTitleActivity ctx;
	private FastAdapter<CheckRateNoteSum> adapter;
	
	private BottomTabView bottomTabView;
	private TextView tvTitle;
	private List<CheckRateNoteSum> items = new ArrayList<CheckRateNoteSum>();
	private List<CheckAccountData> twoItem = new ArrayList<CheckAccountData>();
	private FastAdapter<CheckAccountData> twoAdapter;
	private ListListView mListView;
	/**
	 * Position of the expanded first-level row, or -1 when none is open; a row click toggles it,
	 * and a tab switch resets it.
	 */
	private int isOpenItem = -1;//table item是否打开
	/**
	 * Set to 0 or 1 by the bottom tab; getData and getTwoData read it to choose their request
	 * types.
	 */
	private int tabIndex = 0; 
	/**
	 * Sent as "page": onPullMore resets it to 1 and onLoadMore increments it.
	 */
	private int pageIndex = 1;
	
	private int selectType = ConstructionRequestType.CHECKANDRATE_DUE_TIME.order();
	private int twoType;
	@Override
	public void initCustomView() {
		// ctx is set here, so this line must run before anything below that uses ctx.
		LayoutInflater inflater = LayoutInflater.from(ctx = (SharedDetailTitleActivity) getActivity());
		View view = inflater.inflate(R.layout.mm_machine_next_head, null);
		tvTitle = (TextView) view.findViewById(R.id.tv_title);
		tvTitle.setGravity(Gravity.CENTER);//居中显示
		listView.addHeaderView(view);
		
		tvTitle.setVisibility(View.GONE);//隐藏标题
		// First load: sets the page to 1 and requests the first-level list.
		onPullMore();
		String[] title = {"逾期未传定期检查","逾期未传维保记录"};
		// A tab click stores the new position and reloads the list through initTabData.
		bottomTabView = new BottomTabView(ctx, title, new BottomTabView.OnClickTab(){

			@Override
			public void clickTab(int iPosition) {
				tabIndex = iPosition;
				initTabData();
			}
            
        });
		footerView.setVisibility(View.VISIBLE);
		// The two-tab bar sits in the list footer, which is made visible just above.
		footerView.addView(bottomTabView);
		adapter = new FastAdapter<CheckRateNoteSum>(ctx, R.layout.using_equip_next_item) {
			
			@Override
			public void bindingData(BaseAdapterHelper helper,
					CheckRateNoteSum item, int position) {
				LinearLayout llItem = helper.getView(R.id.llItem);
				TextView title = helper.getView(R.id.tvTitle);
				ImageView arrowImg =helper.getView(R.id.arrowImg);
				// Reassigned on every bind, so this field refers to the nested list of whichever
				// row was bound last.
				mListView = helper.getView(R.id.mListView);
				if(StrUtil.notEmptyOrNull(item.getTitle())) {
					title.setVisibility(View.VISIBLE);
					title.setText(item.getTitle() + "");
				} else {
					title.setVisibility(View.GONE);
				}

				// With a row open, only that row gets the down arrow and a visible nested list;
				// every other row gets the right arrow and a hidden list.
				if(isOpenItem != -1) {
					arrowImg.setImageResource(((isOpenItem) != (position)) ? R.drawable.icon_fenlei_you : R.drawable.icon_fenlei_xia);
					
					if(isOpenItem == position) {
						mListView.setVisibility(View.VISIBLE);
					} else {
						mListView.setVisibility(View.GONE);
					}
					mListView.setAdapter(twoAdapter);
					// The nested adapter labels each machine by type code 1, 2 or 3 followed by
					// its number and "#"; for example, type 2 with number 5 shows "施工升降机  5#". Any
					// other code leaves the text as it was.
					twoAdapter = new FastAdapter<CheckAccountData> (ctx, R.layout.using_equip_next_item) {
						
						@Override
						public void bindingData(BaseAdapterHelper helper, CheckAccountData item, int position) {
							LinearLayout llItem = helper.getView(R.id.llItem);
							TextView title = helper.getView(R.id.tvTitle);
							ImageView arrowImg =helper.getView(R.id.arrowImg);
							arrowImg.setVisibility(View.INVISIBLE);
							item.getType();
							switch(item.getType()) {
							case 1:
								title.setText("塔式起重机  " + item.getNumber() + "#");
								break;
							case 2:
								title.setText("施工升降机  " + item.getNumber() + "#");
								break;
							case 3:
								title.setText("物料提升机  " + item.getNumber() + "#");
								break;
							}
						}
					};
					// The nested list shows the current twoItem, which getTwoData fills.
					twoAdapter.setItems(twoItem);
					plListView.setmListLoadMore(false);
					//隐藏上拉加载
					mListView.setAdapter(twoAdapter);
					//点击跳转到二维码页面
					mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							// Reads the tapped machine from the nested list's adapter; a null item
							// starts nothing.
							CheckAccountData data = (CheckAccountData) parent.getItemAtPosition(position);
							if(data != null) {
								Intent intent = new Intent(ctx, MachineAccountQrSacnActivity.class);
								intent.putExtra("checkAccountData", data);
								ctx.startActivity(intent);
							}
						}
					});
				} else {
					arrowImg.setImageResource(R.drawable.icon_fenlei_you);
					mListView.setVisibility(View.GONE);
				}
				// Row click: clears the nested list, refetches the first level, and toggles
				// isOpenItem (clicking the open row closes it, any other row opens). It then
				// requests machines for that row's project id.
				llItem.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if(twoItem != null) {
							twoItem.clear();
						}
						getData();
						// position is the bound row's index, captured from bindingData.
						CheckRateNoteSum sum = adapter.getItem(position);
						if(sum == null) {
							return;    
						}
						if(position == isOpenItem) {
							isOpenItem = -1;
						} else {
							isOpenItem = position;
						}
						getTwoData(sum.getPjId());
					}
				});
			}
		};
		listView.setAdapter(adapter);
		plListView.setmListLoadMore(false);//隐藏上拉加载
	}
	
	
	/**
	 * Both tabs take the same steps, clearing items, collapsing any open row and refetching; the
	 * request type differs only through tabIndex inside getData.
	 */
	private void initTabData() {
		if(tabIndex == 0) {
			if(items != null) {
				items.clear();
			}
			isOpenItem = -1;
			getData();
		} else if (tabIndex == 1) {
			if(items != null) {
				items.clear();
			}
			isOpenItem = -1;
			getData();
		}
	}

	//获取逾期列表第一层数据
	public void getData() {
		// A tabIndex other than 0 or 1 keeps the previous selectType.
		if(tabIndex == 0) {
			selectType = ConstructionRequestType.CHECKANDRATE_DUE_TIME.order();
		} else if(tabIndex == 1) {
			selectType = ConstructionRequestType.CHECKANDRATE_DUE_UP.order();
		}
		ServiceParams params = new ServiceParams(selectType);
		params.put("page", pageIndex + "");
		UserService.getDataFromServer(params, new ServiceRequester() {
			
			@Override
			public void onResult(ResultEx result) {
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				// The response replaces items and the adapter's content rather than appending to
				// them; loadComplete ends the refresh indicator.
				items = result.getDataArray(CheckRateNoteSum.class);
				adapter.setItems(items);
			}
			
		});
	}

	//根据项目获取第二层数据
	private void getTwoData(Integer pjId) {
		// Uses the second-level request type that matches the current tab.
		if(tabIndex == 0) {
			twoType = ConstructionRequestType.CHECKANDRATE_DUE_TIME_LIST.order();
		} else if(tabIndex == 1) {
			twoType = ConstructionRequestType.CHECKANDRATE_DUE_UP_LIST.order();
		}
        ServiceParams params = new ServiceParams(twoType);
        // Unboxing pjId here throws a NullPointerException when the project id is null.
        params.put("pjId", pjId.intValue());
        UserService.getDataFromServer(params, new ServiceRequester() {
    		
    		@Override
    		public void onResult(ResultEx result) {
    			
    			// Only a successful, non-null result replaces twoItem. Resetting the first-level
    			// items rebinds the rows, which rebuilds the nested adapter of the open row from
    			// the new twoItem.
    			if(result.isSuccess()) {
    				twoItem = result.getDataArray(CheckAccountData.class);
    				if(twoItem == null) {
    					return;
    				}
    				if(twoAdapter != null) {
    					twoAdapter.setItems(twoItem);
    				}
    				adapter.setItems(items);
    				if(twoAdapter != null) {
    					twoAdapter.notifyDataSetChanged();
    				}
    			}
    		}
    	});
	}
	
	@Override
	public Boolean canAdd() {
		return null;
	}

	@Override
	public void onPullMore() {
		// A pull refresh starts again from page 1.
		pageIndex = 1;
		getData();
	}

	@Override
	public void onLoadMore() {
		// Moves to the next page; the pull-up trigger is hidden by setmListLoadMore(false).
		pageIndex++;
		getData();
	}

}
