package com.sytevio.wq.modules.work.view.choose;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow whose drop-down keeps its place under the anchor: on Android 7.0 and later a
 * full-height popup shown with showAsDropDown is drawn from the top of the screen, so the height
 * is first cut to the space left below the anchor.
 */
public class FixYoffPopupWindow extends PopupWindow {

	public FixYoffPopupWindow() {
		super();
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Rect visibleFrame = new Rect();
			anchor.getGlobalVisibleRect(visibleFrame);
			int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
			setHeight(height);
		}
		super.showAsDropDown(anchor, xoff, yoff);
	}
}
