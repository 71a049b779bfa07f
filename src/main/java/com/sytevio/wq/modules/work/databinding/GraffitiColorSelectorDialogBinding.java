/*
 * Binding for graffiti_color_selector_dialog: two LinearLayout containers under a FrameLayout
 * root. bind finds them after inflate builds the tree. If either is missing, bind stops with an
 * exception naming its ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class GraffitiColorSelectorDialogBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

/**
 * Found by ID below the root; bind fails before construction if it is absent, so the field is
 * never null.
 */
@NonNull
public final LinearLayout graffitiColorSelectorContainer;

@NonNull
public final LinearLayout graffitiShaderContainer;

private GraffitiColorSelectorDialogBinding(@NonNull FrameLayout rootView,
    @NonNull LinearLayout graffitiColorSelectorContainer,
    @NonNull LinearLayout graffitiShaderContainer) {
  this.rootView = rootView;
  this.graffitiColorSelectorContainer = graffitiColorSelectorContainer;
  this.graffitiShaderContainer = graffitiShaderContainer;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static GraffitiColorSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * Inflates detached, then calls addView on parent only when attachToParent is true, so parent must
 * be non-null in that case.
 */
@NonNull
public static GraffitiColorSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.graffiti_color_selector_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static GraffitiColorSelectorDialogBinding bind(@NonNull View rootView) {
  int id;
  // Checks run in field order: if the color container is missing, graffiti_shader_container is
  // never searched and the message names graffiti_color_selector_container.
  missingId: {
    id = R.id.graffiti_color_selector_container;
    LinearLayout graffitiColorSelectorContainer = ViewBindings.findChildViewById(rootView, id);
    if (graffitiColorSelectorContainer == null) {
      break missingId;
    }

    id = R.id.graffiti_shader_container;
    LinearLayout graffitiShaderContainer = ViewBindings.findChildViewById(rootView, id);
    if (graffitiShaderContainer == null) {
      break missingId;
    }

    // The cast throws ClassCastException unless the layout's root is a FrameLayout.
    return new GraffitiColorSelectorDialogBinding((FrameLayout) rootView,
        graffitiColorSelectorContainer, graffitiShaderContainer);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
