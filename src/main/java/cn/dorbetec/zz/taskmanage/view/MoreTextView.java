/*
 * Restyles a TextView handed in after construction according to its text length. initTv stores the
 * view, and optionally a pull-to-refresh list, then calls initView. initView reads the current
 * text and either collapses it to one shaded, ellipsized line that opens SimpleInfoActivity with
 * the full text on tap, or restores a plain multi-line look. loadComplete posts the end-of-refresh
 * and end-of-load-more calls to the stored list, so initTv with a list must have run first.
 */
package cn.dorbetec.zz.taskmanage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.activity.SimpleInfoActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;

public class MoreTextView extends LinearLayout {

    private TextView tvShow;
    private String showTextStr = "";
    private PullToRefreshListView plListView;
    /**
     * Context from the constructor; the tap handler uses it to build and start the full-text
     * Intent.
     */
    private Context ctx;

    public MoreTextView(Context context) {
        this(context, null);
    }

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ctx = context;
        if (isInEditMode()) {
            return;
        }
    }


    /**
     * initView returns at once while tvShow is null, so one of these initTv overloads has to run
     * before any styling happens.
     */
    public void initTv(TextView tvShow, PullToRefreshListView plListView) {
        this.tvShow = tvShow;
        this.plListView = plListView;
        initView();
    }

    public void initTv(TextView tvShow) {
        this.tvShow = tvShow;
        initView();
    }


    public void initView() {
        if (null == tvShow) {
            return;
        }
        // The text is read once here and saved, so text set on the view later is not restyled
        // until initView runs again. The tap handler opens this saved copy.
        showTextStr = tvShow.getText().toString();
        // Null or empty text leaves the view exactly as it was.
        if (StrUtil.notEmptyOrNull(showTextStr)) {
            // Long text collapses to one line; tapping it opens the full text
            if (showTextStr.length() > 180) {
                // The limit is strictly more than 180 characters: a 181-character text collapses,
                // while one of exactly 180 takes the else branch.
                tvShow.setSingleLine();
                tvShow.setEllipsize(TextUtils.TruncateAt.END);
                tvShow.setBackgroundColor(Color.parseColor("#E8E8E8"));
                tvShow.setPadding(10, 5, 0, 5);
                tvShow.setOnClickListener(view -> {
                    Intent intent = new Intent(ctx, SimpleInfoActivity.class);
                    intent.putExtra("title", "全文");
                    intent.putExtra("remark", showTextStr);
                    ctx.startActivity(intent);
                });
            } else {
                // Undoes the collapsed styling in case the same TextView was collapsed by an
                // earlier call with longer text. A click listener set by that call stays attached.
                tvShow.setSingleLine(false);
                tvShow.setBackgroundColor(Color.parseColor("#00000000"));
                tvShow.setPadding(0, 0, 0, 0);
            }
        }
    }

    public void loadComplete() {
        // A Handler built with no Looper binds to the calling thread's Looper, so this must be
        // called on a thread that has one, such as the main thread. Both list callbacks then run
        // on that thread in a later pass.
        Handler handler = new Handler();
        handler.post(() -> {
            plListView.onRefreshComplete();
            plListView.onLoadMoreComplete();
        });
    }

}
