/*
 * Lists projects with their monitoring info as a paged list, with a name search and a sort order.
 * The search action and the sort picker each update prjName or order, reset page to 1 and call
 * getProjectMonitorInfo with page size 15 and three empty trailing arguments. getRemoteData makes
 * the same call with the current fields. Results come back through the main-project LiveData
 * observer and go into setData.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.FragmentEnvDeviceonlineBinding;
import com.sytevio.wq.modules.work.monitor.adapter.EnvMainDeviceOnlineAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvMainProject;
import com.sytevio.wq.modules.work.monitor.util.PickUtil;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvMainViewModel;

import java.util.ArrayList;
import java.util.List;

public class EnvDeviceOnlineFragment extends BaseListFragment<FragmentEnvDeviceonlineBinding, EnvMainViewModel> {
    private TextView tvOrder, tvUpdateTime;
    private EditText search;
    /**
     * These values are passed to getProjectMonitorInfo as the order argument.
     */
    private static final int ORDER_DES = 1; //在线率降序
    private static final int ORDER_ASC = 2; //在线率升序

    private int order = ORDER_ASC;
    /**
     * Kept between requests so that a sort change or a paged load still uses the last searched
     * name. It starts empty.
     */
    private String prjName = "";


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_env_deviceonline;
    }

    @Override
    public void initView(Bundle savedInstanceState, final View v) {
        super.initView(savedInstanceState, v);
        search = v.findViewById(R.id.search);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is the Enter key. A null event
                // (the keyboard's action key) searches too. For key events only ACTION_DOWN is handled, so one key press searches once rather
                // than on both down and up.
                if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the soft keyboard before the results load.
                        manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        prjName = search.getText().toString().trim();
                        // A new search starts again from the first page instead of continuing the
                        // previous paging.
                        page = 1;
                        mViewModel.getProjectMonitorInfo(prjName, order, page, 15, "", "", "");
                        return true;
                    }
                }
                return false;
            }
        });

        tvOrder = v.findViewById(R.id.tv_order);
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickOrder();
            }
        });
        tvUpdateTime = v.findViewById(R.id.tv_updatetime);

        // Both the search and the sort handlers only trigger a request; the list is filled here
        // when the data arrives.
        mViewModel.getMainProjectLiveData().observe(this, new Observer<List<EnvMainProject>>() {
            @Override
            public void onChanged(List<EnvMainProject> data) {
                setData(data);
            }
        });


    }


    private void pickOrder() {
        List<String> envIntentDataList = new ArrayList<>();
        // The order of these entries matters: pick() maps position 0 to ORDER_DES and any other
        // position to ORDER_ASC.
        envIntentDataList.add("在线率降序");
        envIntentDataList.add("在线率升序");
        PickUtil.pickView(getActivity(), envIntentDataList, new PickUtil.Pick() {
            @Override
            public void pick(String strData, int pos) {
                tvOrder.setText(strData);
                order = pos == 0 ? ORDER_DES : ORDER_ASC;
                // A new sort order restarts paging, so pages fetched under the old order are not
                // mixed in.
                page = 1;
                mViewModel.getProjectMonitorInfo(prjName, order, page, 15, "", "", "");
            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new EnvMainDeviceOnlineAdapter();
    }

    @Override
    protected void getRemoteData() {
        // Uses whatever prjName, order and page currently hold, so loads started by the base class
        // follow the active search and sort.
        mViewModel.getProjectMonitorInfo(prjName, order, page, 15, "", "", "");
    }
}
