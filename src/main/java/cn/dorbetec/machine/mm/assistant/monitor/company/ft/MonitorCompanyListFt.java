/*
 * Shows a company's projects as an expandable list and, under an expanded project, that project's
 * sensor alarm counts by type. On start it loads the projects that have monitoring devices bound
 * and appends a placeholder row that has no project id. Clicking that row loads or toggles the
 * unbound projects beneath it, while clicking a real project requests its alarm summary. Shared
 * state is the expanded position isOpenItem, the two cached project lists and the items list the
 * outer adapter shows; request callbacks rebuild or re-set items so rows rebind. Cells of the
 * nested alarm list open a details screen.
 */
package cn.dorbetec.machine.mm.assistant.monitor.company.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.machine.mm.assistant.monitor.MonitorDetailsActivity;
import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorData;
import cn.dorbetec.machine.mm.assistant.monitor.data.MonitorRealData;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 项目监控设备Fragment
 */
public class MonitorCompanyListFt extends BaseListFragment {
    private SharedDetailTitleActivity ctx;
    /**
     * Gates the title-bar progress indicator at the start of each request; each request sets it
     * back to true right after checking it.
     */
    private boolean bTopProgress = true;
    public static final String UN_SN_PROJECT = "未绑定监控设备的项目";
    /**
     * Sentinel for isOpenItem meaning no row is expanded; being -1 it can never match a list
     * position.
     */
    public static final int ADMIN_ID_HIDE_CELL = -1;
    private FastAdapter<WorkerProject> adapter;
	/**
	 * One adapter is shared by the nested list of whichever project row is expanded, so it holds
	 * the alarm summary of the last project fetched.
	 */
	public FastAdapter<MonitorData> adapterMonitor;
	private List<MonitorData> itemsMonitor = new ArrayList<MonitorData>();
    /**
     * Rows currently shown by the outer list; replaced with a new list whenever a project request
     * returns or the placeholder row is toggled.
     */
    private List<WorkerProject> items = new ArrayList<WorkerProject>();
    /**
     * Bound projects from the last bindSn=1 request, with the placeholder appended as the last
     * element.
     */
    private List<WorkerProject> itemsBindSn = new ArrayList<WorkerProject>();
    /**
     * Unbound projects, cached after a bindSn=2 request so later toggles of the placeholder need
     * no request.
     */
    private List<WorkerProject> itemsUnBindSn = new ArrayList<WorkerProject>();

    /**
     * Position of the expanded row in the outer list, or ADMIN_ID_HIDE_CELL when none is expanded.
     */
    private int isOpenItem = ADMIN_ID_HIDE_CELL;

    public void initTitle() {
        ctx.sharedTitleView.initTopBanner("传感器报警");
    }

    @Override
    public void initCustomView() {
        // The hosting activity must be a SharedDetailTitleActivity, otherwise this cast fails;
        // every later step uses its shared title view.
        ctx = (SharedDetailTitleActivity) getActivity();

        initTitle();

        adapterMonitor = new FastAdapter<MonitorData>(ctx,R.layout.mm_monitor_cell) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final MonitorData item, int i) {
                if (item == null) {
                    return;
                }
                ImageView ivStatus = helper.getView(R.id.ivStatus);
                final TextView tvTitle = helper.getView(R.id.tvTitle);
                final LinearLayout llBase = helper.getView(R.id.llBase);
                
                // A null type yields an empty name, which hides the title below; otherwise the
                // type is mapped to its display name through typeEnum.
                String statusStr = item.getType() != null ? MonitorData.typeEnum.valueOf(item.getType()).strName() : "";
                if (StrUtil.notEmptyOrNull(statusStr)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    // With a count present the title is the name followed by the count in
                    // full-width parentheses, so a sum of 3 gives name（3次）.
                    if (item.getSum() != null) {
                        tvTitle.setText(statusStr + "（" + item.getSum() + "次）");
                    } else {
                        tvTitle.setText(statusStr);
                    }
                    // Types matched by none of the branches below keep the first round icon, the
                    // same one ONLINES gets.
                    int drawableInt = R.drawable.monitor_round1;
                    if (item.getType() == MonitorData.typeEnum.ONLINES.value()) {
                        drawableInt = R.drawable.monitor_round1;
                    } else if (item.getType() ==  MonitorData.typeEnum.OFFLINES.value()) {
                        drawableInt = R.drawable.monitor_round2;
                    } else if (item.getType() ==  MonitorData.typeEnum.WARN.value()) {
                        drawableInt = R.drawable.monitor_round3;
                    } else if (item.getType() == MonitorData.typeEnum.POLICE.value()) {
                        drawableInt = R.drawable.monitor_round4;
                    } else if (item.getType() ==  MonitorData.typeEnum.ILLEGALS.value()) {
                        drawableInt = R.drawable.monitor_round5;
                    }
                    
                    ivStatus.setImageResource(drawableInt);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                // The whole MonitorData goes to MonitorDetailsActivity as the "monitorData" extra,
                // carrying the construction and tower lists packed into it by getData.
                llBase.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(ctx, MonitorDetailsActivity.class);
						intent.putExtra("monitorData", item);
						ctx.startActivity(intent);
					}
				});
            }
        };

        adapter = new FastAdapter<WorkerProject>(ctx, R.layout.mm_item_monitor_company) {
            @Override
            public void bindingData(BaseAdapterHelper helper, final WorkerProject item, final int position) {

                if (item == null) {
                    return;
                }
                LinearLayout llItem = helper.getView(R.id.llItem);
                TextView tvTitle = helper.getView(R.id.tvTitle);
                ImageView ivArrow = helper.getView(R.id.arrowImg);
                ImageView ivCommon = helper.getView(R.id.ivCommon);
                ListListView mListView = helper.getView(R.id.mListView);
                ivCommon.setVisibility(View.VISIBLE);

                String name = item.getTitle();
                if (StrUtil.notEmptyOrNull(name)) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(name);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

              //设置默认图标与监控列表的显隐
                if (isOpenItem != ADMIN_ID_HIDE_CELL) {
                	int imgId = isOpenItem != position ? R.drawable.icon_fenlei_you : R.drawable.icon_fenlei_xia;
                	ivArrow.setImageResource(imgId);
                	// The placeholder row has no pjId, so when expanded it shows the down arrow
                	// but no nested list; its unbound projects appear as ordinary rows after it
                	// instead.
                	if (isOpenItem == position && StrUtil.notEmptyOrNull(item.getPjId())) {
                    	mListView.setVisibility(View.VISIBLE);
    					mListView.setAdapter(adapterMonitor);
                    } else {
                    	mListView.setVisibility(View.GONE);
                    }
               } else {
            	   ivArrow.setImageResource(R.drawable.icon_fenlei_you);
            	   mListView.setVisibility(View.GONE);
               }
                
                llItem.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The item is looked up again by position when the click happens instead
						// of using the item captured at bind time.
						final WorkerProject tmpItem = adapter.getItem(position);
						if (tmpItem == null) { return; }

						// Clicking the expanded row collapses it and clicking any other row makes
						// it the only expanded one; with row 2 open, clicking row 2 sets -1 and
						// clicking row 4 sets 4.
						if (position == isOpenItem) {
							isOpenItem = ADMIN_ID_HIDE_CELL;
						} else {
							isOpenItem = position;
						}
						
						
						// An empty pjId marks the placeholder row added by
						// getWorkProjectData(true).
						if(StrUtil.isEmptyOrNull(tmpItem.getPjId())) {
							//点击未绑定列表
							if (!StrUtil.listIsNull(itemsUnBindSn)) {
								items = new ArrayList<WorkerProject>();
								if (position == isOpenItem) {
									items.addAll(itemsBindSn);
									items.addAll(itemsUnBindSn);
								}else {
									items.addAll(itemsBindSn);
								}

								adapter.setItems(items);
							} else {
								// With nothing cached, unbound projects are fetched; if the server
								// returns none the cache stays empty and the next click fetches
								// again.
								getWorkProjectData(false);
							}
						} else {
							// This branch does not refresh the list itself, so the arrow and
							// nested list change only when getData's successful response calls
							// setItems.
							getData(tmpItem);
						}
					}
				});
            }

        };

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = parent.getItemAtPosition(position);
                MonitorData item = obj instanceof MonitorData ? (MonitorData) obj : null;
                if (item == null) {
                    return;
                }

                Intent intent = new Intent(ctx, MonitorDetailsActivity.class);
				intent.putExtra("monitorData", item);
				ctx.startActivity(intent);
            }
        });
        
        // Header label placed above the list inside the base fragment's header container.
        View headView = LayoutInflater.from(ctx).inflate(R.layout.mm_head_sum_cell, null);
        TextView tvSum = (TextView)headView.findViewById(R.id.tvSum);
        tvSum.setText("今日传感器报警");
        if (headView != null) {
             headerView.setVisibility(View.VISIBLE);
             headerView.addView(headView);
         }
        

        // Only bound projects are loaded at start; unbound ones wait for the first expansion of
        // the placeholder.
        getWorkProjectData(true);

        plListView.setmListLoadMore(false);
		plListView.setPullToRefreshEnabled(false);
    }
    
	/**
	 * Requests one project's alarm summary and rebuilds the nested list with one MonitorData per
	 * alarm kind whose count is present, in the order warn, police, illegal; a response with none
	 * of them leaves the nested list empty.
	 */
	public void getData(WorkerProject workerProject) {
		if (bTopProgress) {
			ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		}
		bTopProgress = true;

		ServiceParams params = new ServiceParams(ConstructionRequestType.MONITOR_INFO.order());
		params.put("pjId", workerProject.getPjId());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// Loading state ends before the success check, so a failed result still hides the
				// progress bar.
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				if (result.isSuccess()) {
					MonitorRealData monitorData = result.getDataObject(MonitorRealData.class);
					
					itemsMonitor = new ArrayList<MonitorData>();
					if (monitorData != null) {
						if (monitorData.getWarn() != null) {
							itemsMonitor.add(new MonitorData(MonitorData.typeEnum.WARN.value(), monitorData.getWarn(), 
									monitorData.getConstructionWarnList(), monitorData.getTowerWarnList()));
						}
						if (monitorData.getPolice() != null) {
							itemsMonitor.add(new MonitorData(MonitorData.typeEnum.POLICE.value(), monitorData.getPolice(),
									monitorData.getConstructionPoliceList(), monitorData.getTowerPoliceList()));
						}
						if (monitorData.getIllegals() != null) {
							itemsMonitor.add(new MonitorData(MonitorData.typeEnum.ILLEGALS.value(), monitorData.getIllegals(),
									monitorData.getConstructionIllegalList(), monitorData.getTowerIllegalList()));
						}
					}
					adapterMonitor.setItems(itemsMonitor);
					// Re-setting the unchanged outer items makes the rows rebind, so the expanded
					// row attaches adapterMonitor with the new data.
					adapter.setItems(items);
				}
			}
			
			@Override
			public void onError(Integer error) {
				super.onError(error);
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
			}
		});
	}

    /**
     * Requests the company's projects, bindSn 1 for those with bound devices and 2 for those
     * without; type is sent as 1 in both cases.
     */
    public void getWorkProjectData(final boolean isBindSn) {
        if (bTopProgress) {
            ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;

        ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINEMANAGE_COMALARMSENSOR.order());
        params.put("type", "1");
        if (isBindSn) {
            params.put("bindSn", "1");
        } else {
            params.put("bindSn", "2");
        }
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);

                if (result.isSuccess()) {
                    items = new ArrayList<WorkerProject>();

                    List<WorkerProject> workerProjectArray = result.getDataArray(WorkerProject.class);
                    
                    // The placeholder carries no pjId, which is how click handling recognises it,
                    // and goes last so unbound projects can be listed right after it.
                    if (isBindSn) {
                        WorkerProject workerProject = new WorkerProject();
                        workerProject.setTitle("未绑定监控设备的项目");
                        workerProjectArray.add(workerProject);
                        itemsBindSn = workerProjectArray;
                        items.addAll(itemsBindSn);
					}else {
					itemsUnBindSn = workerProjectArray;
					// The bound list already ends with the placeholder, so unbound projects follow
					// directly under it.
					items.addAll(itemsBindSn);
					items.addAll(itemsUnBindSn);
					}
                    
                    adapter.setItems(items);
                }
            }


            @Override
            public void onError(Integer error) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public Boolean canAdd() {
        return false;
    }
    
    /**
     * Paging and pull-to-refresh are switched off in initCustomView, so these callbacks do
     * nothing.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public void onPullMore() {

    }
}
