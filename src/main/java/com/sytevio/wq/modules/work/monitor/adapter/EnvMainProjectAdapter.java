/*
 * Binds each EnvMainProject row by writing the project name and address into two text views, then
 * filling a TagFlowLayout with seven fixed tags. convert builds a fresh list of (label, status
 * code) pairs from the item's getters and hands it to a new inner FlowAdapter. FlowAdapter
 * inflates one tag view per pair and colors its background by that pair's code.
 */
package com.sytevio.wq.modules.work.monitor.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.EnvMainProject;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class EnvMainProjectAdapter extends XBaseQuickAdapter<EnvMainProject, BaseViewHolder> {
    public EnvMainProjectAdapter() {
        super(R.layout.item_main_project);
    }


    @Override
    protected void convert(BaseViewHolder helper, EnvMainProject item) {

        helper.setText(R.id.tv_prjname, item.getProjectName());
        helper.setText(R.id.tv_position, item.getProjectAddr());


        // A new list and adapter are built on every bind, so the recycled flow view gets tags for
        // the current item, not for an earlier row.
        TagFlowLayout flow = helper.getView(R.id.flow);
        List<Pair<String, Integer>> list = new ArrayList<>();
        // List order is display order. Each Integer is a status code that FlowAdapter.getView
        // reads to pick a color, not a measurement.
        list.add(new Pair<>("PM2.5", item.getPmTwoPointFive()));
        list.add(new Pair<>("PM10", item.getPmTen()));
        list.add(new Pair<>("TSP", item.getTsp()));
        list.add(new Pair<>("噪声", item.getNoise()));
        list.add(new Pair<>("温湿度", item.getTemp()));
        list.add(new Pair<>("风速", item.getWindSpeed()));
        list.add(new Pair<>("气体含量", item.getAir()));

        flow.setAdapter(new FlowAdapter(list));
    }

    class FlowAdapter extends TagAdapter<Pair<String, Integer>> {
        public FlowAdapter(List<Pair<String, Integer>> list) {
            super(list);
        }

        @Override
        public View getView(FlowLayout parent, int position, Pair<String, Integer> t) {
            // Inflated with a null parent and attachToRoot false; the returned view is handed back
            // to the flow layout rather than attached here.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.env_item_flow, null, false);
            TextView viewById = inflate.findViewById(R.id.text);
            viewById.setText(t.first);
            // Codes 0, 1 and 2 each get a background; any other code keeps the layout's own
            // background. For example, getTsp() returning 2 paints the TSP tag with the third
            // color.
            if (t.second == 0) {
                viewById.setBackgroundColor(Color.parseColor("#CCCCCC"));
            } else if (t.second == 1) {
                viewById.setBackgroundColor(Color.parseColor("#00b589"));
            } else if (t.second == 2) {
                viewById.setBackgroundColor(Color.parseColor("#F7B500"));
            }
            return inflate;
        }
    }
}
