/*
 * Binds the fg_qr_overdue layout, a LinearLayout root holding one TextView, to a holder. inflate
 * builds the tree and passes it to bind, which requires the tv_error child to exist and the root
 * to be a LinearLayout.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class FgQrOverdueBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvError;

    private FgQrOverdueBinding(
            LinearLayout rootView,
            TextView tvError
    ) {
        this.rootView = rootView;
        this.tvError = tvError;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FgQrOverdueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgQrOverdueBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached and attaches with addView only when asked; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fg_qr_overdue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgQrOverdueBinding bind(@NonNull View rootView) {
        int id;

        // If no tv_error view is under the root, bind throws a NullPointerException naming that ID
        // instead of returning a binding with a null field.
        id = R.id.tv_error;
        TextView tvError = ViewBindings.findChildViewById(rootView, id);
        if (tvError == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new FgQrOverdueBinding((LinearLayout) rootView, tvError);
    }
}
