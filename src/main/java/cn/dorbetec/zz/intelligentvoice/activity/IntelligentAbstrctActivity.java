/*
 * Base activity for the voice screens. On view setup it asks for the record-audio permission and
 * creates a Handler that forwards every message to the subclass's handleMsg. It passes that
 * handler to MyLogger and the activity to InFileStream. It also builds the online recognition
 * parameters, which fetchParams later fills from the default shared preferences.
 */
package cn.dorbetec.zz.intelligentvoice.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import androidx.databinding.ViewDataBinding;

import cn.dorbetec.zz.intelligentvoice.core.inputstream.InFileStream;
import cn.dorbetec.zz.intelligentvoice.core.util.MyLogger;

import com.blankj.utilcode.util.PermissionUtils;
import com.sytevio.utils.L;
import com.sytevio.utils.bdasr.params.CommonRecogParams;
import com.sytevio.utils.bdasr.params.OnlineRecogParams;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.mvvm.BaseViewModel;

import java.util.List;
import java.util.Map;

public abstract class IntelligentAbstrctActivity<VB extends ViewDataBinding, T extends BaseViewModel> extends BaseListActivity<VB, T> {

    private static int REQUEST_CODE = 1000;

    private CommonRecogParams apiParams;
    protected Handler handler;
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The request is asynchronous, so the setup below goes on either way. A later denial shows
        // a long toast and finishes the activity, while a grant does nothing extra.
        initPermission();
        InFileStream.setContext(this);
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };
        MyLogger.setHandler(handler);
        apiParams = new OnlineRecogParams();
        apiParams.initSamplePath(this);
    }

    /**
     * Valid only after initView, because apiParams is null until then. The map comes from
     * apiParams.fetch over the default shared preferences.
     */
    protected Map<String, Object> fetchParams() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        return apiParams.fetch(sp);
    }

    private void initPermission() {
        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
               L.toastLong("请打开录音或文件存储权限");
               finish();
            }
        }).request();

    }

    protected abstract void handleMsg(Message msg);
}
