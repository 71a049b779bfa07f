package cn.dorbetec.commonmodule.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytevio.wq.component.utils.ComponentInitUtil;

import cn.dorbetec.commonmodule.work.WorkData;

/**
 * A small popup over a work item offering to add it to the home screen as a shortcut; the
 * choice goes to the OnShortcutsClick listener.
 */
public class PopupShortcuts {

    /** Told when "add to home screen" is chosen. */
    public interface OnShortcutsClick {
        void onClick(WorkData workData);
    }

    private final PopupWindow window;
    private final WorkData workData;
    private OnShortcutsClick onShortcutsClick;
    private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;

    public PopupShortcuts(Activity ctx, WorkData workData) {
        this.workData = workData;
        TextView tv = new TextView(ctx);
        tv.setText("添加到桌面");
        tv.setTextColor(Color.WHITE);
        int pad = ComponentInitUtil.dip2px(10);
        tv.setPadding(pad, pad, pad, pad);
        tv.setBackgroundColor(Color.parseColor("#CC333333"));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShortcutsClick != null) {
                    onShortcutsClick.onClick(PopupShortcuts.this.workData);
                }
            }
        });
        window = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnShortcutsClick(OnShortcutsClick onShortcutsClick) {
        this.onShortcutsClick = onShortcutsClick;
    }

    /** Where the popup stands against its anchor (Gravity flags; TOP: above it). */
    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Shows the popup at anchor. */
    public void showPopupWindow(View anchor) {
        View content = window.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                ? (anchor.getWidth() - content.getMeasuredWidth()) / 2 : 0;
        int y = (gravity & Gravity.TOP) == Gravity.TOP ? -anchor.getHeight() - content.getMeasuredHeight() : 0;
        window.showAsDropDown(anchor, x, y);
    }

    public void dismiss() {
        window.dismiss();
    }
}
