/*
 * Binds inspect_tabitem_listview, exposing a LinearLayout and a ListView found under a
 * LinearLayout root. inflate creates the tree from the layout and delegates to bind. bind checks
 * chooseLay and then tablistview, builds the binding when both exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class InspectTabitemListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseLay;

  @NonNull
  public final ListView tablistview;

  private InspectTabitemListviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseLay, @NonNull ListView tablistview) {
    this.rootView = rootView;
    this.chooseLay = chooseLay;
    this.tablistview = tablistview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectTabitemListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the new view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectTabitemListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.inspect_tabitem_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectTabitemListviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chooseLay;
      // If chooseLay is absent, tablistview is never looked up and only chooseLay appears in the
      // exception.
      LinearLayout chooseLay = ViewBindings.findChildViewById(rootView, id);
      if (chooseLay == null) {
        break missingId;
      }

      id = R.id.tablistview;
      // The ListView type is enforced only by the cast at this assignment; a view of another class
      // fails with ClassCastException.
      ListView tablistview = ViewBindings.findChildViewById(rootView, id);
      if (tablistview == null) {
        break missingId;
      }

      return new InspectTabitemListviewBinding((LinearLayout) rootView, chooseLay, tablistview);
    }
    // Resolves the id held at the break to a name such as package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
