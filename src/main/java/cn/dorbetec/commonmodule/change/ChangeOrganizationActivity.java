/*
 * Hosts a two-tab pager for switching organization: the first tab is a company list and the second
 * a project list. initView reads an optional type extra, builds both fragments, wires the tabs to
 * the pager and opens the project tab when the app is in project mode. The toolbar icon opens
 * ChangeOASearchActivity and passes which tab was showing, the type, and the project fragment's
 * selected company ids. A main-thread RefreshEvent of type 102 closes the page.
 */
package cn.dorbetec.commonmodule.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.commonmodule.change.ft.ChangeCompanyFt;
import cn.dorbetec.commonmodule.change.ft.ChangeProjectFt;
import cn.dorbetec.commonmodule.data.ToChangeProjectEnumType;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.R2;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.picture.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 切换组织
 */
public class ChangeOrganizationActivity extends BaseActivity {
    @BindView(R2.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R2.id.viewpager)
    HackyViewPager mViewPager;
    ViewPagerTabLayoutAdapter mAdapter;
    private ChangeProjectFt changeProjectFt;

    /**
     * Tab labels, in the same order as the fragment list: index 0 is the company tab and index 1
     * the project tab.
     */
    String[] titles = new String[]{"切换企业","切换项目"};

    /**
     * Defaults to COMMON when the launching intent carries no type extra; in this class it is only
     * passed on to the search page.
     */
    public int type = ToChangeProjectEnumType.COMMON.value();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.common_tablayout_viewpager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvTitle.setText("切换组织");

        changeProjectFt= new ChangeProjectFt();

        if (getIntent().getExtras()!=null) {
            type = this.getIntent().getExtras().getInt("type", ToChangeProjectEnumType.COMMON.value());
        }
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(ChangeCompanyFt.newInstance());

        fragmentList.add(changeProjectFt);

        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(),fragmentList,titles);
        mViewPager.setAdapter(mAdapter);

        mTabLayout.setupWithViewPager(mViewPager);

        // With two pages, a limit of 2 keeps both fragments alive while swiping between tabs.
        mViewPager.setOffscreenPageLimit(2);

        // Index 1 is the project tab; in any other mode the pager stays on the company tab at
        // index 0.
        if (ContactApplicationLogic.currentMode() == LoginUserData.ModeType.PROJECT.value()) {
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_img, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_img).setIcon(R.drawable.topbanner_search);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_img) {
            // oaType is 1 when the visible fragment is the project list and 0 otherwise, so
            // searching from the company tab sends 0.
            int typeS = 0;
            if (mAdapter.getCurrentFragment() instanceof ChangeProjectFt){
                typeS = 1;
            }
            Intent intent = new Intent(ChangeOrganizationActivity.this,ChangeOASearchActivity.class);
            intent.putExtra("type",type);
            intent.putExtra("oaType", typeS);
            intent.putExtra("selectCoIds", changeProjectFt.selectCoIds);
            intent.putExtra("selectCoIds", findFragment(ChangeProjectFt.class).selectCoIds);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    //关闭当前页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Null events and events of any other type are ignored.
        if (event != null && event.type == 102){
            finish();
        }

    }

}
