/*
 * Lets the user pick security measures for one work type and sends the checked ones back to the
 * caller as the activity result. The type comes from the bundle in `initView`. It sets the title,
 * and `getRemoteData` uses it to fetch the measures through the Retrofit API. That request runs on
 * an IO thread, delivers on the main thread and is tied to this activity's lifecycle. Tapping a
 * row flips that item's checked flag, and the confirm menu action collects the flagged items.
 */
package cn.dorbetec.zz.dangerwork.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.dangerwork.adapter.DangerWorkTaskSecurityMeasureAdapter;
import cn.dorbetec.zz.dangerwork.api.DWSetApi;
import cn.dorbetec.zz.dangerwork.entity.DWMainType;
import cn.dorbetec.zz.dangerwork.entity.DWSecurityMeasure;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DangerWorkTaskSecurityMeasureActivity extends BaseListActivity {

    int type;

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DangerWorkTaskSecurityMeasureAdapter(R.layout.danger_work_task_security_measure_item);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (this.bundle != null) {
            // If there is no bundle, `type` stays 0, and that 0 is passed to `DWMainType.valueOf`
            // and to the query.
            this.type = this.bundle.getInt(Constant.TYPE);
        }
        // The title is the type's description followed by a fixed suffix. The same text is
        // returned under `Constant.KEY` when the user confirms.
        this.tvTitle.setText(String.format("%s安全措施", DWMainType.valueOf(type).getDescri()));

        // Posted to the view's queue, so the 20dp top padding is applied after the current setup
        // code has returned.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setPadding(0, ComponentInitUtil.dip2px(20), 0, 0);
            }
        });
    }

    @Override
    protected void getRemoteData() {
        RetrofitUtils.getInstance().create(DWSetApi.class).querySecurityMeasure(type)
                .compose(RxSchedulers.<BaseResult<DWSecurityMeasure>>io_main())
                .as(RxLifecycleUtils.<BaseResult<DWSecurityMeasure>>bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<DWSecurityMeasure>>() {
                    @Override
                    public void onSuccess(BaseResult<DWSecurityMeasure> t) {
                        // The list shown is the list field of the result.
                        setData(t.getList());
                    }
                });
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int postion) {
        super.OnItemClickListenered(adapter, view, postion);
        DWSecurityMeasure item = (DWSecurityMeasure) adapter.getItem(postion);
        // The checked flag is stored on the data item, and it is what the confirm action filters
        // on. The title's selected state only mirrors the flag for this row's view.
        item.setChecked(!item.isChecked());
        view.findViewById(R.id.tv_title).setSelected(item.isChecked());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.text);
        if (item != null) {
            // The menu item's title is set again every time the menu is prepared.
            item.setTitle("确定");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            List<DWSecurityMeasure> checkedList = Stream.of(this.adapter.getData())
                    .filter(e -> ((DWSecurityMeasure) e).isChecked())
                    .toList();
            // If nothing is checked, the screen closes without setting a result.
            if (StrUtil.listIsNull(checkedList)) {
                finish();
                return true;
            } else {
                Intent intent = new Intent();
                intent.putExtra(Constant.KEY, String.format("%s安全措施", DWMainType.valueOf(type).getDescri()));
                // The checked items are returned as a parcelable list under `Constant.DATA`, next
                // to the title text, with `RESULT_OK`.
                intent.putParcelableArrayListExtra(Constant.DATA, (ArrayList<? extends Parcelable>) checkedList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Puts 20dp dividers in the background colour between the measure rows.
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(cn.dorbetec.contactmodule.R.color.bg_color)
                .sizeResId(cn.dorbetec.contactmodule.R.dimen.dp_20)
                .build();
    }
}
