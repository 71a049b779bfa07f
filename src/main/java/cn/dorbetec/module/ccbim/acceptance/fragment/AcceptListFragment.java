/*
 * Shows a paged list of acceptance or hot-work records and lets the user approve, refuse or
 * resubmit each one. The view model loads pages using the current listType, rType, search word and
 * filter request. Observers put results into the list, close the feedback dialog after an
 * approval, and open an add screen once resubmit details arrive. Refuse and approve open a
 * reusable dialog where the user writes a remark and attaches camera photos. Each photo is
 * compressed, watermarked and compressed again off the main thread before the send button builds
 * the approval map. Event bus messages change the search word or the filter and then reload the
 * list.
 */
package cn.dorbetec.module.ccbim.acceptance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.acceptance.AcceptAddActivity;
import cn.dorbetec.module.ccbim.acceptance.AcceptanceDetailActivity;
import cn.dorbetec.module.ccbim.acceptance.adapter.AcceptanceListAdapter;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceListFilterRequest;
import cn.dorbetec.module.ccbim.acceptance.viewmodel.AcceptanceViewModel;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.hotwork.HotWorkAddActivity;
import cn.dorbetec.module.ccbim.hotwork.HotWorkDetailActivity;
import cn.dorbetec.module.ccbim.rectify.adapter.ImageGridAdapter;
import cn.dorbetec.module.ccbim.rectify.data.ImageUploadItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListItem;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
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
import com.sytevio.wq.SytevioApplication;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class AcceptListFragment extends BaseListFragment<RefreshRecyclerviewBinding, AcceptanceViewModel> {

    /**
     * Which list this instance serves; search and filter events apply only when their type equals
     * this value.
     */
    int listType;
    /**
     * Record kind. A value of 9 sends item taps and resubmits to the hot-work screens; any other
     * value sends them to the acceptance screens. It is also sent with each approval.
     */
    int rType;
    String searchWord;
    DialogPlus dialog;
    EditText etContent;
    SuperButton btnSend;
    /**
     * Row whose refuse or submit button was tapped last. The send handler reads its ids, so it
     * must be set before the dialog is shown.
     */
    RectifyListItem data;
    XRecyclerView recyclerView;
    ImageGridAdapter fileAdapter;
    String operateName;
    /**
     * Set to 4 after a refuse tap and to 2 after an approve tap, and sent as the operation value.
     */
    int operationType;
    /**
     * Backing list for the photo grid. An item with an empty path is the add cell, and it is kept
     * last in the grid.
     */
    List<ImageUploadItem> mList;
    AcceptanceListFilterRequest request;
    MediaStoreCompatUtil mMediaStoreCompat;
    /**
     * Request code for camera capture; results that carry it run the photo pipeline in
     * onActivityResult.
     */
    private final int REQUEST_TAKE_PHOTO = 10001;

    /**
     * Last loaded rows, kept so the resubmit path can look up the record id by position.
     */
    List<RectifyListItem> itemList = new ArrayList<>();

    /**
     * createAdapter and initData read these arguments back under the same keys.
     */
    public static AcceptListFragment newInstance(int type, int listType) {

        AcceptListFragment fragment = new AcceptListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("listType", listType);
        bundle.putInt("rType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        if (bundle != null) {
            rType = bundle.getInt("rType");
        }
        // The adapter needs rType, so it is read from the arguments here as well as in initData.
        adapter = new AcceptanceListAdapter(R.layout.acceptance_list_item, rType);
        // This same child listener handles the row buttons and the delete icon in the photo grid.
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    /**
     * init objects
     * 初始化对象
     */
    @Override
    public void initData() {
        // set before the base's first load, which reads them
        request = new AcceptanceListFilterRequest();

        if (bundle != null) {
            listType = bundle.getInt("listType");
            rType = bundle.getInt("rType");
            searchWord = bundle.getString("searchWord");
        }
        super.initData();
        // Each result replaces itemList and is passed to setData.
        mViewModel.getRectifyListLiveData().observe(this, itemList -> {
            this.itemList = itemList;
            setData(itemList);
        });
        // When an approval call returns, the list reloads and the feedback dialog closes if it is
        // open.
        mViewModel.getRectifyApproveLiveData().observe(this, result -> {
            onRefresh();
            //关闭弹出框
            if (null != dialog && dialog.isShowing()) dialog.dismiss();
        });

        mList = new ArrayList<>();
        // Starts with a single add cell so the grid shows a button for taking the first photo.
        mList.add(new ImageUploadItem(""));

        // Fires when resubmit detail arrives. The detail goes as JSON under Constant.DATA together
        // with rType, and REQUEST_CODE makes a successful return reload this list.
        mViewModel.getmAcceptanceDetailLiveData().observe(this, acceptanceDetailVo -> {
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.TYPE, rType);
            bundle.putString(Constant.DATA, JSON.toJSONString(acceptanceDetailVo));
            if (rType == 9) {
                startToActivity(HotWorkAddActivity.class, bundle, Constant.REQUEST_CODE);
            } else {
                startToActivity(AcceptAddActivity.class, bundle, Constant.REQUEST_CODE);
            }
        });
    }

    /**
     * 获取数据，
     * 调用 ViewModel 加载列表
     */
    @Override
    protected void getRemoteData() {

        // Passes the current filters along with the base's page number. Changing searchWord or
        // request and then calling onRefresh reloads the list with the new values.
        mViewModel.loadAcceptanceList(listType, rType, searchWord, request, page);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        // Opens the detail screen for the tapped row by its rectifyId. REQUEST_CODE makes a
        // successful return reload the list.
        RectifyListItem item = (RectifyListItem) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.ID, item.getRectifyId());
        bundle.putInt(Constant.TYPE, rType);
        if (rType == 9) {
            startToActivity(HotWorkDetailActivity.class, bundle, Constant.REQUEST_CODE);
        } else {
            startToActivity(AcceptanceDetailActivity.class, bundle, Constant.REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == Constant.REQUEST_CODE) {
            onRefresh();
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            // Compresses the photo on an IO thread and shows the first compressed file right away.
            // It then watermarks and compresses again on IO, and finally swaps the grid entry to
            // the last path. mMediaStoreCompat holds the path from the capture intent dispatched
            // in showFeedBack.
            Flowable.just(mMediaStoreCompat.getCurrentPhotoPath())
                    //压缩
                    .observeOn(Schedulers.io())
                    .map(s -> Luban.with(_mActivity).load(s).get().get(0).getAbsolutePath())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(s -> {
                        // Send stays disabled while the photo is being watermarked, so a path that
                        // is about to change cannot be sent. It is enabled again on success or in
                        // doOnError.
                        btnSend.setEnabled(false);
                        // Drops the add cell before appending the photo, then adds a new add cell
                        // so it stays last.
                        mList = Stream.of(mList).filter(item -> StrUtil.isNotEmpty(item.getFilePath())).toList();
                        mList.add(new ImageUploadItem(s));
                        // Worked case: with 8 photos the list holds 9 after the append, and 9 <=
                        // 9, so an add cell follows. With 9 photos it reaches 10 and no add cell
                        // is added, so the 10th photo is the last one.
                        if (mList.size() <= 9) {
                            mList.add(new ImageUploadItem());
                        }
                        fileAdapter.setList(mList);
                        return s;
                    })
                    //加水印
                    .observeOn(Schedulers.io())
                    .map(s -> {
                        // The list carries the shown path first and the final path second;
                        // onSuccess acts only when it holds exactly two entries.
                        List<String> sl = new ArrayList<>();
                        sl.add(s);
                        // Stamps the current time, formatted as yyyy-MM-dd HH:mm:ss, onto the
                        // compressed file before it is compressed again.
                        ImageUtils.addTextWatermark(s, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss",new Date().getTime()), 60,getResources().getColor(R.color.white), 1, 0, 0);
                        String realUrl = Luban.with(_mActivity).load(s).get(s).getAbsolutePath();
                        sl.add(realUrl);
                        return sl;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> btnSend.setEnabled(true))
                    .subscribe(new RxSubscriber<List<String>>() {
                        @Override
                        public void onSuccess(List<String> list) {
                            btnSend.setEnabled(true);
                            // Only a two-entry result updates the grid.
                            if (StrUtil.listNotNull(list) && list.size() == 2) {
                                File file = new File(list.get(0));
                                // The intermediate file is deleted only when the final path
                                // differs, so a compression that returns the same path keeps its
                                // file.
                                if (!StrUtil.equals(list.get(0), list.get(1))) file.delete();
                                // Finds the grid entry by its shown path and points it at the
                                // final file, so send uploads the watermarked copy.
                                Stream.of(mList).filter(item -> StrUtil.equals(item.getFilePath(), list.get(0))).forEach(item -> item.setFilePath(list.get(1)));
                                //最后再刷新图片
                                fileAdapter.setList(mList);
                            }
                        }
                    });
        }
    }

    /**
     * Builds the feedback dialog once and reuses it. Each call clears the remark, resets the
     * photos to one add cell, labels send with the tapped button's text and enables it again.
     */
    private void showFeedBack() {
        if (dialog == null) {
            dialog = DialogPlus.newDialog(_mActivity)
                    .setContentHolder(new ViewHolder(R.layout.common_view_feedback))
                    .create();

            // The close icon goes through onClickListener, which dismisses the dialog.
            dialog.getHolderView().findViewById(R.id.iv_delete).setOnClickListener(onClickListener);

            btnSend = dialog.getHolderView().findViewById(R.id.btn_send);
            btnSend.setOnClickListener(onClickListener);
            etContent = dialog.getHolderView().findViewById(R.id.et_content);

            recyclerView = dialog.getHolderView().findViewById(R.id.recycler_view);
            // Six columns, and each cell spans one.
            recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 6));

            fileAdapter = new ImageGridAdapter(R.layout.common_grid_image);
            fileAdapter.setGridSpanSizeLookup(((gridLayoutManager, viewType, position) -> 1));
            fileAdapter.setOnItemClickListener((adapter, view1, position) -> {
                ImageUploadItem item = (ImageUploadItem) adapter.getItem(position);
                // 点击添加图片
                if (position == adapter.getItemCount() - 1 && StrUtil.isEmptyOrNull(item.getFilePath())) {
                    if (mMediaStoreCompat == null) {
                        mMediaStoreCompat = new MediaStoreCompatUtil();
                    }
                    PermissionUtils.permission(android.Manifest.permission.CAMERA).callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            // dispatchCaptureIntent must run before onActivityResult reads
                            // getCurrentPhotoPath from the same helper.
                            startActivityForResult(mMediaStoreCompat.dispatchCaptureIntent(_mActivity), REQUEST_TAKE_PHOTO);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            L.toastShort("拍照需要申请相机权限");
                        }
                    }).request();
                }
            });

            // Delete icons in grid cells reach the iv_delete branch of the shared child listener.
            fileAdapter.setOnItemChildClickListener(onItemChildClickListener);

            recyclerView.addItemDecoration(gridItemDecoration());
            recyclerView.setAdapter(fileAdapter);
        }

        etContent.setText("");
        // Clears photos left over from the dialog's previous use.
        mList.clear();
        mList.add(new ImageUploadItem(""));
        fileAdapter.setList(mList);
        btnSend.setText(operateName);
        btnSend.setEnabled(true);
        dialog.show();
    }

    /**
     * White horizontal dividers with dp_12 margins on both sides, used by the photo grid.
     */
    protected RecyclerView.ItemDecoration gridItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(_mActivity)
                .colorResId(R.color.white)
                .sizeResId(R.dimen.divider)
                .marginResId(R.dimen.dp_12, R.dimen.dp_12)
                .build();
    }

    OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        int id = view.getId();
        if (id == R.id.btn_refuse) {
            //拒绝
            data = (RectifyListItem) adapter.getItem(position);
            // The button text becomes operateName; it labels the send button and is passed to the
            // approval call.
            operateName = ((SuperButton) view).getText().toString();
            operationType = 4;
            showFeedBack();
        } else if (id == R.id.btn_submit) {
            //通过或重新发起
            data = (RectifyListItem) adapter.getItem(position);
            operateName = ((SuperButton) view).getText().toString();

            // The text "重新发起" marks a resubmit. Instead of opening the dialog, it loads the record
            // detail, through HotWorkDetail with the project id when rType is 9, and the detail
            // observer then opens the add screen.
            if ("重新发起".equals(operateName)) {
                if (rType == 9) {
                    mViewModel.HotWorkDetail(itemList.get(position).getRectifyId(), Integer.parseInt(PlatformApplication.gWorkerPjId()));
                } else {
                    mViewModel.loadAcceptanceDetail(itemList.get(position).getRectifyId());
                }
                return;
            }
            operationType = 2;
            showFeedBack();
        } else if (view.getId() == R.id.iv_delete) {
            // Removes a photo by grid position; an add cell comes back when none is left.
            mList.remove(position);
            // Example: with ten photos and no add cell, deleting one leaves nine and an add cell
            // is appended.
            if (Stream.of(mList).noneMatch(value -> StrUtil.isEmptyOrNull(value.getFilePath()))) {
                mList.add(new ImageUploadItem(""));
            }
            fileAdapter.setList(mList);
        }
    };

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_delete) {
                if (dialog.isShowing()) dialog.dismiss();
            } else if (view.getId() == R.id.btn_send) {
                // 获取处理后的图片路径
                List<String> imagePathList = Stream.of(mList)
                        .filter(item -> StrUtil.isNotEmpty(item.getFilePath()))
                        .map(item -> item.getFilePath())
                        .toList();

                // The approval map takes ids from data, the logged-in user's mid, the remark text
                // and the project id parsed as an int. imagePathList leaves out items without a
                // path, such as the add cell.
                HashMap<String, Object> map = new HashMap<>();
                map.put("createId", SytevioApplication.getInstance().getLoginUser().getMid());
                map.put("taskId", data.getRectifyId());
                map.put("flowApplyId", data.getFlowApplyId());
                map.put("operation", operationType);
                map.put("remark", getText(etContent));
                map.put("rType", rType);
                map.put("projectId", Integer.parseInt(PlatformApplication.gWorkerPjId()));

                // The result comes back through getRectifyApproveLiveData, which reloads the list
                // and closes the dialog.
                mViewModel.loadRectifyApproval(map, operationType, operateName, imagePathList);
            }
        }
    };

    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RefreshEvent event) {
        // Events without a punchType are ignored.
        if (event.punchType == null) return;
        // A search event for this listType stores event.key as the search word and reloads.
        if (event.punchType == CCBimRefreshKey.RECTIFY_LIST_REFRESH.value()) {
            if (event.type == listType) {
                this.searchWord = event.key;
                onRefresh();
            }
        } else if (event.punchType == CCBimRefreshKey.ACCEPTANCE_LIST_FILTER_REFRESH.value()) {
            if (event.type == listType) {
                // The filter event carries an AcceptanceListFilterRequest, which replaces the
                // current one.
                request = (AcceptanceListFilterRequest) event.obj;
                if (StrUtil.listNotNull(request.getLocationList())) {
                    List<String> toList = new ArrayList<>();
                    // Each location entry is a JSON string array, and the loop flattens them:
                    // entries ["a","b"] and ["c"] become a, b, c.
                    for (String s : request.getLocationList()) {
                        toList.addAll(JSON.parseArray(s, String.class));
                    }
                    request.setLocationList(toList);
                }
                onRefresh();
            }
        } else if (event.punchType == 10054) {
            onRefresh();
        }
    }


    @Override
    protected boolean bindEventBus() {
        // Registers this fragment with the event bus so that onMessageEvent receives RefreshEvent
        // posts.
        return true;
    }

}
