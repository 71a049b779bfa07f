package cn.dorbetec.commonmodule.change;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

import cn.dorbetec.commonmodule.change.assist.PmSaiXuanParam;
import cn.dorbetec.commonmodule.change.ft.PmListFt;

/**
 * The project list (PmListFt). With extra "isChoose" a tap returns the project
 * ("PARAM_PROJECT_DETAIL") instead of opening its details; extra "type" is the kind of list the
 * search asks for. Route /wqproject/projectlist.
 */
public class PmListActivity extends SharedDetailTitleActivity {

    /** The filter chosen for the list; the search uses its params when set. */
    public static class PmSaiXuanView {
        public PmSaiXuanParam saiXuanData;
    }

    public boolean isChoose;
    public Integer type;
    public PmSaiXuanView pmSaiXuanView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isChoose = extras.getBoolean("isChoose", false);
            if (extras.containsKey("type")) {
                type = extras.getInt("type");
            }
        }
        FrameLayout flContent = new FrameLayout(this);
        flContent.setId(View.generateViewId());
        setContentView(flContent);
        sharedTitleView.initTopBanner(isChoose ? "选择项目" : "项目管理");
        getSupportFragmentManager().beginTransaction()
                .replace(flContent.getId(), new PmListFt())
                .commitAllowingStateLoss();
    }
}
