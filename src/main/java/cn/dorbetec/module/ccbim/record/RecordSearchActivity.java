/*
 * Hosts a record list fragment in filter mode under a search header that offers either a free-text
 * search or a filter popup. A text search sets only the filter name and clears member, type and
 * date filters. A popup search clears the name and takes member, type and date range from the
 * popup. Both paths end by refreshing the fragment. Activity results go to the header so a picked
 * member can show in the popup, and on destroy two cycle-view time entries are removed from the
 * WPf store.
 */
package cn.dorbetec.module.ccbim.record;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.dorbetec.commonmodule.component.BaseSearchView;
import cn.dorbetec.module.ccbim.global.HksCCBim;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.record.assist.BaseFilterSerachView;
import cn.dorbetec.module.ccbim.record.assist.RecordSaixuanView;
import cn.dorbetec.module.ccbim.record.ft.RecordFragment;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.SerachInterface;

public class RecordSearchActivity extends SharedDetailTitleActivity {

    private RecordFragment searchFt;
    private BaseSearchView.SearchListener searchListener;
    private BaseFilterSerachView searchView;
    private String pjId;
    private FrameLayout hearSearchView;
    private RecordSearchActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_framelayout_view);

        ctx = this;
        hearSearchView = (FrameLayout) findViewById(R.id.ll_search_header);
        sharedTitleView.initTopBanner("搜索日志");

        // key is inherited from the base activity; it becomes the fragment's "pjId" argument.
        pjId = key;
        searchFt = new RecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pjId", pjId);
        // Filter mode is set before the fragment is added and set again on every search, so the
        // fragment always runs as a filtered list here.
        searchFt.setbFilter(true);
        searchFt.setArguments(bundle);

        searchListener = new BaseSearchView.SearchListener() {
            @Override
            public void clearSearch(Button button) {
                // Clearing restores the button label and empties the fragment's data, without
                // refreshing it.
                button.setText("筛选");
                searchFt.toClearData();
            }

            @Override
            public void toSeachAction(SerachInterface selectEnum, String searchText, String adminCoId) {
                L.e("searchText  " + searchText);
                L.e("adminCoId  " + adminCoId);
                L.e("selectEnum  " + selectEnum.description());
                // Every other criterion is nulled so that choices from an earlier filter popup do
                // not combine with the typed text.
                searchFt.setbFilter(true);
                searchFt.setFilterName(searchText);
                searchFt.setMemberId(null);
                searchFt.setTypeId(null);
                searchFt.setStartDate(null);
                searchFt.setEndDate(null);
                searchFt.onRefresh();
            }

            @Override
            public void toSwitchAction(SerachInterface selectEnum) {

            }
        };

        searchView = new BaseFilterSerachView(ctx, ProjectEnum.RecordSearchEnum.values(), searchListener) {
            @Override
            public void toFilterDataAction(RecordSaixuanView saixuanView) {
                searchFt.setbFilter(true);
                // The name is set to an empty string rather than null here, so popup searches
                // never carry earlier typed text.
                searchFt.setFilterName("");
                // Member and type ids are the string forms of the popup's admin and state values;
                // they replace any earlier values on every confirm.
                searchFt.setMemberId(saixuanView.getBfAdmin().toString());
                searchFt.setTypeId(saixuanView.getBfState().toString());
                searchFt.setStartDate(saixuanView.getBeginTime());
                if (StrUtil.notEmptyOrNull(saixuanView.getEndTime())) {
                    // The end day becomes its last millisecond: the start of that day plus
                    // 86,400,000 ms minus 1. For example, a day starting at 0 gives 86,399,999, so
                    // records on the end day are included. With no end time chosen, the end date
                    // is cleared.
                    Long endTime = TimeUtils.getTimesMorning(Long.valueOf(saixuanView.getEndTime())) + 86400000L - 1;
                    searchFt.setEndDate(endTime + "");
                } else {
                    searchFt.setEndDate(null);
                }
                searchFt.onRefresh();
            }
        };
        hearSearchView.addView(searchView);

        // After recreation the fragment manager already holds a fragment in the container. Reusing
        // it avoids adding a second one. The listeners read the searchFt field rather than a
        // captured copy, so reassigning it makes them act on the restored fragment.
        RecordFragment restored = savedInstanceState == null ? null
                : (RecordFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (restored != null) {
            searchFt = restored;
            searchFt.setbFilter(true);
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.container, searchFt).commit();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both cycle-view time entries are removed once the activity is destroyed, so they are not
        // left in the WPf store.
        WPf.getInstance().remove(HksCCBim.cycleView_beginTime);
        WPf.getInstance().remove(HksCCBim.cycleView_endTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is forwarded even when null; the header ignores a null intent.
        searchView.onActivityResult(data);
    }

}
