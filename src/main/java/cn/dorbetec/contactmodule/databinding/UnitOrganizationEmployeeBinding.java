/*
 * Binds the unit_organization_employee layout to a holder for its LinearLayout root and eight
 * children: a ConstraintLayout, an overlay TextView, a SideIndexBar, a loading FrameLayout, two
 * lists, a submit TextView and an XSwipeRefreshLayout. inflate creates the tree and passes it to
 * bind, which resolves each child by id in a fixed order and throws at the first one not found.
 */
package cn.dorbetec.contactmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.dorbetec.commonmodule.widge.SideIndexBar;
import cn.dorbetec.contactmodule.R;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;

public final class UnitOrganizationEmployeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  @NonNull
  public final FrameLayout loadView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView submit;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  private UnitOrganizationEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull TextView cpOverlay,
      @NonNull SideIndexBar cpSideIndexBar, @NonNull FrameLayout loadView,
      @NonNull XRecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull TextView submit, @NonNull XSwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.submit = submit;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitOrganizationEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitOrganizationEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the root is added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.unit_organization_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitOrganizationEmployeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id first, so after a break id names the view that failed; with
      // cp_side_index_bar and submit both missing, the message names cp_side_index_bar, which is
      // checked third.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cp_overlay;
      TextView cpOverlay = rootView.findViewById(id);
      if (cpOverlay == null) {
        break missingId;
      }

      id = R.id.cp_side_index_bar;
      SideIndexBar cpSideIndexBar = rootView.findViewById(id);
      if (cpSideIndexBar == null) {
        break missingId;
      }

      id = R.id.loadView;
      FrameLayout loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView and recyclerView1 come from two distinct ids, recyclerView and recycler_view,
      // and have different declared types; both must be present.
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view under recycler_view that is not a RecyclerView throws ClassCastException here
      // instead of reaching the null check.
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      XSwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UnitOrganizationEmployeeBinding((LinearLayout) rootView, clBottom, cpOverlay,
          cpSideIndexBar, loadView, recyclerView, recyclerView1, submit, swipeLayout);
    }
    // Reached only through the break; getResourceName turns the failed id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
