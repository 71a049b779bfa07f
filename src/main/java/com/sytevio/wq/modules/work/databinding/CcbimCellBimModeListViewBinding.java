/*
 * Binds a list-cell layout whose LinearLayout root holds nine required children: a
 * CommonImageView, an ImageView, a nested LinearLayout, a CheckBox and five TextViews. Inflating
 * goes through inflate, which passes the new root to bind. bind also accepts a root created
 * elsewhere. bind looks up each child by id in a fixed sequence and constructs a new instance only
 * when every lookup succeeds. The first miss ends the sequence and raises an exception naming that
 * id. Each call to bind returns a new object tied to the root it was given.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class CcbimCellBimModeListViewBinding implements ViewBinding {

    /**
     * Private and returned by getRoot, typed as LinearLayout to match the cast in bind.
     */
    private final LinearLayout rootView;

    public final CommonImageView ivIcon;

    public final ImageView ivOperate;

    public final LinearLayout llRealContent;

    public final CheckBox selectBox;

    public final TextView tvDate;

    public final TextView tvFrom;

    public final TextView tvModeCount;

    public final TextView tvName;

    public final TextView tvSize;

    private CcbimCellBimModeListViewBinding(
            LinearLayout rootView,
            CommonImageView ivIcon,
            ImageView ivOperate,
            LinearLayout llRealContent,
            CheckBox selectBox,
            TextView tvDate,
            TextView tvFrom,
            TextView tvModeCount,
            TextView tvName,
            TextView tvSize
    ) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivOperate = ivOperate;
        this.llRealContent = llRealContent;
        this.selectBox = selectBox;
        this.tvDate = tvDate;
        this.tvFrom = tvFrom;
        this.tvModeCount = tvModeCount;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the row is neither attached nor given layout params by a container.
     */
    public static CcbimCellBimModeListViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CcbimCellBimModeListViewBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is not forwarded here; instead the view is added manually below, so the
        // value returned stays the row's own root. parent must not be null when attachToParent is
        // true.
        View view = layoutInflater.inflate(R.layout.ccbim_cell_bim_mode_list_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CcbimCellBimModeListViewBinding bind(View rootView) {
        int id;
        // Breaking out of this labelled block skips the return and reaches the throw, with id
        // holding the failed lookup. Checks stop at the first miss, so if both tvDate and tvSize
        // were absent, only tvDate would be reported.
        missingId:
        {
            id = R.id.ivIcon;
            CommonImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivOperate;
            ImageView ivOperate = ViewBindings.findChildViewById(rootView, id);
            if (ivOperate == null) {
                break missingId;
            }

            // Resource ids here mix snake_case such as ll_real_content and tv_mode_count with
            // camelCase such as ivIcon. Each R.id name must match the id in the layout exactly,
            // even though every field name is camelCase.
            id = R.id.ll_real_content;
            LinearLayout llRealContent = ViewBindings.findChildViewById(rootView, id);
            if (llRealContent == null) {
                break missingId;
            }

            id = R.id.selectBox;
            CheckBox selectBox = ViewBindings.findChildViewById(rootView, id);
            if (selectBox == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFrom;
            TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tv_mode_count;
            TextView tvModeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvModeCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSize;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            // The cast requires the row's root to be a LinearLayout; otherwise ClassCastException
            // is thrown after all nine children were found.
            return new CcbimCellBimModeListViewBinding(
                    (LinearLayout) rootView,
                    ivIcon,
                    ivOperate,
                    llRealContent,
                    selectBox,
                    tvDate,
                    tvFrom,
                    tvModeCount,
                    tvName,
                    tvSize
            );
        }

        // getResourceName gives the package-qualified id name, so the message identifies the
        // missing view by name rather than by integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
