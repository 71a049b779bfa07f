/*
 * Lists each WaitUpFileData row held in the local database (getDbUtil) with its file name and
 * upload state. The rows are read in onCreate and read again on each ACTION_UPLOAD broadcast. The
 * receiver is registered in onResume and removed in onPause, so updates arrive only while the
 * screen is in the foreground. Coming back to the screen does not reload the rows until the next
 * broadcast.
 */
package com.sytevio.wq.modules.work.file;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.receiver.AttachMsgReceiver;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.data.send.WaitUpFileData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files that the file screen put into the send queue (WaitUpFileData), one a row: the file's
 * name and how far its upload is (percent, sent, failed). The rows are read again on each upload
 * progress that AttachService broadcasts.
 */
public class UpDownActivity extends SharedDetailTitleActivity {

	/**
	 * Backing list of the adapter; loadData empties and refills it, then notifies the adapter.
	 */
	private final List<WaitUpFileData> datas = new ArrayList<WaitUpFileData>();
	private ArrayAdapter<WaitUpFileData> adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(this);
		setContentView(listView);
		sharedTitleView.initTopBanner("上传列表");
		// 14 dp in pixels, for example 42 px at density 3.0.
		final int pad = (int) (14 * getResources().getDisplayMetrics().density);
		adapter = new ArrayAdapter<WaitUpFileData>(this, android.R.layout.simple_list_item_1, datas) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
				tv.setPadding(pad, pad, pad, pad);
				tv.setTextColor(Color.DKGRAY);
				WaitUpFileData data = datas.get(position);
				// Builds the row text, for example "b.pdf  上传中 40%" while the upload is at 40
				// percent.
				tv.setText(nameOf(data) + "  " + statusOf(data));
				return tv;
			}
		};
		listView.setAdapter(adapter);
		loadData();
	}

	private void loadData() {
		datas.clear();
		// Reads every queued upload with no filter, so finished and failed entries appear as well.
		List<WaitUpFileData> waiting = getDbUtil().findAll(WaitUpFileData.class);
		if (StrUtil.listNotNull(waiting)) {
			datas.addAll(waiting);
		}
		adapter.notifyDataSetChanged();
	}

	private static String nameOf(WaitUpFileData data) {
		// Prefers the last segment of the path, so "/sdcard/a/b.pdf" gives "b.pdf". Without a path
		// it falls back to getName, or to "" when that is null.
		if (StrUtil.notEmptyOrNull(data.getPath())) {
			return new File(data.getPath()).getName();
		}
		return data.getName() == null ? "" : data.getName();
	}

	private static String statusOf(WaitUpFileData data) {
		// The sent and failed states are checked first; any other status, including null, shows
		// the percent.
		if (data.getSendStatus() != null && data.getSendStatus() == AttachService.FILE_SENT) {
			return "已上传";
		}
		if (data.getSendStatus() != null && data.getSendStatus() == AttachService.FILE_FAILED) {
			return "上传失败";
		}
		return "上传中 " + data.getPercent() + "%";
	}

	private AttachMsgReceiver attachReceive = new AttachMsgReceiver() {
		@Override
		public void uploadCountReceived(Intent intent) {
			// Each broadcast reloads the whole table instead of updating a single row.
			loadData();
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Register and unregister happen in the paired onResume and onPause calls, so the receiver
		// is never registered twice.
		registerReceiver(attachReceive, new IntentFilter(AttachMsgReceiver.ACTION_UPLOAD));
	}

	@Override
	public void onPause() {
		super.onPause();
		unregisterReceiver(attachReceive);
	}
}
