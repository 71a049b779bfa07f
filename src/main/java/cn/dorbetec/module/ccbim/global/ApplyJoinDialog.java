/*
 * A dialog that shows a project name and a clickable message line. It is built through the nested
 * Builder, which inflates the layout, fills in the name, attaches the listener and returns the
 * dialog without showing it. When the dialog is created, it resizes its own window to 60% of the
 * display width at offset 0,0.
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
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

public class ApplyJoinDialog extends Dialog {

    public ApplyJoinDialog(Context context) {
        // A theme of 0 lets the Android Dialog fall back to the context's default dialog theme.
        super(context, 0);
        this.context = context;
    }

    /**
     * Kept so that onCreate can reach the window service to read the display size.
     */
    private Context context;

    public ApplyJoinDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width is applied here rather than in the constructor, because the window attributes
        // are set once the dialog is created. For example, a display 1080 px wide gives a window
        // 648 px wide.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = (int) (d.getWidth() * 0.6); // 宽度
        getWindow().setAttributes(lp);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {

        private View.OnClickListener onClickListener;
        /**
         * When this is null or empty, the name view keeps whatever text the layout gives it.
         */
        private String pjName;

        protected Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPjName(String pjName) {
            this.pjName = pjName;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public ApplyJoinDialog build() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ApplyJoinDialog dialog = new ApplyJoinDialog(context, R.style.dialog_common);
            // The layout is inflated with no parent, so its size comes only from the layout params
            // passed to addContentView below.
            View layout = inflater.inflate(R.layout.dialog_join_project_view, null);
            TextView tvName = layout.findViewById(R.id.tv_name);
            TextView tvMsg = layout.findViewById(R.id.tv_msg);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (StrUtil.notEmptyOrNull(pjName)) {
                tvName.setText(pjName);
            }

            // Without a listener, tapping the message view does nothing, since none is attached.
            if (null != onClickListener) {
                tvMsg.setOnClickListener(onClickListener);
            }

            return dialog;
        }
    }
}
