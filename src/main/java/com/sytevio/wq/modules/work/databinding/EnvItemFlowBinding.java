/*
 * Binds the env_item_flow layout: inflate builds it and hands the root to bind, which looks up the
 * single text child and wraps it with the root in a holder whose fields are final and non-null.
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

public final class EnvItemFlowBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView text;

    private EnvItemFlowBinding(
            LinearLayout rootView,
            TextView text
    ) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnvItemFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnvItemFlowBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching, so the addView below is the only attach step. A non-null
        // parent still supplies layout parameters, and passing attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.env_item_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnvItemFlowBinding bind(@NonNull View rootView) {
        int id;

        // A missing text view raises a NullPointerException naming its resource ID instead of
        // returning a binding with a null field.
        id = R.id.text;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
        return new EnvItemFlowBinding((LinearLayout) rootView, text);
    }
}
