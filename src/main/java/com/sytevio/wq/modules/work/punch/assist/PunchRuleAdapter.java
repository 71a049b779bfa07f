/*
 * List adapter for punch rules that shows each rule's name in a shared work-list row.
 */
package com.sytevio.wq.modules.work.punch.assist;

import cn.dorbetec.module.ccbim.task.assist.SharedWorkListAdapter;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.PunchRule;
import com.sytevio.wq.modules.locate.SharedWorkViewHolder;

/**
 * The punch rules of a company: a row per rule with its name.
 */
public class PunchRuleAdapter extends SharedWorkListAdapter<PunchRule> {

	public PunchRuleAdapter(SharedTitleActivity ctx) {
		super(ctx);
	}

	@Override
	public void setData(int position, SharedWorkViewHolder holder) {
		PunchRule rule = (PunchRule) getItem(position);
		// A null item returns early and leaves whatever a recycled row showed before.
		if (rule == null) {
			return;
		}
		holder.tvTitle.setText(StrUtil.notEmptyOrNull(rule.getName()) ? rule.getName() : "");
		// Content and time are cleared so a recycled row shows no leftover text.
		holder.tvContent.setText("");
		holder.tvTime.setText("");
	}
}
