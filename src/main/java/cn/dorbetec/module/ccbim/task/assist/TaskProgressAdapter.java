/*
 * Abstract list adapter that renders every row with the progress cell layout and fills it through
 * the inherited setDatas and setPics.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dorbetec.commonmodule.component.webolist.MsgListViewHolder;
import cn.dorbetec.module.ccbim.global.CcbimMsgListViewAdapter;
import cn.dorbetec.module.ccbim.global.CcbimMsgListViewUtils;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.work.R;

@SuppressLint("InflateParams")
public abstract class TaskProgressAdapter extends CcbimMsgListViewAdapter {

    public TaskProgressAdapter(SharedTitleActivity ctx) {
        super(ctx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgListViewHolder holder;
        // A new row is inflated and its holder is built once and stored as the tag; recycled rows
        // reuse that holder and skip repeated view lookups.
        if (convertView == null) {
            // Inflating with a null parent drops the layout params of the cell's root; the
            // class-level annotation suppresses the lint warning for this.
            convertView = LayoutInflater.from(getCtx()).inflate(
                    R.layout.cell_lv_newui_progress, null);
            holder = CcbimMsgListViewUtils.getMsgHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MsgListViewHolder) convertView.getTag();
        }
        setDatas(position, holder);
        setPics(position, holder);
        return convertView;
    }
}
