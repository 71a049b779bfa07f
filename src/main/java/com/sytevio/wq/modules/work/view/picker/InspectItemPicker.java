/*
 * Two linked wheel pickers for choosing an inspection item and one of its sub-items. initData
 * inflates the layout, loads the first-level InspectItemBase list, fills the first wheel and
 * preselects the entry whose name matches the given InspectItemBaseEx. It then parses that entry's
 * items JSON into the second-level list and fills the second wheel the same way. Listeners on both
 * wheels keep the public mFirstItem and mSecondItem in step with what is shown, and callers read
 * those fields as the result. The constructor only sets defaults, so nothing appears until
 * initData runs.
 */
package com.sytevio.wq.modules.work.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.view.ssq.WheelView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.InspectItemBase;
import com.sytevio.wq.modules.work.data.InspectItemBaseEx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InspectItemPicker extends LinearLayout {
    private SytevioDbUtil dbUtil;
    private List<InspectItemBase> itemBases;
    private List<InspectItemBase> mFirstList;
    /**
     * mFirstItem and mSecondItem hold the current choice. mSecondItem is null while no
     * second-level list is shown.
     */
    public InspectItemBase mFirstItem;
    private WheelView mFirstPicker;
    /**
     * Second-level items parsed from mFirstItem's items JSON; the list is replaced whenever the
     * first wheel settles.
     */
    private List<InspectItemBase> mSecondList;
    public InspectItemBase mSecondItem;
    private WheelView mSecondPicker;
    private Integer sOrQType;
    private int sourceType;

    public InspectItemPicker(Context context) {
        this(context, (AttributeSet) null);
    }

    public InspectItemPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Stays 1 until initData replaces it.
        this.sourceType = 1;
        // Both lists start empty, so the emptiness checks in initData hold before any data is
        // loaded.
        this.mFirstList = new ArrayList();
        this.mSecondList = new ArrayList();
        context.obtainStyledAttributes(attributeSet, R.styleable.WheelView).recycle();
        getInfo();
    }

    private void getInfo() {
    }

    /**
     * Call once per instance, because each call inflates the layout into this view again and
     * appends to mFirstList. When sourceType is not 2, sOrQType must be non-null, since it is unboxed.
     */
    public void initData(Integer sOrQType, int sourceType, InspectItemBaseEx inspectItemBaseEx) {
        this.sourceType = sourceType;
        this.sOrQType = sOrQType;
        LayoutInflater.from(getContext()).inflate(R.layout.inspect_item_picker, this);
        this.mFirstPicker = (WheelView) findViewById(R.id.first);
        this.mSecondPicker = (WheelView) findViewById(R.id.second);
        this.dbUtil = SytevioApplication.getInstance().getDbUtil();
        // When dbUtil is null nothing is loaded, the wheels stay empty, and neither wheel gets a
        // listener.
        if (this.dbUtil != null) {
            if (sourceType == 2) {
                // Source type 2 loads its items without using sOrQType.
                this.itemBases = InspectItemBase.getInspectItems(true);
            } else {
                this.itemBases = InspectItemBase.getInspectItems(sOrQType.intValue());
            }
            // A null or empty query result leaves mFirstList empty, which leads to the toast
            // below.
            if (StrUtil.listNotNull((List) this.itemBases)) {
                this.mFirstList.addAll(this.itemBases);
            }
            boolean matchSecond = true;
            if (StrUtil.listNotNull((List) this.mFirstList)) {
                // Preselect the first-level item whose name matches the given one
                boolean matchFirst = inspectItemBaseEx != null && StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemNameFirst());
                // Falls back to index 0 when no name matches; when several match, the last one
                // wins, so names A, B, B with target B give index 2.
                int firstIndex = 0;
                ArrayList firstNames = new ArrayList();
                for (int i = 0; i < this.mFirstList.size(); i++) {
                    InspectItemBase item = this.mFirstList.get(i);
                    if (matchFirst && item != null && StrUtil.notEmptyOrNull(item.getName()) && item.getName().equals(inspectItemBaseEx.getItemNameFirst())) {
                        firstIndex = i;
                    }
                    // Names are added in list order, so wheel index i maps to mFirstList.get(i).
                    firstNames.add(item.getName());
                }
                this.mFirstPicker.setData(firstNames);
                this.mFirstPicker.setDefault(firstIndex);
                this.mFirstItem = this.mFirstList.get(firstIndex);
                // An entry with no items string leaves mSecondList as the empty list from the
                // constructor, and the second wheel stays blank.
                if (StrUtil.notEmptyOrNull(this.mFirstList.get(firstIndex).getItems())) {
                    this.mSecondList = JSON.parseArray(this.mFirstList.get(firstIndex).getItems(), InspectItemBase.class);
                }
            } else {
                // Shows a short toast when no first-level items were loaded; mFirstItem then stays
                // null.
                L.toastShort("数据载入失败,请重试!");
            }
            // Without a second name, matchSecond is false and the second wheel starts at index 0.
            if (inspectItemBaseEx == null || !StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemNameSecond())) {
                matchSecond = false;
            }
            // When there is no second-level list, the second wheel gets no data and mSecondItem
            // stays null.
            if (StrUtil.listNotNull((List) this.mSecondList)) {
                ArrayList secondNames = new ArrayList();
                int secondIndex = 0;
                for (int i = 0; i < this.mSecondList.size(); i++) {
                    InspectItemBase item = this.mSecondList.get(i);
                    if (matchSecond && item != null && StrUtil.notEmptyOrNull(item.getName()) && item.getName().equals(inspectItemBaseEx.getItemNameSecond())) {
                        secondIndex = i;
                    }
                    secondNames.add(item.getName());
                }
                this.mSecondPicker.setData(secondNames);
                this.mSecondPicker.setDefault(secondIndex);
                this.mSecondItem = this.mSecondList.get(secondIndex);
            }
            this.mFirstPicker.setOnSelectListener(new WheelView.OnSelectListener() {
                @Override
                public void endSelect(int index, String text) {
                    // The wheel index maps straight into mFirstList, because the wheel was filled
                    // from it in the same order.
                    if (StrUtil.listNotNull((List) InspectItemPicker.this.mFirstList)) {
                        InspectItemPicker inspectItemPicker = InspectItemPicker.this;
                        inspectItemPicker.mFirstItem = inspectItemPicker.mFirstList.get(index);
                    }
                    if (StrUtil.notEmptyOrNull(InspectItemPicker.this.mFirstItem.getItems())) {
                        InspectItemPicker inspectItemPicker2 = InspectItemPicker.this;
                        // The JSON is parsed again on every settle, so mSecondList is a new list
                        // each time.
                        inspectItemPicker2.mSecondList = JSON.parseArray(inspectItemPicker2.mFirstItem.getItems(), InspectItemBase.class);
                    } else {
                        InspectItemPicker.this.mSecondList = new ArrayList();
                    }
                    if (StrUtil.listNotNull((List) InspectItemPicker.this.mSecondList)) {
                        ArrayList arrayList = new ArrayList();
                        Iterator it = InspectItemPicker.this.mSecondList.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((InspectItemBase) it.next()).getName());
                        }
                        InspectItemPicker.this.mSecondPicker.setData(arrayList);
                        // Changing the first wheel always resets the second wheel and mSecondItem
                        // to its first entry, or clears them when there is none.
                        InspectItemPicker.this.mSecondPicker.setDefault(0);
                        InspectItemPicker inspectItemPicker3 = InspectItemPicker.this;
                        inspectItemPicker3.mSecondItem = inspectItemPicker3.mSecondList.get(0);
                    } else {
                        InspectItemPicker.this.mSecondPicker.setData(new ArrayList());
                        InspectItemPicker.this.mSecondItem = null;
                    }
                }

                // Only endSelect updates the choice; positions passed while scrolling are ignored.
                @Override
                public void selecting(int index, String text) {
                }
            });
            this.mSecondPicker.setOnSelectListener(new WheelView.OnSelectListener() {
                @Override
                public void endSelect(int index, String text) {
                    // When the second list is empty, mSecondItem is left as it is; the first
                    // wheel's listener has already cleared it in that case.
                    if (StrUtil.listNotNull((List) InspectItemPicker.this.mSecondList)) {
                        InspectItemPicker inspectItemPicker = InspectItemPicker.this;
                        inspectItemPicker.mSecondItem = inspectItemPicker.mSecondList.get(index);
                    }
                }

                @Override
                public void selecting(int index, String text) {
                }
            });
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
