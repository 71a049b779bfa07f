/*
 * Binds the oke_ac_taskadd layout to an EditText and a ScrollerGridView from the shared component
 * package. inflate builds the tree and calls bind, which fetches both children by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;

public final class OkeAcTaskaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  /**
   * Must be a ScrollerGridView in the layout; the generic lookup result is cast to this type when
   * assigned in bind.
   */
  @NonNull
  public final ScrollerGridView scMember;

  private OkeAcTaskaddBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ScrollerGridView scMember) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.scMember = scMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkeAcTaskaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkeAcTaskaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. addView below does so when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.oke_ac_taskadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkeAcTaskaddBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The resource id uses the underscore name sc_member, while the field is scMember.
      id = R.id.sc_member;
      ScrollerGridView scMember = ViewBindings.findChildViewById(rootView, id);
      if (scMember == null) {
        break missingId;
      }

      return new OkeAcTaskaddBinding((LinearLayout) rootView, etContent, scMember);
    }
    // Reached only through a break, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
