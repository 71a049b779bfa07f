/*
 * Binds the eyes_detail_lable_item layout, a LinearLayout root with three ZSuperTextView children,
 * to a holder with public final fields. inflate builds the tree and hands it to bind. bind finds
 * each child by ID in field order, throws on the first one absent, and only then calls the private
 * constructor, so a returned binding never holds a null view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class EyesDetailLableItemBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Looked up by the IDs cameraNames, dataTime and svPjName. All three are non-null once bind
     * returns.
     */
    public final ZSuperTextView cameraNames;
    public final ZSuperTextView dataTime;
    public final ZSuperTextView svPjName;

    private EyesDetailLableItemBinding(
            LinearLayout rootView,
            ZSuperTextView cameraNames,
            ZSuperTextView dataTime,
            ZSuperTextView svPjName
    ) {
        this.rootView = rootView;
        this.cameraNames = cameraNames;
        this.dataTime = dataTime;
        this.svPjName = svPjName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EyesDetailLableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EyesDetailLableItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached and attaches with addView only when asked; a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.eyes_detail_lable_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EyesDetailLableItemBinding bind(@NonNull View rootView) {
        int id;

        // Lookups run in field order. The first absent view stops bind with a NullPointerException
        // built from the ID currently held in id. For example, if only the dataTime view is
        // missing, the cameraNames lookup passes and the message names the dataTime resource.
        id = R.id.cameraNames;
        ZSuperTextView cameraNames = ViewBindings.findChildViewById(rootView, id);
        if (cameraNames == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.dataTime;
        ZSuperTextView dataTime = ViewBindings.findChildViewById(rootView, id);
        if (dataTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.svPjName;
        ZSuperTextView svPjName = ViewBindings.findChildViewById(rootView, id);
        if (svPjName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast requires a LinearLayout root; any other root type throws ClassCastException
        // here.
        return new EyesDetailLableItemBinding(
                (LinearLayout) rootView,
                cameraNames,
                dataTime,
                svPjName
        );
    }
}
