package cn.dorbetec.module.ccbim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view holding the component info of a model search.
 */
public class CCBimScrollView extends ScrollView {

    public CCBimScrollView(Context context) {
        super(context);
    }

    public CCBimScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CCBimScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
