/*
 * Shows one level of a tree of danger project ranges and lets the user drill down by relaunching
 * this same screen for the tapped item, up to level 2. The list is fed from the view model's
 * levelLiveData, loaded with the project id and code read from the launch extras. A pick at level
 * 2, or the menu action shown there, is returned with RESULT_OK. Each parent level then forwards
 * that result to its own caller and finishes, so the first caller receives the final selection.
 */
package cn.dorbetec.zz.dangerproject.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.dangerproject.bean.DangerProjectLevelData
import cn.dorbetec.zz.dangerproject.viewmodel.DangerPjModifyViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R

class DangerProjectRangeListActivity : BaseActivity<RefreshRecyclerviewBinding>() {
    /**
     * These are filled from the launch extras in initToolBar; id and title describe the item this
     * level was opened for, and the menu action returns them.
     */
    private var pjId: String? = null
    private var title: String? = null
    private var id: String? = null
    private var code: String? = null
    private var level: Int? = null

    override fun getViewModel(): DangerPjModifyViewModel? = ViewModelProvider(this).get(DangerPjModifyViewModel::class.java)

    override fun getContentLayoutId(): Int = R.layout.refresh_recyclerview

    override fun initToolBar() {
        super.initToolBar()
        val bundle = intent.extras
        bundle?.let {
            pjId = it.getString(Constant.PJID)
            title = it.getString(Constant.DATA)
            id = it.getString(Constant.ID)
            code = it.getString("CODE")
            // Bundle.getInt yields 0 when the key is absent, so level stays null only when the
            // activity was started with no extras at all.
            level = it.getInt(Constant.KEY)
        }
        tvTitle?.text = title
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        val recyclerView: XRecyclerView = findViewById(R.id.recyclerview)
        val swipeRefreshLayout: XSwipeRefreshLayout = findViewById(R.id.swipeLayout)

        // The request block asks the view model to load levels for this pjId and code, and the
        // list is fed from levelLiveData, the same view model's live data.
        QuickRecyclerViewImpl.Builder(this)
            .setRecyclerView(recyclerView)
            .setRecyclerView(recyclerView)
            .setSwipeRefreshLayout(swipeRefreshLayout)
            .setAdapter(DangerPjRangeAdapter(R.layout.common_row_more).transform())
            .setData(viewModel?.levelLiveData)
            .setLifecycleOwner(this)
            .request {
                viewModel?.loadLevelList(pjId, code)
            }
            .setOnItemClickListener { adapter, _, position ->
                val data = adapter.getItem(position)?.transform<DangerProjectLevelData>()
                // Levels below 2 open another instance for the tapped item; for example, a start
                // with KEY 0 opens level 1, that opens level 2, and a tap at level 2 takes the
                // else branch.
                if (level == null || level != 2) {
                    val intent = Intent(this@DangerProjectRangeListActivity, DangerProjectRangeListActivity::class.java)
                    // A null level, meaning no extras were given, makes the child start at 0.
                    val nextLevel = level?.let { it + 1 } ?: 0
                    val bundle = Bundle()
                    bundle.putString("CODE", data?.code)
                    bundle.putInt(Constant.KEY, nextLevel)
                    bundle.putString(Constant.DATA, data?.modelName)
                    bundle.putString(Constant.ID, data?.modelId)
                    intent.putExtras(bundle)
                    // The child is started for a result so that its choice can travel back through
                    // onActivityResult.
                    startActivityForResult(intent, Constant.REQUEST_CODE)
                } else {
                    // Deepest level: hand the chosen item back to the caller
                    intent.putExtra(Constant.ID, data?.modelId)
                    intent.putExtra(Constant.DATA, data?.modelName)
                    // The activity's own launch intent is reused as the result, so the caller also
                    // gets back the extras it sent, with ID and DATA overwritten.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            .build()
    }

    class DangerPjRangeAdapter(layoutRes: Int) : XBaseQuickAdapter<DangerProjectLevelData, BaseViewHolder>(layoutRes) {
        override fun convert(holder: BaseViewHolder, item: DangerProjectLevelData) {
            holder.setText(R.id.tv_title, item.modelName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A child's successful result is passed up unchanged and this level finishes, so the whole
        // stack of range screens closes back to the first caller; a cancelled child leaves this
        // level open.
        if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST_CODE) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The text menu exists only at level 2, the deepest level.
        if (level != null && level == 2) menuInflater.inflate(R.menu.menu_text, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.text)
        // At other levels the menu was not inflated and findItem can return null, hence the safe
        // call.
        item?.title = "跳过"
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.text) {
            // This returns the item this level was opened for rather than a child, so the user can
            // stop at the parent choice.
            intent.putExtra(Constant.ID, id)
            intent.putExtra(Constant.DATA, title)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
