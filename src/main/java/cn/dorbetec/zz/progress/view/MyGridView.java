package cn.dorbetec.zz.progress.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A grid that takes its full content height (e.g. inside a scroll view), like the work module's
 * MyGridView.
 */
public class MyGridView extends com.sytevio.wq.modules.work.progress.view.MyGridView {

	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
