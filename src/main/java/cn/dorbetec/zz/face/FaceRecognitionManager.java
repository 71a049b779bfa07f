package cn.dorbetec.zz.face;

import android.content.Context;

import com.sytevio.wq.arcface.model.FaceRegisterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered faces that recognition compares against. init replaces them (the faces stored
 * for the project), addFaceList adds newly fetched ones. This device has no face engine or
 * camera, so nothing is ever recognised against them.
 */
public class FaceRecognitionManager {

    private static final List<FaceRegisterInfo> faces = new ArrayList<>();

    public static synchronized void init(Context context, List<FaceRegisterInfo> infoList) {
        faces.clear();
        if (infoList != null) {
            faces.addAll(infoList);
        }
    }

    public static synchronized void addFaceList(List<FaceRegisterInfo> infoList) {
        if (infoList != null) {
            faces.addAll(infoList);
        }
    }
}
