/*
 * Lists the folders under a parent, or at the top level when extra "docData" is absent, by
 * querying the server once in onCreate. The reply replaces the shared datas list, which the
 * ArrayAdapter reads directly, and then the adapter is notified. A tap sends the DocData of that
 * row to FileFilterActivity.
 */
package com.sytevio.wq.modules.work.file;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.DocData;

import java.util.ArrayList;
import java.util.List;

/**
 * Management of the company's files, for its admins: the folders at the top of the company's
 * files (or of the folder in extra "docData"), from the server; a tap opens the folder's
 * permissions (FileFilterActivity).
 */
public class FileManageActivity extends SharedDetailTitleActivity {

	/**
	 * Backing list of the adapter; it is changed only in the request callback, and the adapter is
	 * notified afterwards.
	 */
	private final List<DocData> datas = new ArrayList<DocData>();
	private ArrayAdapter<DocData> adapter;
	/**
	 * Null means the top level; docParentId is then sent as null.
	 */
	private DocData docData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		docData = (DocData) getIntent().getSerializableExtra("docData");
		ListView listView = new ListView(this);
		setContentView(listView);
		sharedTitleView.initTopBanner("文件管理");
		// Converts 14 dp to pixels; for example, density 2.0 gives 28 px.
		final int pad = (int) (14 * getResources().getDisplayMetrics().density);
		adapter = new ArrayAdapter<DocData>(this, android.R.layout.simple_list_item_1, datas) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Builds a plain TextView per row, reusing convertView only when it is one, so the
				// row shows getDocName rather than the item's toString.
				TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
				tv.setPadding(pad, pad, pad, pad);
				tv.setTextColor(Color.DKGRAY);
				tv.setText(datas.get(position).getDocName());
				return tv;
			}
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener((parent, view, position, id) -> {
			Intent in = new Intent(this, FileFilterActivity.class);
			in.putExtra("docData", datas.get(position));
			startActivity(in);
		});
		getList();
	}

	/**
	 * The company's folders ("2" = company, as in FileActivity).
	 */
	private void getList() {
		ServiceParams params = new ServiceParams(RequestType.FOLD_FILE_QUERY.order());
		params.setHasCoId(true);
		params.put("ownType", "2");
		params.put("docParentId", docData == null ? null : docData.getDocId());
		params.put("classifyType", "2");
		// Only page 1 is requested, and no later page is loaded on this screen.
		params.put("page", "1");
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					// The list is cleared only after a successful reply, so a failed request
					// leaves the earlier rows on screen.
					datas.clear();
					List<DocData> docs = result.getDataArray(DocData.class);
					if (StrUtil.listNotNull(docs)) {
						for (DocData d : docs) {
							// Keeps only entries whose type is DocType.DOC; entries with a null or
							// other type are dropped.
							if (d.getDocType() != null && d.getDocType() == EnumData.DocType.DOC.value()) {
								datas.add(d);
							}
						}
					}
					adapter.notifyDataSetChanged();
				}
			}
		});
	}
}
