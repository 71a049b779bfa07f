/*
 * Gives direct access to the fragment_equiphonour_current_month views: four LinearLayout sections
 * and five TextViews under a root LinearLayout. bind takes the root itself as llBase, then looks
 * up the nine children in a fixed order. The first one missing causes a NullPointerException
 * naming its id. The inflate overloads inflate the layout without attaching, optionally add the
 * root to a parent, and finish through bind.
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

public final class FragmentEquiphonourCurrentMonthBinding implements ViewBinding {
  /**
   * Always the same object as llBase, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id; bind assigns the root view here directly.
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llInstall;

  @NonNull
  public final LinearLayout llLease;

  @NonNull
  public final LinearLayout llMainten;

  @NonNull
  public final LinearLayout llTower;

  @NonNull
  public final TextView tvHonourEquipMoney;

  @NonNull
  public final TextView tvHonourEquipName;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvMainten;

  /**
   * Called only from bind after every lookup has succeeded, so no argument is null.
   */
  private FragmentEquiphonourCurrentMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBase, @NonNull LinearLayout llInstall, @NonNull LinearLayout llLease,
      @NonNull LinearLayout llMainten, @NonNull LinearLayout llTower,
      @NonNull TextView tvHonourEquipMoney, @NonNull TextView tvHonourEquipName,
      @NonNull TextView tvInstall, @NonNull TextView tvLease, @NonNull TextView tvMainten) {
    this.rootView = rootView;
    this.llBase = llBase;
    this.llInstall = llInstall;
    this.llLease = llLease;
    this.llMainten = llMainten;
    this.llTower = llTower;
    this.tvHonourEquipMoney = tvHonourEquipMoney;
    this.tvHonourEquipName = tvHonourEquipName;
    this.tvInstall = tvInstall;
    this.tvLease = tvLease;
    this.tvMainten = tvMainten;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquiphonourCurrentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquiphonourCurrentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the root is returned; any attach happens below.
    View root = inflater.inflate(R.layout.fragment_equiphonour_current_month, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquiphonourCurrentMonthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup below leaves this block with id set to the view that was not found.
    missingId: {
      // The root view itself is the llBase layout.
      LinearLayout llBase = (LinearLayout) rootView;

      // These ids mix camelCase and snake_case names exactly as the layout declares them, so
      // renaming one in the layout changes the constant used here.
      id = R.id.llInstall;
      LinearLayout llInstall = ViewBindings.findChildViewById(rootView, id);
      if (llInstall == null) {
        break missingId;
      }

      id = R.id.llLease;
      LinearLayout llLease = ViewBindings.findChildViewById(rootView, id);
      if (llLease == null) {
        break missingId;
      }

      id = R.id.llMainten;
      LinearLayout llMainten = ViewBindings.findChildViewById(rootView, id);
      if (llMainten == null) {
        break missingId;
      }

      id = R.id.llTower;
      LinearLayout llTower = ViewBindings.findChildViewById(rootView, id);
      if (llTower == null) {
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

      id = R.id.tvInstall;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      // If llInstall through tvInstall are all found but tvLease is not, id is R.id.tvLease at the
      // break, and the message names that resource.
      id = R.id.tvLease;
      TextView tvLease = ViewBindings.findChildViewById(rootView, id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tvMainten;
      TextView tvMainten = ViewBindings.findChildViewById(rootView, id);
      if (tvMainten == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llBase.
      return new FragmentEquiphonourCurrentMonthBinding((LinearLayout) rootView, llBase, llInstall,
          llLease, llMainten, llTower, tvHonourEquipMoney, tvHonourEquipName, tvInstall, tvLease,
          tvMainten);
    }
    // Reached only by a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
