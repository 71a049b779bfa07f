/*
 * Offers a fixed list of rectification deadlines (four presets plus a custom date) and returns the
 * choice to the calling activity as the "inspectDeadline" int extra. The incoming extra decides
 * which row starts checked. Tapping a preset returns its value at once, while the custom row opens
 * a date dialog and returns a number of days from today instead. inspectDeadline holds the current
 * choice, and isCustom records whether the incoming value matched none of the presets.
 */
package cn.dorbetec.inspect.ft;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.inspect.data.InspectDeadline;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class InspectDeadlineListFt extends BaseListFragment {

	private SharedDetailTitleActivity ctx;
	public FastAdapter<InspectDeadline> adapter;
	
	private List<InspectDeadline> items = new ArrayList<InspectDeadline>();
	/**
	 * Stays at the ONE preset when the activity has no extras.
	 */
	private int inspectDeadline = InspectDeadline.typeInfo.ONE.value();
	private boolean isCustom = false;
	
	public void initTitle() {
		ctx.sharedTitleView.initTopBanner("选择整改期限");
	}
	
	@Override
	public void initCustomView() {
		ctx = (SharedDetailTitleActivity) getActivity();
		Bundle bundle = ctx.getIntent().getExtras();
		if (null != bundle) {
			// getInt returns 0 when the key is absent, and that 0 is then checked against the
			// presets like any other value.
			inspectDeadline = bundle.getInt("inspectDeadline");
			// Any value other than the four presets marks the custom row as the checked one.
			if (inspectDeadline == InspectDeadline.typeInfo.ONE.value()
					|| inspectDeadline == InspectDeadline.typeInfo.TWO.value()
					|| inspectDeadline == InspectDeadline.typeInfo.THREE
							.value()
					|| inspectDeadline == InspectDeadline.typeInfo.SEVEN
							.value()) {
				isCustom = false;
			} else {
				isCustom = true;
			}
		}
		initTitle();
		adapter = new FastAdapter<InspectDeadline>(ctx,
				R.layout.inspect_itemlist) {
			
			@Override
			public void bindingData(BaseAdapterHelper helper, InspectDeadline item, int pos) {
				if (item == null)
					return;
				CheckBox cbChoose = (CheckBox) helper.getView(R.id.cbChoose);
				
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				if (StrUtil.notEmptyOrNull(item.getTypeName())) {
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText(item.getTypeName());
				} else {
					tvTitle.setVisibility(View.GONE);
				}
				// Bounds are set to the drawable's minimum size because setCompoundDrawables draws
				// with whatever bounds the drawable already has.
				Drawable drawable = ctx.getResources().getDrawable(R.drawable.icon_zdyrq);
				drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
				if (item.getType() == InspectDeadline.typeInfo.CUSTOM.value()) {
					tvTitle.setTextColor(ctx.getResources().getColor(R.color.grey_font));
					tvTitle.setCompoundDrawablePadding(ComponentInitUtil.dip2px(10));
					tvTitle.setCompoundDrawables(drawable, null, null, null);
				} else {
					tvTitle.setCompoundDrawables(null, null, null, null);
					tvTitle.setTextColor(ctx.getResources().getColor(R.color.black));
				}
				// A row is checked when its type equals the current value, or when it is the
				// custom row and the incoming value matched no preset.
				if (item.getType() == inspectDeadline) {
					cbChoose.setChecked(true);
				} else if (item.getType() == InspectDeadline.typeInfo.CUSTOM.value()
						&& isCustom) {
					cbChoose.setChecked(true);
				} else {
					cbChoose.setChecked(false);
				}
			}
			
		};
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Header rows shift the positions, so the header count is subtracted, and a tap on
				// a header gives a negative index and is ignored.
				position = position - listView.getHeaderViewsCount();
				if (position < 0)
					return;
				InspectDeadline item = adapter.getItem(position);
				if(item == null) return;
				inspectDeadline = item.getType();
				
				if (inspectDeadline == InspectDeadline.typeInfo.CUSTOM.value()) {
					
					SharedDateDialog dialog = new SharedDateDialog(ctx, false,
							System.currentTimeMillis(), "选择整改截止日期",
							new SharedDateDialog.onDateChangedListener() {

								@Override
								public void dateChanged(Long longTime) {
									// number of days from today to the chosen date
									inspectDeadline = (int) (((longTime - TimeUtils
											.getDayStart()) / (1000 * 60 * 60 * 24)));
									backDo();
								}
							});
					dialog.show();
				} else {
					backDo();
				}
			}
		});
		getData();
	}

	
	/**
	 * Sends the current inspectDeadline back with RESULT_OK and closes the activity. Both the
	 * preset path and the custom path end here.
	 */
	private void backDo() {
		Intent intent = new Intent();
		intent.putExtra("inspectDeadline", inspectDeadline);
		ctx.setResult(ctx.RESULT_OK, intent);
		ctx.finish();
	}
	
	public void getData() {
		// The options are built locally in a fixed order, and load-more is switched off because
		// there is nothing further to fetch.
		items = new ArrayList<InspectDeadline>();
		items.add(new InspectDeadline(InspectDeadline.typeInfo.ONE.value(), InspectDeadline.typeInfo.ONE.strName()));
		items.add(new InspectDeadline(InspectDeadline.typeInfo.TWO.value(), InspectDeadline.typeInfo.TWO.strName()));
		items.add(new InspectDeadline(InspectDeadline.typeInfo.THREE.value(), InspectDeadline.typeInfo.THREE.strName()));
		items.add(new InspectDeadline(InspectDeadline.typeInfo.SEVEN.value(), InspectDeadline.typeInfo.SEVEN.strName()));
		items.add(new InspectDeadline(InspectDeadline.typeInfo.CUSTOM.value(), InspectDeadline.typeInfo.CUSTOM.strName()));
		
		plListView.setmListLoadMore(false);
		adapter.setItems(items);
	}
	
	@Override
	public Boolean canAdd() {
		return false;
	}
	
	@Override
	public void onLoadMore() {
		
	}
	
	@Override
	public void onPullMore() {
		
	}

}
