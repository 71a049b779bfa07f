package com.sytevio.utils.listener;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Result of the picture selector: onSuccess with the chosen media; cancelling does nothing.
 */
public abstract class onPictureSelectorCallBackListener implements OnResultCallbackListener<LocalMedia> {

    public abstract void onSuccess(ArrayList<LocalMedia> result);

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        onSuccess(result == null ? new ArrayList<LocalMedia>() : result);
    }

    @Override
    public void onCancel() {
    }
}
