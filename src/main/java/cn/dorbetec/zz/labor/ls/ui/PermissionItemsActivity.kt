/*
 * A multi-select list of permission items that returns the chosen ones to the caller.
 * getRemoteData reads the comma-separated preselected ids from the Constant.DATA extra. It then
 * asks LaborCertificateViewModel for the items of the Constant.ID record. When permissionDataLive
 * emits, the observer marks the items whose dictId is among those ids and shows the list. Tapping
 * a row flips its isSelect flag. The "提交" menu entry returns every flagged row as a parcelable
 * list with RESULT_OK. Loading more pages is turned off.
 */
package cn.dorbetec.zz.labor.ls.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import cn.dorbetec.zz.labor.ls.data.PermissionItemData
import cn.dorbetec.zz.labor.ls.ui.adapter.PermissionItemsAdapter
import cn.dorbetec.zz.labor.ls.viewmodel.LaborCertificateViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.StrUtil
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R

class PermissionItemsActivity : BaseListActivity<RefreshRecyclerviewBinding, LaborCertificateViewModel>() {

    /**
     * Assigned in createAdapter; the submit handler reads its rows.
     */
    lateinit var adapters: BaseQuickAdapter<PermissionItemData, BaseViewHolder>
    /**
     * Holds ids compared with dictId as strings; it stays null when the extra is empty.
     */
    var selectIds: List<String>? = null
    /**
     * An empty string is used when the intent has no Constant.ID extra.
     */
    private val id: String by lazy {
        intent.getStringExtra(Constant.ID) ?: ""
    }

    override fun isLoadMore() = false

    override fun createAdapter(): BaseQuickAdapter<PermissionItemData, BaseViewHolder> {
        adapters = PermissionItemsAdapter()
        return adapters
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text = "准操项目"
        registerObserver()
    }

    private fun registerObserver(){
        mViewModel.permissionDataLive.observe(this){
            // With no preselected ids, the isSelect values the items already carry are kept.
            // Otherwise each item is set by membership: ids "3,7" select dictId 3 and 7 and clear
            // all others.
            if (selectIds != null && selectIds?.isNotEmpty() == true){
                it.forEach {data->
                    data.isSelect = selectIds?.contains(data.dictId.toString()) == true
                }
            }
            setData(it)
        }
    }

    override fun getRemoteData() {
        val ids = intent.getStringExtra(Constant.DATA)?:""
        if (StrUtil.notEmptyOrNull(ids)){
            // split does not trim, so "3, 7" yields " 7", which does not match dictId 7.
            selectIds = ids.split(",")
        }
        mViewModel.getPermissionItem(id, null, null)
    }


    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        super.OnItemClickListenered(adapter, view, position)
        val data = adapter.getItem(position) as PermissionItemData
        data.isSelect = !data.isSelect
        // Redraws only the tapped row so it shows the new flag.
        adapter.notifyItemChanged(position)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.text)?.title = "提交"
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.text) {
            // Rows are gathered in list order; if none is flagged, RESULT_OK is still sent with an
            // empty list.
            val selects = arrayListOf<PermissionItemData>()
            adapters.data.forEach {
                if (it.isSelect){
                    selects.add(it)
                }
            }
            val intent = Intent()
            intent.putParcelableArrayListExtra(Constant.DATA,selects)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
