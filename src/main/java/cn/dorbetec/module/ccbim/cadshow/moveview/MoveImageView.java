/*
 * Lets the user drag the image around inside its parent: ACTION_DOWN records the raw touch point,
 * and each ACTION_MOVE shifts the view by the finger's movement since the previous event, kept
 * within the parent's bounds.
 */
package cn.dorbetec.module.ccbim.cadshow.moveview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user can drag around inside its parent.
 */
public class MoveImageView extends AppCompatImageView {

    private float lastX;
    private float lastY;

    public MoveImageView(Context context) {
        super(context);
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay fixed while the view itself moves, unlike
                // coordinates relative to the view.
                lastX = event.getRawX();
                lastY = event.getRawY();
                super.onTouchEvent(event);
                // Returning true claims the gesture, so the following MOVE events are delivered
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                lastX = event.getRawX();
                lastY = event.getRawY();
                View parent = (View) getParent();
                float x = getX() + dx;
                float y = getY() + dy;
                if (parent != null) {
                    // Clamps to the parent: width 500, view 100, x 450 becomes 400 and x -20
                    // becomes 0; a view wider than its parent is pinned at 0.
                    x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
                    y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
                }
                setX(x);
                setY(y);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
