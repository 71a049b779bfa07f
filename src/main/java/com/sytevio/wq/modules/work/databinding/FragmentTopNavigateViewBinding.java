package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * 头部导航
 */
public final class FragmentTopNavigateViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcTitlePath;

    private FragmentTopNavigateViewBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcTitlePath) {
        this.rootView = rootView;
        this.rcTitlePath = rcTitlePath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopNavigateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTopNavigateViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is attached only through addView below, and
        // only when attachToParent is true; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_top_navigate_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopNavigateViewBinding bind(@NonNull View rootView) {
        int id;
        // With a single required child, the only id that can reach the error path is
        // rc_title_path.
        missingId: {
            id = R.id.rc_title_path;
            RecyclerView rcTitlePath = ViewBindings.findChildViewById(rootView, id);
            if (rcTitlePath == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout's root is not a
            // LinearLayout.
            return new FragmentTopNavigateViewBinding((LinearLayout) rootView, rcTitlePath);
        }
        // Builds the message from the id's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
