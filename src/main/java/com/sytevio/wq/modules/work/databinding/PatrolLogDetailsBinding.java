/*
 * Binds the patrol_log_details layout, a LinearLayout root holding an EditText, several
 * LinearLayout sections, two RecyclerViews and three TextViews. inflate produces the view tree,
 * and bind checks that each of the eleven children exists before it builds the immutable holder.
 * Callers then reach the views through its public fields and the root through getRoot. If a child
 * is missing, no binding is returned and a NullPointerException names that child's id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class PatrolLogDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llOhter;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llPonit;

  @NonNull
  public final LinearLayout llReqView;

  /**
   * recycleCheck and recycleOther are plain androidx RecyclerViews; the binding only holds them
   * and leaves adapters and layout managers to the caller.
   */
  @NonNull
  public final RecyclerView recycleCheck;

  @NonNull
  public final RecyclerView recycleOther;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvPointName;

  /**
   * tvTime is a field of this binding alone, so it is resolved against this layout's own tvTime
   * id, separately from any other binding that also has a tvTime field.
   */
  @NonNull
  public final TextView tvTime;

  private PatrolLogDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llOhter, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llPonit, @NonNull LinearLayout llReqView,
      @NonNull RecyclerView recycleCheck, @NonNull RecyclerView recycleOther,
      @NonNull TextView tvMan, @NonNull TextView tvPointName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.editText = editText;
    this.llCheck = llCheck;
    this.llOhter = llOhter;
    this.llPicture = llPicture;
    this.llPonit = llPonit;
    this.llReqView = llReqView;
    this.recycleCheck = recycleCheck;
    this.recycleOther = recycleOther;
    this.tvMan = tvMan;
    this.tvPointName = tvPointName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolLogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the LinearLayout root and not
    // the parent, then it is added to the parent explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_log_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolLogDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups follow declaration order from editText to tvTime, so when several views are missing,
    // the one listed first is reported.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // The ids ll_ohter and llPonit are used as they are spelled in the layout; their fields keep
      // the same spelling in camelCase.
      id = R.id.ll_ohter;
      LinearLayout llOhter = ViewBindings.findChildViewById(rootView, id);
      if (llOhter == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.llPonit;
      LinearLayout llPonit = ViewBindings.findChildViewById(rootView, id);
      if (llPonit == null) {
        break missingId;
      }

      id = R.id.llReqView;
      LinearLayout llReqView = ViewBindings.findChildViewById(rootView, id);
      if (llReqView == null) {
        break missingId;
      }

      id = R.id.recycleCheck;
      RecyclerView recycleCheck = ViewBindings.findChildViewById(rootView, id);
      if (recycleCheck == null) {
        break missingId;
      }

      id = R.id.recycleOther;
      RecyclerView recycleOther = ViewBindings.findChildViewById(rootView, id);
      if (recycleOther == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
      // child lookups have all succeeded.
      return new PatrolLogDetailsBinding((LinearLayout) rootView, editText, llCheck, llOhter,
          llPicture, llPonit, llReqView, recycleCheck, recycleOther, tvMan, tvPointName, tvTime);
    }
    // getResourceName turns the id back into its resource name for the message; the exception is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
