package com.sytevio.wq.modules.imageselect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.glide.model.GlideEngine;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.modules.imageselect.assist.CropEnum;
import com.sytevio.wq.modules.imageselect.assist.WithSourceEnum;
import com.sytevio.wq.modules.picture.PictureGridView;

import java.io.File;
import java.util.ArrayList;

/**
 * The picture (or video) picker screen. Extras (strings): "select_size" how many pictures the
 * selection may hold (default 9), "select_type" an AttachType value (VIDEO picks one video,
 * PICTURE pictures; "select_media" "1" lets pictures and videos be picked), "crop" CropEnum.YES
 * with "crop_type" crops the one picked picture to SelectMediaUtils.getCropPath(crop_type),
 * "withSource" WithSourceEnum.YES keeps the pictures picked as originals in SelectArrUtil's
 * originals. Pictures: the selection is left in SelectArrUtil (addresses already in it stay) and
 * the screen answers RESULT_OK; a video answers with the extras video_path, video_time (ms) and
 * video_uri. The list itself is the gallery of the picture library.
 */
public class ImageListActivity extends SharedTitleActivity {

    public static final String KEY_SELECT_SIZE = "select_size";
    public static final String KEY_SELECT_TYPE = "select_type";
    public static final String KEY_SELECT_MEDIA = "select_media";

    protected int selectSize = PictureGridView.DEFAULT_MAX;
    protected int selectType = AttachType.PICTURE.value();
    protected boolean selectMedia;
    protected boolean crop;
    protected int cropType = -1;
    protected boolean withSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readExtras();
        // Screens built on this one show their own list.
        if (getClass() != ImageListActivity.class) {
            return;
        }
        FrameLayout content = new FrameLayout(this);
        setContentView(content);
        setTitleAndLeft();
        if (savedInstanceState == null) {
            openPicker();
        }
    }

    private void readExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Integer size = parse(intent.getStringExtra(KEY_SELECT_SIZE));
        if (size != null && size > 0) {
            selectSize = size;
        }
        Integer type = parse(intent.getStringExtra(KEY_SELECT_TYPE));
        if (type != null) {
            selectType = type;
        }
        selectMedia = "1".equals(intent.getStringExtra(KEY_SELECT_MEDIA));
        crop = CropEnum.YES.value().equalsIgnoreCase(String.valueOf(intent.getStringExtra("crop")));
        Integer ct = parse(intent.getStringExtra("crop_type"));
        if (ct != null) {
            cropType = ct;
        }
        withSource = WithSourceEnum.YES.value().equalsIgnoreCase(String.valueOf(intent.getStringExtra("withSource")));
    }

    private static Integer parse(String s) {
        if (StrUtil.isEmptyOrNull(s)) {
            return null;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public int getSelectSize() {
        return selectSize;
    }

    /** Whether the screen picks a video. */
    public boolean isbVideo() {
        return selectType == AttachType.VIDEO.value();
    }

    /** The selection changed: the title bar's confirm button shows it. */
    public void setRightBt() {
        setRightBt(false, selectSize);
    }

    /**
     * The title bar's confirm button: hidden when hide, else "确定(picked/max)", usable once a
     * picture is picked.
     */
    public void setRightBt(boolean hide, int max) {
        if (sharedTitleView == null || sharedTitleView.getButtonStringRight() == null) {
            return;
        }
        android.widget.Button bt = sharedTitleView.getButtonStringRight();
        if (hide) {
            bt.setVisibility(android.view.View.GONE);
            return;
        }
        int picked = SelectArrUtil.getInstance().getSelImgSize();
        bt.setVisibility(android.view.View.VISIBLE);
        bt.setText(picked == 0 ? "确定" : "确定(" + picked + "/" + max + ")");
        bt.setEnabled(picked > 0);
    }

    /**
     * Opens the gallery with the local pictures of the selection already ticked.
     */
    protected void openPicker() {
        boolean video = selectType == AttachType.VIDEO.value();
        ArrayList<String> kept = new ArrayList<>();
        ArrayList<LocalMedia> ticked = new ArrayList<>();
        if (!video && !crop) {
            for (String path : SelectArrUtil.getInstance().getSelectedImgs()) {
                if (PictureGridView.isRemote(path)) {
                    kept.add(path);
                } else if (new File(SelectMediaUtils.localPath(path)).exists()) {
                    ticked.add(LocalMedia.generateLocalMedia(this, SelectMediaUtils.localPath(path)));
                }
            }
        }
        int max = video || crop ? 1 : Math.max(1, selectSize - kept.size());
        int mime = video ? SelectMimeType.ofVideo() : (selectMedia ? SelectMimeType.ofAll() : SelectMimeType.ofImage());
        PictureSelector.create(this)
                .openGallery(mime)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(max)
                .setSelectedData(ticked)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onPicked(kept, result);
                    }

                    @Override
                    public void onCancel() {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                });
    }

    private static String pathOf(LocalMedia media) {
        String path = media.getRealPath();
        return StrUtil.notEmptyOrNull(path) ? path : media.getAvailablePath();
    }

    protected void onPicked(ArrayList<String> kept, ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (selectType == AttachType.VIDEO.value()) {
            LocalMedia media = result.get(0);
            String path = pathOf(media);
            Intent data = new Intent();
            data.putExtra("video_path", path);
            data.putExtra("video_time", media.getDuration());
            data.putExtra("video_uri", Uri.fromFile(new File(path)));
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        if (crop && cropType != -1) {
            SelectMediaUtils.filePathOriginal = pathOf(result.get(0));
            SelectMediaUtils.takeWithCropPictureResult(this, cropType);
            return;
        }
        SelectArrUtil util = SelectArrUtil.getInstance();
        util.clearImage();
        for (String path : kept) {
            util.addImage(path);
        }
        for (LocalMedia media : result) {
            String path = pathOf(media);
            util.addImage(path);
            if (withSource && media.isOriginal()) {
                util.addSourceImage(path);
            }
        }
        setResult(RESULT_OK);
        finish();
    }
}
