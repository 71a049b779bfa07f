/*
 * Gives typed access to the views of the cad_op_ac_cad layout, so callers use fields instead of
 * searching by id. Control runs one way. Either inflate overload builds the view tree and hands
 * its root to bind. Bind finds each of the 26 child views by id and passes them, with the root, to
 * the private constructor. getRoot later returns that same root. A binding exists only once every
 * required view has been found, and the first absent id stops binding with an exception that names
 * it.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.cadshow.bim.custormview.CustormFrameLayout;
import cn.dorbetec.module.ccbim.cadshow.bim.custormview.TEDrawerLayout;
import cn.dorbetec.module.ccbim.cadshow.moveview.MoveImageView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.wq.modules.work.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every final field is
 * non-null once one exists.
 */
public final class CadOpAcCadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final TEDrawerLayout drawerLayout;

  @NonNull
  public final CustormFrameLayout flCustorm;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageButton ibtnMeasure;

  @NonNull
  public final ImageButton ibtnMeasureArea;

  @NonNull
  public final ImageButton ibtnMeasureCancel;

  @NonNull
  public final ImageButton ibtnMeasureLength;

  @NonNull
  public final ImageButton ibtnMeasureXy;

  @NonNull
  public final ImageButton ibtnMore;

  @NonNull
  public final ImageView ivCadLocation;

  @NonNull
  public final MoveImageView ivCadRangeArrow;

  @NonNull
  public final ImageView ivModeltree;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCountView;

  @NonNull
  public final LinearLayout llMeasure;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView rcCadBottom;

  /**
   * rcDrawerView is typed as LuRecyclerView, unlike rcCadBottom's plain RecyclerView, so callers
   * can use the subclass without a cast.
   */
  @NonNull
  public final LuRecyclerView rcDrawerView;

  @NonNull
  public final FrameLayout sideView;

  @NonNull
  public final TextView tvLeftName;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRightName;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final BridgeWebView wbOffice;

  /**
   * Parameters follow the field declaration order, and bind passes them by position. Many
   * neighbours share a type (six ImageButtons, four LinearLayouts, four TextViews), so a swapped
   * pair would still compile but would wire the wrong view to a field.
   */
  private CadOpAcCadBinding(@NonNull FrameLayout rootView, @NonNull Button btSave,
      @NonNull TEDrawerLayout drawerLayout, @NonNull CustormFrameLayout flCustorm,
      @NonNull FrameLayout flRoot, @NonNull ImageButton ibtnMeasure,
      @NonNull ImageButton ibtnMeasureArea, @NonNull ImageButton ibtnMeasureCancel,
      @NonNull ImageButton ibtnMeasureLength, @NonNull ImageButton ibtnMeasureXy,
      @NonNull ImageButton ibtnMore, @NonNull ImageView ivCadLocation,
      @NonNull MoveImageView ivCadRangeArrow, @NonNull ImageView ivModeltree,
      @NonNull ImageView ivSmall, @NonNull LinearLayout llContent, @NonNull LinearLayout llCountView,
      @NonNull LinearLayout llMeasure, @NonNull LinearLayout llOperate,
      @NonNull RecyclerView rcCadBottom, @NonNull LuRecyclerView rcDrawerView,
      @NonNull FrameLayout sideView, @NonNull TextView tvLeftName, @NonNull TextView tvLeftValue,
      @NonNull TextView tvRightName, @NonNull TextView tvRightValue,
      @NonNull BridgeWebView wbOffice) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.drawerLayout = drawerLayout;
    this.flCustorm = flCustorm;
    this.flRoot = flRoot;
    this.ibtnMeasure = ibtnMeasure;
    this.ibtnMeasureArea = ibtnMeasureArea;
    this.ibtnMeasureCancel = ibtnMeasureCancel;
    this.ibtnMeasureLength = ibtnMeasureLength;
    this.ibtnMeasureXy = ibtnMeasureXy;
    this.ibtnMore = ibtnMore;
    this.ivCadLocation = ivCadLocation;
    this.ivCadRangeArrow = ivCadRangeArrow;
    this.ivModeltree = ivModeltree;
    this.ivSmall = ivSmall;
    this.llContent = llContent;
    this.llCountView = llCountView;
    this.llMeasure = llMeasure;
    this.llOperate = llOperate;
    this.rcCadBottom = rcCadBottom;
    this.rcDrawerView = rcDrawerView;
    this.sideView = sideView;
    this.tvLeftName = tvLeftName;
    this.tvLeftValue = tvLeftValue;
    this.tvRightName = tvRightName;
    this.tvRightValue = tvRightValue;
    this.wbOffice = wbOffice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static CadOpAcCadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params; the
    // caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CadOpAcCadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so that layout params are
    // generated for its type, but attaching is done explicitly below. That way bind receives the
    // layout's own root rather than the parent, which inflate would return when attaching.
    View root = inflater.inflate(R.layout.cad_op_ac_cad, parent, false);
    // A true attachToParent needs a non-null parent, and the view is added to it before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CadOpAcCadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure path. A failed lookup breaks out of it, skipping the
    // return inside, and falls through to the throw below, so the code after the block runs only
    // on failure.
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. Example:
      // if bt_save is found but drawer_layout is not, the error names drawer_layout, and
      // fl_custorm and every later id are never checked.
      id = R.id.bt_save;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. Its generic result is assigned unchecked, so a view of another class under this
      // id throws ClassCastException here rather than the missing-id error.
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      TEDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_custorm;
      CustormFrameLayout flCustorm = ViewBindings.findChildViewById(rootView, id);
      if (flCustorm == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ibtn_measure;
      ImageButton ibtnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMeasure == null) {
        break missingId;
      }

      id = R.id.ibtn_measure_area;
      ImageButton ibtnMeasureArea = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMeasureArea == null) {
        break missingId;
      }

      id = R.id.ibtn_measure_cancel;
      ImageButton ibtnMeasureCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMeasureCancel == null) {
        break missingId;
      }

      id = R.id.ibtn_measure_length;
      ImageButton ibtnMeasureLength = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMeasureLength == null) {
        break missingId;
      }

      id = R.id.ibtn_measure_xy;
      ImageButton ibtnMeasureXy = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMeasureXy == null) {
        break missingId;
      }

      id = R.id.ibtn_more;
      ImageButton ibtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMore == null) {
        break missingId;
      }

      id = R.id.iv_cad_location;
      ImageView ivCadLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCadLocation == null) {
        break missingId;
      }

      id = R.id.iv_cad_range_arrow;
      MoveImageView ivCadRangeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCadRangeArrow == null) {
        break missingId;
      }

      id = R.id.iv_modeltree;
      ImageView ivModeltree = ViewBindings.findChildViewById(rootView, id);
      if (ivModeltree == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_count_view;
      LinearLayout llCountView = ViewBindings.findChildViewById(rootView, id);
      if (llCountView == null) {
        break missingId;
      }

      id = R.id.ll_measure;
      LinearLayout llMeasure = ViewBindings.findChildViewById(rootView, id);
      if (llMeasure == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.rc_cad_bottom;
      RecyclerView rcCadBottom = ViewBindings.findChildViewById(rootView, id);
      if (rcCadBottom == null) {
        break missingId;
      }

      id = R.id.rc_drawer_view;
      LuRecyclerView rcDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (rcDrawerView == null) {
        break missingId;
      }

      id = R.id.side_view;
      FrameLayout sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }

      id = R.id.tv_left_name;
      TextView tvLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftName == null) {
        break missingId;
      }

      id = R.id.tv_left_value;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_right_name;
      TextView tvRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightName == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      id = R.id.wb_office;
      BridgeWebView wbOffice = ViewBindings.findChildViewById(rootView, id);
      if (wbOffice == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast requires the layout's root element to
      // be a FrameLayout; otherwise a ClassCastException is thrown instead of a binding.
      return new CadOpAcCadBinding((FrameLayout) rootView, btSave, drawerLayout, flCustorm, flRoot,
          ibtnMeasure, ibtnMeasureArea, ibtnMeasureCancel, ibtnMeasureLength, ibtnMeasureXy,
          ibtnMore, ivCadLocation, ivCadRangeArrow, ivModeltree, ivSmall, llContent, llCountView,
          llMeasure, llOperate, rcCadBottom, rcDrawerView, sideView, tvLeftName, tvLeftValue,
          tvRightName, tvRightValue, wbOffice);
    }
    // Turns the numeric id that failed into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so bind never returns null or a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
