/*
 * Binds the oke_ac_notify layout to three typed fields: an EditText, a LinearLayout container and
 * a TextView. inflate creates the tree from the layout and calls bind. bind requires all three ids
 * under the root and builds the object only when each is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class OkeAcNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All fields are assigned once by the constructor, which only bind calls.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llPhoneCell;

  @NonNull
  public final TextView tvAddPhone;

  private OkeAcNotifyBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull LinearLayout llPhoneCell, @NonNull TextView tvAddPhone) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.llPhoneCell = llPhoneCell;
    this.tvAddPhone = tvAddPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkeAcNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkeAcNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater never attaches. addView below does it and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.oke_ac_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkeAcNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookup order etContent, llPhoneCell, tvAddPhone decides which id a failure reports: with
    // etContent found and llPhoneCell absent, the exception names llPhoneCell.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llPhoneCell;
      LinearLayout llPhoneCell = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCell == null) {
        break missingId;
      }

      id = R.id.tvAddPhone;
      TextView tvAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new OkeAcNotifyBinding((LinearLayout) rootView, etContent, llPhoneCell, tvAddPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
