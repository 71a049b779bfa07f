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

public final class FragmentTaskProblemTypeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final LinearLayout llCell;

    @NonNull
    public final TextView tvContent;

    private FragmentTaskProblemTypeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelected, @NonNull LinearLayout llCell,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.llCell = llCell;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaskProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTaskProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created without attaching it. It is added to parent only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_task_problem_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTaskProblemTypeBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order ivSelected then tvContent, and the id of the first failed
        // lookup is kept for the error.
        missingId: {
            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            // The root layout itself is the cell
            LinearLayout llCell = (LinearLayout) rootView;

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as llCell, so getRoot() and llCell return
            // the same object. A listener or background set on one shows on the other.
            return new FragmentTaskProblemTypeBinding((LinearLayout) rootView, ivSelected, llCell,
                    tvContent);
        }
        // Reports the name of the missing id, so the message tells which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
