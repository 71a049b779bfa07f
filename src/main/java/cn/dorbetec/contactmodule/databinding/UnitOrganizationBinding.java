/*
 * Binds the unit_organization layout to a holder for its LinearLayout root and five children: a
 * bottom FrameLayout, a search PmsEditText, a loading FrameLayout, an XRecyclerView and an
 * XSwipeRefreshLayout. inflate creates the tree and passes it to bind, which resolves each child
 * by id in the order listed and throws at the first one not found.
 */
package cn.dorbetec.contactmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.contactmodule.R;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;

public final class UnitOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final PmsEditText etSearch;

  @NonNull
  public final FrameLayout loadView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XSwipeRefreshLayout swipeLayout;

  private UnitOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull PmsEditText etSearch,
      @NonNull FrameLayout loadView, @NonNull XRecyclerView recyclerView,
      @NonNull XSwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etSearch = etSearch;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the root is added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.unit_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitOrganizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id first, so after a break id holds the view that failed; with only
      // swipeLayout missing, four lookups succeed and the message names swipeLayout.
      id = R.id.bottomLayout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      PmsEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.loadView;
      FrameLayout loadView = rootView.findViewById(id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts to XRecyclerView, so a view with this id but another class throws
      // ClassCastException rather than reaching the null check.
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      XSwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new UnitOrganizationBinding((LinearLayout) rootView, bottomLayout, etSearch, loadView,
          recyclerView, swipeLayout);
    }
    // Reached only through the break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
