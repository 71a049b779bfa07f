/*
 * Binds the worker_index_other layout: three TextViews and three TableRows under a LinearLayout
 * root. inflate creates the tree from the layout resource and passes it to bind. bind searches the
 * six ids in a fixed order and either returns an instance through the private constructor or
 * throws a NullPointerException naming the first id it could not resolve. Callers therefore get
 * either a binding with every field set or an exception, never a partial binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class WorkerIndexOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageCount;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final TableRow trAge;

  @NonNull
  public final TableRow trTeam;

  @NonNull
  public final TableRow trTrain;

  @NonNull
  public final TextView trainCount;

  private WorkerIndexOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView ageCount,
      @NonNull TextView allCount, @NonNull TableRow trAge, @NonNull TableRow trTeam,
      @NonNull TableRow trTrain, @NonNull TextView trainCount) {
    this.rootView = rootView;
    this.ageCount = ageCount;
    this.allCount = allCount;
    this.trAge = trAge;
    this.trTeam = trTeam;
    this.trTrain = trTrain;
    this.trainCount = trainCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerIndexOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerIndexOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attachToRoot false, so it affects only layout
    // params; addView below does the attaching and would throw on a null parent.
    View root = inflater.inflate(R.layout.worker_index_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerIndexOtherBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view is reported by its name.
    int id;
    // Each step writes id, looks it up, and breaks on null, so the label exit always carries the
    // failing id. For example, with ageCount and allCount present and trAge absent, the error
    // names trAge and the three later ids are not searched.
    missingId: {
      id = R.id.ageCount;
      TextView ageCount = ViewBindings.findChildViewById(rootView, id);
      if (ageCount == null) {
        break missingId;
      }

      id = R.id.allCount;
      TextView allCount = ViewBindings.findChildViewById(rootView, id);
      if (allCount == null) {
        break missingId;
      }

      id = R.id.trAge;
      // The generic lookup is cast to TableRow at this assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      TableRow trAge = ViewBindings.findChildViewById(rootView, id);
      if (trAge == null) {
        break missingId;
      }

      id = R.id.trTeam;
      TableRow trTeam = ViewBindings.findChildViewById(rootView, id);
      if (trTeam == null) {
        break missingId;
      }

      id = R.id.trTrain;
      TableRow trTrain = ViewBindings.findChildViewById(rootView, id);
      if (trTrain == null) {
        break missingId;
      }

      id = R.id.trainCount;
      TextView trainCount = ViewBindings.findChildViewById(rootView, id);
      if (trainCount == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is the same alphabetical
      // order used for the lookups.
      return new WorkerIndexOtherBinding((LinearLayout) rootView, ageCount, allCount, trAge, trTeam,
          trTrain, trainCount);
    }
    // getResourceName maps the id left over from the failed step to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
