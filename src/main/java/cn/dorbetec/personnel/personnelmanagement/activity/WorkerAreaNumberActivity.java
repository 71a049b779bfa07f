/*
 * Lists the areas passed in through the bundle with each area's worker count, and opens an area's
 * worker list on tap. No request is made: getRemoteData reads the parcelable list, remembers the
 * index of the entry with areaId -1 and shows the list. When a worker list returns a new count,
 * that row is updated and the difference is added to the -1 entry.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.personnel.personnelmanagement.data.AreaNumberData;
import cn.dorbetec.personnel.personnelmanagement.viewmodel.WorkViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;

import java.util.List;

/**
 * 人员功能-区域模块页面
 */
public class WorkerAreaNumberActivity extends BaseListActivity<RefreshRecyclerviewBinding, WorkViewModel> {

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new AreaNumberAdapter();
    }

    @Override
    protected void getRemoteData() {
        tvTitle.setText("区域名称");
        hideLoadingDialog();
        // Without a bundle the list stays empty.
        if (bundle == null) {
            return;
        }
        List<AreaNumberData> numberDataList = bundle.getParcelableArrayList(Constant.DATA);
        if (!ListUtil.isEmpty(numberDataList)) {
            for (int i = 0; i < numberDataList.size(); i++) {
                AreaNumberData numberData = numberDataList.get(i);
                // Only the first entry with areaId -1 is remembered.
                if (numberData.getAreaId() == -1) {
                    wcIndex = i;
                    break;
                }
            }
        }
        setData(numberDataList);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        AreaNumberData data = (AreaNumberData) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constant.DATA, data);
        // The row position travels with the area so the returned result can find the same row.
        bundle.putInt("pos", position);
        startToActivity(WorkerAreaListWorkActivity.class, bundle, REQUEST_CODE);
    }

    private static final int REQUEST_CODE = 1234;
    private int wcIndex = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && data != null) {
            int pos = data.getIntExtra("pos", 0);
            int size = data.getIntExtra("size", -1);
            // A missing size extra reads as -1, and then nothing changes.
            if (size != -1) {
                AreaNumberData itemNumber = (AreaNumberData) adapter.getItem(pos);
                //如果当前列表的size和返回的size不相等说明发生变化
                if (itemNumber.getNumber() != size) {
                    if (wcIndex != -1) {
                        AreaNumberData areaNumberData = (AreaNumberData) adapter.getItem(wcIndex);
                        // Workers removed from an area are added to the areaId -1 entry. For
                        // example, if an area showed 10 and returns 7, an entry of 4 becomes 7.
                        areaNumberData.setNumber(areaNumberData.getNumber() + (itemNumber.getNumber() - size));
                        adapter.notifyItemChanged(wcIndex);
                    }
                }
                itemNumber.setNumber(size);
                adapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    public boolean isEnableRefresh() {
        // All rows come from the bundle, so pull-to-refresh and paging are both off.
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    class AreaNumberAdapter extends XBaseQuickAdapter<AreaNumberData, BaseViewHolder> {


        public AreaNumberAdapter() {
            super(R.layout.item_manage);
        }

        @Override
        protected void convert(BaseViewHolder holder, AreaNumberData item) {
            holder.setText(R.id.tvTitle, item.getAreaName())
                    .setText(R.id.tvNum, String.valueOf(item.getNumber()));
        }
    }
}
