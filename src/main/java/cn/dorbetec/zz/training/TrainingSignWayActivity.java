/*
 * Hosts three sign-in fragments for one training record behind a tab bar and swaps them in a
 * single container. onCreate reads the serialized TrainingNote and builds each fragment once. The
 * tab callback reuses those instances, so each fragment keeps the same object across tab switches.
 * The title bar's right text button is shown only on the first tab and starts a batch sign-in on
 * the scene list fragment, passing a code chosen from that fragment's static isAllSign flag.
 */
package cn.dorbetec.zz.training;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import cn.dorbetec.zz.training.data.TrainingNote;
import cn.dorbetec.zz.training.ft.AttendanceDeviceListFt;
import cn.dorbetec.zz.training.ft.SceneSignListFt;
import cn.dorbetec.zz.training.ft.TrainingQrFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.view.BottomTabView;

/**
 * @ClassName: TrainingSignWayActivity
 * @Description: 签到方式：现场签到、二维码签到、考勤机签到
 */
public class TrainingSignWayActivity extends SharedDetailTitleActivity {

    private TrainingSignWayActivity ctx;

    // 现场签到
    public SceneSignListFt sceneSignListFt;
    // 二维码签到
    public TrainingQrFt trainingQrFt;
    // 考勤机签到
    public AttendanceDeviceListFt attendanceDeviceListFt;

    public TrainingNote trainingNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_signway_activity);
        ctx = this;
        if (getIntent().getExtras() != null) {
            // Left null when the intent carries no extras.
            trainingNote = (TrainingNote) getIntent().getSerializableExtra("TrainingNote");
        }
        sceneSignListFt = new SceneSignListFt();
        trainingQrFt = new TrainingQrFt();
        attendanceDeviceListFt = new AttendanceDeviceListFt();

        // The first fragment is added here, and initViews then calls initTab(0), which replaces
        // the container's content with the same instance.
        getSupportFragmentManager().beginTransaction().add(R.id.pi_container, sceneSignListFt).commit();

        initViews();
        initData();
    }

    private void initData() {
        ctx.sharedTitleView.initTopBanner(getString(R.string.training_sign_way), getString(R.string.training_batch_sign));
    }

    /**
     * 初始化view
     */
    private void initViews() {
        String[] tabStrings = new String[]{getString(R.string.training_scene_sign), getString(R.string.training_qr_code)
                , getString(R.string.training_attendance_machine)};
        // Tab positions 0, 1 and 2 follow the order of tabStrings and are passed straight to
        // initTab.
        BottomTabView bottomTabView = new BottomTabView(ctx, tabStrings, false, new BottomTabView.OnClickTab() {
            @Override
            public void clickTab(int index) {
                initTab(index);
            }
        });

        LinearLayout llHead = (LinearLayout)this.findViewById(R.id.llHead);
        llHead.setVisibility(View.VISIBLE);
        llHead.addView(bottomTabView);

        initTab(0);
    }

    /**
     * Any index outside 0 to 2 changes nothing.
     */
    private void initTab(int tabIndex) {
        if (tabIndex == 0) {
            sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, sceneSignListFt).commit();
            ctx.sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
        } else if (tabIndex == 1) {
            // The right button is hidden on the other tabs, so the batch action in onClick can
            // only be reached while the scene list is shown.
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, trainingQrFt).commit();
        } else if (tabIndex == 2) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().replace(R.id.pi_container, attendanceDeviceListFt).commit();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (R.id.topbanner_button_string_right == v.getId()) {
            // 批量签到
            if(SceneSignListFt.isAllSign) {
                sceneSignListFt.getSceneSign("2", null);
            } else {
                sceneSignListFt.getSceneSign("1", null);
            }
        }
    }
}
