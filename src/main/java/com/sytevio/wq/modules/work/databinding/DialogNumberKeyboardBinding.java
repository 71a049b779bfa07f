/*
 * Binds the dialog_number_keyboard layout: a ConstraintLayout root containing a close TextView, a
 * display TextView and a NumberKeyboardView. bind finds the three children by id and reuses the
 * root itself as keyboardLayout, so keyboardLayout and getRoot() return one object. Both inflate
 * overloads finish in bind, which throws on the first missing child.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.zz.measure.view.NumberKeyboardView;

import com.sytevio.wq.modules.work.R;

public final class DialogNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeBtn;

  /**
   * This is not a child view: bind sets it to the root, so changes made through it act on the
   * whole dialog view.
   */
  @NonNull
  public final ConstraintLayout keyboardLayout;

  @NonNull
  public final TextView keyboardTextView;

  @NonNull
  public final NumberKeyboardView keyboardView;

  private DialogNumberKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeBtn, @NonNull ConstraintLayout keyboardLayout,
      @NonNull TextView keyboardTextView, @NonNull NumberKeyboardView keyboardView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.keyboardLayout = keyboardLayout;
    this.keyboardTextView = keyboardTextView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root keeps no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast directly and id is left unchanged, so this view
      // can never be reported as missing. A non-ConstraintLayout root throws ClassCastException at
      // this point, after closeBtn was already found.
      ConstraintLayout keyboardLayout = (ConstraintLayout) rootView;

      id = R.id.keyboardTextView;
      TextView keyboardTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTextView == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      // findChildViewById is generic, so its result is taken as a NumberKeyboardView with no
      // written cast. A view of another class under this id fails with ClassCastException at this
      // assignment, not with the missing-view message.
      NumberKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      return new DialogNumberKeyboardBinding((ConstraintLayout) rootView, closeBtn, keyboardLayout,
          keyboardTextView, keyboardView);
    }
    // Reached only through a break, so id names closeBtn, keyboardTextView or keyboardView,
    // whichever was first found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
