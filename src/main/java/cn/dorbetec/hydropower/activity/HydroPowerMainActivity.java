/*
 * Hosts the power box monitoring fragment as the screen's only content, titled by whether the app
 * is in project mode. In project mode an add item appears in the menu, shown only with the
 * hydropower manage permission, and opens the box edit screen in add mode. When that screen
 * returns OK, the hosted fragment is found again and told to refresh.
 */
package cn.dorbetec.hydropower.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.commonmodule.widge.tab.BottomBar;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.hydropower.fragment.PowerBoxMonitorFragment;

import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

/**
 * 智能水电主页面
 */
public class HydroPowerMainActivity extends BaseActivity {
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    BottomBar mBottomBar;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_hydro_main;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        if (ContactApplicationLogic.isProjectMode()) {
            tvTitle.setText("配电箱监测");
        } else {
            tvTitle.setText("智能水电");
        }
        // This is the fragment that onActivityResult later looks up with findFragment.
        loadRootFragment(R.id.fl_container, PowerBoxMonitorFragment.newInstance(null));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (ContactApplicationLogic.isProjectMode()) {
            getMenuInflater().inflate(R.menu.menu_img, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final MenuItem menuItem = menu.findItem(R.id.menu_img);
        if (null != menuItem) {
            // The icon is set on each prepare pass instead of being taken from the menu resource.
            menuItem.setIcon(getResources().getDrawable(R.drawable.icon_menu_add_gray));
            if (ContactApplicationLogic.isProjectMode()) {
                // Outside project mode the menu is never inflated, so findItem returns null and
                // this block is skipped.
                menuItem.setVisible(PermissionUtils.permisssion(JurisdictionEnum.P_HYDROPOWER_MANAGE));
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.menu_img) {
            Bundle bundle1 = new Bundle();
            // Passes KEY 1 and isAdd true, and starts with REQUEST_CODE so that an OK return
            // refreshes the list below.
            bundle1.putInt(Constant.KEY, 1);
            bundle1.putBoolean("isAdd", true);
            startToActivity(PowerBoxModifyActivity.class, bundle1, Constant.REQUEST_CODE);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Constant.REQUEST_CODE) {
            // Looks up the fragment loaded in initView and reloads it so a newly added box shows
            // up.
            PowerBoxMonitorFragment monitorFragment = findFragment(PowerBoxMonitorFragment.class);
            monitorFragment.onRefresh();
        }
    }

}
