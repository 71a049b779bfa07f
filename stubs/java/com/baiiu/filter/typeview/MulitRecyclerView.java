// Stand-in for the app's copy of baiiu DropDownMenu (com.baiiu.filter): the "more" panel, a grid
// of options with reset and confirm buttons. Confirm hands on a FilterItem whose ids hold, for
// option types 1, 2, 3 ... in turn, the ids of the chosen options joined by "," and the types
// joined by ";".
package com.baiiu.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baiiu.filter.adapter.MulitRecyclerAdapter;
import com.baiiu.filter.entity.FilterItem;
import com.baiiu.filter.entity.MenuItemData;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.util.UIUtil;

import java.util.List;

public class MulitRecyclerView extends LinearLayout {

    private final RecyclerView recyclerView;
    private MulitRecyclerAdapter adapter;
    private OnFilterDoneListener onFilterDoneListener;
    private int position;

    public MulitRecyclerView(Context context) {
        this(context, null);
    }

    public MulitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(context);
        TextView reset = button(context, "重置", 0xFF333333, 0xFFF5F5F5);
        TextView ok = button(context, "确定", Color.WHITE, 0xFF2467E5);
        buttons.addView(reset, new LayoutParams(0, UIUtil.dp(context, 48), 1f));
        buttons.addView(ok, new LayoutParams(0, UIUtil.dp(context, 48), 1f));
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        reset.setOnClickListener(v -> {
            if (adapter != null) {
                for (MenuItemData d : adapter.getData()) {
                    d.setSelect(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
        ok.setOnClickListener(v -> {
            if (onFilterDoneListener != null) {
                FilterItem item = new FilterItem();
                item.ids = ids();
                onFilterDoneListener.onFilterDone(position, 0, "", item);
            }
        });
    }

    private static TextView button(Context context, String text, int textColor, int background) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(textColor);
        tv.setBackgroundColor(background);
        return tv;
    }

    private String ids() {
        int maxType = 0;
        List<MenuItemData> data = adapter == null ? java.util.Collections.<MenuItemData>emptyList() : adapter.getData();
        for (MenuItemData d : data) {
            maxType = Math.max(maxType, d.getType());
        }
        StringBuilder out = new StringBuilder();
        for (int type = 1; type <= maxType; type++) {
            if (type > 1) {
                out.append(';');
            }
            boolean first = true;
            for (MenuItemData d : data) {
                if (d.getType() == type && d.isSelect() && d.getItemType() == MulitRecyclerAdapter.TYPE_OPTION) {
                    if (!first) {
                        out.append(',');
                    }
                    out.append(d.getId());
                    first = false;
                }
            }
        }
        return out.toString();
    }

    public MulitRecyclerView setPosition(int position) {
        this.position = position;
        return this;
    }

    public MulitRecyclerView setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        return this;
    }

    public MulitRecyclerView setAdapter(MulitRecyclerAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        return this;
    }

    public MulitRecyclerView setOnFilterDoneListener(OnFilterDoneListener listener) {
        this.onFilterDoneListener = listener;
        return this;
    }

    public MulitRecyclerView build() {
        return this;
    }
}
