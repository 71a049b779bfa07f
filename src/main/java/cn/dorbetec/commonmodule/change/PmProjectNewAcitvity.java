package cn.dorbetec.commonmodule.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * Creating a project: ProjectDetailsFt without a project (it titles the screen "新增项目" with a
 * "保存" button); the button saves through the fragment. Extra Constant.KEY is handed on to it, and
 * so are the results of the pickers the fragment starts from this screen (leader, unit).
 */
public class PmProjectNewAcitvity extends SharedDetailTitleActivity {

    private ProjectDetailsFt ft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout flContent = new FrameLayout(this);
        flContent.setId(View.generateViewId());
        setContentView(flContent);
        sharedTitleView.initTopBanner("新增项目", "保存");
        ft = new ProjectDetailsFt();
        Bundle args = new Bundle();
        if (getIntent().getExtras() != null) {
            args.putAll(getIntent().getExtras());
        }
        ft.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(flContent.getId(), ft).commitAllowingStateLoss();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonStringRight() && ft != null) {
            ft.rightClickDo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ft != null) {
            ft.onActivityResult(requestCode, resultCode, data);
        }
    }
}
