/*
 * Builds a scrolling text screen in code, titles it from the Constant.KEY extra, and registers
 * with the default EventBus so that a later RefreshEvent of type 153 fills the text, rendered as
 * HTML. Registration in onCreate and unregistration in onDestroy bound the time in which events
 * reach the screen.
 */
package cn.dorbetec.commonmodule.change;

import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a rich text (HTML), such as a project's overview. The title is extra Constant.KEY; the
 * text arrives after the screen opens, as the obj of a RefreshEvent of type 153.
 */
public class RichTextActivity extends SharedDetailTitleActivity {

    private TextView tvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        tvContent = new TextView(this);
        // 16 dp turned into pixels by screen density, e.g. density 2.0 gives 32 px on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tvContent.setPadding(pad, pad, pad, pad);
        scrollView.addView(tvContent);
        setContentView(scrollView);
        String title = getIntent().getStringExtra(Constant.KEY);
        sharedTitleView.initTopBanner(title == null ? "" : title);
        // EventBus refuses a second registration of the same subscriber, so the check keeps a
        // repeated register call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Other event types are ignored; a null obj clears the text, and any other obj is shown
        // through its String.valueOf form.
        if (event != null && event.type == 153) {
            String html = event.obj == null ? "" : String.valueOf(event.obj);
            tvContent.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the base teardown so no later event writes into the view of a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
