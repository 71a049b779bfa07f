/*
 * Hosts a ProjectModeFt for choosing a discipline. It keeps the app id from the launching intent
 * and the currently selected BimModelStyleData, and exposes both through getters for other code to
 * read.
 */
package cn.dorbetec.module.ccbim.activity;

import android.os.Bundle;

import cn.dorbetec.module.ccbim.activity.ft.ProjectModeFt;
import cn.dorbetec.module.ccbim.data.BimModelStyleData;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 专业分类，选择专业
 */
public class BimModelStyleActivity extends SharedDetailTitleActivity {

	private int currentAppId;
	private ProjectModeFt ft;
	private BimModelStyleData currentData;// 当前选中响应数据

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_container_fragment);
		initArgs();
		ft = new ProjectModeFt();
		sharedTitleView.initTopBanner("选择专业");
		getSupportFragmentManager().beginTransaction().add(R.id.container, ft).commit();
	}

	private void initArgs() {
		// Defaults to -1 when the intent carries no "currentAppId".
		currentAppId = getIntent().getIntExtra("currentAppId", -1);
	}

	public int getCurrentAppId() {
		return currentAppId;
	}

	public BimModelStyleData getCurrentData() {
		return currentData;
	}

	public void setCurrentData(BimModelStyleData currentData) {
		this.currentData = currentData;
	}
}
