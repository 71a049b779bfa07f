/*
 * Hosts a contact picker. onCreate reads three extras from the launching intent: the candidate
 * contacts, a multi-select flag and the preselected contacts. It then adds a MemberMultipleListFt
 * into R.id.container. That fragment reads these public fields and fills items. In single-select
 * mode the fragment returns the tapped contact itself. In multi-select mode, pressing the right
 * top-banner button makes onClick gather the checked entries of items and return them as JSON
 * under "mids" with RESULT_OK.
 */
package cn.dorbetec.zz.java.temp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MemberMultipeListActivity extends SharedDetailTitleActivity {

	/**
	 * Candidate contacts parsed from the "mids" extra. The fragment later assigns this same list
	 * to items, so both fields then refer to one list.
	 */
	public List<EnterpriseContact> mids = new ArrayList<EnterpriseContact>();

	/**
	 * Read from the "isSupportMultipleSelection" extra and left false when there are no extras.
	 * When false, the fragment hides the checkboxes and returns a contact on a row tap.
	 */
	public boolean isSupportMultipleSelection = false;
	/**
	 * A set, so a contact appears once in the result according to EnterpriseContact's equals and
	 * hashCode.
	 */
	public Set<EnterpriseContact> chooseItems = new HashSet<EnterpriseContact>();
	
	/**
	 * Starts empty and only gets contents when the fragment's getData replaces it with mids. With
	 * no candidates, the confirm button therefore returns the JSON text [].
	 */
	public List<EnterpriseContact> items = new ArrayList<EnterpriseContact>();

	/**
	 * Raw JSON array of already chosen contacts. The fragment parses it, not this class, and
	 * matches each entry to a candidate by mid.
	 */
	public String selectMids;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.activity_ft);
		// Without extras every field keeps its default, so the fragment shows an empty
		// single-select list.
		if (getIntent().getExtras() != null) {
			String midStr = getIntent().getExtras().getString("mids");

			isSupportMultipleSelection = getIntent().getExtras().getBoolean(
					"isSupportMultipleSelection");

			selectMids = getIntent().getExtras().getString("selectMids");

			// The string is parsed only when StrUtil accepts it, and the parsed list is added only
			// when StrUtil accepts that too.
			if (StrUtil.notEmptyOrNull(midStr)) {
				List<EnterpriseContact> mids = JSON.parseArray(midStr,
						EnterpriseContact.class);
				if (StrUtil.listNotNull(mids)) {
					// this. is needed because the local list named mids shadows the field.
					this.mids.addAll(mids);
				}
			}

		}

		// The fragment is added after the extras are read, because its initCustomView reads these
		// fields through getActivity().
		getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.container, new MemberMultipleListFt())
				.commit();

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// 点击右面的按钮以后
		if (v.getId() == R.id.topbanner_button_string_right) {

			// The checked state lives on each contact, where the fragment's checkbox listener
			// writes it, so this loop reads getChecked rather than any view.
			Intent intent = new Intent();

			for (EnterpriseContact item : items) {
				if (item.getChecked()) {
					chooseItems.add(item);
				}
			}

			// The result is a JSON array of EnterpriseContact, the same form that onCreate parses
			// from "mids" and the fragment parses from "selectMids".
			intent.putExtra("mids", JSON.toJSONString(chooseItems));
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}
}
