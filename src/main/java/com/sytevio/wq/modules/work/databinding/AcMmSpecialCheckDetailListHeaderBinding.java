/*
 * Binds the ac_mm_special_check_detail_list_header layout to final fields for nine children of a
 * LinearLayout root: a ConstraintLayout, a RadioGroup, two RadioButton, three ZSuperTextView, one
 * EditTextRow and one TextView. Each inflate method creates the root and passes it to bind, which
 * looks up the nine ids in a fixed order. The private constructor is called only when all are
 * found, so every field of a built binding is non-null. The first missing id stops the lookups and
 * is reported in a NullPointerException.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.EditTextRow;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class AcMmSpecialCheckDetailListHeaderBinding implements ViewBinding {
    /**
     * Holds the view given to bind after its cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clLabel;

    @NonNull
    public final RadioGroup rdCheck;

    @NonNull
    public final RadioButton rdNoQualify;

    @NonNull
    public final RadioButton rdQualify;

    @NonNull
    public final ZSuperTextView tvCheckManager;

    /**
     * The only EditTextRow child; the other tv fields are ZSuperTextView or TextView.
     */
    @NonNull
    public final EditTextRow tvCheckName;

    @NonNull
    public final ZSuperTextView tvCheckStandard;

    @NonNull
    public final ZSuperTextView tvCheckTitle;

    @NonNull
    public final TextView tvRdDesc;

    private AcMmSpecialCheckDetailListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clLabel, @NonNull RadioGroup rdCheck,
            @NonNull RadioButton rdNoQualify, @NonNull RadioButton rdQualify,
            @NonNull ZSuperTextView tvCheckManager, @NonNull EditTextRow tvCheckName,
            @NonNull ZSuperTextView tvCheckStandard, @NonNull ZSuperTextView tvCheckTitle,
            @NonNull TextView tvRdDesc) {
        this.rootView = rootView;
        this.clLabel = clLabel;
        this.rdCheck = rdCheck;
        this.rdNoQualify = rdNoQualify;
        this.rdQualify = rdQualify;
        this.tvCheckManager = tvCheckManager;
        this.tvCheckName = tvCheckName;
        this.tvCheckStandard = tvCheckStandard;
        this.tvCheckTitle = tvCheckTitle;
        this.tvRdDesc = tvRdDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcMmSpecialCheckDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller adds getRoot() to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcMmSpecialCheckDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params. Inflating with attach on would return the
        // parent, not the root that bind must receive.
        View root = inflater.inflate(R.layout.ac_mm_special_check_detail_list_header, parent, false);
        // addView is called directly on parent, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcMmSpecialCheckDetailListHeaderBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that the first missing view can be reported by name.
        int id;
        // Any null lookup breaks to the throw after this block with id unchanged. For example, if
        // rd_qualify, the fourth id, is missing, id is R.id.rd_qualify and the five lookups from
        // tv_check_manager on are skipped.
        missingId: {
            id = R.id.clLabel;
            ConstraintLayout clLabel = ViewBindings.findChildViewById(rootView, id);
            if (clLabel == null) {
                break missingId;
            }

            id = R.id.rd_check;
            RadioGroup rdCheck = ViewBindings.findChildViewById(rootView, id);
            if (rdCheck == null) {
                break missingId;
            }

            id = R.id.rd_no_qualify;
            RadioButton rdNoQualify = ViewBindings.findChildViewById(rootView, id);
            if (rdNoQualify == null) {
                break missingId;
            }

            id = R.id.rd_qualify;
            RadioButton rdQualify = ViewBindings.findChildViewById(rootView, id);
            if (rdQualify == null) {
                break missingId;
            }

            id = R.id.tv_check_manager;
            ZSuperTextView tvCheckManager = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckManager == null) {
                break missingId;
            }

            id = R.id.tv_check_name;
            // findChildViewById returns the type the caller asks for, so a view with this id that
            // is not an EditTextRow fails on assignment with ClassCastException.
            EditTextRow tvCheckName = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckName == null) {
                break missingId;
            }

            id = R.id.tv_check_standard;
            ZSuperTextView tvCheckStandard = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckStandard == null) {
                break missingId;
            }

            id = R.id.tv_check_title;
            ZSuperTextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckTitle == null) {
                break missingId;
            }

            id = R.id.tv_rd_desc;
            TextView tvRdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRdDesc == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // nine children were found.
            return new AcMmSpecialCheckDetailListHeaderBinding((LinearLayout) rootView, clLabel,
                    rdCheck, rdNoQualify, rdQualify, tvCheckManager, tvCheckName, tvCheckStandard,
                    tvCheckTitle, tvRdDesc);
        }
        // Reached only from a break; the message carries the full resource name of the id that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
