/*
 * Lists the units of a project so the user can pick the inspected unit. The view model loads the
 * units by project id, the screen can filter them by keyword, and tapping a unit row returns it to
 * the caller as the activity result. Long-pressing a custom unit opens an edit/delete dialog. Both
 * edit and add open InspectAddUniActivity with request code 1030, and a successful return or a
 * successful delete reloads the list. pjID is set only in getRemoteData, so add and edit pass the
 * id that the last load read.
 */
package cn.dorbetec.inspect;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.inspect.adapter.InspectUniAdapter;
import cn.dorbetec.inspect.data.UniData;
import cn.dorbetec.inspect.viewmodel.InspectIndexViewModel;
import cn.dorbetec.monitor.RecyclerViewUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityPatrolRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class InspectAffiliationUnitActivity extends BaseListActivity<ActivityPatrolRecordBinding, InspectIndexViewModel> {
    private String pjID;
    private Dialog mDialog;
    /**
     * Row chosen by the last long press; the dialog's edit and delete actions both act on it.
     */
    private UniData curUniData;
    /**
     * Dialog options: the clicked view's tag is the option index, so 0 means edit and any other
     * index means delete.
     */
    private String[] titles = {"编辑", "删除"};
    private String unitId = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_patrol_record;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new InspectUniAdapter();
    }

    @Override
    protected void initData() {
        super.initData();
        iniObserve();
    }

    private void iniObserve() {
        // Each new unit list replaces the adapter data, and a delete result of true triggers a
        // full reload.
        mViewModel.getUniDataLive().observe(this, this::setData);
        mViewModel.getDeleteUniLive().observe(this, aBoolean -> {if (aBoolean) onRefresh(); });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("被检查单位");
        PmsEditText editText = findViewById(R.id.et_search);
        editText.setHint("请输入关键字");
        // The search filters the rows already in the adapter, not the server list, so a second
        // search narrows the result of the first. Only type-2 rows whose name contains the text
        // are kept, which drops rows of other types. Example: from rows "Road Co" and "Bridge Co"
        // (both type 2), the query "Road" leaves only "Road Co". An empty query reloads everything
        // instead.
        editText.setOnEditorSearchListener(text -> {
            List<UniData> newData = new ArrayList<>();
            List<UniData> list = adapter.getData();
            if (StrUtil.isEmptyOrNull(text)) {
                onRefresh();
                return;
            }
            for (UniData data : list) {
                if (data.getItemType() == 2 && StrUtil.isNotEmpty(data.getUniName())) {
                    if (data.getUniName().contains(text))
                        newData.add(data);
                }
            }
            setData(newData);
        });
        mDialog = DialogUtil.initLongClickDialog(this, "参建单位", titles, view -> {
            // The dialog is closed before either action runs.
            mDialog.dismiss();
            int tag = (Integer) view.getTag();
            if (tag == 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constant.DATA, curUniData);
                bundle.putString(Constant.PJID, pjID);
                startToActivity(InspectAddUniActivity.class, bundle, 1030);
            } else {
                mViewModel.deleteUnit(curUniData.getUniId());
            }
        });
    }

    @Override
    protected boolean isLoadMore() {
        // Paging is off, although getRemoteData still passes page to the view model.
        return false;
    }

    @Override
    protected void getRemoteData() {
        // Loading happens only when a launch bundle exists and holds a non-empty project id;
        // unitId falls back to an empty string.
        if (bundle != null) {
            pjID = bundle.getString(Constant.PJID);
            unitId = bundle.getString(Constant.ID,"");
            if (StrUtil.isEmptyOrNull(pjID)) return;
            mViewModel.getUniList(pjID, page,unitId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_img, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem imgMenuItem = menu.findItem(R.id.menu_img);
        if (imgMenuItem != null) {
            imgMenuItem.setIcon(R.drawable.icon_menu_add_gray);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Adding passes only the project id, whereas editing also passes the selected unit.
        if (item.getItemId() == R.id.menu_img) {
            Bundle bundle = new Bundle();
            bundle.putString(Constant.PJID, pjID);
            startToActivity(InspectAddUniActivity.class, bundle,1030);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        UniData data = (UniData) adapter.getItem(position);
        // Only type-2 rows are selectable units; taps on other row types are ignored.
        if (data.getItemType() == 2) {
            Intent intent=new Intent();
            intent.putExtra(Constant.DATA, data);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemLongClickListenered(adapter, view, position);
        UniData data = (UniData) adapter.getItem(position);
        // Only type-2 rows whose title equals the custom-unit label can be edited or deleted.
        if (data.getItemType() == 2 && StrUtil.equals("自定义单位", data.getTitle())) {
            curUniData = data;
            mDialog.show();
        }
    }

    @Override
    protected void onActivityResulted(int requestCode, int resultCode, Intent data) {
        super.onActivityResulted(requestCode, resultCode, data);
        // Every request code is handled the same way: any OK result reloads the list.
        if (resultCode != RESULT_OK) return;
        onRefresh();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return RecyclerViewUtil.getItemDecoration(this);
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }
}
