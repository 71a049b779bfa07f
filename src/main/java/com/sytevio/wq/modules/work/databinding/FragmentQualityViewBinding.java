/*
 * View-binding holder for fragment_quality_view, rooted at a LinearLayout, giving typed access to
 * two LinearLayout containers, an EditText and a RecyclerView. inflate creates the layout and
 * passes its root to bind. bind finds the four children by id in order and throws on the first one
 * that is not found, so a returned holder always has every field set.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class FragmentQualityViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMoreFile;

  @NonNull
  public final EditText etDescribeName;

  @NonNull
  public final LinearLayout etVoiceDescride;

  @NonNull
  public final RecyclerView rcNote;

  /**
   * Private, so only bind calls it, after every child has been found.
   */
  private FragmentQualityViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMoreFile, @NonNull EditText etDescribeName,
      @NonNull LinearLayout etVoiceDescride, @NonNull RecyclerView rcNote) {
    this.rootView = rootView;
    this.addMoreFile = addMoreFile;
    this.etDescribeName = etDescribeName;
    this.etVoiceDescride = etVoiceDescride;
    this.rcNote = rcNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the return value is the layout
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quality_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualityViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and falls through to the shared exception, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.add_more_file;
      // Lookups run in field order, so when several views are missing only the first one,
      // add_more_file, is reported.
      LinearLayout addMoreFile = ViewBindings.findChildViewById(rootView, id);
      if (addMoreFile == null) {
        break missingId;
      }

      id = R.id.et_describe_name;
      EditText etDescribeName = ViewBindings.findChildViewById(rootView, id);
      if (etDescribeName == null) {
        break missingId;
      }

      id = R.id.et_voice_descride;
      LinearLayout etVoiceDescride = ViewBindings.findChildViewById(rootView, id);
      if (etVoiceDescride == null) {
        break missingId;
      }

      id = R.id.rc_note;
      RecyclerView rcNote = ViewBindings.findChildViewById(rootView, id);
      if (rcNote == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentQualityViewBinding((LinearLayout) rootView, addMoreFile, etDescribeName,
          etVoiceDescride, rcNote);
    }
    // getResourceName turns the failing numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
