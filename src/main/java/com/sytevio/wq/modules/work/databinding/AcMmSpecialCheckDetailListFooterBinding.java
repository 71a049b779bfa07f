/*
 * Binds the ac_mm_special_check_detail_list_footer layout, whose root is a ConstraintLayout, to
 * final fields for one EditText and five TextView children. The inflate methods create the root
 * and call bind. bind finds each child by id in a fixed order and constructs the binding only when
 * all six exist. Otherwise it throws a NullPointerException naming the first id that was not
 * found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class AcMmSpecialCheckDetailListFooterBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout here, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etCheckResult;

    @NonNull
    public final TextView tvCheckDesc;

    @NonNull
    public final TextView tvCheckResult;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTitles;

    private AcMmSpecialCheckDetailListFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etCheckResult, @NonNull TextView tvCheckDesc,
            @NonNull TextView tvCheckResult, @NonNull TextView tvDesc, @NonNull TextView tvScore,
            @NonNull TextView tvTitles) {
        this.rootView = rootView;
        this.etCheckResult = etCheckResult;
        this.tvCheckDesc = tvCheckDesc;
        this.tvCheckResult = tvCheckResult;
        this.tvDesc = tvDesc;
        this.tvScore = tvScore;
        this.tvTitles = tvTitles;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMmSpecialCheckDetailListFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root has no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMmSpecialCheckDetailListFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off so that the value handed to bind is the new root; with a parent and attach
        // on, inflate would return the parent.
        View root = inflater.inflate(R.layout.ac_mm_special_check_detail_list_footer, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMmSpecialCheckDetailListFooterBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still set to it. If tv_desc, the fourth lookup, were
        // missing, id would be R.id.tv_desc, and tv_score and tvTitles would not be looked up.
        missingId: {
            id = R.id.et_check_result;
            EditText etCheckResult = ViewBindings.findChildViewById(rootView, id);
            if (etCheckResult == null) {
                break missingId;
            }

            id = R.id.tv_check_desc;
            TextView tvCheckDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckDesc == null) {
                break missingId;
            }

            id = R.id.tv_check_result;
            TextView tvCheckResult = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckResult == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvTitles;
            TextView tvTitles = ViewBindings.findChildViewById(rootView, id);
            if (tvTitles == null) {
                break missingId;
            }

            // Casting a root that is not a ConstraintLayout throws ClassCastException.
            return new AcMmSpecialCheckDetailListFooterBinding((ConstraintLayout) rootView,
                    etCheckResult, tvCheckDesc, tvCheckResult, tvDesc, tvScore, tvTitles);
        }
        // Builds the message from the full resource name of the id left by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
