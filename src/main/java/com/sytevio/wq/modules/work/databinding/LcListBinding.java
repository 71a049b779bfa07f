/*
 * Binds the lc_list layout, a LinearLayout root holding a header layout and an XRecyclerView,
 * through plain view lookups. inflate builds the tree detached and then calls bind. bind looks up
 * each required child by id and either returns the binding or throws, naming the first id it did
 * not find.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.wq.modules.work.R;

public final class LcListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final XRecyclerView mRecyclerView1;

  private LcListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headView,
      @NonNull XRecyclerView mRecyclerView1) {
    this.rootView = rootView;
    this.headView = headView;
    this.mRecyclerView1 = mRecyclerView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params at this step; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.lc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcListBinding bind(@NonNull View rootView) {
    // Id of the first required view that is not found.
    int id;
    // Checks run in order and the first null breaks out, so if both views are absent the error
    // names headView.
    missingId: {
      LinearLayout headView = ViewBindings.findChildViewById(rootView, R.id.headView);
      if (headView == null) {
        id = R.id.headView;
        break missingId;
      }

      XRecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView1);
      if (mRecyclerView1 == null) {
        id = R.id.mRecyclerView1;
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new LcListBinding((LinearLayout) rootView, headView, mRecyclerView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
