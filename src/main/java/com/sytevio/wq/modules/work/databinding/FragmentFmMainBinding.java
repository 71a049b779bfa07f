/*
 * Binds the fragment_fm_main layout to three final fields: a path TextView, a ListView and a
 * second TextView. inflate builds the tree without letting the inflater attach it, attaches it
 * with addView when asked, and then bind resolves the children in order, failing on the first one
 * it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class FragmentFmMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currPath;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final TextView tvLast;

  private FragmentFmMainBinding(@NonNull LinearLayout rootView, @NonNull TextView currPath,
      @NonNull ListView mListView, @NonNull TextView tvLast) {
    this.rootView = rootView;
    this.currPath = currPath;
    this.mListView = mListView;
    this.tvLast = tvLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFmMainBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block with id set to the lookup that failed. For example, a
    // missing mListView stops the search before tv_last and the error reports mListView.
    missingId: {
      id = R.id.currPath;
      TextView currPath = ViewBindings.findChildViewById(rootView, id);
      if (currPath == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, because the cast throws ClassCastException
      // otherwise.
      return new FragmentFmMainBinding((LinearLayout) rootView, currPath, mListView, tvLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name rather than the bare number, so the absent view can
    // be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
