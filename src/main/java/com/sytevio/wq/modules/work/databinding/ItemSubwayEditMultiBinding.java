/*
 * Gives typed access to the four required children of the item_subway_edit_multi layout under its
 * RelativeLayout root. Both inflate methods build the view tree and pass its root to bind. bind
 * looks the children up by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ItemSubwayEditMultiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvNum;

  private ItemSubwayEditMultiBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
      @NonNull TextView tvFlag, @NonNull TextView tvKey, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvFlag = tvFlag;
    this.tvKey = tvKey;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubwayEditMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubwayEditMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params for the root,
    // and the call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_subway_edit_multi, parent, false);
    // Attaching requires a non-null parent; either way the returned binding wraps the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubwayEditMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemSubwayEditMultiBinding((RelativeLayout) rootView, etValue, tvFlag, tvKey,
          tvNum);
    }
    // id still holds the lookup that failed. If tv_key is absent, et_value and tv_flag were found
    // and the block broke at tv_key, so the message names that id's resource in package:id/tv_key
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
