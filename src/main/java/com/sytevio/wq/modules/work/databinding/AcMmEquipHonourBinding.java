/*
 * Binds the fourteen child views of the ac_mm_equip_honour layout, one LinearLayout and thirteen
 * TextViews, to typed final fields. inflate builds the layout and passes the root to bind. bind
 * resolves each child by id in declaration order and constructs the instance only when all are
 * present; the first absent id ends the search with an exception. getRoot hands back the
 * LinearLayout root, and no field changes after construction.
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

public final class AcMmEquipHonourBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the root to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInstall;

  @NonNull
  public final TextView tvAvgTower;

  @NonNull
  public final TextView tvAvgTowerMoney;

  @NonNull
  public final TextView tvAvgUp;

  @NonNull
  public final TextView tvAvgUpMoney;

  /**
   * Bound from R.id.tv_main_name, not from an id spelled like the field, so an error for this view
   * names tv_main_name.
   */
  @NonNull
  public final TextView tvMainName;

  @NonNull
  public final TextView tvMonthTower;

  @NonNull
  public final TextView tvMonthTowerMoney;

  @NonNull
  public final TextView tvMonthUp;

  @NonNull
  public final TextView tvMonthUpMoney;

  @NonNull
  public final TextView tvYearTower;

  @NonNull
  public final TextView tvYearTowerMoney;

  @NonNull
  public final TextView tvYearUp;

  @NonNull
  public final TextView tvYearUpMoney;

  /**
   * Private constructor; bind is its only caller and passes every view, already checked for null,
   * in lookup order.
   */
  private AcMmEquipHonourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInstall,
      @NonNull TextView tvAvgTower, @NonNull TextView tvAvgTowerMoney, @NonNull TextView tvAvgUp,
      @NonNull TextView tvAvgUpMoney, @NonNull TextView tvMainName, @NonNull TextView tvMonthTower,
      @NonNull TextView tvMonthTowerMoney, @NonNull TextView tvMonthUp,
      @NonNull TextView tvMonthUpMoney, @NonNull TextView tvYearTower,
      @NonNull TextView tvYearTowerMoney, @NonNull TextView tvYearUp,
      @NonNull TextView tvYearUpMoney) {
    this.rootView = rootView;
    this.llInstall = llInstall;
    this.tvAvgTower = tvAvgTower;
    this.tvAvgTowerMoney = tvAvgTowerMoney;
    this.tvAvgUp = tvAvgUp;
    this.tvAvgUpMoney = tvAvgUpMoney;
    this.tvMainName = tvMainName;
    this.tvMonthTower = tvMonthTower;
    this.tvMonthTowerMoney = tvMonthTowerMoney;
    this.tvMonthUp = tvMonthUp;
    this.tvMonthUpMoney = tvMonthUpMoney;
    this.tvYearTower = tvYearTower;
    this.tvYearTowerMoney = tvYearTowerMoney;
    this.tvYearUp = tvYearUp;
    this.tvYearUpMoney = tvYearUpMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attachment, so the returned root is detached
   * and has no layout parameters from a container.
   */
  @NonNull
  public static AcMmEquipHonourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static AcMmEquipHonourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters suited to
    // parent without adding it yet, and returns the root itself.
    View root = inflater.inflate(R.layout.ac_mm_equip_honour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before the null check, so after a break id still holds the absent
   * view's id. For example, a missing tvMonthUp leaves id equal to R.id.tvMonthUp after eight
   * earlier lookups have passed.
   */
  @NonNull
  public static AcMmEquipHonourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llInstall;
      LinearLayout llInstall = ViewBindings.findChildViewById(rootView, id);
      if (llInstall == null) {
        break missingId;
      }

      id = R.id.tvAvgTower;
      TextView tvAvgTower = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTower == null) {
        break missingId;
      }

      id = R.id.tvAvgTowerMoney;
      TextView tvAvgTowerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTowerMoney == null) {
        break missingId;
      }

      id = R.id.tvAvgUp;
      TextView tvAvgUp = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgUp == null) {
        break missingId;
      }

      id = R.id.tvAvgUpMoney;
      TextView tvAvgUpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgUpMoney == null) {
        break missingId;
      }

      id = R.id.tv_main_name;
      TextView tvMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainName == null) {
        break missingId;
      }

      id = R.id.tvMonthTower;
      TextView tvMonthTower = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTower == null) {
        break missingId;
      }

      id = R.id.tvMonthTowerMoney;
      TextView tvMonthTowerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTowerMoney == null) {
        break missingId;
      }

      id = R.id.tvMonthUp;
      TextView tvMonthUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthUp == null) {
        break missingId;
      }

      id = R.id.tvMonthUpMoney;
      TextView tvMonthUpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthUpMoney == null) {
        break missingId;
      }

      id = R.id.tvYearTower;
      TextView tvYearTower = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTower == null) {
        break missingId;
      }

      id = R.id.tvYearTowerMoney;
      TextView tvYearTowerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTowerMoney == null) {
        break missingId;
      }

      id = R.id.tvYearUp;
      TextView tvYearUp = ViewBindings.findChildViewById(rootView, id);
      if (tvYearUp == null) {
        break missingId;
      }

      id = R.id.tvYearUpMoney;
      TextView tvYearUpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYearUpMoney == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; otherwise a
      // ClassCastException is thrown here.
      return new AcMmEquipHonourBinding((LinearLayout) rootView, llInstall, tvAvgTower,
          tvAvgTowerMoney, tvAvgUp, tvAvgUpMoney, tvMainName, tvMonthTower, tvMonthTowerMoney,
          tvMonthUp, tvMonthUpMoney, tvYearTower, tvYearTowerMoney, tvYearUp, tvYearUpMoney);
    }
    // Reached only after a break; the id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
