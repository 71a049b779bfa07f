/*
 * Supplies the drop-down filter panels of an inspection filter menu. Panels 0 to 2 are
 * single-choice text lists built from string-array resources, and a tap reports the panel index,
 * row index and text to the OnFilterDoneListener. Panel 3 is a 12-column grid of the given
 * MenuItemData list whose choices are toggled in place by onItemClickListener, and the grid view
 * is handed the same listener. isZJXJ only switches which danger-level array panel 2 uses.
 */
package cn.dorbetec.inspect.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.Stream;
import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.MulitRecyclerAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.entity.FilterItem;
import com.baiiu.filter.entity.MenuItemData;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.typeview.MulitRecyclerView;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InspectDropMenuAdapter implements MenuAdapter {
    private String[] titles;
    private OnFilterDoneListener onFilterDoneListener;
    private List<MenuItemData> mList;
    private final Context mContext;
    private boolean isZJXJ;

    /**
     * Reacts only to rows of item type 5; multi-choice rows simply toggle, while single-choice
     * rows act like a radio group within their type.
     */
    OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        MenuItemData item = (MenuItemData) adapter.getItem(position);
        int itemType = item.getItemType();
        if (itemType == 5) {
            if (item.isSingle()) {
                // 单选：取消同类型其他已选项，再切换当前项
                int type = item.getType();
                // present tracks the adapter position of the row being examined, so other selected
                // rows of the same type can be cleared and redrawn. Example: A (type 1, selected)
                // at 0 and B (type 1) at 1, tap B: A is deselected at present 0, B is skipped, and
                // the loop ends with present 2, which differs from position 1, so B is selected.
                // Tapping A while it is selected instead reaches present 0 equal to position and
                // toggles A off.
                int present = 0;
                Iterator<MenuItemData> iterator = ((List<MenuItemData>) adapter.getData()).iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        MenuItemData data = iterator.next();
                        if (data.getType() != type || !data.isSelect()) {
                            present++;
                            continue;
                        }
                        if (present != position) {
                            data.setSelect(false);
                            adapter.notifyItemChanged(present);
                            present++;
                            continue;
                        }
                    }
                    if (present != position) {
                        item.setSelect(true);
                        break;
                    } else {
                        item.setSelect(!item.isSelect());
                        break;
                    }
                }
            } else {  // 多选
                item.setSelect(!item.isSelect());
            }
            adapter.notifyItemChanged(position);
        }
    };

    public InspectDropMenuAdapter(Context context, boolean isZJXJ, String[] titles, List<MenuItemData> mList, OnFilterDoneListener onFilterDoneListener) {
        this.mContext = context;
        this.isZJXJ = isZJXJ;
        this.titles = titles;
        this.onFilterDoneListener = onFilterDoneListener;
        this.mList = mList;
    }

    @Override
    public int getMenuCount() {
        return titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // The grid panel gets no bottom gap; the list panels leave 140 dp below.
        if (position == 3) {
            return 0;
        }
        return UIUtil.dp(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Positions 0 to 3 always get a freshly built view; any other position returns the
        // container's existing child at that index.
        View view = parentContainer.getChildAt(position);

        switch (position) {
            case 0:
            case 1:
            case 2:
                view = createSingleListView(position);
                break;
            case 3:
                view = createBetterDoubleGrid(position);
                break;
        }

        return view;
    }

    private View createSingleListView(final int position) {
        SingleListView<String> view = new SingleListView<String>(mContext)
                .adapter(new SimpleTextAdapter<String>(null, mContext) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView filterCheckedTextView) {
                        int paddingV = UIUtil.dp(InspectDropMenuAdapter.this.mContext, 15);
                        filterCheckedTextView.setPadding(paddingV, paddingV, 0, paddingV);
                    }

                    @Override
                    public String provideText(String string) {
                        return string;
                    }
                })
                .onItemClick((item, position1) -> onFilterDone(position, position1, item, null));
        int resId = 0;
        if (position == 0) {
            resId = R.array.menu_records;
        } else if (position == 1) {
            resId = R.array.menu_rectify_state;
        } else if (position == 2) {
            resId = isZJXJ ? R.array.menu_danger_level_zjxj : R.array.menu_danger_level;
        }
        // Keeps only the text before the first comma of each resource entry, e.g. "Pending,1"
        // shows as "Pending".
        List<String> records = Stream.of(mContext.getResources().getStringArray(resId)).map(value -> {
            String[] split = value.split(",");
            if (split.length > 0) {
                return split[0];
            }
            return "";
        }).toList();
        view.setList(records, -1);
        return view;
    }


    private View createBetterDoubleGrid(int position) {

        //总数据
        MulitRecyclerAdapter adapter = new MulitRecyclerAdapter(new ArrayList<MenuItemData>());

        final GridLayoutManager manager = new GridLayoutManager(mContext, 12);
        // Spans count against the 12 columns set on the manager, so an item with span 4 takes a
        // third of a row and span 12 takes a full row. mList is indexed directly because it is the
        // list set into the adapter.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position1) -> mList.get(position1).getSpanSize());
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setList(mList);

        return new MulitRecyclerView(mContext)
                .setPosition(position)
                .setLayoutManager(manager)
                .setAdapter(adapter)
                .setOnFilterDoneListener(onFilterDoneListener)
                .build();
    }

    /**
     * dataItem is null for every list panel, which reports only the chosen text.
     */
    private void onFilterDone(int position, int position1, String positionTitle, FilterItem dataItem) {
        if (null != onFilterDoneListener) {
            onFilterDoneListener.onFilterDone(position, position1, positionTitle, dataItem);
        }
    }
}
