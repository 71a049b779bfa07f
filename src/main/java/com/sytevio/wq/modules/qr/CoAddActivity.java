/*
 * Builds the "join enterprise" screen, offering two ways to find a company: scanning a QR code or
 * opening an enterprise search. The search box is inserted into llSearch at runtime and is made
 * read-only, so any tap on it opens ChooseEnterpriseActivity instead of a keyboard. Tapping
 * imageView opens QRScanActivity. A static INSTANCE field exposes the live activity to other code.
 */
package com.sytevio.wq.modules.qr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.XUtil;
import com.sytevio.wq.component.view.RoundSearchView;
import com.sytevio.wq.data.WorkEnum;
import cn.dorbetec.contactmodule.contact.ChooseEnterpriseActivity;

public class CoAddActivity extends SharedDetailTitleActivity {

	private RoundSearchView rsView;

	private ImageView imageView;

	private LinearLayout llSearch;

	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while a created instance
	 * has not yet been destroyed.
	 */
	private static CoAddActivity INSTANCE = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_co_add);
		// getInstance returns the most recently created instance, or null if onCreate has not yet
		// run or that instance was destroyed.
		INSTANCE = this;
		initView();
	}

	/**
	 * Returns the static field unchanged, so callers must handle a null result.
	 */
	public static CoAddActivity getInstance() {
		if (null == INSTANCE) {
			return null;
		}
		return INSTANCE;
	}

	@Override
	protected void onDestroy() {
		// Only clears the field if it still points to this instance, so destroying an older
		// instance does not erase a newer one.
		if (INSTANCE == this) {
			INSTANCE = null;
		}
		super.onDestroy();
	}

	private void initView() {
		sharedTitleView.initTopBanner("加入企业");
		rsView = new RoundSearchView(this);
		rsView.setPadding(0, XUtil.dip2px(20), 0, XUtil.dip2px(15));
		rsView.setOnClickListener(this);
		// With focus disabled, a tap reaches the click listener (this activity) instead of opening
		// the keyboard.
		rsView.getEtReused().setFocusable(false);
		rsView.getEtReused().setFocusableInTouchMode(false);
		rsView.getEtReused().setOnClickListener(this);
		rsView.getEtReused().setHint("请输入企业ID");

		imageView = (ImageView) this.findViewById(R.id.imageView);
		llSearch = (LinearLayout) this.findViewById(R.id.llSearch);
		llSearch.addView(rsView);

		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CoAddActivity.this, QRScanActivity.class);
				startActivity(intent);
			}
		});

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// Both the search container and its inner field register this listener, so a tap on either
		// one opens the enterprise chooser with S_NET_COMPANY's value under the search_type key.
		if (v == rsView || v == rsView.getEtReused()) {
			Intent intent = new Intent(this, ChooseEnterpriseActivity.class);
			intent.putExtra("search_type", WorkEnum.SearchEnum.S_NET_COMPANY.value());
			startActivity(intent);
		}
	}

}
