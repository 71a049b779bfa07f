/*
 * Wraps the ft_face_check layout, whose root is a ScrollView, in a holder with fifteen child
 * views. Among them are two CircularImage photos, three ring images, two region-reminder images,
 * several text views, and two views typed only as View. inflate creates the tree and delegates to
 * bind. bind resolves each child by id in declaration order and throws NullPointerException naming
 * the first id it cannot find. Consequently a returned binding has every field non-null, and each
 * field is final for the life of the holder.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.component.view.CircularImage;
import com.sytevio.wq.modules.work.R;

/**
 * View binding for the ft_face_check layout, rooted at a {@link android.widget.ScrollView}.
 */
public final class FtFaceCheckBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView faceCheck;

  @NonNull
  public final TextView nextBtn;

  /**
   * CircularImage lookups cast on assignment; a different view type under photo_view throws
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final CircularImage photoView;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView regionRemind;

  @NonNull
  public final ImageView regionRemindLeftImg;

  @NonNull
  public final ImageView regionRemindRightImg;

  @NonNull
  public final ImageView ringBg;

  /**
   * ringTurnOff and ringTurnOn are separate views with separate ids, so both must exist in the
   * layout even if only one is visible at a time.
   */
  @NonNull
  public final ImageView ringTurnOff;

  @NonNull
  public final ImageView ringTurnOn;

  @NonNull
  public final TextView scenePhoto;

  @NonNull
  public final CircularImage surfaceImg;

  @NonNull
  public final TextView time;

  /**
   * Like emptyView, kept as a plain View because bind looks it up with that type.
   */
  @NonNull
  public final View topLine;

  private FtFaceCheckBinding(@NonNull ScrollView rootView, @NonNull View emptyView,
      @NonNull TextView faceCheck, @NonNull TextView nextBtn, @NonNull CircularImage photoView,
      @NonNull TextView projectName, @NonNull TextView regionRemind,
      @NonNull ImageView regionRemindLeftImg, @NonNull ImageView regionRemindRightImg,
      @NonNull ImageView ringBg, @NonNull ImageView ringTurnOff, @NonNull ImageView ringTurnOn,
      @NonNull TextView scenePhoto, @NonNull CircularImage surfaceImg, @NonNull TextView time,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.faceCheck = faceCheck;
    this.nextBtn = nextBtn;
    this.photoView = photoView;
    this.projectName = projectName;
    this.regionRemind = regionRemind;
    this.regionRemindLeftImg = regionRemindLeftImg;
    this.regionRemindRightImg = regionRemindRightImg;
    this.ringBg = ringBg;
    this.ringTurnOff = ringTurnOff;
    this.ringTurnOn = ringTurnOn;
    this.scenePhoto = scenePhoto;
    this.surfaceImg = surfaceImg;
    this.time = time;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FtFaceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtFaceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ScrollView root, not the parent; attaching is done by
    // addView afterward, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ft_face_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtFaceCheckBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still names the child that was
    // missing.
    int id;
    missingId: {
      // Lookups run in this fixed order; with both empty_view and time absent, the exception names
      // empty_view because it is checked first.
      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.face_check;
      TextView faceCheck = ViewBindings.findChildViewById(rootView, id);
      if (faceCheck == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.photo_view;
      CircularImage photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.region_remind;
      TextView regionRemind = ViewBindings.findChildViewById(rootView, id);
      if (regionRemind == null) {
        break missingId;
      }

      id = R.id.region_remind_left_img;
      ImageView regionRemindLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (regionRemindLeftImg == null) {
        break missingId;
      }

      id = R.id.region_remind_right_img;
      ImageView regionRemindRightImg = ViewBindings.findChildViewById(rootView, id);
      if (regionRemindRightImg == null) {
        break missingId;
      }

      id = R.id.ring_bg;
      ImageView ringBg = ViewBindings.findChildViewById(rootView, id);
      if (ringBg == null) {
        break missingId;
      }

      id = R.id.ring_turn_off;
      ImageView ringTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (ringTurnOff == null) {
        break missingId;
      }

      id = R.id.ring_turn_on;
      ImageView ringTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (ringTurnOn == null) {
        break missingId;
      }

      id = R.id.scene_photo;
      TextView scenePhoto = ViewBindings.findChildViewById(rootView, id);
      if (scenePhoto == null) {
        break missingId;
      }

      id = R.id.surface_img;
      CircularImage surfaceImg = ViewBindings.findChildViewById(rootView, id);
      if (surfaceImg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // top_line is the last required child; passing this check means all fifteen lookups
      // succeeded.
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only here, after every child was found, so a wrong root
      // type surfaces as ClassCastException at this point.
      return new FtFaceCheckBinding((ScrollView) rootView, emptyView, faceCheck, nextBtn, photoView,
          projectName, regionRemind, regionRemindLeftImg, regionRemindRightImg, ringBg, ringTurnOff,
          ringTurnOn, scenePhoto, surfaceImg, time, topLine);
    }
    // Runs only on a break out of the labeled block; the resource name, not the raw int, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
