/*
 * Hosts a two-page pager with one ImportantNodesFt per month, under three mode tabs (install, add
 * nodes, uninstall). The selected mode lives in the public type field, and the fragments read it
 * through getType when they build requests and bind rows. A tab click stores its mode, highlights
 * its label and reloads whichever month fragments exist. A page change reloads only the current
 * page through refCurTab. The adapter records each fragment both in the per-month fields and in
 * mapFt, and the handlers null-check them because a page may not have been created yet.
 */
package cn.dorbetec.machine.mm.assistant.importantnodes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.machine.mm.assistant.importantnodes.ft.ImportantNodesFt;
import cn.dorbetec.machine.mm.assistant.maintaincompany.data.NodeProject;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

import java.util.HashMap;
import java.util.Map;

public class ImportantNodesActivity extends SharedDetailTitleActivity {

    private Context ctx;
    private TabViewIndicator mIndicator;
    public HackyViewPager mViewPager;
    /**
     * Tab labels for this month and next month; the array's length also sets the adapter's page
     * count of two.
     */
    private String[] title = new String[]{"本月", "下月"};
    private TextView tvInstall;
    private TextView tvAddNodes;
    private TextView tvUninstall;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Shared mode flag that starts in install mode; each tab handler overwrites it before
     * reloading, and the fragments branch on it to pick the request, the JSON list and the row
     * text.
     */
    public Integer type = NodeProject.btnType.INSTALL.value();
    /**
     * Keyed by pager position. It is filled in instantiateItem, so a page the adapter has not
     * instantiated yet has no entry.
     */
    private Map<Integer, ImportantNodesFt> mapFt = new HashMap<Integer, ImportantNodesFt>();
    private ImportantNodesFt thisMonthFt;
    private ImportantNodesFt nextMonthFt;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_important_nodes);
        ctx = this;
        sharedTitleView.initTopBanner("重要节点督导计划");

        mViewPager = (HackyViewPager) findViewById(R.id.vp);
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));
        mViewPager.isScrollable = false;

        mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
        mIndicator.setPager(mViewPager, title);

        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching months reloads the newly shown page in the current mode, so that page
                // reflects a mode chosen while it was off screen.
                refCurTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tvInstall = (TextView) findViewById(R.id.tv_install);
        tvAddNodes = (TextView) findViewById(R.id.tv_add_nodes);
        tvUninstall = (TextView) findViewById(R.id.tv_uninstall);

        tvInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Install and uninstall both reload through getData, which sends the stored type,
                // so setType must run before the reload; add-nodes uses a separate request.
                setType(NodeProject.btnType.INSTALL.value());
                // Each handler colours its own label with the main colour and resets the other two
                // labels to black.
                tvInstall.setTextColor(getResources().getColor(R.color.main_color));
                tvAddNodes.setTextColor(getResources().getColor(R.color.black));
                tvUninstall.setTextColor(getResources().getColor(R.color.black));

                if (thisMonthFt != null) {
                    thisMonthFt.getData();
                }
                if (nextMonthFt != null) {
                    nextMonthFt.getData();
                }
            }
        });

        tvAddNodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType(NodeProject.btnType.ADDNODES.value());
                tvInstall.setTextColor(getResources().getColor(R.color.black));
                tvAddNodes.setTextColor(getResources().getColor(R.color.main_color));
                tvUninstall.setTextColor(getResources().getColor(R.color.black));
                if (thisMonthFt != null) {
                    thisMonthFt.getAddNodesData();
                }
                if (nextMonthFt != null) {
                    nextMonthFt.getAddNodesData();
                }
            }
        });

        tvUninstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType(NodeProject.btnType.UNINSTALL.value());
                tvInstall.setTextColor(getResources().getColor(R.color.black));
                tvAddNodes.setTextColor(getResources().getColor(R.color.black));
                tvUninstall.setTextColor(getResources().getColor(R.color.main_color));
                if (thisMonthFt != null) {
                    thisMonthFt.getData();
                }
                if (nextMonthFt != null) {
                    nextMonthFt.getData();
                }
            }
        });
    }


    /**
     * Reloads only the page the pager currently shows, calling getAddNodesData in add-nodes mode
     * and getData otherwise. The size check guards the lookup: with only page 0 registered the
     * size is 1, so current item 1 fails 1 > 1 and nothing reloads until that page has been
     * instantiated.
     */
    public void refCurTab() {
        ImportantNodesFt ft = null;
        if (mapFt != null && mapFt.size() > mViewPager.getCurrentItem()) {
            ft = mapFt.get(mViewPager.getCurrentItem());
            if (ft != null) {
                if (type == NodeProject.btnType.ADDNODES.value()) {
                    ft.getAddNodesData();
                } else {
                    ft.getData();
                }
            }
        }
    }

    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            // The bundle carries no values; in the shown fragment code, month and mode come from
            // the activity instead.
            Bundle bundle = new Bundle();
            ImportantNodesFt baseFt = null;
            // getCount limits positions to 0 and 1, the two cases this switch assigns.
            switch (position) {
                case 0:
                    // FragmentPagerAdapter skips getItem for fragments the manager already holds,
                    // so instantiateItem also assigns these fields. The tab handlers null-check
                    // them because a page may not exist yet.
                    thisMonthFt = new ImportantNodesFt();
                    baseFt = thisMonthFt;
                    break;
                case 1:
                    nextMonthFt = new ImportantNodesFt();
                    baseFt = nextMonthFt;
                    break;
            }

            baseFt.setArguments(bundle);
            mapFt.put(position, baseFt);
            return baseFt;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The instance the superclass returns is the one on screen, so overwriting the field
            // and the map entry here replaces any reference that getItem set.
            ImportantNodesFt ft = (ImportantNodesFt) super.instantiateItem(container, position);
            if (position == 0) {
                thisMonthFt = ft;
            } else if (position == 1) {
                nextMonthFt = ft;
            }
            mapFt.put(position, ft);
            return ft;
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }
}
