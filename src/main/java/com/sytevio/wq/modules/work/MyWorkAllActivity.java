/*
 * Shows a four-column grid of the plugs stored locally for the current mode and routes a tap to a
 * web page or a module. onCreate builds the grid and adapter, then fills it from loadPlugs, and
 * the adapter's click goes to plugClick. loadPlugs and plugClick both use isWebPlug, so a plug is
 * shown as web and opened as web by the same rule.
 */
package com.sytevio.wq.modules.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.glide.model.GlideUuid;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.enums.CompanyPlugEnum;
import com.sytevio.wq.modules.html.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部应用: every plug of the current company (or project) kept locally, as a grid of logo and
 * name. A web plug opens its page; a local plug opens through its module (its route for the
 * current mode, else the module's own click). Plugs that are neither are left out. The views are
 * made in code.
 */
public class MyWorkAllActivity extends SharedDetailTitleActivity {

    private static final int COLUMNS = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, COLUMNS));
        // Layout id 0 is never inflated; onCreateDefViewHolder below builds each cell in code.
        BaseQuickAdapter<CompanyPlugData, BaseViewHolder> adapter = new BaseQuickAdapter<CompanyPlugData, BaseViewHolder>(0) {
            @NonNull
            @Override
            protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout cell = new LinearLayout(parent.getContext());
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                int pad = ComponentInitUtil.dip2px(8);
                cell.setPadding(0, pad, 0, pad);
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                int size = ComponentInitUtil.dip2px(36);
                // Child order matters: convert reads the icon at index 0 and the name at index 1.
                cell.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(size, size));
                TextView name = new TextView(parent.getContext());
                name.setGravity(Gravity.CENTER);
                name.setMaxLines(1);
                cell.addView(name);
                return createBaseViewHolder(cell);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, CompanyPlugData item) {
                LinearLayout cell = (LinearLayout) helper.itemView;
                ImageView icon = (ImageView) cell.getChildAt(0);
                ((TextView) cell.getChildAt(1)).setText(item.getPlugName());
                // Looks up the module by plug number; it is used only as the icon fallback when
                // the plug has no logo.
                WorkItemProtocal workItem = WorkHander.getInstance().keyOfPlugNo(item.getPlugNo());
                if (StrUtil.notEmptyOrNull(item.getPlugLogo())) {
                    Glide.with(getContext()).load(new GlideUuid(item.getPlugLogo())).into(icon);
                } else if (workItem != null && workItem.getPic() != null) {
                    icon.setImageResource(workItem.getPic());
                } else {
                    // Clearing the image keeps a recycled cell from showing the previous plug's
                    // icon.
                    icon.setImageDrawable(null);
                }
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> plugClick((CompanyPlugData) a.getItem(position)));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        sharedTitleView.initTopBanner("全部应用");
        // Filled after the adapter is attached; loadPlugs reads the database synchronously and
        // returns the list directly.
        adapter.setList(loadPlugs());
    }

    private List<CompanyPlugData> loadPlugs() {
        List<CompanyPlugData> plugs;
        if (ContactApplicationLogic.isProjectMode()) {
            // Single quotes in the project id are doubled so the id stays inside the SQL string
            // literal. A null id becomes an empty string, so the query is pjId = ''.
            String pjId = ContactApplicationLogic.gWorkerPjId() == null ? "" : ContactApplicationLogic.gWorkerPjId().replace("'", "''");
            plugs = getDbUtil().findAllByWhere(CompanyPlugData.class, "pjId = '" + pjId + "'");
        } else {
            // Company mode takes the rows with no project id, passing the current company id as
            // the extra argument.
            plugs = getDbUtil().findAllByWhere(CompanyPlugData.class, "pjId isNull", ContactApplicationLogic.getgMCoId());
        }
        List<CompanyPlugData> shown = new ArrayList<>();
        if (plugs != null) {
            for (CompanyPlugData plug : plugs) {
                // Keeps only web plugs and plugs that a module claims, so each shown plug has
                // either a page or a module to open.
                if (isWebPlug(plug) || WorkHander.getInstance().keyOfPlugNo(plug.getPlugNo()) != null) {
                    shown.add(plug);
                }
            }
        }
        return shown;
    }

    private static boolean isWebPlug(CompanyPlugData plug) {
        // A plug counts as web when its type is URL or when it has any URL at all. The null check
        // keeps unboxing a missing type from throwing.
        return (plug.getPlugType() != null && plug.getPlugType() == CompanyPlugEnum.URL.value())
                || StrUtil.notEmptyOrNull(plug.getPlugUrl());
    }

    private void plugClick(CompanyPlugData plug) {
        if (plug == null) {
            return;
        }
        if (isWebPlug(plug)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("WebViewData", new WebViewData(plug.getPlugName(), plug.getPlugUrl()));
            startActivity(intent);
            return;
        }
        WorkItemProtocal workItem = WorkHander.getInstance().keyOfPlugNo(plug.getPlugNo());
        if (workItem == null) {
            return;
        }
        // The route depends on the mode at the moment of the click: projectUrl in project mode,
        // companyUrl otherwise.
        String url = ContactApplicationLogic.isProjectMode() ? workItem.projectUrl() : workItem.companyUrl();
        if (StrUtil.isEmptyOrNull(url)) {
            // When the current mode has no route, the module handles the click itself by its id.
            WorkHander.getInstance().workClick(this, workItem.getId());
        } else {
            ARouter.getInstance().build(url).navigation(this);
        }
    }
}
