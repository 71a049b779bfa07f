package com.sytevio.wq.modules.imageselect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.imageselect.assist.CropEnum;
import com.sytevio.wq.modules.imageselect.assist.WithSourceEnum;
import com.sytevio.wq.modules.imageselect.file.FmActivity;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PicturePagerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Picking, shooting and queueing media. The screens get the results in onActivityResult:
 * <ul>
 * <li>311: the picker (ImageListActivity); the pictures are SelectArrUtil's selection.</li>
 * <li>10001: the camera; takePictureResult adds the photo (filePathOriginal) to the selection
 * and shows it in the picture pager, which answers 102 with the selection.</li>
 * <li>201: a video (extras video_path, video_time, video_uri).</li>
 * <li>313 (or the code given): local files, in getPaths().</li>
 * </ul>
 * onMediaResult puts any of these into a PictureGridView. saveSendFile queues the local files of
 * a request saved in the send queue (WaitSendData): one WaitUpFileData row per file, linked by
 * the request's gId, for AttachService to upload.
 */
public class SelectMediaUtils {

    public static final int REQUEST_PICK = 311;
    public static final int REQUEST_PAGER = 102;
    public static final int REQUEST_VIDEO = 201;
    public static final int REQUEST_FILE = 313;
    public static final int REQUEST_FILE_ANY = 317;
    public static final int REQUEST_CAMERA = 10001;

    public static final String KEY_TAKE_PHOTO_PATH = "take_photo_path";

    /** the photo the camera was asked to write, or the picture to crop */
    public static String filePathOriginal;

    private SelectMediaUtils() {
    }

    // ---- picking

    /**
     * The picker for the grid: the grid's pictures are the selection it starts from, and it takes
     * as many as the grid does (one more at a time for single-add grids). Answers 311.
     */
    public static void addPic(Activity ctx, PictureGridView view) {
        SelectArrUtil util = SelectArrUtil.getInstance();
        util.clearImage();
        for (String path : view.getAddedPaths()) {
            util.addImage(path);
        }
        int size = view.getMaxSize();
        if (view.isSingleAdd()) {
            size = Math.min(size, view.getAddedPaths().size() + 1);
        }
        startPicker(ctx, size, AttachType.PICTURE.value(), view.isOnlyMedia(), REQUEST_PICK);
    }

    /**
     * The picker for one picture (single) or up to nine; answers 311.
     */
    public static void addPic(Activity ctx, boolean single) {
        addPic(ctx, single ? 1 : PictureGridView.DEFAULT_MAX);
    }

    /**
     * The picker for up to size pictures; answers 311.
     */
    public static void addPic(Activity ctx, int size) {
        startPicker(ctx, size, AttachType.PICTURE.value(), false, REQUEST_PICK);
    }

    /**
     * The picker offering to send the pictures as originals; answers 311.
     */
    public static void addPicWithSource(Activity ctx) {
        Intent intent = pickerIntent(ctx, PictureGridView.DEFAULT_MAX, AttachType.PICTURE.value(), false);
        intent.putExtra("withSource", WithSourceEnum.YES.value());
        start(ctx, intent, REQUEST_PICK);
    }

    /**
     * One picture, cropped square into getCropPath(cropType); answers 311.
     */
    public static void addPicWithCrop(Activity ctx, int cropType) {
        SelectArrUtil.getInstance().clearImage();
        Intent intent = pickerIntent(ctx, 1, AttachType.PICTURE.value(), false);
        intent.putExtra("crop", CropEnum.YES.value());
        intent.putExtra("crop_type", String.valueOf(cropType));
        start(ctx, intent, REQUEST_PICK);
    }

    /**
     * One video for the grid; answers 201.
     */
    public static void addVideo(Activity ctx, PictureGridView view) {
        startPicker(ctx, 1, AttachType.VIDEO.value(), false, REQUEST_VIDEO);
    }

    /**
     * size videos (the picker gives one at a time); answers 201.
     */
    public static void addVideo(Activity ctx, int size) {
        startPicker(ctx, size, AttachType.VIDEO.value(), false, REQUEST_VIDEO);
    }

    private static Intent pickerIntent(Activity ctx, int size, int type, boolean media) {
        Intent intent = new Intent(ctx, ImageListActivity.class);
        intent.putExtra(ImageListActivity.KEY_SELECT_SIZE, String.valueOf(size));
        intent.putExtra(ImageListActivity.KEY_SELECT_TYPE, String.valueOf(type));
        if (media) {
            intent.putExtra(ImageListActivity.KEY_SELECT_MEDIA, "1");
        }
        return intent;
    }

    private static void startPicker(Activity ctx, int size, int type, boolean media, int requestCode) {
        start(ctx, pickerIntent(ctx, size, type, media), requestCode);
    }

    private static void start(Activity ctx, Intent intent, int requestCode) {
        if (ctx != null) {
            ctx.startActivityForResult(intent, requestCode);
        }
    }

    // ---- local files

    /**
     * @return the local files chosen last (FmActivity's list); the caller clears it
     */
    public static ArrayList<String> getPaths() {
        return FmActivity.getFmActPath();
    }

    /**
     * Local files; answers 313.
     */
    public static void addLocalFile(Activity ctx) {
        startFiles(ctx, 0, null, REQUEST_FILE);
    }

    /**
     * max local files (1: one) for a folder of the given node type; answers 317.
     */
    public static void addLocalFile(Activity ctx, Integer max, int nodeType) {
        startFiles(ctx, max == null ? 0 : max, nodeType, REQUEST_FILE_ANY);
    }

    /**
     * max local files (1: one) for a folder of the given node type; answers requestCode.
     */
    public static void addLocalFile(Activity ctx, Integer max, int nodeType, int requestCode) {
        startFiles(ctx, max == null ? 0 : max, nodeType, requestCode);
    }

    private static void startFiles(Activity ctx, int max, Integer nodeType, int requestCode) {
        if (ctx == null) {
            return;
        }
        FmActivity.getFmActPath().clear();
        Intent intent = new Intent(ctx, FmActivity.class);
        intent.putExtra(FmActivity.KEY_MAX, max);
        if (nodeType != null) {
            intent.putExtra(FmActivity.KEY_NODE_TYPE, nodeType.intValue());
        }
        ctx.startActivityForResult(intent, requestCode);
    }

    // ---- camera

    /**
     * The camera, writing a new photo (filePathOriginal, also kept under "take_photo_path");
     * answers 10001.
     */
    public static void takePicture(Activity ctx) {
        takePicture(ctx, false);
    }

    /**
     * The camera (front: the front camera); answers 10001.
     */
    public static void takePicture(Activity ctx, boolean front) {
        if (ctx == null) {
            return;
        }
        File dir = new File(mediaDir(ctx), "camera");
        if (!dir.exists() && !dir.mkdirs()) {
            L.toastShort("无法保存照片");
            return;
        }
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        filePathOriginal = photo.getAbsolutePath();
        WPf.getInstance().put(KEY_TAKE_PHOTO_PATH, filePathOriginal);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(ctx, photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (front) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        }
        try {
            ctx.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            L.toastShort("没有可用的相机");
        }
    }

    private static Uri uriOf(Context ctx, File file) {
        try {
            return FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileProvider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    private static File mediaDir(Context ctx) {
        File dir = ctx.getExternalFilesDir(null);
        return dir != null ? dir : ctx.getFilesDir();
    }

    /**
     * The camera answered: the photo joins the selection (as an original too when withSource;
     * made smaller first when isCompress) and the picture pager shows the selection; it answers
     * 102.
     */
    public static void takePictureResult(Activity ctx, boolean isCompress, boolean withSource) {
        takePictureResult(ctx, isCompress, withSource, false);
    }

    /**
     * As above; single: the photo replaces the selection.
     */
    public static void takePictureResult(Activity ctx, boolean isCompress, boolean withSource, boolean single) {
        String path = filePathOriginal;
        if (StrUtil.isEmptyOrNull(path)) {
            path = WPf.getInstance().get(KEY_TAKE_PHOTO_PATH, String.class);
        }
        if (StrUtil.isEmptyOrNull(path) || !new File(path).exists()) {
            L.toastShort("没有拍到照片");
            return;
        }
        if (isCompress) {
            compress(path, path);
        }
        SelectArrUtil util = SelectArrUtil.getInstance();
        if (single) {
            util.clearImage();
        }
        util.addImage(path);
        if (withSource) {
            util.addSourceImage(path);
        }
        PicturePagerActivity.start(ctx, util.getSelectedImgs(), util.getSelImgSize() - 1, true);
    }

    /**
     * The picker's picture (filePathOriginal) cropped square into getCropPath(cropType): the
     * crop is the selection, and the picker screen answers RESULT_OK.
     */
    public static void takeWithCropPictureResult(Activity ctx, int cropType) {
        String out = getCropPath(cropType);
        boolean ok = StrUtil.notEmptyOrNull(filePathOriginal) && cropSquare(localPath(filePathOriginal), out);
        if (!ok) {
            L.toastShort("图片处理失败");
            ctx.setResult(Activity.RESULT_CANCELED);
            ctx.finish();
            return;
        }
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().addImage(out);
        ctx.setResult(Activity.RESULT_OK);
        ctx.finish();
    }

    /**
     * A recorded video (request 10002): the screen answers RESULT_OK with video_path,
     * video_time and video_uri (the 201 form); toSelection also adds it to the selection.
     */
    public static void talkVideoResult(Activity ctx, Intent data, boolean toSelection) {
        if (data == null) {
            return;
        }
        String path = data.getStringExtra("video_path");
        if (StrUtil.isEmptyOrNull(path) && data.getData() != null && "file".equals(data.getData().getScheme())) {
            path = data.getData().getPath();
        }
        if (StrUtil.isEmptyOrNull(path)) {
            L.toastShort("没有录到视频");
            return;
        }
        if (toSelection) {
            SelectArrUtil.getInstance().addImage(path);
        }
        Intent result = new Intent();
        result.putExtra("video_path", path);
        result.putExtra("video_time", data.getLongExtra("video_time", 0L));
        result.putExtra("video_uri", Uri.fromFile(new File(path)));
        ctx.setResult(Activity.RESULT_OK, result);
        ctx.finish();
    }

    /**
     * @return the file a crop of this type is written to
     */
    public static String getCropPath(int cropType) {
        File dir = new File(mediaDir(SytevioApplication.getInstance()), "crop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "crop_" + cropType + ".jpg").getAbsolutePath();
    }

    private static boolean cropSquare(String in, String out) {
        Bitmap src = BitmapFactory.decodeFile(in);
        if (src == null) {
            return false;
        }
        int side = Math.min(src.getWidth(), src.getHeight());
        Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
        return write(square, out, 90);
    }

    /**
     * Writes the picture at most 1280 pixels on its long side, as JPEG.
     */
    private static boolean compress(String in, String out) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(in, opts);
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) > 1280 * sample) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bmp = BitmapFactory.decodeFile(in, opts);
        return bmp != null && write(bmp, out, 80);
    }

    private static boolean write(Bitmap bmp, String out, int quality) {
        try (OutputStream os = new FileOutputStream(out)) {
            return bmp.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (Exception e) {
            L.e("SelectMediaUtils write failed: " + e.getMessage());
            return false;
        }
    }

    /**
     * @return the path as a plain file path ("file://" and %-escapes gone)
     */
    public static String localPath(String path) {
        return SelectArrUtil.getDecodePath(path);
    }

    // ---- results into a grid

    /**
     * Puts a result into the grid: 311 and 102 make the selection the grid's pictures, 10001
     * adds the photo (as takePictureResult does, without the pager), 201 the video, 313 and 317
     * the local files.
     */
    public static void onMediaResult(Activity ctx, PictureGridView view, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || view == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PICK:
            case REQUEST_PAGER:
                view.getAddedPaths().clear();
                view.getAddedPaths().addAll(SelectArrUtil.getInstance().getSelectedImgs());
                view.refresh();
                break;
            case REQUEST_CAMERA:
                String photo = StrUtil.notEmptyOrNull(filePathOriginal) ? filePathOriginal
                        : WPf.getInstance().get(KEY_TAKE_PHOTO_PATH, String.class);
                if (StrUtil.notEmptyOrNull(photo) && new File(photo).exists()) {
                    SelectArrUtil.getInstance().addImage(photo);
                    if (!view.getAddedPaths().contains(photo)) {
                        view.getAddedPaths().add(photo);
                    }
                    view.refresh();
                }
                break;
            case REQUEST_VIDEO:
                String video = data == null ? null : data.getStringExtra("video_path");
                if (StrUtil.notEmptyOrNull(video) && !view.getAddedPaths().contains(video)) {
                    view.getAddedPaths().add(video);
                    view.refresh();
                }
                break;
            case REQUEST_FILE:
            case REQUEST_FILE_ANY:
                for (String path : getPaths()) {
                    if (!view.getAddedPaths().contains(path)) {
                        view.getAddedPaths().add(path);
                    }
                }
                getPaths().clear();
                view.refresh();
                break;
            default:
                break;
        }
    }

    // ---- the send queue

    /**
     * Queues the grid's local files for the request.
     */
    public static void saveSendFile(WaitSendData data, PictureGridView view, Context ctx) {
        if (view != null) {
            saveSendFile(data, view.getAddPaths(), null, ctx);
        }
    }

    /**
     * Queues SelectArrUtil's selection for the request.
     */
    public static void saveSendFile(WaitSendData data, Context ctx) {
        saveSendFile(data, new ArrayList<>(SelectArrUtil.getInstance().getSelectedImgs()), null, ctx);
    }

    /**
     * Queues the local files of paths for the request, typed by their endings.
     */
    public static void saveSendFile(WaitSendData data, List<String> paths, Context ctx) {
        saveSendFile(data, paths, null, ctx);
    }

    /**
     * Queues the local files of paths for the request, all of the given AttachType (null: by
     * their endings).
     */
    public static void saveSendFile(WaitSendData data, List<String> paths, Integer type, Context ctx) {
        saveFiles(data, paths, type, null);
    }

    /**
     * Queues the files of each key for the request; each row carries its key as name, the
     * request parameter the file's address goes to.
     */
    public static void saveSendFile(WaitSendData data, Map<String, List<String>> files, Context ctx) {
        if (files == null) {
            return;
        }
        for (Map.Entry<String, List<String>> e : files.entrySet()) {
            saveFiles(data, e.getValue(), null, e.getKey());
        }
    }

    private static void saveFiles(WaitSendData data, List<String> paths, Integer type, String name) {
        if (data == null || data.getgId() == null || paths == null) {
            return;
        }
        List<WaitUpFileData> rows = new ArrayList<>();
        for (String p : paths) {
            if (StrUtil.isEmptyOrNull(p) || PictureGridView.isRemote(p)) {
                continue;
            }
            String path = localPath(p);
            WaitUpFileData row = new WaitUpFileData(data.getgId(), path, type != null ? type : attachTypeOf(path));
            if (name != null) {
                row.setName(name);
            }
            rows.add(row);
        }
        if (!rows.isEmpty()) {
            SytevioApplication.getInstance().getDbUtil().saveAll(rows);
        }
    }

    /**
     * @return the AttachType value for the file's ending
     */
    public static int attachTypeOf(String path) {
        String ext = path == null ? "" : path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
            case "heic":
                return AttachType.PICTURE.value();
            case "mp4":
            case "3gp":
            case "mov":
            case "avi":
            case "mkv":
                return AttachType.VIDEO.value();
            case "amr":
            case "mp3":
            case "aac":
            case "m4a":
            case "wav":
                return AttachType.VOICE.value();
            default:
                return AttachType.FILE.value();
        }
    }

    /**
     * @return the grid's pictures as attachments: addresses as they are, local files by path
     */
    public static ArrayList<AttachmentData> picpathToAttach(PictureGridView view, Context ctx) {
        ArrayList<AttachmentData> list = new ArrayList<>();
        if (view == null) {
            return list;
        }
        for (String path : view.getAddedPaths()) {
            if (StrUtil.isEmptyOrNull(path)) {
                continue;
            }
            AttachmentData attach = new AttachmentData(path, attachTypeOf(path));
            if (!PictureGridView.isRemote(path)) {
                attach.setLoaclUrl(localPath(path));
            }
            attach.setName(new File(localPath(path)).getName());
            list.add(attach);
        }
        return list;
    }
}
