/*
 * Shows the special-check detail rows for the entity passed in the launching bundle as one
 * non-paginated list with pull-to-refresh turned off, and submits them from the options menu. On
 * each row the user can mark it qualified, attach or delete photos, and choose whether it needs
 * rectification. The view model publishes rows through LiveData that initData observes and pushes
 * into the adapter. The rectification answer goes to loadMachineCheckedStatus, and its LiveData
 * result reloads the list. The field itemPosition is set by adapter child clicks and later read in
 * onActivityResult to find the row that should receive the picked images.
 */
package com.sytevio.wq.modules.work.mm.assistant.special;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;
import cn.dorbetec.machine.mm.assistant.special.adapter.SpicealCheckDetailItemAdapter;
import cn.dorbetec.machine.mm.assistant.special.data.CheckDetailItemMulitData;
import cn.dorbetec.machine.mm.assistant.special.entity.SpecialCheckDetailItemEntity;
import cn.dorbetec.machine.mm.assistant.special.entity.SpecialDetailItemHeader;
import cn.dorbetec.machine.mm.assistant.special.entity.SpecialDetailMachineItemHeader;
import cn.dorbetec.machine.mm.assistant.special.viewmodule.SpecialCheckViewModule;

import java.util.ArrayList;
import java.util.List;

public class SpecialCheckDetailItemActivity extends BaseListActivity<androidx.viewbinding.ViewBinding, SpecialCheckViewModule> {

    SpecialCheckDetailItemEntity entity;
    SpicealCheckDetailItemAdapter adapter;
    /**
     * Each tap flips the button's selected state and stores 1 when it is now selected, otherwise
     * 2. For example, tapping an unselected button makes it selected and sets result_info_type to
     * 1. The cast assumes the row at that position holds a SpecialDetailItemHeader.
     */
    OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        if (view.getId() == R.id.rb_qualified) {
            view.setSelected(!view.isSelected());
            SpecialDetailItemHeader item = (SpecialDetailItemHeader) ((CheckDetailItemMulitData) adapter.getItem(position)).getData();
            item.setResult_info_type(view.isSelected() ? 1 : 2);
        }
    };

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter starts with an empty list; rows arrive later through setData when the
        // LiveData emits.
        adapter = new SpicealCheckDetailItemAdapter(this, entity, new ArrayList());
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        // 获取数据
        mViewModel.loadSpecialCheckDetailItemList(entity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (null != bundle) {
            entity = (SpecialCheckDetailItemEntity) bundle.getParcelable(Constant.DATA);
            tvTitle.setText(entity.getTitle());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The dialog sends its answer to the server: "是" (positive) sets type 1 and "否" (negative)
        // sets type 2, each followed by a status request with the row's template result id and
        // maintenance id. Any other button only dismisses the dialog.
        adapter.setOnAdapterFinishClickListener(item -> {
            DialogUtil.initCommonDialog(this, (dialog, which) -> {

                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // 需要整改
                        item.setType(1);
                        mViewModel.loadMachineCheckedStatus(item.getTemplate_result_id(), item.getType(), item.getMaintenance_id());
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        // 无需整改
                        item.setType(2);
                        mViewModel.loadMachineCheckedStatus(item.getTemplate_result_id(), item.getType(), item.getMaintenance_id());
                        break;
                }
                dialog.dismiss();
            }, "是否需要整改?", "提示", "是", "否").show();

        });

        adapter.setOnAdapterChildItemClickListener(new SpicealCheckDetailItemAdapter.OnAdapterChildItemClickListener() {

            @Override
            public void onClick(int position, int index) {
                // Only records which row was clicked, so a later media result can be attached to
                // it. The index argument is not used.
                itemPosition = position;
            }

            @Override
            public void delete(int position, String url) {
                // Treats the row data as a machine header whenever it is not an item header, then
                // removes the first attachment whose URL matches.
                itemPosition = position;
                Object rowData = adapter.getItem(itemPosition).getData();
                List<AttachmentData> files = rowData instanceof SpecialDetailItemHeader
                        ? ((SpecialDetailItemHeader) rowData).getFileDtoList()
                        : ((SpecialDetailMachineItemHeader) rowData).getFileDtoList();
                for (AttachmentData file : files) {
                    if (StrUtil.equals(file.getUrl(), url)) {
                        files.remove(file);
                        // Breaking right after the remove stops the for-each loop from advancing
                        // over a modified list, which would throw ConcurrentModificationException.
                        break;
                    }
                }

            }
        });

        mViewModel.getSpecialCheckDetailItemListLiveData().observe(this, list -> {
            // The adapter's edit-text store is sized to the new row count before the rows are
            // bound.
            adapter.setEditTextList(list.size());
            setData(list);
        });

        // The emitted value is ignored; any status result triggers a full reload, so the rows show
        // the server's updated state.
        mViewModel.getMachineCheckedStatus().observe(this, item -> {
            onRefresh();
        });

    }

    /**
     * Row index shared between the adapter callbacks and onActivityResult.
     */
    int itemPosition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectMediaUtils.REQUEST_CAMERA) {
                // Camera captures are handed to SelectMediaUtils. Only gallery results
                // (REQUEST_PAGER) are merged into a row here.
                SelectMediaUtils.takePictureResult(this, false, false);
            } else if (requestCode == SelectMediaUtils.REQUEST_PAGER) {
                CheckDetailItemMulitData data1 = adapter.getItem(itemPosition);
                SpecialDetailItemHeader item = null;
                SpecialDetailMachineItemHeader machine = null;
                if (data1.getData() instanceof SpecialDetailItemHeader) {
                    item = (SpecialDetailItemHeader) data1.getData();
                } else {
                    machine = (SpecialDetailMachineItemHeader) data1.getData();
                }
                // Collects the URLs already attached so that re-picked images are not added twice.
                // For example, with a and b attached and a selection of b and c, only c is
                // appended as a picture.
                List<String> urlImg = new ArrayList<>();
                if (item != null) {
                    for (AttachmentData file : item.getFileDtoList()) {
                        urlImg.add(file.getUrl());
                    }
                } else if (machine != null) {
                    for (AttachmentData file : machine.getFileDtoList()) {
                        urlImg.add(file.getUrl());
                    }
                }
                for (int i = 0; i < SelectArrUtil.getInstance().getSelImgSize(); i++) {
                    String imgUrl = SelectArrUtil.getInstance().getSelImg(i);
                    if (!urlImg.contains(imgUrl)) {
                        AttachmentData fileData = new AttachmentData();
                        fileData.setType(AttachType.PICTURE.value());
                        fileData.setUrl(imgUrl);
                        if (item != null) {
                            item.getFileDtoList().add(fileData);
                        } else if (machine != null) {
                            machine.getFileDtoList().add(fileData);
                        }

                    }
                }
                // Rebinds the edited row. Clearing the shared selection afterwards means the next
                // pick starts empty.
                adapter.setData(itemPosition, data1);
                SelectArrUtil.getInstance().clearImage();
            }
        }
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.text);
        if (item != null) {
            item.setTitle("提交");
        }
        if (entity != null) {
            // Submit is offered for an existing record with manType 3 and status "2", or for a new
            // record whose manType is not 3. For example, isAdd false, manType 3 and status "2"
            // gives "提交", while isAdd true with manType 3 gives an empty title.
            boolean animIn = (!entity.isAdd() && entity.getManType() == 3 && entity.getStatus().equals("2")) || (entity.isAdd() && entity.getManType() != 3);
            if (animIn) {
                item.setTitle("提交");
            } else {
                item.setTitle("");
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == R.id.text) {// 提交
            // Sends the entity, every adapter row and the collected edit-text values in one
            // submission.
            mViewModel.loadSpecialCheckDetailItemContent(entity, adapter.getData(), adapter.getEtTextAry());
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean isEnableRefresh() {
        // Pull-to-refresh is off, but onRefresh is still called directly when a status update
        // arrives.
        return false;
    }

}
