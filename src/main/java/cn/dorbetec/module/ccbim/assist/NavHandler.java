/*
 * Drives breadcrumb navigation: a stack of NavData levels is shown as a horizontal list that the
 * constructor inserts into the header view. getContentData pushes a level and loads it through the
 * subclass's loadDataImp. Clicking a breadcrumb drops every deeper level and reloads the clicked
 * one, while backDo pops one level or finishes the activity at the root. The first push must be
 * the root (isRoot true), because on an empty stack getNavData returns null for any other id and
 * loadData then ignores it. Each level remembers a content scroll position that is restored when
 * it is loaded.
 */
package cn.dorbetec.module.ccbim.assist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.data.NavData;

import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class NavHandler {
    private RecyclerView rcNavView;
    private SharedTitleActivity ctx;
    private RecyclerView rcContentView;
    private LinearLayout headerView;
    private RcFastAdapter navAdapter;
    /**
     * Index i always holds the level whose index is i, because the root gets 0, each child gets
     * its parent's index plus 1, and removal only ever truncates the tail.
     */
    private List<NavData> navDatas = new ArrayList<>();
    /**
     * Empty until getContentData is called with isRoot true.
     */
    private String root = "";
    /**
     * Passed as reqNet when a breadcrumb is clicked; backDo always passes false.
     */
    private boolean isBackReqNet;

    public NavHandler(SharedTitleActivity ctx, RecyclerView rcContentView, LinearLayout headerView) {
        this.ctx = ctx;
        this.rcContentView = rcContentView;
        this.headerView = headerView;
        initView();
    }

    public NavData getContentData(String id, String name, String trueId) {
        return getContentData(id, name, false, trueId);
    }

    /**
     * @param isRoot 为true时将id记为根目录
     * @return NavData
     */
    public NavData getContentData(String id, String name, boolean isRoot, String trueId) {
        if (isRoot) {
            // Set before getNavData runs, so the root check there matches this id.
            root = id;
        }
        NavData navData = getNavData(id, name, trueId);
        loadData(navData, true);
        return navData;
    }

    public void refreshData() {
        loadData(getLastTitleData(), true);
    }

    private void loadData(NavData navData, boolean reqNet) {
        if (navData == null) {
            return;
        }
        loadDataImp(navData, reqNet);
        // Position 0 is the default, so no scroll is issued for it.
        if (navData.getRcViewPos() != 0) {
            rcContentView.scrollToPosition(navData.getRcViewPos());
        }
    }

    private void initView() {
        ViewUtils.showView(headerView);
        // Inflated without a parent and then added with explicit layout params, since no parent
        // params are applied at inflation.
        View view = LayoutInflater.from(ctx).inflate(R.layout.fragment_top_navigate_view, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerView.addView(view, layoutParams);

        rcNavView = (RecyclerView) view.findViewById(R.id.rc_title_path);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ctx);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcNavView.setLayoutManager(layoutManager);

        // The adapter's rows are kept in step with navDatas by hand: add in getNavData, remove in
        // backDo, setAll after truncation.
        navAdapter = new RcFastAdapter<NavData>(ctx, R.layout.cell_top_navigate_item_view) {
            @Override
            public void bindingData(RcBaseViewHolder holder, NavData item) {
                TextView tvPath = (TextView) holder.getView(R.id.tv_path_title);
                tvPath.setText(item.getShowPath());
                tvPath.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClick(item);
                    }
                });
            }
        };
        rcNavView.setAdapter(navAdapter);
        navAdapter.setAll(navDatas);
    }

    private void itemClick(NavData navData) {
        if (navData != null) {
            // A click on the last level is ignored, because it is already loaded.
            if (navData.getIndex() == navDatas.size() - 1) { // 已经是集合内最后一个数据了
                return;
            }
            Iterator<NavData> it = navDatas.iterator();
            while (it.hasNext()) {
                NavData currData = it.next();
                // With levels indexed 0, 1, 2 and 3, a click on level 1 removes levels 2 and 3 and
                // reloads level 1.
                if (currData.getIndex() > navData.getIndex()) {
                    it.remove();
                }
            }
            navAdapter.setAll(navDatas);
            refreshView();
            loadData(navData, isBackReqNet);
        }
    }

    private NavData getNavData(String id, String name, String trueId) {
        NavData navData;
        // The root level's path is its own id and its index is 0. If the root id arrives while the
        // stack is not empty, it is treated as a child instead.
        if (id.equalsIgnoreCase(root) && navDatas.size() == 0) {
            if (name != null) {
                navData = new NavData(id, id, 0, name, trueId);
            } else {
                navData = new NavData(id, id, 0, name, trueId);
            }
            navDatas.clear();
        } else {
            // A non-root id with nothing on the stack cannot be placed, so null is returned and no
            // level is added.
            if (navDatas.size() == 0) {
                L.e("错误了");
                return null;
            }
            NavData lastData = navDatas.get(navDatas.size() - 1);
            String lastPath = lastData.getPath();

            // The child path appends the id to the parent's path. For example, "r" plus "a" gives
            // "r/a" on Android.
            String currPath = lastPath + File.separator + id;
            navData = new NavData(currPath, id, lastData.getIndex() + 1, name, trueId);
        }
        navDatas.add(navData);
        navAdapter.add(navData);
        refreshView();
        return navData;
    }

    public void backDo() {
        // At the root level, going back closes the activity.
        if (navDatas.size() == 1) { // 根目录
            ctx.finish();
            return;
        }
        // Reached only when the stack is empty.
        if (navDatas.size() < 2) {
            L.e("只有一级目录，不能退出");
            return;
        }
        // The breadcrumb row is removed while navDatas still holds the popped level, so its
        // position is the old last index.
        navAdapter.remove(navDatas.size() - 1);
        refreshView();
        navDatas.remove(navDatas.size() - 1);
        NavData navData = navDatas.get(navDatas.size() - 1);
        if (navData != null) {
            loadData(navData, false);
        }
    }

    private void refreshView() {
        rcNavView.scrollToPosition(navDatas.size() - 1);
    }

    public abstract void loadDataImp(NavData navData, boolean isReq);

    public void setLastPos(int lastPos) {
        // Without any level there is nothing to store the position on.
        if (navDatas.size() < 1) {
            return;
        }
        getLastTitleData().setRcViewPos(lastPos);
    }

    public NavData getLastTitleData() {
        return navDatas.size() == 0 ? null : navDatas.get(navDatas.size() - 1);
    }

    public NavData getFirstTitleData() {
        return StrUtil.listIsNull(navDatas) ? null : navDatas.get(0);
    }

    public List<NavData> getNavDatas() {
        // Returns the live stack, so any change a caller makes affects navigation.
        return navDatas;
    }

    public String getRoot() {
        return root;
    }

    public void setTitleNavVisible(final boolean visible) {
        rcNavView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackReqNet(boolean backReqNet) {
        isBackReqNet = backReqNet;
    }
}
