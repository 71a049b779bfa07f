/*
 * Binds pi_searchview, whose root is a RelativeLayout, to typed references for seven children: an
 * EditText, a Button, a CommonImageView, two TextViews, and two containers, llSearchCatelog as a
 * LinearLayout and llSearchPeople as a RelativeLayout. Either inflate overload inflates the layout
 * detached, attaches it if asked, and delegates to bind. bind resolves the seven children in order
 * and throws on the first one missing. The root field and getRoot are RelativeLayout-typed, so
 * bind must be handed a RelativeLayout.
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

public final class PiSearchviewBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final LinearLayout llSearchCatelog;

    /**
     * Typed RelativeLayout to match its lookup in bind. If the layout's element type for
     * ll_search_people changes, this field, the constructor parameter and the local in bind must
     * all change together.
     */
    public final RelativeLayout llSearchPeople;

    public final EditText searchBarBtnEtInput;

    public final Button searchBarBtnIbSearch;

    /**
     * Typed as the shared CommonImageView rather than a framework ImageView, so the layout element
     * for search_bar_btn_iv_clear must be that class or a subclass.
     */
    public final CommonImageView searchBarBtnIvClear;

    public final TextView tvCancel;

    public final TextView tvSearchCatelog;

    private PiSearchviewBinding(RelativeLayout rootView, LinearLayout llSearchCatelog, RelativeLayout llSearchPeople,
            EditText searchBarBtnEtInput, Button searchBarBtnIbSearch, CommonImageView searchBarBtnIvClear,
            TextView tvCancel, TextView tvSearchCatelog) {
        this.rootView = rootView;
        this.llSearchCatelog = llSearchCatelog;
        this.llSearchPeople = llSearchPeople;
        this.searchBarBtnEtInput = searchBarBtnEtInput;
        this.searchBarBtnIbSearch = searchBarBtnIbSearch;
        this.searchBarBtnIvClear = searchBarBtnIvClear;
        this.tvCancel = tvCancel;
        this.tvSearchCatelog = tvSearchCatelog;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PiSearchviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToRoot true, viewGroup must be non-null, since addView is called on it. With
     * false, any parent only supplies LayoutParams.
     */
    public static PiSearchviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        View root = layoutInflater.inflate(R.layout.pi_searchview, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Resource IDs here are snake_case while the fields are camelCase. Lookup runs from
     * ll_search_catelog to tv_search_catelog, and the first null is the one reported.
     */
    public static PiSearchviewBinding bind(View rootView) {
        int id;
        missingId: {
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

            // The generic findChildViewById result is cast to the local's declared type, so a view
            // with this ID that is not an EditText fails with ClassCastException rather than the
            // missing-view error.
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
            // This assignment casts to CommonImageView; a plain ImageView carrying this ID would
            // throw ClassCastException here.
            CommonImageView searchBarBtnIvClear = ViewBindings.findChildViewById(rootView, id);
            if (searchBarBtnIvClear == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_search_catelog;
            TextView tvSearchCatelog = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCatelog == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, not LinearLayout; a tree with a different root
            // type throws ClassCastException after every child was found.
            return new PiSearchviewBinding((RelativeLayout) rootView, llSearchCatelog, llSearchPeople,
                    searchBarBtnEtInput, searchBarBtnIbSearch, searchBarBtnIvClear, tvCancel, tvSearchCatelog);
        }
        // Reached only through a break; id is the first ID whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
