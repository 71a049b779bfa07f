/*
 * Shows a paged list of segment records for one node handed in through the launching intent, with
 * a search box that filters the list by keyword. Queries go through SubwayViewModel, and its
 * segment LiveData feeds each result back into the base list. Tapping a row opens
 * SubwayDetailActivity with type 1 and that record, and the "添加" menu item opens it with type 0
 * and only the node id. A SubwayRefreshEvent from the event bus reloads the list with the current
 * keyword. getRemoteData and the search both read childData, which initData fills from the intent
 * extras.
 */
package cn.dorbetec.zz.subwayquality.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.subwayquality.adapter.SubwaySegmentAdapter;
import cn.dorbetec.zz.subwayquality.data.SubwayConstant;
import cn.dorbetec.zz.subwayquality.data.SubwayQualityChildData;
import cn.dorbetec.zz.subwayquality.data.SubwaySegmentData;
import cn.dorbetec.zz.subwayquality.event.SubwayRefreshEvent;
import cn.dorbetec.zz.subwayquality.viewmodel.SubwayViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivitySubwaySegmentBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubwaySegmentMakeActivity extends BaseListActivity<ActivitySubwaySegmentBinding, SubwayViewModel> {

    /**
     * Node passed in by the caller under SubwayConstant.DATA; its node id scopes every query and
     * its name becomes the toolbar title.
     */
    private SubwayQualityChildData childData;
    private EditText search;
    /**
     * Current search keyword. It starts empty, so the first load is unfiltered, and getRemoteData
     * reuses it so paging and event-driven reloads keep the same filter.
     */
    private String key = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_subway_segment;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        search = findViewById(R.id.search);
        search.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is the Enter key.
            if ((actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH)) {
                // Only the key-down event, or an action with no key event, runs the search. The
                // matching key-up falls through and returns false.
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The keyboard is hidden before querying so the results are not covered by the
                    // soft input.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed so surrounding spaces do not become part of the filter, e.g. "  abc
                    // " is sent as "abc".
                    key = search.getText().toString().trim();
                    // Uses the same project id, node id and page size of 15 as getRemoteData, but
                    // with the newly typed keyword.
                    mViewModel.getMarkList(ContactApplicationLogic.gWorkerPjId(), key, childData.getNodeId(), page, 15);
                    return true;
                }
            }
            return false;
        });
        // Each emission is handed to the base class setData, which fills the list adapter.
        mViewModel.getSegmentDatas().observe(this, subwaySegmentData -> {
            setData(subwaySegmentData);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        childData = (SubwayQualityChildData) bundle.getSerializable(SubwayConstant.DATA);
        // The title is set only when the extra was present.
        if (childData != null) tvTitle.setText(childData.getName());
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SubwaySegmentAdapter();
    }

    @Override
    protected void getRemoteData() {
        // Called by the base list whenever it needs data; passes the worker project id, the
        // current keyword, the node id, the base class page counter and a fixed page size of 15.
        mViewModel.getMarkList(ContactApplicationLogic.gWorkerPjId(), key, childData.getNodeId(), page, 15);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        SubwaySegmentData segmentData = (SubwaySegmentData) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // Item taps send type 1 together with the whole record, while the add action below sends
        // type 0 and only the procedure id.
        bundle.putInt(SubwayConstant.TYPE, 1);
        bundle.putSerializable(SubwayConstant.DATA, segmentData);
        startToActivity(SubwayDetailActivity.class, bundle);
    }

    /**
     * Delivered on the main thread so the reload can update views; bindEventBus returning true
     * registers this screen for the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SubwayRefreshEvent event) {
        getRemoteData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared text menu gets its title here each time the menu is prepared.
        menu.findItem(R.id.text).setTitle("添加");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            Bundle bundle = new Bundle();
            bundle.putInt(SubwayConstant.TYPE, 0);
            bundle.putString(SubwayConstant.PROCEDURE_ID, childData.getNodeId());
            startToActivity(SubwayDetailActivity.class, bundle);
        }
        return super.onOptionsItemSelected(item);
    }
}
