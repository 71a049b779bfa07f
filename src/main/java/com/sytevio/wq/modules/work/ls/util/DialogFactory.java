package com.sytevio.wq.modules.work.ls.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Dialogs of the labour screens.
 */
public class DialogFactory {

    /**
     * Asks where the ID card picture comes from: the camera (takePhoto) or the album
     * (selectPhoto). The caller shows the dialog.
     */
    public static Dialog selectIDCardDialog(Context ctx, final View.OnClickListener takePhoto,
                                            final View.OnClickListener selectPhoto) {
        return new AlertDialog.Builder(ctx)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        View.OnClickListener listener = which == 0 ? takePhoto : selectPhoto;
                        if (listener != null) {
                            listener.onClick(null);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
