/*
 * Grid of images to upload. An item with an empty or null file path is the add slot, which shows
 * an add-image icon and no delete button. Every other item loads the local file at its path, and
 * taps on its iv_delete go to the child click listener.
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.dorbetec.module.ccbim.rectify.data.ImageUploadItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.io.File;

public class ImageGridAdapter extends XBaseQuickAdapter<ImageUploadItem, BaseViewHolder> {

    public ImageGridAdapter(int layoutResId) {
        super(layoutResId);

        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImageUploadItem item) {

        if (StrUtil.isEmptyOrNull(item.getFilePath())) {
            BitmapUtil.getInstance().load(getContext(), (ImageView) holder.getView(R.id.iv_photo), R.drawable.ic_image_add);
        } else {
            // Loaded through java.io.File, so the path must name a file on the device.
            BitmapUtil.getInstance().load((ImageView) holder.getView(R.id.iv_photo), new File(item.getFilePath()));
        }

        // Uses the same path test as the image choice above, so the add icon and the hidden delete
        // button always appear together.
        holder.setGone(R.id.iv_delete, StrUtil.isEmptyOrNull(item.getFilePath()));
    }
}
