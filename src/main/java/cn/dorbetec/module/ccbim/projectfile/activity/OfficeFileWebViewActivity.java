/*
 * Shows a project document in a WebView through an online-preview page, with a top-bar 更多 menu for
 * sharing the file and linking it to others. onCreate reads path, filename, versionId, nodeId and
 * powerCode from the launching Intent and sets up the WebView. It then resolves the real URL on a
 * worker thread: paths starting with http are used as they are, and others are exchanged through
 * UserService.getDownloadUrl. The worker stores the result in realPath and posts message 0 to
 * handler, which loads the preview on the main thread or shows a toast on failure. The popup built
 * by showMorePpw reuses the same Intent extras and fields, and the nested ViewHolder binds its
 * rows.
 */
package cn.dorbetec.module.ccbim.projectfile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.cadshow.relation.RelatiionListActivity;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.file.assist.ModelMoreData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OfficeFileWebViewActivity extends SharedDetailTitleActivity {

    /**
     * Holds the current 更多 popup; it is replaced on each showMorePpw call and dismissed after a
     * row is tapped.
     */
    private PopupWindow morePpw;
    private String filename = "";
    private String path;
    /**
     * Holds the resolved preview URL. The worker thread in onCreate writes it, and handler reads
     * it after message 0. It stays empty when resolution yields nothing, and handler treats that
     * as a failed download.
     */
    private String realPath = "";
    private String versionId = "";
    private String nodeId = "";
    private int pageNumber;
    OfficeFileWebViewActivity ctx;
    private WebView webView;
    /**
     * Backs the popup's RecyclerView adapter; it is cleared and refilled each time the popup is
     * built, so entries never pile up across openings.
     */
    private List<ModelMoreData> moreList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office365);
        ctx = this;
        path = getIntent().getStringExtra("path");
        filename = getIntent().getStringExtra("filename");
        versionId = getIntent().getStringExtra("versionId");
        nodeId = getIntent().getStringExtra("nodeId");
        pageNumber = getIntent().getIntExtra("pageNumber", 1);
        // A missing or empty filename falls back to a generic online-preview title, so the banner
        // is never blank.
        if (StrUtil.isEmptyOrNull(filename)) {
            filename = "在线预览";
        }

        String powerCode = getIntent().getStringExtra("powerCode");
        // powerCode "-1" gives a title with no right-hand button, so the popup cannot be opened.
        // Any other value, or no value, adds the 更多 button that onClickDo handles.
        if (StrUtil.notEmptyOrNull(powerCode) && "-1".equals(powerCode)) {
            sharedTitleView.initTopBanner(filename);
        } else {
            sharedTitleView.initTopBanner(filename, "更多");
        }
        webView = (WebView) findViewById(R.id.wb_office);

        // Each link is loaded back into the same WebView, which keeps navigation on this screen
        // instead of handing it to an outside browser; returning true tells the WebView the URL
        // was already handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);   //是否可访问Content Provider的资源
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true); //打开本地缓存提供JS调用
        settings.setSupportZoom(true); //设置可放大缩小
        settings.setBuiltInZoomControls(true); //设置支持缩放按钮
        // Wide viewport, overview mode and single-column layout together fit the rendered page to
        // the screen width, and the zoom settings let the user enlarge it.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //设置布局
        settings.setLoadWithOverviewMode(true);  //设置使WebView适应屏幕

        // Lets the page load http sub-resources even when the page itself is served over https.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The lookup runs off the main thread because getDownloadUrl returns its result directly
        // and blocks until it does; the WebView is touched only later, through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //非http地址需换取下载地址
                if (path.startsWith("http")) {
                    realPath = path;
                } else {
                    realPath = UserService.getDownloadUrl(path);
                }
                // Message 0 is the only code handleMessage acts on. It is sent whether or not a
                // URL was found, and the empty check happens on the main thread.
                handler.sendEmptyMessage(0);

            }
        }).start();

    }

    /**
     * The no-argument constructor runs while the activity is built on the main thread, so
     * handleMessage runs on that looper, where WebView calls are allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (StrUtil.notEmptyOrNull(realPath)) {
                    // realPath is inserted into the office_url string resource, which serves as
                    // the format template for the preview address.
                    webView.loadUrl(String.format(getString(R.string.office_url), realPath));

                    L.e(webView.getUrl());

                } else {
                    L.toastShort("下载失败，请重试");
                }
            }
        }
    };

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        int id = v.getId();
        // Only the banner's right text button opens the popup, and that button exists only when
        // the title was set up with 更多.
        if (id == R.id.topbanner_button_string_right) {
            showMorePpw(ctx, v);

        }
    }

    /**
     * Builds a new popup on every call: it inflates the list layout, fills moreList according to
     * permission, attaches an inline adapter and shows the popup under the anchor. context and ctx
     * both refer to this activity; context supplies the relation Intent and the resources.
     */
    public void showMorePpw(final OfficeFileWebViewActivity context, View v) {
        View convertView = LayoutInflater.from(ctx).inflate(
                R.layout.ppw_model_more, null);

        RecyclerView rv_list = convertView.findViewById(R.id.rv_list);

        rv_list.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        moreList.clear();


        String powerCode = ctx.getIntent().getStringExtra("powerCode");
        // 分享 is added when powerCode is absent or parses to 4 or more; 关联 is always added. For
        // example, "5" gives both rows, "2" gives only 关联, and no extra gives both.
        if (!StrUtil.notEmptyOrNull(powerCode) || Integer.parseInt(ctx.getIntent().getStringExtra("powerCode")) >= 4) {
            moreList.add(new ModelMoreData(R.drawable.icon_share_action, "分享", 1));
        }
        moreList.add(new ModelMoreData(R.drawable.icon_relation_action, "关联", 2));


        rv_list.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_more, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ModelMoreData data = moreList.get(position);
                holder.icon.setImageResource(data.getResId());
                holder.content.setText(data.getTitle());

                // Only the last row has its divider hidden: with two rows, position 1 hides it and
                // position 0 shows it. Visibility is set in both branches because recycled holders
                // keep their previous state.
                if (position == moreList.size() - 1)
                    holder.view_devide.setVisibility(View.GONE);
                else holder.view_devide.setVisibility(View.VISIBLE);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dispatch is by the displayed title, so any change to a row's text in
                        // moreList must be matched here.
                        switch (data.getTitle()) {
                            case "分享":
                                HashMap<String, String> param = new HashMap<>();
                                param.put("versionId", versionId);
                                param.put("nodeId", nodeId);
                                param.put("pjId", "");
                                param.put("nodeType", "2");
                                param.put("name", filename);
                                // Sharing passes node type 2 and the current project id from
                                // PlatformApplication, together with this file's version, node and
                                // name.
                                ModeFileHandle.getInstance().shareFileAction(ctx, versionId, nodeId, PlatformApplication.gCCBimPjId(), 2, filename);
                                break;
                            case "关联":
                                HashMap<String, String> params = new HashMap<>();
                                params.put("versionId", versionId);
                                params.put("nodeId", nodeId);
                                params.put("fileTypeId", "3");
                                // Opens the relation list for this file version, passing
                                // fileTypeId 3 and the current project id as extras.
                                Intent intent = new Intent(context, RelatiionListActivity.class);
                                intent.putExtra("versionId", versionId);
                                intent.putExtra("nodeId", nodeId);
                                intent.putExtra("pjId", PlatformApplication.gCCBimPjId());
                                intent.putExtra("fileTypeId", 3);
                                context.startActivity(intent);
                                break;
                        }

                        // The popup closes after either action; the null and isShowing checks
                        // cover a popup that has already closed.
                        if (null != morePpw && morePpw.isShowing()) {
                            morePpw.dismiss();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return moreList.size();
            }
        });

        // The popup is focusable and accepts outside touches, and it has a transparent background
        // drawable, so a tap outside it or Back dismisses it.
        morePpw = new PopupWindow(convertView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        morePpw.setTouchable(true);
        morePpw.setFocusable(true);
        morePpw.setOutsideTouchable(true);
        morePpw.setBackgroundDrawable(context.getResources().getDrawable(
                android.R.color.transparent));
        // Gravity.RIGHT aligns the popup's right edge with the anchor's right edge.
        morePpw.showAsDropDown(v, 0, 0, Gravity.RIGHT);
    }

    /**
     * Holds the icon, label and divider views of one popup row; the three ids must exist in
     * item_model_more.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View view_devide;
        public final ImageView icon;

        public final TextView content;


        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);

            content = itemView.findViewById(R.id.tv_content);
            view_devide = itemView.findViewById(R.id.view_devide);
        }
    }


}
