/*
 * Shows a fixed two-entry list of inspection categories inside its SharedDetailTitleActivity host
 * and puts a check mark on the entry whose type equals the checkType passed in the host's intent
 * extras. Tapping an entry sends that type back to the caller as the "checkType" result extra and
 * finishes the host. initCustomView reads the extra, builds the adapter, wires the click handler
 * and only then calls getData to fill the list.
 */
package cn.dorbetec.zz.checkhome.ft;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.InspectType;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeTypeListFt extends BaseListFragment {

    public FastAdapter<InspectType> adapter;
    private SharedDetailTitleActivity ctx;
    private List<InspectType> items = new ArrayList<>();
    /**
     * Compared with InspectType.getType; stays 0 when the host was started without extras.
     */
    private int checkType = 0; // 0内部验房 1业主验房

    public void initTitle() {
        ctx.sharedTitleView.initTopBanner("选择检查类别");
    }

    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();
        Bundle bundle = ctx.getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "checkType"
            // selects the first category.
            checkType = bundle.getInt("checkType");
        }
        initTitle();

        adapter = new FastAdapter<InspectType>(ctx, R.layout.inspect_typelist) {
            @Override
            public void bindingData(BaseAdapterHelper helper, InspectType item, int position) {
                if (item == null) {
                    return;
                }

                ImageView ivCheck = helper.getView(R.id.ivCheck);
                TextView tvTitle = helper.getView(R.id.tvTitle);
                if (StrUtil.notEmptyOrNull(item.getTypeName())) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(item.getTypeName());
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                // Only the row whose type equals checkType shows the mark; opened with checkType
                // 1, only the second row is checked.
                if (item.getType() == checkType) {
                    ivCheck.setVisibility(View.VISIBLE);
                } else {
                    ivCheck.setVisibility(View.GONE);
                }

            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The click position counts list header views, so they are subtracted to get the
            // adapter index; a tap on a header gives a negative index and is ignored.
            int pos = position - listView.getHeaderViewsCount();
            if (pos >= 0) {
                InspectType item = adapter.getItem(pos);
                if (item == null) {
                    return;
                }
                checkType = item.getType();
                Intent intent = new Intent();
                intent.putExtra("checkType", checkType);
                // The caller receives the chosen type under the same "checkType" key this screen
                // reads on entry.
                ctx.setResult(Activity.RESULT_OK, intent);
                ctx.finish();
            }
        });
        getData();
    }

    public void getData() {
        // A fresh list is built on each call, so calling it again replaces the entries and does
        // not add to them.
        items = new ArrayList<>();
        items.add(new InspectType(0, "内部验房"));
        items.add(new InspectType(1, "业主验房"));
        // Load-more is turned off because the list is fixed and there is nothing further to fetch.
        plListView.setmListLoadMore(false);
        adapter.setItems(items);
    }

    @Override
    public Boolean canAdd() {
        return false;
    }

    @Override
    public void onPullMore() {
    }

    @Override
    public void onLoadMore() {
    }
}
