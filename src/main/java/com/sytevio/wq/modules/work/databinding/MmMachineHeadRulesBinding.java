/*
 * Wraps the mm_machine_head_rules layout, whose LinearLayout root has no bound children, so the
 * class holds only that root. Both inflate overloads end in bind, which checks the view for null
 * and casts it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sytevio.wq.modules.work.R;

public final class MmMachineHeadRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MmMachineHeadRulesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMachineHeadRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMachineHeadRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_machine_head_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMachineHeadRulesBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit null test is the only check before the
    // LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MmMachineHeadRulesBinding((LinearLayout) rootView);
  }
}
