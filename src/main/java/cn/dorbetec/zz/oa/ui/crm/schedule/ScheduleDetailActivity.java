/*
 * Shows one schedule entry. initView reads the schedule id from the launch bundle and sets up a
 * two-tab pager of summary and customer-list fragments. initData observes the view model's detail
 * LiveData and then asks it to load that id. Each emitted detail fills the type, topic, time
 * range, reminder and creator views and is kept in data. The edit menu item passes data on to the
 * modify screen.
 */
package cn.dorbetec.zz.oa.ui.crm.schedule;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.dorbetec.commonmodule.adapter.ViewPagerTabLayoutAdapter;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleDetailData;
import cn.dorbetec.zz.oa.ui.crm.schedule.fragment.ScheduleCustomerListFragment;
import cn.dorbetec.zz.oa.ui.crm.schedule.fragment.ScheduleSummaryListFragment;
import cn.dorbetec.zz.oa.viewModel.ScheduleViewModel;

import com.google.android.material.tabs.TabLayout;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.databinding.ScheduleDetailBinding;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.widge.ZSuperTextView;

import java.util.ArrayList;
import java.util.List;

public class ScheduleDetailActivity extends BaseActivity<ScheduleDetailBinding, ScheduleViewModel> {

    /**
     * Tab titles, one per fragment in mList and in the same order.
     */
    String[] titles = new String[]{"\u603b\u7ed3", "\u5ba2\u6237\u540d\u79f0"};
    /**
     * Seven weekday labels, indexed by the week value minus one, so a week value of 1 picks the
     * first entry.
     */
    String[] days = new String[]{"\u5468\u65e5", "\u5468\u4e00",
            "\u5468\u4e8c", "\u5468\u4e09",
            "\u5468\u56db", "\u5468\u4e94",
            "\u5468\u516d"};
    /**
     * Id of the schedule to load; stays 0 when the activity starts without a bundle.
     */
    int scheduleId;

    @BindView(11239)
    ZSuperTextView tvRemind;
    @BindView(10975)
    TextView tvContent;
    @BindView(11328)
    ZSuperTextView tvTime;
    @BindView(11472)
    HackyViewPager viewpager;
    @BindView(9908)
    TabLayout tablayout;
    @BindView(11122)
    TextView tvName;
    @BindView(11353)
    TextView tvType;
    @BindView(8412)
    ImageView ivPhoto;

    List<Fragment> mList;
    ViewPagerTabLayoutAdapter mAdapter;
    /**
     * Latest loaded detail; null until the first LiveData emission, and the edit action checks
     * this.
     */
    ScheduleDetailData data;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.schedule_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // bundle comes from the base activity; without it the id keeps its default of 0 and that
        // id is what gets loaded.
        if (null != bundle) {
            scheduleId = bundle.getInt(Constant.ID);
        }
        tvTitle.setText("\u8be6\u60c5");

        mList = new ArrayList<>();

        mList.add(ScheduleSummaryListFragment.newInstance());
        mList.add(ScheduleCustomerListFragment.newInstance());
        mAdapter = new ViewPagerTabLayoutAdapter(getSupportFragmentManager(), mList, titles);
        viewpager.setAdapter(mAdapter);
        viewpager.addOnPageChangeListener(onPageChangeListener);
        tablayout.setupWithViewPager(viewpager);
    }

    /**
     * Registered on the pager, but every callback is empty, so paging triggers no extra work here.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void initData() {
        super.initData();
        mViewModel.getScheduleDetailDataLiveData().observe(this, scheduleDetailData -> {
            this.data = scheduleDetailData;
            String[] types = getResources().getStringArray(R.array.schedule_share_type);
            // Schedule types are 1-based indexes into the string array: type 2 shows types[1]. A
            // value of 0 or one past the end leaves the label unchanged.
            if (data.getScheduleType() > 0 && data.getScheduleType() <= types.length)
                tvType.setText(types[data.getScheduleType() - 1]);
            tvContent.setText(scheduleDetailData.getTopic());
            // Formats start and end the same way: date, weekday label, then hour and minute, with
            // a dash between them.
            tvTime.setCenterString(String.format("%s %s %s - %s %s %s", TimeUtils.getDateMDChineseFromLong(scheduleDetailData.getStartTime()),
                    days[TimeUtils.getWeekValueFromMillis(scheduleDetailData.getStartTime()) - 1],
                    TimeUtils.getDateHM(scheduleDetailData.getStartTime()),
                    TimeUtils.getDateMDChineseFromLong(scheduleDetailData.getEndTime()),
                    days[TimeUtils.getWeekValueFromMillis(scheduleDetailData.getEndTime()) - 1],
                    TimeUtils.getDateHM(scheduleDetailData.getEndTime())));
            String[] remind = getResources().getStringArray(R.array.schedule_remind_date);
            // Reminder types follow the same 1-based rule as schedule types; out-of-range values
            // leave the reminder text unchanged.
            if (data.getReminderType() > 0 && data.getReminderType() <= remind.length)
                tvRemind.setCenterString(remind[data.getReminderType() - 1]);
            // Looks up the creator in the local contact table by mid, with the creator id placed
            // inside the quoted where clause. If no contact matches, the name and photo stay
            // unset.
            EnterpriseContact person = SytevioApplication.getInstance().getDbUtil().findByWhere(EnterpriseContact.class,
                    "mid='" + this.data.getCreateId() + "'");
            if (null != person) {
                tvName.setText(person.getmName());
                BitmapUtil.getInstance().load(ivPhoto, person.getmLogo());
            }
        });
        // Starts the load whose result arrives in the observer registered above.
        mViewModel.loadScheduleDetail(scheduleId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            // Before the detail has loaded, the edit item falls through to the default handling.
            if (data == null)
                return super.onOptionsItemSelected(item);
            Bundle bundle = new Bundle();
            bundle.putParcelable(Constant.DATA, data);
            startToActivity(ScheduleModifyActivity.class, bundle);
            // Finishing removes the detail screen from the back stack, so leaving the modify
            // screen doesn't come back to this one.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Relabels the shared text menu item; skipped when the inflated menu has no item with that
        // id.
        MenuItem item = menu.findItem(R.id.text);
        if (item != null) {
            item.setTitle("\u7f16\u8f91");
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
