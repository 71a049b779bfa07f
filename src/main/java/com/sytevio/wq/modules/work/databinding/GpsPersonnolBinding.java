/*
 * One-view binding for gps_personnol: inflate builds the layout and passes it to bind, which finds
 * tvAreaGpsNumber under the LinearLayout root or throws naming its ID.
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

import com.sytevio.wq.modules.work.R;

public final class GpsPersonnolBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvAreaGpsNumber;

private GpsPersonnolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAreaGpsNumber) {
    this.rootView = rootView;
    this.tvAreaGpsNumber = tvAreaGpsNumber;
}

@Override
@NonNull
public LinearLayout getRoot() {
    return rootView;
}

@NonNull
public static GpsPersonnolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * attachToParent true requires a non-null parent; the root is added by addView after inflation,
 * not by the inflater.
 */
@NonNull
public static GpsPersonnolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
    View root = inflater.inflate(R.layout.gps_personnol, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static GpsPersonnolBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean tvAreaGpsNumber is absent, and id still holds
    // its ID for the message below.
    missingId:
    {
        id = R.id.tvAreaGpsNumber;
        TextView tvAreaGpsNumber = ViewBindings.findChildViewById(rootView, id);
        if (tvAreaGpsNumber == null) {
            break missingId;
        }

        // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
        return new GpsPersonnolBinding((LinearLayout) rootView, tvAreaGpsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
