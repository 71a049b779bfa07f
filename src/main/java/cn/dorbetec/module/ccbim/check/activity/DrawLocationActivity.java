/*
 * Hosts a DrawFragment that locates a problem on a drawing, and passes the fileKey and fileName
 * intent extras on as the fragment's arguments.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.os.Bundle;

import cn.dorbetec.module.ccbim.check.fragment.DrawFragment;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

public class DrawLocationActivity extends SharedDetailTitleActivity {
    private DrawFragment drawFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_location);
        sharedTitleView.initTopBanner("问题定位");
        drawFragment = (DrawFragment) getSupportFragmentManager().findFragmentById(R.id.draw);
        // A fragment is built and added only when the container holds none, so after recreation
        // the restored fragment is reused rather than a second one added.
        if (drawFragment == null) {
            drawFragment = new DrawFragment();
            Bundle bundle = new Bundle();
            bundle.putString("fileKey", getIntent().getStringExtra("fileKey"));
            bundle.putString("fileName", getIntent().getStringExtra("fileName"));
            drawFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.draw, drawFragment).commit();
        }
    }

}
