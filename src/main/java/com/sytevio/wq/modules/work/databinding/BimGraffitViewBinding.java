/*
 * Holds typed references to the views of the bim_graffit_view layout, whose root is a FrameLayout.
 * The inflate overloads inflate that layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up 34 required child views by id in a fixed order and hands them, with the
 * root, to the private constructor. If a lookup returns null, bind throws a NullPointerException
 * naming the first missing id, so it returns only when all 34 lookups found a view. The title bar
 * entry is stored as its own GraffitiTitleBarBinding rather than as a raw view.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class BimGraffitViewBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to FrameLayout; getRoot returns it. No lookup is done for
   * it, so it is the same object the caller passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields, constructor parameters and assignments, and the lookups in bind all follow the same
   * order. A view added to the layout needs an entry in each of these places to be reachable here.
   */
  @NonNull
  public final LinearLayout barPaintMode;

  @NonNull
  public final LinearLayout barShapeMode;

  /**
   * Some entries are ImageView while their neighbours are Button. Each declared type must match
   * the class of the view in the layout, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ImageView btnAmplifier;

  @NonNull
  public final Button btnArrow;

  @NonNull
  public final Button btnCentrePic;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnFillCircle;

  @NonNull
  public final Button btnFillRect;

  @NonNull
  public final Button btnHandWrite;

  @NonNull
  public final Button btnHollCircle;

  @NonNull
  public final Button btnHollRect;

  @NonNull
  public final Button btnLine;

  @NonNull
  public final Button btnMovePic;

  @NonNull
  public final Button btnPainter;

  @NonNull
  public final Button btnPenBitmap;

  @NonNull
  public final Button btnPenCopy;

  @NonNull
  public final Button btnPenEraser;

  @NonNull
  public final Button btnPenHand;

  @NonNull
  public final Button btnPenText;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ImageView btnSetColor;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final ImageView graffitiBtnRotate;

  /**
   * graffitiContainer, graffitiPanel and the edit containers are layout groups, not widgets.
   * Children can be added to them through these references at run time.
   */
  @NonNull
  public final FrameLayout graffitiContainer;

  @NonNull
  public final LinearLayout graffitiEditContainer;

  @NonNull
  public final RelativeLayout graffitiPanel;

  @NonNull
  public final TextView graffitiSelectableEdit;

  @NonNull
  public final LinearLayout graffitiSelectableEditContainer;

  @NonNull
  public final TextView graffitiSelectableRemove;

  @NonNull
  public final TextView graffitiSelectableTop;

  /**
   * Unlike every other field this holds a binding object, not a View. bind finds the title bar
   * view by id and passes it to GraffitiTitleBarBinding.bind, so callers reach the title bar
   * through that binding.
   */
  @NonNull
  public final GraffitiTitleBarBinding graffitiTitleBar;

  @NonNull
  public final SeekBar paintSize;

  @NonNull
  public final TextView paintSizeText;

  /**
   * Private, so instances come only from bind. It stores each reference without checks and relies
   * on bind having already rejected every null.
   */
  private BimGraffitViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout barPaintMode,
      @NonNull LinearLayout barShapeMode, @NonNull ImageView btnAmplifier, @NonNull Button btnArrow,
      @NonNull Button btnCentrePic, @NonNull Button btnClear, @NonNull Button btnCopy,
      @NonNull Button btnFillCircle, @NonNull Button btnFillRect, @NonNull Button btnHandWrite,
      @NonNull Button btnHollCircle, @NonNull Button btnHollRect, @NonNull Button btnLine,
      @NonNull Button btnMovePic, @NonNull Button btnPainter, @NonNull Button btnPenBitmap,
      @NonNull Button btnPenCopy, @NonNull Button btnPenEraser, @NonNull Button btnPenHand,
      @NonNull Button btnPenText, @NonNull ImageView btnReduce, @NonNull ImageView btnSetColor,
      @NonNull Button btnUndo, @NonNull ImageView graffitiBtnRotate,
      @NonNull FrameLayout graffitiContainer, @NonNull LinearLayout graffitiEditContainer,
      @NonNull RelativeLayout graffitiPanel, @NonNull TextView graffitiSelectableEdit,
      @NonNull LinearLayout graffitiSelectableEditContainer,
      @NonNull TextView graffitiSelectableRemove, @NonNull TextView graffitiSelectableTop,
      @NonNull GraffitiTitleBarBinding graffitiTitleBar, @NonNull SeekBar paintSize,
      @NonNull TextView paintSizeText) {
    this.rootView = rootView;
    this.barPaintMode = barPaintMode;
    this.barShapeMode = barShapeMode;
    this.btnAmplifier = btnAmplifier;
    this.btnArrow = btnArrow;
    this.btnCentrePic = btnCentrePic;
    this.btnClear = btnClear;
    this.btnCopy = btnCopy;
    this.btnFillCircle = btnFillCircle;
    this.btnFillRect = btnFillRect;
    this.btnHandWrite = btnHandWrite;
    this.btnHollCircle = btnHollCircle;
    this.btnHollRect = btnHollRect;
    this.btnLine = btnLine;
    this.btnMovePic = btnMovePic;
    this.btnPainter = btnPainter;
    this.btnPenBitmap = btnPenBitmap;
    this.btnPenCopy = btnPenCopy;
    this.btnPenEraser = btnPenEraser;
    this.btnPenHand = btnPenHand;
    this.btnPenText = btnPenText;
    this.btnReduce = btnReduce;
    this.btnSetColor = btnSetColor;
    this.btnUndo = btnUndo;
    this.graffitiBtnRotate = graffitiBtnRotate;
    this.graffitiContainer = graffitiContainer;
    this.graffitiEditContainer = graffitiEditContainer;
    this.graffitiPanel = graffitiPanel;
    this.graffitiSelectableEdit = graffitiSelectableEdit;
    this.graffitiSelectableEditContainer = graffitiSelectableEditContainer;
    this.graffitiSelectableRemove = graffitiSelectableRemove;
    this.graffitiSelectableTop = graffitiSelectableTop;
    this.graffitiTitleBar = graffitiTitleBar;
    this.paintSize = paintSize;
    this.paintSizeText = paintSizeText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes therefore get no
   * parent layout params until it is added to a container.
   */
  @NonNull
  public static BimGraffitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only as the source of layout params (attachToRoot is false),
   * then adds the root itself when attachToParent is true. parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static BimGraffitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bim_graffit_view, parent, false);
    if (attachToParent) {
      // Adding happens before bind. If an id is missing, the exception is thrown after the root
      // has already been placed in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate. rootView must be a FrameLayout that
   * contains every required id, or bind throws.
   */
  @NonNull
  public static BimGraffitViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id before the lookup and breaks on null. The first missing view in this order
    // is the one reported, even if later ones are also missing.
    missingId: {
      id = R.id.bar_paint_mode;
      // findChildViewById is generic, so its result is cast to the declared local type. A view
      // with this id but an incompatible class fails with ClassCastException instead of the
      // missing-id error.
      LinearLayout barPaintMode = ViewBindings.findChildViewById(rootView, id);
      if (barPaintMode == null) {
        break missingId;
      }

      id = R.id.bar_shape_mode;
      LinearLayout barShapeMode = ViewBindings.findChildViewById(rootView, id);
      if (barShapeMode == null) {
        break missingId;
      }

      id = R.id.btn_amplifier;
      ImageView btnAmplifier = ViewBindings.findChildViewById(rootView, id);
      if (btnAmplifier == null) {
        break missingId;
      }

      id = R.id.btn_arrow;
      Button btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btn_centre_pic;
      Button btnCentrePic = ViewBindings.findChildViewById(rootView, id);
      if (btnCentrePic == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_fill_circle;
      Button btnFillCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnFillCircle == null) {
        break missingId;
      }

      id = R.id.btn_fill_rect;
      Button btnFillRect = ViewBindings.findChildViewById(rootView, id);
      if (btnFillRect == null) {
        break missingId;
      }

      id = R.id.btn_hand_write;
      Button btnHandWrite = ViewBindings.findChildViewById(rootView, id);
      if (btnHandWrite == null) {
        break missingId;
      }

      id = R.id.btn_holl_circle;
      Button btnHollCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnHollCircle == null) {
        break missingId;
      }

      id = R.id.btn_holl_rect;
      Button btnHollRect = ViewBindings.findChildViewById(rootView, id);
      if (btnHollRect == null) {
        break missingId;
      }

      id = R.id.btn_line;
      Button btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btn_move_pic;
      Button btnMovePic = ViewBindings.findChildViewById(rootView, id);
      if (btnMovePic == null) {
        break missingId;
      }

      id = R.id.btn_painter;
      Button btnPainter = ViewBindings.findChildViewById(rootView, id);
      if (btnPainter == null) {
        break missingId;
      }

      id = R.id.btn_pen_bitmap;
      Button btnPenBitmap = ViewBindings.findChildViewById(rootView, id);
      if (btnPenBitmap == null) {
        break missingId;
      }

      id = R.id.btn_pen_copy;
      Button btnPenCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnPenCopy == null) {
        break missingId;
      }

      id = R.id.btn_pen_eraser;
      Button btnPenEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnPenEraser == null) {
        break missingId;
      }

      id = R.id.btn_pen_hand;
      Button btnPenHand = ViewBindings.findChildViewById(rootView, id);
      if (btnPenHand == null) {
        break missingId;
      }

      id = R.id.btn_pen_text;
      Button btnPenText = ViewBindings.findChildViewById(rootView, id);
      if (btnPenText == null) {
        break missingId;
      }

      id = R.id.btn_reduce;
      ImageView btnReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.btn_set_color;
      ImageView btnSetColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSetColor == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      Button btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      // Lookups continue in the same pattern. Reordering them only changes which id is named when
      // several are absent.
      id = R.id.graffiti_btn_rotate;
      ImageView graffitiBtnRotate = ViewBindings.findChildViewById(rootView, id);
      if (graffitiBtnRotate == null) {
        break missingId;
      }

      id = R.id.graffiti_container;
      FrameLayout graffitiContainer = ViewBindings.findChildViewById(rootView, id);
      if (graffitiContainer == null) {
        break missingId;
      }

      id = R.id.graffiti_edit_container;
      LinearLayout graffitiEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (graffitiEditContainer == null) {
        break missingId;
      }

      id = R.id.graffiti_panel;
      RelativeLayout graffitiPanel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.graffiti_selectable_top;
      TextView graffitiSelectableTop = ViewBindings.findChildViewById(rootView, id);
      if (graffitiSelectableTop == null) {
        break missingId;
      }

      id = R.id.graffiti__title_bar;
      // Fetched as a plain View because it is not stored directly; it is wrapped below.
      View graffitiTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (graffitiTitleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so GraffitiTitleBarBinding.bind never receives null
      // here. Anything it throws propagates out of this bind unchanged.
      GraffitiTitleBarBinding binding_graffitiTitleBar = GraffitiTitleBarBinding.bind(graffitiTitleBar);

      id = R.id.paint_size;
      SeekBar paintSize = ViewBindings.findChildViewById(rootView, id);
      if (paintSize == null) {
        break missingId;
      }

      // Last lookup; passing this check means all 34 ids were found.
      id = R.id.paint_size_text;
      TextView paintSizeText = ViewBindings.findChildViewById(rootView, id);
      if (paintSizeText == null) {
        break missingId;
      }

      // The FrameLayout cast of rootView happens only here. A root of another class that still
      // contains every id fails with ClassCastException at this point, not earlier.
      return new BimGraffitViewBinding((FrameLayout) rootView, barPaintMode, barShapeMode,
          btnAmplifier, btnArrow, btnCentrePic, btnClear, btnCopy, btnFillCircle, btnFillRect,
          btnHandWrite, btnHollCircle, btnHollRect, btnLine, btnMovePic, btnPainter, btnPenBitmap,
          btnPenCopy, btnPenEraser, btnPenHand, btnPenText, btnReduce, btnSetColor, btnUndo,
          graffitiBtnRotate, graffitiContainer, graffitiEditContainer, graffitiPanel,
          graffitiSelectableEdit, graffitiSelectableEditContainer, graffitiSelectableRemove,
          graffitiSelectableTop, binding_graffitiTitleBar, paintSize, paintSizeText);
    }
    // Reached only through a break. It turns the numeric id into its resource name in
    // package:type/entry form for the message. Example: if btn_copy is absent, the lookups for
    // bar_paint_mode through btn_clear succeed, id equals R.id.btn_copy when the break happens,
    // and the message ends with that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
