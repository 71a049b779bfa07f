/*
 * Shows a worker's health-code record (date, colour level and photos) and, when editing is
 * allowed, lets the user change and submit it. The ViewModel reads the worker from its bundle in
 * initData and posts events 7003 and 7004, which the activity's event handler uses to show the
 * submit button and fill the date, colour and picture grid. On submit the activity passes the
 * colour tag, the date text and the grid's paths to editHealthCode. That method uploads only paths
 * that are not already among the record's type-1 files, sends the uploaded and kept identifiers
 * together, and posts 7005 so the screen closes. The chosen colour lives in colorTextView's tag,
 * which both the picker and the 7004 handler set.
 */
package cn.dorbetec.zz.labor.ls.ui

import android.content.Intent
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.contactmodule.worker.data.WorkerData
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.labor.ls.api.LaborApi
import cn.dorbetec.zz.labor.ls.data.LaborWorkerHealthCodeData
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sytevio.utils.L
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.view.DatePickerDialog
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityLaborWorkerHealthyCodeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class LaborWorkerHealthyCodeActivity : BaseActivity<ActivityLaborWorkerHealthyCodeBinding>() {

    /**
     * Read lazily from the intent and false when absent; it decides whether the submit button is
     * wired and whether either picker opens.
     */
    private val canEdit by lazy {
        intent.getBooleanExtra("canEdit", false)
    }

    override fun getContentLayoutId(): Int = R.layout.activity_labor_worker_healthy_code

    override fun getViewModel(): LaborWorkerHealthyCodeViewModel =
        ViewModelProvider(this).get(LaborWorkerHealthyCodeViewModel::class.java)

    // toolbar右侧按钮
    private var toolBarRightTextBtn: TextView? = null

    // 日期选择器
    private var dateTextView: TextView? = null
    private var datePickerDialog: DatePickerDialog? = null

    // 红绿码颜色选择器
    private var colorTextView: TextView? = null
    private var colorPickerView: OptionsPickerView<String>? = null
    /**
     * Order matters: picker index 0..2 becomes tag 1..3, matching healthCode 1 green, 2 yellow, 3
     * red in the 7004 handler.
     */
    private val colorTagData = arrayOf("绿色", "黄色", "红色")

    override fun setTitle() {
        super.setTitle()
        initTitle("健康码")
    }

    override fun initToolBar() {
        super.initToolBar()
        // In read-only mode the button is never looked up, so the field stays null and the 7003
        // handler's visibility call does nothing.
        if (canEdit) {
            toolBarRightTextBtn = findViewById(R.id.toolBarRightTextBtn)
            toolBarRightTextBtn?.setTextOrEmpty("提交")
            toolBarRightTextBtn?.setOnClickListener {
                // If no colour was picked and the record had none, the tag is unset and healthCode
                // goes through as null.
                getViewModel().editHealthCode(
                    healthCode = colorTextView?.tag?.transform(),
                    healthCodeDate = dateTextView?.text?.toString(),
                    files = healthCodeGridView?.addPaths
                )
            }
        }
    }

    // 凭证
    private var healthCodeGridView: PictureGridView? = null

    override fun initView() {
        super.initView()
        // 日期选择器
        dateTextView = findViewById(R.id.dateTextView)
        dateTextView?.setOnClickListener {
            // Taps are ignored when editing is off, so the text only shows the loaded value.
            if (!canEdit) return@setOnClickListener
            datePickerDialog?.show()
        }
        // The click listener reads the field when tapped, so creating the dialog after attaching
        // the listener is fine.
        datePickerDialog = DatePickerDialog(this)
        datePickerDialog?.setDatePickerCallBack(object : DatePickerDialog.DatePickerCallBack {
            override fun onSure(date: String) {
                dateTextView?.setTextOrEmpty(date)
                datePickerDialog?.dismiss()
            }

            override fun onCancel() {
                datePickerDialog?.dismiss()
            }
        })
        // 红绿码颜色选择器
        colorTextView = findViewById(R.id.colorTextView)
        colorTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener
            colorPickerView?.show()
        }
        // Example: choosing 黄色 at index 1 stores tag 2 and shows 黄色, which is the value submitted.
        colorPickerView = OptionsPickerBuilder(this) { index, _, _, _ ->
            colorTextView?.tag = index + 1
            colorTextView?.text = colorTagData[index]
        }.apply {
            isDialog(false)
            setCancelText("取消")
            setOutSideCancelable(false)
            setCancelColor(Color.parseColor("#00b589"))
            setSubmitColor(Color.parseColor("#00b589"))
            setItemVisibleCount(3)
            setLineSpacingMultiplier(2f)
            isAlphaGradient(true)
        }.build()
        // The same array feeds the wheel, so the callback index lines up with colorTagData.
        colorPickerView?.setPicker(colorTagData.toMutableList())
        // 凭证添加
        healthCodeGridView = PictureGridView(this, 1)
        val enclosureLayout = findViewById<LinearLayout>(R.id.enclosureLayout)
        enclosureLayout.addView(healthCodeGridView)
    }

    /**
     * Codes come from the ViewModel: 7003 is posted on init, 7004 carries the worker data, and
     * 7005 follows a successful edit.
     */
    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            // 初始化提交按钮状态
            7003 -> {
                toolBarRightTextBtn?.setVisibility(true)
            }
            // 初始化控件数据
            7004 -> {
                // msg is the WorkerData posted by initData; if it is null, the date is left empty
                // and the colour shows the prompt with no tag.
                val workerData = msg?.transform<WorkerData>()
                dateTextView?.setTextOrEmpty(workerData?.workerEpidemicInfo?.healthRecordDateStr)
                when (workerData?.workerEpidemicInfo?.healthCode) {
                    1 -> {
                        colorTextView?.tag = 1
                        colorTextView?.setTextOrEmpty("绿色")
                    }
                    2 -> {
                        colorTextView?.tag = 2
                        colorTextView?.setTextOrEmpty("黄色")
                    }
                    3 -> {
                        colorTextView?.tag = 3
                        colorTextView?.setTextOrEmpty("红色")
                    }
                    else -> {
                        colorTextView?.setTextOrEmpty("请选择")
                    }
                }
                // Only the identifiers of type-1 files are preloaded; editHealthCode later treats
                // any grid path found among them as already uploaded.
                healthCodeGridView?.addedPaths?.addAll(laborWorkerHealthCodePics(workerData?.workerEpidemicInfo?.epidemicWorkerFiles))
                healthCodeGridView?.refresh()
            }
            // 成功关闭页面
            7005 -> {
                L.toastShort("修改健康码信息成功")
                finish()
            }
        }
    }

    /**
     * Keeps only file_type 1 entries, in order; a null list gives an empty list.
     */
    private fun laborWorkerHealthCodePics(files: List <WorkerData.LaborWorkerEpidemicFile>?): MutableList<String> {
        val pics = mutableListOf<String>()
        files?.let {
            for (file in it) {
                if (file.file_type == 1) {
                    pics.add(file.file_uuid)
                }
            }
        }
        return pics
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands media-selection results to the picture grid so newly picked local paths appear in
        // it.
        SelectMediaUtils.onMediaResult(
            this, healthCodeGridView, requestCode, resultCode, data
        )
    }

    class LaborWorkerHealthyCodeViewModel : BaseViewModel() {

        /**
         * Snapshot of the worker from the bundle, used to fill the screen and to separate existing
         * files from new ones on submit.
         */
        private var workerData: WorkerData? = null

        /**
         * Held so that an upload in progress can be disposed in onCleared.
         */
        private var uploadSubscriber: DisposableSubscriber<String>? = null

        override fun onCleared() {
            uploadSubscriber?.dispose()
            super.onCleared()
        }

        override fun initData() {
            super.initData()
            workerData = bundle?.getSerializable("DATA")?.transform<WorkerData>()
            // The activity ignores this event's payload; it only makes the submit button visible,
            // and the button exists only when canEdit was true.
            postEvent(LoadEvent(7003, bundle?.getBoolean("canEdit", false)))
            postEvent(LoadEvent(7004, workerData))
        }

        fun editHealthCode(healthCode: Int?, healthCodeDate: String?, files: MutableList<String>?) {
            // 尚未上传过的本地文件
            val newFiles = files?.filter { path ->
                workerData == null || workerData?.workerEpidemicInfo == null
                        || workerData?.workerEpidemicInfo?.epidemicWorkerFiles.isNullOrEmpty()
                        || workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { item -> item.file_type == 1 }?.isEmpty() == true
                        || workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { item -> item.file_type == 1 }?.map { item -> item.file_uuid }?.contains(path)?.not() == true
            }
            // Nothing to upload, so only the kept identifiers are submitted; a null files list
            // sends null epidemicFiles.
            if (newFiles.isNullOrEmpty()) {
                request({
                    // Only grid paths that match existing identifiers survive. Example: existing
                    // [a, b], grid [a] sends just a, so b is left out of the submission.
                    val healthCodeFile = files?.filter { path ->
                        workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { item -> item.file_type == 1 }?.map { item -> item.file_uuid }?.contains(path) == true
                    }?.map {
                        WorkerData.LaborWorkerEpidemicFile().apply {
                            file_uuid = it
                            file_type = 1
                        }
                    }
                    Net.create(LaborApi::class.java).editHealthCode(
                        LaborWorkerHealthCodeData(
                            wkId = workerData?.wkId,
                            epidemicHealthCode = healthCode,
                            healthRecordDate = healthCodeDate,
                            epidemicFiles = healthCodeFile
                        )
                    )
                    // Posted after the edit call returns inside the request block, so the page
                    // closes only on that path.
                    postEvent(LoadEvent(7005))
                }, showLoading = true)
            } else {
                // Upload first, then submit from the upload callback with the returned
                // identifiers.
                uploadFile(true, newFiles) { fileUrls ->
                    request({
                        val healthCodeFile = mutableListOf<WorkerData.LaborWorkerEpidemicFile>().apply {
                            // The string emitted by the upload is split on commas, and each piece
                            // becomes a type-1 entry; uploaded entries come before kept ones.
                            addAll(fileUrls.split(",").map {
                                WorkerData.LaborWorkerEpidemicFile().apply {
                                    file_uuid = it
                                    file_type = 1
                                }
                            })
                            // Same kept-file filter as the no-upload branch, so existing files the
                            // user removed from the grid are dropped here too.
                            addAll(files.orEmpty().filter { path ->
                                workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { item -> item.file_type == 1 }?.map { item -> item.file_uuid }?.contains(path) == true
                            }.map {
                                WorkerData.LaborWorkerEpidemicFile().apply {
                                    file_uuid = it
                                    file_type = 1
                                }
                            })
                        }
                        Net.create(LaborApi::class.java).editHealthCode(
                            LaborWorkerHealthCodeData(
                                wkId = workerData?.wkId,
                                epidemicHealthCode = healthCode,
                                healthRecordDate = healthCodeDate,
                                epidemicFiles = healthCodeFile
                            )
                        )
                        postEvent(LoadEvent(7005))
                    }, showLoading = true)
                }
            }
        }

        /**
         * Shows loading if asked, runs the upload on the io scheduler, and delivers each emitted
         * string to next on the main thread.
         */
        fun uploadFile(isShowProgress: Boolean = false, files: List<String>, next: (fileUrls: String) -> Unit) {
            if (isShowProgress) showLoading()
            // Assigning replaces the reference that onCleared disposes.
            uploadSubscriber = OssUtils.upLoadFiles(files)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableSubscriber<String>() {
                    override fun onNext(fileUrls: String) {
                        next(fileUrls)
                    }
                    override fun onError(t: Throwable?) {
                        // Failure reports event 2 with a retry message and does not call next, so
                        // nothing is submitted.
                        postEvent(LoadEvent(2, "文件上传失败，请重新上传"))
                    }
                    override fun onComplete() {}
                })
        }
    }
}
