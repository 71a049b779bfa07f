package com.sytevio.wq.modules.file.assist;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.PlayerManager;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.modules.file.FileScanActivity;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PicturePagerActivity;

import java.io.File;
import java.util.Collections;

/**
 * Opening an attachment that was tapped: a picture in the picture pager, a voice clip in the
 * player, a video in the device's video player, any other file in FileScanActivity (which
 * downloads it first when it is an address).
 */
public class AttachUtils {

    private AttachUtils() {
    }

    /**
     * Opens the attachment; its file may be downloaded.
     */
    public static void attachClick(Activity ctx, AttachmentData data, View icon) {
        attachClick(ctx, data, true, icon);
    }

    /**
     * Opens the attachment; canDown: its file may be downloaded to the device.
     */
    public static void attachClick(Activity ctx, AttachmentData data, boolean canDown, View icon) {
        if (ctx == null || data == null) {
            return;
        }
        String path = pathOf(data);
        if (StrUtil.isEmptyOrNull(path)) {
            L.toastShort("附件地址为空");
            return;
        }
        int type = data.getType() != null ? data.getType() : SelectMediaUtils.attachTypeOf(nameOf(data));
        if (type == AttachType.PICTURE.value()) {
            PicturePagerActivity.start(ctx, Collections.singletonList(path), 0, false);
        } else if (type == AttachType.VOICE.value()) {
            PlayerManager.getManager(ctx).play(path, new PlayerManager.PlayCallback() {
                @Override
                public void onPlaying() {
                }

                @Override
                public void onPlayError() {
                    L.toastShort("语音播放失败");
                }

                @Override
                public void onPlayEnd() {
                }
            });
        } else if (type == AttachType.VIDEO.value()) {
            Uri uri = PictureGridView.isRemote(path) ? Uri.parse(path) : Uri.fromFile(new File(SelectMediaUtils.localPath(path)));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "video/*");
            try {
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                L.toastShort("没有可以播放视频的应用");
            }
        } else {
            Intent intent = new Intent(ctx, FileScanActivity.class);
            intent.putExtra(FileScanActivity.KEY_ATTACH, data);
            intent.putExtra(FileScanActivity.KEY_CAN_DOWN, canDown);
            ctx.startActivity(intent);
        }
    }

    /**
     * Opens a file of the BIM module's folders, as attachClick does.
     */
    public static void attachCcbimClick(Activity ctx, AttachmentData data, View icon) {
        attachClick(ctx, data, true, icon);
    }

    /**
     * Tells that the file was downloaded and offers to open it.
     */
    public static void downloadFinishDialog(final Activity ctx, final File file, String name) {
        if (ctx == null || file == null || ctx.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(ctx)
                .setTitle("下载完成")
                .setMessage((StrUtil.notEmptyOrNull(name) ? name : file.getName()) + "\n已保存到 " + file.getAbsolutePath())
                .setPositiveButton("打开", (dialog, which) -> {
                    AttachmentData local = new AttachmentData();
                    local.setName(StrUtil.notEmptyOrNull(name) ? name : file.getName());
                    local.setLoaclUrl(file.getAbsolutePath());
                    local.setType(SelectMediaUtils.attachTypeOf(file.getName()));
                    attachClick(ctx, local, false, null);
                })
                .setNegativeButton("关闭", null)
                .show();
    }

    /**
     * @return the attachment's local file when it has one, else its address
     */
    public static String pathOf(AttachmentData data) {
        if (StrUtil.notEmptyOrNull(data.getLoaclUrl()) && new File(data.getLoaclUrl()).exists()) {
            return data.getLoaclUrl();
        }
        if (StrUtil.notEmptyOrNull(data.getUrl())) {
            return data.getUrl();
        }
        return data.getPath();
    }

    /**
     * @return the attachment's file name: its name, else the last part of its path
     */
    public static String nameOf(AttachmentData data) {
        if (StrUtil.notEmptyOrNull(data.getName())) {
            return data.getName();
        }
        String path = pathOf(data);
        if (path == null) {
            return "";
        }
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        return p.substring(p.lastIndexOf('/') + 1);
    }
}
