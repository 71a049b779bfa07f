/*
 * Assigns tvNum of VideoUnmonitorFragment to the tv_unmonitor_num view when constructed, and
 * clears that field and its own target reference on unbind.
 */
package com.sytevio.wq.modules.work.monitor.ui.videocenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class VideoUnmonitorFragment_ViewBinding implements Unbinder {
  private VideoUnmonitorFragment target;

  public VideoUnmonitorFragment_ViewBinding(VideoUnmonitorFragment target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_unmonitor_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoUnmonitorFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
  }
}
