/*
 * Holds typed references to the search-view layout's RelativeLayout root and its seven required
 * child views, so callers can reach them without repeated lookups. Both inflate overloads inflate
 * the layout and pass the root to bind. Callers can also call bind directly on a root that is
 * already inflated. bind looks up each child by resource id in a fixed order and builds the
 * instance only when all seven are found; otherwise it throws an exception that names the first id
 * it could not find. Every field is final and set once in the private constructor, so an instance
 * never switches to other views.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class CcbimActivityBaseSearchViewBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
     * casts the inflated root to that type.
     */
    private final RelativeLayout rootView;

    public final CommonImageView ivLabel;

    public final LinearLayout llSearchCatelog;

    public final RelativeLayout llSearchPeople;

    public final EditText searchBarBtnEtInput;

    public final Button searchBarBtnIbSearch;

    public final CommonImageView searchBarBtnIvClear;

    public final TextView tvSearchCatelog;

    private CcbimActivityBaseSearchViewBinding(
            RelativeLayout rootView,
            CommonImageView ivLabel,
            LinearLayout llSearchCatelog,
            RelativeLayout llSearchPeople,
            EditText searchBarBtnEtInput,
            Button searchBarBtnIbSearch,
            CommonImageView searchBarBtnIvClear,
            TextView tvSearchCatelog
    ) {
        this.rootView = rootView;
        this.ivLabel = ivLabel;
        this.llSearchCatelog = llSearchCatelog;
        this.llSearchPeople = llSearchPeople;
        this.searchBarBtnEtInput = searchBarBtnEtInput;
        this.searchBarBtnIbSearch = searchBarBtnIbSearch;
        this.searchBarBtnIvClear = searchBarBtnIvClear;
        this.tvSearchCatelog = tvSearchCatelog;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere.
     */
    public static CcbimActivityBaseSearchViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CcbimActivityBaseSearchViewBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here and adding the view by hand below means bind always receives the
        // inflated root rather than the parent. A non-null parent still supplies layout params.
        // When attachToParent is true, parent must be non-null, or addView throws.
        View view = layoutInflater.inflate(R.layout.ccbim_activity_base_search_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CcbimActivityBaseSearchViewBinding bind(View rootView) {
        int id;
        // In this labelled block, any break skips the return and lands on the throw below, with id
        // still holding the lookup that failed. Lookups run in the order written, so if both
        // iv_label and tv_search_catelog were absent, only iv_label would be reported.
        missingId:
        {
            id = R.id.iv_label;
            CommonImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.ll_search_catelog;
            LinearLayout llSearchCatelog = ViewBindings.findChildViewById(rootView, id);
            if (llSearchCatelog == null) {
                break missingId;
            }

            id = R.id.ll_search_people;
            RelativeLayout llSearchPeople = ViewBindings.findChildViewById(rootView, id);
            if (llSearchPeople == null) {
                break missingId;
            }

            id = R.id.search_bar_btn_et_input;
            EditText searchBarBtnEtInput = ViewBindings.findChildViewById(rootView, id);
            if (searchBarBtnEtInput == null) {
                break missingId;
            }

            id = R.id.search_bar_btn_ib_search;
            Button searchBarBtnIbSearch = ViewBindings.findChildViewById(rootView, id);
            if (searchBarBtnIbSearch == null) {
                break missingId;
            }

            id = R.id.search_bar_btn_iv_clear;
            CommonImageView searchBarBtnIvClear = ViewBindings.findChildViewById(rootView, id);
            if (searchBarBtnIvClear == null) {
                break missingId;
            }

            id = R.id.tv_search_catelog;
            TextView tvSearchCatelog = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCatelog == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; a root of any other type
            // throws ClassCastException here, after all seven children were found.
            return new CcbimActivityBaseSearchViewBinding(
                    (RelativeLayout) rootView,
                    ivLabel,
                    llSearchCatelog,
                    llSearchPeople,
                    searchBarBtnEtInput,
                    searchBarBtnIbSearch,
                    searchBarBtnIvClear,
                    tvSearchCatelog
            );
        }

        // getResourceName returns the package-qualified package:id/entry form, so a missing
        // ll_search_people is reported with its full resource name rather than the bare int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
