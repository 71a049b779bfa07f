/*
 * Holds typed references to the views of the mm_machineman_add layout: an image, two text views,
 * three linear layouts and two ScrollerGridView grids under a LinearLayout root. Callers either
 * inflate the layout through an inflate overload or pass an existing view to bind. Both paths end
 * in bind, which finds each child by id once so later code reads fields instead of searching the
 * tree. All fields are final and set only by the private constructor, so an instance exists only
 * when every required view was found.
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

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public final class MmMachinemanAddBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the passed view to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonImageView groupItemIv;

    @NonNull
    public final TextView groupKind;

    @NonNull
    public final LinearLayout llGroup;

    @NonNull
    public final LinearLayout llMans;

    @NonNull
    public final LinearLayout llMansAdmin;

    @NonNull
    public final ScrollerGridView scMember;

    @NonNull
    public final ScrollerGridView scMemberAdmin;

    @NonNull
    public final TextView tvCommite;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private MmMachinemanAddBinding(@NonNull LinearLayout rootView,
                                   @NonNull CommonImageView groupItemIv, @NonNull TextView groupKind,
                                   @NonNull LinearLayout llGroup, @NonNull LinearLayout llMans,
                                   @NonNull LinearLayout llMansAdmin, @NonNull ScrollerGridView scMember,
                                   @NonNull ScrollerGridView scMemberAdmin, @NonNull TextView tvCommite) {
        this.rootView = rootView;
        this.groupItemIv = groupItemIv;
        this.groupKind = groupKind;
        this.llGroup = llGroup;
        this.llMans = llMans;
        this.llMansAdmin = llMansAdmin;
        this.scMember = scMember;
        this.scMemberAdmin = scMemberAdmin;
        this.tvCommite = tvCommite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MmMachinemanAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmMachinemanAddBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params,
        // and the root view itself is what reaches bind; when attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.mm_machineman_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmMachinemanAddBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // The labeled block gives every failed lookup a single shared error path below, with id
        // still set to the failing constant; reaching the constructor means all eight lookups
        // succeeded.
        missingId: {
            id = R.id.group_item_iv;
            CommonImageView groupItemIv = ViewBindings.findChildViewById(rootView, id);
            if (groupItemIv == null) {
                break missingId;
            }

            id = R.id.group_kind;
            TextView groupKind = ViewBindings.findChildViewById(rootView, id);
            if (groupKind == null) {
                break missingId;
            }

            id = R.id.ll_group;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup == null) {
                break missingId;
            }

            id = R.id.llMans;
            LinearLayout llMans = ViewBindings.findChildViewById(rootView, id);
            if (llMans == null) {
                break missingId;
            }

            id = R.id.llMansAdmin;
            LinearLayout llMansAdmin = ViewBindings.findChildViewById(rootView, id);
            if (llMansAdmin == null) {
                break missingId;
            }

            id = R.id.sc_member;
            ScrollerGridView scMember = ViewBindings.findChildViewById(rootView, id);
            if (scMember == null) {
                break missingId;
            }

            id = R.id.sc_member_admin;
            ScrollerGridView scMemberAdmin = ViewBindings.findChildViewById(rootView, id);
            if (scMemberAdmin == null) {
                break missingId;
            }

            id = R.id.tv_commite;
            TextView tvCommite = ViewBindings.findChildViewById(rootView, id);
            if (tvCommite == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even after all
            // children were found.
            return new MmMachinemanAddBinding((LinearLayout) rootView, groupItemIv, groupKind, llGroup,
                    llMans, llMansAdmin, scMember, scMemberAdmin, tvCommite);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so a missing
        // tv_commite is reported by a name ending in id/tv_commite rather than by an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
