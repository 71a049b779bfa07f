/*
 * A custom Dialog whose window is set to 70% of the screen width when it is created. Its Builder
 * inflates dialog_review_project_view, fills or hides the title, content and bottom message, and
 * wires a click listener to the bottom message view. The Builder only assembles the dialog;
 * showing it, which triggers onCreate and the width change, is up to the caller. Builder fields
 * are read only inside build, so setter calls made after build do not affect that dialog.
 */
package cn.dorbetec.module.ccbim.global;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.modules.work.R;

public class CheckJoinDialog extends Dialog {
    private Context mContext;

    public CheckJoinDialog(Context context) {
        // Theme 0 makes Dialog fall back to the context's default dialog theme.
        super(context, 0);
        mContext = context;
    }

    public CheckJoinDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs when the dialog is first shown, so the width is taken from the display at that
        // moment.
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = 0;
        // Example: on a 1080-pixel-wide display the window becomes 756 pixels wide; the height
        // keeps its existing value.
        params.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        getWindow().setAttributes(params);
    }

    /**
     * Helper class for creating a custom dialog
     */

    public static class Builder {
        private String midTitle;
        private String midContent;
        private String bottomMsg;
        private Integer dialogBg;// 顶部背景
        private Context context;
        private android.view.View.OnClickListener onClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnClickListener(android.view.View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setDialogBg(Integer dialogBg) {
            this.dialogBg = dialogBg;
            return this;
        }

        public Builder setMidTitle(String midTitle) {
            this.midTitle = midTitle;
            return this;
        }

        public Builder setMidContent(String midContent) {
            this.midContent = midContent;
            return this;
        }

        public Builder setBottomMsg(String bottomMsg) {
            this.bottomMsg = bottomMsg;
            return this;
        }

        public CheckJoinDialog build() {
            // instantiate the dialog with the custom Theme
            View layout = LayoutInflater.from(context).inflate(
                    R.layout.dialog_review_project_view, null);
            // The dialog_common style is applied here, not in the one-argument constructor.
            final CheckJoinDialog dialog = new CheckJoinDialog(context, R.style.dialog_common);
            dialog.addContentView(
                    layout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // A null background leaves fl_top with the layout's own background.
            if (dialogBg != null) {
                FrameLayout fl_top = (FrameLayout) layout.findViewById(R.id.fl_top);
                fl_top.setBackgroundResource(dialogBg);
            }
            if (StrUtil.notEmptyOrNull(midTitle)) {
                TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
                tv_title.setText(midTitle);
            } else {
                // An empty or null title is hidden through ViewUtils.hideViews and is not left
                // blank; the content view below follows the same rule.
                ViewUtils.hideViews(layout, new int[]{R.id.tv_title});
            }
            if (StrUtil.notEmptyOrNull(midContent)) {
                TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
                tv_content.setText(midContent);
            } else {
                ViewUtils.hideViews(layout, new int[]{R.id.tv_content});
            }
            // Unlike title and content, an empty bottomMsg leaves tv_msg visible with whatever
            // text the layout defines.
            if (StrUtil.notEmptyOrNull(bottomMsg)) {
                TextView tv_msg = (TextView) layout.findViewById(R.id.tv_msg);
                tv_msg.setText(bottomMsg);
            }
            // This code does not dismiss the dialog on click; closing it is up to the listener.
            if (onClickListener != null) {
                TextView tv_msg = (TextView) layout.findViewById(R.id.tv_msg);
                tv_msg.setOnClickListener(onClickListener);
            }

            return dialog;
        }
    }
}
