/*
 * Shows a fixed list of inspection categories and lets the user pick one, returning the choice to
 * the activity that launched it. initCustomView does the setup in order: it reads the current
 * category from the launching intent, builds the row adapter and click listener, then fills the
 * list through getData. The field inspectType is shared between the two: row binding reads it to
 * place the check icon, and a row tap overwrites it before it is sent back as the "inspectType"
 * extra of a RESULT_OK intent.
 */
package cn.dorbetec.inspect.ft;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.InspectType;
import com.sytevio.wq.modules.work.data.InspectType.typeInfo;

import java.util.ArrayList;
import java.util.List;

public class InspectTypeListFt extends BaseListFragment {

	/**
	 * Host activity, assigned in initCustomView; initTitle and the click listener both depend on
	 * it being set first.
	 */
	private SharedDetailTitleActivity ctx;

	public FastAdapter<InspectType> adapter;
	/**
	 * getData replaces this with a new list each time it runs.
	 */
	private List<InspectType> items = new ArrayList<InspectType>();

	/**
	 * This default applies when the launching intent carries no category extra.
	 */
	private int inspectType = typeInfo.DAYINSPECT.value(); // 当前选择的检查类别

	/**
	 * Needs ctx, so it is only called after the cast in initCustomView.
	 */
	public void initTitle() {
		ctx.sharedTitleView.initTopBanner("选择检查类别");
	}

	@Override
	public void initCustomView() {
		// The cast assumes the host is a SharedDetailTitleActivity; any other host throws
		// ClassCastException here.
		ctx = (SharedDetailTitleActivity) getActivity();
		Bundle bundle = ctx.getIntent().getExtras();
		if (bundle != null) {
			// If extras exist but lack this key, the default is kept.
			inspectType = bundle.getInt("inspectType", inspectType);
		}
		initTitle();
		adapter = new FastAdapter<InspectType>(ctx, R.layout.inspect_typelist) {
			@Override
			public void bindingData(BaseAdapterHelper helper, InspectType item, int position) {

				// A null item returns before any view is touched, so the row keeps whatever it
				// last showed.
				if (item == null) {
					return;
				}
				ImageView ivCheck = helper.getView(R.id.ivCheck);
				TextView tv_title = helper.getView(R.id.tvTitle);
				// The title is hidden when the name is null or empty rather than shown blank.
				if (StrUtil.notEmptyOrNull(item.getTypeName())) {
					tv_title.setVisibility(View.VISIBLE);
					tv_title.setText(item.getTypeName());
				} else {
					tv_title.setVisibility(View.GONE);
				}

				// Both branches set visibility so a recycled row never keeps a check icon from an
				// earlier item; only the row whose type equals inspectType shows it.
				if (item.getType() == inspectType){
					ivCheck.setVisibility(View.VISIBLE);
				}else {
					ivCheck.setVisibility(View.GONE);
				}
			}
		};

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// ListView positions count header views, so they are subtracted to index the
				// adapter; with one header, tapping position 3 gives item 2, and tapping the
				// header gives a negative pos that is ignored.
				int pos = position - listView.getHeaderViewsCount();
				if (pos >= 0) {
					InspectType item = adapter.getItem(pos);
					if (item == null) {
						return;
					}
					// The chosen value is stored first, so the extra below carries the tapped
					// category.
					inspectType = item.getType();

					Intent intent = new Intent();
					intent.putExtra("inspectType", inspectType);
					// The caller receives the category value under the same "inspectType" key this
					// screen reads on entry.
					ctx.setResult(ctx.RESULT_OK, intent);
					ctx.finish();
				}
			}
		});

		getData();
	}

	/**
	 * Builds the eleven selectable categories in a fixed display order, each pairing its numeric
	 * value with its display name, and hands them to the adapter.
	 */
	public void getData() {
		items = new ArrayList<>();
		items.add(new InspectType(typeInfo.DAILYINSPECT.value(), typeInfo.DAILYINSPECT.strName()));
		items.add(new InspectType(typeInfo.CHECK_WITH_SHIFT.value(), typeInfo.CHECK_WITH_SHIFT.strName()));
		items.add(new InspectType(typeInfo.SELFINPECT.value(), typeInfo.SELFINPECT.strName()));
		items.add(new InspectType(typeInfo.DAYINSPECT.value(), typeInfo.DAYINSPECT.strName()));
		items.add(new InspectType(typeInfo.WEEKINSPECT.value(), typeInfo.WEEKINSPECT.strName()));
		items.add(new InspectType(typeInfo.ASKINSPECT.value(), typeInfo.ASKINSPECT.strName()));
		items.add(new InspectType(typeInfo.MONTHINSPECT.value(), typeInfo.MONTHINSPECT.strName()));
		items.add(new InspectType(typeInfo.SEASONINSPECT.value(), typeInfo.SEASONINSPECT.strName()));
		items.add(new InspectType(typeInfo.SPECIALINSPECT.value(), typeInfo.SPECIALINSPECT.strName()));
		items.add(new InspectType(typeInfo.STARTINSPECT.value(), typeInfo.STARTINSPECT.strName()));
		items.add(new InspectType(typeInfo.LAYOFFINSPECT.value(), typeInfo.LAYOFFINSPECT.strName()));
		// The list is built locally and complete, so load-more is turned off.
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
