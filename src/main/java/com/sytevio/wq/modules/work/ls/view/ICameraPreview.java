package com.sytevio.wq.modules.work.ls.view;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * The camera preview of the photo and ID-card screens: it opens the back camera while its surface
 * exists and shows its preview; takePhoto, focus and the flash light act on that camera. Without
 * a camera it stays a plain dark box, takes no photo and reports the flash light off.
 */
public class ICameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;
    private boolean mFlashOn;

    public ICameraPreview(Context context) {
        super(context);
        init();
    }

    public ICameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ICameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mCamera = openCamera();
        if (mCamera == null) {
            setBackgroundColor(Color.DKGRAY);
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Starts the preview again, e.g. after a photo was taken.
     */
    public void startPreview() {
        if (mCamera != null) {
            try {
                mCamera.startPreview();
            } catch (RuntimeException ignored) {
            }
        }
    }

    public void focus() {
        if (mCamera != null) {
            try {
                mCamera.autoFocus(null);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * Takes a photo; the callback gets its JPEG data. Nothing is taken without a camera.
     */
    public void takePhoto(Camera.PictureCallback callback) {
        if (mCamera != null) {
            try {
                mCamera.takePicture(null, null, callback);
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * Turns the flash light on or off.
     *
     * @return whether it is on now; false without a camera or flash
     */
    public boolean switchFlashLight() {
        if (mCamera == null) {
            return false;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode = mFlashOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH;
            if (modes == null || !modes.contains(mode)) {
                return mFlashOn;
            }
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
            mFlashOn = !mFlashOn;
        } catch (RuntimeException ignored) {
        }
        return mFlashOn;
    }

    private static Camera openCamera() {
        try {
            if (Camera.getNumberOfCameras() > 0) {
                return Camera.open();
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mFlashOn = false;
    }
}
