/*
 * Shows a share screen whose only setup is a title banner reading 分享 (share).
 */
package cn.dorbetec.module.ccbim.activity;

import android.os.Bundle;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * 分享
 */
public class ShareBIMActivity extends SharedDetailTitleActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sharedTitleView.initTopBanner("分享");
	}
}
