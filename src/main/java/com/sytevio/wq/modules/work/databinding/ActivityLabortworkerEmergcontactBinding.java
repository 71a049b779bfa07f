/*
 * Gives typed access to the contact and phone rows of a layout whose root is a LinearLayout, so
 * callers can reach each image, row and text view without repeated lookups. Callers use inflate,
 * which inflates the layout and passes its root to bind, or call bind on a root they already have.
 * bind looks up every child by id, in a fixed order, and either builds the object or throws. All
 * view references are final and non-null, so an instance holds exactly the views found when bind
 * ran.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class ActivityLabortworkerEmergcontactBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the view handed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonImageView ivEmergeContact;

    @NonNull
    public final CommonImageView ivEmergePhone;

    @NonNull
    public final TableRow trEmergeContact;

    @NonNull
    public final TableRow trEmergePhone;

    @NonNull
    public final TextView tvEmergeContact;

    @NonNull
    public final TextView tvEmergePhone;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ActivityLabortworkerEmergcontactBinding(@NonNull LinearLayout rootView,
            @NonNull CommonImageView ivEmergeContact, @NonNull CommonImageView ivEmergePhone,
            @NonNull TableRow trEmergeContact, @NonNull TableRow trEmergePhone,
            @NonNull TextView tvEmergeContact, @NonNull TextView tvEmergePhone) {
        this.rootView = rootView;
        this.ivEmergeContact = ivEmergeContact;
        this.ivEmergePhone = ivEmergePhone;
        this.trEmergeContact = trEmergeContact;
        this.trEmergePhone = trEmergePhone;
        this.tvEmergeContact = tvEmergeContact;
        this.tvEmergePhone = tvEmergePhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLabortworkerEmergcontactBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a parent ViewGroup, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLabortworkerEmergcontactBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand below, because LayoutInflater
        // returns the parent rather than the new root when attaching, and bind needs the layout's
        // own root.
        View root = inflater.inflate(R.layout.activity_labortworker_emergcontact, parent, false);
        if (attachToParent) {
            // attachToParent may be true only with a non-null parent; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLabortworkerEmergcontactBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed, for the error message.
        int id;
        // Any null lookup breaks out of this block. Because lookups run in order, only the first
        // absent view is reported: if iv_emerge_phone and tv_emerge_phone are both absent, the
        // message names iv_emerge_phone.
        missingId: {
            id = R.id.iv_emerge_contact;
            // Searches the views under rootView for this id; returns null when none matches.
            CommonImageView ivEmergeContact = ViewBindings.findChildViewById(rootView, id);
            if (ivEmergeContact == null) {
                break missingId;
            }

            id = R.id.iv_emerge_phone;
            CommonImageView ivEmergePhone = ViewBindings.findChildViewById(rootView, id);
            if (ivEmergePhone == null) {
                break missingId;
            }

            id = R.id.tr_emerge_contact;
            TableRow trEmergeContact = ViewBindings.findChildViewById(rootView, id);
            if (trEmergeContact == null) {
                break missingId;
            }

            id = R.id.tr_emerge_phone;
            TableRow trEmergePhone = ViewBindings.findChildViewById(rootView, id);
            if (trEmergePhone == null) {
                break missingId;
            }

            id = R.id.tv_emerge_contact;
            TextView tvEmergeContact = ViewBindings.findChildViewById(rootView, id);
            if (tvEmergeContact == null) {
                break missingId;
            }

            id = R.id.tv_emerge_phone;
            TextView tvEmergePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvEmergePhone == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast fails with ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityLabortworkerEmergcontactBinding((LinearLayout) rootView,
                    ivEmergeContact, ivEmergePhone, trEmergeContact, trEmergePhone, tvEmergeContact,
                    tvEmergePhone);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
