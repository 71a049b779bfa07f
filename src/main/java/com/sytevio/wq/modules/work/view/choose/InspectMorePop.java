/*
 * Popup window that filters inspections by several types, several inspection items and one sort
 * order. The constructor runs initData to build the four order entries and load the items list for
 * sourceType, then initView inflates the layout and wires the three selectors and two buttons. Tag
 * listeners and grid clicks only edit the working state in mTypeStr, mItemsStr and orderStr.
 * Confirm copies that state into the static lists and saveChooseData, reports it through
 * MoreCallBack and dismisses. Reset clears everything and reports three nulls.
 */
package com.sytevio.wq.modules.work.view.choose;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.InspectItemBase;
import com.sytevio.wq.modules.work.data.InspectType;
import com.sytevio.wq.modules.work.view.choose.adapter.TagAdapter;
import com.sytevio.wq.modules.work.view.choose.adapter.TagItemsAdapter;
import com.sytevio.wq.modules.work.view.choose.data.InspectMoreData;
import com.sytevio.wq.modules.work.view.choose.data.SaveChooseData;
import com.sytevio.wq.modules.work.view.choose.morecheck.FlowTagItemsLayout;
import com.sytevio.wq.modules.work.view.choose.morecheck.FlowTagLayout;
import com.sytevio.wq.modules.work.view.choose.morecheck.OnTagItemsSelectListener;
import com.sytevio.wq.modules.work.view.choose.morecheck.OnTagSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检多条件筛选
 */

public class InspectMorePop extends FixYoffPopupWindow {

    /**
     * Static lists shared by every instance of the popup: confirm writes them, reset clears them,
     * and each new popup copies them into its working lists in initView.
     */
    public static ArrayList<String> itemsList = new ArrayList<String>();
    public static ArrayList<String> typeList = new ArrayList<String>();
    private View contentView;
    /**
     * The array order sets each type tag's position in the type layout.
     */
    private String[] typeTitle = {InspectType.typeInfo.DAYINSPECT.strName(), InspectType.typeInfo.WEEKINSPECT.strName(),
            InspectType.typeInfo.ASKINSPECT.strName(), InspectType.typeInfo.MONTHINSPECT.strName(),
            InspectType.typeInfo.SEASONINSPECT.strName(), InspectType.typeInfo.SPECIALINSPECT.strName(),
            InspectType.typeInfo.STARTINSPECT.strName(), InspectType.typeInfo.LAYOFFINSPECT.strName()};
    private List<InspectItemBase> mItemList = new ArrayList<>();
    private List<InspectItemBase> itemBases = new ArrayList<>();
    /**
     * Index i becomes order id i+1 in initData, so "1" is creation time descending and "4" is
     * rectification time ascending.
     */
    private String[] orderTitle = {"按创建时间降序", "按创建时间升序", "按整改时间降序", "按整改时间升序"};
    private ScrollerGridView gvInspectOrder;
    private MoreOrderAdapter orderAdapter;
    private TextView tvInspectReset, tvInspectSure;
    private MoreCallBack mMoreCallBack;
    private Context ctx = null;
    private FlowTagLayout mTypeFlowTagLayout;
    private TagAdapter<String> mTypeTagAdapter;
    private FlowTagItemsLayout mItemsFlowTagLayout;
    private TagItemsAdapter<InspectItemBase> mItemsTagAdapter;
    private List<InspectMoreData> orderList = new ArrayList<>();
    /**
     * Chosen order id, or "" when no order is picked; confirm saves it into saveChooseData.
     */
    private String orderStr = "";
    private String typeStr = "";
    private String itemsStr = "";
    /**
     * Working selections rewritten by the tag listeners and committed to the static lists only
     * when confirm is pressed.
     */
    private ArrayList<String> mTypeStr = new ArrayList<>();
    private ArrayList<String> mItemsStr = new ArrayList<>();
    /**
     * The value 2 makes initData load items through getInspectItems(true).
     */
    private int sourceType;
    private SaveChooseData saveChooseData;

    public InspectMorePop(final Activity context, int sourceType, SaveChooseData saveChooseData,
                          final MoreCallBack mMoreCallBack) {
        super();
        this.ctx = context;
        this.mMoreCallBack = mMoreCallBack;
        this.saveChooseData = saveChooseData;
        this.sourceType = sourceType;

        // initData must run first, because initView builds orderAdapter on orderList and
        // initFirstItemsData reads itemBases.
        initData();
        initView();
    }

    private void initView() {

        // Seed the working lists from the last confirmed choice, so confirming without touching
        // the tags keeps the previous filter.
        mItemsStr.addAll(itemsList);
        mTypeStr.addAll(typeList);
        // Restore a previously saved order id; when none is saved, orderStr stays "".
        if (StrUtil.notEmptyOrNull(saveChooseData.getsOrder())) {
            orderStr = saveChooseData.getsOrder();
        }

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.inspect_more_pop, null);
        // 设置弹出窗体的View
        this.setContentView(contentView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体外部可点击
        this.setOutsideTouchable(true);
        this.update();
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x61000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // The back key closes the popup and consumes the event, while other keys pass through
        // unhandled.
        contentView.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        mTypeFlowTagLayout = (FlowTagLayout) contentView.findViewById(R.id.multi_select_type);
        mItemsFlowTagLayout = (FlowTagItemsLayout) contentView.findViewById(R.id.multi_inspect_items);
        gvInspectOrder = (ScrollerGridView) contentView.findViewById(R.id.gv_inspect_order);
        tvInspectReset = (TextView) contentView.findViewById(R.id.tv_inspect_reset);
        tvInspectSure = (TextView) contentView.findViewById(R.id.tv_inspect_sure);
        ScrollView mScrollvuew = (ScrollView) contentView.findViewById(R.id.mScrollvuew);
        mScrollvuew.smoothScrollTo(0, 20);

        mTypeTagAdapter = new TagAdapter<>(ctx);
        mTypeTagAdapter.setSelected(-1);
        // 多选模式
        mTypeFlowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        mTypeFlowTagLayout.setAdapter(mTypeTagAdapter);

        mTypeFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {

            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<InspectMoreData> selectedList) {

                // Each selection change replaces the whole working list with the ids of the
                // currently selected tags, and an empty selection leaves it empty.
                mTypeStr.clear();
                if (StrUtil.listNotNull(selectedList)) {
                    for (InspectMoreData data : selectedList) {
                        mTypeStr.add(data.getmId());
                    }
                }
            }
        });
        initTypeData();

        mItemsTagAdapter = new TagItemsAdapter<>(ctx);
        mItemsTagAdapter.setSelected(-1);
        mItemsFlowTagLayout.setTagCheckedMode(FlowTagItemsLayout.FLOW_TAG_CHECKED_MULTI);
        // mItemList is still empty at this point and is filled afterwards by initFirstItemsData,
        // which adds to this same list object.
        mItemsFlowTagLayout.setAdapter(mItemsTagAdapter, mItemList);
        mItemsFlowTagLayout.setOnTagSelectListener(new OnTagItemsSelectListener() {
            @Override
            public void onItemSelect(FlowTagItemsLayout parent, int position, List<InspectMoreData> selectedList) {

                mItemsStr.clear();
                if (StrUtil.listNotNull(selectedList)) {
                    for (int i = 0; i < selectedList.size(); i++) {
                        mItemsStr.add(selectedList.get(i).getmId());
                    }
                }
            }
        });
        initFirstItemsData();

        orderAdapter = new MoreOrderAdapter(ctx, orderList);
        gvInspectOrder.setSelector(new ColorDrawable(0));
        gvInspectOrder.setAdapter(orderAdapter);
        gvInspectOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: clear every check and then mark the clicked entry. The saved
                // order is cleared so getView's restore step does not re-check the old position.
                for (InspectMoreData data : orderList) {
                    data.setCheck(false);
                }
                saveChooseData.setsOrder("");
                orderList.get(position).setCheck(true);
                orderStr = orderList.get(position).getmId();
                orderAdapter.notifyDataSetChanged();
            }
        });

        initOnclick();
    }


    private void initOnclick() {
        tvInspectReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebuilding orderList through initData yields fresh, unchecked entries, which
                // clears the order grid's highlight.
                orderList.clear();
                initData();
                orderStr = "";
                saveChooseData.setsOrder("");
                orderAdapter.notifyDataSetChanged();
                mItemsStr.clear();
                // Clearing the static lists as well means the next popup also starts with no type
                // or item selection.
                itemsList.clear();
                mItemsTagAdapter.notifyDataSetChanged();
                mTypeStr.clear();
                typeList.clear();
                mTypeTagAdapter.notifyDataSetChanged();
                if (mMoreCallBack != null) {
                    // Three nulls tell the caller that no filter applies.
                    mMoreCallBack.onSelected(null, null, null);
                }
            }
        });

        tvInspectSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A non-empty working selection replaces the static list and is joined into
                // typeStr, while an empty one only clears the static list.
                if (StrUtil.listNotNull(mTypeStr)) {
                    typeList.clear();
                    typeList.addAll(mTypeStr);
                    typeStr = StrUtil.strListToStr(typeList);
                } else {
                    typeList.clear();
                }

                if (StrUtil.listNotNull(mItemsStr)) {
                    itemsList.clear();
                    itemsList.addAll(mItemsStr);
                    itemsStr = StrUtil.strListToStr(itemsList);
                } else {
                    itemsList.clear();
                }

                // Persist the order so that getView can re-check it the next time the grid is
                // drawn.
                saveChooseData.setsOrder(orderStr);
                if (mMoreCallBack != null) {
                    // Sends the joined type ids, joined item ids and the order id, then closes the
                    // popup.
                    mMoreCallBack.onSelected(typeStr, itemsStr, orderStr);
                }
                dismiss();
            }
        });
    }

    /**
     * Clearing first lets the reset button call this again without duplicating entries; ids run
     * "1" to "4" from orderTitle.
     */
    private void initData() {
        orderList.clear();
        int index;
        for (index = 0; index < orderTitle.length; index++) {
            InspectMoreData data = new InspectMoreData();
            data.setmId(index + 1 + "");
            data.setTitle(orderTitle[index]);
            orderList.add(data);
        }

        // Choose the items source by sourceType, replacing itemBases each time this runs.
        if (sourceType == 2) {
            itemBases = InspectItemBase.getInspectItems(true);
        } else {
            itemBases = InspectItemBase.getInspectItems();
        }

    }


    /**
     * Copy the loaded items into mItemList, the list the items layout displays, and show a
     * load-failure toast when nothing was loaded.
     */
    private void initFirstItemsData() {

        if (StrUtil.listNotNull(itemBases)) {
            mItemList.addAll(itemBases);
        }

        if (StrUtil.listNotNull(mItemList)) {
            mItemsTagAdapter.onlyAddAll(mItemList);
        } else {
            L.toastShort("数据载入失败,请重试!");
        }
    }

    private void initTypeData() {
        // This local list shadows the static typeList field, so the confirmed selection is
        // untouched; it only carries the type titles into the adapter.
        List<String> typeList = new ArrayList<>();
        typeList.clear();
        for (int i = 0; i < typeTitle.length; i++) {
            String itemn = typeTitle[i];
            typeList.add(itemn);
        }
        mTypeTagAdapter.onlyAddAll(typeList);
    }

    /**
     * Grid adapter over orderList, the same list the click listener mutates, so
     * notifyDataSetChanged redraws the new check state.
     */
    public class MoreOrderAdapter extends BaseAdapter {

        private Context mContext;
        private List<InspectMoreData> mList;

        public MoreOrderAdapter(Context mContext, List<InspectMoreData> mList) {
            this.mContext = mContext;
            this.mList = mList;
        }

        @Override
        public int getCount() {
            // A null or empty list counts as zero rows, and getItem returns null for it.
            if (StrUtil.listNotNull(mList)) {
                return mList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            if (StrUtil.listNotNull(mList)) {
                return mList.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            TextView name;
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // View holder pattern: inflate and look up the text view once, then reuse it through
            // the tag on recycled views.
            if (null == convertView) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.inspect_more_single_item, null);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.tv_inspect_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Restore the saved order, where saved "3" parses to 3 and checks position 2. The loop
            // repeats the same test once per character, which gives the same result as a single
            // test.
            if (StrUtil.notEmptyOrNull(saveChooseData.getsOrder()) && saveChooseData.getsOrder().length() > 0) {
                for (int i = 0; i < saveChooseData.getsOrder().length(); i++) {
                    if (Integer.parseInt(saveChooseData.getsOrder()) - 1 == position) {
                        mList.get(position).setCheck(true);
                    }
                }
            }

            // A checked entry is shown as white text on a green background, and the rest as gray
            // text on a gray background.
            if (mList.get(position).isCheck()) {
                holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.name.setBackgroundResource(R.drawable.bg_side_green);
            } else {
                holder.name.setTextColor(mContext.getResources().getColor(R.color.common_text_gray));
                holder.name.setBackgroundResource(R.drawable.bg_side_gray);
            }
            holder.name.setText(mList.get(position).getTitle());


            return convertView;
        }
    }
}
