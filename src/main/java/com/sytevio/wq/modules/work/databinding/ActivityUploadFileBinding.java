/*
 * Binds the activity_upload_file layout: a TabLayout, an upload TextView and a ViewPager under a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind. bind finds each
 * view by id and fails fast with the name of the first id it cannot find. No wiring between the
 * tabs and the pager happens here, so callers must connect them.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.wq.modules.work.R;

public final class ActivityUploadFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final ViewPager vpContent;

  private ActivityUploadFileBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlTabs,
      @NonNull TextView tvUpload, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.tlTabs = tlTabs;
    this.tvUpload = tvUpload;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is this layout's root, then adds it to parent only
    // when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadFileBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps past the return to the exception below, carrying the id just
    // assigned.
    missingId: {
      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // All three views were found. The cast requires the layout root to be a LinearLayout.
      return new ActivityUploadFileBinding((LinearLayout) rootView, tlTabs, tvUpload, vpContent);
    }
    // For example, a missing vp_content leaves id as R.id.vp_content, and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
