package cn.dorbetec.module.ccbim.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sytevio.utils.view.photo.PhotoView;

/**
 * The image of the picture popup, zoomed and moved by gestures (see PhotoView).
 */
public class GestureImageView extends PhotoView {

    public GestureImageView(Context context) {
        super(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
