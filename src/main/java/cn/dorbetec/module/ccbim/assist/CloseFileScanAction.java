/*
 * Finishes the currently registered FileScanActivity instance, if there is one; otherwise it does
 * nothing.
 */
package cn.dorbetec.module.ccbim.assist;

import android.content.Context;

import com.sytevio.wq.modules.file.FileScanActivity;

import java.util.HashMap;

/**
 * 关闭文件扫描界面
 */

public class CloseFileScanAction {

    public static void invoke(Context context, HashMap<String, String> vars) {
        FileScanActivity fileScanActivity = FileScanActivity.getInstance();
        if (fileScanActivity != null) {
            fileScanActivity.finish();
        }
    }

}
