package com.sytevio.wq.component.utils.bitmap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.modules.imageselect.ImageListActivity;
import com.sytevio.wq.modules.imageselect.assist.CropEnum;
import com.sytevio.wq.modules.picture.PicturePagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures of messages and records: thumbnails in a grid (setPicView; a tap shows them large from
 * that one, PicturePagerActivity), a single picture large (viewPicture), and a head picture shown
 * with the choice to change it (showAndChangePicture: the picked picture is cropped, the result
 * comes back to the activity as SHOW_AND_CHANGE_HEAD_PIC).
 */
public class PictureUtil {

    /** request code of a changed head picture (showAndChangePicture) */
    public static final int SHOW_AND_CHANGE_HEAD_PIC = 312;

    /** side of one picture of the search lists, in px (a quarter of the screen, less margins) */
    public static final int SERACH_SINGLE_WIDTH = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels
            - 40 * Resources.getSystem().getDisplayMetrics().density) / 4);

    /** the placeholder a caller passes when there is no picture yet */
    private static final String NO_PICTURE = "storage_people_picture";

    /** The address (or local path) of a picture item: a text, or an AttachmentData. */
    private static String pathOf(Object item) {
        if (item instanceof AttachmentData) {
            AttachmentData a = (AttachmentData) item;
            if (a.getLoaclUrl() != null && new java.io.File(a.getLoaclUrl()).exists()) {
                return a.getLoaclUrl();
            }
            return a.getUrl() != null ? a.getUrl() : a.getFileUuid();
        }
        return item == null ? null : String.valueOf(item);
    }

    public static void setPicView(Activity ctx, GridView gridView, List<?> pics) {
        setPicView(ctx, gridView, pics, false);
    }

    /**
     * Shows the pictures (texts or AttachmentData) as thumbnails in the grid.
     *
     * @param bSearch each thumbnail SERACH_SINGLE_WIDTH square (the search lists)
     */
    public static void setPicView(final Activity ctx, GridView gridView, List<?> pics, final boolean bSearch) {
        if (ctx == null || gridView == null) {
            return;
        }
        final List<String> paths = new ArrayList<>();
        if (pics != null) {
            for (Object p : pics) {
                String path = pathOf(p);
                if (path != null && !path.isEmpty()) {
                    paths.add(path);
                }
            }
        }
        if (bSearch) {
            gridView.setColumnWidth(SERACH_SINGLE_WIDTH);
        }
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ctx);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int side = bSearch ? SERACH_SINGLE_WIDTH
                        : (parent instanceof GridView && ((GridView) parent).getColumnWidth() > 0
                        ? ((GridView) parent).getColumnWidth() : SERACH_SINGLE_WIDTH);
                iv.setLayoutParams(new AbsListView.LayoutParams(side, side));
                BitmapUtil.getInstance().load(iv, paths.get(position));
                return iv;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PicturePagerActivity.start(ctx, paths, position, false);
            }
        });
    }

    /** Shows one picture large. */
    public static void viewPicture(Activity ctx, String path, View view) {
        if (ctx == null || path == null || path.isEmpty()) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(path);
        PicturePagerActivity.start(ctx, list, 0, false);
    }

    /** Shows the pictures large, from position. */
    public static void viewPicture(Activity ctx, List<String> paths, int position, View view) {
        if (ctx == null || paths == null || paths.isEmpty()) {
            return;
        }
        PicturePagerActivity.start(ctx, paths, position, false);
    }

    /**
     * Offers to show the head picture large and, with bChange, to change it: one picture is
     * picked and cropped (crop type cropType); the activity gets the result as
     * SHOW_AND_CHANGE_HEAD_PIC.
     */
    public static void showAndChangePicture(final Activity ctx, final String path, final int cropType,
                                            boolean bChange) {
        if (ctx == null) {
            return;
        }
        final boolean hasPicture = path != null && !path.isEmpty() && !NO_PICTURE.equals(path);
        final List<String> items = new ArrayList<>();
        if (hasPicture) {
            items.add("查看大图");
        }
        if (bChange) {
            items.add("更换");
        }
        if (items.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(ctx)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if ("查看大图".equals(items.get(which))) {
                            viewPicture(ctx, path, null);
                        } else {
                            Intent intent = new Intent(ctx, ImageListActivity.class);
                            intent.putExtra(ImageListActivity.KEY_SELECT_SIZE, "1");
                            intent.putExtra(ImageListActivity.KEY_SELECT_TYPE, String.valueOf(AttachType.PICTURE.value()));
                            intent.putExtra("crop", CropEnum.YES.value());
                            intent.putExtra("crop_type", String.valueOf(cropType));
                            ctx.startActivityForResult(intent, SHOW_AND_CHANGE_HEAD_PIC);
                        }
                    }
                })
                .show();
    }
}
