/*
 * Offers two ways to join a project: a read-only search box that opens AddProjectActivity, and an
 * image that opens the QR scanner. A static reference to the most recently created page is exposed
 * through getInstance, so other code can reach the page while it is alive.
 */
package cn.dorbetec.commonmodule.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.dorbetec.commonmodule.component.view.RoundSearchView;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.AddProjectActivity;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.qr.QRScanActivity;

public class ProjectAddActivity extends SharedDetailTitleActivity {

	private ImageView imageView;
	private LinearLayout llSearch;

	/**
	 * Set in onCreate to the most recently created page. Cleared in onDestroy when that page
	 * is destroyed.
	 */
	private static ProjectAddActivity instance;

	/**
	 * 搜索框
	 */
	private RoundSearchView rsView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_co_add);
		instance = this;
		initView();
	}

	@Override
	protected void onDestroy() {
		// Clearing only when the field still points to this page keeps a newer page's reference
		// intact if an older page is destroyed later.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	/**
	 * Returns null when no page has been created or the latest one has been destroyed.
	 */
	public static ProjectAddActivity getInstance() {
		return instance;
	}

	private void initView() {
		sharedTitleView.initTopBanner("加入项目");

		imageView = (ImageView) findViewById(R.id.imageView);
		llSearch = (LinearLayout) findViewById(R.id.llSearch);

		rsView = new RoundSearchView(this);

		// Top padding of 20 dp and bottom padding of 15 dp, converted to pixels.
		rsView.setPadding(0, ComponentInitUtil.dip2px(20), 0, ComponentInitUtil.dip2px(15));
		rsView.setOnClickListener(this);
		// The field cannot take focus, so a tap never opens the keyboard and reaches onClick
		// instead.
		rsView.getEtReused().setFocusable(false);
		rsView.getEtReused().setFocusableInTouchMode(false);
		rsView.getEtReused().setOnClickListener(this);
		rsView.getEtReused().setHint("请输入项目ID");
		llSearch.addView(rsView);
		llSearch.setVisibility(View.VISIBLE);

		imageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ProjectAddActivity.this, QRScanActivity.class);
				startActivity(intent);
			}
		});

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == rsView || v == rsView.getEtReused()) {
			Intent intent = new Intent(ProjectAddActivity.this, AddProjectActivity.class);
			// The hint text is forwarded as search_type.
			intent.putExtra("search_type", "请输入项目ID");
			startActivity(intent);
		}
	}

}
