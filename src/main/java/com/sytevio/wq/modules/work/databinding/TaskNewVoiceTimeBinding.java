/*
 * Wraps the task_new_voice_time layout, a LinearLayout root holding two LinearLayouts and two
 * TextViews. inflate builds the view tree and bind finds each child, throwing on the first absent
 * one. Both paths return the same kind of instance, and all four child fields are set once in the
 * constructor.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class TaskNewVoiceTimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEndTimeVoice;

  @NonNull
  public final LinearLayout llStartTimeVoice;

  @NonNull
  public final TextView tvEndTimeVoice;

  @NonNull
  public final TextView tvStartTimeVoice;

  /**
   * Reachable only from bind, which passes views it has already checked.
   */
  private TaskNewVoiceTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndTimeVoice, @NonNull LinearLayout llStartTimeVoice,
      @NonNull TextView tvEndTimeVoice, @NonNull TextView tvStartTimeVoice) {
    this.rootView = rootView;
    this.llEndTimeVoice = llEndTimeVoice;
    this.llStartTimeVoice = llStartTimeVoice;
    this.tvEndTimeVoice = tvEndTimeVoice;
    this.tvStartTimeVoice = tvStartTimeVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskNewVoiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskNewVoiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself; the parent, if any, only
    // lends layout params.
    View root = inflater.inflate(R.layout.task_new_voice_time, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskNewVoiceTimeBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Children are checked end-time first, then start-time, so with both LinearLayouts missing
      // the message names ll_end_time_voice.
      id = R.id.ll_end_time_voice;
      LinearLayout llEndTimeVoice = ViewBindings.findChildViewById(rootView, id);
      if (llEndTimeVoice == null) {
        break missingId;
      }

      id = R.id.ll_start_time_voice;
      LinearLayout llStartTimeVoice = ViewBindings.findChildViewById(rootView, id);
      if (llStartTimeVoice == null) {
        break missingId;
      }

      id = R.id.tv_end_time_voice;
      TextView tvEndTimeVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeVoice == null) {
        break missingId;
      }

      id = R.id.tv_start_time_voice;
      TextView tvStartTimeVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeVoice == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout.
      return new TaskNewVoiceTimeBinding((LinearLayout) rootView, llEndTimeVoice, llStartTimeVoice,
          tvEndTimeVoice, tvStartTimeVoice);
    }
    // The resource name, not the raw integer ID, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
