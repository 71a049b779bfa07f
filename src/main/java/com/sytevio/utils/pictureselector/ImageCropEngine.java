package com.sytevio.utils.pictureselector;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.sytevio.wq.UtilApplication;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * The picture selector's crop step, done with uCrop; the cropped picture goes to the cache
 * folder.
 */
public class ImageCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        fragment.startActivityForResult(UCrop.of(srcUri, destinationUri).getIntent(fragment.requireContext()), requestCode);
    }

    /** A uCrop request for the picture at the path, writing into the cache folder. */
    public UCrop uCrop(String path) {
        File out = new File(UtilApplication.getInstance().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        Uri src = path != null && (path.startsWith("content:") || path.startsWith("file:")) ? Uri.parse(path) : Uri.fromFile(new File(path));
        return UCrop.of(src, Uri.fromFile(out));
    }
}
