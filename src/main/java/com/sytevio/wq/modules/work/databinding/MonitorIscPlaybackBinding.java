/*
 * Holds typed references to the views of the monitor_isc_playback layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which searches the inflated tree
 * once for each of the 28 required child IDs and passes them to the private constructor, so
 * instances come only from bind or inflate. Every field is final and set once, so the binding
 * reflects the tree as it was at bind time and keeps no other state. If any ID is not found, bind
 * throws and names that resource instead of returning a partly filled binding.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.view.CustomHorizontalScrollView;
import com.sytevio.wq.modules.work.monitor.view.CustomListGSYVideoPlayer;

public final class MonitorIscPlaybackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the view it is given to
   * RelativeLayout, so a layout whose top element is another type fails with ClassCastException
   * when the binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomHorizontalScrollView hsRuler;

  @NonNull
  public final CustomHorizontalScrollView hsRulerH;

  @NonNull
  public final ImageView imFullScreen;

  @NonNull
  public final ImageView imFullScreenH;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imPlayCenter;

  @NonNull
  public final ImageView imSnap;

  @NonNull
  public final ImageView imSnapH;

  @NonNull
  public final LinearLayout linProgress;

  @NonNull
  public final LinearLayout linScale;

  @NonNull
  public final LinearLayout linVideoArea;

  @NonNull
  public final LinearLayout linVideoAreaH;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resultHintText;

  /**
   * Typed as LinearLayout despite its prefix; bind assigns the looked-up view to this type, so the
   * layout element must be a LinearLayout or that assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlPlayback;

  @NonNull
  public final RelativeLayout rlPlayleft;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlProgressH;

  @NonNull
  public final RelativeLayout rlSnap;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vCursor;

  @NonNull
  public final View vCursorH;

  @NonNull
  public final CustomListGSYVideoPlayer videoPlayer;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is already non-null
   * when it is stored.
   */
  private MonitorIscPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomHorizontalScrollView hsRuler, @NonNull CustomHorizontalScrollView hsRulerH,
      @NonNull ImageView imFullScreen, @NonNull ImageView imFullScreenH, @NonNull ImageView imPlay,
      @NonNull ImageView imPlayCenter, @NonNull ImageView imSnap, @NonNull ImageView imSnapH,
      @NonNull LinearLayout linProgress, @NonNull LinearLayout linScale,
      @NonNull LinearLayout linVideoArea, @NonNull LinearLayout linVideoAreaH,
      @NonNull ProgressBar progressBar, @NonNull TextView resultHintText,
      @NonNull LinearLayout rlPlayback, @NonNull RelativeLayout rlPlayleft,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlProgressH,
      @NonNull RelativeLayout rlSnap, @NonNull RelativeLayout rlVideo,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvFullScreen, @NonNull TextView tvTime,
      @NonNull TextView tvTimeH, @NonNull View vBg, @NonNull View vCursor, @NonNull View vCursorH,
      @NonNull CustomListGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.hsRuler = hsRuler;
    this.hsRulerH = hsRulerH;
    this.imFullScreen = imFullScreen;
    this.imFullScreenH = imFullScreenH;
    this.imPlay = imPlay;
    this.imPlayCenter = imPlayCenter;
    this.imSnap = imSnap;
    this.imSnapH = imSnapH;
    this.linProgress = linProgress;
    this.linScale = linScale;
    this.linVideoArea = linVideoArea;
    this.linVideoAreaH = linVideoAreaH;
    this.progressBar = progressBar;
    this.resultHintText = resultHintText;
    this.rlPlayback = rlPlayback;
    this.rlPlayleft = rlPlayleft;
    this.rlProgress = rlProgress;
    this.rlProgressH = rlProgressH;
    this.rlSnap = rlSnap;
    this.rlVideo = rlVideo;
    this.tvCurrentTime = tvCurrentTime;
    this.tvFullScreen = tvFullScreen;
    this.tvTime = tvTime;
    this.tvTimeH = tvTimeH;
    this.vBg = vBg;
    this.vCursor = vCursor;
    this.vCursorH = vCursorH;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the view that was passed to bind; callers place it in their hierarchy themselves when
   * inflate did not attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params apply to the root and
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MonitorIscPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorIscPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // is the view bind expects to search and cast; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.monitor_isc_playback, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and returns a filled binding only
   * if all 28 are present; rootView should be the root of monitor_isc_playback, such as the view
   * inflate produces.
   */
  @NonNull
  public static MonitorIscPlaybackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the break leaves
    // this labeled block, id still holds the ID that failed, and the code after the block can
    // report it.
    missingId: {
      id = R.id.hsRuler;
      CustomHorizontalScrollView hsRuler = ViewBindings.findChildViewById(rootView, id);
      if (hsRuler == null) {
        break missingId;
      }

      id = R.id.hsRulerH;
      CustomHorizontalScrollView hsRulerH = ViewBindings.findChildViewById(rootView, id);
      // Each null check leaves the whole block at the first missing view and skips the rest; for
      // example, if hsRuler is found but hsRulerH is not, id ends as R.id.hsRulerH and that is the
      // name in the exception.
      if (hsRulerH == null) {
        break missingId;
      }

      id = R.id.imFullScreen;
      ImageView imFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imFullScreen == null) {
        break missingId;
      }

      id = R.id.imFullScreenH;
      ImageView imFullScreenH = ViewBindings.findChildViewById(rootView, id);
      if (imFullScreenH == null) {
        break missingId;
      }

      id = R.id.imPlay;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.imPlayCenter;
      ImageView imPlayCenter = ViewBindings.findChildViewById(rootView, id);
      if (imPlayCenter == null) {
        break missingId;
      }

      id = R.id.imSnap;
      ImageView imSnap = ViewBindings.findChildViewById(rootView, id);
      if (imSnap == null) {
        break missingId;
      }

      id = R.id.imSnapH;
      ImageView imSnapH = ViewBindings.findChildViewById(rootView, id);
      if (imSnapH == null) {
        break missingId;
      }

      id = R.id.linProgress;
      LinearLayout linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.linScale;
      LinearLayout linScale = ViewBindings.findChildViewById(rootView, id);
      if (linScale == null) {
        break missingId;
      }

      id = R.id.linVideoArea;
      LinearLayout linVideoArea = ViewBindings.findChildViewById(rootView, id);
      if (linVideoArea == null) {
        break missingId;
      }

      id = R.id.linVideoAreaH;
      LinearLayout linVideoAreaH = ViewBindings.findChildViewById(rootView, id);
      if (linVideoAreaH == null) {
        break missingId;
      }

      // The layout IDs here use underscores, as progress_bar and result_hint_text, while the
      // fields use camel case.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_hint_text;
      TextView resultHintText = ViewBindings.findChildViewById(rootView, id);
      if (resultHintText == null) {
        break missingId;
      }

      id = R.id.rlPlayback;
      LinearLayout rlPlayback = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayback == null) {
        break missingId;
      }

      id = R.id.rlPlayleft;
      RelativeLayout rlPlayleft = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayleft == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rlProgressH;
      RelativeLayout rlProgressH = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressH == null) {
        break missingId;
      }

      id = R.id.rlSnap;
      RelativeLayout rlSnap = ViewBindings.findChildViewById(rootView, id);
      if (rlSnap == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvFullScreen;
      TextView tvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeH;
      TextView tvTimeH = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vCursor;
      View vCursor = ViewBindings.findChildViewById(rootView, id);
      if (vCursor == null) {
        break missingId;
      }

      id = R.id.vCursorH;
      View vCursorH = ViewBindings.findChildViewById(rootView, id);
      if (vCursorH == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      CustomListGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter order exactly, because many neighbouring parameters share a type and a swap
      // would still compile.
      return new MonitorIscPlaybackBinding((RelativeLayout) rootView, hsRuler, hsRulerH,
          imFullScreen, imFullScreenH, imPlay, imPlayCenter, imSnap, imSnapH, linProgress, linScale,
          linVideoArea, linVideoAreaH, progressBar, resultHintText, rlPlayback, rlPlayleft,
          rlProgress, rlProgressH, rlSnap, rlVideo, tvCurrentTime, tvFullScreen, tvTime, tvTimeH,
          vBg, vCursor, vCursorH, videoPlayer);
    }
    // Runs only after a break; getResourceName turns the failing id into its full resource name
    // for the message, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
