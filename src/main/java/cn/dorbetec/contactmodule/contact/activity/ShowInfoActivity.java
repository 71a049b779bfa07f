package cn.dorbetec.contactmodule.contact.activity;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * Shows a text in full (extra "show"), for values too long for their cell; the text can be
 * selected and copied.
 */
public class ShowInfoActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        TextView tvInfo = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tvInfo.setPadding(pad, pad, pad, pad);
        tvInfo.setTextIsSelectable(true);
        String show = getIntent().getStringExtra("show");
        tvInfo.setText(show == null ? "" : show);
        scrollView.addView(tvInfo);
        setContentView(scrollView);
        sharedTitleView.initTopBanner("详情");
    }
}
