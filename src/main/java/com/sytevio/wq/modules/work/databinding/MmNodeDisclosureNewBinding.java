/*
 * Gives typed access to the views of mm_node_disclosure_new, whose LinearLayout root holds a
 * FrameLayout, a ScrollView, four LinearLayout groups, two CommonImageView icons and two
 * TextViews. Inflation and binding are separate steps: inflate builds the tree, and bind finds
 * each of the ten required children by ID in declaration order and passes them to the private
 * constructor. Because construction happens only after every lookup, an instance never has a null
 * field. A missing child stops binding with a NullPointerException naming its ID.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class MmNodeDisclosureNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CommonImageView ivDisclosureMan;

  @NonNull
  public final CommonImageView ivDisclosureTime;

  @NonNull
  public final LinearLayout llDisclosureMan;

  @NonNull
  public final LinearLayout llDisclosureTime;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextView tvDisclosureMan;

  @NonNull
  public final TextView tvDisclosureTime;

  private MmNodeDisclosureNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull CommonImageView ivDisclosureMan,
      @NonNull CommonImageView ivDisclosureTime, @NonNull LinearLayout llDisclosureMan,
      @NonNull LinearLayout llDisclosureTime, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llPicture, @NonNull ScrollView svBase,
      @NonNull TextView tvDisclosureMan, @NonNull TextView tvDisclosureTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivDisclosureMan = ivDisclosureMan;
    this.ivDisclosureTime = ivDisclosureTime;
    this.llDisclosureMan = llDisclosureMan;
    this.llDisclosureTime = llDisclosureTime;
    this.llHead = llHead;
    this.llPicture = llPicture;
    this.svBase = svBase;
    this.tvDisclosureMan = tvDisclosureMan;
    this.tvDisclosureTime = tvDisclosureTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmNodeDisclosureNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied and nothing is attached.
    // Callers that will add the view to a container should prefer the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmNodeDisclosureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to supply layout parameters during inflation. A true attachToParent
    // calls addView on it, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.mm_node_disclosure_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmNodeDisclosureNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Snake_case IDs such as iv_disclosure_man back camelCase fields. The exception message
      // shows the ID form, so search the layout by that name.
      id = R.id.iv_disclosure_man;
      CommonImageView ivDisclosureMan = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclosureMan == null) {
        break missingId;
      }

      id = R.id.iv_disclosure_time;
      CommonImageView ivDisclosureTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDisclosureTime == null) {
        break missingId;
      }

      id = R.id.ll_disclosure_man;
      LinearLayout llDisclosureMan = ViewBindings.findChildViewById(rootView, id);
      if (llDisclosureMan == null) {
        break missingId;
      }

      id = R.id.ll_disclosure_time;
      LinearLayout llDisclosureTime = ViewBindings.findChildViewById(rootView, id);
      if (llDisclosureTime == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      // svBase is checked after the llHead and ll_picture lookups, so if both ll_picture and
      // svBase are absent, the error names ll_picture.
      id = R.id.svBase;
      ScrollView svBase = ViewBindings.findChildViewById(rootView, id);
      if (svBase == null) {
        break missingId;
      }

      id = R.id.tv_disclosure_man;
      TextView tvDisclosureMan = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclosureMan == null) {
        break missingId;
      }

      id = R.id.tv_disclosure_time;
      TextView tvDisclosureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclosureTime == null) {
        break missingId;
      }

      // This line is reached once all ten lookups succeed. The root cast throws ClassCastException
      // if the layout's root element is not a LinearLayout.
      return new MmNodeDisclosureNewBinding((LinearLayout) rootView, container, ivDisclosureMan,
          ivDisclosureTime, llDisclosureMan, llDisclosureTime, llHead, llPicture, svBase,
          tvDisclosureMan, tvDisclosureTime);
    }
    // For example, if nine lookups succeed and only the last fails, id holds
    // R.id.tv_disclosure_time and the message ends in id/tv_disclosure_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
