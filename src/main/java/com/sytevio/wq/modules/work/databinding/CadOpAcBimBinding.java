/*
 * Gives typed references to the views of the cad_op_ac_bim layout, whose root is a FrameLayout.
 * Callers either inflate the layout through one of the two inflate factories, which both end in
 * bind, or pass an already inflated root to bind directly. bind looks up 59 ids below the root in
 * a fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, which just stores the
 * views. All fields are final, so one binding always refers to the views of a single inflated
 * tree.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.module.ccbim.cadshow.bim.custormview.CustormFrameLayout;
import cn.dorbetec.module.ccbim.cadshow.bim.custormview.TEDrawerLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.wq.modules.work.R;

/**
 * Implements ViewBinding, whose only requirement shown here is getRoot; every other view is
 * reached through the public final fields below.
 */
public final class CadOpAcBimBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view handed to bind, cast to
   * FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btCullSectionExit;

  @NonNull
  public final ImageView btCullSectionMirror;

  @NonNull
  public final Button btCullSectionX;

  @NonNull
  public final Button btCullSectionY;

  @NonNull
  public final Button btCullSectionZ;

  @NonNull
  public final Button btnCadMeasureExit;

  @NonNull
  public final Button cadBtShowall;

  /**
   * Typed as TEDrawerLayout, so callers can use that class's own methods without casting the view
   * found under drawer_layout.
   */
  @NonNull
  public final TEDrawerLayout drawerLayout;

  /**
   * Declared as a TextView, not a button type, because bind reads the fab id into a TextView; code
   * using it gets only TextView and View methods.
   */
  @NonNull
  public final TextView fab;

  /**
   * Held as a plain View, so only View methods such as visibility, clicks and background are
   * available without a cast.
   */
  @NonNull
  public final View fabBGLayout;

  @NonNull
  public final FrameLayout flBimContent;

  /**
   * Typed as CustormFrameLayout, so the custom methods of that class are reachable directly from
   * the binding.
   */
  @NonNull
  public final CustormFrameLayout flCustorm;

  /**
   * A separate view found below rootView, not the root itself, because bind searches only the
   * root's descendants.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageButton ibtnCull;

  @NonNull
  public final ImageButton ibtnHome;

  @NonNull
  public final ImageButton ibtnMeasure;

  @NonNull
  public final ImageButton ibtnMeasureCancel;

  @NonNull
  public final ImageButton ibtnMeasureHeight;

  @NonNull
  public final ImageButton ibtnMeasureWith;

  @NonNull
  public final ImageButton ibtnMeasuring;

  @NonNull
  public final ImageButton ibtnMore;

  @NonNull
  public final ImageButton ibtnRoaming;

  @NonNull
  public final ImageButton ibtnRunning;

  @NonNull
  public final ImageView ivCadImOpZoom;

  @NonNull
  public final ImageView ivCadLocation;

  /**
   * Despite the iv prefix, this is a TextView, as bind reads iv_cad_measure_data into a TextView;
   * treat it as a text view when setting its content.
   */
  @NonNull
  public final TextView ivCadMeasureData;

  @NonNull
  public final ImageView ivCadMeasureRefresh;

  @NonNull
  public final ImageView ivCadMeasureType;

  @NonNull
  public final ImageView ivModeltree;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final LinearLayout llCadMapOp;

  @NonNull
  public final LinearLayout llCadMeasure;

  @NonNull
  public final LinearLayout llCadMeasureData;

  @NonNull
  public final LinearLayout llCadMeasureXyz;

  @NonNull
  public final LinearLayout llCullSection;

  @NonNull
  public final LinearLayout llCullSectionXyz;

  @NonNull
  public final LinearLayout llMeasure;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llRoamOperate;

  @NonNull
  public final ProgressBar modeloadProgress;

  /**
   * Both recycler fields use LuRecyclerView rather than the plain RecyclerView, so adapters and
   * calls must fit that class.
   */
  @NonNull
  public final LuRecyclerView rcBimBottom;

  @NonNull
  public final LuRecyclerView rcDrawerView;

  @NonNull
  public final RelativeLayout rlCullSectionXyz;

  /**
   * A SeekBar; progress listeners and range settings are attached by the code that owns this
   * binding.
   */
  @NonNull
  public final SeekBar sbCullSection;

  @NonNull
  public final FrameLayout sideView;

  @NonNull
  public final Spinner spCadSelectFloor;

  @NonNull
  public final TextView tvCadMeasureX;

  @NonNull
  public final TextView tvCadMeasureY;

  @NonNull
  public final TextView tvCadMeasureZ;

  @NonNull
  public final TextView tvCullXyz;

  @NonNull
  public final TextView tvExitrelation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTopFloor;

  @NonNull
  public final TextView tvTopGradle;

  /**
   * Held as a plain View with no narrower type, like fabBGLayout.
   */
  @NonNull
  public final View viewSpreadXyz;

  /**
   * Typed as BridgeWebView from the jsbridge library, so its bridge methods can be called without
   * casting.
   */
  @NonNull
  public final BridgeWebView wbOffice;

  private CadOpAcBimBinding(@NonNull FrameLayout rootView, @NonNull ImageView btCullSectionExit,
      @NonNull ImageView btCullSectionMirror, @NonNull Button btCullSectionX,
      @NonNull Button btCullSectionY, @NonNull Button btCullSectionZ,
      @NonNull Button btnCadMeasureExit, @NonNull Button cadBtShowall,
      @NonNull TEDrawerLayout drawerLayout, @NonNull TextView fab, @NonNull View fabBGLayout,
      @NonNull FrameLayout flBimContent, @NonNull CustormFrameLayout flCustorm,
      @NonNull FrameLayout flRoot, @NonNull ImageButton ibtnCull, @NonNull ImageButton ibtnHome,
      @NonNull ImageButton ibtnMeasure, @NonNull ImageButton ibtnMeasureCancel,
      @NonNull ImageButton ibtnMeasureHeight, @NonNull ImageButton ibtnMeasureWith,
      @NonNull ImageButton ibtnMeasuring, @NonNull ImageButton ibtnMore,
      @NonNull ImageButton ibtnRoaming, @NonNull ImageButton ibtnRunning,
      @NonNull ImageView ivCadImOpZoom, @NonNull ImageView ivCadLocation,
      @NonNull TextView ivCadMeasureData, @NonNull ImageView ivCadMeasureRefresh,
      @NonNull ImageView ivCadMeasureType, @NonNull ImageView ivModeltree,
      @NonNull ImageView ivSmall, @NonNull LinearLayout llCadMapOp,
      @NonNull LinearLayout llCadMeasure, @NonNull LinearLayout llCadMeasureData,
      @NonNull LinearLayout llCadMeasureXyz, @NonNull LinearLayout llCullSection,
      @NonNull LinearLayout llCullSectionXyz, @NonNull LinearLayout llMeasure,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llRoamOperate,
      @NonNull ProgressBar modeloadProgress, @NonNull LuRecyclerView rcBimBottom,
      @NonNull LuRecyclerView rcDrawerView, @NonNull RelativeLayout rlCullSectionXyz,
      @NonNull SeekBar sbCullSection, @NonNull FrameLayout sideView,
      @NonNull Spinner spCadSelectFloor, @NonNull TextView tvCadMeasureX,
      @NonNull TextView tvCadMeasureY, @NonNull TextView tvCadMeasureZ, @NonNull TextView tvCullXyz,
      @NonNull TextView tvExitrelation, @NonNull TextView tvLocation, @NonNull TextView tvMsg,
      @NonNull TextView tvProgress, @NonNull TextView tvSelect, @NonNull TextView tvTopFloor,
      @NonNull TextView tvTopGradle, @NonNull View viewSpreadXyz, @NonNull BridgeWebView wbOffice) {
    // Each parameter is stored in the same-named field and never reassigned, since every field is
    // final.
    this.rootView = rootView;
    this.btCullSectionExit = btCullSectionExit;
    this.btCullSectionMirror = btCullSectionMirror;
    this.btCullSectionX = btCullSectionX;
    this.btCullSectionY = btCullSectionY;
    this.btCullSectionZ = btCullSectionZ;
    this.btnCadMeasureExit = btnCadMeasureExit;
    this.cadBtShowall = cadBtShowall;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.fabBGLayout = fabBGLayout;
    this.flBimContent = flBimContent;
    this.flCustorm = flCustorm;
    this.flRoot = flRoot;
    this.ibtnCull = ibtnCull;
    this.ibtnHome = ibtnHome;
    this.ibtnMeasure = ibtnMeasure;
    this.ibtnMeasureCancel = ibtnMeasureCancel;
    this.ibtnMeasureHeight = ibtnMeasureHeight;
    this.ibtnMeasureWith = ibtnMeasureWith;
    this.ibtnMeasuring = ibtnMeasuring;
    this.ibtnMore = ibtnMore;
    this.ibtnRoaming = ibtnRoaming;
    this.ibtnRunning = ibtnRunning;
    this.ivCadImOpZoom = ivCadImOpZoom;
    this.ivCadLocation = ivCadLocation;
    this.ivCadMeasureData = ivCadMeasureData;
    this.ivCadMeasureRefresh = ivCadMeasureRefresh;
    this.ivCadMeasureType = ivCadMeasureType;
    this.ivModeltree = ivModeltree;
    this.ivSmall = ivSmall;
    this.llCadMapOp = llCadMapOp;
    this.llCadMeasure = llCadMeasure;
    this.llCadMeasureData = llCadMeasureData;
    this.llCadMeasureXyz = llCadMeasureXyz;
    this.llCullSection = llCullSection;
    this.llCullSectionXyz = llCullSectionXyz;
    this.llMeasure = llMeasure;
    this.llOperate = llOperate;
    this.llRoamOperate = llRoamOperate;
    this.modeloadProgress = modeloadProgress;
    this.rcBimBottom = rcBimBottom;
    this.rcDrawerView = rcDrawerView;
    this.rlCullSectionXyz = rlCullSectionXyz;
    this.sbCullSection = sbCullSection;
    this.sideView = sideView;
    this.spCadSelectFloor = spCadSelectFloor;
    this.tvCadMeasureX = tvCadMeasureX;
    this.tvCadMeasureY = tvCadMeasureY;
    this.tvCadMeasureZ = tvCadMeasureZ;
    this.tvCullXyz = tvCullXyz;
    this.tvExitrelation = tvExitrelation;
    this.tvLocation = tvLocation;
    this.tvMsg = tvMsg;
    this.tvProgress = tvProgress;
    this.tvSelect = tvSelect;
    this.tvTopFloor = tvTopFloor;
    this.tvTopGradle = tvTopGradle;
    this.viewSpreadXyz = viewSpreadXyz;
    this.wbOffice = wbOffice;
  }

  /**
   * Returns the FrameLayout given to bind, which is the layout root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false, so the root is returned unattached and no
   * parent's layout parameters are used while inflating.
   */
  @NonNull
  public static CadOpAcBimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static CadOpAcBimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so inflate returns the layout root itself rather than the
    // parent, which bind needs; attaching, if asked for, happens in a separate step.
    View root = inflater.inflate(R.layout.cad_op_ac_bim, parent, false);
    if (attachToParent) {
      // Adding after inflation attaches the same root that bind receives, so getRoot and the
      // parent's new child are one view.
      parent.addView(root);
    }
    // Views are resolved by bind after any attach, so a missing id throws even when the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one made by inflate, but rootView must
   * be a FrameLayout, or the cast at the end throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static CadOpAcBimBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so when a break fires it names the view that
    // was not found; the message below depends on that.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw after the block.
    missingId: {
      id = R.id.bt_cull_section_exit;
      // findChildViewById searches the descendants of rootView, and its generic return is cast to
      // the variable's type; if the view under this id has another class, a ClassCastException is
      // raised here instead of the missing-view error.
      ImageView btCullSectionExit = ViewBindings.findChildViewById(rootView, id);
      if (btCullSectionExit == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so if both
      // bt_cull_section_mirror and tv_msg were absent, only bt_cull_section_mirror would be
      // reported.
      id = R.id.bt_cull_section_mirror;
      ImageView btCullSectionMirror = ViewBindings.findChildViewById(rootView, id);
      if (btCullSectionMirror == null) {
        break missingId;
      }

      id = R.id.bt_cull_section_x;
      Button btCullSectionX = ViewBindings.findChildViewById(rootView, id);
      if (btCullSectionX == null) {
        break missingId;
      }

      id = R.id.bt_cull_section_y;
      Button btCullSectionY = ViewBindings.findChildViewById(rootView, id);
      if (btCullSectionY == null) {
        break missingId;
      }

      id = R.id.bt_cull_section_z;
      Button btCullSectionZ = ViewBindings.findChildViewById(rootView, id);
      if (btCullSectionZ == null) {
        break missingId;
      }

      id = R.id.btn_cad_measure_exit;
      Button btnCadMeasureExit = ViewBindings.findChildViewById(rootView, id);
      if (btnCadMeasureExit == null) {
        break missingId;
      }

      id = R.id.cad_bt_showall;
      Button cadBtShowall = ViewBindings.findChildViewById(rootView, id);
      if (cadBtShowall == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // The view under drawer_layout must be a TEDrawerLayout instance or a subclass of it for
      // this typed assignment to succeed.
      TEDrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      TextView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabBGLayout;
      // Found as a plain View, so any view class placed under fabBGLayout is accepted.
      View fabBGLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabBGLayout == null) {
        break missingId;
      }

      id = R.id.fl_bim_content;
      FrameLayout flBimContent = ViewBindings.findChildViewById(rootView, id);
      if (flBimContent == null) {
        break missingId;
      }

      id = R.id.fl_custorm;
      // Requires the view under fl_custorm to be a CustormFrameLayout; a plain FrameLayout under
      // this id would fail the cast.
      CustormFrameLayout flCustorm = ViewBindings.findChildViewById(rootView, id);
      if (flCustorm == null) {
        break missingId;
      }

      id = R.id.fl_root;
      // fl_root is looked up among the descendants like every other id, so it must be a descendant
      // of rootView and not rootView itself.
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ibtn_cull;
      ImageButton ibtnCull = ViewBindings.findChildViewById(rootView, id);
      if (ibtnCull == null) {
        break missingId;
      }

      id = R.id.ibtn_home;
      ImageButton ibtnHome = ViewBindings.findChildViewById(rootView, id);
      if (ibtnHome == null) {
        break missingId;
      }

      id = R.id.ibtn_measure;
      ImageButton ibtnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMeasure == null) {
        break missingId;
      }

      id = R.id.ibtn_measure_cancel;
      ImageButton ibtnMeasureCancel = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMeasureCancel == null) {
        break missingId;
      }

      id = R.id.ibtn_measure_height;
      ImageButton ibtnMeasureHeight = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMeasureHeight == null) {
        break missingId;
      }

      id = R.id.ibtn_measure_with;
      ImageButton ibtnMeasureWith = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMeasureWith == null) {
        break missingId;
      }

      id = R.id.ibtn_measuring;
      ImageButton ibtnMeasuring = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMeasuring == null) {
        break missingId;
      }

      id = R.id.ibtn_more;
      ImageButton ibtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMore == null) {
        break missingId;
      }

      id = R.id.ibtn_roaming;
      ImageButton ibtnRoaming = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRoaming == null) {
        break missingId;
      }

      id = R.id.ibtn_running;
      ImageButton ibtnRunning = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRunning == null) {
        break missingId;
      }

      id = R.id.iv_cad_im_op_zoom;
      ImageView ivCadImOpZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCadImOpZoom == null) {
        break missingId;
      }

      id = R.id.iv_cad_location;
      ImageView ivCadLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCadLocation == null) {
        break missingId;
      }

      id = R.id.iv_cad_measure_data;
      // Read as a TextView, so the view under iv_cad_measure_data must be a TextView or a subclass
      // for the cast to hold.
      TextView ivCadMeasureData = ViewBindings.findChildViewById(rootView, id);
      if (ivCadMeasureData == null) {
        break missingId;
      }

      id = R.id.iv_cad_measure_refresh;
      ImageView ivCadMeasureRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivCadMeasureRefresh == null) {
        break missingId;
      }

      id = R.id.iv_cad_measure_type;
      ImageView ivCadMeasureType = ViewBindings.findChildViewById(rootView, id);
      if (ivCadMeasureType == null) {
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

      id = R.id.ll_cad_map_op;
      LinearLayout llCadMapOp = ViewBindings.findChildViewById(rootView, id);
      if (llCadMapOp == null) {
        break missingId;
      }

      id = R.id.ll_cad_measure;
      LinearLayout llCadMeasure = ViewBindings.findChildViewById(rootView, id);
      if (llCadMeasure == null) {
        break missingId;
      }

      id = R.id.ll_cad_measure_data;
      LinearLayout llCadMeasureData = ViewBindings.findChildViewById(rootView, id);
      if (llCadMeasureData == null) {
        break missingId;
      }

      id = R.id.ll_cad_measure_xyz;
      LinearLayout llCadMeasureXyz = ViewBindings.findChildViewById(rootView, id);
      if (llCadMeasureXyz == null) {
        break missingId;
      }

      id = R.id.ll_cull_section;
      LinearLayout llCullSection = ViewBindings.findChildViewById(rootView, id);
      if (llCullSection == null) {
        break missingId;
      }

      id = R.id.ll_cull_section_xyz;
      LinearLayout llCullSectionXyz = ViewBindings.findChildViewById(rootView, id);
      if (llCullSectionXyz == null) {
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

      id = R.id.ll_roam_operate;
      LinearLayout llRoamOperate = ViewBindings.findChildViewById(rootView, id);
      if (llRoamOperate == null) {
        break missingId;
      }

      id = R.id.modeload_progress;
      ProgressBar modeloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (modeloadProgress == null) {
        break missingId;
      }

      id = R.id.rc_bim_bottom;
      // Both recycler lookups expect LuRecyclerView instances; a plain RecyclerView under
      // rc_bim_bottom or rc_drawer_view would fail the cast.
      LuRecyclerView rcBimBottom = ViewBindings.findChildViewById(rootView, id);
      if (rcBimBottom == null) {
        break missingId;
      }

      id = R.id.rc_drawer_view;
      LuRecyclerView rcDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (rcDrawerView == null) {
        break missingId;
      }

      id = R.id.rl_cull_section_xyz;
      RelativeLayout rlCullSectionXyz = ViewBindings.findChildViewById(rootView, id);
      if (rlCullSectionXyz == null) {
        break missingId;
      }

      id = R.id.sb_cull_section;
      // Needs a SeekBar under sb_cull_section; other progress widgets would not match this type.
      SeekBar sbCullSection = ViewBindings.findChildViewById(rootView, id);
      if (sbCullSection == null) {
        break missingId;
      }

      id = R.id.side_view;
      FrameLayout sideView = ViewBindings.findChildViewById(rootView, id);
      if (sideView == null) {
        break missingId;
      }

      id = R.id.sp_cad_select_floor;
      // The view under sp_cad_select_floor must be a Spinner for the typed assignment to hold.
      Spinner spCadSelectFloor = ViewBindings.findChildViewById(rootView, id);
      if (spCadSelectFloor == null) {
        break missingId;
      }

      id = R.id.tv_cad_measure_x;
      TextView tvCadMeasureX = ViewBindings.findChildViewById(rootView, id);
      if (tvCadMeasureX == null) {
        break missingId;
      }

      id = R.id.tv_cad_measure_y;
      TextView tvCadMeasureY = ViewBindings.findChildViewById(rootView, id);
      if (tvCadMeasureY == null) {
        break missingId;
      }

      id = R.id.tv_cad_measure_z;
      TextView tvCadMeasureZ = ViewBindings.findChildViewById(rootView, id);
      if (tvCadMeasureZ == null) {
        break missingId;
      }

      id = R.id.tv_cull_xyz;
      TextView tvCullXyz = ViewBindings.findChildViewById(rootView, id);
      if (tvCullXyz == null) {
        break missingId;
      }

      id = R.id.tv_exitrelation;
      TextView tvExitrelation = ViewBindings.findChildViewById(rootView, id);
      if (tvExitrelation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_top_floor;
      TextView tvTopFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFloor == null) {
        break missingId;
      }

      id = R.id.tv_top_gradle;
      TextView tvTopGradle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopGradle == null) {
        break missingId;
      }

      id = R.id.view_spread_xyz;
      // Like fabBGLayout, any View class is accepted under view_spread_xyz.
      View viewSpreadXyz = ViewBindings.findChildViewById(rootView, id);
      if (viewSpreadXyz == null) {
        break missingId;
      }

      id = R.id.wb_office;
      // Last lookup; once it passes, every one of the 59 locals is non-null and the constructor
      // can be called.
      BridgeWebView wbOffice = ViewBindings.findChildViewById(rootView, id);
      if (wbOffice == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root that is not a
      // FrameLayout fails here with ClassCastException, not with the missing-view error.
      return new CadOpAcBimBinding((FrameLayout) rootView, btCullSectionExit, btCullSectionMirror,
          btCullSectionX, btCullSectionY, btCullSectionZ, btnCadMeasureExit, cadBtShowall,
          drawerLayout, fab, fabBGLayout, flBimContent, flCustorm, flRoot, ibtnCull, ibtnHome,
          ibtnMeasure, ibtnMeasureCancel, ibtnMeasureHeight, ibtnMeasureWith, ibtnMeasuring, ibtnMore,
          ibtnRoaming, ibtnRunning, ivCadImOpZoom, ivCadLocation, ivCadMeasureData, ivCadMeasureRefresh,
          ivCadMeasureType, ivModeltree, ivSmall, llCadMapOp, llCadMeasure, llCadMeasureData,
          llCadMeasureXyz, llCullSection, llCullSectionXyz, llMeasure, llOperate, llRoamOperate,
          modeloadProgress, rcBimBottom, rcDrawerView, rlCullSectionXyz, sbCullSection, sideView,
          spCadSelectFloor, tvCadMeasureX, tvCadMeasureY, tvCadMeasureZ, tvCullXyz, tvExitrelation,
          tvLocation, tvMsg, tvProgress, tvSelect, tvTopFloor, tvTopGradle, viewSpreadXyz, wbOffice);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns the
    // int into its full package:type/entry name, so a missing tv_msg gives a name ending in
    // id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, so callers see which view
    // was not found in the inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
