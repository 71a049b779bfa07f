/*
 * Binds the activity_waitsend layout to a typed holder that exposes its root LinearLayout and its
 * pull-to-refresh list. inflate builds the view tree and hands it to bind, which finds the list by
 * id and throws, naming the resource, if it is absent.
 */
package cn.dorbetec.contactmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dorbetec.contactmodule.R;

import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;

public final class ActivityWaitsendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView lvWaitSend;

  private ActivityWaitsendBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView lvWaitSend) {
    this.rootView = rootView;
    this.lvWaitSend = lvWaitSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitsendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitsendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand only on request, so the inflated
    // view, not the parent, is always what gets bound, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_waitsend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitsendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lvWaitSend;
      PullToRefreshListView lvWaitSend = rootView.findViewById(id);
      if (lvWaitSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWaitsendBinding((LinearLayout) rootView, lvWaitSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
