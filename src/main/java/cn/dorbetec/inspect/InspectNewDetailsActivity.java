/*
 * Shows counts for one inspection item over a year and an optional month. The period comes from
 * the InspectItemData extra, falling back to the current date when there is no item. After the
 * views and adapter are set up, one server request fills a RecyclerView of title and count rows.
 */
package cn.dorbetec.inspect;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.inspect.data.InspectItemData;
import cn.dorbetec.inspect.data.InspectNewDetailsData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class InspectNewDetailsActivity extends SharedDetailTitleActivity {

    private TextView tv_newde_title, tv_newde_period;
    private RvAdapter<InspectNewDetailsData> adapter;
    private RecyclerView mRecycleview;
    private InspectNewDetailsActivity ctx;
    private InspectItemData itemData;
    private Integer mYear, mMonth;

    List<InspectNewDetailsData> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_new_detailss);

        // These defaults apply only when no InspectItemData arrives; an item overwrites both, even
        // with null.
        mYear = TimeUtils.getCurYear();
        mMonth = TimeUtils.getCurMonth();

        ctx = InspectNewDetailsActivity.this;
        if (getIntent().getExtras() != null) {
            itemData = (InspectItemData) ctx.getIntent().getExtras().getSerializable("InspectItemData");
            if (itemData != null) {
                mYear = itemData.getYear();
                mMonth = itemData.getMonth();
            }
        }
        // The banner shows year and month, year only, or keeps its default text when the year is
        // null.
        if (mYear != null) {
            if (mMonth != null) {
                sharedTitleView.initTopBanner(mYear + "年" + mMonth + "月检查情况");
            } else {
                sharedTitleView.initTopBanner(mYear + "年检查情况");
            }
        }
        // initRecycle must run before getListData, because the response callback uses adapter.
        initView();
        initRecycle();
        getListData(mYear, mMonth);

    }

    private void initView() {
        tv_newde_title = findViewById(R.id.tv_newde_title);
        tv_newde_period = findViewById(R.id.tv_newde_period);
        mRecycleview = findViewById(R.id.recycleview_newde);

        // Reads the item name from the extra, so the screen expects InspectItemData to be passed.
        tv_newde_title.setText("检查项目：" + itemData.getName());
    }

    /**
     * 初始化列表
     */

    private void initRecycle() {

        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RvAdapter<InspectNewDetailsData>(R.layout.inspect_item_newdetails) {
            @Override
            public void bindingData(RvBaseViewHolder holder, InspectNewDetailsData o, int position) {
                if (o != null) {
                    // Rows whose title or count is null have that text view hidden, not shown as
                    // empty.
                    holder.setTextIfNullSetGone(R.id.tv_newdetails_name, o.getpTitle() == null ? null : String.valueOf(o.getpTitle()))
                            .setTextIfNullSetGone(R.id.tv_newdetails_value, o.getCount());
                }

            }
        };
        mRecycleview.setAdapter(adapter);
    }

    /**
     * Sends year and month only when they are non-null, plus the item id and a type from the
     * "sOrQType" extra, which defaults to 1.
     */
    public void getListData(Integer mYear, Integer mMonth) {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.INSPECT_NEWDETAILS.order());
        if (mYear != null) {
            sp.put("year", String.valueOf(mYear));
        }
        if (mMonth != null) {
            sp.put("month", String.valueOf(mMonth));
        }
        sp.put("items", itemData.getItemId());
        sp.put("itemType", getIntent().getIntExtra("sOrQType", 1));
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<InspectNewDetailsData> listData = result.getDataArray(InspectNewDetailsData.class);
                    if (StrUtil.listNotNull(listData)) {
                        // Results are appended to items and then the whole list is handed to the
                        // adapter; nothing changes on failure.
                        items.addAll(listData);
                    }
                    adapter.setItems(items);
                }
            }
        });
    }


}
