package cn.dorbetec.commonmodule.change;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

import cn.dorbetec.commonmodule.change.ft.ChangeSearchProjectFt;
import cn.dorbetec.commonmodule.data.ToChangeProjectEnumType;

/**
 * Search of the organization switch: the searchable project list (ChangeSearchProjectFt), whose
 * taps switch the current project. Extras: "type" (what the switch was opened for, as on
 * ChangeOrganizationActivity), "isPartinProject" (search the projects the user takes part in).
 */
public class ChangeOASearchActivity extends SharedDetailTitleActivity {

    public int type = ToChangeProjectEnumType.COMMON.value();
    public boolean isPartinProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getInt("type", ToChangeProjectEnumType.COMMON.value());
            isPartinProject = extras.getBoolean("isPartinProject", false);
        }
        FrameLayout flContent = new FrameLayout(this);
        flContent.setId(View.generateViewId());
        setContentView(flContent);
        sharedTitleView.initTopBanner("搜索");
        getSupportFragmentManager().beginTransaction()
                .replace(flContent.getId(), new ChangeSearchProjectFt())
                .commitAllowingStateLoss();
    }
}
