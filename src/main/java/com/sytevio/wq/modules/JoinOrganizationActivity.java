/*
 * Shown after login so the user can join an organization by searching companies, creating one or
 * scanning a QR code. onClick dispatches by view id to small methods, and each of them starts
 * another activity with the extras it needs. The back button and the hardware back key both run
 * login, which returns to LoginActivity and resets the application data.
 */
package com.sytevio.wq.modules;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ChooseEnterpriseActivity;
import cn.dorbetec.contactmodule.data.SearchEnum;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.StatusToolBarUtil;
import com.sytevio.wq.modules.loginreg.LoginActivity;
import com.sytevio.wq.modules.loginreg.NewCoActivity;
import com.sytevio.wq.modules.qr.QRScanActivity;

/**
 * 登录后加入组织页面
 */
public class JoinOrganizationActivity extends AppCompatActivity implements
		View.OnClickListener {
	private LinearLayout search;
	private RelativeLayout create,Scan,project;
	private ImageButton back;


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_join_oxrganization);
		initView();
		StatusToolBarUtil.setLightMode(this);
	}
	
	private void initView(){
		// This activity is the single listener for all five ids; an id handled in onClick but not
		// registered here never fires.
		ViewUtils.bindClickListenerOnViews(this, this, R.id.Organization_lin_search,
				R.id.Organization_rel_create,R.id.Organization_rel_Scan,R.id.Organization_rel_project,
				R.id.Organization_ibtn_back);

		
	}

	@Override
	public void onClick(View v) {
		int id=v.getId();
		if (id == R.id.Organization_lin_search) {//搜索企业
			addenterprise();
		} else if (id == R.id.Organization_rel_create){//创建企业
			createEnterprise();
		} else if (id == R.id.Organization_rel_Scan) {//扫一扫
			startActivity(new Intent(JoinOrganizationActivity.this, QRScanActivity.class));

		} else if (id == R.id.Organization_ibtn_back){//返回登录页面
			login();
		} else if (id == R.id.Organization_rel_project){//项目建设单位

		} 
	}
	/**
	 * 返回登录页面
	 */
	private void login(){
		// LoginActivity is started before this screen finishes. The isLogout flag is then set
		// false and the app data reset, and overridePendingTransition gives the slide animation
		// for the transition just started.
		startActivity(new Intent(JoinOrganizationActivity.this,LoginActivity.class));
		finish();
		SytevioApplication.isLogout=false;
		SytevioApplication.getInstance().resetAppData();
		overridePendingTransition(R.anim.in_left, R.anim.out_right);
	}
	/**
	 * 创建企业
	 */
	private void createEnterprise(){
		// getLoginUser is dereferenced directly, so this needs a logged-in user. NewCoActivity
		// receives that user's Mid and an empty from_co_name.
		String loginAuthMid = SytevioApplication.getInstance().getLoginUser().getMid();
		Intent intent = new Intent(this, NewCoActivity.class);
		intent.putExtra("Mid", loginAuthMid);
		intent.putExtra("from_co_name", "");
		startActivity(intent);
	}
	/**
	 * 搜索企业
	 */
	private void addenterprise(){
		Intent intent = new Intent(this, ChooseEnterpriseActivity.class);
		// Passes the value of SearchEnum.S_NET_COMPANY as the search type ChooseEnterpriseActivity
		// works with.
		intent.putExtra("search_type", SearchEnum.S_NET_COMPANY.value());
		startActivity(intent);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Only the press, not the release, triggers login, so one back press runs it once.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {// 如果按下的是返回键，则进行相应的操作
			
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				try {
					login();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// The event still goes to super, so the default back handling also runs after login.
		return super.onKeyDown(keyCode, event);

	}
}
