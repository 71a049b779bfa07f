package cn.dorbetec.commonmodule.component;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * A page that only tells why a function can't be opened (extra "errorMsg").
 */
public class PageErrorActivity extends SharedDetailTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvMsg = new TextView(this);
        tvMsg.setGravity(Gravity.CENTER);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        tvMsg.setPadding(pad, pad, pad, pad);
        String msg = getIntent().getStringExtra("errorMsg");
        tvMsg.setText(msg == null ? "" : msg);
        setContentView(tvMsg);
        sharedTitleView.initTopBanner("提示");
    }
}
