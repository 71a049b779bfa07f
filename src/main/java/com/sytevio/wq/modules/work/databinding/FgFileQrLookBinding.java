/*
 * Binds the fg_file_qr_look layout, a LinearLayout root with one ImageView and five TextView
 * children, to a holder whose fields callers read directly. inflate builds the tree, optionally
 * adds it to a parent, and delegates to bind. bind resolves each child by ID in field order and
 * throws on the first one missing, so a returned instance has every field set. The binding stores
 * only view references; filling in text or images is left to its callers.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class FgFileQrLookBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * ImageView found under the ID iv_header.
     */
    public final ImageView ivHeader;

    /**
     * Five TextView children. The binding holds only the references, so text is set on them
     * directly by callers.
     */
    public final TextView tvFilename;
    public final TextView tvFilesize;
    public final TextView tvIndate;
    public final TextView tvName;
    public final TextView tvSure;

    private FgFileQrLookBinding(
            LinearLayout rootView,
            ImageView ivHeader,
            TextView tvFilename,
            TextView tvFilesize,
            TextView tvIndate,
            TextView tvName,
            TextView tvSure
    ) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.tvFilename = tvFilename;
        this.tvFilesize = tvFilesize;
        this.tvIndate = tvIndate;
        this.tvName = tvName;
        this.tvSure = tvSure;
    }

    /**
     * Returns the root stored at construction; it is the same object that was passed to bind.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the caller must add the returned root to a view tree and it gets
     * default layout parameters when added.
     */
    @NonNull
    public static FgFileQrLookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgFileQrLookBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps attaching under the control of the addView below, while a non-null parent
        // still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.fg_file_qr_look, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgFileQrLookBinding bind(@NonNull View rootView) {
        int id;

        // iv_header, tv_name and tv_sure are also used as IDs in FgFileQrPasswordBinding. Lookups
        // stay inside the given root, so each binding sees only the views of its own tree.
        id = R.id.iv_header;
        ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
        if (ivHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_filename;
        TextView tvFilename = ViewBindings.findChildViewById(rootView, id);
        if (tvFilename == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_filesize;
        TextView tvFilesize = ViewBindings.findChildViewById(rootView, id);
        if (tvFilesize == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_indate;
        TextView tvIndate = ViewBindings.findChildViewById(rootView, id);
        if (tvIndate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_sure;
        TextView tvSure = ViewBindings.findChildViewById(rootView, id);
        if (tvSure == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the root is not a LinearLayout, after all six lookups have
        // passed.
        return new FgFileQrLookBinding(
                (LinearLayout) rootView,
                ivHeader,
                tvFilename,
                tvFilesize,
                tvIndate,
                tvName,
                tvSure
        );
    }
}
