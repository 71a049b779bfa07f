/*
 * Shows the user's project list in a single fragment, with buttons to join an existing project or
 * create a new one. The title banner gets a right-hand "企业模式" button only when a company id is
 * set. Tapping that button switches to the company page and closes this one.
 */
package cn.dorbetec.commonmodule.change;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.dorbetec.commonmodule.change.ft.ChangeProjectFt;
import cn.dorbetec.commonmodule.data.ToChangeProjectEnumType;
import cn.dorbetec.contactmodule.R;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.global.Constant;

/**
 * 切换项目
 */
public class ChangeProjectActivity extends SharedDetailTitleActivity {

	public ChangeProjectActivity ctx;

    public int type = ToChangeProjectEnumType.COMMON.value();

    public ChangeProjectFt changeProjectFt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_pro);
		// Kept as the context for the join-project intent built inside the anonymous listener.
		ctx = this;
		if (StrUtil.notEmptyOrNull(SytevioApplication.getgMCoId()))
			sharedTitleView.initTopBanner("我的项目", "企业模式");
		else
			sharedTitleView.initTopBanner("我的项目");

		initView();
	}

    private void initView() {

        Button bt_join_co = (Button) findViewById(R.id.bt_join_co);
        Button bt_new_co = (Button) findViewById(R.id.bt_new_co);

        ViewUtils.bindClickListenerOnViews(ctx, bt_join_co, bt_new_co);
        bt_join_co.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ProjectAddActivity.class);
                startActivity(intent);
            }
        });
        bt_new_co.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), PmProjectNewAcitvity.class);
            // The new-project page receives Constant.KEY set to true.
            intent.putExtra(Constant.KEY, true);
            startActivity(intent);
        });

        if (this.getIntent().getExtras()!=null) {
            // Falls back to COMMON when the extra is missing.
            type = this.getIntent().getExtras().getInt("type", ToChangeProjectEnumType.COMMON.value());
        }
        changeProjectFt = new ChangeProjectFt();
        // The fragment goes into R.id.container without a back stack entry, so Back leaves the
        // activity rather than removing the fragment.
        getSupportFragmentManager().beginTransaction().add(R.id.container, changeProjectFt).commit();

    }

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// This button exists only when the banner was built with the second title in onCreate.
		if (v == sharedTitleView.getButtonStringRight()) {
			startToActivity(ChangeCoActivity.class);
			finish();
		}
	}

}
