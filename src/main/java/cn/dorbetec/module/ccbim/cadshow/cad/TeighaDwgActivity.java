package cn.dorbetec.module.ccbim.cadshow.cad;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * 图纸查看界面. The native DWG renderer is not available here: the screen shows the file's name
 * and says that no viewer is available.
 */
public class TeighaDwgActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("title");
        if (!StrUtil.notEmptyOrNull(name)) {
            name = getIntent().getStringExtra("fileName");
        }
        TextView tv = new TextView(this);
        tv.setGravity(Gravity.CENTER);
        tv.setText((name == null ? "" : name + "\n") + "没有可用的图纸查看器");
        setContentView(tv);
        sharedTitleView.initTopBanner(StrUtil.notEmptyOrNull(name) ? name : "图纸");
    }
}
