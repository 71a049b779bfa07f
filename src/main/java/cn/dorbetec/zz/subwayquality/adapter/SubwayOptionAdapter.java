/*
 * Tree adapter for an expandable list. It registers two SubwayProvider instances, view type 1 for
 * parent rows and type 2 for child rows, both sharing one callback, and takes each row's type from
 * its ExpandItem.
 */
package cn.dorbetec.zz.subwayquality.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.data.ExpandItem;

import java.util.List;

public class SubwayOptionAdapter extends XBaseNodeAdapter {

    public interface SubwayProcedureCallBack{
        void click(String id,String name);
    }

    public SubwayOptionAdapter(SubwayProcedureCallBack callBack) {
        super();
        addNodeProvider(new SubwayProvider(1, callBack));
        addNodeProvider(new SubwayProvider(2, callBack));
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        return ((ExpandItem) data.get(position)).getItemType();
    }
}
