/*
 * Binds pi_safety_search_item to typed references for seventeen child views under a LinearLayout
 * root: one ImageView, two nested LinearLayouts llGroup and llWorker, and fourteen TextViews. Most
 * TextViews fall into the prefixed sets tvGroup and tvSafe. Callers inflate through either
 * overload or pass an existing root to bind. bind walks every child ID in a fixed sequence, bails
 * out through a labeled block on the first miss, and constructs the binding only when all
 * seventeen lookups succeed, so a returned instance never carries a null field. The binding only
 * hands out references; it sets no text, visibility or listeners itself.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class PiSafetySearchItemBinding implements ViewBinding {
    /**
     * Root of the inflated tree; every other field is a descendant found within it by ID.
     */
    private final LinearLayout rootView;

    public final ImageView ivSafeHead;

    public final LinearLayout llGroup;

    public final LinearLayout llWorker;

    public final TextView tvGroupCompany;

    public final TextView tvGroupName;

    public final TextView tvGroupScoreNumber;

    public final TextView tvGroupScorePercent;

    public final TextView tvGroupTicketNumber;

    public final TextView tvGroupTicketPercent;

    public final TextView tvGroupTotalNum;

    public final TextView tvPercent;

    public final TextView tvSafeCompany;

    public final TextView tvSafeGroups;

    public final TextView tvSafeName;

    public final TextView tvSafeScoreNumber;

    public final TextView tvSafeTickerNumber;

    public final TextView tvScore;

    /**
     * Takes eighteen parameters: the root first, then the children in the same alphabetical order
     * as the fields. Only bind calls it, after each argument was checked for null.
     */
    private PiSafetySearchItemBinding(LinearLayout rootView, ImageView ivSafeHead, LinearLayout llGroup,
            LinearLayout llWorker, TextView tvGroupCompany, TextView tvGroupName, TextView tvGroupScoreNumber,
            TextView tvGroupScorePercent, TextView tvGroupTicketNumber, TextView tvGroupTicketPercent,
            TextView tvGroupTotalNum, TextView tvPercent, TextView tvSafeCompany, TextView tvSafeGroups,
            TextView tvSafeName, TextView tvSafeScoreNumber, TextView tvSafeTickerNumber, TextView tvScore) {
        this.rootView = rootView;
        this.ivSafeHead = ivSafeHead;
        this.llGroup = llGroup;
        this.llWorker = llWorker;
        this.tvGroupCompany = tvGroupCompany;
        this.tvGroupName = tvGroupName;
        this.tvGroupScoreNumber = tvGroupScoreNumber;
        this.tvGroupScorePercent = tvGroupScorePercent;
        this.tvGroupTicketNumber = tvGroupTicketNumber;
        this.tvGroupTicketPercent = tvGroupTicketPercent;
        this.tvGroupTotalNum = tvGroupTotalNum;
        this.tvPercent = tvPercent;
        this.tvSafeCompany = tvSafeCompany;
        this.tvSafeGroups = tvSafeGroups;
        this.tvSafeName = tvSafeName;
        this.tvSafeScoreNumber = tvSafeScoreNumber;
        this.tvSafeTickerNumber = tvSafeTickerNumber;
        this.tvScore = tvScore;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PiSafetySearchItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PiSafetySearchItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        // attachToRoot is passed as false so the inflater returns this layout's own root, which
        // bind needs. Attaching, when requested, happens separately through addView below.
        View root = layoutInflater.inflate(R.layout.pi_safety_search_item, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a view whose descendants include all seventeen IDs and whose own type is
     * LinearLayout. For example, a tree lacking both tvGroupName and tvScore stops at tvGroupName
     * and reports only that ID.
     */
    public static PiSafetySearchItemBinding bind(View rootView) {
        int id;
        // id is reassigned just before each lookup, so after a break it still holds the ID that
        // came back null.
        missingId: {
            id = R.id.ivSafeHead;
            ImageView ivSafeHead = ViewBindings.findChildViewById(rootView, id);
            if (ivSafeHead == null) {
                break missingId;
            }
            id = R.id.llGroup;
            LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
            if (llGroup == null) {
                break missingId;
            }
            id = R.id.llWorker;
            LinearLayout llWorker = ViewBindings.findChildViewById(rootView, id);
            if (llWorker == null) {
                break missingId;
            }
            id = R.id.tvGroupCompany;
            TextView tvGroupCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupCompany == null) {
                break missingId;
            }
            id = R.id.tvGroupName;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }
            id = R.id.tvGroupScoreNumber;
            TextView tvGroupScoreNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupScoreNumber == null) {
                break missingId;
            }
            id = R.id.tvGroupScorePercent;
            TextView tvGroupScorePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupScorePercent == null) {
                break missingId;
            }
            id = R.id.tvGroupTicketNumber;
            TextView tvGroupTicketNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTicketNumber == null) {
                break missingId;
            }
            id = R.id.tvGroupTicketPercent;
            TextView tvGroupTicketPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTicketPercent == null) {
                break missingId;
            }
            id = R.id.tvGroupTotalNum;
            TextView tvGroupTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTotalNum == null) {
                break missingId;
            }
            // tvPercent and tvScore carry neither prefix, yet they are looked up in the same pass
            // and are just as required as the rest.
            id = R.id.tvPercent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }
            id = R.id.tvSafeCompany;
            TextView tvSafeCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvSafeCompany == null) {
                break missingId;
            }
            id = R.id.tvSafeGroups;
            TextView tvSafeGroups = ViewBindings.findChildViewById(rootView, id);
            if (tvSafeGroups == null) {
                break missingId;
            }
            id = R.id.tvSafeName;
            TextView tvSafeName = ViewBindings.findChildViewById(rootView, id);
            if (tvSafeName == null) {
                break missingId;
            }
            id = R.id.tvSafeScoreNumber;
            TextView tvSafeScoreNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSafeScoreNumber == null) {
                break missingId;
            }
            // Resolves tvSafeTickerNumber by the ID written exactly that way, so the layout must
            // use that spelling for the lookup to succeed.
            id = R.id.tvSafeTickerNumber;
            TextView tvSafeTickerNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSafeTickerNumber == null) {
                break missingId;
            }
            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }
            // Argument order mirrors the constructor's parameters. With fourteen TextView
            // arguments in a row, a transposition compiles and would route text to the wrong view.
            return new PiSafetySearchItemBinding((LinearLayout) rootView, ivSafeHead, llGroup, llWorker,
                    tvGroupCompany, tvGroupName, tvGroupScoreNumber, tvGroupScorePercent, tvGroupTicketNumber,
                    tvGroupTicketPercent, tvGroupTotalNum, tvPercent, tvSafeCompany, tvSafeGroups, tvSafeName,
                    tvSafeScoreNumber, tvSafeTickerNumber, tvScore);
        }
        // getResourceName yields the package:id/name form, for example ending in id/tvScore,
        // rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as NullPointerException, so code catching binding failures must catch
        // that type; the message ends with the resource name found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
