package cn.dorbetec.contactmodule.contact.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;

/**
 * Shows a piece of text on a screen of its own: extras "title" (the banner's title) and "remark"
 * (the text). The view is made in code.
 */
public class SimpleInfoActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvRemark = new TextView(this);
        int pad = ComponentInitUtil.dip2px(15);
        tvRemark.setPadding(pad, pad, pad, pad);
        tvRemark.setTextIsSelectable(true);
        tvRemark.setMovementMethod(ScrollingMovementMethod.getInstance());
        setContentView(tvRemark);
        String title = getIntent().getStringExtra("title");
        sharedTitleView.initTopBanner(title == null ? "" : title);
        String remark = getIntent().getStringExtra("remark");
        tvRemark.setText(remark == null ? "" : remark);
    }
}
