/*
 * Holds typed references to the ft_inspect_statistics layout, whose root is an XSwipeRefreshLayout
 * containing company and personal text views and a CustomViewPager. The inflate overloads create
 * the layout detached, attach it only when asked, and pass it to bind. bind takes the refresh
 * layout from the root itself and looks up the other three views by id. It returns a fully
 * populated instance or throws NullPointerException naming the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;

/**
 * Both rootView and swipeRefresh refer to the same view object.
 */
public final class FtInspectStatisticsBinding implements ViewBinding {
  @NonNull
  private final XSwipeRefreshLayout rootView;

  @NonNull
  public final XSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final CustomViewPager viewPager;

  private FtInspectStatisticsBinding(@NonNull XSwipeRefreshLayout rootView,
      @NonNull XSwipeRefreshLayout swipeRefresh, @NonNull TextView tvCompany,
      @NonNull TextView tvPersonal, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.tvCompany = tvCompany;
    this.tvPersonal = tvPersonal;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public XSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtInspectStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtInspectStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ft_inspect_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtInspectStatisticsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The refresh layout is the root itself rather than a child, so there is no lookup or null
      // check. The cast throws ClassCastException if the root is another type.
      XSwipeRefreshLayout swipeRefresh = (XSwipeRefreshLayout) rootView;

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FtInspectStatisticsBinding((XSwipeRefreshLayout) rootView, swipeRefresh, tvCompany,
          tvPersonal, viewPager);
    }
    // id names the lookup that failed. If, for example, view_pager is absent, id was last set to
    // R.id.view_pager, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
