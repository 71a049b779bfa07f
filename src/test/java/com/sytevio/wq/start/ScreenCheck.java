package com.sytevio.wq.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user of a phone sees of a window (run with native graphics, so that texts have their real
 * sizes): each control that is shown (a clickable view, a text with words, an image with a picture,
 * an input) has a size, lies on the screen, and is where a touch on its middle lands; and touches
 * as a finger does, through the window's root.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** One line per fault of a control shown in the window of root: "0 px", "off the screen", "covered". */
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        collect(root, root, out, null);
        return out;
    }

    /** Each shown view of the window: depth, class, id, place and size in px, text; faults start with "!". */
    public static String report(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, root, new ArrayList<>(), sb);
        return sb.toString();
    }

    private static void collect(View root, View v, List<String> out, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String fault = fault(root, v);
        if (fault != null) {
            out.add(fault + ": " + name(v));
        }
        if (sb != null) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int depth = 0;
            for (View p = v; p != root && p.getParent() instanceof View; p = (View) p.getParent()) {
                depth++;
            }
            sb.append(fault == null ? "  " : "! ").append("  ".repeat(depth)).append(name(v))
                    .append(" @").append(at[0]).append(',').append(at[1])
                    .append(' ').append(v.getWidth()).append('x').append(v.getHeight());
            if (fault != null) {
                sb.append(" [").append(fault).append(']');
            }
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(root, g.getChildAt(i), out, sb);
            }
        }
    }

    private static String fault(View root, View v) {
        if (!isControl(v) || !v.isShown()) {
            return null;
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            return "0 px";
        }
        Rect r = placeIn(root, v);
        Rect shown = new Rect(0, 0, root.getWidth(), root.getHeight());
        View scroller = scroller(root, v);
        for (View p = v; p != root && p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            if (isScroller(p) && (p.getWidth() == 0 || p.getHeight() == 0)) {
                return "0 px (in " + name(p) + ")";
            }
            if (isScroller(p) && !Rect.intersects(r, placeIn(root, p))) {
                // scrolled away in this or an outer scrolling parent (a pager's other page): a user scrolls to it
                return null;
            }
        }
        for (View p = v; p != root && p.getParent() instanceof View && p.getParent() != scroller; ) {
            p = (View) p.getParent();
            Rect outer = placeIn(root, p);
            if (!Rect.intersects(r, outer)) {
                // tucked away above or before its parent (a pull-to-refresh header), else pushed out past its end
                return r.bottom <= outer.top || r.right <= outer.left ? null : "off the screen";
            }
        }
        if (scroller != null && !shown.intersect(placeIn(root, scroller))) {
            return "off the screen";
        }
        Rect clip = new Rect(r);
        if (!clip.intersect(shown) || scroller == null && (clip.width() < r.width() / 2 || clip.height() < r.height() / 2)) {
            return "off the screen";
        }
        if (v.isClickable() || v instanceof EditText) {
            int x = clip.centerX();
            int y = clip.centerY();
            View hit = target(root, x, y);
            if (hit != null && hit != v && !isInside(hit, v) && !isInside(v, hit)) {
                return "covered by " + name(hit);
            }
        }
        return null;
    }

    private static boolean isControl(View v) {
        if (v instanceof android.widget.AdapterView || v instanceof RecyclerView) {
            // a list is judged by its rows: an empty one shows nothing
            return false;
        }
        if (v.isClickable() || v instanceof EditText) {
            return !(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0 || v.getId() != View.NO_ID;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            return t != null && t.toString().trim().length() > 0;
        }
        return v instanceof ImageView && ((ImageView) v).getDrawable() != null;
    }

    private static View scroller(View root, View v) {
        for (View p = v; p != root && p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            if (isScroller(p)) {
                return p;
            }
        }
        return null;
    }

    private static boolean isScroller(View p) {
        return p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager
                || p.getClass().getSimpleName().equals("ViewPager2");
    }

    private static Rect placeIn(View root, View v) {
        int[] at = new int[2];
        int[] base = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(base);
        int left = at[0] - base[0];
        int top = at[1] - base[1];
        return new Rect(left, top, left + v.getWidth(), top + v.getHeight());
    }

    private static boolean isInside(View child, View parent) {
        for (View p = child; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view that a touch at (x, y) of root's window reaches: the topmost clickable one, in
     * drawing order, as a ViewGroup hands a touch down (a view that is not clickable lets it through).
     */
    public static View target(View root, int x, int y) {
        return target(root, (float) x, (float) y);
    }

    private static View target(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                View t = target(c, x + g.getScrollX() - c.getLeft() - c.getTranslationX(),
                        y + g.getScrollY() - c.getTop() - c.getTranslationY());
                if (t != null) {
                    return t;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() || v instanceof EditText ? v : null;
    }

    /**
     * Touches the middle of the view as a finger does, through the root of its window, after
     * checking that it has a size, lies on the screen and is what the touch reaches.
     */
    public static void touch(View v) {
        View root = v.getRootView();
        String fault = fault(root, v);
        if (fault == null && !v.isShown()) {
            fault = "not shown";
        }
        Rect r = placeIn(root, v);
        r.intersect(new Rect(0, 0, root.getWidth(), root.getHeight()));
        View hit = fault == null ? target(root, r.centerX(), r.centerY()) : null;
        if (fault == null && (hit == null || hit != v && !isInside(hit, v) && !isInside(v, hit))) {
            fault = "the touch reaches " + (hit == null ? "nothing" : name(hit));
        }
        if (fault != null) {
            throw new AssertionError(fault + ": " + name(v) + "\n" + report(root));
        }
        float x = r.exactCenterX();
        float y = r.exactCenterY();
        long down = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
        e = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String name(View v) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = "#" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                id = "#" + v.getId();
            }
        }
        String text = "";
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            String t = ((TextView) v).getText().toString().replace('\n', ' ');
            text = " \"" + (t.length() > 30 ? t.substring(0, 30) + "…" : t) + "\"";
        }
        return v.getClass().getSimpleName() + id + text;
    }
}
