/*
 * Picker that lists projects through AiViewModel.loadProjectList and returns the chosen one to the
 * caller via setResult. Tapping a row returns its project id under Constant.ID and its title under
 * Constant.DATA. The "选择全部" menu item returns an empty id with the title "全部". Both paths finish
 * the activity right away.
 */
package cn.dorbetec.zz.ai.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.dorbetec.zz.ai.adapter.AiProjectListAdapter;
import cn.dorbetec.zz.ai.data.AiProjectListItemData;
import cn.dorbetec.zz.ai.viewModel.AiViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

public class AiProjectListActivity extends BaseListActivity<RefreshRecyclerviewBinding, AiViewModel> {


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("选择项目");
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new AiProjectListAdapter(R.layout.ai_project_list_item);
    }

    @Override
    protected void initData() {
        super.initData();
        // Observing with this activity as the lifecycle owner delivers each loaded list to setData
        // only while the screen is active.
        mViewModel.getAiProjectListLiveData().observe(this, list -> {
            setData(list);
        });
    }

    @Override
    protected void getRemoteData() {
        // page is passed, but load-more is off, so only the base list's initial or refresh page is
        // requested.
        mViewModel.loadProjectList(page);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter a, View v, int p) {
        super.OnItemClickListenered(a, v, p);
        AiProjectListItemData data = (AiProjectListItemData) a.getItem(p);
        Intent i = new Intent();
        i.putExtra(Constant.ID, data.getProjectId());
        i.putExtra(Constant.DATA, data.getProjectTitle());
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 加载menu文件到布局
        getMenuInflater().inflate(R.menu.menu_company_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The shared menu file's text item is relabelled for this screen. The null check covers a
        // menu without that item.
        MenuItem menuItem = menu.findItem(R.id.text);
        if (menuItem != null) {
            menuItem.setTitle("选择全部");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            Intent i = new Intent();
            // Returns an empty id paired with the label "全部", in the same two extras a row tap
            // uses.
            i.putExtra(Constant.ID, "");
            i.putExtra(Constant.DATA, "全部");
            setResult(RESULT_OK, i);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
