/*
 * Backs the department-picking list: it inflates one row per DepartmentData and keeps the row's
 * views in a DepViewHolder stored as the view tag. In check mode each row shows a checkbox. Its
 * state mirrors whether the host DepartmentActivity's shared selection holds the department id.
 * Tapping the checkbox updates both the item's own checked flag and that selection, and may end
 * the activity with RESULT_OK. The activity owns the selection object, and the adapter reads and
 * changes it directly.
 */
package cn.dorbetec.contactmodule.contact.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactModuleProtocal;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.activity.DepartmentActivity;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.L;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;

import java.util.List;

/**
 * 选择部门的adapter
 * 
 */
public class DepartmentAdapter extends BaseAdapter {
	/**
	 * Host screen; serves as the inflater context and as the owner of the selection data and the
	 * activity result.
	 */
	private DepartmentActivity ctx;
	private List<DepartmentData> items;

	private boolean showCheck = false;

	public DepartmentAdapter(DepartmentActivity ctx) {
		super();
		this.ctx = ctx;
	}

	/**
	 * A non-null list replaces the reference as is. Null empties the current list in place, if
	 * there is one, so getCount drops to zero before the refresh.
	 */
	public void setItems(List<DepartmentData> items) {
		if (null != items)
			this.items = items;
		else if (null != this.items)
			this.items.clear();
		notifyDataSetChanged();
	}

	/**
	 * 设置是否显示选择框
	 * 
	 * @param value
	 */
	public void setShowCheck(boolean value) {
		// Only affects rows bound later; nothing is refreshed here, so call it before setItems or
		// notify afterwards.
		showCheck = value;
	}

	@Override
	public int getCount() {
		// With no list set yet, the adapter reports zero rows.
		return null != this.items ? this.items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return null != this.items ? this.items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DepViewHolder holder = null;
		// A recycled row already carries its holder in the tag set below, so views are looked up
		// only once per inflated row.
		if (null == convertView) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_lv_department, null);
			holder = new DepViewHolder();
			holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
			holder.ivArrow = (CommonImageView) convertView.findViewById(R.id.ivArrow);
			holder.cbChoose = (CheckBox) convertView.findViewById(R.id.cbChoose);
			holder.tvHdV = (TextView) convertView.findViewById(R.id.tv_dv);
			convertView.setTag(holder);
		} else {
			holder = (DepViewHolder) convertView.getTag();
		}
		setData(position, holder);
		return convertView;
	}

	/***
	 * 设置数据
	 * 
	 * @param position
	 * @param holder
	 */
	private void setData(int position, DepViewHolder holder) {

		// Relies on getCount having bounded position. A null entry leaves the recycled row's
		// previous name text in place.
		DepartmentData data = items.get(position);
		if (null != data) {
			holder.tvName.setText(data.getDepartmentName());
		}
		// Every bind sets the visibility of all three views, because a recycled row may come from
		// the other mode. Check mode swaps the arrow for the checkbox plus tvHdV.
		if (showCheck) {
			ViewUtils.showViews(holder.cbChoose, holder.tvHdV);
			// 设置勾选
			showDepCheck(holder, data);
			ViewUtils.hideView(holder.ivArrow);
		} else {
			ViewUtils.hideViews(holder.cbChoose, holder.tvHdV);
			ViewUtils.showView(holder.ivArrow);
		}
	}

	private boolean isNoDep(DepartmentData data){
		return data.getDepartmentId().equals("0") && !ctx.getSelectData().isOnlyDep();
	}

	/**
	 * 根据选中的数据，设置checkbox是否选择
	 * 
	 * @param holder
	 * @param dep
	 */
	public void showDepCheck(DepViewHolder holder, final DepartmentData dep) {
		// The checked state comes from the shared selection, not from dep.getChecked(). With no
		// selection object, the checkbox keeps the recycled row's state.
		if (ctx.getSelectData() != null) {
			if (this.ctx.getSelectData().contains(dep.getDepartmentId())) {
				holder.cbChoose.setChecked(true);
			} else {
				holder.cbChoose.setChecked(false);
			}
		}
		// A new listener is set on every bind, so the captured dep and holder always match the row
		// currently shown.
		holder.cbChoose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ctx.getSelectData() != null) {
					// The id "-1" short-circuits everything: it marks all contacts as selected and
					// closes with RESULT_OK without touching dep's flag.
					if (dep.getDepartmentId().equalsIgnoreCase("-1")) {
						ctx.getSelectData().setAllContacts(true);
						ctx.setResult(Activity.RESULT_OK);
						ctx.finish();
						return;
					}
					// Only when selecting, and only in rule-setting mode, the routed
					// ContactModuleProtocal service is asked about a packed id. If that service
					// reports the id, the checkbox is reset to its old value, a toast is shown,
					// and nothing else changes. If the service is not found, selection goes ahead.
					if (!dep.getChecked() && ctx.getSelectData().isRuleSetting()) {
						String mid = ContactUtil.getPackedMid(SelTypeEnum.SEL_DEP.getType(), dep.getDepartmentId());
						ContactModuleProtocal contactModuleProtocal = ARouter.getInstance().navigation(ContactModuleProtocal.class);
						if(contactModuleProtocal != null){
							boolean isRuled = contactModuleProtocal.bPunchRuled(mid);
							if (isRuled) {
								holder.cbChoose.setChecked(dep.getChecked());
								L.toastShort("\u8be5\u90e8\u95e8\u5df2\u7ecf\u88ab\u8bbe\u7f6e\u8003\u52e4\u89c4\u5219");
								return;
							}
						}
					}
					// The view and the model flip together, and the branch below reads the new
					// value. For example, an unchecked dep becomes true and is added if it is not
					// yet present.
					holder.cbChoose.setChecked(!dep.getChecked());
					dep.setChecked(!dep.getChecked());
					if (!dep.getChecked()) {
						if (ctx.getSelectData().contains(dep.getDepartmentId())) {
							ctx.getSelectData().remove(dep.getDepartmentId(), SelTypeEnum.SEL_DEP.getType());
						}
					} else {
						// In radio mode with departments only, earlier choices are cleared first,
						// so this department ends up as the only entry.
						if (ctx.getSelectData().isOnlyDep() && ctx.getSelectData().isDepRadio()) {
							ctx.getSelectData().clear();
						}
						// The contains guard keeps a department id from being added twice.
						if (!ctx.getSelectData().contains(dep.getDepartmentId())) {
							ctx.getSelectData().add(dep.getDepartmentId(), SelTypeEnum.SEL_DEP.getType(), dep);
						}
					}
					// After the selection changes, rows are redrawn. In radio mode the screen then
					// closes at once with RESULT_OK.
					ContactUtil.setPartIn(ctx, ctx.getCoIdParam());
					notifyDataSetChanged();
					if (ctx.getSelectData().isDepRadio()) {
						ctx.setResult(Activity.RESULT_OK);
						ctx.finish();
					}
					return;
				}
			}
		});
	}

	public class DepViewHolder {
		public TextView tvName;
		public CommonImageView ivArrow;
		public CheckBox cbChoose;
		public TextView tvHdV;
	}
}
