/*
 * Shows a one-page inspection list inside a pager and updates that list in response to refresh
 * events. onCreate builds the pager, whose adapter gets the list fragment from the IInspect
 * protocol, tags it with sourceType and keeps it in inspectListFt. The add button is hidden when
 * isWoker() is true; otherwise it opens the new-inspection route with the same sourceType.
 * onMessageEvent receives events once onCreate has registered with EventBus, until onDestroy
 * unregisters. On an add event it reloads the list, processes stored file paths and resets several
 * stored keys; on a reply event it passes the event payload to the list.
 */
package cn.dorbetec.machine.mm;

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
 * 工人检查的界面，只有检查列表
 */
public class InspectMMWorkerActivity extends SharedDetailTitleActivity {

    /**
     * Page titles; the length of this array is the page count returned by getCount, so with one
     * entry only position 0 is ever built.
     */
    private String[] title = new String[]{"日常检查"};
    /**
     * Sent both as the list fragment's "sourceType" argument and in the new-inspection bundle; MM
     * gives the value 2.
     */
    private int sourceType = enumSourceType.MM.value();

    /**
     * Pairs a numeric source code with a display name; only value() is put into bundles here.
     */
    public enum enumSourceType {
        INSPECT(1, "易检"), MM(2, "机管大师");

        private int value;
        private String strName;

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        enumSourceType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }
    }

    public HackyViewPager mViewPager;
    private TabViewIndicator mIndicator;
    private ImageView ivAdd;
    private Context ctx;
    /**
     * The list fragment currently held by the pager; events are forwarded to it, and it stays null
     * until the pager first instantiates page 0.
     */
    private Fragment inspectListFt;
    public String pjIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_main);
        ctx = this;

        sharedTitleView.initTopBanner("日常检查");

        mViewPager = findViewById(R.id.vp);
        ivAdd = findViewById(R.id.ivAdd);
        mViewPager.isScrollable = false;
        MyPageAdapter myAdapter = new MyPageAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(myAdapter);

        mIndicator = findViewById(R.id.ivIndicator);
        mIndicator.setVisibility(View.GONE);
        mIndicator.setPager(mViewPager, title);
        // 切换不同检查清单时修改对应的页面
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the inspection list: the add button follows the same isWoker() rule as
                // in onCreate and the title's search icon is shown; any other page hides both.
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
        });
        mViewPager.setOffscreenPageLimit(1);

        // 工人不能新增检查
        if (!ContactApplicationLogic.isWoker()) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Uses the same "sourceType" key and value that the list fragment receives in its
                // arguments.
                bundle.putInt("sourceType", sourceType);
                ARouter.getInstance().build("/constraction/inspectnew").with(bundle).navigation();
            }
        });

        // Paired with the unregister call in onDestroy; without this call onMessageEvent is never
        // invoked.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
    }

    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            Bundle args = new Bundle();
            // Only position 0 is handled, and getCount returns 1, so no other position is
            // requested and fragment is never left null.
            switch (position) {
                case 0:
                    // The list fragment is created through the IInspect protocol looked up on
                    // ConstructionExtHandler rather than from a concrete class here.
                    inspectListFt = ConstructionExtHandler.getInstance().getProtocal(IInspect.class).createInspectListFt();
                    fragment = inspectListFt;
                    break;
            }
            args.putInt("sourceType",sourceType);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter reuses a fragment already held by the FragmentManager, for
            // example after recreation, without calling getItem, so reassigning here keeps
            // inspectListFt pointing at the fragment that is actually attached.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                inspectListFt = (Fragment) item;
            }
            return item;
        }
    }

    /**
     * Runs on the main thread, so the fragment calls below are made on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.INSPECT_ADD) {
            // Skipped while the pager has not yet created the list fragment.
            if (inspectListFt != null) {
                ConstructionExtHandler.getInstance().getProtocal(IInspect.class).initData(inspectListFt);
            }
            // Each path stored under "pathlist" is passed to updateFileFromDatabase, and then the
            // list is replaced with an empty one so the same paths are not processed on the next
            // add event. For example, ["a", "b"] leads to two calls and then becomes [].
            List<String> pathlist = WPfCommon.getInstance().getList("pathlist", String.class);
            if (StrUtil.listNotNull(pathlist)) {
                for (int i = 0; i < pathlist.size(); i++) {
                    InspectUtilsPaths.updateFileFromDatabase(ctx, pathlist.get(i));
                }
                WPfCommon.getInstance().put("pathlist", new ArrayList<String>());
            }
            // Each of these four keys is reset to an empty string only when it currently holds a
            // non-empty value; empty or absent values are left unchanged.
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
                // The reply result carried in event.obj goes straight to the list fragment; it is
                // dropped if the fragment does not exist yet.
                ConstructionExtHandler.getInstance().getProtocal(IInspect.class).replySuccess(inspectListFt, event.obj);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events from reaching this activity after it has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
