/*
 * Schedule home screen with two calendar fragments (modes 1 and 2) in a tabbed pager, where the
 * toolbar title and the menu depend on the current tab. Scrolling the pager updates index, the
 * title and the menu icons. The same two menu items open settings or the modify screen on tab 0,
 * and the sort dialog or the search screen on tab 1. The sort dialog stores the chosen order,
 * rewrites the share title and posts a share RefreshEvent. Incoming OA_SCHEDULE_MAIN events
 * replace the month title, and a search result replaces request.
 */
package cn.dorbetec.zz.oa.ui.crm.schedule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleSearchEntity;
import cn.dorbetec.zz.oa.ui.crm.schedule.fragment.ScheduleCalendarFragment;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.dialogplus.DialogPlus;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.adapter.DialogListAdapter;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.StatusToolBarUtil;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.HackyViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleMainActivity extends
        BaseActivity {

    /**
     * Sort codes stored in sort, carried as the data of the two dialog items and sent as the
     * RefreshEvent type.
     */
    public static final int SCHEDULE_SORT_DATE = 2;
    public static final int SCHEDULE_SORT_MEMBER = 3;

    /**
     * Tab titles in the same order as the fragments added in initData.
     */
    String[] titles = new String[]{"\u65e5\u7a0b", "\u5171\u4eab"};
    List<Fragment> mList;
    ViewPagerTabLayoutAdapter mAdapter;
    String shareTitle;
    String scheduleTitle;
    /**
     * Starts as member order, which matches the suffix appended in initData; that suffix is the
     * same text as the member dialog item.
     */
    int sort = SCHEDULE_SORT_MEMBER;
    /**
     * Search criteria handed to the search screen and replaced by the result it returns.
     */
    ScheduleSearchEntity request;

    @BindView(11472)
    HackyViewPager viewpager;
    @BindView(9908)
    TabLayout tablayout;

    DialogPlus dialog;
    /**
     * Leftmost visible page, 0 or 1; it chooses the title, the menu icons and what each menu item
     * does.
     */
    int index;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.schedule_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusToolBarUtil.setColor(this, getResources().getColor(R.color.main_color), 0);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both titles start from the current month; shareTitle adds the same suffix text that
        // labels the member-sort dialog item.
        long time = Calendar.getInstance().getTimeInMillis();
        scheduleTitle = TimeUtils.getDateFromFormat("yyyy\u5e74MM\u6708", time);
        shareTitle = String.format("%s(%s)", scheduleTitle, "\u6309\u4eba\u5458\u6392\u5e8f");
        tvTitle.setText(scheduleTitle);
        mList = new ArrayList<>();

        // Arguments 1 and 2 select each fragment's calendar mode; this order must match titles.
        mList.add(ScheduleCalendarFragment.newInstance(1));
        mList.add(ScheduleCalendarFragment.newInstance(2));
        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), mList, titles);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        viewpager.setAdapter(mAdapter);
        tablayout.setupWithViewPager(viewpager);
        // A limit of 2 keeps both tab fragments alive when switching between them.
        viewpager.setOffscreenPageLimit(2);
        request = new ScheduleSearchEntity();
    }

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

        }

        // While scrolling, position is the leftmost visible page. The index, title and menu icons
        // therefore follow the scroll rather than waiting for onPageSelected.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            invalidateOptionsMenu();
            index = position;
            tvTitle.setText(index == 0 ? scheduleTitle : shareTitle);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_oa_schedule_setting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The same two menu items act differently per tab: settings and the modify screen with no
        // data on tab 0, sort and search on tab 1.
        if (item.getItemId() == R.id.schedule_setting) {
            if (index == 0) {
                // 设置
                startToActivity(ScheduleSettingActivity.class);
            } else {
                sort();
            }
        } else if (item.getItemId() == R.id.filter) {
            if (index == 0) {
                startToActivity(ScheduleModifyActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putParcelable(Constant.DATA, request);
                // The search screen's answer comes back in onActivityResult under REQUEST_CODE.
                startToActivity(ScheduleSearchActivity.class, bundle, Constant.REQUEST_CODE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.schedule_setting);
        MenuItem filter = menu.findItem(R.id.filter);
        // There is no null check, so both ids must exist in menu_oa_schedule_setting.
        if (index == 0) {
            item.setIcon(R.drawable.icon_menu_shezhi);
            filter.setIcon(R.drawable.icon_menu_add);
        } else {
            // On tab 1 the sort icon reflects the current order.
            item.setIcon(sort == SCHEDULE_SORT_MEMBER ? R.drawable.icon_menu_summary : R.drawable.icon_menu_sort);
            filter.setIcon(R.drawable.icon_menu_shaixuan);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    // 排序
    private void sort() {
        // The dialog is built once and reused on later taps; onDestroy dismisses it and drops the
        // reference.
        if (null == dialog) {
            List<MultiItemData> menus = new ArrayList<>();
            menus.add(new MultiItemData("\u6309\u65f6\u95f4\u6392\u5e8f", 1, Integer.valueOf(SCHEDULE_SORT_DATE)));
            menus.add(new MultiItemData("\u6309\u4eba\u5458\u6392\u5e8f", 2, Integer.valueOf(SCHEDULE_SORT_MEMBER)));
            dialog = DialogPlus.newDialog(this)
                    .setAdapter(new DialogListAdapter(this, menus))
                    .setOnItemClickListener((dialog, item, view, position) -> {
                        MultiItemData data = (MultiItemData) item;
                        // The item data carries the sort code, so sort takes the chosen constant
                        // directly.
                        sort = (Integer) data.getData();
                        // Position 0 is the date item: the first word is replaced by the second,
                        // and position 1 swaps them back. A title without the word stays
                        // unchanged. Because it reads the current tvTitle, this relies on the
                        // share tab being the one shown.
                        shareTitle = tvTitle.getText().toString().replace(position == 0 ?
                                "\u4eba\u5458" : "\u65f6\u95f4", position == 0 ?
                                "\u65f6\u95f4" : "\u4eba\u5458");
                        tvTitle.setText(shareTitle);
                        RefreshEvent event = new RefreshEvent("OA_SCHEDULE_MAIN_SHARE");
                        // The type comes from position, not sort, so it relies on the list order
                        // matching the item data (0 to date, 1 to member).
                        event.type = position == 0 ? SCHEDULE_SORT_DATE : SCHEDULE_SORT_MEMBER;
                        EventBus.getDefault().post(event);
                        // Redraws the menu so the sort icon follows the new order.
                        invalidateOptionsMenu();
                        dialog.dismiss();
                    })
                    .setFooter(R.layout.dialog_list_bottom)
                    .setExpanded(false)
                    .create();

            // The footer's text view is wired only to close the dialog.
            View footer = dialog.getFooterView();
            footer.findViewById(R.id.tvText).setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only the title of the tab currently shown takes the event's text. The share title's
        // order word is rebuilt from sort.
        if (StrUtil.equals(event.key, "OA_SCHEDULE_MAIN")) {
            if (index == 0) {
                scheduleTitle = ConvertUtil.toString(event.obj);
            } else {
                String title = ConvertUtil.toString(event.obj);
                shareTitle = String.format("%s(\u6309%s\u6392\u5e8f)", title, sort == SCHEDULE_SORT_MEMBER ? "\u4eba\u5458" : "\u65f6\u95f4");
            }
            tvTitle.setText(index == 0 ? scheduleTitle : shareTitle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the search request replaces request; any other result is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST_CODE) {
            request = data.getParcelableExtra(Constant.DATA);
        }
    }

    protected boolean setLightModule() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing before dropping the reference keeps a dialog that is still showing from
        // outliving the activity.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
