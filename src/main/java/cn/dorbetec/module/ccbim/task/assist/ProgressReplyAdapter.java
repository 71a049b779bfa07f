/*
 * Renders progress reply rows from the cell_lv_project_progress_reply layout and leaves the
 * filling of each row to the setDatas, setPics and setVoice methods. A new row gets its holder
 * from CcbimMsgListViewUtils, and a recycled row reuses the holder stored in its tag.
 */
package cn.dorbetec.module.ccbim.task.assist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dorbetec.commonmodule.component.webolist.MsgListViewHolder;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.module.ccbim.global.CcbimMsgListViewAdapter;
import cn.dorbetec.module.ccbim.global.CcbimMsgListViewUtils;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.BaseData;

import java.util.List;

public abstract class ProgressReplyAdapter extends CcbimMsgListViewAdapter {

    public ProgressReplyAdapter(SharedTitleActivity ctx, List<? extends BaseData> listItems) {
        super(ctx);
        this.setItems(listItems);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgListViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getCtx()).inflate(R.layout.cell_lv_project_progress_reply, null);
            // The holder is kept as the view's tag, so recycled rows skip the view lookups.
            holder = CcbimMsgListViewUtils.getMsgHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MsgListViewHolder) convertView.getTag();
        }
        // All three binders run on every call, new or recycled row, so each must overwrite any
        // state a previous row left behind.
        setDatas(position, holder);
        setPics(position, holder);
        setVoice(position, holder);
        return convertView;
    }
}
