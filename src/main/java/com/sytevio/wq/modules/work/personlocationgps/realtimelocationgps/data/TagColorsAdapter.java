/*
 * Builds one view per GpsColorData, showing its name and a swatch filled with its color string. It
 * also reports a single selected position to FlowTagColorsLayout through OnInitSelectedPosition.
 * onlyAddAll and clearAndAddAll notify observers, which makes the layout rebuild its tags.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.personlocationgps.sumgps.data.GpsColorData;
import com.sytevio.wq.modules.work.view.choose.morecheck.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagColorsAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final List<GpsColorData> mDataList;
    private final Context mContext;
    /**
     * The selected position starts at 0, so the first item counts as selected until setSelected
     * changes it.
     */
    public int position;

    public TagColorsAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored; FlowTagColorsLayout
        // passes null anyway.
        View view = LayoutInflater.from(mContext).inflate(R.layout.gps_color_item, null);
        TextView tvTypeName = view.findViewById(R.id.tvTypeName);
        tvTypeName.setText(mDataList.get(position).getName());
        View vColor = view.findViewById(R.id.vColor);
        // Color.parseColor throws IllegalArgumentException when the string is neither a #RRGGBB or
        // #AARRGGBB value nor a known color name.
        vColor.setBackgroundColor(Color.parseColor(mDataList.get(position).getColor()));
        return view;
    }

    public void onlyAddAll(List<GpsColorData> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<GpsColorData> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }

    /**
     * No notifyDataSetChanged here, so existing tag views stay until the next change notification.
     */
    public void clearAll() {
        mDataList.clear();
    }

    public void setSelected(int selectedPosition) {
        position = selectedPosition;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return position == this.position;
    }
}
