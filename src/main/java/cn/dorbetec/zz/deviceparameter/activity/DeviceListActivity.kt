/*
 * Shows a project's equipment as a list, either tower cranes or lifts depending on the "type"
 * extra. initToolBar reads the extras, then sets the header's title, project name and count icon.
 * The base list activity pulls rows through getAdapter and reports events through event, where
 * code 5000 updates the device count. Tapping a row opens DeviceDetailActivity with the device id
 * and a title.
 */
package cn.dorbetec.zz.deviceparameter.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.deviceparameter.data.DeviceLists
import cn.dorbetec.zz.deviceparameter.vm.DeviceListViewModel
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDevicelistBinding

class DeviceListActivity : BaseListActivity<ActivityDevicelistBinding, DeviceLists>() {

    /**
     * 1 selects the tower-crane title and icon; any other value selects the lift ones.
     */
    var type: Int = 1
    var tvName: TextView? = null
    var tvNum: TextView? = null
    var pjName: String = ""

    override fun getViewModel(): DeviceListViewModel {
        return ViewModelProvider(this)[DeviceListViewModel::class.java]
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_devicelist
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbar?.setBackgroundColor(resources.getColor(R.color.white))
        tvTitle?.setBackgroundColor(resources.getColor(R.color.white))
        // The extras are read here, before the header views are filled, because the title, icon
        // and project label below depend on type and pjName.
        intent.extras?.let {
            type = it.getInt("type")
            pjName = it.getString("pjName").toString()
        }
        tvName = findViewById(R.id.tv_pjname)
        tvNum = findViewById(R.id.tv_num)
        tvName?.text = "项目名称:$pjName"
        if (type == 1) {
            tvTitle?.text = "塔式起重机"
            val icon = getDrawable(R.drawable.icon_des_tower)
            // setCompoundDrawables draws a drawable using its own bounds, so the bounds are set to
            // the intrinsic minimum size first; without them the icon would not appear.
            icon?.setBounds(
                0, 0, icon.minimumWidth,
                icon.minimumHeight
            )
            tvNum?.setCompoundDrawables(icon, null, null, null)
        } else {
            tvTitle?.text = "施工升降机"
            val icon = getDrawable(R.drawable.icon_des_lift)
            icon?.setBounds(
                0, 0, icon.minimumWidth,
                icon.minimumHeight
            )
            tvNum?.setCompoundDrawables(icon, null, null, null)
        }
    }

    override fun getAdapter(): BaseQuickAdapter<DeviceLists, BaseViewHolder> {
        return adapter
    }

    /**
     * The id falls back to 0 when no item is at the position; the detail title joins the equipment
     * number with the current toolbar title, e.g. "T01" + "塔式起重机".
     */
    override fun onItemClickListener(adapter: BaseQuickAdapter<DeviceLists, *>?, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        val item = adapter?.getItem(position)
        val id = adapter?.getItem(position)?.id ?: 0
        val intent = Intent(this@DeviceListActivity, DeviceDetailActivity::class.java)
        intent.putExtra("deviceId", id)
        intent.putExtra("title", item?.equipmentNumber + tvTitle?.text)
        startActivity(intent)
    }

    /**
     * One adapter instance, created with the activity, backs getAdapter; each row uses
     * item_device_detail.
     */
    private val adapter: BaseQuickAdapter<DeviceLists, BaseViewHolder> =
        object : XBaseQuickAdapter<DeviceLists, BaseViewHolder>(R.layout.item_device_detail) {
            override fun convert(holder: BaseViewHolder, item: DeviceLists) {
                holder.setText(R.id.tv_equipmentNumber, item.equipmentNumber)
                    .setText(R.id.tv_devicenum, "附着数量: ${item.attachmentNum}")
                    .setText(R.id.tv_deviceyear, "设备年限: ${item.equipmentLife?.toInt()}年")
                    .setText(R.id.tv_useyear, "使用年限: ${item.serviceLife?.toInt()}年")
                    .setText(R.id.tv_detection, "最近检测: ${item.gmtTesting}")
                    .setText(R.id.tv_mantenance, "最近维保: ${item.gmtMaintenance}")
                    .setText(R.id.tv_supplier, "供应商: ${item.supplierName}")
                // The integration tag is hidden only when the value equals "否"; any other value,
                // null included, leaves it visible.
                holder.setGone(R.id.tv_integration, item.whetherIntegrated.equals("否"))
            }
        }

    /**
     * Code 5000 carries the device count, converted to Int through transform, and shown next to
     * the type icon.
     */
    override fun event(code: Int?, obj: Any?) {
        super.event(code, obj)
        if (code == 5000) {
            val num = obj?.transform<Int>()
            tvNum?.text = num.toString()
        }
    }
}
