/*
 * Holds typed references to a layout's LinearLayout root and six required children: a
 * FloatingActionButton, a FrameLayout, an ImageView, a nested LinearLayout and two TextViews. The
 * inflate overloads inflate the layout and then delegate to bind. bind can also be called on a
 * root that is already inflated. bind resolves the ids in the order written and builds the object
 * only if all six are present. Otherwise it throws with the resource name of the first id it could
 * not find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytevio.wq.modules.work.R;

public final class CcbimActivityContainerFragmentBinding implements ViewBinding {

    /**
     * Private and returned by getRoot. Its LinearLayout type matches the cast done in bind.
     */
    private final LinearLayout rootView;

    public final FloatingActionButton btFileNew;

    public final FrameLayout container;

    public final ImageView ivFileIcon;

    public final LinearLayout llUploadTips;

    public final TextView tvNum;

    public final TextView tvTips;

    private CcbimActivityContainerFragmentBinding(
            LinearLayout rootView,
            FloatingActionButton btFileNew,
            FrameLayout container,
            ImageView ivFileIcon,
            LinearLayout llUploadTips,
            TextView tvNum,
            TextView tvTips
    ) {
        this.rootView = rootView;
        this.btFileNew = btFileNew;
        this.container = container;
        this.ivFileIcon = ivFileIcon;
        this.llUploadTips = llUploadTips;
        this.tvNum = tvNum;
        this.tvTips = tvTips;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflated root gets no layout params from a container and is not
     * attached.
     */
    public static CcbimActivityContainerFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CcbimActivityContainerFragmentBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false and then calling addView separately keeps the returned
        // view the layout root, which bind needs. parent must be non-null whenever attachToParent
        // is true.
        View view = layoutInflater.inflate(R.layout.ccbim_activity_container_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CcbimActivityContainerFragmentBinding bind(View rootView) {
        int id;
        // A break from anywhere in this block jumps to the throw after it, while id keeps the
        // value of the failed lookup. For example, if container is missing, bt_file_new has
        // already been found and id still holds R.id.container when the exception is built.
        missingId:
        {
            id = R.id.bt_file_new;
            FloatingActionButton btFileNew = ViewBindings.findChildViewById(rootView, id);
            if (btFileNew == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new CcbimActivityContainerFragmentBinding(
                    (LinearLayout) rootView, btFileNew, container, ivFileIcon, llUploadTips, tvNum, tvTips
            );
        }

        // The message carries the package-qualified resource name, for example an entry ending in
        // id/tv_num, rather than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
