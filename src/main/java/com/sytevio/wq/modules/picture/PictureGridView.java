package com.sytevio.wq.modules.picture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of pictures (and videos, files) that a screen shows or collects: getAddedPaths() holds
 * every shown path (server addresses loaded through PictureGridViewUtil and the local files the
 * user added), getAddPaths() the local ones only, which the screen still has to upload. While the
 * grid can be edited (blankShow and addEnabled) the add cell follows the pictures and each
 * picture carries a delete mark. Tapping the add cell calls addPicture (the picker, request 311,
 * or the camera), tapping a picture clickPicture (the picture pager, request 102 when editable);
 * screens override them to note which grid asked. After changing getAddedPaths() call refresh().
 */
public class PictureGridView extends GridView {

    public static final int DEFAULT_MAX = 9;

    /** the screen the grid is on */
    protected Activity ctx;
    /** the add cell and the delete marks are shown */
    protected boolean blankShow;
    protected boolean addEnabled = true;
    protected int maxSize = DEFAULT_MAX;
    protected PictureAddAdapter adapter;
    protected OnPictureGridViewClickListener mOnPictureGridViewClickListener;

    private final ArrayList<String> addedPaths = new ArrayList<>();
    private final ArrayList<String> addPaths = new ArrayList<>();

    /** the add cell adds one picture per pick */
    private boolean singleAdd;
    /** pictures and videos may be picked */
    private boolean onlyMedia;
    /** the add cell opens the camera only */
    private boolean onlyShoot;
    /** the add cell also offers local files */
    private boolean addFile;
    /**
     * The snapshot-history choices of the add cell (the history pictures, only the snapshots):
     * this app has no such source, so the grid keeps them without use.
     */
    private boolean showHisPic = true;
    private boolean onlyHandShort;

    public PictureGridView(Context ctx) {
        this(ctx, null, true, DEFAULT_MAX, true);
    }

    public PictureGridView(Context ctx, boolean blankShow) {
        this(ctx, null, blankShow, DEFAULT_MAX, true);
    }

    public PictureGridView(Context ctx, int maxSize) {
        this(ctx, null, true, maxSize, true);
    }

    public PictureGridView(Context ctx, int maxSize, boolean blankShow) {
        this(ctx, null, blankShow, maxSize, true);
    }

    public PictureGridView(Context ctx, boolean blankShow, boolean addEnabled) {
        this(ctx, null, blankShow, DEFAULT_MAX, addEnabled);
    }

    public PictureGridView(Context ctx, boolean blankShow, boolean addEnabled, boolean singleAdd) {
        this(ctx, null, blankShow, DEFAULT_MAX, addEnabled);
        this.singleAdd = singleAdd;
    }

    public PictureGridView(Context ctx, AttributeSet attrs, boolean blankShow, int maxSize, boolean addEnabled) {
        super(ctx, attrs);
        this.ctx = activityOf(ctx);
        this.blankShow = blankShow;
        this.maxSize = maxSize;
        this.addEnabled = addEnabled;
        setNumColumns(4);
        float density = ctx.getResources().getDisplayMetrics().density;
        setVerticalSpacing((int) (8 * density));
        setHorizontalSpacing((int) (8 * density));
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setSelector(android.R.color.transparent);
        initAdapter();
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < adapter.getPaths().size()) {
                    clickPicture(position);
                } else {
                    addPicture();
                }
            }
        });
        refresh();
    }

    /**
     * Makes the adapter; subclasses make their own cells here.
     */
    public void initAdapter() {
        adapter = new PictureAddAdapter(getContext(), blankShow, maxSize, addEnabled) {
            @Override
            public void setData(int position, PictureViewHolder holder) {
                super.setData(position, holder);
                if (position < getPaths().size()) {
                    loadImage(holder, getPaths().get(position));
                }
            }
        };
    }

    /**
     * Shows the picture (a local file or an address) in the cell.
     */
    public void loadImage(PictureAddAdapter.PictureViewHolder holder, String path) {
        if (StrUtil.isEmptyOrNull(path)) {
            holder.ivIcon.setImageDrawable(null);
            return;
        }
        if (ctx != null && (ctx.isFinishing() || ctx.isDestroyed())) {
            return;
        }
        Object model = isRemote(path) ? path : new File(SelectMediaUtils.localPath(path));
        Glide.with(getContext()).load(model).into(holder.ivIcon);
    }

    /**
     * Shows getAddedPaths() again.
     */
    public void refresh() {
        adapter.setAdd(addEnabled);
        adapter.setDeleteClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof Integer && (Integer) tag < adapter.getPaths().size()) {
                    deletePic(adapter.getPaths().get((Integer) tag));
                }
            }
        });
        adapter.setPaths(addedPaths);
        rebuildAddPaths();
    }

    private void rebuildAddPaths() {
        addPaths.clear();
        for (String path : addedPaths) {
            if (StrUtil.notEmptyOrNull(path) && !isRemote(path)) {
                addPaths.add(path);
            }
        }
    }

    public static boolean isRemote(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /**
     * @return every shown path; change it and call refresh()
     */
    public ArrayList<String> getAddedPaths() {
        return addedPaths;
    }

    /**
     * @return the shown local paths (added here, not yet uploaded)
     */
    public ArrayList<String> getAddPaths() {
        rebuildAddPaths();
        return addPaths;
    }

    /**
     * The add cell: tells the listener, then opens the camera (onlyShoot), a choice of camera,
     * album and files (addFile) or the picker; the results come back to the screen as requests
     * 10001, 311 and 313.
     */
    public void addPicture() {
        if (mOnPictureGridViewClickListener != null) {
            mOnPictureGridViewClickListener.onClick();
        }
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (onlyShoot) {
            SelectMediaUtils.takePicture(activity);
            return;
        }
        if (addFile) {
            String[] items = {"拍照", "从相册选择", "选择文件"};
            new AlertDialog.Builder(activity)
                    .setItems(items, (dialog, which) -> {
                        if (which == 0) {
                            SelectMediaUtils.takePicture(activity);
                        } else if (which == 1) {
                            SelectMediaUtils.addPic(activity, PictureGridView.this);
                        } else {
                            SelectMediaUtils.addLocalFile(activity);
                        }
                    })
                    .show();
            return;
        }
        SelectMediaUtils.addPic(activity, this);
    }

    /**
     * A tapped picture: the picture pager from that picture; where the grid can be edited, the
     * pager may delete pictures and answers request 102 (the kept pictures are the selection).
     */
    public void clickPicture(int position) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        PicturePagerActivity.start(activity, addedPaths, position, isEditable());
    }

    /**
     * The delete mark: the path leaves the grid, and the listener is told.
     */
    public void deletePic(String path) {
        addedPaths.remove(path);
        refresh();
        if (mOnPictureGridViewClickListener != null) {
            mOnPictureGridViewClickListener.delete(path);
        }
    }

    public boolean isEditable() {
        return blankShow && addEnabled;
    }

    public Activity getActivity() {
        return ctx;
    }

    private static Activity activityOf(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }


    public int getMaxSize() {
        return maxSize;
    }

    public void setAddEnabled(boolean addEnabled) {
        this.addEnabled = addEnabled;
        refresh();
    }


    public void setSingleAdd(boolean singleAdd) {
        this.singleAdd = singleAdd;
    }

    public boolean isSingleAdd() {
        return singleAdd;
    }

    public void setOnlyMedia(boolean onlyMedia) {
        this.onlyMedia = onlyMedia;
    }

    public boolean isOnlyMedia() {
        return onlyMedia;
    }

    public void setOnlyShoot(boolean onlyShoot) {
        this.onlyShoot = onlyShoot;
    }


    public void setAddFile(boolean addFile) {
        this.addFile = addFile;
    }


    public void setShowHisPic(boolean showHisPic) {
        this.showHisPic = showHisPic;
    }


    public void setOnlyHandShort(boolean onlyHandShort) {
        this.onlyHandShort = onlyHandShort;
    }


    public void setOnPictureGridViewClickListener(OnPictureGridViewClickListener listener) {
        this.mOnPictureGridViewClickListener = listener;
    }

    /**
     * Shows every row: the grid sits inside scrolling screens.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expand = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expand);
    }

    public interface OnPictureGridViewClickListener {
        /** the add cell was tapped */
        void onClick();

        /** a picture was deleted */
        void delete(String path);
    }
}
