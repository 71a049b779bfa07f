/*
 * Shows a rebar photo with its detected bars marked as circles, lets the user correct the markers
 * and count, and saves a new record or shows an existing one read-only. A record is new when
 * recordId is 0. In that case initData compresses the photo, loads the detector model, runs
 * predict_image off the main thread, and fills the shared countDataList that RebarPictureView
 * draws and taps edit. On save, savePic writes the annotated image, and a RebarSearchRequest built
 * from the form is passed to the view model's upload. Otherwise the stored picture and fields are
 * loaded and every editing handler returns early.
 */
package cn.dorbetec.zz.rebar.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.widge.TextViewRow;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.zz.rebar.constant.RebarConstant;
import cn.dorbetec.zz.rebar.data.RebarCountData;
import cn.dorbetec.zz.rebar.data.RebarDictData;
import cn.dorbetec.zz.rebar.data.RebarRecordData;
import cn.dorbetec.zz.rebar.data.RebarSaveInfo;
import cn.dorbetec.zz.rebar.data.request.RebarSearchRequest;
import cn.dorbetec.zz.rebar.utils.MobileRebar;
import cn.dorbetec.zz.rebar.viewModule.RebarViewModel;

import com.allen.library.SuperButton;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.PhotoUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.glide.model.GlideUuid;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.ActivityRebarDetectionBinding;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import io.reactivex.Flowable;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * The view model supplies the dictionary LiveData, the upload call and the record deletion used
 * below.
 */
public class RebarDetectionActivity extends BaseActivity<ActivityRebarDetectionBinding, RebarViewModel> {
    @BindView(R2.id.show_image)
    RebarPictureView showImage;
    @BindView(R2.id.tv_date)
    TextViewRow tvDate;
    @BindView(R2.id.tv_type)
    TextViewRow tvType;
    @BindView(R2.id.tv_spec)
    TextViewRow tvSpec;
    @BindView(R2.id.tv_level)
    TextViewRow tvLevel;
    /**
     * llRebar, llWood and llPipe are the three input groups; switchType shows exactly one of them,
     * based on the selected type.
     */
    @BindView(R2.id.ll_rebar)
    LinearLayout llRebar;
    /**
     * Holds the count shown to the user. It is overwritten by predict_image and by each tap, and
     * is made editable only through the tv_edit click.
     */
    @BindView(R2.id.et_count)
    EditText etCount;
    @BindView(R2.id.et_rebar_length)
    EditText etRebarLength;
    @BindView(R2.id.et_rebar_weight)
    EditText etRebarWeight;
    @BindView(R2.id.ll_wood)
    LinearLayout llWood;
    @BindView(R2.id.et_side_length)
    EditText etSideLength;
    @BindView(R2.id.et_volume)
    EditText etVolume;
    @BindView(R2.id.ll_pipe)
    LinearLayout llPipe;
    @BindView(R2.id.et_pipe_length)
    EditText etPipeLength;
    @BindView(R2.id.flImageContainer)
    FrameLayout flImageContainer;
    @BindView(R2.id.btn_save)
    SuperButton btnSave;
    @BindView(R2.id.btn_delete)
    SuperButton btnDelete;
    @BindView(R2.id.tv_edit)
    TextView tvEdit;

    /**
     * 钢筋圆点
     */
    public final int STEEL_THREAD = 2, STEEL_CIRCLE = 1, STEEL_THREAD_POSITION = 1;
    /**
     * 底部选项 按钮
     */
    TextViewRow tvRow = null;
    /**
     * 底部选项按钮颜色
     */
    String[] arrColors = new String[]{"#FF3535", "#FF8100", "#10F13F", "#00A4FF"};
    /**
     * 默认颜色位置
     */
    int colorPositon = 0;
    /**
     * The list the open picker is showing. The picker callback indexes into it, so it must be the
     * list set by the latest showDict call.
     */
    List<RebarDictData.RebarBean> rlist = null;

    /**
     * path is the Luban-compressed copy that is detected and later redrawn in savePic; filePath is
     * the original file from the bundle, sent as originalPicUuid.
     */
    String path, filePath;
    /**
     * Dictionary lists from the view model. While this is null, showDict returns without opening a
     * picker.
     */
    RebarDictData rebarResult;
    /**
     * Present only when an existing record is opened; its presence switches initData to the
     * read-only branch.
     */
    RebarRecordData.DataListBean rebarData;
    /**
     * Zero means a new record. Any value above zero makes the edit, picker and colour handlers
     * return early and turns delete into a server delete.
     */
    int recordId;

    /**
     * Full-size mutable bitmap decoded from path; it is displayed after detection and recycled in
     * onDestroy.
     */
    Bitmap rgba;
    /**
     * 画笔的bitmap
     */
    private Bitmap paintedBitmap;
    Dialog dialog;
    /**
     * Count reported by the detector, uploaded as originalCnt next to the possibly edited readCnt
     * from etCount.
     */
    int originCount;
    /**
     * 选项Picker
     */
    private OptionsPickerView pvNoLinkOptions;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_rebar_detection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("新增钢筋记录");
        // The edited bitmap is copied as a mutable ARGB_8888 bitmap before the static holder is
        // cleared; predict_image then feeds this copy to the detector instead of the decoded
        // photo.
        if (EditImageActivity.getRebarBitmap() != null) {
            paintedBitmap = EditImageActivity.getRebarBitmap().copy(Bitmap.Config.ARGB_8888, true);
            EditImageActivity.deleteRebarBitmap();
        }
        // bundle comes from the base class. A parcelled record turns the screen into a details
        // view and clears the level hint.
        if (bundle != null) {
            filePath = bundle.getString(Constant.KEY);
            rebarData = bundle.getParcelable(Constant.DATA);
            if (rebarData != null) {
                recordId = rebarData.getRecordId();
                tvTitle.setText("详情");
                tvLevel.setRightHint("");
            }
        }
        // Runs on every layout pass because the listener is never removed. It fixes the image
        // width to the screen width minus 32dp and stores the sizes that predict_image uses to
        // scale circle radii. The layout params are changed without a new layout request.
        showImage.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int width = CommonXUtil.getScreenPixels(this).widthPixels - ComponentInitUtil.dip2px(16 * 2);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) showImage.getLayoutParams();
            lp.width = width;
            mWidth = width;
            mHeight = showImage.getMeasuredHeight();
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_rebar_detail, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The settings entry is offered only while creating a new record.
        MenuItem item = menu.findItem(R.id.op_setting);
        item.setVisible(rebarData == null);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.op_setting) {
            // Opens the settings screen; savePic reads a flag stored under that class's
            // rebarSaveKey.
            startToActivity(RebarDetailSettingActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        super.initData();
        if (recordId == 0) {
            // This branch reads the bundle again and assumes it is non-null.
            filePath = bundle.getString(Constant.KEY);
            // On the io scheduler the model is loaded before predict_image, because Detect needs
            // Init first. Luban's get() compresses synchronously, and its first output file
            // becomes path.
            Flowable.just(filePath)
                    .map(s -> {
                        initMobileNetSSD();
                        path = Luban.with(this).load(s).get().get(0).getAbsolutePath();
                        return predict_image(path, false);
                    })
                    .compose(RxSchedulers.io_main())
                    .as(RxLifecycleUtils.bindLifecycle(this))
                    .subscribe(new RxSubscriber<Bitmap>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            showLoadingDialog("识别中,请稍后...");
                        }

                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            // Taps are wired only after detection succeeds, so markers cannot be
                            // edited while the list is still being filled. The dictionary request
                            // starts here too.
                            flImageContainer.setBackgroundColor(Color.BLACK);
                            showImage.setImageBitmap(bitmap);
                            showImage.setOnViewTapListener((view, x, y) -> imgaeViewTap(x, y));
                            mViewModel.loadRebarDictList();
                        }

                        @Override
                        protected void onComplete(int rspDataEmpty) {
                            super.onComplete(rspDataEmpty);
                            hideLoadingDialog();
                        }
                    });
            tvDate.setText(TimeUtils.getTime());
            // Each dictionary emission replaces rebarResult and resets the form to the 螺纹钢
            // defaults.
            mViewModel.getRebarDictListLiveData().observe(this, rebarDictData -> {
                rebarResult = rebarDictData;
                setDefault(true);
            });
        } else {
            btnSave.setVisibility(View.GONE);
            // Detail mode: the stored annotated picture is loaded by uuid, and no detection runs.
            Glide.with(this)
                    .load(new GlideUuid(rebarData.getReadPicUuid()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            int width = CommonXUtil.getScreenPixels(RebarDetectionActivity.this).widthPixels - ComponentInitUtil.dip2px(16 * 2);
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) showImage.getLayoutParams();
                            lp.width = width;
                            flImageContainer.setBackgroundColor(Color.BLACK);
                            return false;
                        }
                    })
                    .into(showImage);
            // Disabling showImage blocks marker edits; a tap on the container opens the
            // full-screen viewer instead.
            showImage.setEnabled(false);
            flImageContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureUtil.viewPicture(RebarDetectionActivity.this, rebarData.getReadPicUuid(), showImage);
                }
            });

            tvDate.setText(TimeUtils.getTime(new Date(rebarData.getGmtCreate())));
            tvType.setText(rebarData.getRebarTypeDesc());
            // The stored type description picks the field group. Any value other than 方木 or 钢管
            // shows the rebar fields with spec and level.
            String type = rebarData.getRebarTypeDesc();
            if (type.equals("方木")) {
                switchType(View.GONE, View.VISIBLE, View.GONE);
                etSideLength.setText(rebarData.getRebarLwh());
                etVolume.setText(rebarData.getRebarWeight());
                etSideLength.setEnabled(false);
                etVolume.setEnabled(false);
            } else if (type.equals("钢管")) {
                switchType(View.GONE, View.GONE, View.VISIBLE);
                etPipeLength.setText(rebarData.getRebarLength());
                etPipeLength.setEnabled(false);
            } else {
                switchType(View.VISIBLE, View.GONE, View.GONE);
                tvSpec.setText(rebarData.getRebarSpecDesc());
                tvLevel.setText(rebarData.getRebarLevelDesc());
                etRebarLength.setText(rebarData.getRebarLength());
                etRebarWeight.setText(rebarData.getRebarWeight());
                etRebarLength.setEnabled(false);
                etRebarWeight.setEnabled(false);
            }
            // After the fields are filled, all pickers are made unclickable and the edit link is
            // hidden, so nothing can change.
            etCount.setText(rebarData.getReadCnt());
            tvType.setOnClickable(false);
            tvSpec.setOnClickable(false);
            tvLevel.setOnClickable(false);
            tvEdit.setVisibility(View.GONE);

        }
    }

    /**
     * Maps a view tap into bitmap pixels with the inverse image matrix, the same space the
     * detector centres use. For example, a matrix that only scales by 0.5 maps a tap at (100,40)
     * to (200,80). A tap inside a marker removes the first marker that contains it; otherwise a
     * new marker is added with the radius of the list's first entry. An empty list uses radius 20.
     */
    private void imgaeViewTap(float x, float y) {
        // 将点击坐标映射到图片坐标
        float mapPoint[] = new float[2];
        Matrix imgMatrix = showImage.getImageMatrix();
        Matrix o = new Matrix();
        imgMatrix.invert(o);
        o.mapPoints(mapPoint, new float[]{x, y});
        float realX = mapPoint[0];
        float realY = mapPoint[1];
        if (!StrUtil.listIsNull(countDataList)) {
            boolean isMove = false;
            for (int i = 0; i < countDataList.size(); i++) {
                RebarCountData rc = countDataList.get(i);
                if (contains(rc, realX, realY)) {
                    isMove = true;
                    countDataList.remove(i);
                    break;
                }
            }
            if (!isMove) {
                RebarCountData data = new RebarCountData(realX, realY, countDataList.get(0).radius, STEEL_THREAD);
                countDataList.add(data);
            }
        } else {
            RebarCountData rebarCountData = new RebarCountData(realX, realY, 20, STEEL_THREAD);
            countDataList.add(rebarCountData);
        }
        showImage.setBeans(countDataList);
        runOnUiThread(() -> etCount.setText("" + countDataList.size()));
    }

    /*
     * 判定点击区域是否在圆圈或圆点内
     */
    public boolean contains(RebarCountData rc, float eventX, float eventY) {
        float centerX = rc.X;
        float centerY = rc.Y;
        float x = eventX - centerX;
        float y = eventY - centerY;
        float d = x * x + y * y;
        float r = rc.radius * rc.radius;
        if (d > r) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Detector input size. Only indexes 2 and 3 are read, as the width and height the bitmap is
     * scaled to.
     */
    private int[] ddims = {1, 3, 512, 512};
    /**
     * Detector wrapper: Init runs in initMobileNetSSD, Detect in predict_image and Clear in
     * onDestroy.
     */
    private MobileRebar mobileNetssd = new MobileRebar();

    /**
     * Reads both model files fully into memory and passes them to Init. available() gives a
     * FileInputStream's remaining bytes and so sizes each buffer; readFully throws if fewer bytes
     * arrive. The finally blocks close each stream even when reading fails.
     */
    private void initMobileNetSSD() throws IOException {
        String protoParam = RebarConstant.REBAR_MODULE_PELEE_PARAM;
        String protoBin = RebarConstant.REBAR_MODULE_PELEE;
        InputStream tParam = null;
        byte[] buffer_param = null;
        try {
            tParam = new FileInputStream(new File(protoParam));
            buffer_param = new byte[tParam.available()];
            new DataInputStream(tParam).readFully(buffer_param);
        } finally {
            if (tParam != null) tParam.close();
        }
        InputStream tBin = null;
        byte[] buffer_bin = null;
        try {
            tBin = new FileInputStream(new File(protoBin));
            buffer_bin = new byte[tBin.available()];
            new DataInputStream(tBin).readFully(buffer_bin);
        } finally {
            if (tBin != null) tBin.close();
        }
        mobileNetssd.Init(buffer_param, buffer_bin);
    }

    /**
     * Cached flat detector output, six floats per detection. Once set, predict_image reuses it and
     * does not detect again.
     */
    float[] result;

    /**
     * Glide's submit().get() blocks, so this must run off the main thread, as initData arranges.
     * The detector sees a 512x512 copy whose aspect ratio is not kept, while centres are scaled
     * back to the full rgba size. Columns 2 and 4 give x, and columns 3 and 5 give y and the
     * radius. For example, with 0.1, 0.2, 0.3, 0.4 on a 1000x800 bitmap: x=(0.1+0.3)*1000/2=200,
     * y=(0.2+0.4)*800/2=240, r=0.2*800/2=80. If mWidth is 500, the radius becomes 80*500/1000=40.
     */
    private Bitmap predict_image(String path, boolean redraw) throws Exception {
        Bitmap picPath = Glide.with(this).asBitmap().load(new File(path)).submit().get();
        picPath = picPath.copy(Bitmap.Config.ARGB_8888, true);
        rgba = picPath;
        Bitmap bmp = rgba;
        if (paintedBitmap != null) {
            bmp = paintedBitmap;
        }
        bmp = Bitmap.createScaledBitmap(bmp, ddims[2], ddims[3], false);
        if (result == null) {
            result = mobileNetssd.Detect(bmp);
        }
        float[][] rts = TwoArry(result);

        // Integer division drops any trailing partial group of fewer than six values.
        int count = result.length / 6;
        if (!redraw) {
            runOnUiThread(() -> etCount.setText("" + count));
        }
        originCount = count;
        int height = rgba.getHeight();
        int width = rgba.getWidth();
        Paint pLine = new Paint();
        // The circle colour comes from the current colorPositon, so a colour picked before
        // detection is used here.
        pLine.setColor(Color.parseColor(arrColors[colorPositon]));
        pLine.setStyle(Paint.Style.STROKE);
        pLine.setStrokeWidth(3);
        pLine.setAntiAlias(true);
        Paint pText = new Paint();
        pText.setColor(Color.BLACK);
        pText.setStyle(Paint.Style.FILL);
        pText.setStrokeWidth(3);
        pText.setTextAlign(Paint.Align.CENTER);
        pText.setAntiAlias(true);
        showImage.setOtherInfo(pLine, pText);
        for (int d = 0; d < count; d++) {
            float a = rts[d][5] - rts[d][3];
            float r = Math.abs(a * height / 2);

            float b = rts[d][2] + rts[d][4];
            float x = b * width / 2;// 原图宽的圆点
            a = rts[d][3] + rts[d][5];
            float y = a * height / 2;// 原图高的圆点

            // Only the radius is scaled from bitmap to view size, along the bitmap's longer side;
            // the centres stay in bitmap pixels.
            if (width > height) {
                r = r * mWidth / width;
            } else {
                r = r * mHeight / height;
            }
            RebarCountData rc = new RebarCountData(x, y, r,STEEL_CIRCLE);
            countDataList.add(rc);
        }
        // The list is filled on the background thread, so it is handed to the view on the UI
        // thread.
        runOnUiThread(() -> showImage.setBeans(countDataList));
        return rgba;
    }


    /**
     * Reshapes the flat output into rows of six. The row count uses integer division, so a length
     * of 13 gives 2 rows and the last value is ignored.
     */
    public static float[][] TwoArry(float[] array) {
        int l = array.length;
        int w = array.length / 6;
        float[][] twoArray = new float[w][6];
        int count = 0;
        for (int a = 0; a < w; a++) {
            for (int b = 0; b < 6; b++) {
                twoArray[a][b] = array[count];
                count++;
            }
        }
        return twoArray;
    }


    /**
     * View width in pixels and measured height, written by the layout listener; they stay 0 until
     * the first layout pass.
     */
    private int mWidth;
    private int mHeight;


    /**
     * Marker list shared by detection, taps, drawing and saving. Its size is what etCount shows
     * after each tap.
     */
    private List<RebarCountData> countDataList = new ArrayList<>();


    @OnClick({R2.id.tv_edit, R2.id.tv_date, R2.id.tv_type, R2.id.tv_spec, R2.id.tv_level, R2.id.btn_save, R2.id.btn_delete, R2.id.iv_red, R2.id.iv_yellow, R2.id.iv_green, R2.id.iv_blue})
    public void onViewClicked(View view) {
        // tv_date has no branch, so clicking it does nothing.
        int i = view.getId();
        if (i == R.id.tv_edit) {
            if (recordId > 0) return;
            etCount.setEnabled(true);
            if (StrUtil.isNotEmpty(getText(etCount))) {
                etCount.setSelection(getText(etCount).length());
            }
        } else if (i == R.id.btn_save) {
            // On the io scheduler, savePic writes the annotated image before the request is built,
            // so readPicUuid names a file that already exists. Type, spec and level ids come from
            // the tagid tags set by showDict or setDefault. Upload is called on the main thread.
            Flowable.just(1)
                    .map(integer -> {
                        // A timestamp under the app folder. The annotated image is written to this
                        // exact path, and the optional gallery copy is written to this path plus
                        // ".jpg".
                        String savePath = PathUtil.getWQPath() + File.separator + TimeUtils.getFileSaveTime();
                        savePic(savePath);
                        RebarSearchRequest request = new RebarSearchRequest();
                        request.setOriginalCnt(originCount);
                        request.setReadCnt(ConvertUtil.toInt(getText(etCount)));
                        request.setRebarType(ConvertUtil.toInt(tvType.getTag(R.id.tagid)));
                        String type = tvType.getText().toString();
                        if (type.equals("方木")) {
                            request.setRebarLwh(etSideLength.getText().toString());
                            request.setRebarWeight(etVolume.getText().toString());
                        } else if (type.equals("钢管")) {
                            request.setRebarLength(etPipeLength.getText().toString());
                        } else {
                            request.setRebarSpec(ConvertUtil.toInt(tvSpec.getTag(R.id.tagid)));
                            request.setRebarLevel(ConvertUtil.toInt(tvLevel.getTag(R.id.tagid)));
                            request.setRebarLength(etRebarLength.getText().toString());
                            request.setRebarWeight(etRebarWeight.getText().toString());
                        }
                        request.setReadPicUuid(savePath);
                        request.setOriginalPicUuid(filePath);
                        return request;
                    })
                    .compose(RxSchedulers.io_main())
                    .as(RxLifecycleUtils.bindLifecycle(this))
                    .subscribe(new RxSubscriber<RebarSearchRequest>() {
                        @Override
                        public void onSuccess(RebarSearchRequest request) {
                            mViewModel.loadRebarUpload(request);
                        }
                    });
        } else if (i == R.id.btn_delete) {
            if (recordId > 0) {
                // The lambda's dialog parameter shadows the field; the dialog shown is the field.
                dialog = DialogUtil.initCommonDialog(this, (dialog, which) -> {
                    dialog.dismiss();
                    // Only confirming deletes the record.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mViewModel.deleteRecordList(recordId);
                    }
                }, "是否确认删除?");
                dialog.show();
            } else {
                // An unsaved record has nothing to delete, so leaving the screen discards it.
                finish();
            }
        } else if (i == R.id.tv_type) {
            if (recordId > 0) return;
            showDict(1);
        } else if (i == R.id.tv_spec) {
            if (recordId > 0) return;
            showDict(2);
        } else if (i == R.id.tv_level) {
            if (recordId > 0) return;
            showDict(3);
        } else if (i == R.id.iv_red || i == R.id.iv_yellow || i == R.id.iv_green || i == R.id.iv_blue) {
            if (recordId > 0) return;
            //取底部小圆点的tag位置
            colorPositon = ConvertUtil.toInt(view.getTag());
            showImage.setPaintColor(Color.parseColor(arrColors[colorPositon]));
        }
    }

    /**
     * Reloads the compressed image and, with the setting on, renders a 1920x1080 summary with the
     * info rows and triggers a media scan so the file shows in the gallery. It always draws the
     * current markers onto a mutable copy of that image and saves it to savePath.
     */
    private void savePic(String savePath) throws Exception {
        Bitmap resource = Glide.with(this)
                .asBitmap()
                .load(path)
                .submit().get();
        boolean isSave = MmkvUtils.getInstance().getMid().decodeBool(RebarDetailSettingActivity.rebarSaveKey);
        if (isSave) {//如果开启了保存
            View view = buildSaveView(resource);
            Bitmap pic = createBitmap3(view, 1920, 1080);
            PhotoUtil.saveBigBitmapToDisk(pic, savePath + ".jpg");
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(savePath + ".jpg"));
            intent.setData(uri);
            sendBroadcast(intent);
        }
        Bitmap copy = resource.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copy);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        RebarPictureView.drawPics(showImage, canvas, countDataList, copy.getHeight());
        PhotoUtil.saveBigBitmapToDisk(copy, savePath);
    }

    /**
     * 构建右边 保存信息
     *
     * @param resource
     */
    private View buildSaveView(Bitmap resource) {
        // Inflated with no parent, so the view is only sized when createBitmap3 measures it
        // exactly.
        View view = LayoutInflater.from(this).inflate(R.layout.view_rebar_save, null, false);
        LinearLayout linearLayout = view.findViewById(R.id.ll_right_content);
        ImageView imageView = view.findViewById(R.id.iv_saveinfo);
        imageView.setImageBitmap(resource);
        List<RebarSaveInfo> dataList = buildSaveInfo();
        for (RebarSaveInfo info : dataList) {
            View buildView = LayoutInflater.from(this).inflate(R.layout.item_rebar_save_info, null);
            ViewUtils.setTextView(buildView, R.id.tvinfo_title, info.getTitle());
            ViewUtils.setTextView(buildView, R.id.tvinfo_content, info.getContent());
            // A row with a second value shows it and hides the divider; otherwise the divider is
            // shown instead.
            if (StrUtil.notEmptyOrNull(info.getContentOth())) {
                ViewUtils.showViews(buildView, new int[]{R.id.tvinfo_contentoth});
                ViewUtils.hideViews(buildView, new int[]{R.id.iv_line});
                ViewUtils.setTextView(buildView, R.id.tvinfo_contentoth, info.getContentOth());
            } else {
                ViewUtils.hideViews(buildView, new int[]{R.id.tvinfo_contentoth});
                ViewUtils.showViews(buildView, new int[]{R.id.iv_line});
            }
            linearLayout.addView(buildView);
        }
        return view;
    }

    /**
     * 构建保存信息数据
     */
    private List<RebarSaveInfo> buildSaveInfo() {
        // Reads the current form. The type-specific rows follow the same branching as the upload
        // request.
        List<RebarSaveInfo> list = new ArrayList<>();
        list.add(new RebarSaveInfo("钢筋数目（根）", etCount.getText().toString()));
        list.add(new RebarSaveInfo("验收人", ContactUtil.getMe().getmName()));
        list.add(new RebarSaveInfo("钢筋类型", tvType.getText()));
        if (tvType.getText().equals("钢管")) {
            list.add(new RebarSaveInfo("长度", etPipeLength.getText().toString()));
        } else if (tvType.getText().equals("方木")) {
            list.add(new RebarSaveInfo("长*(m)宽*(cm)高*(cm)", etSideLength.getText().toString()));
            list.add(new RebarSaveInfo("方量(立方米)", etVolume.getText().toString()));
        } else {
            list.add(new RebarSaveInfo("规格", tvSpec.getText()));
            list.add(new RebarSaveInfo("强度级别", tvLevel.getText()));
            list.add(new RebarSaveInfo("长度", etRebarLength.getText().toString()));
            list.add(new RebarSaveInfo("重量", etRebarWeight.getText().toString()));
        }
        return list;
    }

    private Bitmap createBitmap3(View v, int width, int height) {
        // The view is never attached, so it must be measured exactly and laid out before drawing.
        // For example, 1920x1080 yields a bitmap of that size on a white background.
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        v.draw(c);
        return bmp;
    }


    /**
     * Type 1 opens the type list. Types 2 and 3 choose the deformed lists when tvType's tagid is 2
     * and the round lists for any other value. A new picker is built each call, preselecting the
     * index stored in the row's plain tag.
     */
    private void showDict(int type) {
        if (rebarResult == null) return;
        String title = "";
        if (type == 1) {
            rlist = rebarResult.getRebar_type();
            tvRow = tvType;
            title = "类型";
        } else if (type == 2) {
            int tgType = ConvertUtil.toInt(tvType.getTag(R.id.tagid));
            if (tgType == 2) {
                rlist = rebarResult.getRebar_spec_deformed();
            } else {
                rlist = rebarResult.getRebar_spec_round();
            }
            tvRow = tvSpec;
            title = "钢筋规格";
        } else if (type == 3) {
            int tgType = ConvertUtil.toInt(tvType.getTag(R.id.tagid));
            if (tgType == 2) {
                rlist = rebarResult.getRebar_level_deformed();
            } else {
                rlist = rebarResult.getRebar_level_round();
            }
            tvRow = tvLevel;
            title = "钢筋等级";
        }
        pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // Only a change of type index switches the field group. For rebar types, index 1
            // applies the 螺纹钢 defaults and any other index applies the 圆钢 defaults.
            if (tvRow == tvType) {
                if (ConvertUtil.toInt(tvRow.getTag()) != options1) {
                    if (rlist.get(options1).getDictValue().equals("方木")) {
                        switchType(View.GONE, View.VISIBLE, View.GONE);
                    } else if (rlist.get(options1).getDictValue().equals("钢管")) {
                        switchType(View.GONE, View.GONE, View.VISIBLE);
                    } else {
                        switchType(View.VISIBLE, View.GONE, View.GONE);
                        setDefault(options1 == 1 ? true : false);
                    }
                }
            }
            // These writes come after setDefault, so the chosen index and dictionary id replace
            // the type tags setDefault just set.
            tvRow.setText(rlist.get(options1).getDictValue());
            tvRow.setTag(options1);
            tvRow.setTag(R.id.tagid, rlist.get(options1).getDictId());
        }).setTitleText(title).setItemVisibleCount(5)//设置可见条目数
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .build();

        pvNoLinkOptions.setPicker(rlist);
        pvNoLinkOptions.setSelectOptions(ConvertUtil.toInt(tvRow.getTag()));
        pvNoLinkOptions.show();
    }

    private void switchType(int rebar, int wood, int pipe) {
        llRebar.setVisibility(rebar);
        llWood.setVisibility(wood);
        llPipe.setVisibility(pipe);
    }

    /**
     * Fills the type, spec and level rows, setting both tags each picker relies on: the plain tag
     * is the list index and tagid is the dictionary id. For 螺纹钢, tagid is 2, and the spec is the
     * entry in the deformed list whose value is "22", with i as its index; if no entry matches,
     * the spec is left unchanged. For 圆钢, tagid is 1 and the level is the first round entry when
     * that list is non-empty.
     */
    private void setDefault(boolean isLuowen) {
        if (isLuowen) {
            tvType.setText("螺纹钢");
            tvType.setTag(1);
            tvType.setTag(R.id.tagid, 2);
            int i = 0;
            for (RebarDictData.RebarBean rebarBean : rebarResult.getRebar_spec_deformed()) {
                if (StrUtil.equals(rebarBean.getDictValue(), "22")) {
                    tvSpec.setTag(i);
                    tvSpec.setTag(R.id.tagid, rebarBean.getDictId());
                    tvSpec.setText(rebarBean.getDictValue());
                    break;
                }
                i++;
            }
            tvLevel.setText("");
            tvLevel.setTag(0);
            tvLevel.setTag(R.id.tagid, "");
        } else {
            tvType.setText("圆钢");
            tvType.setTag(0);
            tvType.setTag(R.id.tagid, 1);
            tvSpec.setText("");
            tvSpec.setTag(0);
            tvSpec.setTag(R.id.tagid, "");
            if (StrUtil.listNotNull(rebarResult.getRebar_level_round())) {
                RebarDictData.RebarBean bean = rebarResult.getRebar_level_round().get(0);
                tvLevel.setText(bean.getDictValue());
                tvLevel.setTag(0);
                tvLevel.setTag(R.id.tagid, bean.getDictId());
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the dialog and the full-size bitmap. Clear is called in both modes, including
        // detail mode, where Init never ran.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        if (rgba != null) {
            rgba.recycle();
            rgba = null;
        }
        mobileNetssd.Clear();
    }
}
