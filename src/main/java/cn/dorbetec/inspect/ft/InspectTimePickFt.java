/*
 * Lists the twelve months as choices, with an "all year" entry first unless an inspectMonth extra
 * is present. The current choice, taken from the intent extras, shows a check mark. Tapping a row
 * returns its type to the caller as the inspectTime result extra and closes the host activity.
 */
package cn.dorbetec.inspect.ft;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.inspect.data.InspectTime;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class InspectTimePickFt extends BaseListFragment {
	/**
	 * The host activity is cast to SharedDetailTitleActivity in initCustomView, so any other host
	 * throws ClassCastException there.
	 */
	private SharedTitleActivity ctx;
	
	public FastAdapter<InspectTime> adapter;
	private List<InspectTime> items = new ArrayList<InspectTime>();

	/**
	 * Without usable extras, the check mark starts on the all-year entry.
	 */
	private int inspectTime = InspectTime.timeInfo.ALLYEAR.value();
	
	public void initTitle(){
		ctx.sharedTitleView.initTopBanner("选择时间");
	}
	
	@Override
	public void initCustomView() {
		ctx = (SharedDetailTitleActivity) getActivity();
		Bundle bundle = ctx.getIntent().getExtras();
		if(bundle != null){
			// Bundle.getInt returns 0 for a missing key, so 0 is treated as no preselection.
			if(bundle!=null&&bundle.getInt("inspectTime")!=0)
				inspectTime = bundle.getInt("inspectTime");
			// A non-empty inspectMonth overrides inspectTime and must be numeric, or
			// Integer.parseInt throws NumberFormatException.
			if(bundle!=null&&StrUtil.notEmptyOrNull(bundle.getString("inspectMonth")))
				inspectTime = Integer.parseInt(bundle.getString("inspectMonth"));
		}
		
		initTitle();
		
		adapter = new FastAdapter<InspectTime>(ctx, R.layout.inspect_typelist) {
			@Override
			public void bindingData(BaseAdapterHelper helper,
					InspectTime  timeInfo, int position) {
				if (null==timeInfo) return;
				ImageView ivCheck = (ImageView) helper.getView(R.id.ivCheck);
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				if (StrUtil.notEmptyOrNull(timeInfo.getTimeName())) {
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText(timeInfo.getTimeName());
				} else tvTitle.setVisibility(View.GONE);
				// A row is checked when its type equals the current selection. That is the value
				// from the extras until the user taps a row.
				if (timeInfo.getType()==inspectTime) {
					ivCheck.setVisibility(View.VISIBLE);
				} else ivCheck.setVisibility(View.GONE);
			}

		};
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header views come before the adapter's rows, so their count is subtracted. Taps
				// on a header give a negative pos and are ignored.
				int pos = position - listView.getHeaderViewsCount();
				if (pos>=0) {
					InspectTime timeInfo = adapter.getItem(pos);
					if (null!=timeInfo) {
						inspectTime = timeInfo.getType();
						Intent intent = new Intent();
						intent.putExtra("inspectTime", inspectTime);
						// The caller receives RESULT_OK with the chosen type under "inspectTime".
						// The activity then finishes.
						ctx.setResult(Activity.RESULT_OK, intent);
						ctx.finish();
					}

				}

			}
		});
		getData();
	}
	
	public void getData(){
		// Builds a new list on every call, so calling it again does not duplicate entries.
		items = new ArrayList<InspectTime>();
		Bundle bundle = ctx.getIntent().getExtras();
		String str = bundle != null ? bundle.getString("inspectMonth") : null;
		//不是按月选择时才显示全年
		if(StrUtil.isEmptyOrNull(str)){
			items.add(new InspectTime(InspectTime.timeInfo.ALLYEAR.value(), InspectTime.timeInfo.ALLYEAR.strName()));
		}
		items.add(new InspectTime(InspectTime.timeInfo.JANUARY.value(), InspectTime.timeInfo.JANUARY.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.FEBRUARY.value(), InspectTime.timeInfo.FEBRUARY.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.MARCH.value(), InspectTime.timeInfo.MARCH.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.APRIL.value(), InspectTime.timeInfo.APRIL.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.MAY.value(), InspectTime.timeInfo.MAY.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.JUNE.value(), InspectTime.timeInfo.JUNE.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.JULY.value(), InspectTime.timeInfo.JULY.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.AUGUST.value(), InspectTime.timeInfo.AUGUST.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.SEPTEMBER.value(), InspectTime.timeInfo.SEPTEMBER.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.OCTOBER.value(), InspectTime.timeInfo.OCTOBER.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.NOVEMBER.value(), InspectTime.timeInfo.NOVEMBER.strName()));
		items.add(new InspectTime(InspectTime.timeInfo.DECEMBER.value(), InspectTime.timeInfo.DECEMBER.strName()));
		// The list is fixed at up to thirteen entries, so loading more and pull-to-refresh are
		// turned off.
		plListView.setmListLoadMore(false);
		plListView.setPullToRefreshEnabled(false);
		adapter.setItems(items);
	}

	@Override
	public void onPullMore() {
		
	}

	@Override
	public void onLoadMore() {
		
	}


	/**
	 * Returns false, so this picker offers no add action.
	 */
	@Override
	public Boolean canAdd() {
		return false;
	}


	@Override
	public void onResume() {
		super.onResume();
	}
}
