/*
 * Binds the ac_mm_special_check_detail_list_item_bottom layout, a FrameLayout root, to its one
 * SuperButton child, btn_check. Both inflate methods end in bind, which throws a
 * NullPointerException naming the id if the button is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperButton;
import com.sytevio.wq.modules.work.R;

public final class AcMmSpecialCheckDetailListItemBottomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SuperButton btnCheck;

    private AcMmSpecialCheckDetailListItemBottomBinding(@NonNull FrameLayout rootView,
            @NonNull SuperButton btnCheck) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMmSpecialCheckDetailListItemBottomBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMmSpecialCheckDetailListItemBottomBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays off so that bind gets the new root and not the parent. A true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.ac_mm_special_check_detail_list_item_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMmSpecialCheckDetailListItemBottomBinding bind(@NonNull View rootView) {
        // With only one child, a plain if takes the place of the labeled block used where several
        // views must be found in order.
        int id = R.id.btn_check;
        SuperButton btnCheck = ViewBindings.findChildViewById(rootView, id);
        if (btnCheck == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout for this cast.
        return new AcMmSpecialCheckDetailListItemBottomBinding((FrameLayout) rootView, btnCheck);
    }
}
