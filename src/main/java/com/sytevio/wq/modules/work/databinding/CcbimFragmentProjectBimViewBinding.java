/*
 * Binds a layout whose LinearLayout root holds six required children: an ImageView, a nested
 * LinearLayout, a LuRecyclerView, a SwipeRefreshLayout and two TextViews. The inflate overloads
 * inflate the layout and hand its root to bind. bind can also wrap a root that already exists.
 * bind finds each child by id in declaration order and builds the instance only when all are
 * found. Otherwise it throws an exception that names the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class CcbimFragmentProjectBimViewBinding implements ViewBinding {

    /**
     * Private and returned from getRoot. bind casts the root to LinearLayout to fill it.
     */
    private final LinearLayout rootView;

    public final ImageView ivFileIcon;

    public final LinearLayout llUploadTips;

    public final LuRecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView tvNum;

    public final TextView tvTips;

    private CcbimFragmentProjectBimViewBinding(
            LinearLayout rootView,
            ImageView ivFileIcon,
            LinearLayout llUploadTips,
            LuRecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TextView tvNum,
            TextView tvTips
    ) {
        this.rootView = rootView;
        this.ivFileIcon = ivFileIcon;
        this.llUploadTips = llUploadTips;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvNum = tvNum;
        this.tvTips = tvTips;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent leaves the root unattached and without layout params from a container.
     */
    public static CcbimFragmentProjectBimViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CcbimFragmentProjectBimViewBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The manual addView below, rather than attachToRoot true, keeps the returned view the
        // layout root for bind. parent must be non-null if attachToParent is true.
        View view = layoutInflater.inflate(R.layout.ccbim_fragment_project_bim_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CcbimFragmentProjectBimViewBinding bind(View rootView) {
        int id;
        // Any break from this labelled block falls through to the throw, with id still holding the
        // id of the view that was not found. For example, if recycler_view is missing, the first
        // two lookups succeeded and id equals R.id.recycler_view.
        missingId:
        {
            // iv_file_icon, ll_upload_tips, tv_num and tv_tips are the same R.id constants used by
            // CcbimActivityContainerFragmentBinding. Each binding looks them up only under the
            // root it is given.
            id = R.id.iv_file_icon;
            ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFileIcon == null) {
                break missingId;
            }

            id = R.id.ll_upload_tips;
            LinearLayout llUploadTips = ViewBindings.findChildViewById(rootView, id);
            if (llUploadTips == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of this layout is not a LinearLayout.
            return new CcbimFragmentProjectBimViewBinding(
                    (LinearLayout) rootView, ivFileIcon, llUploadTips, recyclerView, swipeRefresh, tvNum, tvTips
            );
        }

        // The exception message uses the package-qualified resource name of the missing id, as
        // returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
