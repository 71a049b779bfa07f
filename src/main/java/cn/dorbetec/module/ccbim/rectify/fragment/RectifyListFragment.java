/*
 * Shows the rectify list for one list type and rType, loading pages through
 * RectIfyViewModel.loadRectifyList with the current search word and filter. It lets the user
 * submit or refuse an item through a feedback dialog with text and photos. Search words and
 * filters arrive later as RefreshEvents, replace the stored values and call onRefresh. A row
 * button stores the item, the button's text and an operation type, and showFeedBack then reuses
 * one dialog after resetting it. Photos are compressed, watermarked and compressed again across io
 * and main threads; Send passes the final paths to loadRectifyApproval, whose result posts a
 * refresh event.
 */
package cn.dorbetec.module.ccbim.rectify.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.rectify.RectifyDetailActivity;
import cn.dorbetec.module.ccbim.rectify.adapter.ImageGridAdapter;
import cn.dorbetec.module.ccbim.rectify.adapter.RectifyAdapter;
import cn.dorbetec.module.ccbim.rectify.data.ImageUploadItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListFilterRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListItem;
import cn.dorbetec.module.ccbim.rectify.viewmodel.RectIfyViewModel;

import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.ImageUtils;
import com.sytevio.wq.component.utils.MediaStoreCompatUtil;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class RectifyListFragment extends BaseListFragment<RefreshRecyclerviewBinding, RectIfyViewModel> {


    /**
     * Set from the arguments; besides going into every load, it decides which search and filter
     * events this fragment acts on, since those compare the event's type to it.
     */
    int listType;

    String searchWord;
    /**
     * The filter sent with every load: an empty request from initData until a filter event
     * replaces it with the object the event carries.
     */
    RectifyListFilterRequest request;
    int rType;

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new RectifyAdapter(R.layout.rectify_list_item);
        // The same listener is later set on the photo grid in showFeedBack, which is why it
        // dispatches on view id: the two buttons come from list rows and iv_delete from grid
        // cells.
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    OnItemChildClickListener onItemChildClickListener = (adapter1, view, position) -> {
        int viewId = view.getId();
        if (viewId == R.id.btn_refuse) {
            data = (RectifyListItem) adapter1.getItem(position);
            operateName = ((SuperButton) view).getText().toString();
            // Refuse is sent as operationType 3 and submit as 2; the button's own label becomes
            // operateName and is shown on the dialog's Send button.
            operationType = 3;
            showFeedBack();
        } else if (viewId == R.id.btn_submit) {
            data = (RectifyListItem) adapter1.getItem(position);
            operateName = ((SuperButton) view).getText().toString();
            operationType = 2;
            showFeedBack();
        } else if (view.getId() == R.id.iv_delete) {
            // After a photo is removed, a blank add cell is appended when none remains, that is
            // when the list is empty or its last entry has a file path. With ten photos and no add
            // cell, deleting one leaves nine ending in a file, so a blank cell is added; with [a,
            // b, blank], deleting a leaves [b, blank] as is.
            this.mList.remove(position);
            if (this.mList.isEmpty() || StrUtil.isNotEmpty(this.mList.get(this.mList.size() - 1).getFilePath())) {
                this.mList.add(new ImageUploadItem(""));
            }
            this.fileAdapter.setList(this.mList);
        }
    };

    /**
     * The two ints are stored under listType and rType, which initData reads back; searchWord is
     * read there too but is not put here.
     */
    public static RectifyListFragment newInstance(int rType, int type) {
        RectifyListFragment fragment = new RectifyListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("listType", type);
        bundle.putInt("rType", rType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // set before the base's first load, which reads them
        request = new RectifyListFilterRequest();
        if (null != bundle) {
            listType = bundle.getInt("listType");
            rType = bundle.getInt("rType");
            searchWord = bundle.getString("searchWord");
        }
        super.initData();
        mViewModel.getRectifyListLiveData().observe(this, rectifyListItems -> {
            setData(rectifyListItems);
        });
        mViewModel.getRectifyApproveLiveData().observe(this, baseResult -> {
            // The approval branch in onMessageEvent does not compare type, so every registered
            // list fragment refreshes, this one included; with POSTING delivery that runs inside
            // post, before the dialog is dismissed here.
            RefreshEvent refreshEvent = new RefreshEvent();
            refreshEvent.punchType = CCBimRefreshKey.RECTIFY_LIST_REFRESH_APPROVAL.value();
            EventBus.getDefault().post(refreshEvent);
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // mList starts with a single blank ImageUploadItem, the add-photo cell, and showFeedBack
        // resets it to this state each time the dialog opens.
        mList = new ArrayList<>();
        mList.add(new ImageUploadItem(""));
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadRectifyList(listType, rType, searchWord, request, page);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        // The detail screen starts with Constant.REQUEST_CODE, so returning from it with RESULT_OK
        // refreshes the list in onActivityResult.
        RectifyListItem item = (RectifyListItem) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.ID, item.getRectifyId());
        bundle.putInt(Constant.TYPE, rType);
        startToActivity(RectifyDetailActivity.class, bundle, Constant.REQUEST_CODE);
    }

    /**
     * Created on the first add-cell tap and kept, because the same instance is asked for
     * getCurrentPhotoPath when the camera result returns.
     */
    MediaStoreCompatUtil mMediaStoreCompat;

    private final int REQUEST_TAKE_PHOTO = 10001;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == Constant.REQUEST_CODE) {
            onRefresh();
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            // Threads alternate: compression on io, the grid update on main, watermarking and a
            // second compression on io, and the result on main. The grid shows the path from the
            // first compression; the last step returns [shown path, final path] so onSuccess can
            // find grid items by the first and point them at the second.
            Flowable.just(mMediaStoreCompat.getCurrentPhotoPath())
                    .observeOn(Schedulers.io())
                    .map(path -> {
                        List<File> fileList;
                        fileList = Luban.with(_mActivity).load(path).get();
                        return fileList.get(0).getAbsolutePath();
                    }).observeOn(AndroidSchedulers.mainThread())
                    .map(item -> {
                        // The send button stays disabled until onSuccess re-enables it, after the
                        // watermarked copy has replaced the path, or until an error re-enables it.
                        btnSend.setEnabled(false);
                        // Filtering drops every blank cell and gives mList a new list, which is
                        // why the adapter is handed it again. The photo is then appended, followed
                        // by an add cell while the size is at most nine: the ninth photo still
                        // gets one, the tenth does not.
                        mList = Stream.of(mList).filter(item1 -> StrUtil.isNotEmpty(item1.getFilePath())).toList();
                        mList.add(new ImageUploadItem(item));
                        if (mList.size() <= 9) {
                            mList.add(new ImageUploadItem());
                        }
                        fileAdapter.setList(mList);
                        return item;
                    }).observeOn(Schedulers.io())
                    .map(item -> {
                        List<String> pair = new ArrayList<>();
                        pair.add(item);
                        // The current time, formatted yyyy-MM-dd HH:mm:ss, is drawn onto the
                        // compressed file in white before Luban compresses it once more.
                        ImageUtils.addTextWatermark(item, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", new Date().getTime()), 60, getResources().getColor(R.color.white), 1, 0f, 0f);
                        pair.add(Luban.with(_mActivity).load(item).get(item).getAbsolutePath());
                        return pair;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> btnSend.setEnabled(true))
                    .subscribe(new RxSubscriber<List<String>>() {
                        @Override
                        public void onSuccess(List<String> pair) {
                            btnSend.setEnabled(true);
                            // Only a two-element pair is applied. When the paths differ, the
                            // intermediate file is deleted and grid items still holding it get the
                            // final path; if the photo was removed meanwhile, nothing matches and
                            // the file is only deleted. For example [/x/a.jpg, /x/b.jpg] deletes
                            // a.jpg and repoints its cell to b.jpg.
                            if (StrUtil.listNotNull(pair) && pair.size() == 2) {
                                File old = new File(pair.get(0));
                                if (!StrUtil.equals(pair.get(0), pair.get(1))) old.delete();
                                Stream.of(mList).filter(item1 -> StrUtil.equals(item1.getFilePath(), pair.get(0)))
                                        .forEach(d -> d.setFilePath(pair.get(1)));
                                fileAdapter.setList(mList);
                            }
                        }
                    });
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog's own iv_delete closes it; grid cell deletions go through
            // onItemChildClickListener.
            if (v.getId() == R.id.iv_delete) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } else if (v.getId() == R.id.btn_send) {
                //开始上传
                List<String> list = Stream.of(mList).filter(item -> StrUtil.isNotEmpty(item.getFilePath())).map(item -> item.getFilePath()).toList();
                // Add cells were filtered out above, so only real photo paths are sent; the ids
                // come from data, the item whose button opened the dialog.
                HashMap<String, Object> map = new HashMap<>();
                map.put("tkId", data.getRectifyId());
                map.put("flowApplyId", data.getFlowApplyId());
                map.put("operationType", operationType);
                map.put("content", getText(etContent));
                mViewModel.loadRectifyApproval(map, operationType, operateName, list);
            }

        }
    };

    SuperButton btnSend;
    EditText etContent;
    XRecyclerView recyclerView;
    ImageGridAdapter fileAdapter;
    List<ImageUploadItem> mList;

    RectifyListItem data;

    String operateName;

    int operationType;
    /**
     * The dialog and the views above are built once and reused; data, operateName and
     * operationType are overwritten on every row-button tap before the dialog shows.
     */
    DialogPlus dialog;

    /**
     * Wires the dialog only on the first call: close and Send clicks, a six-column photo grid and
     * camera launch from the add cell. Every call then clears the text, resets photos to one add
     * cell, labels Send with operateName and enables it.
     */
    private void showFeedBack() {
        if (null == dialog) {
            dialog = DialogPlus.newDialog(_mActivity)
                    .setContentHolder(new ViewHolder(R.layout.common_view_feedback))
                    .create();
            dialog.getHolderView().findViewById(R.id.iv_delete).setOnClickListener(onClickListener);
            btnSend = dialog.getHolderView().findViewById(R.id.btn_send);
            btnSend.setOnClickListener(onClickListener);
            etContent = dialog.getHolderView().findViewById(R.id.et_content);
            recyclerView = dialog.getHolderView().findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 6));
            fileAdapter = new ImageGridAdapter(R.layout.common_grid_image);
            fileAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> 1);
            fileAdapter.setOnItemClickListener((adapter, view, position) -> {
                ImageUploadItem m = (ImageUploadItem) adapter.getItem(position);
                // Only the last cell with an empty path acts as the add button, and taps on photos
                // do nothing. Camera permission is requested on each such tap, and capture starts
                // with REQUEST_TAKE_PHOTO only once permission is granted.
                if (position == adapter.getItemCount() - 1 && StrUtil.isEmptyOrNull(m.getFilePath())) {
                    if (null == mMediaStoreCompat) {
                        mMediaStoreCompat = new MediaStoreCompatUtil();
                    }
                    PermissionUtils.FullCallback fullCallback = new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            startActivityForResult(mMediaStoreCompat.dispatchCaptureIntent(_mActivity), REQUEST_TAKE_PHOTO);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            L.toastShort("拍照需要申请相机权限");
                        }
                    };
                    PermissionUtils.permission(Manifest.permission.CAMERA).callback(fullCallback).request();
                }
            });
            fileAdapter.setOnItemChildClickListener(onItemChildClickListener);
            recyclerView.addItemDecoration(gridItemDecoration());
            recyclerView.setAdapter(fileAdapter);
        }
        etContent.setText("");
        mList.clear();
        mList.add(new ImageUploadItem(""));
        fileAdapter.setList(mList);
        btnSend.setText(operateName);
        btnSend.setEnabled(true);
        dialog.show();
    }

    /**
     * White horizontal dividers sized by the divider dimension, inset by dp_12 on both sides.
     */
    protected RecyclerView.ItemDecoration gridItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(_mActivity)
                .colorResId(R.color.white).sizeResId(R.dimen.divider)
                .marginResId(R.dimen.dp_12, R.dimen.dp_12).build();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RefreshEvent refreshEvent) {

        // Events without a punchType return here, before any branch, including the RECTIFY_ADD
        // check on type at the end.
        if (refreshEvent.punchType == null)
            return;

        if (refreshEvent.punchType.intValue() == CCBimRefreshKey.RECTIFY_LIST_REFRESH.value()) {
            // Search and filter events carry the target list type in type, so only a fragment with
            // a matching listType applies them.
            if (refreshEvent.type == listType) {
                searchWord = refreshEvent.key;
                onRefresh();
            }
        } else if (refreshEvent.punchType.intValue() == CCBimRefreshKey.RECTIFY_LIST_FILTER_REFRESH.value()) {
            if (refreshEvent.type == listType) {
                request = (RectifyListFilterRequest) refreshEvent.obj;
                onRefresh();
            }
        } else if (refreshEvent.punchType.intValue() == CCBimRefreshKey.RECTIFY_LIST_REFRESH_APPROVAL.value()) {
            onRefresh();
        } else if (refreshEvent.type == CCBimRefreshEnum.RECTIFY_ADD) {
            onRefresh();
        }

    }
}
