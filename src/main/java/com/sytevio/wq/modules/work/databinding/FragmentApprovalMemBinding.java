/*
 * Binds the fragment_approval_mem layout, whose root is a ScrollView, to a holder with fourteen
 * public view fields. Thirteen of them come from ID lookups under the root. The fourteenth,
 * scrollView, is the root itself, so it is cast rather than looked up. inflate builds the tree and
 * hands it to bind, which checks each lookup in order and throws on the first missing ID. Only
 * after every check passes does bind pass the views to the private constructor, so a returned
 * binding has no null field.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.HorizontalListView;
import com.sytevio.wq.component.view.draggrid.DragGridView;
import com.sytevio.wq.modules.work.R;

public final class FragmentApprovalMemBinding implements ViewBinding {

    /**
     * Holds the same object as the scrollView field, since bind passes the cast root for both.
     */
    private final ScrollView rootView;

    /**
     * CommonImageView found under arrowTitle; the next two fields are the DragGridView and
     * HorizontalListView children found under gv_appro_man and hs_part_in.
     */
    public final CommonImageView arrowTitle;

    public final DragGridView gvApproMan;

    public final HorizontalListView hsPartIn;

    public final LinearLayout llPartInVoice;

    /**
     * Refers to the root itself, so callers can use either this field or getRoot and get the same
     * view.
     */
    public final ScrollView scrollView;

    /**
     * Two TableRow children, found under tr_admin and tr_mem_edit.
     */
    public final TableRow trAdmin;
    public final TableRow trMemEdit;

    /**
     * Seven TextView children; the binding stores only their references.
     */
    public final TextView tvAppMemTitle;
    public final TextView tvApprovalModTip;
    public final TextView tvMemEdit;
    public final TextView tvNewuiCreate;
    public final TextView tvPrinName;
    public final TextView tvPrinTitle;
    public final TextView tvUpdateMem;

    /**
     * Private, so instances come only from bind after every lookup has been checked.
     */
    private FragmentApprovalMemBinding(
            ScrollView rootView,
            CommonImageView arrowTitle,
            DragGridView gvApproMan,
            HorizontalListView hsPartIn,
            LinearLayout llPartInVoice,
            ScrollView scrollView,
            TableRow trAdmin,
            TableRow trMemEdit,
            TextView tvAppMemTitle,
            TextView tvApprovalModTip,
            TextView tvMemEdit,
            TextView tvNewuiCreate,
            TextView tvPrinName,
            TextView tvPrinTitle,
            TextView tvUpdateMem
    ) {
        this.rootView = rootView;
        this.arrowTitle = arrowTitle;
        this.gvApproMan = gvApproMan;
        this.hsPartIn = hsPartIn;
        this.llPartInVoice = llPartInVoice;
        this.scrollView = scrollView;
        this.trAdmin = trAdmin;
        this.trMemEdit = trMemEdit;
        this.tvAppMemTitle = tvAppMemTitle;
        this.tvApprovalModTip = tvApprovalModTip;
        this.tvMemEdit = tvMemEdit;
        this.tvNewuiCreate = tvNewuiCreate;
        this.tvPrinName = tvPrinName;
        this.tvPrinTitle = tvPrinTitle;
        this.tvUpdateMem = tvUpdateMem;
    }

    /**
     * Returns the root ScrollView, the same object as the scrollView field.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the caller must place the returned root in a view tree itself.
     */
    @NonNull
    public static FragmentApprovalMemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentApprovalMemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false leaves attaching to the addView below; a non-null parent still provides the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_approval_mem, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentApprovalMemBinding bind(@NonNull View rootView) {
        int id;

        // findChildViewById searches below the root and skips the root itself, which is why the
        // scroll view is not found through a lookup.
        id = R.id.arrowTitle;
        CommonImageView arrowTitle = ViewBindings.findChildViewById(rootView, id);
        if (arrowTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.gv_appro_man;
        DragGridView gvApproMan = ViewBindings.findChildViewById(rootView, id);
        if (gvApproMan == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.hs_part_in;
        HorizontalListView hsPartIn = ViewBindings.findChildViewById(rootView, id);
        if (hsPartIn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_part_in_voice;
        LinearLayout llPartInVoice = ViewBindings.findChildViewById(rootView, id);
        if (llPartInVoice == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root view itself is the scroll view
        ScrollView scrollView = (ScrollView) rootView;

        // The cast just above runs between lookups. A root that is not a ScrollView therefore
        // throws ClassCastException after the first four views are found, before the rest are
        // checked.
        id = R.id.tr_admin;
        TableRow trAdmin = ViewBindings.findChildViewById(rootView, id);
        if (trAdmin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tr_mem_edit;
        TableRow trMemEdit = ViewBindings.findChildViewById(rootView, id);
        if (trMemEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_app_mem_title;
        TextView tvAppMemTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvAppMemTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_approval_mod_tip;
        TextView tvApprovalModTip = ViewBindings.findChildViewById(rootView, id);
        if (tvApprovalModTip == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_mem_edit;
        TextView tvMemEdit = ViewBindings.findChildViewById(rootView, id);
        if (tvMemEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_newui_create;
        TextView tvNewuiCreate = ViewBindings.findChildViewById(rootView, id);
        if (tvNewuiCreate == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // This ID is spelled tvPrinName in camel case while the next one is tv_prin_title, so the
        // reference must match each exact resource name in the layout.
        id = R.id.tvPrinName;
        TextView tvPrinName = ViewBindings.findChildViewById(rootView, id);
        if (tvPrinName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_prin_title;
        TextView tvPrinTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPrinTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_update_mem;
        TextView tvUpdateMem = ViewBindings.findChildViewById(rootView, id);
        if (tvUpdateMem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // scrollView appears twice in this call, filling both rootView and the scrollView field
        // with the one root object.
        return new FragmentApprovalMemBinding(
                scrollView,
                arrowTitle,
                gvApproMan,
                hsPartIn,
                llPartInVoice,
                scrollView,
                trAdmin,
                trMemEdit,
                tvAppMemTitle,
                tvApprovalModTip,
                tvMemEdit,
                tvNewuiCreate,
                tvPrinName,
                tvPrinTitle,
                tvUpdateMem
        );
    }
}
