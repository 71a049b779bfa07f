/*
 * Shows project inspection records and statistics as two tabs in a pager that cannot be swiped, so
 * pages change only through the tab indicator. The records fragment is obtained through the
 * IInspect protocol from ConstructionExtHandler, and the statistics fragment is a
 * ProjectCheckSumFt. The adapter stores both in fields that the date picker and the event handler
 * later use. Choosing a month or year in the title-bar calendar popup writes year and month into
 * the activity and pushes them to both fragments. The EventBus subscription lasts from onCreate to
 * onDestroy, and refresh events either reload the records list or pass a reply on to it.
 */
package cn.dorbetec.machine.mm.assistant.company.inspectsum;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.commonmodule.component.view.CalMonthView;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.machine.mm.assistant.company.inspectsum.ft.ProjectCheckSumFt;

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

public class ProjectCheckActivity extends SharedDetailTitleActivity {
    private Context ctx;
    private TabViewIndicator mIndicator;
    /**
     * Tab labels; getCount returns this array's length, so the pager has exactly two pages, at
     * positions 0 and 1.
     */
    private String[] title = new String[]{"记录", "统计"};
    public HackyViewPager mViewPager;
    /**
     * Passed to both fragments under "sourceType"; MM gives the value 2.
     */
    private int sourceType = enumSourceType.MM.value();
    public String pjIds;
    /**
     * Typed as a plain Fragment because it comes from the IInspect protocol, and every call on it
     * goes back through that protocol.
     */
    private Fragment inspectListFt;
    private ProjectCheckSumFt inspectSumFt;
    private ImageView ivAdd;
    private CalMonthView calMonthView;
    /**
     * Both stay null until the calendar popup is first dismissed, so fragments created before that
     * receive null "year" and "month" arguments.
     */
    private String year, month;
    /**
     * Never assigned in this class, so the "isYear" argument is always false.
     */
    private boolean isYear;

    /**
     * Pairs a numeric source code with a display name: INSPECT is 1 and MM is 2.
     */
    public enum enumSourceType {
        INSPECT(1, "易检"), MM(2, "机管大师");

        private int value = 0;
        private String strName = "";

        private enumSourceType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_main);
        ctx = this;
        sharedTitleView.initTopBanner("项目检查");
        sharedTitleView.getIvSer().setImageResource(R.drawable.icon_xuanriqi);

        ViewUtils.showView(sharedTitleView.getIvSer());
        mViewPager = ((HackyViewPager) findViewById(R.id.vp));

        ivAdd = ((ImageView) findViewById(R.id.ivAdd));
        ivAdd.setVisibility(View.GONE);

        // Swiping is turned off, so the only way to move between pages is the indicator bound
        // below.
        mViewPager.isScrollable = false;
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));

        mIndicator = ((TabViewIndicator) findViewById(R.id.ivIndicator));
        mIndicator.setPager(mViewPager, title);
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrollStateChanged(int state) {

            }

            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            public void onPageSelected(int position) {


            }

        });

        // Balanced by unregister in onDestroy; without this registration onMessageEvent never
        // receives refresh events.
        EventBus.getDefault().register(this);

        // Must run in onCreate, because onClick uses calMonthView to show the popup.
        initTitle();
    }

    private void initTitle() {


        calMonthView = new CalMonthView(this) {
            @Override
            public void MonthPopWindowOnDismissListener() {
                ProjectCheckActivity.this.year = calMonthView.year + "";
                // A month of 0 from the popup leaves the previous month string in place, so only
                // the year changes in that case.
                if (calMonthView.month != 0)
                    ProjectCheckActivity.this.month = calMonthView.month + "";

                // The statistics fragment gets false as the last argument here and true from the
                // year picker, while the records fragment gets false in both cases. Neither
                // callback checks for null, so both fragments must already have been created by
                // the adapter.
                inspectSumFt.getTime(ConvertUtil.toInt(ProjectCheckActivity.this.month), ConvertUtil.toInt(ProjectCheckActivity.this.year), false);

                inspectSumFt.onRefrshView();

                ConstructionExtHandler.getInstance().getProtocal(IInspect.class).getTime(ConvertUtil.toInt(ProjectCheckActivity.this.month), ConvertUtil.toInt(ProjectCheckActivity.this.year), false, inspectListFt);
                // The records fragment is first given the new period and is then asked to load its
                // data.
                ConstructionExtHandler.getInstance().getProtocal(IInspect.class).initData(inspectListFt);
            }

            @Override
            public void YearPopWindowOnDismissListener() {
                ProjectCheckActivity.this.year = calMonthView.year + "";
                // A year selection discards any earlier month: month becomes the string "0", and
                // the statistics fragment is called with that month and true.
                calMonthView.month = 0;
                ProjectCheckActivity.this.month = calMonthView.month + "";

                inspectSumFt.getTime(ConvertUtil.toInt(ProjectCheckActivity.this.month), ConvertUtil.toInt(ProjectCheckActivity.this.year), true);

                inspectSumFt.onRefrshView();

                ConstructionExtHandler.getInstance().getProtocal(IInspect.class).getTime(ConvertUtil.toInt(ProjectCheckActivity.this.month), ConvertUtil.toInt(ProjectCheckActivity.this.year), false, inspectListFt);
                ConstructionExtHandler.getInstance().getProtocal(IInspect.class).initData(inspectListFt);
            }
        };
        calMonthView.isShowBotom(true);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == sharedTitleView.getIvSer()) {
            // The popup is anchored to the title banner and opens only when the title-bar icon is
            // the clicked view.
            calMonthView.showPopView(sharedTitleView.getRlBanner());
        }

    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {

        // Runs on the main thread, as set in the annotation, because it calls into fragments.
        if (event.type == ConstructionRefreshEnum.INSPECT_ADD) {

            if (inspectListFt != null) {
                ConstructionExtHandler.getInstance().getProtocal(IInspect.class).initData(inspectListFt);
            }

            // Paths stored under "pathlist" are each passed to updateFileFromDatabase. The stored
            // list is then replaced with an empty one so the same paths are not handled again on
            // the next INSPECT_ADD.
            List<String> pathList = WPfCommon.getInstance().getList("pathlist", String.class);

            if (StrUtil.listNotNull(pathList)) {
                for (int i = 0; i < pathList.size(); i++) {
                    InspectUtilsPaths.updateFileFromDatabase(this, pathList.get(i));
                }

                WPfCommon.getInstance().put("pathlist", new ArrayList<String>());
            }

            // Each of these four stored strings is reset to empty only when it currently holds
            // text.
            if (StrUtil.notEmptyOrNull(MmkvUtils.getInstance().getCommon().decodeString("address_shuiyin"))) {
                MmkvUtils.getInstance().getCommon().encode(
                        "address_shuiyin", "");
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
            // The reply is forwarded with event.obj only when the records fragment exists;
            // otherwise the event is dropped.
            if (inspectListFt != null) {
                ConstructionExtHandler.getInstance().getProtocal(IInspect.class).replySuccess(inspectListFt, event.obj);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for that
     * position. After the activity is recreated, restored fragments are assigned to
     * inspectListFt and inspectSumFt in instantiateItem.
     */
    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount limits position to 0 or 1, so a fragment is always assigned before
            // setArguments is called.
            Fragment fragment = null;

            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    inspectListFt = ConstructionExtHandler.getInstance().getProtocal(IInspect.class).createInspectListFt();
                    fragment = inspectListFt;
                    // Only the records fragment receives "recode" set to 1.
                    bundle.putInt("recode", 1);

                    break;
                case 1:
                    inspectSumFt = new ProjectCheckSumFt();
                    fragment = inspectSumFt;
                    break;
            }

            bundle.putInt("sourceType", sourceType);
            bundle.putString("year", year);
            bundle.putString("month", month);
            bundle.putBoolean("isYear", isYear);

            fragment.setArguments(bundle);// 为了给Fragment传递参数

            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns the fragment the FragmentManager already holds, or a new one from
            // getItem; either way the fields are refreshed here.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (position == 0) {
                inspectListFt = fragment;
            } else if (position == 1) {
                inspectSumFt = (ProjectCheckSumFt) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
