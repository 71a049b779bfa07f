package cn.dorbetec.commonmodule.component;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Texts of messages and details: the text as shown in a view (getExpressionString), and a text
 * view that opens its whole text on a double tap (doubleTextPre). Expression codes in the text
 * stay as written: the app carries no expression pictures.
 */
public class ExpressionUtil {

    /** The text as shown (null as empty). */
    public static SpannableString getExpressionString(Context ctx, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }

    /** Told of a click on a person named in the text (the text carries no such spans here). */
    public interface OnSpanClickListener {
        void onClick(String uniqueid, String type, String name);
    }

    /** The text as shown (null as empty); clicks on named persons go to the listener. */
    public static SpannableString getExpressionString(Context ctx, CharSequence text, OnSpanClickListener listener) {
        return getExpressionString(ctx, text);
    }

    /** Shows text in tv; a double tap on tv shows the whole text in a dialog. */
    public static void doubleTextPre(final Context ctx, final TextView tv, final CharSequence text) {
        if (tv == null) {
            return;
        }
        final SpannableString shown = getExpressionString(ctx, text);
        tv.setText(shown);
        final GestureDetector detector = new GestureDetector(ctx, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                new AlertDialog.Builder(ctx).setMessage(shown).setPositiveButton("关闭", null).show();
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
        tv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                v.onTouchEvent(event);
                return true;
            }
        });
    }
}
