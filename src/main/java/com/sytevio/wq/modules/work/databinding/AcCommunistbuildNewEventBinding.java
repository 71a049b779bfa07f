/*
 * Gives typed access to the views of the new-event form: a scroll view root holding an included
 * toolbar, two edit fields, date labels and a picture area. inflate creates the view tree and then
 * hands it to bind. bind looks up each required child by id and throws if any is missing, so every
 * public field of a returned instance is non-null.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBinding;
import com.sytevio.wq.modules.work.R;

public final class AcCommunistbuildNewEventBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonToolbarNewPagerBinding commonToolbar;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final EditText eventTheme;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView must;

  @NonNull
  public final LinearLayout pictureGridBgLayout;

  /**
   * The constructor is private, so instances come only from bind after each lookup has succeeded.
   */
  private AcCommunistbuildNewEventBinding(@NonNull ScrollView rootView,
      @NonNull CommonToolbarNewPagerBinding commonToolbar, @NonNull EditText content,
      @NonNull TextView date, @NonNull TextView dateTitle, @NonNull EditText eventTheme,
      @NonNull TextView eventTitle, @NonNull TextView must,
      @NonNull LinearLayout pictureGridBgLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.content = content;
    this.date = date;
    this.dateTitle = dateTitle;
    this.eventTheme = eventTheme;
    this.eventTitle = eventTitle;
    this.must = must;
    this.pictureGridBgLayout = pictureGridBgLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCommunistbuildNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCommunistbuildNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means bind receives the ScrollView itself and not the parent.
    // The root is then added by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_communistbuild_new_event, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCommunistbuildNewEventBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first view
    // that was not found.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, which checks that layout's children in the same
      // way.
      CommonToolbarNewPagerBinding binding_commonToolbar = CommonToolbarNewPagerBinding.bind(commonToolbar);

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.eventTheme;
      EditText eventTheme = ViewBindings.findChildViewById(rootView, id);
      if (eventTheme == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.must;
      TextView must = ViewBindings.findChildViewById(rootView, id);
      if (must == null) {
        break missingId;
      }

      id = R.id.pictureGridBgLayout;
      LinearLayout pictureGridBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureGridBgLayout == null) {
        break missingId;
      }

      // If the root is not a ScrollView, this cast throws a ClassCastException.
      return new AcCommunistbuildNewEventBinding((ScrollView) rootView, binding_commonToolbar,
          content, date, dateTitle, eventTheme, eventTitle, must, pictureGridBgLayout);
    }
    // getResourceName turns the int id into a readable name, such as package:id/content when the
    // content field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
