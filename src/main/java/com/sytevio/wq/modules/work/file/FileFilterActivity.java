package com.sytevio.wq.modules.work.file;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.wqclient.init.enums.EnumData;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.DocData;

/**
 * The permissions of a folder or file of the company's files (extra "docData"): whether the user
 * may manage it and whether its files may be downloaded, as the server gave them with the list.
 */
public class FileFilterActivity extends SharedDetailTitleActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DocData docData = (DocData) getIntent().getSerializableExtra("docData");
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		sharedTitleView.initTopBanner("权限设置");
		if (docData == null) {
			addRow(layout, "没有选择目录");
			return;
		}
		String kind = docData.getDocType() != null
				&& docData.getDocType() == EnumData.DocType.FILE.value() ? "文件" : "目录";
		addRow(layout, kind + "：" + docData.getDocName());
		addRow(layout, "管理权限：" + (isYes(docData.getCanManager()) ? "有" : "无"));
		addRow(layout, "下载权限：" + (isYes(docData.getCanDown()) ? "有" : "无"));
	}

	private static boolean isYes(Integer can) {
		return can != null && can == DocData.docCan.YES.value();
	}

	private void addRow(LinearLayout layout, String text) {
		int pad = (int) (14 * getResources().getDisplayMetrics().density);
		TextView tv = new TextView(this);
		tv.setPadding(pad, pad, pad, pad);
		tv.setTextColor(Color.DKGRAY);
		tv.setText(text);
		layout.addView(tv);
	}
}
