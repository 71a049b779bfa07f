/*
 * Binds the inspect_status_item layout, whose LinearLayout root holds four text views that become
 * public final fields. Callers use one of the inflate overloads to build the tree, or bind to wrap
 * a tree that already exists. Either way, bind resolves every child by ID, throws a
 * NullPointerException for the first missing one, and otherwise returns a fully populated binding.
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

/**
 * Contains references to already-inflated Views in the XML file. It can be used to access these views
 * without doing {@code findViewById}.
 *
 * <p>It also contains a static utility method {@link #inflate(LayoutInflater)} which will inflate the
 * XML and return an instance of the class. And the static utility method {@link #bind(View)}
 * which effectively creates an instance of the class from already-inflated Views.
 */
public final class InspectStatusItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatusItemfinish;

  @NonNull
  public final TextView tvStatusItemfinishrate;

  @NonNull
  public final TextView tvStatusItemname;

  @NonNull
  public final TextView tvStatusItemnofinish;

  /**
   * Private so the non-null guarantee on the fields rests on bind's checks; nothing reassigns them
   * afterwards.
   */
  private InspectStatusItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStatusItemfinish, @NonNull TextView tvStatusItemfinishrate,
      @NonNull TextView tvStatusItemname, @NonNull TextView tvStatusItemnofinish) {
    this.rootView = rootView;
    this.tvStatusItemfinish = tvStatusItemfinish;
    this.tvStatusItemfinishrate = tvStatusItemfinishrate;
    this.tvStatusItemname = tvStatusItemname;
    this.tvStatusItemnofinish = tvStatusItemnofinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the new root rather than the parent. A supplied parent
    // still determines the root's layout params.
    View root = inflater.inflate(R.layout.inspect_status_item, parent, false);
    // Precondition: parent must be non-null here, because addView is called on it directly when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break leaves it pointing at the first missing
    // child. The order is tv_status_itemfinish, tv_status_itemfinishrate, tv_status_itemname,
    // tv_status_itemnofinish.
    missingId: {
      id = R.id.tv_status_itemfinish;
      TextView tvStatusItemfinish = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItemfinish == null) {
        break missingId;
      }

      id = R.id.tv_status_itemfinishrate;
      TextView tvStatusItemfinishrate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItemfinishrate == null) {
        break missingId;
      }

      id = R.id.tv_status_itemname;
      TextView tvStatusItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItemname == null) {
        break missingId;
      }

      id = R.id.tv_status_itemnofinish;
      TextView tvStatusItemnofinish = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusItemnofinish == null) {
        break missingId;
      }

      // Runs only when all four lookups found a view; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new InspectStatusItemBinding((LinearLayout) rootView, tvStatusItemfinish,
          tvStatusItemfinishrate, tvStatusItemname, tvStatusItemnofinish);
    }
    // getResourceName gives the package:type/entry form of id, so the exception names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
