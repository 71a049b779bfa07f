/*
 * Hosts the construction-diary record list. onCreate reads the project id, registers for event-bus
 * refresh events and adds a RecordFragment that gets the id in its arguments. A title-bar popup
 * has four actions: open the filter screen for a result, open the export screen, show drafts, or
 * show everything after clearing each filter field. Filter results come back through
 * onActivityResult and are copied into the fragment before a refresh. The registration made in
 * onCreate is released in onDestroy.
 */
package cn.dorbetec.module.ccbim.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.record.ft.RecordFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordActivity extends SharedDetailTitleActivity {

    private RecordActivity ctx;
    private RecordFragment recordFragment;
    private ImageView ivCurDate;
    private FloatingActionButton btnPublish;
    private String pjId;
    public TitlePopup titlePopup = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_record);
        ctx = this;
        // Paired with the unregister in onDestroy. onMessageEvent dereferences recordFragment,
        // which is assigned later in this method.
        EventBus.getDefault().register(this);
        // This project id goes into the fragment arguments and is passed to the filter and search
        // screens.
        pjId = getCoIdParam();
        sharedTitleView.initTopBanner("施工日记", R.drawable.title_btn_menu_normal);
        btnPublish = findViewById(R.id.bt_record_float);
        // Routes clicks on the floating button and the today icon to this activity's onClick.
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.bt_record_float, R.id.iv_curdate);
        // Building the popup before recordFragment exists is fine, because the fragment is only
        // read inside the item click callback.
        initTitle();
        ivCurDate = (ImageView) findViewById(R.id.iv_curdate);
        recordFragment = new RecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pjId", pjId);
        recordFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, recordFragment).commit();
    }

    private void initTitle() {
        titlePopup = new TitlePopup(ctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initTitlePopData(ctx, titlePopup);
    }

    /**
     * 初始化titledata
     *
     * @param titlePopup
     */
    private void initTitlePopData(final SharedTitleActivity ctx, TitlePopup titlePopup) {

        // The listener matches on these ids, 0 to 3; the position argument is ignored.
        titlePopup.addAction(new TitleItem(ctx, 0, "筛选", null));
        titlePopup.addAction(new TitleItem(ctx, 1, "导出", null));
        titlePopup.addAction(new TitleItem(ctx, 2, "查看草稿", null));
        titlePopup.addAction(new TitleItem(ctx, 3, "查看全部", null));
        titlePopup.setItemOnClickListener(new TitlePopup.OnItemOnClickListener() {
            @Override
            public void onItemClick(TitleItem item, int position) {
                int itemId = item.id;
                if (itemId == 0) {
                    // Request code 1001 must equal the one checked in onActivityResult, or the
                    // filter result is dropped.
                    ctx.startToActivityForResult(RecordFilterActivity.class, pjId, 1001);
                } else if (itemId == 1) {
                    ctx.startToActivity(BatImportActivity.class, "导出");
                } else if (itemId == 2) {
                    // Drafts only turn seeAll off; any filter fields already set stay in place.
                    recordFragment.setSeeAll(false);
                    recordFragment.onRefresh();
                } else if (itemId == 3) {
                    // Clears the filter flag, both dates, the name, the type and the member before
                    // refreshing, so no earlier filter leaks into the full list.
                    recordFragment.setSeeAll(true);
                    recordFragment.setbFilter(false);
                    recordFragment.setEndDate(null);
                    recordFragment.setFilterName(null);
                    recordFragment.setTypeId(null);
                    recordFragment.setMemberId(null);
                    recordFragment.setStartDate(null);
                    recordFragment.onRefresh();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves the fragment's current filters untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001 && data != null) {
                String adminIds = data.getStringExtra("adminMid");
                String statuIds = data.getStringExtra("status");
                //设置顶部筛选图标
                if (StrUtil.notEmptyOrNull(adminIds) || StrUtil.notEmptyOrNull(statuIds)) {
                    recordFragment.setbFilter(true);
                } else {
                    recordFragment.setbFilter(false);
                }
                // The name is set to an empty string here, whereas "查看全部" sets it to null.
                recordFragment.setFilterName("");
                recordFragment.setMemberId(adminIds);
                recordFragment.setTypeId(statuIds);
                recordFragment.onRefresh();
            }
        }
    }

    /**
     * MAIN thread mode means the fragment calls below run on the UI thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        int messageType = event.type;
        if (messageType == CCBimRefreshEnum.RECORD_LIST) {//刷新事件
            recordFragment.onRefresh();
        } else if (messageType == CCBimRefreshEnum.RECORD_LIST_DB) {
            // This event calls getDataFromDb with two nulls instead of onRefresh.
            recordFragment.getDataFromDb(null, null);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.bt_record_float) {
            recordFragment.addClick();
        } else if (v.getId() == R.id.iv_curdate) {
            // Jumps to today: sets the stats date to the start of today, fetches, writes the date
            // label, then hides the icon. getIvCurDate exposes the icon to code outside this
            // activity.
            recordFragment.setStatsDate(TimeUtils.getDayStart());
            recordFragment.getData(null);
            recordFragment.getTvTime().setText(TimeUtils.getDateYMDChineseFromLong(TimeUtils.getDayStart()));
            ViewUtils.hideView(ivCurDate);
        } else if (v == sharedTitleView.getIvSer()) {
            startToActivity(RecordSearchActivity.class, pjId);
        } else if (v == sharedTitleView.getButtonRight()) {
            titlePopup.show(v);
        }
    }


    public ImageView getIvCurDate() {
        return ivCurDate;
    }

    public FloatingActionButton getBtnPublish() {
        return btnPublish;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
