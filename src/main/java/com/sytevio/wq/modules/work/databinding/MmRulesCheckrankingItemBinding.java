/*
 * Inflates or wraps the mm_rules_checkranking_item layout and exposes one ImageView and four
 * TextViews as final fields beside its LinearLayout root. Both inflate overloads pass the inflated
 * root to bind. bind finds each view by id in a fixed order and either returns a complete binding
 * or throws for the first id it cannot find.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class MmRulesCheckrankingItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given view to LinearLayout, so a different root type
   * raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankIcon;

  @NonNull
  public final TextView tvProCheckFtName;

  @NonNull
  public final TextView tvRankCompany;

  @NonNull
  public final TextView tvRankManagement;

  @NonNull
  public final TextView tvRankSystem;

  /**
   * Private, so callers obtain instances only through bind or inflate, which pass only views
   * already confirmed non-null.
   */
  private MmRulesCheckrankingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRankIcon, @NonNull TextView tvProCheckFtName,
      @NonNull TextView tvRankCompany, @NonNull TextView tvRankManagement,
      @NonNull TextView tvRankSystem) {
    this.rootView = rootView;
    this.ivRankIcon = ivRankIcon;
    this.tvProCheckFtName = tvProCheckFtName;
    this.tvRankCompany = tvRankCompany;
    this.tvRankManagement = tvRankManagement;
    this.tvRankSystem = tvRankSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmRulesCheckrankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the result is the layout root, not parent. When
   * attachToParent is true, parent is then required to be non-null for addView.
   */
  @NonNull
  public static MmRulesCheckrankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_rules_checkranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported. Example: if both tvRankCompany and tvRankSystem are
   * missing, only tvRankCompany is named, because it is checked first and the block is left at
   * that point.
   */
  @NonNull
  public static MmRulesCheckrankingItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      id = R.id.ivRankIcon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.tv_pro_check_ft_name;
      TextView tvProCheckFtName = ViewBindings.findChildViewById(rootView, id);
      if (tvProCheckFtName == null) {
        break missingId;
      }

      id = R.id.tvRankCompany;
      TextView tvRankCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRankCompany == null) {
        break missingId;
      }

      id = R.id.tvRankManagement;
      TextView tvRankManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvRankManagement == null) {
        break missingId;
      }

      id = R.id.tvRankSystem;
      TextView tvRankSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSystem == null) {
        break missingId;
      }

      // Runs only when all five views were found.
      return new MmRulesCheckrankingItemBinding((LinearLayout) rootView, ivRankIcon,
          tvProCheckFtName, tvRankCompany, tvRankManagement, tvRankSystem);
    }
    // The resource name in package:type/entry form makes the message point at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
