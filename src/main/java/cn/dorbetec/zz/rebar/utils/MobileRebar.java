package cn.dorbetec.zz.rebar.utils;

import android.graphics.Bitmap;

public class MobileRebar {
    static {
        // Loads the native rebar library once, before any of the native methods below can be
        // called.
        System.loadLibrary("rebar");
    }

    //初始化模型，需要输入模型文件
    //first para is bin model, second para is param model
    //return value: true: model load successfully. false : model load failed
    public native boolean Init(byte[] binPath, byte[] paramPath);

    //检测图片中的钢筋
    public native float[] Detect(Bitmap bitmap);

    public native void Clear();
}
