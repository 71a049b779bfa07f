/*
 * Binds the search field, refresh layout and recycler of ModelLocationListActivity to the views
 * with the same ids, and clears them again on unbind.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.wq.modules.work.R;

public class ModelLocationListActivity_ViewBinding implements Unbinder {
    private ModelLocationListActivity target;

    public ModelLocationListActivity_ViewBinding(ModelLocationListActivity target) {
        // With only the activity given, the window's decor view is the root searched for the
        // views.
        this(target, target.getWindow().getDecorView());
    }

    public ModelLocationListActivity_ViewBinding(ModelLocationListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if a view is missing or of another type, so the layout has
        // to contain all three ids.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecycler'", LuRecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", PmsEditText.class);
    }

    @Override
    public void unbind() {
        ModelLocationListActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.mRecycler = null;
        target.etSearch = null;
    }
}
