/*
 * Shows a paged list of history nodes for the current project, where each row is a JSON string
 * describing flow nodes. On binding, each row's JSON is parsed into FlowNodeData, and the nodes'
 * members are shown as contacts in a grid. Tapping a row returns the comma-joined member ids to
 * the caller as the "historyNodes" extra and closes HistoryNodesListActivity. Paging works as in a
 * normal list: onRefresh resets page to 1, loadMore raises it, and toRefreshListAction either
 * replaces or appends rows, setting the no-more flag from the page size.
 */
package cn.dorbetec.module.ccbim.task.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.task.HistoryNodesListActivity;
import cn.dorbetec.module.ccbim.task.assist.CCBimApprovalMemGridadapter;
import cn.dorbetec.module.ccbim.task.data.FlowNodeData;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.draggrid.DragGridView;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 *	 历史节点
 */

public class HistoryNodesListFt extends RcBaseListFragment<String> {
	private RcFastAdapter<String> mAdapter;
	/**
	 * Raw JSON strings of all loaded rows; cleared when a successful page-1 result arrives.
	 */
	private List<String> mListData = new ArrayList<>();
	/**
	 * Sent with each request; it is raised by loadMore, reset by onRefresh and lowered again by
	 * onError.
	 */
	private int page = 1; // 查询第几页
	private HistoryNodesListActivity ctx;
	/**
	 * Static, so every row's grid adapter gets the same member limit of 9.
	 */
	private static int maxMan = 9;

	@Override
	public void initCustomView() {
		super.initCustomView();
		// The host must be a HistoryNodesListActivity; its coId parameter, setResult and finish
		// are used below.
		ctx = (HistoryNodesListActivity)getActivity();
		mAdapter = new RcFastAdapter<String>(ctx, R.layout.fragment_list_item_history_nodes) {
			@Override
			public void bindingData(RcBaseViewHolder holder, String data) {
					bindDataDo(holder, data);
			}
		};
		setAdapter(mAdapter);
		initData();
	}


	private void initData() {
		toRefreshListAction();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		page = 1;
		toRefreshListAction();
	}

	@Override
	public void loadMore() {
		page++;
        toRefreshListAction();
	}

	private void bindDataDo(RcBaseViewHolder holder, String data) {
		final DragGridView gv_history_nodes = holder.getView(R.id.gv_history_nodes);
		// A new grid adapter is created on every bind and built with the logged-in user's mid, so
		// rows do not share contact lists.
		final CCBimApprovalMemGridadapter mgAdapter = new CCBimApprovalMemGridadapter(ctx, SytevioApplication.getInstance().getLoginUser().getMid());
		mgAdapter.setConEdit(false);
		mgAdapter.setMaxMan(maxMan);
		gv_history_nodes.setAdapter(mgAdapter);
		gv_history_nodes.setParentIntercept(true);
		// The row's JSON is parsed once here; the id string it returns is captured by the click
		// listener below.
		final String historyData = initHistoryData(mgAdapter,data);
		// 点击后返回数据
		holder.getItemView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// For nodes with members 12 and 34 the extra is "12,34"; it is an empty string if
				// the row parsed to no nodes.
				intent.putExtra("historyNodes",historyData);
				ctx.setResult(Activity.RESULT_OK,intent);
				ctx.finish();
			}
		});
	}

	@Override
	protected String getFiterText(String data) {
		return null;
	}

	/**
	 * 查询
	 */
	public void toRefreshListAction() {
		ServiceParams params = new ServiceParams(CCBimRequestType.FIND_HISTORY_NODES.order());
		params.put("page",page);
		// Limits the history to the current worker's project.
		params.put("pjId", PlatformApplication.gWorkerPjId());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(final ResultEx result) {
				if (result.isSuccess()) {
					// A fresh first page drops the cached rows before the new ones are added.
					if (page == 1 && StrUtil.listNotNull(mListData)) {
						mListData.clear();
					}
					List<String> listData = result.getDataArray(String.class);
					if(StrUtil.listNotNull(listData)){
						mListData.addAll(listData);
						ctx.getDbUtil();
						// Page 1 replaces the visible rows, later pages append, and an empty first
						// page clears the list.
						if (page == 1) {
							setAll(listData);
						}else {
							addAll(listData);
						}
					} else if (page == 1) {
						setAll(new ArrayList<String>());
					}
					// A page of fewer than 20 rows ends paging; a full page of 20 keeps loadMore
					// available.
					if (StrUtil.listIsNull(listData) || listData.size() < 20) {
						rcListView.setNoMore(true);
					} else {
						rcListView.setNoMore(false);
					}
				}
			}

			@Override
			public void onError(Integer errCode) {
				// Undoes loadMore's increment so the failed page is requested again, while page 1
				// stays at 1.
				if (page > 1) {
					page--;
				}
				loadComplete();
			}
		});
	}

	/** 初始化历史节点信息*/
	private String initHistoryData(CCBimApprovalMemGridadapter adapter,String data){
		// Expects data to be a JSON array of FlowNodeData objects.
		List<FlowNodeData> flowList = JSON.parseArray(data,FlowNodeData.class);
		if (StrUtil.listNotNull(flowList)) {
			List<SelData> contacts = new ArrayList<>();
			StringBuffer midBuf = new StringBuffer();
			for(FlowNodeData node : flowList){
				// Contacts are looked up within the host activity's coId; a member that is not
				// found is logged and left out of the grid, but its id is still added to the
				// returned string.
				SelData sel = ContactUtil.getCMByMid(node.getMemberId(), ctx.getCoIdParam());
				// The comma goes only between ids: members A, B and C give "A,B,C" with no leading
				// or trailing comma.
				if (midBuf.length() == 0) {
					midBuf.append(node.getMemberId());
				}else {
					midBuf.append(",").append(node.getMemberId());
				}
				if (sel != null) {
					contacts.add(sel);
				}else {
					L.e("添加联系人错误");
				}
			}
			adapter.setContacts(contacts);
			return midBuf.toString();
		}
		// If parsing yields nothing, the adapter's contacts are not set and clicking the row
		// returns an empty string.
		return "";
	}

}
