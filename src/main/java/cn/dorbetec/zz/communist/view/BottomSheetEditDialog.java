package cn.dorbetec.zz.communist.view;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet holding an input row (a reply box): the window resizes above the keyboard, which
 * opens with it. getView looks a view of the content up by id.
 */
public class BottomSheetEditDialog extends BottomSheetDialog {

    public BottomSheetEditDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int id) {
        return (T) findViewById(id);
    }
}
