/*
 * Lists maintenance records or configuration-add records for one machine, with paging.
 * initCustomView copies number, type and machineId from the activity's machineData, builds a
 * header from the project and machine name and sets up the adapter before the first getData.
 * getData picks the request by ctx.type, which is the record kind, and sends the machine type from
 * the field type. Each returned record becomes a NodeData holding only sourceId and date.
 * pageIndex and bTopProgress are shared by pull, load more and the response handlers. Tapping a
 * record opens MaintainActivity or AddNodesActivity according to the record kind.
 */
package cn.dorbetec.machine.mm.assistant.maintaincompany.ft;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.maintain.data.MaintenanceData;
import cn.dorbetec.machine.mm.assistant.maintaincompany.NodeRecordActivity;
import cn.dorbetec.machine.mm.machineaccount.addnodes.AddNodesActivity;
import cn.dorbetec.machine.mm.machineaccount.addnodes.data.AddNodesData;
import cn.dorbetec.machine.mm.machineaccount.index.data.MachineAccountListParams;
import cn.dorbetec.machine.mm.machineaccount.maintain.MaintainActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.ArrayList;
import java.util.List;

public class NodeRecordFt extends BaseListFragment {

    public FastAdapter<NodeData> adapter;
	private NodeRecordActivity ctx;
	private MachineAccountListParams params;
	private List<NodeData> items = new ArrayList<NodeData>();
	/**
	 * Controls whether getData shows the title bar progress; pull and load more clear it for a
	 * single call, and getData sets it back to true at once.
	 */
	private boolean bTopProgress = true;
    /**
     * Pages count from 1; a page-1 response replaces items, later pages append to them.
     */
    public int pageIndex = 1;
    public String number = "";
    /**
     * Machine type taken from machineData; it is separate from ctx.type, the record kind that
     * selects the request.
     */
    public int type;
    /**
     * Stays empty when machineData has no machineId, and getData then sends nothing.
     */
    public String machineId = "";
    private MachineData machineData;
    private TextView tvTitle;
    
    
    @Override
    public void initCustomView() {
    	ctx = (NodeRecordActivity) getActivity();
    	machineData = ctx.machineData;
    	if(machineData != null) {
    		if(StrUtil.notEmptyOrNull(machineData.getNumber())) {
        		number = machineData.getNumber();
        	}
        	
        	// A type of 0 is not copied, so the field keeps its default of 0.
        	if(machineData.getType() != 0) {
        		type = machineData.getType();
        	}
        	
        	if(StrUtil.notEmptyOrNull(machineData.getMachineId())) {
        		machineId = machineData.getMachineId();
        	}
    	}
    	
    	View header = LayoutInflater.from(ctx).inflate(R.layout.mm_machine_next_head, null);
		tvTitle = (TextView) header.findViewById(R.id.tv_title);
		tvTitle.setGravity(Gravity.CENTER);
		tvTitle.setBackgroundColor(getResources().getColor(R.color.white));
		// With pjName "P", name "N" and number "3" the header reads "P N 3#"; without a number it
		// reads "P N".
		if(StrUtil.notEmptyOrNull(machineData.getName())) {
			tvTitle.setVisibility(View.VISIBLE);
			if(StrUtil.notEmptyOrNull(number)) {
				tvTitle.setText(ctx.pjName + " " + machineData.getName()+" "+number + "#");
			} else {
				tvTitle.setText(ctx.pjName + " " + machineData.getName());
			}
        }else {
        	tvTitle.setVisibility(View.GONE);
        }
		listView.addHeaderView(header);
    	
    	adapter = new FastAdapter<NodeData>(ctx, R.layout.mm_machineaccountlist) {
            @Override
            public void bindingData(BaseAdapterHelper helper, NodeData item, int position) {
                
                if(item == null) {
                	return ;
                }
                
                CommonImageView ivIcon = helper.getView(R.id.ivIcon);
                TextView tReusedTitle = helper.getView(R.id.tv_reused_title);
                TextView tReusedContent = helper.getView(R.id.tv_reused_content);
                
                TextView tvDate = helper.getView(R.id.tvDate);
                TextView tvYear = helper.getView(R.id.tvYear);
                TextView tvStatus = helper.getView(R.id.tv_status);
                ImageView ivDou = helper.getView(R.id.iv_dou);
               
                View vBline = helper.getView(R.id.v_b_line);
                
                // The date is split into a year line and a month-day line, and either view is
                // hidden when its part comes back empty.
                if(item.getDate() != null) {
                	String year = TimeUtils.getDateYear(item.getDate());
                	String dateStr = TimeUtils.getTimeM_D(item.getDate().toString());
                	if(StrUtil.notEmptyOrNull(year)) {
                		tvYear.setVisibility(View.VISIBLE);
                		tvYear.setText(year);
                	}else {
                		tvYear.setVisibility(View.GONE);
                	}
                	
                	if(StrUtil.notEmptyOrNull(dateStr)) {
                		tvDate.setVisibility(View.VISIBLE);
                		tvDate.setText(dateStr);
                	}else {
                		tvDate.setVisibility(View.GONE);
                	}
                }
                
                // Icon and label come from ctx.type, so every row on the screen shows the same
                // record kind.
                if(ctx.type != 0) {
                	
                	tReusedTitle.setVisibility(View.VISIBLE);
                	tReusedTitle.setText(NodeData.enumType.valueOf(ctx.type).strName());
                	
                	ivIcon.setVisibility(View.VISIBLE);
                	ivIcon.setImageResource(NodeData.enumType.valueOf(ctx.type).imgRes());
                	
                }else {
                	tReusedTitle.setVisibility(View.GONE);
                	ivIcon.setVisibility(View.GONE);
                }

            }
            	

        };

        listView.setAdapter(adapter);
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {

				// The header was added with no data, so tapping it returns null here and the tap
				// is ignored.
				NodeData item = (NodeData) parent.getItemAtPosition(itemPosition);
				if(item == null) {
					return;
				}
				
				// The record kind picks the detail screen; the item gets the node type and
				// machineId before it is passed on, and any other kind does nothing.
				if(ctx.type != 0) { // 指定类型
					if(ctx.type == NodeData.enumType.MAINTENANCE.value()) {
						Intent intent = new Intent(ctx, MaintainActivity.class);
						item.setNodeType(NodeData.enumType.MAINTENANCE.value());
						item.setMachineId(machineId);
						intent.putExtra("nodeData", item);
						ctx.startActivity(intent);
					}else if(ctx.type == NodeData.enumType.ADD_FESTIVAL.value()) {
						Intent intent = new Intent(ctx, AddNodesActivity.class);
						item.setNodeType(NodeData.enumType.ADD_FESTIVAL.value());
						item.setMachineId(machineId);
						intent.putExtra("nodeData", item);
						ctx.startActivity(intent);
					}
				}
				
			}
		});
        getData();
    }

    public void getData() {
    	// Without a machineId no request is made and loadComplete is not called.
    	if(StrUtil.isEmptyOrNull(machineId)) {
    		return;
    	}
    	
    	if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
    	bTopProgress = true;
        
    	// Only the maintenance kind and the configuration-add kind send a request; any other
    	// ctx.type makes no request.
    	if(ctx.type == NodeData.enumType.MAINTENANCE.value()) { // 维保
    		params = new MachineAccountListParams(ConstructionRequestType.MAINTENANCE_COMPANY.order());
    		// The machine type is sent as the type parameter, not the record kind.
    		params.setType(String.valueOf(type));
    		params.put("page", String.valueOf(pageIndex));
    		if(StrUtil.notEmptyOrNull(machineId)) {
    			params.put("machineId", machineId);
    		}
    		
            UserService.getDataFromServer(params, new ServiceRequester() {

                @Override
                public void onResult(final ResultEx result) {
                    loadComplete();
                    if (result.isSuccess()) {
                        if (pageIndex == 1) {
                            items = new ArrayList<NodeData>();
                        }

                        final List<MaintenanceData> maintenanceDatas = result.getDataArray(MaintenanceData.class);
                        if (StrUtil.listNotNull(maintenanceDatas)) {
                            // A full page of 15 turns load more on; a shorter page, such as 7
                            // records, marks the last page and turns it off.
                            if (maintenanceDatas.size() == 15) {
                                plListView.setmListLoadMore(true);
                            } else {
                                plListView.setmListLoadMore(false);
                            }

                            // Only the record id (as sourceId) and date are carried into the row.
                            for (MaintenanceData accountData : maintenanceDatas) {
                            	NodeData addNodesData = new NodeData();
                            	addNodesData.setSourceId(accountData.getId());
                            	addNodesData.setDate(accountData.getDate());
                            	items.add(addNodesData);
                            }
                        } else {
                            plListView.setmListLoadMore(false);
                        }
                        
                        // Runs on every successful response, so an empty page 1 clears the list.
                        adapter.setItems(items);
                    }
                }
            });
    		
    	}else if(ctx.type == NodeData.enumType.ADD_FESTIVAL.value()) { // 增配置记录
    		// Same flow as the maintenance branch, but with the configuration-add request and
    		// AddNodesData records.
    		params = new MachineAccountListParams(ConstructionRequestType.IMPORTANT_ADDNODES_LIST.order());
    		params.setType(String.valueOf(type));
    		params.put("page", String.valueOf(pageIndex));
    		if(StrUtil.notEmptyOrNull(machineId)) {
    			params.put("machineId", machineId);
    		}
    		
            UserService.getDataFromServer(params, new ServiceRequester() {

                @Override
                public void onResult(final ResultEx result) {
                    loadComplete();
                    if (result.isSuccess()) {
                        if (pageIndex == 1) {
                            items = new ArrayList<NodeData>();
                        }

                        final List<AddNodesData> addNodesDatas = result.getDataArray(AddNodesData.class);
                        if (StrUtil.listNotNull(addNodesDatas)) {
                            if (addNodesDatas.size() == 15) {
                                plListView.setmListLoadMore(true);
                            } else {
                                plListView.setmListLoadMore(false);
                            }

                            for (AddNodesData accountData : addNodesDatas) {
                            	NodeData addNodesData = new NodeData();
                            	addNodesData.setSourceId(accountData.getId());
                            	addNodesData.setDate(accountData.getDate());
                            	items.add(addNodesData);
                            }
                        } else {
                            plListView.setmListLoadMore(false);
                        }
                        
                        adapter.setItems(items);
                    }
                }
            });
    	}
    	
    }

    @Override
    public void onPullMore() {
        bTopProgress = false;
        // A pull always restarts from page 1, and that response replaces the current rows.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        bTopProgress = false;
        // Load more only advances when rows are already present, and it raises pageIndex before
        // the request for the next page.
        if(StrUtil.listNotNull(items)) {
        	pageIndex += 1;
            getData();
        }
    }

    @Override
    public Boolean canAdd() {
        return null;
    }
}
