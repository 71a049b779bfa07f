/*
 * Binds the fg_file_qr_password layout, a LinearLayout root with one EditText, one ImageView and
 * three TextView children, to a holder with public final fields. inflate creates the tree and
 * passes it to bind. bind looks each child up by ID, throws a NullPointerException naming the
 * first missing ID, and constructs the instance only after all five are found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class FgFileQrPasswordBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * EditText found under et_password. The binding keeps only the reference; reading or clearing
     * its content is left to callers.
     */
    public final EditText etPassword;

    public final ImageView ivHeader;

    public final TextView tvName;
    public final TextView tvSure;
    public final TextView tvTips;

    /**
     * Private, so the non-null guarantee from bind cannot be bypassed.
     */
    private FgFileQrPasswordBinding(
            LinearLayout rootView,
            EditText etPassword,
            ImageView ivHeader,
            TextView tvName,
            TextView tvSure,
            TextView tvTips
    ) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.ivHeader = ivHeader;
        this.tvName = tvName;
        this.tvSure = tvSure;
        this.tvTips = tvTips;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FgFileQrPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgFileQrPasswordBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached; the addView below is the only attach step, and a non-null parent
        // still supplies layout parameters.
        View root = inflater.inflate(R.layout.fg_file_qr_password, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, in which case parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgFileQrPasswordBinding bind(@NonNull View rootView) {
        int id;

        // Lookups follow field order, and id always holds the ID just searched, so the error
        // message names exactly the view that failed.
        id = R.id.et_password;
        EditText etPassword = ViewBindings.findChildViewById(rootView, id);
        if (etPassword == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_header;
        ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
        if (ivHeader == null) {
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

        id = R.id.tv_tips;
        TextView tvTips = ViewBindings.findChildViewById(rootView, id);
        if (tvTips == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new FgFileQrPasswordBinding(
                (LinearLayout) rootView,
                etPassword,
                ivHeader,
                tvName,
                tvSure,
                tvTips
        );
    }
}
