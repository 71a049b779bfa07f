/*
 * Base screen that adds two bottom tabs ("details" and "inspection opinions") to a subclass's
 * layout. Subclasses call onCreateAfter after setContentView, since it looks up llHead, container
 * and svBase. When node data is given it adds an OpinionFt fragment to the container. It then
 * shows tab 0 and registers with EventBus. onDestroy unregisters, and MM_OPINION_REPLY refresh
 * events reload the fragment's opinions on the main thread.
 */
package cn.dorbetec.machine.mm.machineaccount.opinion;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.view.BottomTabView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpinionBaseActivity extends SharedDetailTitleActivity {

	private SharedDetailTitleActivity ctx;
	public OpinionFt opinionFt;
	
	/**
	 * Call this once per activity, because each call adds another tab bar and registers with
	 * EventBus again.
	 */
	public void onCreateAfter(NodeData nodeData) {
		ctx = this;
		String[] tabStrs = new String[] { "详情", "检查意见" };
		BottomTabView tabView = new BottomTabView(ctx, tabStrs, true, new BottomTabView.OnClickTab() {
			@Override
			public void clickTab(int index) {
				initTab(index);
			}
		});
		LinearLayout llHead = (LinearLayout) findViewById(R.id.llHead);
		llHead.addView(tabView);
		// Without node data no fragment is added, so opinionFt stays null and neither tab 1 nor
		// refresh events load anything.
		if (nodeData != null) {
			opinionFt = new OpinionFt();
			Bundle bundle = new Bundle();
			bundle.putSerializable("nodeData", nodeData);
			opinionFt.setArguments(bundle);
			getSupportFragmentManager().beginTransaction().add(R.id.container, opinionFt).commit();
		}
		// Sets the initial visibility so the details view shows first, whatever the layout's
		// defaults are.
		initTab(0);
		EventBus.getDefault().register(this);
	}

	/**
	 * On tab 0, the right title button shows only for admins. Tab 1 always hides it and reloads
	 * opinions on every switch when the opinion fragment exists. Any other index changes nothing.
	 */
	private void initTab(int index) {
		if (index == 0) {
			ViewUtils.hideViews(ctx, R.id.container);
			ViewUtils.showViews(ctx, R.id.svBase);
			if (!ConstructionConfig.isMMAdmin) {
				sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
			} else {
				sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
			}
		} else if (index == 1) {
			ViewUtils.showViews(ctx, R.id.container);
			ViewUtils.hideViews(ctx, R.id.svBase);
			if (opinionFt != null) {
				opinionFt.getData();
			}
			sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent refreshEvent) {
		// Other refresh types are ignored, and so is every event when no fragment was created.
		if (refreshEvent.type == ConstructionRefreshEnum.MM_OPINION_REPLY && opinionFt != null) {
			opinionFt.getData();
		}
	}
	
}
