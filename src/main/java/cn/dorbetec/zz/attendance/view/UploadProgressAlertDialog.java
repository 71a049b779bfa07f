/*
 * A non-cancelable dialog that shows upload progress as a bar plus a "current/max" text line. It
 * is built from the `dialog_upload_progress` layout with a fixed maximum. Callers create it, call
 * `show`, feed it `setProgress` updates and end with `dismiss`.
 */
package cn.dorbetec.zz.attendance.view;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sytevio.wq.modules.work.R;

/**
 * 上传文件的进度条弹出框
 */
public class UploadProgressAlertDialog {


    private AlertDialog alertDialog;
    private TextView messageTextView;
    private ProgressBar progressBar;

    public UploadProgressAlertDialog(Context context, int max) {
        View view = View.inflate(context, R.layout.dialog_upload_progress, null);
        messageTextView = view.findViewById(R.id.message_text_view);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setMax(max);
        // The text starts at 0 out of the maximum set just above, before any progress arrives.
        messageTextView.setText("当前进度:" + "0/" + progressBar.getMax());
        alertDialog = new AlertDialog.Builder(context).setView(view).create();
        // Not cancelable, so the back button and outside touches do not close it; only `dismiss`
        // does.
        alertDialog.setCancelable(false);
    }

    public void setProgress(int progress) {
        messageTextView.setText("当前进度:" + progress + "/" + progressBar.getMax());
        progressBar.setProgress(progress);
    }

    public void show() {
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * It is dismissed only while showing, and then the dialog reference is cleared. After that,
     * `show` and `dismiss` on this instance do nothing, so a new instance is needed for another
     * upload.
     */
    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }
}
