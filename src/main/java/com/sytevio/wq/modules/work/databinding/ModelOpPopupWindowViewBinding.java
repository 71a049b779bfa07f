/*
 * Exposes the nine child views of the model_op_popup_window_view layout under a LinearLayout root:
 * five TextViews prefixed bt and four plain Views prefixed dv. inflate builds the layout and
 * passes its root to bind, which looks up every child by id in a fixed order. It throws with the
 * first missing id's resource name, or else returns a holder whose fields are all non-null.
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

public final class ModelOpPopupWindowViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so the bt_component lookup must find a TextView or a subclass such as
     * Button; any other class fails with ClassCastException in bind.
     */
    @NonNull
    public final TextView btComponent;

    @NonNull
    public final TextView btSeedetail;

    @NonNull
    public final TextView btSinglehide;

    @NonNull
    public final TextView btSingleshow;

    @NonNull
    public final TextView btTask;

    /**
     * The dv fields are typed as plain View, so their lookups accept a child of any class and only
     * check that it exists.
     */
    @NonNull
    public final View dvHistory;

    @NonNull
    public final View dvSeedetail;

    @NonNull
    public final View dvSinglehide;

    @NonNull
    public final View dvSingleshow;

    /**
     * Arguments follow the same order as bind's lookups. Swapping two arguments of the same type,
     * such as two TextViews, would still compile but wire fields to the wrong views.
     */
    private ModelOpPopupWindowViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btComponent,
            @NonNull TextView btSeedetail,
            @NonNull TextView btSinglehide,
            @NonNull TextView btSingleshow,
            @NonNull TextView btTask,
            @NonNull View dvHistory,
            @NonNull View dvSeedetail,
            @NonNull View dvSinglehide,
            @NonNull View dvSingleshow) {
        this.rootView = rootView;
        this.btComponent = btComponent;
        this.btSeedetail = btSeedetail;
        this.btSinglehide = btSinglehide;
        this.btSingleshow = btSingleshow;
        this.btTask = btTask;
        this.dvHistory = dvHistory;
        this.dvSeedetail = dvSeedetail;
        this.dvSinglehide = dvSinglehide;
        this.dvSingleshow = dvSingleshow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelOpPopupWindowViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelOpPopupWindowViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself, so the returned View is the inflated root
        // rather than parent. Attaching is left to the addView that follows, which needs parent to
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.model_op_popup_window_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelOpPopupWindowViewBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.bt_component;
            TextView btComponent = ViewBindings.findChildViewById(rootView, id);
            if (btComponent == null) {
                break missingId;
            }

            id = R.id.bt_seedetail;
            TextView btSeedetail = ViewBindings.findChildViewById(rootView, id);
            if (btSeedetail == null) {
                break missingId;
            }

            id = R.id.bt_singlehide;
            TextView btSinglehide = ViewBindings.findChildViewById(rootView, id);
            if (btSinglehide == null) {
                break missingId;
            }

            id = R.id.bt_singleshow;
            TextView btSingleshow = ViewBindings.findChildViewById(rootView, id);
            if (btSingleshow == null) {
                break missingId;
            }

            id = R.id.bt_task;
            TextView btTask = ViewBindings.findChildViewById(rootView, id);
            if (btTask == null) {
                break missingId;
            }

            // The dv views are looked up after all the bt views, so if, say, bt_task and
            // dv_history are both absent, the error names bt_task.
            id = R.id.dv_history;
            View dvHistory = ViewBindings.findChildViewById(rootView, id);
            if (dvHistory == null) {
                break missingId;
            }

            id = R.id.dv_seedetail;
            View dvSeedetail = ViewBindings.findChildViewById(rootView, id);
            if (dvSeedetail == null) {
                break missingId;
            }

            id = R.id.dv_singlehide;
            View dvSinglehide = ViewBindings.findChildViewById(rootView, id);
            if (dvSinglehide == null) {
                break missingId;
            }

            id = R.id.dv_singleshow;
            View dvSingleshow = ViewBindings.findChildViewById(rootView, id);
            if (dvSingleshow == null) {
                break missingId;
            }

            return new ModelOpPopupWindowViewBinding((LinearLayout) rootView, btComponent,
                    btSeedetail, btSinglehide, btSingleshow, btTask, dvHistory, dvSeedetail,
                    dvSinglehide, dvSingleshow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
