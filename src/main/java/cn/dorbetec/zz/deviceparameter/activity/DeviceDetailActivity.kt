/*
 * Shows a device's lifecycle nodes as an expandable list, where an open row reveals a three-column
 * grid of labelled document photos. Tapping a row toggles it. A row with no loaded detail instead
 * asks DeviceDetailViewModel for it and passes along the row position. Event code 5001 later
 * stores the returned detail in that row's extraData, marks the row open and rebinds it. On
 * rebind, convert reads extraData as the record type for the row's itemType, splits each
 * comma-separated URL field into PicData entries and builds the grid, and tapping a photo opens a
 * viewer over all of that row's photos.
 */
package cn.dorbetec.zz.deviceparameter.activity

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.zz.deviceparameter.data.AttachedData
import cn.dorbetec.zz.deviceparameter.data.DesmantleData
import cn.dorbetec.zz.deviceparameter.data.DeviceDetailData
import cn.dorbetec.zz.deviceparameter.data.DeviceInstallData
import cn.dorbetec.zz.deviceparameter.data.InspectionData
import cn.dorbetec.zz.deviceparameter.data.MaintenanceData
import cn.dorbetec.zz.deviceparameter.data.PicData
import cn.dorbetec.zz.deviceparameter.vm.DeviceDetailViewModel
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import cn.dorbetec.zz.kt.extension.setDrawableOrEmpty
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.TimeUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.utils.bitmap.PictureUtil
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDevicedetailBinding

/**
 * Each DeviceDetailData row carries its own open flag and extraData, and the click handler, the
 * event handler and convert all read and change these two values.
 */
class DeviceDetailActivity : BaseListActivity<ActivityDevicedetailBinding, DeviceDetailData >() {

   override fun getContentLayoutId(): Int {
      return R.layout.activity_devicedetail
   }

   /**
    * ViewModelProvider scoped to this activity returns the same instance on each call, so the
    * request made in onItemClickListener and the liveData read in event use one view model.
    */
   override fun getViewModel(): DeviceDetailViewModel {
      return ViewModelProvider(this).get(DeviceDetailViewModel::class.java)
   }

   /**
    * Paints the toolbar and title white after the base setup, then shows the "title" extra; when
    * the intent has no extras, the title keeps whatever the base set.
    */
   override fun initToolBar() {
      super.initToolBar()
      toolbar?.setBackgroundColor(resources.getColor(R.color.white))
      tvTitle?.setBackgroundColor(resources.getColor(R.color.white))
      intent.extras?.let {
         tvTitle?.text = it.getString("title")
      }
   }

   // Item types: 1 install, 2 maintenance, 3 inspection, 4 attached, any other dismantle
   private val adapter = object : BaseMultiItemQuickAdapter<DeviceDetailData, BaseViewHolder>() {
      // Types 2, 4 and 5 share one pictures layout, while 1 and 3 have their own layouts holding
      // the text views that convert fills in; type 5 reaches the else branch in convert and is
      // bound as a dismantle record.
      init {
         addItemType(1, R.layout.item_detail_instal)
         addItemType(2, R.layout.item_detail_pics)
         addItemType(3, R.layout.item_detail_check)
         addItemType(4, R.layout.item_detail_pics)
         addItemType(5, R.layout.item_detail_pics)
      }

      // Runs on every bind, including each notifyItemChanged from the click and event handlers, so
      // everything shown is rebuilt from the row's current open flag and extraData.
      override fun convert(holder: BaseViewHolder, item: DeviceDetailData) {
         holder.setText(R.id.tv_name, item.nodeName)
         // gmtNode is shown as a four-digit year, month and day separated by slashes.
         holder.setText(R.id.tv_time, TimeUtils.getTimeFormat(item.gmtNode, "yyyy/MM/dd"))
         // The arrow drawn at the right of the date points up for an open row and down for a
         // closed one; if the drawable cannot be loaded, the date is shown without one.
         getDrawable(if (item.open) R.drawable.arrow_up else R.drawable.arrow_down)?.let {
            holder.getView<TextView>(R.id.tv_time)
               .setDrawableOrEmpty(
                  false,
                  it,
                  Dp.dp_1,
                  "right", Gravity.CENTER
               )
         }
         // Closed rows hide the whole detail container, so the grid built below is only visible
         // once open is true.
         holder.setGone(R.id.rl_container, !item.open)
         val pics = holder.getView<RecyclerView>(R.id.recycle)
         // A fresh three-column manager with vertical scrolling turned off is set on each bind, so
         // the nested grid does not scroll on its own inside the outer list.
         pics.layoutManager = object : GridLayoutManager(holder.itemView.context, 3) {
            override fun canScrollVertically(): Boolean = false
         }

         // Filled in a fixed order: field by field as the branch below lists them, and within one
         // field in the order its URLs appear; the grid and the photo viewer both index into this
         // list.
         val picDatas = arrayListOf<PicData>()
         when(item.itemType) {
            1 -> {
               // transform() reads extraData as the install record; extra may be null, and every
               // read below is null-safe, so a missing record or field adds no photos.
               val extra : DeviceInstallData? = item.extraData.transform()
               // Levels 1, 2 and 3 map to fixed labels; any other value or a missing record leaves
               // the text after the prefix empty.
               val level = when(extra?.qualificationLevel) {
                  1 -> "一级"
                  2 -> "二级"
                  3 -> "三级"
                  else -> ""
               }

               holder.setText(R.id.tv_level, "资质等级: $level")
               holder.setText(R.id.tv_usefulday, "安装证有效期: ${TimeUtils.getTimeFormat(extra?.gmtEffective, "yyyy/MM/dd")}")

               // Each field holds comma-separated URLs: a value "a,b" becomes ["a", "b"] and
               // yields two PicData entries with the same label, while a null field yields none.
               val equipmentLicenseUrl  = extra?.equipmentLicenseUrl?.split(",")
               val equipmentNamePlateUrl  = extra?.equipmentNamePlateUrl?.split(",")
               val installationNoticeUrl  = extra?.installationNoticeUrl?.split(",")
               val technicalDisclosureUrl  = extra?.technicalDisclosureUrl?.split(",")
               val technicalDisclosureRecordUrl  = extra?.technicalDisclosureRecordUrl?.split(",")
               val programmeManagementUrl  = extra?.programmeManagementUrl?.split(",")
               val registrationPlateUrl  = extra?.registrationPlateUrl?.split(",")
               val safetyEducationUrl  = extra?.safetyEducationUrl?.split(",")
               val laborContractUrl  = extra?.laborContractUrl?.split(",")
               val installationSitePhotoUrl  = extra?.installationSitePhotoUrl?.split(",")
               val installationSiteRecordUrl  = extra?.installationSiteRecordUrl?.split(",")
               val foundationAcceptanceUrl  = extra?.foundationAcceptanceUrl?.split(",")
               val installationSelfInspectionUrl  = extra?.installationSelfInspectionUrl?.split(",")
               val installationInspectionUrl  = extra?.installationInspectionUrl?.split(",")
               val acceptanceRecordUrl  = extra?.acceptanceRecordUrl?.split(",")
               val thirdPartyTestingUrl  = extra?.thirdPartyTestingUrl?.split(",")
               val employmentInjuryInsuranceUrl  = extra?.employmentInjuryInsuranceUrl?.split(",")
               val operationCertificateUrl  = extra?.operationCertificateUrl?.split(",")
               // Each field's URLs are appended under one label, so the grid shows all photos of
               // one document kind together before the next kind begins.
               equipmentLicenseUrl?.forEach {
                  picDatas.add(PicData(it,"设备证照"))
               }
               equipmentNamePlateUrl?.forEach {
                  picDatas.add(PicData(it,"设备铭牌"))
               }
               installationNoticeUrl?.forEach {
                  picDatas.add(PicData(it,"安装告知"))
               }
               technicalDisclosureUrl?.forEach {
                  picDatas.add(PicData(it,"安全技术交底"))
               }
               technicalDisclosureRecordUrl?.forEach {
                  picDatas.add(PicData(it,"安全技术交底记录"))
               }
               programmeManagementUrl?.forEach {
                  picDatas.add(PicData(it,"方案管理"))
               }
               registrationPlateUrl?.forEach {
                  picDatas.add(PicData(it,"使用登记牌"))
               }
               safetyEducationUrl?.forEach {
                  picDatas.add(PicData(it,"安全教育"))
               }
               laborContractUrl?.forEach {
                  picDatas.add(PicData(it,"劳动合同"))
               }
               installationSitePhotoUrl?.forEach {
                  picDatas.add(PicData(it,"安装旁站照"))
               }
               installationSiteRecordUrl?.forEach {
                  picDatas.add(PicData(it,"安装旁站记录"))
               }
               foundationAcceptanceUrl?.forEach {
                  picDatas.add(PicData(it,"基础验收"))
               }
               installationSelfInspectionUrl?.forEach {
                  picDatas.add(PicData(it,"安装自检"))
               }
               installationInspectionUrl?.forEach {
                  picDatas.add(PicData(it,"安装检测"))
               }
               acceptanceRecordUrl?.forEach {
                  picDatas.add(PicData(it,"验收记录"))
               }
               thirdPartyTestingUrl?.forEach {
                  picDatas.add(PicData(it,"第三方检测"))
               }
               employmentInjuryInsuranceUrl?.forEach {
                  picDatas.add(PicData(it,"工伤保险"))
               }
               operationCertificateUrl?.forEach {
                  picDatas.add(PicData(it,"作业人员操作证"))
               }
            }
            // Maintenance rows read six URL fields and set no extra text, only photos.
            2 -> {
               val maintenance : MaintenanceData? = item.extraData.transform()

               val operationCertificateUrl  = maintenance?.operationCertificateUrl?.split(",")
               val technicalDisclosureUrl  = maintenance?.technicalDisclosureUrl?.split(",")
               val technicalDisclosureRecordUrl  = maintenance?.technicalDisclosureRecordUrl?.split(",")
               val maintenancePhotoUrl  = maintenance?.maintenancePhotoUrl?.split(",")
               val maintenanceRecordUrl  = maintenance?.maintenanceRecordUrl?.split(",")
               val verticalityMeasurementRecordUrl  = maintenance?.verticalityMeasurementRecordUrl?.split(",")
               operationCertificateUrl?.forEach {
                  picDatas.add(PicData(it,"作业人员操作证"))
               }
               technicalDisclosureUrl?.forEach {
                  picDatas.add(PicData(it,"安全技术交底"))
               }
               technicalDisclosureRecordUrl?.forEach {
                  picDatas.add(PicData(it,"安全技术交底记录"))
               }
               maintenancePhotoUrl?.forEach {
                  picDatas.add(PicData(it,"维保照片"))
               }
               maintenanceRecordUrl?.forEach {
                  picDatas.add(PicData(it,"维修保养记录"))
               }
               verticalityMeasurementRecordUrl?.forEach {
                  picDatas.add(PicData(it,"垂直度测量记录"))
               }
            }
            // Inspection rows also show the inspector, then collect record photos followed by site
            // photos.
            3 -> {
               val businees : InspectionData? = item.extraData.transform()
               holder.setText(R.id.tv_inspector, "检查人员: ${businees?.inspector}")
               val inspectRecordUrl  = businees?.inspectRecordUrl?.split(",")
               val inspectPhotoUrl  = businees?.inspectPhotoUrl?.split(",")
               inspectRecordUrl?.forEach {
                  picDatas.add(PicData(it,"检查记录"))
               }
               inspectPhotoUrl?.forEach {
                  picDatas.add(PicData(it,"检查照片"))
               }
            }
            // Attached rows read eight URL fields, starting with component certificates.
            4 -> {
               val attached: AttachedData? = item.extraData.transform()
               val componentCertificateUrl  = attached?.componentCertificateUrl?.split(",")
               val operationCertificateUrl  = attached?.operationCertificateUrl?.split(",")
               val technicalDisclosureUrl  = attached?.technicalDisclosureUrl?.split(",")
               val technicalDisclosureRecordUrl  = attached?.technicalDisclosureRecordUrl?.split(",")
               val installationSitePhotoUrl  = attached?.installationSitePhotoUrl?.split(",")
               val installationSiteRecordUrl  = attached?.installationSiteRecordUrl?.split(",")
               val selfInspectionRecordUrl  = attached?.selfInspectionRecordUrl?.split(",")
               val acceptanceRecordUrl  = attached?.acceptanceRecordUrl?.split(",")
               componentCertificateUrl?.forEach {
                  picDatas.add(PicData(it,"构配件证照"))
               }
               operationCertificateUrl?.forEach {
                  picDatas.add(PicData(it,"作业人员操作证"))
               }
               technicalDisclosureUrl?.forEach {
                  picDatas.add(PicData(it,"安全技术交底"))
               }
               technicalDisclosureRecordUrl?.forEach {
                  picDatas.add(PicData(it,"安全技术交底记录"))
               }
               installationSitePhotoUrl?.forEach {
                  picDatas.add(PicData(it,"安装旁站照片"))
               }
               installationSiteRecordUrl?.forEach {
                  picDatas.add(PicData(it,"安装旁站记录"))
               }
               selfInspectionRecordUrl?.forEach {
                  picDatas.add(PicData(it,"自检记录"))
               }
               acceptanceRecordUrl?.forEach {
                  picDatas.add(PicData(it,"验收记录"))
               }
            }
            else -> {
               // Every itemType other than 1 to 4, including the registered type 5, is read as a
               // dismantle record with ten URL fields.
               val extract: DesmantleData? = item.extraData.transform()
               val demolitionNoticeUrl  = extract?.demolitionNoticeUrl?.split(",")
               val programmeManagementUrl  = extract?.programmeManagementUrl?.split(",")
               val technicalDisclosureUrl  = extract?.technicalDisclosureUrl?.split(",")
               val technicalDisclosureRecordUrl  = extract?.technicalDisclosureRecordUrl?.split(",")
               val installationSitePhotoUrl  = extract?.installationSitePhotoUrl?.split(",")
               val installationSiteRecordUrl  = extract?.installationSiteRecordUrl?.split(",")
               val operationCertificateUrl  = extract?.operationCertificateUrl?.split(",")
               val employmentInjuryInsuranceUrl  = extract?.employmentInjuryInsuranceUrl?.split(",")
               val safetyEducationUrl  = extract?.safetyEducationUrl?.split(",")
               val laborContractUrl  = extract?.laborContractUrl?.split(",")
               demolitionNoticeUrl?.forEach {
                  picDatas.add(PicData(it,"拆除告知"))
               }
               programmeManagementUrl?.forEach {
                  picDatas.add(PicData(it,"方案管理"))
               }
               technicalDisclosureUrl?.forEach {
                  picDatas.add(PicData(it,"安全技术交底"))
               }
               technicalDisclosureRecordUrl?.forEach {
                  picDatas.add(PicData(it,"安全技术交底记录"))
               }
               installationSitePhotoUrl?.forEach {
                  picDatas.add(PicData(it,"安装旁站照片"))
               }
               installationSiteRecordUrl?.forEach {
                  picDatas.add(PicData(it,"安装旁站记录"))
               }
               operationCertificateUrl?.forEach {
                  picDatas.add(PicData(it,"作业人员操作证"))
               }
               employmentInjuryInsuranceUrl?.forEach {
                  picDatas.add(PicData(it,"工伤保险"))
               }
               safetyEducationUrl?.forEach {
                  picDatas.add(PicData(it,"安全教育"))
               }
               laborContractUrl?.forEach {
                  picDatas.add(PicData(it,"劳动合同"))
               }
            }
         }
         // A new grid adapter is created on each bind and filled only with this row's picDatas, so
         // rows never share photo lists.
         pics.adapter = object : XBaseQuickAdapter<PicData, BaseViewHolder>(R.layout.item_detail_pic) {
            override fun convert(holder: BaseViewHolder, item: PicData) {
               holder.setText(R.id.tv_label, item.label)
               // Each cell shows the entry's label text and loads its url into the image view
               // through the application's bitmap utility.
               SytevioApplication.getInstance().bitmapUtil.load(holder.getView<ImageView>(R.id.iv), item.url)
            }
         }.apply {
            // The listener captures this bind's picDatas, so a position in the grid is also the
            // index into the URL list handed to the viewer.
            setOnItemClickListener { adapter, view, position ->
               val list = arrayListOf<String>()
               // A null url becomes an empty string instead of being dropped. This keeps the
               // viewer list the same length and order as the grid, so the start position still
               // points at the tapped photo.
               picDatas.forEach { list.add(it.url ?: "") }
               PictureUtil.viewPicture(
                  this@DeviceDetailActivity,
                  list,
                  position,
                  view
               )
            }
            // Gives the grid exactly the entries collected above, in the same order the click
            // listener rebuilds its URL list from.
            setList(picDatas)
         }
      }
   }

   /**
    * Gives the base list screen the single multi-type adapter held in the field above, the same
    * one that event later notifies.
    */
   override fun getAdapter(): BaseQuickAdapter<DeviceDetailData, BaseViewHolder> {
      return adapter
   }

   /**
    * Each tap falls into one of three cases. An open row closes, and a closed row with loaded
    * detail reopens without a request. A closed row with no detail triggers a fetch and stays
    * closed until code 5001 arrives.
    */
   override fun onItemClickListener(
      adapter: BaseQuickAdapter<DeviceDetailData, *>?,
      view: View,
      position: Int
   ) {
      // The base handling runs first, before the row's state is changed.
      super.onItemClickListener(adapter, view, position)
      val item = adapter?.getItem(position)
      // open is checked before extraData, so an open row collapses even though its detail is
      // loaded; the detail is kept, so the next tap reopens it locally.
      if (item?.open == true) {
         item.open = false
         adapter?.notifyItemChanged(position)
      } else if (item?.extraData != null) {
         // Reaching here means the row is closed but already holds detail from an earlier 5001
         // event.
         item?.open = true
         adapter?.notifyItemChanged(position)
      } else {
         // The position goes with the request so the later event knows which row the result
         // belongs to.
         getViewModel().getNodeDetail(item?.deviceId, item?.nodeId, item?.nodeType, position)
      }
   }

   /**
    * Other codes are left to the base handler, which is called first.
    */
   override fun event(code: Int?, msg: Any?) {
      super.event(code, msg)
      when (code) {
         // msg pairs the requested row's position with its detail. The detail becomes that row's
         // extraData unchanged, and convert later reads it with transform() into the type
         // matching the row's itemType.
         5001 -> {
            // The first element is compared with list indices below, so it must be the Int
            // position that was passed to getNodeDetail.
            val (position, detail) = msg as Pair<*, *>
            // Reads the list currently held by the view model; if liveData or its value is null,
            // nothing happens.
            val value = getViewModel().liveData?.value
            // Only the index equal to the requested position is changed. If the list is shorter
            // than that, nothing is stored and no row opens.
            value?.forEachIndexed { index, deviceDetailData ->
               if (index == position){
                  // With the detail stored here, a later tap can reopen the row without another
                  // request.
                  value.get(index)?.extraData = detail
                  value.get(index)?.open = true
                  // Rebinding only this index makes convert run with open set to true and the new
                  // extraData, which expands the row and builds its photo grid.
                  adapter.notifyItemChanged(index)
               }
            }
         }
      }
   }
}
