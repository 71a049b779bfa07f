/*
 * Binds and releases the tab layout and view pager of InspectStatisticsCompanyFragment. The
 * constructor looks each view up by id in source and casts it, failing when a required view is
 * absent; unbind drops the target and both view references, and a second call throws
 * IllegalStateException because target is already null.
 */
package cn.dorbetec.inspect.ft;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.R;

public class InspectStatisticsCompanyFragment_ViewBinding implements Unbinder {
    private InspectStatisticsCompanyFragment target;

    public InspectStatisticsCompanyFragment_ViewBinding(InspectStatisticsCompanyFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", HackyViewPager.class);
    }

    @Override
    public void unbind() {
        InspectStatisticsCompanyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
