package cn.dorbetec.zz.rebar.utils;

import android.graphics.Bitmap;

/**
 * Entry points of the native rebar detector (librebar). The native library is not available
 * here, so loading the model reports failure and a detection finds no bars (six floats a bar).
 */
public class MobileRebar {

    //初始化模型，需要输入模型文件
    //first para is bin model, second para is param model
    //return value: true: model load successfully. false : model load failed
    public boolean Init(byte[] binPath, byte[] paramPath) {
        return false;
    }

    //检测图片中的钢筋
    public float[] Detect(Bitmap bitmap) {
        return new float[0];
    }

    public void Clear() {
    }
}
