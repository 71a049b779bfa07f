package cn.dorbetec.module.ccbim.check;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows a DWG drawing through the native renderer, which is not available here: the view keeps
 * the path it is given and says that no viewer is available.
 */
public class RecordDwgView extends TextView {

    private String openPath;

    public RecordDwgView(Context context, String openPath) {
        super(context);
        this.openPath = openPath;
        setGravity(Gravity.CENTER);
    }

    public void onLoad(Context context) {
        String name = openPath == null ? "" : openPath.substring(openPath.lastIndexOf("/") + 1);
        setText(name + "\n没有可用的图纸查看器");
    }

    public String getOpenPath() {
        return openPath;
    }
}
