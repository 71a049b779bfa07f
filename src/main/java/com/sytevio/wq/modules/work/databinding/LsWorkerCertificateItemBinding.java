/*
 * Binds a row layout with a LinearLayout root and three required TextViews, which are exposed as
 * fields. Both inflate overloads build the tree and call bind. Bind finds each TextView by id and,
 * when one is absent, throws an exception naming it.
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

public final class LsWorkerCertificateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCertificateLevel;

  @NonNull
  public final TextView tvCertificateName;

  @NonNull
  public final TextView tvDeadline;

  private LsWorkerCertificateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCertificateLevel, @NonNull TextView tvCertificateName,
      @NonNull TextView tvDeadline) {
    this.rootView = rootView;
    this.tvCertificateLevel = tvCertificateLevel;
    this.tvCertificateName = tvCertificateName;
    this.tvDeadline = tvDeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsWorkerCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; when attachToParent is true it
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static LsWorkerCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ls_worker_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsWorkerCertificateItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a failed lookup can name the missing view.
    int id;
    // Lookups run in field order; if tv_certificate_name is missing, id still equals
    // R.id.tv_certificate_name when the block ends, and tv_deadline is never searched.
    missingId: {
      id = R.id.tv_certificate_level;
      TextView tvCertificateLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateLevel == null) {
        break missingId;
      }

      id = R.id.tv_certificate_name;
      TextView tvCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateName == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. The three TextView
      // arguments must keep the constructor's order, since swapping two would still compile.
      return new LsWorkerCertificateItemBinding((LinearLayout) rootView, tvCertificateLevel,
          tvCertificateName, tvDeadline);
    }
    // The stored id is converted to its resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
