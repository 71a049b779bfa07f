/*
 * Builds two dialogs and leaves showing them to the caller. The source picker turns the chosen row
 * into a call to one of two listeners. The signature dialog puts a private drawing view in a frame
 * of fixed height and, once shown, swaps its button handlers so Clear and an unsaved OK leave it
 * open; OK writes the strokes as a JPEG file and only then calls back.
 */
package cn.dorbetec.zz.labor.ls.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Dialogs of the labour screens.
 */
public class DialogFactory {

    /**
     * Asks where the ID card picture comes from: the camera (takePhoto) or the album
     * (selectPhoto). The caller shows the dialog.
     */
    public static Dialog selectIDCardDialog(Context ctx, final View.OnClickListener takePhoto,
                                            final View.OnClickListener selectPhoto) {
        return new AlertDialog.Builder(ctx)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes first; which is the row index, so 0 means the camera and any
                        // other row the album.
                        dialog.dismiss();
                        View.OnClickListener listener = which == 0 ? takePhoto : selectPhoto;
                        if (listener != null) {
                            // The listener gets a null view, so it must not rely on its argument.
                            listener.onClick(null);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    /**
     * A signing pad. "确定" saves what was drawn to path (JPEG, white background) and then calls
     * onConfirm; an empty pad is not saved. The caller shows the dialog.
     */
    public static Dialog signatureDialog(Context ctx, final String path, final View.OnClickListener onConfirm) {
        final SignatureView pad = new SignatureView(ctx);
        FrameLayout frame = new FrameLayout(ctx);
        // 240 dp in pixels, e.g. 660 px at density 2.75.
        int height = (int) (240 * ctx.getResources().getDisplayMetrics().density);
        frame.addView(pad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Buttons get null listeners here, which by default just dismiss; the real handlers
        // replace them once the dialog is shown.
        final AlertDialog dialog = new AlertDialog.Builder(ctx)
                .setTitle("签名")
                .setView(frame)
                .setNegativeButton("取消", null)
                .setNeutralButton("清除", null)
                .setPositiveButton("确定", null)
                .create();
        // getButton has buttons to return only once the dialog is shown, so the listeners are
        // swapped in onShow; replacing them is what keeps Clear and a failed OK from closing the
        // dialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pad.clear();
                    }
                });
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stays open when nothing was drawn or the file could not be written, so
                        // the user can try again; onConfirm runs only after a save succeeded.
                        if (pad.isEmpty() || !pad.save(path)) {
                            return;
                        }
                        dialog.dismiss();
                        if (onConfirm != null) {
                            onConfirm.onClick(v);
                        }
                    }
                });
            }
        });
        return dialog;
    }

    /**
     * Draws the finger's strokes.
     */
    private static class SignatureView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /**
         * Set false only by a move, so a tap without dragging still counts as empty.
         */
        private boolean empty = true;

        SignatureView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Down starts a new sub-path at the finger and move extends it with a straight
            // segment; other actions add nothing. Returning true claims the gesture so later move
            // events keep arriving.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    empty = false;
                    break;
                default:
                    break;
            }
            invalidate();
            return true;
        }

        boolean isEmpty() {
            return empty;
        }

        /**
         * Resets the strokes and the flag together so isEmpty matches what is shown.
         */
        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        boolean save(String file) {
            // At least 1×1 because createBitmap rejects a zero size, which width and height are
            // before layout.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // JPEG keeps no alpha, so the background is painted white to match the pad.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
                // Quality 100; the result of compress is not checked, so true means only that no
                // IOException was thrown.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // Recycled whether or not the write succeeded.
                bitmap.recycle();
            }
        }
    }
}
