/*
 * Reads a JSON member list, a JSON flow-node list and an approver id from the launching intent,
 * then shows a ProgressMemMultipleListFt fragment in the container. When the title bar's right
 * button is pressed, it returns the chosen entries to the caller. The lists are public fields, so
 * code holding this activity can read and fill them. mids and flowNodesList are filled here in
 * onCreate, while chooseLists is only de-duplicated and returned here as the "mids" result extra.
 */
package cn.dorbetec.zz.progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.worker.data.WorkerProjectMember;
import cn.dorbetec.zz.progress.data.FlowNodeVo;
import cn.dorbetec.zz.progress.ft.ProgressMemMultipleListFt;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class ProgressMemMultipeListActivity extends SharedDetailTitleActivity {
	private ProgressMemMultipeListActivity ctx;
	public String approverId;
	/**
	 * Filled only from the "mids" extra; a missing or empty extra leaves it as the empty list.
	 */
	public List<SelData> mids = new ArrayList<>();
	public List<FlowNodeVo> flowNodesList = new ArrayList<FlowNodeVo>();
	public List<FlowNodeVo> chooseLists = new ArrayList<FlowNodeVo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ft);
		ctx = this;
		if (getIntent() != null && getIntent().getExtras() != null ) {
			String dataString = getIntent().getExtras().getString("mids");
			String flowNodesString = getIntent().getExtras().getString("flowNodesList");
			approverId = getIntent().getStringExtra("approverId");
			if(StrUtil.notEmptyOrNull(flowNodesString)){
				flowNodesList = JSON.parseArray(flowNodesString, FlowNodeVo.class);
			}
			if (StrUtil.notEmptyOrNull(dataString)) {
				List<WorkerProjectMember> lists=JSON.parseArray(dataString,WorkerProjectMember.class);
				if(StrUtil.listNotNull(lists)){
					mids.addAll(lists);
				}
			}
		}
		ProgressMemMultipleListFt icFt = new ProgressMemMultipleListFt();
		getSupportFragmentManager().beginTransaction().add(R.id.container, icFt).commit();

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.topbanner_button_string_right) {
			if(StrUtil.listNotNull(chooseLists) && chooseLists.size() >1){
				// drop entries with a duplicate member id, keeping the first one
				for(int i = 0;i<chooseLists.size();i++){
					// Walking j downward from the end means each removal only shifts entries
					// already compared, so none is skipped; e.g. ids a,b,a,c,b: i=0 removes index
					// 2 giving a,b,c,b, then i=1 removes index 3 giving a,b,c.
					for(int j = chooseLists.size() - 1; j > i; j--){
						if(chooseLists.get(i).getMemberId().equals(chooseLists.get(j).getMemberId())){
							chooseLists.remove(j);
						}
					}
				}
			}
			Intent data = new Intent();
			// The extra holds List.toString() of the entries rather than JSON, so the receiver
			// gets whatever FlowNodeVo.toString renders.
			data.putExtra("mids", chooseLists.toString());
			setResult(RESULT_OK, data);

			finish();
		}

	}


}
