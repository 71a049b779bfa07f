/*
 * Wraps the patrol_point_details layout and keeps direct references to eleven of its child views
 * plus the LinearLayout root, so callers avoid repeated findViewById calls. Both inflate overloads
 * end in bind. bind looks up every child by its R.id in a fixed order and builds the object only
 * when all are found; otherwise it throws, naming the first missing id. Instances are immutable
 * once built, and the root must be a LinearLayout for the cast in bind to succeed.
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

public final class PatrolPointDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llLog;

  @NonNull
  public final LinearLayout llOhter;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llReqView;

  @NonNull
  public final RecyclerView recycleCheck;

  @NonNull
  public final RecyclerView recycleOther;

  @NonNull
  public final TextView tvPointLastLog;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointPosition;

  /**
   * Private, so the only way to get an instance is through bind, which has already confirmed that
   * every argument is non-null.
   */
  private PatrolPointDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llLog, @NonNull LinearLayout llOhter,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llReqView,
      @NonNull RecyclerView recycleCheck, @NonNull RecyclerView recycleOther,
      @NonNull TextView tvPointLastLog, @NonNull TextView tvPointName,
      @NonNull TextView tvPointPosition) {
    this.rootView = rootView;
    this.editText = editText;
    this.llCheck = llCheck;
    this.llLog = llLog;
    this.llOhter = llOhter;
    this.llPicture = llPicture;
    this.llReqView = llReqView;
    this.recycleCheck = recycleCheck;
    this.recycleOther = recycleOther;
    this.tvPointLastLog = tvPointLastLog;
    this.tvPointName = tvPointName;
    this.tvPointPosition = tvPointPosition;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type, which Java allows as a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static PatrolPointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolPointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // new view, when it attaches. Adding the view by hand below keeps root pointing at the
    // inflated layout, so bind receives the right view.
    View root = inflater.inflate(R.layout.patrol_point_details, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolPointDetailsBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that when a break leaves the block, id still holds the
    // identifier of the view that was not found.
    int id;
    // Each findChildViewById searches the views under rootView. The first null result breaks out
    // of this block and skips the remaining lookups. Example: if editText and llCheck are found
    // but llLog is not, id equals R.id.llLog at the break and the error names that view.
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

      id = R.id.llLog;
      LinearLayout llLog = ViewBindings.findChildViewById(rootView, id);
      if (llLog == null) {
        break missingId;
      }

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

      id = R.id.tvPointLastLog;
      TextView tvPointLastLog = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLastLog == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvPointPosition;
      TextView tvPointPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPosition == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PatrolPointDetailsBinding((LinearLayout) rootView, editText, llCheck, llLog,
          llOhter, llPicture, llReqView, recycleCheck, recycleOther, tvPointLastLog, tvPointName,
          tvPointPosition);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
