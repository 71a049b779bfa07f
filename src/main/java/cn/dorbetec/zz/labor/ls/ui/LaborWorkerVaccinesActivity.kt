/*
 * Shows a worker's vaccination record and, when the launching intent allows editing, lets the user
 * change the dose code, four inoculation dates and the attached type-4 files, then submits them.
 * In initData the view model reads the edit flag and the worker data from its bundle and posts
 * event 7003, then 7004. The activity's event handler uses these to reveal the submit button and
 * fill the fields. On submit the activity gathers the fields and the grid's addPaths and calls
 * editVaccines. editVaccines uploads only entries not already stored as type-4 files, merges the
 * returned ids with the kept ones, sends the edit request and posts 7005, after which the activity
 * toasts and finishes.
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
import cn.dorbetec.zz.labor.ls.data.LaborWorkerVaccinesData

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sytevio.utils.L
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.view.DatePickerDialog
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityLaborWorkerVaccinesBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

/**
 * 劳务 - 员工基本信息 - 疫苗接种记录
 */
class LaborWorkerVaccinesActivity : BaseActivity<ActivityLaborWorkerVaccinesBinding>() {

    /**
     * Looked up and wired only when canEdit is true; otherwise it stays null and every safe call
     * on it does nothing, including the one made for event 7003.
     */
    private var toolBarRightTextBtn: TextView? = null

    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Field that the shared date dialog writes into. Each of the four date fields stores itself
     * here just before showing the dialog, so onSure fills whichever field was tapped last.
     */
    private var dateTextView: TextView? = null

    private var vaccinesSituationPickerView: OptionsPickerView<String>? = null
    private var vaccinesSituationTextView: TextView? = null
    /**
     * Picker labels. An array index is the dose code kept in vaccinesSituationTextView's tag and
     * sent as vaccines; for example, index 4 is the booster label.
     */
    private val vaccinesSituationTagData = arrayOf(
        "未接种",
        "接种1针",
        "接种2针",
        "接种3针",
        "接种加强针"
    )

    private var firstDateTextView: TextView? = null
    private var secondDateTextView: TextView? = null
    private var threeDateTextView: TextView? = null
    private var fourDateTextView: TextView? = null

    /**
     * Holds the existing attachment uuids loaded by event 7004 as well as media picked through
     * onActivityResult; its addPaths list is what submit hands to editVaccines.
     */
    private var vaccinesGridView: PictureGridView? = null

    override fun getContentLayoutId(): Int = R.layout.activity_labor_worker_vaccines

    override fun getViewModel(): LaborWorkerVaccinesViewModel =
        ViewModelProvider(this)[LaborWorkerVaccinesViewModel::class.java]

    /**
     * Read once from the intent, defaulting to false. It gates the submit button and every field's
     * click handler, so a read-only screen never opens a picker or the date dialog.
     */
    private val canEdit by lazy { intent.getBooleanExtra("canEdit", false) }

    override fun setTitle() {
        super.setTitle()

        initTitle("疫苗接种记录")
    }

    override fun initToolBar() {
        super.initToolBar()

        // In read-only mode the right toolbar button is left untouched, so no submit handler is
        // ever attached.
        if (!canEdit) {
            return
        }

        toolBarRightTextBtn = findViewById(R.id.toolBarRightTextBtn)
        toolBarRightTextBtn?.setTextOrEmpty("提交")
        toolBarRightTextBtn?.setOnClickListener {
            // 编辑
            val vaccinesSituation = vaccinesSituationTextView?.tag?.transform<Int>()

            // The dose code above comes from the tag, which is set either by the picker or by
            // event 7004; if the worker had no known code and nothing was picked, the tag stays
            // unset. Dates are sent exactly as the displayed text.
            val firstDate = firstDateTextView?.text?.toString()
            val secondDate = secondDateTextView?.text?.toString()
            val three2Date = threeDateTextView?.text?.toString()
            val fourDate = fourDateTextView?.text?.toString()

            // Passes the grid's raw list; the view model decides which entries need uploading.
            viewModel.editVaccines(
                vaccinesSituation,
                firstDate,
                secondDate,
                three2Date,
                fourDate,
                vaccinesGridView?.addPaths
            )
        }
    }

    override fun initView() {
        super.initView()

        firstDateTextView = findViewById(R.id.firstDateTextView)
        firstDateTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener

            // The target must be assigned before show, so the shared dialog's callback writes into
            // this field and not into a previously tapped one.
            dateTextView = firstDateTextView
            datePickerDialog?.show()
        }

        secondDateTextView = findViewById(R.id.secondDateTextView)
        secondDateTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener

            dateTextView = secondDateTextView
            datePickerDialog?.show()
        }

        threeDateTextView = findViewById(R.id.threeDateTextView)
        threeDateTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener

            dateTextView = threeDateTextView
            datePickerDialog?.show()
        }

        fourDateTextView = findViewById(R.id.fourDateTextView)
        fourDateTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener

            dateTextView = fourDateTextView
            datePickerDialog?.show()
        }

        vaccinesSituationTextView = findViewById(R.id.vaccinesSituationTextView)
        vaccinesSituationTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener

            vaccinesSituationPickerView?.show()
        }

        // 选择疫苗接种情况
        vaccinesSituationPickerView = OptionsPickerBuilder(this) { i, _, _, _ ->
            vaccinesSituationTextView?.tag = i
            // The picker's first index both labels the field and becomes its tag, using the same
            // codes that event 7004 writes.
            vaccinesSituationTextView?.text = vaccinesSituationTagData[i]
        }
            .isDialog(false)
            .setCancelText("取消")
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .setCancelColor(Color.parseColor("#00b589"))//取消按钮文字颜色
            .setSubmitColor(Color.parseColor("#00b589"))//确定按钮文字颜色
            .setItemVisibleCount(3)//Option的可见项数
            .setLineSpacingMultiplier(2f)//行间距，数字越大，间距越大
            .isAlphaGradient(true)//滚轮外层 变化渐变
            .build<String>()
            .apply {
                setPicker(vaccinesSituationTagData.toMutableList())
            }

        // Both buttons close the dialog, but only onSure writes, and only into dateTextView.
        datePickerDialog = DatePickerDialog(this).apply {
            setDatePickerCallBack(object : DatePickerDialog.DatePickerCallBack {
                override fun onSure(date: String) {
                    dateTextView?.setTextOrEmpty(date)
                    datePickerDialog?.dismiss()
                }

                override fun onCancel() {
                    datePickerDialog?.dismiss()
                }
            })
        }

        // Built in code and appended to enclosureLayout rather than declared in the layout.
        vaccinesGridView = PictureGridView(this, 1)
        findViewById<LinearLayout>(R.id.enclosureLayout).addView(vaccinesGridView)
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)

        when (code) {
            // initData posts this with the edit flag as msg, but the flag is ignored here; the
            // button only exists when the activity's own canEdit was true.
            7003 -> {
                toolBarRightTextBtn?.setVisibility(true)
            }

            7004 -> {
                // 员工信息
                val workerData = msg?.transform<WorkerData>()

                // Each date shows whatever setTextOrEmpty gives for its value, including when the
                // epidemic info is missing.
                firstDateTextView?.setTextOrEmpty(workerData?.workerEpidemicInfo?.firstInoculationDateStr)
                secondDateTextView?.setTextOrEmpty(workerData?.workerEpidemicInfo?.secondInoculationDateStr)
                threeDateTextView?.setTextOrEmpty(workerData?.workerEpidemicInfo?.thirdInoculationDateStr)
                fourDateTextView?.setTextOrEmpty(workerData?.workerEpidemicInfo?.fourthInoculationDateStr)

                // Codes 0 to 4 set the tag and show the label matching the picker entry at that
                // index. Any other value, including null, shows 请选择 and leaves the tag as it was.
                vaccinesSituationTextView?.run {
                    setTextOrEmpty(
                        when (workerData?.workerEpidemicInfo?.vaccines) {
                            0 -> {
                                tag = 0
                                "未接种"
                            }

                            1 -> {
                                tag = 1
                                "接种1针"
                            }

                            2 -> {
                                tag = 2
                                "接种2针"
                            }

                            3 -> {
                                tag = 3
                                "接种3针"
                            }

                            4 -> {
                                tag = 4
                                "接种加强针"
                            }

                            else -> {
                                "请选择"
                            }
                        }
                    )
                }


                // Only files of type 4 count as vaccine attachments. With no info or no file list,
                // nothing is added to the grid.
                val paths =
                    workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 4 }
                        ?.map { it.file_uuid } ?: mutableListOf()
                vaccinesGridView?.addedPaths?.addAll(paths)
                vaccinesGridView?.refresh()
            }

            // Posted by editVaccines once the edit request has run inside request; the screen
            // closes.
            7005 -> {
                L.toastShort("修改疫苗接种记录成功")
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards media results to SelectMediaUtils together with the grid, so picked media end
        // up in the grid.
        SelectMediaUtils.onMediaResult(this, vaccinesGridView, requestCode, resultCode, data)
    }

    // ViewModel
    class LaborWorkerVaccinesViewModel : BaseViewModel() {

        /**
         * Set in initData from the bundle's DATA entry. editVaccines compares the grid list
         * against its stored type-4 files to tell new uploads from kept ones.
         */
        var workerData: WorkerData? = null

        private var uploadSubscriber: DisposableSubscriber<String>? = null

        /**
         * Disposing stops a running upload first, so its onNext cannot start an edit request after
         * the view model is cleared.
         */
        override fun onCleared() {
            uploadSubscriber?.dispose()
            super.onCleared()
        }

        override fun initData() {
            super.initData()

            val canEdit = bundle?.getBoolean("canEdit", false)
            workerData = bundle?.getSerializable("DATA")?.transform()
            // 7003 is posted before 7004, and the activity handles each one on its own.
            postEvent(LoadEvent(7003, canEdit))
            postEvent(LoadEvent(7004, workerData))
        }

        /**
         * 编辑疫苗接种时间
         */
        fun editVaccines(
            vaccines: Int?,
            firstInoculationDate: String?,
            secondInoculationDate: String?,
            threeInoculationDate: String?,
            fourInoculationDate: String?,
            files: MutableList<String>?
        ) {
            // 判断是否需要执行上传文件
            val needUploadFiles = files?.filter {
                if (workerData?.workerEpidemicInfo == null) return@filter true

                val superFiles = workerData?.workerEpidemicInfo?.epidemicWorkerFiles
                // A file counts as new when the worker has no epidemic info, when that info has no
                // type-4 files, or when its uuid is not among the existing type-4 uuids. If the
                // info exists but its file list is null, every file counts as new.
                val noIds = superFiles?.none { f -> f.file_type == 4 } ?: true
                if (noIds) return@filter true

                // Example: with stored type-4 uuids [a, b] and files [a, b, x], only x is kept for
                // upload.
                val ids = superFiles?.filter { f -> f.file_type == 4 }?.any { f ->
                    f.file_uuid == it
                }?.not() ?: false

                ids
            }

            // 无需上传文件时直接提交
            if (needUploadFiles.isNullOrEmpty()) {
                // Every remaining entry matched a stored type-4 uuid, so newFiles re-sends those
                // kept files. Stored files missing from the list are not sent, and a null list
                // sends null epidemicFiles.
                request(
                    block = {
                        val paths =
                            workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 4 }
                                ?.map { it.file_uuid }
                                ?: listOf()
                        val newFiles = files?.filter { f ->
                            paths.contains(f)
                        }?.map {
                            WorkerData.LaborWorkerEpidemicFile().apply {
                                file_uuid = it
                                file_type = 4
                            }
                        }

                        Net.create(LaborApi::class.java).editVaccines(
                            LaborWorkerVaccinesData(
                                wkId = workerData?.wkId,
                                vaccines = vaccines,
                                firstInoculationDate = firstInoculationDate,
                                secondInoculationDate = secondInoculationDate,
                                thirdInoculationDate = threeInoculationDate,
                                fourthInoculationDate = fourInoculationDate,
                                epidemicFiles = newFiles
                            )
                        )

                        postEvent(LoadEvent(7005))
                    },
                    showLoading = true
                )
                // Return keeps the upload branch below from also running.
                return
            }

            // Only the new entries are uploaded. next receives the upload result as one
            // comma-separated string of ids.
            uploadFile(true, needUploadFiles) { paths ->
                // 编辑
                request(
                    block = {
                        val newAddIds = paths?.split(",")?.map {
                            // Each id from the split becomes a type-4 file record. A null result
                            // leaves newAddIds null, and then the kept files below are not added
                            // either.
                            WorkerData.LaborWorkerEpidemicFile().apply {
                                file_uuid = it
                                file_type = 4
                            }
                        }?.toMutableList()

                        val paths =
                            workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 4 }
                                ?.map { it.file_uuid }
                                ?: listOf()
                        val editIds = files?.filter { f -> paths.contains(f) }
                        editIds?.map {
                            // Kept files are appended after the new ones. With stored [a, b],
                            // files [a, b, x] and an upload result of u1, epidemicFiles becomes
                            // [u1, a, b].
                            WorkerData.LaborWorkerEpidemicFile().apply {
                                file_uuid = it
                                file_type = 4
                            }
                        }?.forEach {
                            newAddIds?.add(it)
                        }

                        Net.create(LaborApi::class.java).editVaccines(
                            LaborWorkerVaccinesData(
                                wkId = workerData?.wkId,
                                vaccines = vaccines,
                                firstInoculationDate = firstInoculationDate,
                                secondInoculationDate = secondInoculationDate,
                                thirdInoculationDate = threeInoculationDate,
                                fourthInoculationDate = fourInoculationDate,
                                epidemicFiles = newAddIds
                            )
                        )

                        postEvent(LoadEvent(7005))
                    },
                    showLoading = true
                )

            }
        }

        /**
         * Runs the OssUtils upload stream and calls next for each string it emits. editVaccines
         * passes a next that sends the edit request.
         */
        fun uploadFile(
            isShowProgress: Boolean = false,
            files: List<String?>?,
            next: (t: String?) -> Unit
        ) {
            if (isShowProgress) {
                showLoading()
            }

            // The subscriber is stored so onCleared can dispose it.
            uploadSubscriber = OssUtils.upLoadFiles(files)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableSubscriber<String>() {
                    // next runs on the main thread, as set by observeOn above.
                    override fun onNext(t: String?) {
                        next.invoke(t)
                    }

                    // On failure, event code 2 is posted with a retry message and no edit request
                    // is sent.
                    override fun onError(t: Throwable?) {
                        postEvent(LoadEvent(2, "文件上传失败，请重新上传"))
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

}
