/*
 * Shows a searchable list of InspectItemBase entries on a page built by BaseListActivity and
 * returns the chosen entry to the caller. The adapter binds each entry's name. initView puts a
 * search box in the bottom layout and forwards every text change to InspectHiddenTroubleViewModel.
 * A tap on a row puts the entry's name and itemId in the result and closes the screen.
 */
package cn.dorbetec.inspect

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.inspect.viewmodel.InspectHiddenTroubleViewModel
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.init.databinding.CommonRefreshRecyclerActivityBinding
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.InspectItemBase

/**
 * 选择隐患: the hidden troubles handed over in "DATA", filtered by the search text; a tap returns
 * the trouble's NAME and ID.
 */
class InspectHiddenTroubleActivity :
    BaseListActivity<CommonRefreshRecyclerActivityBinding, InspectItemBase>() {

    /**
     * Single-layout adapter; each row shows only the entry's name in tvName.
     */
    private val adapter: BaseQuickAdapter<InspectItemBase, BaseViewHolder> =
        object : XBaseQuickAdapter<InspectItemBase, BaseViewHolder>(R.layout.item_inspect_hidden_trouble) {
            override fun convert(holder: BaseViewHolder, item: InspectItemBase) {
                holder.setText(R.id.tvName, item.name)
            }
        }

    override fun setTitle() {
        super.setTitle()
        initTitle("选择隐患")
    }

    override fun initView() {
        super.initView()
        val searchView = View.inflate(this, R.layout.view_inspect_hidden_trouble_search, null)
        searchView.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit, clearing included, so an emptied box sends an empty string to
            // search; a null Editable sends null.
            override fun afterTextChanged(s: Editable?) {
                getViewModel().search(s?.toString())
            }
        })
        showBottomLayout(searchView)
    }

    override fun getAdapter(): BaseQuickAdapter<InspectItemBase, BaseViewHolder> {
        return adapter
    }

    /**
     * ViewModelProvider scoped to this activity returns the same view model instance on every
     * call, so the search box and the list share one state.
     */
    override fun getViewModel(): InspectHiddenTroubleViewModel {
        return ViewModelProvider(this).get(InspectHiddenTroubleViewModel::class.java)
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<InspectItemBase, *>?, view: View, position: Int) {
        // Returns without a result when the adapter is null, and the screen stays open.
        val item = adapter?.getItem(position) ?: return
        // RESULT_OK with the NAME and ID extras reaches the caller's activity result once finish
        // closes the page.
        setResult(RESULT_OK, Intent().apply {
            putExtra("NAME", item.name)
            putExtra("ID", item.itemId)
        })
        finish()
    }
}
