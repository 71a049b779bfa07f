/*
 * View-binding holder for fragment_pro_check_count, rooted at a FrameLayout, giving typed access
 * to its charts, images, list, scroll view and text views. An instance comes either from inflate,
 * which builds the layout and passes its root to bind, or from bind called directly on an existing
 * root. bind looks up each required child by id in a fixed order. On the first one not found it
 * stops and throws, naming that id. Only when all fifteen views are found does it construct the
 * holder, whose fields never change afterward.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sytevio.wq.modules.work.R;

public final class FragmentProCheckCountBinding implements ViewBinding {

  /**
   * The FrameLayout at the top of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Combined chart from the MPAndroidChart library.
   */
  @NonNull
  public final CombinedChart chart1;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivPieNormal;

  @NonNull
  public final ImageView ivPieNormalOne;

  @NonNull
  public final LinearLayout llCombin;

  @NonNull
  public final ListView lv;

  @NonNull
  public final ScrollView mScrollView;

  /**
   * The two pie charts are separate required views. If either one is absent, bind throws.
   */
  @NonNull
  public final PieChart pieView2;

  @NonNull
  public final PieChart pieView3;

  @NonNull
  public final TextView tvCheckTimeOne;

  @NonNull
  public final TextView tvCheckTimeTwo;

  @NonNull
  public final TextView tvProCheckChecked;

  @NonNull
  public final TextView tvProCheckFinished;

  @NonNull
  public final TextView tvRateName;

  @NonNull
  public final TextView tvYearCheckName;

  /**
   * Private, so every instance comes from bind, which passes in only views it has already found.
   */
  private FragmentProCheckCountBinding(@NonNull FrameLayout rootView,
      @NonNull CombinedChart chart1, @NonNull ImageView ivNoData, @NonNull ImageView ivPieNormal,
      @NonNull ImageView ivPieNormalOne, @NonNull LinearLayout llCombin, @NonNull ListView lv,
      @NonNull ScrollView mScrollView, @NonNull PieChart pieView2, @NonNull PieChart pieView3,
      @NonNull TextView tvCheckTimeOne, @NonNull TextView tvCheckTimeTwo,
      @NonNull TextView tvProCheckChecked, @NonNull TextView tvProCheckFinished,
      @NonNull TextView tvRateName, @NonNull TextView tvYearCheckName) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.ivNoData = ivNoData;
    this.ivPieNormal = ivPieNormal;
    this.ivPieNormalOne = ivPieNormalOne;
    this.llCombin = llCombin;
    this.lv = lv;
    this.mScrollView = mScrollView;
    this.pieView2 = pieView2;
    this.pieView3 = pieView3;
    this.tvCheckTimeOne = tvCheckTimeOne;
    this.tvCheckTimeTwo = tvCheckTimeTwo;
    this.tvProCheckChecked = tvProCheckChecked;
    this.tvProCheckFinished = tvProCheckFinished;
    this.tvRateName = tvRateName;
    this.tvYearCheckName = tvYearCheckName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProCheckCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProCheckCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root itself
    // and not the parent; parent still resolves the root's layout params. When attachToParent is
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.fragment_pro_check_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProCheckCountBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that is
    // missing.
    int id;
    // Labeled block: any break jumps past the return to the exception below, which gives all
    // fifteen lookups one shared failure path.
    missingId: {
      id = R.id.chart1;
      // findChildViewById searches the views under rootView. A null result means the layout has no
      // view with this id.
      CombinedChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // Example: if chart1 and ivNoData are found but iv_pie_normal is not, the break leaves id
      // equal to R.id.iv_pie_normal and the message names that view.
      id = R.id.iv_pie_normal;
      ImageView ivPieNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivPieNormal == null) {
        break missingId;
      }

      id = R.id.iv_pie_normal_one;
      ImageView ivPieNormalOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPieNormalOne == null) {
        break missingId;
      }

      id = R.id.ll_combin;
      LinearLayout llCombin = ViewBindings.findChildViewById(rootView, id);
      if (llCombin == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.pieView2;
      PieChart pieView2 = ViewBindings.findChildViewById(rootView, id);
      if (pieView2 == null) {
        break missingId;
      }

      id = R.id.pieView3;
      PieChart pieView3 = ViewBindings.findChildViewById(rootView, id);
      if (pieView3 == null) {
        break missingId;
      }

      id = R.id.tv_check_timeOne;
      TextView tvCheckTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_check_timeTwo;
      TextView tvCheckTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTimeTwo == null) {
        break missingId;
      }

      id = R.id.tv_pro_check_checked;
      TextView tvProCheckChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvProCheckChecked == null) {
        break missingId;
      }

      id = R.id.tv_pro_check_finished;
      TextView tvProCheckFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvProCheckFinished == null) {
        break missingId;
      }

      id = R.id.tv_rate_name;
      TextView tvRateName = ViewBindings.findChildViewById(rootView, id);
      if (tvRateName == null) {
        break missingId;
      }

      id = R.id.tv_year_check_name;
      TextView tvYearCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvYearCheckName == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. The cast requires rootView to be a
      // FrameLayout, otherwise it throws ClassCastException.
      return new FragmentProCheckCountBinding((FrameLayout) rootView, chart1, ivNoData, ivPieNormal,
          ivPieNormalOne, llCombin, lv, mScrollView, pieView2, pieView3, tvCheckTimeOne,
          tvCheckTimeTwo, tvProCheckChecked, tvProCheckFinished, tvRateName, tvYearCheckName);
    }
    // Turns the numeric id into its full resource name so the message is readable. The lookup
    // happens only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
