/*
 * Opens a "grade details" screen that holds one GradeDetailsFt in its container. It takes the base
 * activity's dataParam as GradeData and keeps it in a public field.
 */
package cn.dorbetec.machine.mm.assistant.project.checkcompliance;

import android.os.Bundle;

import cn.dorbetec.machine.mm.assistant.company.checkandrate.data.GradeData;
import cn.dorbetec.machine.mm.assistant.project.checkcompliance.ft.GradeDetailsFt;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * @类名:GradeDetailsActivity.java
 * <p/>
 * @类描述:评分详情
 */
public class GradeDetailsActivity extends SharedDetailTitleActivity {

    public GradeData gradeData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft);
        sharedTitleView.initTopBanner("评分详情");
        // The cast throws ClassCastException if dataParam holds any other type. A null value
        // passes through unchanged.
        gradeData = (GradeData) dataParam;
        GradeDetailsFt ft = new GradeDetailsFt();
        getSupportFragmentManager().beginTransaction().add(R.id.container, ft).commit();
    }


}
