/*
 * Binds a layout with a single RichEditText under a LinearLayout root. inflate and bind share one
 * path: inflate builds the view tree, then bind finds et_content and fails fast if it is absent.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.commonmodule.widge.RichEditText;

import com.sytevio.wq.modules.work.R;

public final class DangerWorkTaskRichtextsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RichEditText etContent;

  private DangerWorkTaskRichtextsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RichEditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerWorkTaskRichtextsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerWorkTaskRichtextsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params here; whether the root joins parent
    // is decided by attachToParent on the next line.
    View root = inflater.inflate(R.layout.danger_work_task_richtexts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerWorkTaskRichtextsItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_content;
      // With only one lookup, any failure reports et_content, including a rootView that is not a
      // ViewGroup.
      RichEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Reached only when etContent is non-null; the cast requires the root to be a LinearLayout.
      return new DangerWorkTaskRichtextsItemBinding((LinearLayout) rootView, etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
