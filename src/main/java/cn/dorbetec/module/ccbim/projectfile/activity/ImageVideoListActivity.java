/*
 * Lets the user pick images and videos from device storage or, in take mode, capture a photo or
 * record a video, then reports the outcome to the calling screen through setResult. onCreate reads
 * the intent extras to choose between take mode, which shows a two-cell grid, and browse mode,
 * which starts async image and video loaders whose callbacks merge their results into mImages,
 * sort them and rebuild the grid adapter. The current selection lives in the SelectArrUtil
 * singleton: back navigation clears it, while the preview and confirm controls read it. Grid taps
 * start a capture, confirm or crop a single pick, or open ImageBrowseActivity, and
 * onActivityResult forwards the returned data and finishes.
 */
package cn.dorbetec.module.ccbim.projectfile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.global.GlobalConstants;
import cn.dorbetec.module.ccbim.projectfile.ImageVideoListAdapter;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.datastorage.file.StorageUtil;
import com.sytevio.utils.imageselect.ImageEntity;
import com.sytevio.utils.imageselect.ImageGroup;
import com.sytevio.utils.imageselect.ImageLoadTask;
import com.sytevio.utils.imageselect.TaskUtil;
import com.sytevio.utils.imageselect.VideoLoadTask;
import com.sytevio.utils.imageselect.service.OnTaskResultListener;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.modules.imageselect.ImageBrowseActivity;
import com.sytevio.wq.modules.imageselect.ImageListActivity;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.imageselect.assist.CropEnum;
import com.sytevio.wq.modules.imageselect.assist.PicViewAdapter;
import com.sytevio.wq.modules.imageselect.assist.WithSourceEnum;
import com.sytevio.wq.modules.video.VideoRecoderActivity;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 图片和视频列表activity，用于选择或拍摄图片和视频
 */
public class ImageVideoListActivity extends ImageListActivity implements OnItemClickListener {

    private GridView mImagesGv = null;
    /**
     * Backing list for the grid in browse mode; both loader callbacks append to it, and the group
     * popup replaces it with the chosen group's list.
     */
    private ArrayList<ImageEntity> mImages = new ArrayList<ImageEntity>();
    private ImageVideoListAdapter mImageAdapter = null;
    private ImageLoadTask mImageLoadTask = null;
    private VideoLoadTask mVideoLoadTask = null;

    /**
     * Groups for the catalogue popup, with a synthetic "all" group at index 0 once a loader has
     * finished.
     */
    private ArrayList<ImageGroup> groups = new ArrayList<ImageGroup>();

    /**
     * Set true in onCreate and by the "all" group in the popup, false for any other group.
     */
    public boolean containTake = false;
    /**
     * True only when the withSource extra equals WithSourceEnum.YES; forwarded to
     * ImageBrowseActivity.
     */
    public boolean wantSourc = false;
    private boolean bVideo = false;
    /**
     * Points at the live activity from onCreate until onDestroy, and is passed to SelectMediaUtils
     * as the calling activity.
     */
    public static ImageVideoListActivity instance;
    private boolean bTake = false;
    private boolean crop = false;
    /**
     * -1 means no crop type was given or it failed to parse; cropping needs crop true and a value
     * other than -1.
     */
    private int cropType = -1;
    /**
     * Maximum number of items that may be selected; 1 switches taps to immediate confirm or crop.
     */
    private int selectSize;

    private int count = 0;

    public static ImageVideoListActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list);
        instance = this;

        String select_type = getIntent().getStringExtra("select_type");
        // An empty or missing select_type falls back to Media, which is browse mode; any other
        // value must parse as an int.
        int selectType = StrUtil.isEmptyOrNull(select_type) ? AttachType.Media.value() : Integer
                .parseInt(select_type);

        String select_size = getIntent().getStringExtra("select_size");
        // Only a null extra falls back to IMAGE_MAX; any non-null value goes straight to parseInt.
        if (select_size != null) {
            selectSize = Integer.parseInt(select_size);
        } else {
            selectSize = GlobalConstants.IMAGE_MAX;
        }

        // 上传图片时是否需要原图
        String withSourceTmp = getIntent().getStringExtra("withSource");
        if (StrUtil.notEmptyOrNull(withSourceTmp) && withSourceTmp.equalsIgnoreCase(WithSourceEnum.YES.value())) {
            wantSourc = true;
        }
        String crop_type = getIntent().getStringExtra("crop");
        if (StrUtil.notEmptyOrNull(crop_type) && crop_type.equalsIgnoreCase(CropEnum.YES.value())) {
            crop = true;
        }
        String crop_no = getIntent().getStringExtra("crop_type");
        if (StrUtil.notEmptyOrNull(crop_no)) {
            int cp = -1;
            // A non-numeric crop_type leaves cp at -1, so cropping stays off even when the crop
            // flag is set.
            try {
                cp = Integer.parseInt(crop_no);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            cropType = cp;
        }

        String bChooseFirst = getIntent().getStringExtra("bChooseFirst");
        initView();
        containTake = true;
        tvCatelog = (TextView) findViewById(R.id.tv_catelog);
        tvPerview = (TextView) findViewById(R.id.tv_perview);

        ViewUtils.bindClickListenerOnViews(this, tvCatelog, tvPerview);

        // Every select type other than Media turns on take mode.
        if (selectType == AttachType.Media.value()) {
            bTake = false;
        } else {
            bTake = true;
        }

        // With a single-item limit there is nothing to preview or confirm in bulk, because a tap
        // confirms at once.
        if (selectSize == 1) {
            ViewUtils.hideViews(tvPerview, sharedTitleView.getButtonStringRight());
        } else {
            ViewUtils.showView(sharedTitleView.getButtonStringRight());
        }

        // Take mode needs no storage scan: two placeholder entries with empty paths fill grid
        // positions 0 (photo) and 1 (video), which onItemClick maps to the capture actions.
        if (bTake) {
            sharedTitleView.initTopBanner("拍照拍摄");
            tvCatelog.setText("图片和视频");
            ViewUtils.hideViews(tvPerview, sharedTitleView.getButtonStringRight());
            ArrayList<ImageEntity> actImages = new ArrayList<ImageEntity>();
            actImages.add(new ImageEntity("", 0, null));
            actImages.add(new ImageEntity("", 0, null));
            setAdapter(actImages);
        } else {
            sharedTitleView.initTopBanner("图片和视频");
            tvCatelog.setText("图片和视频");
            // Both loaders run concurrently, and their callbacks may arrive in either order.
            loadVideo();
            loadImages();
        }

        tvCatelog.setVisibility(View.GONE);

    }

    /**
     * Returns without loading when external storage is absent, leaving the grid without an
     * adapter.
     */
    private void loadImages() {
        // 判断SD卡已经存在
        if (!StorageUtil.hasExternalStorage()) {
            return;
        }
        // A task that is still running is left alone; a finished or cancelled one is replaced by a
        // new task.
        if (null != mImageLoadTask && mImageLoadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }

        mImageLoadTask = new ImageLoadTask(this, new OnTaskResultListener() {

            @SuppressWarnings("unchecked")
            @Override
            public void onResult(boolean isSuccess, String message, Object obj) {
                if (isSuccess && obj != null && obj instanceof ArrayList) {
                    count++;
                    // groups is replaced by this loader's result, so after both loaders finish it
                    // holds the groups of whichever callback ran last.
                    groups = (ArrayList<ImageGroup>) obj;
                    ArrayList<ImageEntity> allEntits = getAllEntits();
                    // mImages accumulates across both callbacks, so images and videos end up in
                    // one list.
                    mImages.addAll(allEntits);
                    ImageGroup dGroup = new ImageGroup();
                    dGroup.setDirName("所有图片");
                    dGroup.setSelected(true);
                    dGroup.setImages(allEntits);
                    // The "all" group is inserted at index 0, which showWindow relies on when it
                    // handles position 0.
                    groups.add(0, dGroup);

                    // Re-sorts the merged list and rebuilds the adapter after each callback, so
                    // the grid refreshes once per loader.
                    sortEntity();
                    setAdapter(mImages);
                }
            }
        });
        TaskUtil.execute(mImageLoadTask);
    }

    private void loadVideo() {
        if (!StorageUtil.hasExternalStorage()) {
            return;
        }
        if (null != mVideoLoadTask && mVideoLoadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        mVideoLoadTask = new VideoLoadTask(this, new OnTaskResultListener() {

            @Override
            public void onResult(boolean isSuccess, String message, Object obj) {
                if (isSuccess && obj != null && obj instanceof ArrayList) {
                    count++;
                    // Same merge as the image callback, with this loader's groups replacing the
                    // current ones.
                    groups = (ArrayList<ImageGroup>) obj;
                    ArrayList<ImageEntity> allEntits = getAllEntits();
                    mImages.addAll(allEntits);
                    ImageGroup dGroup = new ImageGroup();
                    dGroup.setDirName("所有视频");
                    dGroup.setSelected(true);
                    dGroup.setImages(allEntits);
                    groups.add(0, dGroup);
                    sortEntity();
                    setAdapter(mImages);
                }
            }
        });
        TaskUtil.execute(mVideoLoadTask);
    }

    /**
     * Runs after every merge, because getAllEntits only orders each loader's batch and appending a
     * second batch breaks that order.
     */
    private void sortEntity() {
        // Newest first by last-modified time; entries with equal times compare as equal.
        Collections.sort(mImages, new Comparator<ImageEntity>() {

            @Override
            public int compare(ImageEntity lhs, ImageEntity rhs) {
                if (lhs.getLastModify() > rhs.getLastModify()) {
                    return -1;
                } else if (lhs.getLastModify() < rhs.getLastModify()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }

    @Override
    public int getSelectSize() {
        return selectSize;
    }

    /**
     * 创建View
     * 
     */
    private void initView() {
        mImagesGv = (GridView) findViewById(R.id.images_gv);
    }

    /**
     * A new adapter is created for each call instead of updating the old one, and the click
     * listener is rebound to this activity.
     */
    private void setAdapter(ArrayList<ImageEntity> list) {
        mImageAdapter = new ImageVideoListAdapter(this, list, mImagesGv);
        mImagesGv.setAdapter(mImageAdapter);
        mImagesGv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (bTake) {
            if (position == 0) {

                try {
                    // The limit counts items already in the shared selection; with selectSize 9
                    // and 9 selected, the tap only shows a toast.
                    if (SelectArrUtil.getInstance().getSelImgSize() >= selectSize) {
                        L.toastShort("最多只能选择" + selectSize + "张照片");
                        return;
                    }
                    // The photo result returns through onActivityResult, which forwards it and
                    // finishes.
                    SelectMediaUtils.takePicture(instance);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (position == 1) {

                try {
                    if (SelectArrUtil.getInstance().getSelImgSize() >= selectSize) {
                        L.toastShort("最多只能选择" + selectSize + "张照片");
                        return;
                    }
                    // The recording result comes back under request code 10002.
                    takeVideo();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {

            if (selectSize == 1) {
                // In single-select mode the tapped entry is stored immediately with the value 1 in
                // the shared selection.
                ImageEntity item = (ImageEntity) parent.getItemAtPosition(position);
                if (item != null) {
                    SelectArrUtil.getInstance().addImage(item.getPath(), 1);
                }
                // Cropping needs both the crop flag and a parsed crop type; the source path is
                // handed over through the static SelectMediaUtils.filePathOriginal.
                if (crop && cropType != -1) {
                    SelectMediaUtils.filePathOriginal = item.getPath();
                    SelectMediaUtils.takeWithCropPictureResult(instance, cropType);
                    return;
                } else {
                    // Without cropping, this reuses the confirm button's handler, which returns
                    // RESULT_OK and finishes.
                    onClickDo(sharedTitleView.getButtonStringRight());
                    return;
                }
            }

        	// In multi-select mode, a tap opens the browser over every entry with a non-empty
        	// path, starting at the tapped position.
        	Intent intent = new Intent(this, ImageBrowseActivity.class);
            ArrayList<String> images = new ArrayList<String>();
            for (ImageEntity imageEntity : mImages) {
                if (StrUtil.notEmptyOrNull(imageEntity.getPath())) {
                    images.add(imageEntity.getPath());
                }
            }
            intent.putExtra("extra_images", images);
            intent.putExtra("extra_index", position);
            intent.putExtra("select_size", selectSize);
            intent.putExtra("withSource", wantSourc);
        	// An OK result for request 101 makes onActivityResult return OK to the caller and
        	// finish.
        	startActivityForResult(intent, 101);
        }
    }

    private void sendConfirm(final ImageEntity imageEntity) {
        // Shows the file size in readable form in the confirmation text before the video is
        // returned.
        String ss = FileUtil.getAutoFileOrFilesSize(imageEntity.getPath());
        DialogUtil.initCommonDialog(this,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        // Only the positive button sends; any other button just closes the dialog.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            sendVideo(imageEntity);
                        }
                        dialog.dismiss();
                    }
                }, "确定发送吗(大小" + ss + ")?").show();
    }

    /**
     * Returns the video's duration, path and local URI to the caller as extras and closes this
     * screen.
     */
    private void sendVideo(ImageEntity imageEntity) {
        Intent intent = new Intent();
        intent.putExtra("video_time", imageEntity.getDuration());
        intent.putExtra("video_path", imageEntity.getPath());
        intent.putExtra("video_uri", imageEntity.getLocalUri());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keeps the static capture/crop source path in the saved state so it is available if the
        // activity is recreated.
        outState.putString("filePathOriginal", SelectMediaUtils.filePathOriginal);
        super.onSaveInstanceState(outState);
    }

    private void takeVideo() {
        // The 10002 request code is matched in onActivityResult, which hands the recording to
        // SelectMediaUtils.
        startToActivityForResult(VideoRecoderActivity.class, 10002);
    }

    @Override
    public void onBackPressed() {
        // Clears the shared selection before the default back action finishes the screen, so a
        // cancelled pick leaves nothing selected.
        backDo();
        super.onBackPressed();
    }

    private void backDo() {
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

    /**
     * Routes every registered click: the left button cancels, the right button confirms, and the
     * catalogue, preview and empty overlay areas are handled below.
     */
    @Override
    public void onClickDo(View view) {
        if (view == sharedTitleView.getButtonLeft()) {
            backDo();
            finish();
        } else if (view == sharedTitleView.getButtonStringRight()) {
            // Confirm returns no data, so the caller reads the picked items from the SelectArrUtil
            // singleton.
            setResult(RESULT_OK);
            finish();
        } else if (view == tvCatelog) {
            showWindow(tvCatelog);
        } else if (view == tvPerview) {
            List<String> selectedImgs = SelectArrUtil.getInstance().getSelectedImgs();
            // Preview does nothing while the selection is empty.
            if (SelectArrUtil.getInstance().getSelImgSize() == 0) {
                return;
            }
            Intent intent = new Intent(this, ImageBrowseActivity.class);
            intent.putExtra("extra_images", (ArrayList<String>) selectedImgs);
            intent.putExtra("extra_index", 0);
            intent.putExtra("withSource", wantSourc);
            startActivityForResult(intent, 101);
        } else if (view.getId() == R.id.view_empty || view.getId() == R.id.view_empty_two) {
            if (null != popupWindow) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the preview count and confirm button after returning from the browser, which
        // may have changed the selection, then redraws the grid's selection marks.
        setRightBt();
        if (mImageAdapter != null) {
            mImageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Empties the lists and cancels both loaders.
        super.onDestroy();
        if (null != mImages) {
            mImages.clear();
        }
        if (null != groups) {
            groups.clear();
        }
        if (null != mImageLoadTask) {
            mImageLoadTask.cancel();
        }
        if (null != mVideoLoadTask) {
            mVideoLoadTask.cancel();
        }
        // Clears the static reference only if it still points at this activity, so a newer
        // instance created earlier keeps its own.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent cameraIntent) {
        super.onActivityResult(requestCode, resultCode, cameraIntent);
        // Only OK results are handled, so a cancelled capture, crop or browse leaves this screen
        // open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10002) {
                // Video results are handed to SelectMediaUtils and return here without finishing
                // in this method.
                SelectMediaUtils.talkVideoResult(instance, cameraIntent, false);
                return;
            }
            if (cameraIntent != null) {
                // A crop result carries clip_image_path, which is passed on to the caller; other
                // OK results return without data.
                String cropPicPath = cameraIntent
                        .getStringExtra("clip_image_path");
                if (StrUtil.notEmptyOrNull(cropPicPath)) {
                    Intent intent = new Intent();
                    intent.putExtra("clip_image_path", cropPicPath);
                    setResult(Activity.RESULT_OK, intent);
                } else {
                    setResult(Activity.RESULT_OK);
                }
            } else {
                setResult(Activity.RESULT_OK);
            }

            // The static source path is cleared before finishing, so it does not carry over to the
            // next selection.
            SelectMediaUtils.filePathOriginal = null;

            finish();
        }
    }

    private ListView lv_group;
    private TextView tvCatelog, tvPerview;
    private View view;
    private PopupWindow popupWindow;

    /**
     * The popup and its list view are inflated once and reused, while the group click listener is
     * rebound on every call.
     */
    private void showWindow(View parent) {
        final PicViewAdapter adapter = new PicViewAdapter(this);
        if (popupWindow == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.custom_pic_full_screen_dialog, null);
            lv_group = (ListView) view.findViewById(R.id.lv_pic_item);
            lv_group.setAdapter(adapter);
            adapter.setItems(groups);
            ViewUtils.bindClickListenerOnViews(view, this, R.id.view_empty, R.id.view_empty_two);
            popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT, true);
        }
        lv_group.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != popupWindow) {
                    popupWindow.dismiss();
                }
                ImageGroup group = groups.get(position);
                // Tapping the group that is already selected only closes the popup.
                if (group.isSelected()) {
                    return;
                }
                if (null != group) {
                    // Exactly one group stays selected: the tapped one.
                    for (int i = 0; i < groups.size(); i++) {
                        if (i == position) {
                            groups.get(i).setSelected(true);
                        } else {
                            groups.get(i).setSelected(false);
                        }

                    }
                    ArrayList<ImageEntity> items = null;
                    if (position == 0) {
                        items = group.getImages();
                        // If the "all" group has no stored images, it is rebuilt from every group.
                        if (items == null || items.size() == 0) {
                            items = getAllEntits();
                        }
                        mImages = items;
                        containTake = true;
                    } else {
                        mImages = group.getImages();
                        containTake = false;
                    }
                    adapter.setItems(groups);
                    // The grid keeps its adapter and only swaps its data list, so mImages and the
                    // adapter now share the chosen group's list.
                    mImageAdapter.setmDataList(mImages);
                }
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable, so touches outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setRightBt() {
        if (bVideo) {
            return;
        }
        if (!bTake) {
            // Only browse mode updates the confirm button through the parent, because take mode
            // hides it.
            super.setRightBt(false, selectSize);
        }
        int selSize = SelectArrUtil.getInstance().getSelImgSize();
        if (selSize == 0) {
            tvPerview.setText("预览");
        } else {
            // With three items selected, the label reads "预览(3)".
            String text = "预览(" + selSize + ")";
            tvPerview.setText(text);
        }
    }

    /**
     * Flattens the images of every group in groups and orders them by ImageEntity's natural
     * ordering; the list is built fresh, not shared with any group.
     */
    private ArrayList<ImageEntity> getAllEntits() {
        ArrayList<ImageEntity> result = new ArrayList<ImageEntity>();
        for (ImageGroup group : groups) {
            result.addAll(group.getImages());
        }
        Collections.sort(result);
        return result;

    }

    @Override
    public boolean isbVideo() {
        return bVideo;
    }

    public boolean isbTake() {
        return bTake;
    }

    /**
     * Changing the mode after onCreate does not rebuild the grid; it only changes how later taps
     * and setRightBt behave.
     */
    public void setbTake(boolean bTake) {
        this.bTake = bTake;
    }

}
