/*
 * Runs a paged list of dangerous projects and routes taps on a card's links. getRemoteData builds
 * the query from the current page, the search word and the sub-item filter, then asks the view
 * model to load. The view model's LiveData, observed in initData, hands each result to setData.
 * EventBus RefreshEvents update searchWord or subItem and call onRefresh, which starts another
 * load. The tap listener reads the row's files or acceptance ids and starts either the attachment
 * list screen or an acceptance screen.
 */
package cn.dorbetec.module.ccbim.dangerousproject.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dorbetec.module.ccbim.acceptance.AcceptAddActivity;
import cn.dorbetec.module.ccbim.acceptance.AcceptanceDetailActivity;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceTypeEnum;
import cn.dorbetec.module.ccbim.dangerousproject.adapter.DangerousProjectListAdapter;
import cn.dorbetec.module.ccbim.dangerousproject.data.DangerousPorjectData;
import cn.dorbetec.module.ccbim.dangerousproject.viewmodel.DangerousPorjectViewModel;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.safeprogram.SafeProgramFileListActivity;
import cn.dorbetec.platform.PlatformApplication;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangerousProjectListFragment extends BaseListFragment<RefreshRecyclerviewBinding, DangerousPorjectViewModel> {
    /**
     * Replaced by each LiveData emission rather than appended to.
     */
    List<DangerousPorjectData> itemList = new ArrayList<>();

    /**
     * Kept across refreshes and page loads until the next search event replaces it.
     */
    String searchWord;
    String subItem;
    /**
     * The most recently tapped row, overwritten on every child click.
     */
    DangerousPorjectData data;

    @Override
    protected BaseQuickAdapter createAdapter() {
        // Assigns the inherited adapter field as well as returning it.
        adapter = new DangerousProjectListAdapter(R.layout.dangerousproject_list_item);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    /**
     * Dispatches on the tapped view's id; only the five ids registered by the adapter reach here.
     */
    OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        int i = view.getId();
        data = (DangerousPorjectData) adapter.getItem(position);
        if (i == R.id.tv_plan_detail) {
            // Rechecked even though the adapter hides the link for an empty list. The list is
            // passed as a Serializable extra along with the screen title.
            if (StrUtil.listNotNull(data.getPlanFiles())) {
                Intent intent = new Intent(getActivity(), SafeProgramFileListActivity.class);
                intent.putExtra("title", "方案附件");
                intent.putExtra("fileList", (Serializable) data.getPlanFiles());
                getActivity().startActivity(intent);
            }
        } else if (i == R.id.tv_confide_detail) {
            if (StrUtil.listNotNull(data.getConfideFiles())) {
                Intent intent = new Intent(getActivity(), SafeProgramFileListActivity.class);
                intent.putExtra("title", "交底附件");
                intent.putExtra("fileList", (Serializable) data.getConfideFiles());
                getActivity().startActivity(intent);
            }
        } else if (i == R.id.tv_education_detail) {
            if (StrUtil.listNotNull(data.getEducationFiles())) {
                Intent intent = new Intent(getActivity(), SafeProgramFileListActivity.class);
                intent.putExtra("title", "教育附件");
                intent.putExtra("fileList", (Serializable) data.getEducationFiles());
                getActivity().startActivity(intent);
            }
        } else if (i == R.id.tv_pz_detail) {
            if (StrUtil.listNotNull(data.getPzFiles())) {
                Intent intent = new Intent(getActivity(), SafeProgramFileListActivity.class);
                intent.putExtra("title", "旁站附件");
                intent.putExtra("fileList", (Serializable) data.getPzFiles());
                getActivity().startActivity(intent);
            }
        } else if (i == R.id.tv_dangerous_detail) {
            // Status -1 opens the create-acceptance screen, typed as dangerous and tied to this
            // project. Any other status opens the existing acceptance by acceptanceId. The adapter
            // chooses its label from the status name, so both fields must change together.
            if (data.getAcceptanceStatus() == -1) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.TYPE, AcceptanceTypeEnum.DANGEROUS.getId());
                bundle.putInt("actionId", data.getDangerousId());
                // Started with Constant.REQUEST_CODE so the result returns to this fragment.
                startToActivity(AcceptAddActivity.class, bundle, Constant.REQUEST_CODE);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ID, data.getAcceptanceId());
                bundle.putInt(Constant.TYPE, AcceptanceTypeEnum.DANGEROUS.getId());
                bundle.putInt("actionId", data.getDangerousId());
                startToActivity(AcceptanceDetailActivity.class, bundle, Constant.REQUEST_CODE);
            }
        }

    };

    @Override
    protected void getRemoteData() {
        // For example, page 2 with search word "x" and no filter sends cType 10, the worker's
        // project id, page 2, size 15 and name "x". Empty search or filter values are left out
        // entirely rather than sent blank.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("cType", 10);
        paramMap.put("pjId", PlatformApplication.gWorkerPjId());
        paramMap.put("page", page);
        paramMap.put("size", 15);
        if (StrUtil.notEmptyOrNull(searchWord)) {
            paramMap.put("name", searchWord);
        }
        if (StrUtil.notEmptyOrNull(subItem)) {
            paramMap.put("subItem", subItem);
        }

        // No value comes back here; results arrive through the LiveData observed in initData.
        mViewModel.loadSafeprogramList(paramMap);
    }


    @Override
    public void initView(Bundle savedInstanceState, View superView) {
        super.initView(savedInstanceState, superView);
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_list_bg));
        mSwipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_list_bg));

    }

    @Override
    public void initData() {
        super.initData();
        // Observed with this fragment as the lifecycle owner, so updates stop when it is
        // destroyed.
        mViewModel.getmSafeProgramLiveData().observe(this, itemList -> {
            this.itemList = itemList;
            setData(itemList);
        });
    }


    /**
     * POSTING runs the handler on the thread that posted the event. At priority 1 it comes after
     * the priority-2 subscriber in the search host.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(RefreshEvent event) {
        // punchType is compared against int values below, so a null would fail on unboxing; such
        // events are dropped here.
        if (event.punchType == null) {
            return;
        }
        if (event.punchType == CCBimRefreshKey.SAFEPROGRAM_LIST_REFRESH.value()) {
            // An empty key clears the name filter, because getRemoteData skips empty values.
            searchWord = event.key;
            onRefresh();
        } else if (event.punchType == CCBimRefreshKey.SAFEPROGRAM_LIST_FILTER_REFRESH.value()) {
            // The filter value arrives in obj and must be a String, or the cast throws.
            subItem = (String) event.obj;
            onRefresh();
        } else if (event.punchType == 10054) {
            // Reloads while keeping the current search word and filter.
            onRefresh();
        }
    }
}
