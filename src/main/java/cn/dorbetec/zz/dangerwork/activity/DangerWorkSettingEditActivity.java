/*
 * Shows and edits the list of security measures belonging to one page, whose id and name arrive as
 * launch extras. The list is filled from the view model's query result, and a successful delete or
 * create makes it query the same page again. New rows are added only to the adapter until their
 * complete button sends the typed text to the view model's create call. Delete is sent only after
 * a confirm dialog, and cancel removes an unsaved row locally with no request. `initData` reads
 * the extras before registering observers and building the view, so `pageId` and `pageName` are
 * set before anything uses them.
 */
package cn.dorbetec.zz.dangerwork.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.dorbetec.zz.dangerwork.adapter.DangerWorkSetEditAdapter;
import cn.dorbetec.zz.dangerwork.entity.DWSecurityMeasure;
import cn.dorbetec.zz.dangerwork.livedata.DWLiveDataObserver;
import cn.dorbetec.zz.dangerwork.viewmodel.DWSetViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.L;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.MaterDialogUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityDangerworkSeteditBinding;

import java.util.List;

public class DangerWorkSettingEditActivity extends BaseListActivity<ActivityDangerworkSeteditBinding, DWSetViewModel> {

    private DangerWorkSetEditAdapter adapter;
    private int pageId;
    private String pageName;
    private View add;

    /**
     * Puts the page id and name under the same extra keys that `processIntent` reads back.
     */
    public static void start(Context context, int pageId, String pageName) {
        Intent intent = new Intent(context, DangerWorkSettingEditActivity.class);
        intent.putExtra("security_page_id", pageId);
        intent.putExtra("security_page_name", pageName);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dangerwork_setedit;
    }

    @Override
    protected void initData() {
        super.initData();
        // This must run first, because `initView` sets the title from `pageName` and every query
        // and create call passes `pageId`.
        processIntent();
        registerObserver();
        initView();
    }

    public void processIntent() {
        // If the extra is missing, the id defaults to 0, and that 0 is then used for every query
        // and create call.
        pageId = getIntent().getIntExtra("security_page_id", 0);
        pageName = getIntent().getStringExtra("security_page_name");
    }

    private void registerObserver() {
        viewModel().getSucurity().observe(this, new DWLiveDataObserver<List<DWSecurityMeasure>>() {
            @Override
            public void onSuccess(List<DWSecurityMeasure> dwSecurityMeasures) {
                super.onSuccess(dwSecurityMeasures);
                // A successful query replaces the list with the returned measures.
                setData(dwSecurityMeasures);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A failed query hands the rows already in the adapter back to `setData`, so the
                // list keeps what it showed rather than being cleared.
                setData(adapter.getData());
            }
        });

        viewModel().getDelete().observe(this, new DWLiveDataObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                // Only a true result reloads the list for the same `pageId`. A false result leaves
                // the list as it is.
                if (aBoolean) {
                    queryData(pageId);
                }
            }
        });

        viewModel().getComplete().observe(this, new DWLiveDataObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                super.onSuccess(aBoolean);
                // Hides the loading dialog that the complete button showed, whether the result is
                // true or false.
                hideLoadingDialog();
                if (aBoolean) {
                    queryData(pageId);
                }
            }
        });
    }

    public void initView() {
        tvTitle.setText(pageName);
        add = findViewById(R.id.tv_add);
        // Appends a local row and then scrolls to the last index. For example, with 3 rows the
        // count becomes 4, so it scrolls to position 3, which is the new row.
        add.setOnClickListener(v -> {
            successCallBack();
            adapter.addItem();
            mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new DangerWorkSetEditAdapter();
        // One listener serves every row and picks the action by the id of the child view that was
        // tapped.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_delete) {
                // Deletes by the row's safe id, and only after the user confirms in the dialog.
                deleteConfirm(this.adapter.getItem(position).getSafeId());
            } else if (id == R.id.tv_cancel) {
                // Cancel removes the row from the adapter only, with no server call. Removing the
                // last row switches the screen to its empty state.
                this.adapter.removeAt(position);
                if (this.adapter.getItemCount() == 0) {
                    setEmptyLoading();
                }
            } else if (id == R.id.tv_complete) {
                // The texts are read straight from the row's edit fields, because the typed values
                // are not stored on the item.
                EditText et_main = (EditText) this.adapter.getViewByPosition(position, R.id.et_main);
                EditText et_note = (EditText) this.adapter.getViewByPosition(position, R.id.et_note);
                String mainStr = et_main.getText().toString();
                String noteStr = et_note.getText().toString();
                // An empty main measure stops the create and shows a toast. An empty note is
                // accepted.
                if (TextUtils.isEmpty(mainStr)) {
                    L.toastShort("主要措施不能为空");
                    return;
                }
                // The dialog stays up until the complete observer receives a result and hides it.
                showLoadingDialog("");
                this.create(pageId, mainStr, noteStr);
            }
        });
        return adapter;
    }

    public void deleteConfirm(int id) {
        MaterDialogUtils.comfirmDialog(this, "确定删除?", (dialog, which) -> {
            this.delete(id);
        }).show();
    }

    @Override
    protected boolean isLoadMore() {
        // Paging is off, so one query loads the whole list for the page.
        return false;
    }

    @Override
    protected void getRemoteData() {
        this.queryData(pageId);
    }

    private void queryData(int pageId) {
        viewModel().querySecurity(pageId);
    }

    private void delete(int id) {
        viewModel().deleteSecurity(id);
    }

    private void create(int pageId,String mainStr, String noteStr) {
        viewModel().createSecurity(pageId,mainStr, noteStr);
    }

    private DWSetViewModel viewModel() {
        return this.mViewModel;
    }
}
