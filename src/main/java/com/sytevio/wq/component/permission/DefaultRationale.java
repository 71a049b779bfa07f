/*
 * Shows a dialog that names the permissions that were refused and passes the user's choice back to
 * the permission library's request executor. The raw permission strings are turned into readable
 * names and placed between two string resources to build the message. Confirm calls execute and
 * cancel calls cancel. The dialog cannot be closed by Back or by an outside touch, so it ends only
 * through a button.
 */
package com.sytevio.wq.component.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.dorbetec.contactmodule.R;

import com.sytevio.wq.component.utils.DialogUtil;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public final class DefaultRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // Converts permission strings into readable labels, so the joined message lists names and
        // not raw permission strings.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_always_failed)
                + TextUtils.join(",", permissionNames)
                + context.getString(R.string.message_permission_always_failed_end);
        Dialog dialog = DialogUtil.initCommonDialog(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any button other than positive or negative calls neither execute nor cancel, but
                // the dialog is still dismissed below.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE: {
                        executor.execute();
                        break;
                    }
                    case DialogInterface.BUTTON_NEGATIVE: {
                        executor.cancel();
                        break;
                    }
                }
                dialog.dismiss();
            }
        }, message, context.getString(R.string.dialog_notice), context.getString(R.string.dialog_confirm),
                context.getString(R.string.dialog_cancel));
        // Blocking Back and outside touches keeps the executor from being left without an answer
        // when the dialog is simply closed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
