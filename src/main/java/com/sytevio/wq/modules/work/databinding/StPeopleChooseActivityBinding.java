/*
 * Gives typed access to the two Button views, chooseMan and chooseWorker, inside the
 * st_people_choose_activity layout, whose root must be a LinearLayout. An instance comes only from
 * bind, called either directly on an existing view or after one of the inflate methods creates the
 * hierarchy. bind throws if either button's ID cannot be found.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class StPeopleChooseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chooseMan;

  @NonNull
  public final Button chooseWorker;

  private StPeopleChooseActivityBinding(@NonNull LinearLayout rootView, @NonNull Button chooseMan,
      @NonNull Button chooseWorker) {
    this.rootView = rootView;
    this.chooseMan = chooseMan;
    this.chooseWorker = chooseWorker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StPeopleChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StPeopleChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but nothing is attached to it here.
    // Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.st_people_choose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StPeopleChooseActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If chooseMan is missing, the lookup for chooseWorker never runs and the error names
    // chooseMan.
    missingId: {
      id = R.id.chooseMan;
      Button chooseMan = ViewBindings.findChildViewById(rootView, id);
      if (chooseMan == null) {
        break missingId;
      }

      id = R.id.chooseWorker;
      Button chooseWorker = ViewBindings.findChildViewById(rootView, id);
      if (chooseWorker == null) {
        break missingId;
      }

      return new StPeopleChooseActivityBinding((LinearLayout) rootView, chooseMan, chooseWorker);
    }
    // Converts the leftover id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
