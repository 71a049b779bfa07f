// Stand-in for the image editor (com.xinlan.imageeditlibrary, app's copy), a plain renderer: it
// shows the image at "file_path" and, on "完成", returns RESULT_OK with the extras it was given
// and "image_is_edit" false. It edits nothing, so there is no painted rebar bitmap to hand on.
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class EditImageActivity extends Activity {

    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String IMAGE_IS_EDIT = "image_is_edit";

    private static Bitmap rebarBitmap;

    /** The bitmap painted in the editor for rebar detection (none: this stand-in paints nothing). */
    public static Bitmap getRebarBitmap() {
        return rebarBitmap;
    }

    public static void deleteRebarBitmap() {
        rebarBitmap = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = getIntent().getStringExtra(FILE_PATH);
        if (path != null) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 2;
            image.setImageBitmap(BitmapFactory.decodeFile(path, opts));
        }
        root.addView(image);
        TextView done = new TextView(this);
        done.setText("完成");
        done.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        done.setPadding(pad, pad, pad, pad);
        done.setOnClickListener(v -> {
            Intent result = new Intent();
            result.putExtra(FILE_PATH, getIntent().getStringExtra(FILE_PATH));
            result.putExtra(EXTRA_OUTPUT, getIntent().getStringExtra(EXTRA_OUTPUT));
            result.putExtra(IMAGE_IS_EDIT, false);
            setResult(RESULT_OK, result);
            finish();
        });
        root.addView(done, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
    }
}
