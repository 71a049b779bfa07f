/*
 * Holds typed references to the views of the pi_behavioral_add layout, whose LinearLayout root
 * holds CommonImageView and ImageView children, two EditText fields, row LinearLayouts and
 * TextViews, twenty-eight children in all. Either inflate overload inflates the layout and passes
 * the root to bind. bind resolves every child by id, in the same order as the constructor's
 * parameters, and only then calls the private constructor. If any one child is absent, no instance
 * is made and an exception names the missing id. Fields are final, so a binding stays tied to the
 * tree it was built from.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class PiBehavioralAddBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the exact view passed to bind or made by inflate, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonImageView, as are arrowEvent and arrowEventFirst, while arrowChooseWorker is a
   * plain ImageView; bind assigns each lookup result to these declared types, so the layout must
   * use matching view classes.
   */
  @NonNull
  public final CommonImageView arrowAddNumber;

  @NonNull
  public final ImageView arrowChooseWorker;

  @NonNull
  public final CommonImageView arrowEvent;

  @NonNull
  public final CommonImageView arrowEventFirst;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etOption;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView lblOption;

  /**
   * Declared as an ImageView and checked in bind like every other child, so changing this view's
   * class in the layout means changing this type too.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llAddNumber;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llCreateName;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llEventFirst;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final TextView tvAddNumber;

  @NonNull
  public final TextView tvAddNumberKey;

  @NonNull
  public final TextView tvAddNumberUnit;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvEventFirst;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvWorkerName;

  private PiBehavioralAddBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView arrowAddNumber, @NonNull ImageView arrowChooseWorker,
      @NonNull CommonImageView arrowEvent, @NonNull CommonImageView arrowEventFirst,
      @NonNull ImageView cameraBtn, @NonNull EditText etContent, @NonNull EditText etOption,
      @NonNull ImageView ivAvatar, @NonNull TextView lblOption, @NonNull ImageView line,
      @NonNull LinearLayout llAddNumber, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llCreateName, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llEventFirst, @NonNull LinearLayout llGroupName,
      @NonNull LinearLayout llOption, @NonNull LinearLayout llPicture,
      @NonNull TextView tvAddNumber, @NonNull TextView tvAddNumberKey,
      @NonNull TextView tvAddNumberUnit, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCreateName, @NonNull TextView tvEvent, @NonNull TextView tvEventFirst,
      @NonNull TextView tvGroupName, @NonNull TextView tvOption, @NonNull TextView tvWorkerName) {
    this.rootView = rootView;
    this.arrowAddNumber = arrowAddNumber;
    this.arrowChooseWorker = arrowChooseWorker;
    this.arrowEvent = arrowEvent;
    this.arrowEventFirst = arrowEventFirst;
    this.cameraBtn = cameraBtn;
    this.etContent = etContent;
    this.etOption = etOption;
    this.ivAvatar = ivAvatar;
    this.lblOption = lblOption;
    this.line = line;
    this.llAddNumber = llAddNumber;
    this.llCompanyName = llCompanyName;
    this.llCreateName = llCreateName;
    this.llEvent = llEvent;
    this.llEventFirst = llEventFirst;
    this.llGroupName = llGroupName;
    this.llOption = llOption;
    this.llPicture = llPicture;
    this.tvAddNumber = tvAddNumber;
    this.tvAddNumberKey = tvAddNumberKey;
    this.tvAddNumberUnit = tvAddNumberUnit;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateName = tvCreateName;
    this.tvEvent = tvEvent;
    this.tvEventFirst = tvEventFirst;
    this.tvGroupName = tvGroupName;
    this.tvOption = tvOption;
    this.tvWorkerName = tvWorkerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiBehavioralAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiBehavioralAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while still returning the root itself; the addView below attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pi_behavioral_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiBehavioralAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so breaking out of this labeled block
    // leaves it pointing at the first child that was not found, and the lines after the block turn
    // it into a resource name.
    missingId: {
      id = R.id.arrowAddNumber;
      // findChildViewById is generic over the view type, so the result is cast to the declared
      // local type; a layout view of another class fails here with ClassCastException rather than
      // yielding null.
      CommonImageView arrowAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (arrowAddNumber == null) {
        break missingId;
      }

      id = R.id.arrowChooseWorker;
      ImageView arrowChooseWorker = ViewBindings.findChildViewById(rootView, id);
      if (arrowChooseWorker == null) {
        break missingId;
      }

      id = R.id.arrowEvent;
      CommonImageView arrowEvent = ViewBindings.findChildViewById(rootView, id);
      if (arrowEvent == null) {
        break missingId;
      }

      id = R.id.arrowEventFirst;
      CommonImageView arrowEventFirst = ViewBindings.findChildViewById(rootView, id);
      if (arrowEventFirst == null) {
        break missingId;
      }

      id = R.id.cameraBtn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      // The two EditText lookups sit between the image views and the LinearLayouts; as with every
      // other step, a null here skips straight to the exception, and none of the later children
      // are searched.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etOption;
      EditText etOption = ViewBindings.findChildViewById(rootView, id);
      if (etOption == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lblOption;
      TextView lblOption = ViewBindings.findChildViewById(rootView, id);
      if (lblOption == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAddNumber;
      LinearLayout llAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (llAddNumber == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.llCreateName;
      LinearLayout llCreateName = ViewBindings.findChildViewById(rootView, id);
      if (llCreateName == null) {
        break missingId;
      }

      id = R.id.llEvent;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.llEventFirst;
      LinearLayout llEventFirst = ViewBindings.findChildViewById(rootView, id);
      if (llEventFirst == null) {
        break missingId;
      }

      id = R.id.llGroupName;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      // The TextView lookups come last, after the image, EditText and LinearLayout children,
      // matching the field order, so a missing row layout is reported before any missing text
      // view.
      id = R.id.tvAddNumber;
      TextView tvAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumber == null) {
        break missingId;
      }

      id = R.id.tvAddNumberKey;
      TextView tvAddNumberKey = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumberKey == null) {
        break missingId;
      }

      id = R.id.tvAddNumberUnit;
      TextView tvAddNumberUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumberUnit == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCreateName;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvEventFirst;
      TextView tvEventFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvEventFirst == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvWorkerName;
      TextView tvWorkerName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerName == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups found a view; the root cast requires the bound
      // view to be a LinearLayout.
      return new PiBehavioralAddBinding((LinearLayout) rootView, arrowAddNumber, arrowChooseWorker,
          arrowEvent, arrowEventFirst, cameraBtn, etContent, etOption, ivAvatar, lblOption, line,
          llAddNumber, llCompanyName, llCreateName, llEvent, llEventFirst, llGroupName, llOption,
          llPicture, tvAddNumber, tvAddNumberKey, tvAddNumberUnit, tvCompanyName, tvCreateName,
          tvEvent, tvEventFirst, tvGroupName, tvOption, tvWorkerName);
    }
    // getResourceName turns the saved numeric id into its package:type/name form, so the message
    // says which view the layout lacks; the method throws NullPointerException instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
