/*
 * Holds typed references to the views of the layout_graffiti layout so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the view tree from the
 * layout resource and then delegates to bind, or from bind called directly on an already inflated
 * tree. bind resolves each required child by id in a fixed order and passes the results to the
 * private constructor, so a returned object always has every field set. The root must be a
 * FrameLayout, and the title bar is exposed through its own nested binding rather than as a raw
 * view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

/**
 * Every field is final and assigned once in the constructor, so an instance is tied to one view
 * tree; inflating the layout again needs a new binding.
 */
public final class LayoutGraffitiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ImageView btnHandWrite;

  @NonNull
  public final ImageView btnHollCircle;

  @NonNull
  public final ImageView btnHollRect;

  @NonNull
  public final ImageView btnLine;

  /**
   * Declared as plain View, so bind accepts any view class under this id, and callers must cast if
   * they need more.
   */
  @NonNull
  public final View fabBGLayout;

  /**
   * Not looked up by id: bind assigns the root FrameLayout here, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final FrameLayout flBtncontent;

  @NonNull
  public final FrameLayout graffitiContainer;

  @NonNull
  public final FrameLayout graffitiPanel;

  @NonNull
  public final TextView graffitiSelectableEdit;

  @NonNull
  public final LinearLayout graffitiSelectableEditContainer;

  @NonNull
  public final TextView graffitiSelectableRemove;

  /**
   * Nested binding built from the title bar view, whose own child views are reached through this
   * object's fields.
   */
  @NonNull
  public final GraffitiTitleBarBinding graffitiTitleBar;

  @NonNull
  public final ImageView imEraser;

  @NonNull
  public final ImageView imPaintBig;

  @NonNull
  public final ImageView imPaintBlue;

  @NonNull
  public final ImageView imPaintGreen;

  @NonNull
  public final ImageView imPaintMiddle;

  @NonNull
  public final ImageView imPaintRed;

  @NonNull
  public final ImageView imPaintSmall;

  @NonNull
  public final ImageView imPaintWhite;

  @NonNull
  public final ImageView imPaintYellow;

  @NonNull
  public final ImageView imPenHand;

  @NonNull
  public final ImageView imPenMove;

  @NonNull
  public final ImageView imPenText;

  @NonNull
  public final ImageView imSizeColor;

  @NonNull
  public final ImageView imUndo;

  /**
   * Private so that instances come only from bind, which checks that each argument was found
   * before construction.
   */
  private LayoutGraffitiBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnArrow,
      @NonNull ImageView btnHandWrite, @NonNull ImageView btnHollCircle,
      @NonNull ImageView btnHollRect, @NonNull ImageView btnLine, @NonNull View fabBGLayout,
      @NonNull FrameLayout flBtncontent, @NonNull FrameLayout graffitiContainer,
      @NonNull FrameLayout graffitiPanel, @NonNull TextView graffitiSelectableEdit,
      @NonNull LinearLayout graffitiSelectableEditContainer,
      @NonNull TextView graffitiSelectableRemove, @NonNull GraffitiTitleBarBinding graffitiTitleBar,
      @NonNull ImageView imEraser, @NonNull ImageView imPaintBig, @NonNull ImageView imPaintBlue,
      @NonNull ImageView imPaintGreen, @NonNull ImageView imPaintMiddle,
      @NonNull ImageView imPaintRed, @NonNull ImageView imPaintSmall,
      @NonNull ImageView imPaintWhite, @NonNull ImageView imPaintYellow,
      @NonNull ImageView imPenHand, @NonNull ImageView imPenMove, @NonNull ImageView imPenText,
      @NonNull ImageView imSizeColor, @NonNull ImageView imUndo) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.btnHandWrite = btnHandWrite;
    this.btnHollCircle = btnHollCircle;
    this.btnHollRect = btnHollRect;
    this.btnLine = btnLine;
    this.fabBGLayout = fabBGLayout;
    this.flBtncontent = flBtncontent;
    this.graffitiContainer = graffitiContainer;
    this.graffitiPanel = graffitiPanel;
    this.graffitiSelectableEdit = graffitiSelectableEdit;
    this.graffitiSelectableEditContainer = graffitiSelectableEditContainer;
    this.graffitiSelectableRemove = graffitiSelectableRemove;
    this.graffitiTitleBar = graffitiTitleBar;
    this.imEraser = imEraser;
    this.imPaintBig = imPaintBig;
    this.imPaintBlue = imPaintBlue;
    this.imPaintGreen = imPaintGreen;
    this.imPaintMiddle = imPaintMiddle;
    this.imPaintRed = imPaintRed;
    this.imPaintSmall = imPaintSmall;
    this.imPaintWhite = imPaintWhite;
    this.imPaintYellow = imPaintYellow;
    this.imPenHand = imPenHand;
    this.imPenMove = imPenMove;
    this.imPenText = imPenText;
    this.imSizeColor = imSizeColor;
    this.imUndo = imUndo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraffitiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so no layout params are generated for the root and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraffitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout params for the root; adding the view
    // is a separate step below.
    View root = inflater.inflate(R.layout.layout_graffiti, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws after the root is already attached
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutGraffitiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step sets id before searching, so a break leaves id holding the first id
    // that was not found, which the code after the block reports. Reaching the return inside the
    // block means every view was present.
    missingId: {
      id = R.id.btn_arrow;
      // Returns null when no child of rootView has this id. The generic result type is inferred
      // from the variable, so a view of another class under this id fails with a
      // ClassCastException on assignment instead of taking the null path.
      ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btn_hand_write;
      ImageView btnHandWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnHandWrite == null) {
        break missingId;
      }

      id = R.id.btn_holl_circle;
      ImageView btnHollCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnHollCircle == null) {
        break missingId;
      }

      id = R.id.btn_holl_rect;
      ImageView btnHollRect = ViewBindings.findChildViewById(rootView, id);
      if (btnHollRect == null) {
        break missingId;
      }

      id = R.id.btn_line;
      ImageView btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.fabBGLayout;
      View fabBGLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabBGLayout == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup, so no missing-id check applies; a root that is
      // not a FrameLayout throws ClassCastException here, before any later lookups.
      FrameLayout flBtncontent = (FrameLayout) rootView;

      id = R.id.graffiti_container;
      FrameLayout graffitiContainer = ViewBindings.findChildViewById(rootView, id);
      if (graffitiContainer == null) {
        break missingId;
      }

      id = R.id.graffiti_panel;
      FrameLayout graffitiPanel = ViewBindings.findChildViewById(rootView, id);
      if (graffitiPanel == null) {
        break missingId;
      }

      id = R.id.graffiti_selectable_edit;
      TextView graffitiSelectableEdit = ViewBindings.findChildViewById(rootView, id);
      if (graffitiSelectableEdit == null) {
        break missingId;
      }

      id = R.id.graffiti_selectable_edit_container;
      LinearLayout graffitiSelectableEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (graffitiSelectableEditContainer == null) {
        break missingId;
      }

      id = R.id.graffiti_selectable_remove;
      TextView graffitiSelectableRemove = ViewBindings.findChildViewById(rootView, id);
      if (graffitiSelectableRemove == null) {
        break missingId;
      }

      id = R.id.graffiti__title_bar;
      // Found as a plain View because it is handed to GraffitiTitleBarBinding.bind below rather
      // than stored directly.
      View graffitiTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (graffitiTitleBar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged; it is not turned into the
      // missing-id message below.
      GraffitiTitleBarBinding binding_graffitiTitleBar = GraffitiTitleBarBinding.bind(graffitiTitleBar);

      id = R.id.im_eraser;
      ImageView imEraser = ViewBindings.findChildViewById(rootView, id);
      if (imEraser == null) {
        break missingId;
      }

      id = R.id.im_paint_big;
      ImageView imPaintBig = ViewBindings.findChildViewById(rootView, id);
      if (imPaintBig == null) {
        break missingId;
      }

      id = R.id.im_paint_blue;
      ImageView imPaintBlue = ViewBindings.findChildViewById(rootView, id);
      if (imPaintBlue == null) {
        break missingId;
      }

      id = R.id.im_paint_green;
      ImageView imPaintGreen = ViewBindings.findChildViewById(rootView, id);
      if (imPaintGreen == null) {
        break missingId;
      }

      id = R.id.im_paint_middle;
      ImageView imPaintMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imPaintMiddle == null) {
        break missingId;
      }

      id = R.id.im_paint_red;
      ImageView imPaintRed = ViewBindings.findChildViewById(rootView, id);
      if (imPaintRed == null) {
        break missingId;
      }

      id = R.id.im_paint_small;
      ImageView imPaintSmall = ViewBindings.findChildViewById(rootView, id);
      if (imPaintSmall == null) {
        break missingId;
      }

      id = R.id.im_paint_white;
      ImageView imPaintWhite = ViewBindings.findChildViewById(rootView, id);
      if (imPaintWhite == null) {
        break missingId;
      }

      id = R.id.im_paint_yellow;
      ImageView imPaintYellow = ViewBindings.findChildViewById(rootView, id);
      if (imPaintYellow == null) {
        break missingId;
      }

      id = R.id.im_pen_hand;
      ImageView imPenHand = ViewBindings.findChildViewById(rootView, id);
      if (imPenHand == null) {
        break missingId;
      }

      id = R.id.im_pen_move;
      ImageView imPenMove = ViewBindings.findChildViewById(rootView, id);
      if (imPenMove == null) {
        break missingId;
      }

      id = R.id.im_pen_text;
      ImageView imPenText = ViewBindings.findChildViewById(rootView, id);
      if (imPenText == null) {
        break missingId;
      }

      id = R.id.im_size_color;
      ImageView imSizeColor = ViewBindings.findChildViewById(rootView, id);
      if (imSizeColor == null) {
        break missingId;
      }

      id = R.id.im_undo;
      ImageView imUndo = ViewBindings.findChildViewById(rootView, id);
      if (imUndo == null) {
        break missingId;
      }

      // The same rootView already passed the FrameLayout cast for flBtncontent, so this cast
      // cannot fail.
      return new LayoutGraffitiBinding((FrameLayout) rootView, btnArrow, btnHandWrite,
          btnHollCircle, btnHollRect, btnLine, fabBGLayout, flBtncontent, graffitiContainer,
          graffitiPanel, graffitiSelectableEdit, graffitiSelectableEditContainer,
          graffitiSelectableRemove, binding_graffitiTitleBar, imEraser, imPaintBig, imPaintBlue,
          imPaintGreen, imPaintMiddle, imPaintRed, imPaintSmall, imPaintWhite, imPaintYellow,
          imPenHand, imPenMove, imPenText, imSizeColor, imUndo);
    }
    // Turns the numeric id left by the break into its resource name. For example, a tree lacking
    // the undo icon yields a message ending with the name of R.id.im_undo. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
