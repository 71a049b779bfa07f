/*
 * Binds the unit_main_list layout to a holder for its LinearLayout root and six children: a bottom
 * FrameLayout, a search PmsEditText, a loading FrameLayout, an XRecyclerView, an
 * XSwipeRefreshLayout and a type TextView. inflate creates the tree and passes it to bind, which
 * resolves each child by id in field order and throws at the first one not found. Callers reach
 * every child through the public final fields, which the private constructor sets once.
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
import androidx.viewbinding.ViewBinding;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.contactmodule.R;

import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;

public final class UnitMainListBinding implements ViewBinding {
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

  @NonNull
  public final TextView type;

  private UnitMainListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomLayout,
      @NonNull PmsEditText etSearch, @NonNull FrameLayout loadView,
      @NonNull XRecyclerView recyclerView, @NonNull XSwipeRefreshLayout swipeLayout,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etSearch = etSearch;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; the root is added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.unit_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitMainListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id names the view that
      // failed; for example, a layout lacking loadView and type reports loadView, which is checked
      // third.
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
      // The assignment casts to the declared type, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      XSwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UnitMainListBinding((LinearLayout) rootView, bottomLayout, etSearch, loadView,
          recyclerView, swipeLayout, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
