/*
 * Shows projects with overdue maintenance as an expandable list under a header that gives the
 * overdue count. getData sends the MAINTENANCE_MANAGE request with the activity's mid and the
 * application's mCoId, writes count into the header and parses voList into NodeProject rows.
 * Tapping a project row toggles isOpenItem and then refetches the list, and the rows bound
 * afterwards read isOpenItem to decide which one is expanded. The expanded row shows a nested list
 * of MachineData parsed from that project's own voList. Tapping a machine opens NodeRecordActivity
 * with the machine, the project title and the maintenance record type.
 */
package cn.dorbetec.machine.mm.assistant.maintaincompany.ft;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.maintaincompany.NodeRecordActivity;
import cn.dorbetec.machine.mm.assistant.maintaincompany.data.MaintenanceProjectSum;
import cn.dorbetec.machine.mm.assistant.maintaincompany.data.NodeProject;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.ArrayList;
import java.util.List;

/**
 * 维保管理
 */
public class MaintenanceManageFt extends BaseListFragment {

	public FastAdapter<NodeProject> adapter;
	/**
	 * Replaced with a fresh adapter each time a row is bound while any row is open, so it holds
	 * whichever row's machines were bound last.
	 */
	public FastAdapter<MachineData> adapterMachine;
	private SharedDetailTitleActivity ctx;
	private List<NodeProject> items = new ArrayList<NodeProject>();
	/**
	 * Adapter position of the expanded project, or -1 when every row is collapsed; the toggle in
	 * the row click keeps at most one row open.
	 */
	private int isOpenItem = -1;
	private TextView tvTitle;
	
	public List<MachineData> machineDatas = new ArrayList<MachineData>();

	/**
	 * Pull to refresh reloads the whole list; the request sends no page number, which is why
	 * onLoadMore is empty.
	 */
	@Override
	public void onPullMore() {
		getData();

	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void initCustomView() {
		// getData reads ctx.getMid(), so ctx must be set here before the first request.
		ctx = (SharedDetailTitleActivity) getActivity();
		View header = LayoutInflater.from(ctx).inflate(R.layout.mm_machine_next_head, null);
		tvTitle = (TextView) header.findViewById(R.id.tv_title);
		tvTitle.setGravity(Gravity.CENTER);
		listView.addHeaderView(header);
		adapter = new FastAdapter<NodeProject>(ctx, R.layout.mm_maintenance_item) {
			@Override
			public void bindingData(BaseAdapterHelper helper, final NodeProject item, final int position) {
				LinearLayout llItem = helper.getView(R.id.llItem);
				TextView tvTitle = helper.getView(R.id.tvTitle);
				ImageView arrowImg = helper.getView(R.id.arrowImg);
				ListView mlistView = helper.getView(R.id.mListView);
				
				CommonImageView comIV = helper.getView(R.id.ivCommon);
				comIV.setVisibility(View.GONE);
				
				// Captured as final so the nested list's click listener can pass the parent
				// project's title as pjName.
				final String pjName = item.getTitle();
				if(StrUtil.notEmptyOrNull(item.getTitle())) {
					tvTitle.setVisibility(View.VISIBLE);
					// With title "A" and count "3" the row reads "A(3)"; without a count it reads
					// "A".
					if(StrUtil.notEmptyOrNull(item.getCount())) {
						tvTitle.setText(item.getTitle()+"("+item.getCount()+")");
					}else {
						tvTitle.setText(item.getTitle());
					}
				}else {
					tvTitle.setVisibility(View.GONE);
				}
				
				// When some row is open, every bound row builds a machine adapter, but only the
				// row at isOpenItem shows its nested list and the down arrow.
				if(isOpenItem != -1) { // 展开的状态
					// 当前状态
					if(isOpenItem == position) {
						arrowImg.setImageResource(R.drawable.icon_fenlei_xia);
					}else {
						arrowImg.setImageResource(R.drawable.icon_fenlei_you);
					}
					if(isOpenItem == position) {
						mlistView.setVisibility(View.VISIBLE);
					} else {
						mlistView.setVisibility(View.GONE);
					}
					
					adapterMachine = new FastAdapter<MachineData>(ctx, R.layout.mm_maintenance_item){
						@Override
						public void bindingData(BaseAdapterHelper helper, MachineData item, int position) {
							LinearLayout llItem = helper.getView(R.id.llItem);
							TextView tvTitle = helper.getView(R.id.tvTitle);
							ImageView arrowImg = helper.getView(R.id.arrowImg);
							ListView mlistView = helper.getView(R.id.mListView);
							arrowImg.setVisibility(View.INVISIBLE);
							mlistView.setVisibility(View.GONE);
							
							String typeName = "";
							// Type 0 gives no type name, and the row title is then hidden.
							if(item.getType() != 0) {
								typeName = MachineClassData.typeEnum.valueOf(item.getType()).strName();
							}
							
							if(StrUtil.notEmptyOrNull(typeName)) {
								tvTitle.setVisibility(View.VISIBLE);
								if(StrUtil.notEmptyOrNull(item.getNumber())){
									// With type name "T" and number "12" the title reads "T 12#".
									tvTitle.setText(typeName + " " + item.getNumber() + "#");
								}else {
									tvTitle.setText(typeName);
								}
							}else {
								tvTitle.setVisibility(View.GONE);
							}
							
						}
					};
					
					mlistView.setAdapter(adapterMachine);
					
					mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
							MachineData machineData = (MachineData) parent.getItemAtPosition(itemPosition);
							Intent intent = new Intent(ctx, NodeRecordActivity.class);
							intent.putExtra("machineData", machineData);
							intent.putExtra("pjName", pjName);
							intent.putExtra("title", "维保记录");
							// The type extra tells NodeRecordFt to use its maintenance branch for
							// the request.
							intent.putExtra("type", NodeData.enumType.MAINTENANCE.value());
							ctx.startActivity(intent);
						}
					});
					
					// Reset first, so a project whose voList is empty shows an empty nested list.
					machineDatas = new ArrayList<MachineData>();
					if(item != null) {
						if(StrUtil.notEmptyOrNull(item.getVoList())) {
							machineDatas = JSON.parseArray(item.getVoList(), MachineData.class);
						}
						
						if(StrUtil.listNotNull(machineDatas)) {
							adapterMachine.setItems(machineDatas);
						}
					}
					
					// The outer list has no paging, so load more stays off.
					plListView.setmListLoadMore(false);
					mlistView.setAdapter(adapterMachine);
				}else {
					arrowImg.setImageResource(R.drawable.icon_fenlei_you);
					mlistView.setVisibility(View.GONE);
				}

				llItem.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The item is looked up again at click time, and a missing item leaves the
						// open state unchanged.
						NodeProject item = adapter.getItem(position);
						if(item == null) {
							return;
						}
						
						// Tapping the open row collapses it; tapping any other row moves the
						// expansion there.
						if(position == isOpenItem) { // 当前是展开的
							isOpenItem = -1;
						}else {
							isOpenItem = position;
						}
						// The new isOpenItem only takes effect when rows are bound again, and here
						// that happens through the refetch and setItems.
						getData();
					}
				});
			}
		};
		listView.setAdapter(adapter);
		getData();
	}

	@Override
	public Boolean canAdd() {
		return null;
	}

	public void getData() {
		ServiceParams params = new ServiceParams(ConstructionRequestType.MAINTENANCE_MANAGE.order());
		params.put("mid", ctx.getMid());
		params.put("mCoId", SytevioApplication.getgMCoId());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// Called before the success check, so the refresh indicator stops on failed
				// requests too.
				loadComplete();
				if (result.isSuccess()) {
					MaintenanceProjectSum data = result.getDataObject(MaintenanceProjectSum.class);
					if(data != null) {
						
						tvTitle.setText("本月维保已逾期（" + data.getCount() + "）");
						
						// Starts from an empty list, so a response without voList leaves no rows
						// behind.
						items = new ArrayList<NodeProject>();
						if(StrUtil.notEmptyOrNull(data.getVoList())) {
							items = JSON.parseArray(data.getVoList(), NodeProject.class);
						}
						// An empty or missing list clears the previous rows.
						if(StrUtil.listNotNull(items)) {
							adapter.setItems(items);
						} else {
							adapter.setItems(new ArrayList<NodeProject>());
						}
					}
				}
			}
		});
	}
}
