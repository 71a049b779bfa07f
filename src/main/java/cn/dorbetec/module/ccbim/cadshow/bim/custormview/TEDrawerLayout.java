/*
 * A DrawerLayout with no behaviour of its own: each of its three constructors passes its arguments
 * unchanged to the matching DrawerLayout constructor, so it acts exactly like DrawerLayout.
 */
package cn.dorbetec.module.ccbim.cadshow.bim.custormview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer layout of the CAD and BIM screens.
 */
public class TEDrawerLayout extends DrawerLayout {

    public TEDrawerLayout(Context context) {
        super(context);
    }

    public TEDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TEDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
