/*
 * Inflates the inspect_mansel layout and binds seven required children, stored in final fields
 * next to the root LinearLayout: two title TextViews, two ScrollerGridViews, two LinearLayouts and
 * an EditText. bind looks them up in a fixed order and calls the private constructor only when
 * each one is found, so callers never see a partly bound instance. Both inflate overloads end in
 * bind, and bind can also be called on a view inflated elsewhere.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public final class InspectManselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminTitle;

  @NonNull
  public final TextView adminTitle2;

  @NonNull
  public final ScrollerGridView gvAdminMem;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llMans;

  @NonNull
  public final ScrollerGridView scMember;

  @NonNull
  public final EditText searchEditText;

  private InspectManselBinding(@NonNull LinearLayout rootView, @NonNull TextView adminTitle,
      @NonNull TextView adminTitle2, @NonNull ScrollerGridView gvAdminMem,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llMans,
      @NonNull ScrollerGridView scMember, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.adminTitle = adminTitle;
    this.adminTitle2 = adminTitle2;
    this.gvAdminMem = gvAdminMem;
    this.llGroup = llGroup;
    this.llMans = llMans;
    this.scMember = scMember;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectManselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it after
   * inflating. Inflating with attach false keeps the return value the layout root that bind
   * expects.
   */
  @NonNull
  public static InspectManselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inspect_mansel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectManselBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adminTitle;
      TextView adminTitle = ViewBindings.findChildViewById(rootView, id);
      if (adminTitle == null) {
        break missingId;
      }

      id = R.id.adminTitle2;
      TextView adminTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (adminTitle2 == null) {
        break missingId;
      }

      id = R.id.gvAdminMem;
      ScrollerGridView gvAdminMem = ViewBindings.findChildViewById(rootView, id);
      if (gvAdminMem == null) {
        break missingId;
      }

      id = R.id.llGroup;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llMans;
      LinearLayout llMans = ViewBindings.findChildViewById(rootView, id);
      if (llMans == null) {
        break missingId;
      }

      // The layout id is spelled sc_member while the field is scMember. The lookup goes by the id,
      // so the field name does not have to match it.
      id = R.id.sc_member;
      ScrollerGridView scMember = ViewBindings.findChildViewById(rootView, id);
      if (scMember == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new InspectManselBinding((LinearLayout) rootView, adminTitle, adminTitle2, gvAdminMem,
          llGroup, llMans, scMember, searchEditText);
    }
    // Resolves the id left in place by the failing step to its resource name. A layout without
    // search_edit_text therefore reports that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
