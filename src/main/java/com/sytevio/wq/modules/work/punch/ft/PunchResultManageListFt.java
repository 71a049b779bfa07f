/*
 * Shows the names of the members returned by the punch admin result request in a plain list. Each
 * pull, and any direct getList call, clears names and refills it from the reply. Entries without
 * memberId are skipped, and members not found in the contacts show their id. Text that does not
 * parse as a JSON array leaves the list empty.
 */
package com.sytevio.wq.modules.work.punch.ft;

import android.widget.ArrayAdapter;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.ArrayList;
import java.util.List;

/**
 * The members who may see punch reports, one row per member name. getList may be called before
 * the views exist: the names are kept and shown once they do.
 */
public class PunchResultManageListFt extends BaseListFragment {

	/**
	 * Read only in initCustomView, so it must be set before the views are built.
	 */
	public boolean isShowSearchBar = true;

	/**
	 * Filled even while the adapter is still null; the adapter wraps this same list when it is
	 * created, so names loaded earlier show then.
	 */
	private final List<String> names = new ArrayList<String>();

	private ArrayAdapter<String> adapter;

	@Override
	public void initCustomView() {
		if (!isShowSearchBar) {
			flSearch.setVisibility(android.view.View.GONE);
		}
		adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names);
		listView.setAdapter(adapter);
	}

	@Override
	public void onPullMore() {
		getList();
	}

	public void getList() {
		ServiceParams params = new ServiceParams(RequestType.PUNCH_ADMIN_RESULT_LIST.order());
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				loadComplete();
				names.clear();
				// Takes list from the result and falls back to data when list is null.
				String list = result.getList() != null ? result.getList() : result.getData();
				if (StrUtil.notEmptyOrNull(list)) {
					try {
						JSONArray array = JSON.parseArray(list);
						for (int i = 0; i < array.size(); i++) {
							JSONObject obj = array.getJSONObject(i);
							String mid = obj == null ? null : obj.getString("memberId");
							if (StrUtil.isEmptyOrNull(mid)) {
								continue;
							}
							// The name lookup is scoped by SytevioApplication.getgMCoId().
							SelData data = ContactUtil.getCMByMid(mid, SytevioApplication.getgMCoId());
							names.add(data != null && StrUtil.notEmptyOrNull(data.getmName()) ? data.getmName() : mid);
						}
					} catch (Exception e) {
						// not a list: nothing to show
					}
				}
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		});
	}
}
