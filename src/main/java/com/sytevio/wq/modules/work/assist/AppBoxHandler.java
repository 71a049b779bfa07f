/*
 * Builds one container holding a four-column grid the first time it is needed and reuses it for
 * the handler's life. Each public method goes through getAppBoxView first, so the adapter exists
 * before clicks are wired or data is set, and every fetch detaches the container from its old
 * parent. loadData reads the plugins from the database on each call and ends the list with the
 * "more" cell. Clicks go only to the listener the caller sets, and show and hide toggle the
 * container's visibility.
 */
package com.sytevio.wq.modules.work.assist;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.glide.model.GlideUuid;
import com.sytevio.wq.component.db.DbRepo;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.CustomPluginData;

import java.util.ArrayList;
import java.util.List;

/**
 * The app box of the work tab in board mode: the user's own plugins (kept in the local database by
 * the view model) as a grid of icons, with a last "more" cell that opens the list of all plugins.
 * The view is built in code and added by the fragment as a list header.
 */
public class AppBoxHandler {

    /**
     * Four cells per row: three plugins plus the "more" cell fill one row, while four plugins push
     * it to a second row.
     */
    private static final int COLUMNS = 4;

    /**
     * Supplies the context through requireContext, which throws if the fragment is not attached
     * when the view is first built.
     */
    private final Fragment fragment;
    private LinearLayout appBoxView;
    private AppBoxAdapter adapter;

    public AppBoxHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    public View getAppBoxView() {
        if (appBoxView == null) {
            Context context = fragment.requireContext();
            appBoxView = new LinearLayout(context);
            appBoxView.setOrientation(LinearLayout.VERTICAL);
            appBoxView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMNS));
            // Nested scrolling is off, so scroll gestures go to the outer list that holds this
            // box.
            recyclerView.setNestedScrollingEnabled(false);
            adapter = new AppBoxAdapter();
            recyclerView.setAdapter(adapter);
            appBoxView.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The fragment adds this view as a header again after removing all headers.
        if (appBoxView.getParent() instanceof ViewGroup) {
            ((ViewGroup) appBoxView.getParent()).removeView(appBoxView);
        }
        return appBoxView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Called for its side effect: it creates the adapter if needed, which could otherwise
        // still be null here.
        getAppBoxView();
        adapter.setOnItemClickListener(listener);
    }

    /**
     * The user's plugins from the local database, then the "more" cell.
     */
    public void loadData() {
        getAppBoxView();
        List<UiPlugData> list = new ArrayList<>();
        List<CustomPluginData> plugins = DbRepo.getInstance().getCustomPluginList();
        if (StrUtil.listNotNull(plugins)) {
            for (CustomPluginData plugin : plugins) {
                list.add(new UiPlugData(UiPlugData.ViewType.PLUG.val(), plugin.getPlugNo(), plugin.getPlugName(),
                        plugin.getPlugUrl(), plugin.getPlugLogo()));
            }
        }
        // Added after the plugins even when there are none, so the box always shows at least this
        // cell.
        list.add(new UiPlugData(UiPlugData.ViewType.MORE.val(), null, "更多", null, null));
        adapter.setList(list);
    }

    public void show() {
        getAppBoxView().setVisibility(View.VISIBLE);
    }

    public void hide() {
        // GONE also frees the space the header took, unlike INVISIBLE.
        getAppBoxView().setVisibility(View.GONE);
    }

    /**
     * A cell: the plugin's logo over its name. Views are made in code (icon first, name second).
     */
    private static class AppBoxAdapter extends BaseQuickAdapter<UiPlugData, BaseViewHolder> {

        AppBoxAdapter() {
            // Layout id 0 is never inflated; onCreateDefViewHolder builds each cell in code.
            super(0);
        }

        @NonNull
        @Override
        protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = ComponentInitUtil.dip2px(8);
            cell.setPadding(0, pad, 0, pad);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int size = ComponentInitUtil.dip2px(36);
            cell.addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setMaxLines(1);
            cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return createBaseViewHolder(cell);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, UiPlugData item) {
            LinearLayout cell = (LinearLayout) helper.itemView;
            ImageView icon = (ImageView) cell.getChildAt(0);
            TextView name = (TextView) cell.getChildAt(1);
            name.setText(item.getPlugName());
            // The more cell is checked first, so its fixed icon wins over any logo. A plugin with
            // no logo gets a cleared image, so a recycled cell does not keep an old icon.
            if (item.getViewType() == UiPlugData.ViewType.MORE.val()) {
                icon.setImageResource(R.drawable.icon_more_gray);
            } else if (StrUtil.notEmptyOrNull(item.getPlugLogo())) {
                Glide.with(getContext()).load(new GlideUuid(item.getPlugLogo())).into(icon);
            } else {
                icon.setImageDrawable(null);
            }
        }
    }
}
