/*
 * Shows a paged list of safety plans for the current project, loaded through SafeProgramViewModel
 * and drawn from its LiveData. The base list fragment calls getRemoteData with its current page.
 * The request carries a fixed category code, the project id, the page and the page size, plus the
 * optional name and subdivision filters held in fields. EventBus RefreshEvents from the search and
 * filter screens set those fields, and each event is followed by a refresh. Tapping a row's
 * attachment area opens SafeProgramFileListActivity with that plan's files, or shows a toast when
 * there are none.
 */
package cn.dorbetec.module.ccbim.safeprogram.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.safeprogram.SafeProgramFileListActivity;
import cn.dorbetec.module.ccbim.safeprogram.adapter.SafeProgramListAdapter;
import cn.dorbetec.module.ccbim.safeprogram.data.SafeProgramData;
import cn.dorbetec.module.ccbim.safeprogram.viewmodel.SafeProgramViewModel;
import cn.dorbetec.platform.PlatformApplication;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeProgramListFragment extends BaseListFragment<RefreshRecyclerviewBinding, SafeProgramViewModel> {

    /**
     * Each emission from the view model replaces this list as a whole; it is never merged.
     */
    List<SafeProgramData> itemList = new ArrayList<>();
    /**
     * Name keyword taken from the latest list-refresh event; null or empty sends no name filter.
     */
    String searchWord;
    /**
     * Comma-joined selection built by SafeProgramSearchFragment, for example "A类,B类"; an empty
     * value sends no subdivision filter.
     */
    String subItem;//所属分部过滤条件

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new SafeProgramListAdapter(R.layout.safeprogram_list_item);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    protected void getRemoteData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("cType", 10);//10-安全方案

        map.put("pjId", PlatformApplication.gWorkerPjId());
        // The page number comes from the base class's paging state, so refreshes and load-more
        // requests reuse this same method.
        int currentPage = page;
        map.put("currentPage", currentPage);
        // Each request asks for 15 rows per page.
        int pageSize = 15;
        map.put("pageSize", pageSize);

        // The key is left out entirely when the keyword is cleared, so the server sees no name
        // filter at all.
        if (StrUtil.notEmptyOrNull(searchWord)) {
            map.put("name", searchWord);
        }

        if(StrUtil.notEmptyOrNull(subItem))
            map.put("subItem", subItem);

        // The result does not come back here; it arrives through getmSafeProgramLiveData, which is
        // observed in initData.
        mViewModel.loadSafeprogramList(map);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_list_bg));
        mSwipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_list_bg));
    }

    @Override
    public void initData() {
        super.initData();
        // The observer is bound to the fragment's lifecycle, and each page it receives is passed
        // to the base class's setData.
        mViewModel.getmSafeProgramLiveData().observe(this, items -> {
            itemList = items;
            setData(items);
        });
    }

    OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            if (view.getId() == R.id.ll_files) {
                // The tapped item is kept in the shared data field.
                data = (SafeProgramData) adapter.getItem(position);
                // A null or empty attachment list stops here with a toast, so the file screen is
                // never opened empty.
                if (StrUtil.listIsNull(data.getAttachFiles())) {
                    L.toastShort("该安全方案无附件");
                    return;
                }
                Intent intent = new Intent(getActivity(), SafeProgramFileListActivity.class);
                intent.putExtra("title","安全方案附件");
                // The cast to Serializable throws ClassCastException if the returned list object
                // does not implement Serializable.
                intent.putExtra("fileList", (Serializable) data.getAttachFiles());
                intent.putExtra("createTime",data.getCreateTime());
                getActivity().startActivity(intent);
            }
        }
    };


    /**
     * POSTING runs this handler on the thread that posted the event. Priority 1 puts it ahead of
     * lower-priority subscribers on the same bus.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RefreshEvent refreshEvent) {

        // Events without a punchType are ignored before the comparisons below.
        if (null == refreshEvent.punchType)
            return;

        // A list refresh carries the keyword in key, and a filter refresh carries the subdivision
        // string in obj. Each event replaces only its own filter, keeps the other, and reloads
        // from the first page through onRefresh.
        if (refreshEvent.punchType == CCBimRefreshKey.SAFEPROGRAM_LIST_REFRESH.value()) {
            searchWord = refreshEvent.key;
            onRefresh();
        } else if (refreshEvent.punchType == CCBimRefreshKey.SAFEPROGRAM_LIST_FILTER_REFRESH.value()) {
            subItem = (String)refreshEvent.obj;
            onRefresh();
        }
    }

    /**
     * Holds the most recently tapped item; it is written only by the child-click listener.
     */
    SafeProgramData data;

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
