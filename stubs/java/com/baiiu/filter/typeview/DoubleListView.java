// Stand-in for baiiu DropDownMenu (com.baiiu.filter): two lists side by side; a click on the
// left list asks for the right list's items, a click on the right list reports both items.
package com.baiiu.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.util.CommonUtil;

import java.util.List;

public class DoubleListView<LEFTD, RIGHTD> extends LinearLayout {

    public interface OnLeftItemClickListener<LEFTD, RIGHTD> {
        List<RIGHTD> provideRightList(LEFTD leftAdapter, int position);
    }

    public interface OnRightItemClickListener<LEFTD, RIGHTD> {
        void onRightItemClick(LEFTD item, RIGHTD rightItem);
    }

    private final ListView lvLeft;
    private final ListView lvRight;
    private SimpleTextAdapter<LEFTD> leftAdapter;
    private SimpleTextAdapter<RIGHTD> rightAdapter;
    private OnLeftItemClickListener<LEFTD, RIGHTD> onLeftItemClickListener;
    private OnRightItemClickListener<LEFTD, RIGHTD> onRightItemClickListener;
    private LEFTD leftSelected;

    public DoubleListView(Context context) {
        this(context, null);
    }

    public DoubleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        lvLeft = new ListView(context);
        lvRight = new ListView(context);
        lvLeft.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvRight.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(lvLeft, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        addView(lvRight, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        lvLeft.setOnItemClickListener((parent, view, position, id) -> {
            if (leftAdapter == null) {
                return;
            }
            leftSelected = leftAdapter.getItem(position);
            if (onLeftItemClickListener != null) {
                setRightList(onLeftItemClickListener.provideRightList(leftSelected, position), -1);
            }
        });
        lvRight.setOnItemClickListener((parent, view, position, id) -> {
            if (rightAdapter != null && onRightItemClickListener != null) {
                onRightItemClickListener.onRightItemClick(leftSelected, rightAdapter.getItem(position));
            }
        });
    }

    public DoubleListView<LEFTD, RIGHTD> leftAdapter(SimpleTextAdapter<LEFTD> adapter) {
        leftAdapter = adapter;
        lvLeft.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> rightAdapter(SimpleTextAdapter<RIGHTD> adapter) {
        rightAdapter = adapter;
        lvRight.setAdapter(adapter);
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onLeftItemClickListener(OnLeftItemClickListener<LEFTD, RIGHTD> listener) {
        onLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView<LEFTD, RIGHTD> onRightItemClickListener(OnRightItemClickListener<LEFTD, RIGHTD> listener) {
        onRightItemClickListener = listener;
        return this;
    }

    public void setLeftList(List<LEFTD> list, int checkedPosition) {
        if (leftAdapter != null) {
            leftAdapter.setList(list);
        }
        lvLeft.clearChoices();
        if (checkedPosition >= 0 && list != null && checkedPosition < list.size()) {
            lvLeft.setItemChecked(checkedPosition, true);
            leftSelected = list.get(checkedPosition);
        }
    }

    /** An empty right list hides the right column. */
    public void setRightList(List<RIGHTD> list, int checkedPosition) {
        if (rightAdapter != null) {
            rightAdapter.setList(list);
        }
        lvRight.clearChoices();
        if (checkedPosition >= 0) {
            lvRight.setItemChecked(checkedPosition, true);
        }
        lvRight.setVisibility(CommonUtil.isEmpty(list) ? View.GONE : View.VISIBLE);
    }

    public ListView getLeftListView() {
        return lvLeft;
    }
}
