/*
 * View binding for ac_mm_useregister. inflate creates the layout without attaching it, adds it to
 * the parent only when asked, and hands the root to bind. bind resolves eight views by id in a
 * fixed order and constructs the binding only when all of them exist, so no public field is ever
 * null. A failed lookup skips the remaining ones and throws with the resource name of the missing
 * id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AcMmUseregisterBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, whose covariant LinearLayout return type spares
     * callers a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final LinearLayout llPic1;

    @NonNull
    public final LinearLayout llPicture1;

    @NonNull
    public final LinearLayout llUseRegisterDate;

    @NonNull
    public final ScrollView svBase;

    @NonNull
    public final TextView tvUseRegisterDate;

    @NonNull
    public final TextView tvUseRegisterPicTitle;

    private AcMmUseregisterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull LinearLayout llHead, @NonNull LinearLayout llPic1,
            @NonNull LinearLayout llPicture1, @NonNull LinearLayout llUseRegisterDate,
            @NonNull ScrollView svBase, @NonNull TextView tvUseRegisterDate,
            @NonNull TextView tvUseRegisterPicTitle) {
        this.rootView = rootView;
        this.container = container;
        this.llHead = llHead;
        this.llPic1 = llPic1;
        this.llPicture1 = llPicture1;
        this.llUseRegisterDate = llUseRegisterDate;
        this.svBase = svBase;
        this.tvUseRegisterDate = tvUseRegisterDate;
        this.tvUseRegisterPicTitle = tvUseRegisterPicTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMmUseregisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMmUseregisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps root pointing at the inflated
        // layout, because inflate returns the parent when it attaches.
        View root = inflater.inflate(R.layout.ac_mm_useregister, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMmUseregisterBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById searches the subtree of each direct child of rootView, not rootView
        // itself. A rootView that is not a ViewGroup finds nothing, so the first lookup,
        // container, fails and is the id reported.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.llHead;
            LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
            if (llHead == null) {
                break missingId;
            }

            id = R.id.llPic1;
            LinearLayout llPic1 = ViewBindings.findChildViewById(rootView, id);
            if (llPic1 == null) {
                break missingId;
            }

            id = R.id.llPicture1;
            LinearLayout llPicture1 = ViewBindings.findChildViewById(rootView, id);
            if (llPicture1 == null) {
                break missingId;
            }

            id = R.id.llUseRegisterDate;
            LinearLayout llUseRegisterDate = ViewBindings.findChildViewById(rootView, id);
            if (llUseRegisterDate == null) {
                break missingId;
            }

            id = R.id.svBase;
            ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
            if (svBase == null) {
                break missingId;
            }

            id = R.id.tvUseRegisterDate;
            TextView tvUseRegisterDate = ViewBindings.findChildViewById(rootView, id);
            if (tvUseRegisterDate == null) {
                break missingId;
            }

            id = R.id.tvUseRegisterPicTitle;
            TextView tvUseRegisterPicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUseRegisterPicTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast then requires the root
            // itself to be a LinearLayout.
            return new AcMmUseregisterBinding((LinearLayout) rootView, container, llHead, llPic1,
                    llPicture1, llUseRegisterDate, svBase, tvUseRegisterDate, tvUseRegisterPicTitle);
        }
        // Here id holds the last value assigned before the break, which is the view that was not
        // found. For example, if llPic1 is missing, container and llHead were already found and
        // the message names llPic1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
