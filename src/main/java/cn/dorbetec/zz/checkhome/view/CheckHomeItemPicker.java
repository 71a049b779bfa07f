/*
 * Two linked wheel pickers for choosing a check item and one of its sub-items. initData inflates
 * the wheels and fills the first one from the given list. It preselects the entry whose problem
 * name equals the first name of itemNameCheck, then parses that entry's childProblem JSON into the
 * second wheel and preselects it by the second name. The select listeners keep the public
 * mFirstItem and mSecondItem in step with the wheels, and a new first choice rebuilds the second
 * wheel from that entry's children. The wheels and both fields are set only once initData has run.
 */
package cn.dorbetec.zz.checkhome.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.dorbetec.zz.checkhome.data.CheckHomeItemData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.view.ssq.WheelView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.InspectItemBaseEx;

import java.util.ArrayList;
import java.util.List;

public class CheckHomeItemPicker extends LinearLayout {

    private WheelView mFirstPicker;
    private WheelView mSecondPicker;
    private List <CheckHomeItemData> mFirstList = new ArrayList <>();
    private List <CheckHomeItemData> mSecondList = new ArrayList <>();
    public CheckHomeItemData mFirstItem;
    public CheckHomeItemData mSecondItem;
    private List<CheckHomeItemData> itemBases = new ArrayList<>();

    public CheckHomeItemPicker(Context context) {
        this(context, null);
    }

    public CheckHomeItemPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        t.recycle();
        getInfo();

    }

    private void getInfo() {

    }
    public void initData(InspectItemBaseEx itemNameCheck, List<CheckHomeItemData> isList) {

        // Inflating into this view creates the wheels; before initData runs, mFirstPicker and
        // mSecondPicker are null.
        LayoutInflater.from(getContext()).inflate(R.layout.inspect_item_picker, this);
        mFirstPicker = (WheelView) findViewById(R.id.first);
        mSecondPicker = (WheelView) findViewById(R.id.second);
        itemBases = isList;

        // The entries are appended to mFirstList. A null or empty isList leaves it as it was, and
        // if it is still empty the toast branch below runs.
        if (StrUtil.listNotNull(itemBases)) {
            mFirstList.addAll(itemBases);
        }

        if (StrUtil.listNotNull(mFirstList)) {
            // Preselection by name happens only when itemNameCheck carries a non-empty first name;
            // otherwise the wheel starts at index 0.
            boolean isItemNames = itemNameCheck != null && StrUtil.notEmptyOrNull(itemNameCheck.getItemNameFirst());
            int position = 0;
            List <String> list = new ArrayList <>();
            // Each match overwrites position, so with duplicate names the last one wins, e.g.
            // names [A, B, A] with target A give position 2.
            for (int i = 0; i < mFirstList.size(); i++) {
                CheckHomeItemData itemBase = mFirstList.get(i);
                if(isItemNames && itemBase != null && StrUtil.notEmptyOrNull(itemBase.getProblemName())){
                    if(itemBase.getProblemName().equals(itemNameCheck.getItemNameFirst())){
                        position = i;
                    }
                }
                // Names are added in list order, so a wheel index is also an index into
                // mFirstList, which the first listener relies on.
                list.add(itemBase.getProblemName());
            }
            mFirstPicker.setData(list);
            mFirstPicker.setDefault(position);
            mFirstItem = mFirstList.get(position);
            // childProblem holds a JSON array of CheckHomeItemData, which fastjson parses into the
            // second wheel's list.
            if(StrUtil.notEmptyOrNull(mFirstList.get(position).getChildProblem())){
                mSecondList = JSON.parseArray(mFirstList.get(position).getChildProblem() , CheckHomeItemData.class);
            }
        }else {
            L.toastShort("数据载入失败,请重试!");
        }
        // mSecondList is still empty here unless the preselected first entry had children, and in
        // that case the second wheel gets no data and mSecondItem stays null.
        boolean isItemNamesS = itemNameCheck != null && StrUtil.notEmptyOrNull(itemNameCheck.getItemNameSecond());
        //设置第二个
        if (StrUtil.listNotNull(mSecondList)) {
            int positionS = 0;
            List <String> list2 = new ArrayList <>();
            for (int i = 0; i < mSecondList.size(); i++) {
                CheckHomeItemData itemBase = mSecondList.get(i);
                if(isItemNamesS && itemBase != null && StrUtil.notEmptyOrNull(itemBase.getProblemName())){
                    if(itemBase.getProblemName().equals(itemNameCheck.getItemNameSecond())){
                        positionS = i;
                    }
                }
                list2.add(itemBase.getProblemName());
            }

            mSecondPicker.setData(list2);
            mSecondPicker.setDefault(positionS);
            // As in the first wheel, each match overwrites positionS, so the last entry with the
            // second name is chosen.
            mSecondItem = mSecondList.get(positionS);
        }

        mFirstPicker.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                if (StrUtil.listNotNull(mFirstList)) {
                    // id is the index of the chosen wheel entry, which matches mFirstList because
                    // the wheel data was built in the same order.
                    mFirstItem = mFirstList.get(id);
                }
                // mSecondList is replaced by the newly chosen item's children, or emptied when it has none.
                if(StrUtil.notEmptyOrNull(mFirstItem.getChildProblem())){
                    mSecondList = JSON.parseArray(mFirstItem.getChildProblem() , CheckHomeItemData.class);
                } else {
                    mSecondList = new ArrayList <>();
                }
                if (StrUtil.listNotNull(mSecondList)) {
                    List <String> list2 = new ArrayList <>();
                    for (CheckHomeItemData cu : mSecondList) {
                        list2.add(cu.getProblemName());
                    }
                    mSecondPicker.setData(list2);
                    // The new child list can be shorter than the old one, so the wheel goes back
                    // to index 0 rather than keeping the previous index.
                    mSecondPicker.setDefault(0);
                    mSecondItem = mSecondList.get(0);
                } else {
                    mSecondPicker.setData(new ArrayList <String>());
                    // With no children, both the wheel and mSecondItem are cleared, so callers can
                    // tell that no sub-item is chosen.
                    mSecondItem = null;
                }
            }

            @Override
            public void selecting(int id, String text) {
            }
        });

        mSecondPicker.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                if (StrUtil.listNotNull(mSecondList)) {
                    // id indexes mSecondList because the second wheel's names are always built
                    // from that list in order.
                    mSecondItem = mSecondList.get(id);
                }
            }


            @Override
            public void selecting(int id, String text) {
            }
        });

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }




}
