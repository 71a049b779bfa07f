/*
 * View-binding holder for danger_work_pic_image, whose LinearLayout root holds a sortable
 * nine-photo picker, a nine-photo preview grid and a rich text field. The inflate methods inflate
 * the layout unattached, attach it on request, and delegate to bind. bind resolves the three
 * children in order and fails on the first one it cannot find.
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

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.dorbetec.commonmodule.widge.RichEditText;

import com.sytevio.wq.modules.work.R;

public final class DangerWorkPicImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout bgaAdd;

  @NonNull
  public final BGANinePhotoLayout bgaPreview;

  @NonNull
  public final RichEditText etContent;

  /**
   * Reachable only through bind, which checks every argument first.
   */
  private DangerWorkPicImageBinding(@NonNull LinearLayout rootView,
      @NonNull BGASortableNinePhotoLayout bgaAdd, @NonNull BGANinePhotoLayout bgaPreview,
      @NonNull RichEditText etContent) {
    this.rootView = rootView;
    this.bgaAdd = bgaAdd;
    this.bgaPreview = bgaPreview;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerWorkPicImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangerWorkPicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. A non-null parent still
    // contributes layout params before the explicit addView.
    View root = inflater.inflate(R.layout.danger_work_pic_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerWorkPicImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bga_add, bga_preview, et_content, and id is updated before each so the error
    // below reports the right one.
    missingId: {
      id = R.id.bga_add;
      BGASortableNinePhotoLayout bgaAdd = ViewBindings.findChildViewById(rootView, id);
      if (bgaAdd == null) {
        break missingId;
      }

      id = R.id.bga_preview;
      BGANinePhotoLayout bgaPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgaPreview == null) {
        break missingId;
      }

      id = R.id.et_content;
      RichEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws.
      return new DangerWorkPicImageBinding((LinearLayout) rootView, bgaAdd, bgaPreview, etContent);
    }
    // Example: with bga_add present but bga_preview missing, the lookup breaks out with id equal
    // to R.id.bga_preview, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
