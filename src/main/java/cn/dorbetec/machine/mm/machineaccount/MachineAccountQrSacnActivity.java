/*
 * Shows a single MachineAccountFt inside a HackyViewPager with swiping switched off and the tab
 * indicator hidden, so the pager serves only as a fragment container. When launched with extras it
 * reads checkAccountData and fires the IS_MACHINE_ADMIN request, whose asynchronous reply sets the
 * static ConstructionConfig.isMMAdmin flag that other screens read. The adapter keeps
 * machineAccountFt1 pointing at the page-0 fragment whether it was built in getItem or restored by
 * the fragment manager. The RefreshEvent handler relies on that reference to reload the fragment,
 * and EventBus registration lasts from onCreate to onDestroy.
 */
package cn.dorbetec.machine.mm.machineaccount;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.data.OpData;
import cn.dorbetec.machine.mm.machineaccount.index.ft.MachineAccountFt;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineAccountQrSacnActivity extends SharedDetailTitleActivity {

    /**
     * One title means getCount returns 1, so only position 0 is ever built.
     */
    private String title[] = new String[]{MachineClassData.typeEnum.QZJ.strName()};

    public HackyViewPager mViewPager;
    private TabViewIndicator mIndicator;

    public CheckAccountData checkAccountData;

    /**
     * Filled by getItem keyed by position; a fragment restored by the fragment manager bypasses
     * getItem and is not put here.
     */
    private Map<Integer, MachineAccountFt> mapFt = new HashMap<>();

    private MachineAccountFt machineAccountFt1;

    /**
     * Passed to the fragment as its "type" argument; getItem sets it to -1 for page 0.
     */
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_machineaccountindex);
        sharedTitleView.initTopBanner("设备台账", Integer.valueOf(R.drawable.title_btn_add));
        // Without extras, checkAccountData stays null and no admin check is sent, so isMMAdmin
        // keeps whatever value it already had.
        if (getIntent() != null && getIntent().getExtras() != null) {
            checkAccountData = (CheckAccountData) getIntent().getExtras().getSerializable("checkAccountData");
            // The reply comes back after onCreate, so views set up before it arrives see the
            // previous value of isMMAdmin.
            getIsMachineAdmin();
        }
        ViewUtils.hideView(sharedTitleView.getButtonRight());
        mViewPager = (HackyViewPager) findViewById(R.id.vp);
        // With paging off and the indicator hidden just below, the user cannot move away from page
        // 0.
        mViewPager.isScrollable = false;
        MyPageAdapter myAdapter = new MyPageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(myAdapter);
        mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
        mIndicator.setVisibility(View.GONE);
        mIndicator.setPager(mViewPager, title);
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        mViewPager.setOffscreenPageLimit(1);
        EventBus.getDefault().register(this);
    }

    /**
     * Static because it touches no instance state; only a successful reply with non-null data
     * changes the shared flag, and failures leave it as it was.
     */
    public static void getIsMachineAdmin() {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.IS_MACHINE_ADMIN.order());
        sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    OpData data = result.getDataObject(OpData.class);
                    if (data != null) {
                        ConstructionConfig.isMMAdmin = data.isFlag();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Both the opinion data and the list are reloaded. machineAccountFt1 is assigned when
        // the adapter builds or restores page 0.
        if (event.type == ConstructionRefreshEnum.MM_JIEDIAN_REF) {
            machineAccountFt1.getOpinionData();
            machineAccountFt1.getData();
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager has no fragment stored for
     * a position, while instantiateItem runs on every attach.
     */
    public class MyPageAdapter extends FragmentPagerAdapter {
        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment f = null;
            Bundle bundle = new Bundle();
            // Only position 0 reaches this switch, because getCount is title.length, which is 1.
            switch (position) {
                case 0:
                    machineAccountFt1 = new MachineAccountFt();
                    type = -1;
                    f = machineAccountFt1;
                    break;
            }
            bundle.putInt("type", type);
            f.setArguments(bundle);
            mapFt.put(position, (MachineAccountFt) f);
            return f;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation super returns the restored fragment rather than calling getItem, so
            // reassigning here keeps machineAccountFt1 from pointing at nothing.
            Object o = super.instantiateItem(container, position);
            if (position == 0) {
                machineAccountFt1 = (MachineAccountFt) o;
            }
            return o;
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }
}
