/*
 * Hosts the daily inspection list for the MM source inside a one-page pager and lets non-workers
 * start a new inspection. onCreate builds the pager, whose adapter creates the list fragment
 * through the IInspect protocol and passes it sourceType. It also wires the add button to the
 * "/constraction/inspectnew" route with the same sourceType and registers with EventBus.
 * onMessageEvent reacts to inspection refresh events by having the protocol reload the fragment or
 * apply a reply to it. After an addition it also processes stored file paths and clears several
 * saved keys, and onDestroy unregisters from EventBus.
 */
package cn.dorbetec.machine.mm.checkscene;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.InspectUtilsPaths;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.extinterface.ConstructionExtHandler;
import com.sytevio.wq.modules.work.extinterface.IInspect;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 项目巡检的公司主界面
 */
public class InspectMMCompanyActivity extends SharedDetailTitleActivity {

    private Context ctx;
    /**
     * One title gives one pager page, because getCount returns title.length.
     */
    private String[] title = {
            "日常检查"
    };
    public String pjIds;
    private ImageView ivAdd;
    public HackyViewPager mViewPager;
    private TabViewIndicator mIndicator;

    /**
     * 从什么地方挑转到巡检
     */
    public enum enumSourceType {
        /**
         * Source codes carried under "sourceType". This screen always sends MM, whose value is 2.
         */
        INSPECT(1, "易检"), MM(2, "机管大师");
        private int value;
        private String strName;

        private enumSourceType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return this.strName;
        }

        public int value() {
            return this.value;
        }
    }

    /**
     * Fixed at MM's value, 2. Both the new-inspection route and the list fragment receive it under
     * "sourceType".
     */
    private int sourceType = enumSourceType.MM.value();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_main);
        ctx = this;
        sharedTitleView.initTopBanner("日常检查");
        mViewPager = (HackyViewPager) findViewById(R.id.vp);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        mViewPager.isScrollable = false;
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));
        mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
        // The indicator is hidden, so with one page no tab bar shows, but it is still bound to the
        // pager and its listener.
        mIndicator.setVisibility(View.GONE);
        mIndicator.setPager(mViewPager, title);
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows the search icon and, for non-workers, the add button; any other
                // page hides both.
                if (position == 0) {
                    if (!ContactApplicationLogic.isWoker()) {
                        ivAdd.setVisibility(View.VISIBLE);
                    } else {
                        ivAdd.setVisibility(View.GONE);
                    }
                    ViewUtils.showView(sharedTitleView.getIvSer());
                } else {
                    ivAdd.setVisibility(View.GONE);
                    ViewUtils.hideView(sharedTitleView.getIvSer());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setOffscreenPageLimit(1);
        // The same worker check as in onPageSelected, applied once for the first page before any
        // page change happens.
        if (!ContactApplicationLogic.isWoker()) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }
        ivAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The new-inspection route receives sourceType in its bundle under the same key
                // the list fragment uses.
                bundle.putInt("sourceType",sourceType);
                ARouter.getInstance().build("/constraction/inspectnew").with(bundle).navigation();
            }
        });
        // Registered after the views the handler may touch exist; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化Fragment
     *
     */
    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            Fragment fragment = null;
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    // The fragment comes from whatever implementation ConstructionExtHandler holds
                    // for IInspect. It is kept in inspectListFt so that events can reach it.
                    inspectListFt = ConstructionExtHandler.getInstance().getProtocal(IInspect.class).createInspectListFt();
                    fragment = inspectListFt;
                    break;
                default:
                    break;
            }
            // Each created fragment gets sourceType as its "sourceType" argument.
            bundle.putInt("sourceType",sourceType);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may hand back a fragment restored by the FragmentManager
            // without calling getItem. Refreshing the reference here keeps inspectListFt pointing
            // at the live page.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                inspectListFt = (Fragment) item;
            }
            return item;
        }
    }

    /**
     * Last known list fragment, null until the pager creates page 0. The event handler skips
     * protocol calls while it is null.
     */
    private Fragment inspectListFt;

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
    }

    /**
     * Events are delivered on the main thread, so the protocol calls below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.INSPECT_ADD) {
            if (inspectListFt != null) {
                ConstructionExtHandler.getInstance().getProtocal(IInspect.class).initData(inspectListFt);
            }
            // Each path stored under "pathlist" is passed to
            // InspectUtilsPaths.updateFileFromDatabase. The list is then reset to empty so those
            // paths are not processed a second time.
            List<String> pathlist = WPfCommon.getInstance().getList("pathlist", String.class);

            if (StrUtil.listNotNull(pathlist)) {
                for (int i = 0; i < pathlist.size(); i++) {
                    InspectUtilsPaths.updateFileFromDatabase(this, pathlist.get(i));
                }
                WPfCommon.getInstance().put("pathlist", new ArrayList<String>());
            }

            // The following saved values are cleared to empty strings only when they hold text, so
            // entries that are already empty are left untouched.
            if (StrUtil.notEmptyOrNull(MmkvUtils.getInstance().getCommon().decodeString("address_shuiyin"))) {
                MmkvUtils.getInstance().getCommon().encode("address_shuiyin", "");
            }
            if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("typekey", String.class))) {
                WPfCommon.getInstance().put("typekey", "");
            }
            if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("projectname_shuiyin", String.class))) {
                WPfCommon.getInstance().put("projectname_shuiyin", "");
            }
            if (StrUtil.notEmptyOrNull(WPfCommon.getInstance().get("inspectname_shuiyin", String.class))) {
                WPfCommon.getInstance().put("inspectname_shuiyin", "");
            }
        } else if (event.type == ConstructionRefreshEnum.INSPECT_REPLY) {
            if (inspectListFt != null) {
                // A reply event forwards its payload, event.obj, to the protocol's replySuccess
                // for the list fragment.
                ConstructionExtHandler.getInstance().getProtocal(IInspect.class).replySuccess(inspectListFt, event.obj);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate, so the destroyed activity stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
