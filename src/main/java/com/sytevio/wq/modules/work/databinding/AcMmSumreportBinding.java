/*
 * View binding for ac_mm_sumreport. inflate builds the layout detached and passes its root to
 * bind, which looks up five TextViews by id in order and only then calls the private constructor.
 * An instance therefore exists only when all five views were found. The first lookup that fails
 * stops the rest and becomes the message of a NullPointerException.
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

public final class AcMmSumreportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView sum1;

    @NonNull
    public final TextView sum2;

    @NonNull
    public final TextView sum3;

    @NonNull
    public final TextView sum4;

    @NonNull
    public final TextView sum5;

    private AcMmSumreportBinding(@NonNull LinearLayout rootView, @NonNull TextView sum1,
            @NonNull TextView sum2, @NonNull TextView sum3, @NonNull TextView sum4,
            @NonNull TextView sum5) {
        this.rootView = rootView;
        this.sum1 = sum1;
        this.sum2 = sum2;
        this.sum3 = sum3;
        this.sum4 = sum4;
        this.sum5 = sum5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMmSumreportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMmSumreportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the root by hand means bind receives the layout's own root
        // rather than the parent. Passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.ac_mm_sumreport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMmSumreportBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first missing
        // view. For example, if sum1 and sum2 are found but sum3 is not, the exception names the
        // sum3 resource.
        missingId: {
            id = R.id.sum1;
            TextView sum1 = ViewBindings.findChildViewById(rootView, id);
            if (sum1 == null) {
                break missingId;
            }

            id = R.id.sum2;
            TextView sum2 = ViewBindings.findChildViewById(rootView, id);
            if (sum2 == null) {
                break missingId;
            }

            id = R.id.sum3;
            TextView sum3 = ViewBindings.findChildViewById(rootView, id);
            if (sum3 == null) {
                break missingId;
            }

            id = R.id.sum4;
            TextView sum4 = ViewBindings.findChildViewById(rootView, id);
            if (sum4 == null) {
                break missingId;
            }

            id = R.id.sum5;
            TextView sum5 = ViewBindings.findChildViewById(rootView, id);
            if (sum5 == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new AcMmSumreportBinding((LinearLayout) rootView, sum1, sum2, sum3, sum4, sum5);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
