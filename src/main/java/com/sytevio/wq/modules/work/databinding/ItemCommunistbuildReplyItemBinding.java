/*
 * Binds the item_communistbuild_reply_item layout, a LinearLayout row with content and name
 * TextViews. inflate builds the tree and passes its root to bind. bind finds both text views by id
 * and stores them, with the root, in a final holder. If either one is missing, bind throws a
 * NullPointerException that names it.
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

public final class ItemCommunistbuildReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  private ItemCommunistbuildReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunistbuildReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunistbuildReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attaching waits for the flag check. That way the
    // returned root is always the inflated row, never the parent.
    View root = inflater.inflate(R.layout.item_communistbuild_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunistbuildReplyItemBinding bind(@NonNull View rootView) {
    int id;
    // content is looked up first. If both views are missing, only content is named in the
    // exception.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemCommunistbuildReplyItemBinding((LinearLayout) rootView, content, name);
    }
    // id keeps the value from the lookup that broke out, so the message names either content or
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
