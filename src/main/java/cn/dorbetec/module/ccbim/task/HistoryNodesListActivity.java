/*
 * Hosts HistoryNodesListFt in a container layout under the title "历史选择".
 */
package cn.dorbetec.module.ccbim.task;

import android.os.Bundle;
import android.view.MotionEvent;

import cn.dorbetec.module.ccbim.task.fragment.HistoryNodesListFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * @ClassName: HistoryNodesListActivity
 * @Description: 历史选择节点列表
 * 
 */
public class HistoryNodesListActivity extends SharedDetailTitleActivity {
	private HistoryNodesListFt historyNodesListFt;
	private HistoryNodesListActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container_fragment);

        ctx = this;

        initView();
    }

	private void initView() {
		sharedTitleView.initTopBanner("历史选择");
		
		getSupportFragmentManager().beginTransaction().add(R.id.container, this.getHistoryNodesListFt()).commit();
	}

	/**
	 * Creates the fragment lazily on first call and returns the same instance afterwards.
	 */
	public HistoryNodesListFt getHistoryNodesListFt() {
		if (null == historyNodesListFt) {
			historyNodesListFt = new HistoryNodesListFt();
		}
		return historyNodesListFt;
	}

	/**
	 * Passes touch events straight to the base activity without any handling of its own.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

}
