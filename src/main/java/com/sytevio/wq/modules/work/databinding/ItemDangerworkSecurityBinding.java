/*
 * Binds the item_dangerwork_security layout: a LinearLayout root holding a TableRow and two
 * TextViews, kept as final public fields. bind looks up the three children by id in a fixed order
 * (tr_security, tv_name, tv_num) and stops at the first one not found. The exception therefore
 * names only that id, even if later ones are also absent. The inflate overloads only create the
 * tree and optionally attach it before calling bind.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemDangerworkSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableRow trSecurity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemDangerworkSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TableRow trSecurity, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.trSecurity = trSecurity;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDangerworkSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDangerworkSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root; the addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.item_dangerwork_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDangerworkSecurityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches the views beneath rootView, so the root itself never matches
      // any of these ids.
      id = R.id.tr_security;
      TableRow trSecurity = ViewBindings.findChildViewById(rootView, id);
      if (trSecurity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout.
      return new ItemDangerworkSecurityBinding((LinearLayout) rootView, trSecurity, tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
