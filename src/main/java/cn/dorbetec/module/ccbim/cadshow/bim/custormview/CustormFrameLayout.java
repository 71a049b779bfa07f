package cn.dorbetec.module.ccbim.cadshow.bim.custormview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds the drawing/model view of the CAD and BIM screens.
 */
public class CustormFrameLayout extends FrameLayout {

    public CustormFrameLayout(Context context) {
        super(context);
    }

    public CustormFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustormFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
