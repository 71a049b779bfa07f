/*
 * View binding for ac_qrcode, whose root is a RelativeLayout. inflate produces the layout
 * detached, optionally adds it to the given parent and calls bind. bind resolves ivQr, linQr and
 * four TextViews in that order. The binding is constructed only after all six lookups return
 * non-null; the first failed lookup abandons the rest and raises a NullPointerException naming
 * that id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AcQrcodeBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout, matching the cast that bind applies to the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final LinearLayout linQr;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    private AcQrcodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQr,
            @NonNull LinearLayout linQr, @NonNull TextView tvSave, @NonNull TextView tvShare,
            @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivQr = ivQr;
        this.linQr = linQr;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root has no parent until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_qrcode, parent, false);
        // The root is added by hand after a detached inflate; a true flag with a null parent fails
        // here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcQrcodeBinding bind(@NonNull View rootView) {
        int id;
        // A break from inside the block jumps past the return to the code after it, carrying the
        // id of the view just searched. For example, if tvShare is absent, tvTips and tvTitle are
        // never searched and tvShare is named.
        missingId: {
            id = R.id.ivQr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.linQr;
            LinearLayout linQr = ViewBindings.findChildViewById(rootView, id);
            if (linQr == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six views were found; a root that is not a RelativeLayout
            // fails this cast.
            return new AcQrcodeBinding((RelativeLayout) rootView, ivQr, linQr, tvSave, tvShare,
                    tvTips, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
