package com.sytevio.wq.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the send queue's upload progress ("com.sytevio.wq.UploadCountService", a PercentData
 * under "upload_data") and download progress ("com.sytevio.wq.DownloadCountService"); screens
 * override the one they listen to.
 */
public class AttachMsgReceiver extends BroadcastReceiver {

    public static final String ACTION_UPLOAD = "com.sytevio.wq.UploadCountService";
    public static final String ACTION_DOWNLOAD = "com.sytevio.wq.DownloadCountService";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_UPLOAD.equals(intent.getAction())) {
            uploadCountReceived(intent);
        } else if (ACTION_DOWNLOAD.equals(intent.getAction())) {
            downloadCountReceived(intent);
        }
    }

    public void uploadCountReceived(Intent intent) {
    }

    public void downloadCountReceived(Intent intent) {
    }
}
