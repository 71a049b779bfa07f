/*
 * Shows a searchable, type-filterable list of participating units in one of two modes, chosen by
 * the TYPE intent extra. With 0, tapping a row opens UnitOrganizationActivity in edit mode for
 * that unit. Otherwise, tapping a row toggles its checked flag, and the confirm menu item sends
 * the checked participateIds to the view model's bindUnits. initView builds one UnitRequest and
 * hands that same instance to the view model, so the search box and type popup change its name and
 * typeId before impl refreshes. The type popup is built from the first type list the view model
 * publishes after loadParticipateTypeList.
 */
package cn.dorbetec.zz.thirdparty

import android.content.Intent
import android.os.Parcelable
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.commonmodule.widge.ConvertUtil
import cn.dorbetec.commonmodule.widge.PmsEditText
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.contactmodule.R
import cn.dorbetec.zz.base.data.UnitOrganizationParam
import cn.dorbetec.zz.base.enums.UnitOrganizationModelEnum
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.thirdparty.data.ParticipateType
import cn.dorbetec.zz.thirdparty.data.UnitData
import cn.dorbetec.zz.thirdparty.request.UnitRequest
import cn.dorbetec.zz.thirdparty.ui.UnitOrganizationActivity
import cn.dorbetec.zz.thirdparty.viewmodule.UnitMainViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.AppUtils
import com.sytevio.utils.L
import com.sytevio.wq.component.view.title_pop.TitlePopup
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.popup.ListPopup
import com.sytevio.wq.popup.data.PopListItem
import java.io.FileNotFoundException

/**
 * Description 单位管理列表
 */
class UnitMainActivity : BaseListActivity<UnitData>() {

    /**
     * 0 means manage mode and any other value means select mode; the adapter and item click branch
     * on 0, while the confirm menu is added only when this equals exactly 1.
     */
    var type = 0
    /**
     * The view model holds this same instance, so filters are changed on it in place rather than
     * by building a new request.
     */
    var unitRequest: UnitRequest? = null
    /**
     * Project id from the PJID extra, used as the request's projectId only in select mode.
     */
    var pjId: Int? = null
    var tvType: TextView? = null
    var mListPopup: ListPopup? = null
    var editText: PmsEditText? = null
    var titlePopup: TitlePopup? = null

    private val mAdapter: BaseQuickAdapter<UnitData?, BaseViewHolder> =
            object : BaseQuickAdapter<UnitData?, BaseViewHolder>(R.layout.unit_main_list_item) {
                // The checkmark is hidden in manage mode; a null item shows an empty type name and
                // an unchecked mark.
                override fun convert(holder: BaseViewHolder, item: UnitData?) {
                    holder.setText(R.id.name, item?.name)
                            .setGone(R.id.checked, type == 0)
                            .setText(R.id.type, "单位类型：${item?.getTypeName() ?: ""}")
                            .getView<ImageView>(R.id.checked).isSelected = item?.checked ?: false
                }
            }

    override fun getContentLayoutId(): Int = R.layout.unit_main_list

    @Throws(FileNotFoundException::class)
    override fun initView() {
        super.initView()
        tvType = findViewById(R.id.type)
        tvType?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                mListPopup?.showPopupWindow(v)
            }
        })
        type = intent.getIntExtra(Constant.TYPE, 0)
        pjId = ConvertUtil.toInt(intent?.getStringExtra(Constant.PJID))
        tvTitle?.text = if (type == 0) "参建单位管理" else "关联参建单位"
        editText = findViewById(R.id.et_search)
        editText?.setOnEditorSearchListener(object : PmsEditText.onEditorSearchListener {
            override fun onSearch(text: String?) {
                // The text is stored as given, including null or empty, and refresh then reloads
                // with the new name filter.
                unitRequest?.name = text
                impl?.refresh()
            }
        })

        unitRequest = UnitRequest().apply {
            // Manage mode is scoped to the worker's current project, and select mode to the
            // project passed in the intent.
            projectId = if (type == 0) ConvertUtil.toInt(ContactApplicationLogic.gWorkerPjId()) else pjId
        }
        getViewModel().unitRequest = unitRequest

        // 观察参与单位类型
        getViewModel().getTypeLiveData().observe(this, object : Observer<MutableList<ParticipateType>?> {
            override fun onChanged(types: MutableList<ParticipateType>?) {
                // The popup is built only once, so later type list updates do not change its
                // entries.
                if (mListPopup == null) {
                    val data = mutableListOf<PopListItem>()
                    // Key "0" means no type filter. Each later entry maps a ParticipateType id to
                    // its name, so types with ids 3 and 5 give keys 0, 3, 5.
                    data.add(PopListItem("0", 0, "全部"))
                    types?.forEach {
                        data.add(PopListItem(it.id.toString(), 0, it.name))
                    }
                    mListPopup = ListPopup.Builder(this@UnitMainActivity).apply {
                        setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                        Data(data)
                    }.build()
                    val drawable = ResourcesCompat.getDrawable(resources, R.drawable.bg_notice, null)
                    // Zero alpha keeps the background drawable but makes it fully transparent.
                    drawable?.alpha = 0
                    mListPopup?.setBackground(drawable)
                    mListPopup?.setOnListPopupItemClickListener(object : ListPopup.OnListPopupItemClickListener {
                        override fun onItemClick(popListItem: PopListItem, pos: Int) {
                            tvType?.text = data[pos].name
                            // Key 0 clears the type filter, and any other key becomes typeId; for
                            // example, key "5" sets typeId 5.
                            val typeId = data[pos].key?.toInt()
                            if (typeId != null) {
                                if (typeId == 0)
                                    unitRequest?.typeId = null
                                else
                                    unitRequest?.typeId = typeId
                            }

                            mListPopup?.dismiss()
                            impl?.refresh()
                        }

                    })
                    mListPopup?.setOffsetX(AppUtils.dpToPx(12))
                }
            }

        })
        // Called after the observer is registered. Until this load delivers a list, mListPopup
        // stays null and tapping the type label shows nothing.
        getViewModel().loadParticipateTypeList()
    }

    /**
     * ViewModelProvider returns the same UnitMainViewModel for this activity on each call, so
     * every call shares its unitRequest and live data.
     */
    override fun getViewModel(): UnitMainViewModel =
            ViewModelProvider(this as BaseActivity).get(UnitMainViewModel::class.java)

    override fun getAdapter(): BaseQuickAdapter<UnitData?, BaseViewHolder> = mAdapter


    override fun onItemClickListener(adapter: BaseQuickAdapter<UnitData?, *>?, view: View, pos: Int) {
        super.onItemClickListener(adapter, view, pos)
        val item = adapter?.getItem(pos)
        if (type == 0) {
            startActivity(Intent(this, UnitOrganizationActivity::class.java)
                    .putExtra(Constant.DATA, UnitOrganizationParam(UnitOrganizationModelEnum.EDIT.getValue()).apply {
                        participateId = item?.participateId
                        source = item?.source
                    } as Parcelable))
        } else {
            // Selection is kept on the UnitData object itself, and only this row is redrawn.
            item?.let { it.checked = !it.checked }
            adapter?.notifyItemChanged(pos)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (type == 1) {
            menuInflater.inflate(R.menu.menu_text, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.text)
        item?.setTitle(getString(R.string.sure))
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.text -> {
                // Returning false when the list is empty or nothing is checked leaves the event
                // unconsumed and skips bindUnits.
                if (getAdapter().data.size == 0) {
                    return false
                }
                // Collects the participateId of each checked row in list order; a checked row with
                // a null participateId adds null.
                val ids = getAdapter().data.filter { it?.checked ?: false }.map { it?.participateId }.toMutableList()
                if (ids.isEmpty()) {
                    L.toastLong("请选择参建单位")
                    return false
                }
                getViewModel().bindUnits(ids)
            }
        }
        // Also reached after bindUnits, so super still sees every selected item.
        return super.onOptionsItemSelected(item)
    }
}
