// Stand-in for the OpenSceneGraph JNI bridge osg.AndroidExample.osgNativeLib that drives the
// native BIM model viewer. No native viewer or model is loaded: the layer and single-show calls
// change nothing, and the stage shown is kept so getCurStage() gives back the last stage set
// (-1 before any).
package osg.AndroidExample;

public class osgNativeLib {
    private static int curStage = -1;

    private osgNativeLib() {
    }

    public static void resetSingleShowAndHide() {
    }

    public static void singleShowFloorComtype(int typeIndex, int childTypeIndex) {
    }

    public static void setLayerShow(int typeIndex, int childTypeIndex, boolean show) {
    }

    public static synchronized void setStageShow(int stageId) {
        curStage = stageId;
    }

    public static synchronized int getCurStage() {
        return curStage;
    }
}
