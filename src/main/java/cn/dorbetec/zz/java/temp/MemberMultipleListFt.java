/*
 * Lists the host activity's candidate contacts and handles choosing among them. initCustomView
 * must run first: it caches the activity, sets the title, builds the row adapter and the tap
 * handler, and turns off paging and pull-to-refresh. It then calls getData, which points the
 * activity's items at its mids, checks those whose mid appears in selectMids, and hands the list
 * to the adapter. In multi-select mode each row's checkbox writes to the contact's checked flag,
 * which the activity reads on confirm. In single-select mode a row tap returns that contact at
 * once.
 */
package cn.dorbetec.zz.java.temp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;

import java.util.List;

public class MemberMultipleListFt extends BaseListFragment {

	/**
	 * Set in initCustomView. Every other method dereferences it, so none of them may run before
	 * that call.
	 */
	private MemberMultipeListActivity ctx;
	public FastAdapter<EnterpriseContact> adapter;

	/**
	 * The confirm button appears only in multi-select mode, where the activity's onClick needs it;
	 * single-select finishes on a row tap instead.
	 */
	public void initTitle() {
		if(ctx.isSupportMultipleSelection){
			ctx.sharedTitleView.initTopBanner("选择成员","确定");
		} else {
			ctx.sharedTitleView.initTopBanner("选择成员");
		}
	}

	/**
	 * This callback and onLoadMore do nothing, because the whole list comes from the activity at
	 * once and paging is disabled in initCustomView.
	 */
	@Override
	public void onPullMore() {

	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public Boolean canAdd() {
		return false;
	}

	@Override
	public void initCustomView() {
		// The cast ties this fragment to MemberMultipeListActivity; any other host activity makes
		// it throw ClassCastException here.
		ctx = (MemberMultipeListActivity) this.getActivity();
		

		initTitle();

		adapter = new FastAdapter<EnterpriseContact>(ctx, R.layout.common_memmultipe) {

					@Override
					public void bindingData(BaseAdapterHelper helper, final EnterpriseContact item, int position) {
						// Null rows are skipped, so their views keep whatever they last showed.
						if (item == null) {
							return;
						}
						CheckBox curCheckBox = helper.getView(R.id.mCheckBox);
						ImageView ivHead = helper.getView(R.id.ivHead);
						TextView tvTitle = helper.getView(R.id.tvTitle);
						if (StrUtil.notEmptyOrNull(item.getmName())) {
							tvTitle.setVisibility(View.VISIBLE);
							tvTitle.setText(item.getmName());
						} else {
							tvTitle.setVisibility(View.GONE);
						}
                        // Contacts without a logo fall back to the bundled people drawable instead
                        // of loading an image.
                        if(StrUtil.notEmptyOrNull(item.getmLogo())){
                            ctx.getBitmapUtil().load(ivHead,item.getmLogo(),ImageThumbTypeEnums
                                    .THUMB_VERY_SMALL.value());
                        } else {
                            ivHead.setImageResource(R.drawable.people);
                        }
						if (ctx.isSupportMultipleSelection) {
							curCheckBox.setVisibility(View.VISIBLE);
							// The listener is attached before setChecked. If the row view is
							// reused, this keeps the previous item's listener from receiving this
							// item's state. The new listener just writes the same value back.
							curCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

								@Override
								public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
									item.setChecked(isChecked);
								}

							}
							);
							// Restores the stored state on every bind, so checks survive rows
							// scrolling out and back in.
							curCheckBox.setChecked(item.getChecked());
						} else {
							curCheckBox.setVisibility(View.GONE);
						}
						ivHead.setVisibility(View.VISIBLE);
					}

		};

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Header views shift positions. For example, with one header, position 3 maps to
				// item 2, and a tap on the header gives -1 and is ignored.
				int index = position - listView.getHeaderViewsCount();
				if (index >= 0) {
					EnterpriseContact selData = adapter.getItem(index);
					if (selData != null) {
						// In multi-select mode a row tap does nothing here; selection goes through
						// the checkboxes and the confirm button.
						if(ctx.isSupportMultipleSelection) return;
						Intent temIntent = new Intent();
						// Single-select puts the contact object itself in the extra, not the JSON
						// string that multi-select returns under the same key. This compiles only
						// because EnterpriseContact is Parcelable or Serializable.
						temIntent.putExtra("mids", selData);
						ctx.setResult(Activity.RESULT_OK, temIntent);
						ctx.finish();
					}
				}
			}
		});

		plListView.setmListLoadMore(false);
		plListView.setPullToRefreshEnabled(false);

		getData();
	}

	/**
	 * If the activity has no candidates, nothing is set, so the adapter stays empty.
	 */
	public void getData() {

		if(StrUtil.listNotNull(ctx.mids)){
			// items and mids become one list, so checks set below and by the checkboxes land in
			// the list the activity reads on confirm.
			ctx.items = ctx.mids;

			if(StrUtil.notEmptyOrNull(ctx.selectMids)) {
				List<EnterpriseContact> selectedItems = JSON.parseArray(ctx.selectMids,EnterpriseContact.class);

				// Compares every candidate with every preselected entry by mid; for example, 20
				// candidates and 3 selected take 60 comparisons. A candidate is only ever set true
				// here, never cleared.
				for(EnterpriseContact contact : ctx.items){
					for(EnterpriseContact select : selectedItems){
						if(select.getMid().equals(contact.getMid())){
							contact.setChecked(true);
						}
					}
				}
			}

			adapter.setItems(ctx.items);
		}

	}
}
