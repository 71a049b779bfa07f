/*
 * Supplies the task-centre panel for a work panel list: it registers one view type with its
 * layout, maps the panel number "panel_task_center" to that type, and binds each matching cell.
 * Binding draws cached panelItemData when it is present. Otherwise it requests fresh
 * TaskCenterData through a LiveData observed on the item's lifecycle, and stores each result back
 * on the item so the next bind takes the cached path. Clicking the data area enqueues a module
 * package download and opens the mini-program splash page. The other protocol hooks return null or
 * do nothing.
 */
package com.sytevio.wq.modules.work.taskcenter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import cn.dorbetec.commonmodule.data.WorkTypeXml
import cn.dorbetec.commonmodule.service.WorkItemProtocal
import cn.dorbetec.commonmodule.service.WorkProtocal
import cn.dorbetec.commonmodule.work.PanelData
import cn.dorbetec.commonmodule.work.WorkData
import cn.dorbetec.data.UniModuleConstant
import cn.dorbetec.workers.UniModuleDownloadWork
import cn.dorbetec.zz.base.utils.MiniProgramUtils
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.util.GsonUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.datastorage.file.FileUtil
import com.sytevio.utils.datastorage.file.PathUtil
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.activity.SharedTitleActivity
import com.sytevio.wq.component.view.PushCountView
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.TaskCenterData

class TaskCenterWorkImpl : WorkProtocal {
    /**
     * Builds a new list each call with a single entry pairing the TASK_CENTER view type with the
     * item_panel_task_center layout.
     */
    override fun modulePanelViewTypes(): MutableList<WorkTypeXml> {
        val list = mutableListOf<WorkTypeXml>()
        list.add(WorkTypeXml().apply {
            panelType = WorkData.ViewTypeEnum.TASK_CENTER.value()
            xmlResource = R.layout.item_panel_task_center
        })
        return list
    }

    /**
     * Only the exact number "panel_task_center" maps to TASK_CENTER; null or any other number
     * gives 0.
     */
    override fun getModulePanelViewTypeByPanelNo(panNo: String?): Int {
        panNo?.let {
            if (it == "panel_task_center") {
                return WorkData.ViewTypeEnum.TASK_CENTER.value()
            }
        }
        return 0
    }

    override fun convertModulePanelCell(helper: BaseViewHolder?, item: PanelData?) {
        item?.let {
            if (item.panelNo == "panel_task_center") {
                // Cached data, whether a JSON string or a TaskCenterData, is drawn and the request
                // below is skipped. The request runs only while panelItemData is null or of some
                // other type.
                var cached = false
                if ( item.panelItemData != null) {
                    // A String is parsed as JSON into TaskCenterData before drawing, while a
                    // stored TaskCenterData is passed through transform() first.
                    if (item.panelItemData is String) {
                        setData(
                            helper,
                            GsonUtils.fromJson(
                                item.panelItemData.toString(),
                                TaskCenterData::class.java
                            )
                        )
                        cached = true
                    } else if (item.panelItemData is TaskCenterData) {

                        setData(helper, (item.panelItemData as TaskCenterData).transform())
                        cached = true
                    }
                }
                // Each click enqueues a package download for the task-centre module, then opens
                // its splash page, and again later if the package was not yet present.
                helper?.getView<ConstraintLayout>(R.id.dataLayout)?.setOnClickListener {
                    val ume = UniModuleConstant.UniModuleEnum.TASKCENTER
                    //开始下载小程序文件到uni-mini-program文件夹
                    val build = Data.Builder()
                    build.putInt(
                        Constant.TYPE,
                        ume.type
                    )
                    // The worker receives the module type under Constant.TYPE as its only input
                    // value.
                    val beginWith = WorkManager.getInstance(
                        (SytevioApplication.getInstance() as Context)
                    )
                        .beginWith(
                            OneTimeWorkRequest.Builder(
                                UniModuleDownloadWork::class.java
                            ).setInputData(build.build()).build()
                        )
                    // Enqueueing does not wait for the download, so the open call below runs
                    // straight away whether or not the package has arrived.
                    beginWith.enqueue()

                    MiniProgramUtils.open(
                        ume.moduleName,
                        "pages/missioncenter/pages/splash"
                    )

                    // Wait 5000 ms before the second open when the .wgt package is not yet in the
                    // mini-program folder, and skip the second open when it already exists.
                    var millis = 5000L
                    if (FileUtil.checkFileExist(PathUtil.getUniMiniProgram() + "/" + ume.moduleName + ".wgt")) {
                        millis = 0
                    }

                    // The no-argument Handler posts to the calling thread's looper, here the
                    // thread running the click listener.
                    if (millis > 0) Handler().postDelayed({
                        MiniProgramUtils.open(
                            ume.moduleName,
                            "pages/missioncenter/pages/splash"
                        )
                    }, millis)
                }
                // Runs only if no cached data was drawn and the item view's context resolves to a
                // LifecycleOwner, so the observer stops with that lifecycle.
                helper?.itemView?.context?.transform<LifecycleOwner>()?.takeIf { !cached }?.let {
                    val taskCenterPlanPanel = TaskCenterPlanPanel()
                    val result: MutableLiveData<TaskCenterData> = MutableLiveData()
                    // The holder can be rebound to another item before the result arrives, so the
                    // view is redrawn only while adapterPosition still equals this captured value.
                    // item.panelItemData is still updated either way, so a later bind of this item
                    // draws the cached data.
                    val position = helper?.adapterPosition
                    result.observe(it, {
                        item.panelItemData = it
                        if (helper?.adapterPosition == position) {
                            setData(helper, it)
                        }
                    })
                    // The panel is handed the LiveData to fill, and each value it posts reaches
                    // the observer above.
                    taskCenterPlanPanel.request(result)
                }
            }
        }

    }


    private fun setData(
        helper: BaseViewHolder?,
        data: TaskCenterData?
    ) {
        val abnormalLayout = helper?.getView<LinearLayout>(R.id.abnormalLayout)
        val dataLayout = helper?.getView<ConstraintLayout>(R.id.dataLayout)
        data?.let {
            dataLayout?.setVisibility(true)
            abnormalLayout?.setVisibility(false)
            helper?.setText(R.id.myToDoNumberView, it.todoNormal)
            helper?.setText(R.id.launchToDoNumberView, data.todoApplying)
        }

    }

    /**
     * This hook and the four after it have no behaviour for this module: they return null or have
     * empty bodies.
     */
    override fun keyOfPlugNo(plugNo: String?): WorkItemProtocal? {
        return null
    }

    override fun workClick(ctx: Activity?, workId: Int): Boolean? {
        return null
    }

    override fun showRedCount(workKey: String?, pushCountView: PushCountView?): Boolean? {
        return null
    }

    override fun workLongClick(ctx: SharedTitleActivity?, workId: Int) {

    }

    override fun projectListClick(
        ctx: SharedTitleActivity?,
        moduleType: Int
    ) {

    }
}
