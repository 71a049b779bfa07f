/*
 * Binds the fragment_equiphonour_total layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up six required child views by ID and wraps them together
 * with the root. The fields are final and set once in the private constructor, so an instance only
 * exists after a lookup in which every view was found. Callers reach the tree through getRoot and
 * the public view fields.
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

public final class FragmentEquiphonourTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTower;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final TextView tvHonourEquipMoney;

  @NonNull
  public final TextView tvHonourEquipName;

  @NonNull
  public final TextView tvUpEquipMoney;

  @NonNull
  public final TextView tvUpEquipName;

  private FragmentEquiphonourTotalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTower, @NonNull LinearLayout llUp, @NonNull TextView tvHonourEquipMoney,
      @NonNull TextView tvHonourEquipName, @NonNull TextView tvUpEquipMoney,
      @NonNull TextView tvUpEquipName) {
    this.rootView = rootView;
    this.llTower = llTower;
    this.llUp = llUp;
    this.tvHonourEquipMoney = tvHonourEquipMoney;
    this.tvHonourEquipName = tvHonourEquipName;
    this.tvUpEquipMoney = tvUpEquipMoney;
    this.tvUpEquipName = tvUpEquipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquiphonourTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquiphonourTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it.
    // Attaching is done separately below, so bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_equiphonour_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquiphonourTotalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and the first null result breaks out of
    // this labelled block. id then names the view that was missing: if tv_honour_equip_money is
    // absent, the three later lookups never run and the message reports that ID.
    missingId: {
      id = R.id.llTower;
      LinearLayout llTower = ViewBindings.findChildViewById(rootView, id);
      if (llTower == null) {
        break missingId;
      }

      id = R.id.ll_up;
      LinearLayout llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.tv_honour_equip_money;
      TextView tvHonourEquipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHonourEquipMoney == null) {
        break missingId;
      }

      id = R.id.tv_honour_equip_name;
      TextView tvHonourEquipName = ViewBindings.findChildViewById(rootView, id);
      if (tvHonourEquipName == null) {
        break missingId;
      }

      id = R.id.tv_up_equip_money;
      TextView tvUpEquipMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUpEquipMoney == null) {
        break missingId;
      }

      id = R.id.tv_up_equip_name;
      TextView tvUpEquipName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpEquipName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here even when every child was found.
      return new FragmentEquiphonourTotalBinding((LinearLayout) rootView, llTower, llUp,
          tvHonourEquipMoney, tvHonourEquipName, tvUpEquipMoney, tvUpEquipName);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
