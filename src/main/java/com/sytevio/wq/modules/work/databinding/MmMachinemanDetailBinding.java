/*
 * Binds the mm_machineman_detail layout, a LinearLayout root with one ScrollerGridView, to typed
 * fields. Both inflate overloads inflate the layout and pass it to bind, which finds the grid once
 * and throws if it is absent, so a constructed instance always holds a non-null grid.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public final class MmMachinemanDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollerGridView scDepart;

    private MmMachinemanDetailBinding(@NonNull LinearLayout rootView,
                                      @NonNull ScrollerGridView scDepart) {
        this.rootView = rootView;
        this.scDepart = scDepart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MmMachinemanDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmMachinemanDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true it must be
        // non-null for the addView call below.
        View root = inflater.inflate(R.layout.mm_machineman_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmMachinemanDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.sc_depart;
            ScrollerGridView scDepart = ViewBindings.findChildViewById(rootView, id);
            if (scDepart == null) {
                break missingId;
            }

            return new MmMachinemanDetailBinding((LinearLayout) rootView, scDepart);
        }
        // Reached only when sc_depart is absent from the tree; its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
