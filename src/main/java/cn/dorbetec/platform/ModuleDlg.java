package cn.dorbetec.platform;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoWhat;

/**
 * Dialogs of the modules: the actions on a dynamic (progress) entry, on a labour company / group,
 * the position-report and visibility choices, and entering a grade.
 */
public class ModuleDlg {

    /** Item ids of the action dialogs; the listener is called with the tapped item. */
    public static final int ID_COPY = 100890;
    public static final int ID_SHARE = 100891;
    public static final int ID_ADD = 100892;
    public static final int ID_DELETE = 100893;
    public static final int ID_EDIT = 100893;
    public static final int ID_QR = 100894;

    private static Dialog actionDialog(Context ctx, int[] ids, String[] names, View.OnClickListener listener) {
        Dialog dialog = new Dialog(ctx);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = ComponentInitUtil.dip2px(16);
        for (int i = 0; i < ids.length; i++) {
            TextView item = new TextView(ctx);
            item.setId(ids[i]);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(listener);
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(root);
        return dialog;
    }

    /** Actions on a dynamic entry: copy, share, add progress, delete (ids 100890-100893). */
    public static Dialog initDynamicDialog(Context ctx, View.OnClickListener listener) {
        return actionDialog(ctx, new int[]{ID_COPY, ID_SHARE, ID_ADD, ID_DELETE},
                new String[]{"复制", "分享", "添加进展", "删除"}, listener);
    }

    /**
     * Actions on a labour company or group: add (a group, or a worker when isWorker), edit,
     * delete, and for groups of workers the QR code (ids 100892, 100893, 100891, 100894).
     */
    public static Dialog initLaborEditDialog(Context ctx, View.OnClickListener listener, boolean isWorker) {
        if (isWorker) {
            return actionDialog(ctx, new int[]{ID_ADD, ID_EDIT, ID_SHARE, ID_QR},
                    new String[]{"添加工人", "编辑", "删除", "二维码"}, listener);
        }
        return actionDialog(ctx, new int[]{ID_ADD, ID_EDIT, ID_SHARE},
                new String[]{"添加班组", "编辑", "删除"}, listener);
    }

    /** The choice of position reporting (view), confirmed through listener. */
    public static Dialog initPositionDialog(Context ctx, DialogInterface.OnClickListener listener, View view) {
        return DialogUtil.initCommonDialog(ctx, listener, view, "位置上报");
    }

    /** The choice of who may see (view), confirmed through listener. */
    public static Dialog initVisableDialog(Context ctx, DialogInterface.OnClickListener listener, View view) {
        return DialogUtil.initCommonDialog(ctx, listener, view, "可见范围");
    }

    /** Enters the grade of name (starting at score) into tv, then does doWhat. */
    public static Dialog inputCommonDialogGrade(Context ctx, Double score, String name, TextView tv, DoWhat doWhat) {
        if (tv != null && score != null) {
            tv.setText(score == Math.floor(score) ? String.valueOf(score.longValue()) : String.valueOf(score));
        }
        return DialogUtil.inputCommonDialog(ctx, name, tv, doWhat);
    }
}
