/*
 * Binding for graffiti_create_text: an EditText and two TextViews under a FrameLayout root.
 * inflate builds the tree, and bind resolves the three children by ID. bind returns a holder, or
 * throws with the first missing ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class GraffitiCreateTextBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

/**
 * Declared EditText, so the lookup in bind fails with ClassCastException if the layout puts
 * another view type under this ID.
 */
@NonNull
public final EditText graffitiSelectableEdit;

@NonNull
public final TextView graffitiTextCancelBtn;

@NonNull
public final TextView graffitiTextEnterBtn;

private GraffitiCreateTextBinding(@NonNull FrameLayout rootView,
    @NonNull EditText graffitiSelectableEdit, @NonNull TextView graffitiTextCancelBtn,
    @NonNull TextView graffitiTextEnterBtn) {
  this.rootView = rootView;
  this.graffitiSelectableEdit = graffitiSelectableEdit;
  this.graffitiTextCancelBtn = graffitiTextCancelBtn;
  this.graffitiTextEnterBtn = graffitiTextEnterBtn;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static GraffitiCreateTextBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * The root is inflated without attaching and then added by addView when asked, which needs a
 * non-null parent.
 */
@NonNull
public static GraffitiCreateTextBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.graffiti_create_text, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static GraffitiCreateTextBinding bind(@NonNull View rootView) {
  int id;
  // Each lookup sets id first; if the edit field and the cancel button are found but
  // graffiti_text_enter_btn is not, id names that button when the block is left.
  missingId: {
    id = R.id.graffiti_selectable_edit;
    EditText graffitiSelectableEdit = ViewBindings.findChildViewById(rootView, id);
    if (graffitiSelectableEdit == null) {
      break missingId;
    }

    id = R.id.graffiti_text_cancel_btn;
    TextView graffitiTextCancelBtn = ViewBindings.findChildViewById(rootView, id);
    if (graffitiTextCancelBtn == null) {
      break missingId;
    }

    id = R.id.graffiti_text_enter_btn;
    TextView graffitiTextEnterBtn = ViewBindings.findChildViewById(rootView, id);
    if (graffitiTextEnterBtn == null) {
      break missingId;
    }

    // Reached only when all three views were found; the root must be a FrameLayout for the cast.
    return new GraffitiCreateTextBinding((FrameLayout) rootView, graffitiSelectableEdit,
        graffitiTextCancelBtn, graffitiTextEnterBtn);
  }
  // The numeric ID is turned into its resource name so the message names the missing view
  // readably.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
