/*
 * Binds the spot record screen, a LinearLayout root holding a commit button, a drawing frame, a
 * comment field, four LinearLayout sections and five text views. inflate inflates without
 * attaching, adds the root to the parent only when attachToParent is true, and then calls bind.
 * bind looks up all twelve children by id in a fixed order. If any child is missing, bind throws a
 * NullPointerException naming the first missing id, so a layout change that removes or renames one
 * of these ids breaks binding at runtime.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ActivitySpotRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final FrameLayout draw;

  @NonNull
  public final EditText etomments;

  @NonNull
  public final LinearLayout llCheckItem;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llProblemModel;

  @NonNull
  public final TextView tvCheckItemName;

  @NonNull
  public final TextView tvFull;

  @NonNull
  public final TextView tvModelNum;

  @NonNull
  public final TextView tvProblemLocation;

  @NonNull
  public final TextView tvSample;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivitySpotRecordBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull FrameLayout draw, @NonNull EditText etomments, @NonNull LinearLayout llCheckItem,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llProblem,
      @NonNull LinearLayout llProblemModel, @NonNull TextView tvCheckItemName,
      @NonNull TextView tvFull, @NonNull TextView tvModelNum, @NonNull TextView tvProblemLocation,
      @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.draw = draw;
    this.etomments = etomments;
    this.llCheckItem = llCheckItem;
    this.llPicture = llPicture;
    this.llProblem = llProblem;
    this.llProblemModel = llProblemModel;
    this.tvCheckItemName = tvCheckItemName;
    this.tvFull = tvFull;
    this.tvModelNum = tvModelNum;
    this.tvProblemLocation = tvProblemLocation;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater never attaches the view here.
    View root = inflater.inflate(R.layout.activity_spot_record, parent, false);
    // Attaching happens through addView, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpotRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The block is left early on the first null lookup, with id still holding the id that failed.
    missingId: {
      // Lookups follow the constructor's argument order, not the order of the views in the layout.
      id = R.id.btCommit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.draw;
      FrameLayout draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      // The id etomments is used exactly as it is spelled in the layout resources; renaming it
      // here or there alone breaks this lookup.
      id = R.id.etomments;
      EditText etomments = ViewBindings.findChildViewById(rootView, id);
      if (etomments == null) {
        break missingId;
      }

      id = R.id.ll_check_item;
      // The four LinearLayout sections are checked in turn: check item, picture, problem and
      // problem model.
      LinearLayout llCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (llCheckItem == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_problem;
      LinearLayout llProblem = ViewBindings.findChildViewById(rootView, id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.ll_problem_model;
      LinearLayout llProblemModel = ViewBindings.findChildViewById(rootView, id);
      if (llProblemModel == null) {
        break missingId;
      }

      id = R.id.tv_check_item_name;
      // The five text views follow, ending with tv_sample, which is the last required view.
      TextView tvCheckItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckItemName == null) {
        break missingId;
      }

      id = R.id.tvFull;
      TextView tvFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFull == null) {
        break missingId;
      }

      id = R.id.tv_model_num;
      TextView tvModelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNum == null) {
        break missingId;
      }

      id = R.id.tvProblemLocation;
      TextView tvProblemLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemLocation == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // All twelve views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivitySpotRecordBinding((LinearLayout) rootView, btCommit, draw, etomments,
          llCheckItem, llPicture, llProblem, llProblemModel, tvCheckItemName, tvFull, tvModelNum,
          tvProblemLocation, tvSample);
    }
    // Names the id that failed in the exception; for example, if tvFull is missing, the message
    // carries the resource name of tvFull, and the three ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
