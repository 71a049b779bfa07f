/*
 * Shows a worker's nucleic acid test record (test date, expiry date, result and pictures) and,
 * when the intent's "canEdit" flag is set, lets the user change and submit it. The nested view
 * model reads the bundle in initData and posts events 7003 and 7004, which event() turns into a
 * visible submit button and filled-in fields. Pressing submit calls editNucleic, which uploads any
 * newly picked pictures through OssUtils first, then sends the dates, result code and file list
 * through LaborApi.editNucleic. It then posts 7005, which shows a toast and closes the screen.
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
import cn.dorbetec.zz.labor.ls.data.LaborWorkerNucleicData
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sytevio.utils.L
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.view.DatePickerDialog
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityLaborWorkerNucleicCheckBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class LaborWorkerNucleicCheckActivity : BaseActivity<ActivityLaborWorkerNucleicCheckBinding>() {

    private var checkDateTextView: TextView? = null
    private var invalidDateTextView: TextView? = null
    private var checkResultTextView: TextView? = null
    private var nucleicGridView: PictureGridView? = null
    /**
     * Shared target for the single date picker: each date field stores itself here before showing
     * the dialog, so onSure writes the chosen date into whichever field was tapped last.
     */
    private var dateTextView: TextView? = null
    private var datePickerDialog: DatePickerDialog? = null

    private var toolBarRightTextBtn: TextView? = null

    /**
     * The picker index maps to the stored result code by adding one: index 0 ("阴性") gives tag 1
     * and index 1 ("阳性") gives tag 2, the same codes the 7004 branch reads back from nuclein.
     */
    private val checkResultTagData = arrayOf("阴性", "阳性")
    private var checkResultPickerView: OptionsPickerView<String>? = null

    /**
     * Read once from the intent on first use; it gates the toolbar button and every field's click
     * handler.
     */
    private val canEdit by lazy {
        intent.getBooleanExtra("canEdit", false)
    }


    override fun getContentLayoutId(): Int = R.layout.activity_labor_worker_nucleic_check

    override fun getViewModel(): LaborWorkerNucleicCheckViewModel =
        ViewModelProvider(this).get(LaborWorkerNucleicCheckViewModel::class.java)

    override fun setTitle() {
        super.setTitle()
        initTitle("核酸检测记录")
    }

    override fun initToolBar() {
        super.initToolBar()
        // When editing is off the button is never looked up, so toolBarRightTextBtn stays null and
        // the later 7003 visibility call does nothing.
        if (!canEdit) return
        toolBarRightTextBtn = findViewById(R.id.toolBarRightTextBtn)
        toolBarRightTextBtn?.setTextOrEmpty("提交")
        toolBarRightTextBtn?.setOnClickListener {
            // The result is taken from the text view's tag, not its text, so it is null until the
            // user picks a value or 7004 loads a code of 1 or 2.
            getViewModel().editNucleic(
                checkResultTextView?.tag?.transform(),
                checkDateTextView?.text?.toString(),
                invalidDateTextView?.text?.toString(),
                nucleicGridView?.getAddPaths()
            )
        }
    }

    override fun initView() {
        super.initView()
        checkDateTextView = findViewById(R.id.checkDateTextView)
        checkDateTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener
            dateTextView = checkDateTextView
            datePickerDialog?.show()
        }
        invalidDateTextView = findViewById(R.id.invalidDateTextView)
        invalidDateTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener
            dateTextView = invalidDateTextView
            datePickerDialog?.show()
        }
        checkResultTextView = findViewById(R.id.checkResultTextView)
        checkResultTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener
            checkResultPickerView?.show()
        }
        checkResultPickerView = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            checkResultTextView?.tag = options1 + 1
            checkResultTextView?.text = checkResultTagData[options1]
        }
            .isDialog(false)
            .setCancelText("取消")
            .setOutSideCancelable(false)
            .setCancelColor(Color.parseColor("#00b589"))
            .setSubmitColor(Color.parseColor("#00b589"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2F)
            .isAlphaGradient(true)
            .build<String>()
        checkResultPickerView?.setPicker(checkResultTagData.toMutableList())

        // One dialog serves both date fields; the callback dismisses it on both confirm and
        // cancel.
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

        // The grid is built in code and appended to enclosureLayout, so it exists only after
        // initView has run.
        nucleicGridView = PictureGridView(this@LaborWorkerNucleicCheckActivity,1)
        findViewById<LinearLayout>(R.id.enclosureLayout).addView(nucleicGridView)
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when(code) {
            7003 -> {
                toolBarRightTextBtn?.setVisibility(true)
            }
            7004 -> {
                // The message carries the WorkerData posted by initData; any null link in the
                // chain leaves both date fields empty and the result as "请选择".
                val data = msg?.transform<WorkerData>()

                checkDateTextView?.setTextOrEmpty(data?.workerEpidemicInfo?.nucleinStartDateStr)
                invalidDateTextView?.setTextOrEmpty(data?.workerEpidemicInfo?.nucleinEndDateStr)
                checkResultTextView?.setTextOrEmpty(
                    when(data?.workerEpidemicInfo?.nuclein){
                        1 ->{
                            checkResultTextView?.tag = 1
                            "阴性"
                        }
                        2 ->{
                            checkResultTextView?.tag = 2
                            "阳性"
                        }
                        else -> "请选择"
                    }
                )
                // Existing type-3 file uuids are seeded into the grid as already-added paths, so
                // they come back through getAddPaths on submit and editNucleic can tell them apart
                // from new local picks.
                nucleicGridView?.addedPaths?.addAll(
                    data?.workerEpidemicInfo?.epidemicWorkerFiles?.filter {
                        it.file_type == 3
                    }?.map {
                        it.file_uuid
                    } ?: arrayListOf()
                )
                nucleicGridView?.refresh()
            }
            // Posted by editNucleic only after LaborApi.editNucleic returns inside request.
            7005->{
                L.toastShort("修改核酸检测信息成功")
                finish()
            }
            else -> {}
        }
    }

    class LaborWorkerNucleicCheckViewModel : BaseViewModel() {

        /**
         * Filled from the bundle's "DATA" entry in initData; editNucleic compares submitted paths
         * against its type-3 files and takes wkId from it.
         */
        var workerData: WorkerData? = null

        /**
         * Holds the most recent upload so onCleared can dispose of it if the screen goes away
         * mid-upload.
         */
        private var uploadSubscriber: DisposableSubscriber<String>? = null

        override fun onCleared() {
            uploadSubscriber?.dispose()
            super.onCleared()
        }

        override fun initData() {
            super.initData()
            val back = bundle?.getBoolean("canEdit", false)
            workerData = bundle?.getSerializable("DATA")?.transform()
            // 7003 is handled before 7004 because they are posted in this order.
            postEvent(LoadEvent(7003, back))
            postEvent(LoadEvent(7004, workerData))
        }

        /**
         * 修改核酸检测信息
         */
        fun editNucleic(nuclein: Int?,
                        nucleinStartDate: String?,
                        nucleinEndDate: String?,
                        files: List<String>?) {
            //筛选得到新增的文件
            val uploadFiles = files?.filter { filePath ->
                //修改状态下筛选出图片新增的字段，新增的字段是filePath
                //过滤已存在的文件
                val workerEpidemicFileList = workerData?.workerEpidemicInfo?.epidemicWorkerFiles
                // A path counts as new when there is no earlier file list at all, or when no
                // type-3 file has the same uuid. For example, with existing uuids [a, b] and grid
                // paths [a, p], only p is uploaded.
                if (workerData == null || workerData?.workerEpidemicInfo == null || workerEpidemicFileList.isNullOrEmpty()) {
                    true
                } else {
                    workerEpidemicFileList?.filter {
                        it.file_type == 3
                    }?.none {
                        it.file_uuid == filePath
                    } ?: false
                }
            }

            //上传文件，上传完成后再请求接口提交所有数据，否则直接请求接口提交已有的文件数据
            if (uploadFiles.isNullOrEmpty()) {
                // Nothing new to upload, so only the kept existing files are sent. With existing
                // [a, b] and grid paths [a], the request lists just a, and b is left out.
                request({
                    val existUrl = workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter {
                        it.file_type == 3
                    }?.map {
                        it.file_uuid
                    }
                    val fileSubmitList = files?.filter {
                        existUrl?.contains(it) ?: false
                    }?.map {
                        WorkerData.LaborWorkerEpidemicFile().apply {
                            this.file_uuid = it
                            this.file_type = 3
                        }
                    }
                    Net.create(LaborApi::class.java).editNucleic(
                        LaborWorkerNucleicData(
                            workerData?.wkId,
                            nuclein,
                            nucleinStartDate,
                            nucleinEndDate,
                            fileSubmitList
                        )
                    )
                    postEvent(LoadEvent(7005))
                },showLoading = true)
            } else {
                // Reaching this branch means uploadFiles is non-empty, so files is non-null there
                // and the files!! below cannot throw.
                uploadFile(true, uploadFiles) { urls ->
                    request({
                        // onNext delivers the uploaded uuids as one comma-separated string.
                        // Splitting "u1,u2" gives two type-3 entries, and kept existing files are
                        // appended after them.
                        val fileSubmitList = urls?.split(",")?.map {
                            //接口返回的OSS文件号
                            WorkerData.LaborWorkerEpidemicFile().apply {
                                file_uuid = it
                                file_type = 3
                            }
                        }?.toMutableList()
                        val existUrl = workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter {
                            it.file_type == 3
                        }?.map {
                            it.file_uuid
                        }
                        fileSubmitList?.addAll(files!!.filter {
                            existUrl?.contains(it) ?: false
                        }.map {
                            WorkerData.LaborWorkerEpidemicFile().apply {
                                this.file_uuid = it
                                this.file_type = 3
                            }
                        })
                        Net.create(LaborApi::class.java).editNucleic(
                            LaborWorkerNucleicData(
                                workerData?.wkId,
                                nuclein,
                                nucleinStartDate,
                                nucleinEndDate,
                                fileSubmitList
                            )
                        )
                        postEvent(LoadEvent(7005))
                    },showLoading = true)
                }

            }

        }

        /**
         * 上传oss文件
         */
        fun uploadFile(isShowProgress: Boolean = false, files: List<String>?, next: (String?) -> Unit) {
            // The loading indicator is shown before the upload starts; request in the caller's
            // callback also passes showLoading = true for the submit step.
            if (isShowProgress) showLoading()
            // subscribeOn starts the upload on the io scheduler, and observeOn delivers the
            // callbacks on the main thread, so next and postEvent run there.
            uploadSubscriber = OssUtils.upLoadFiles(files)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableSubscriber<String>() {
                    override fun onNext(fileUrls: String?) {
                        next.invoke(fileUrls)
                    }

                    // An upload failure posts event code 2 with a retry message, and editNucleic's
                    // submit step is never reached.
                    override fun onError(throwable: Throwable?) {
                        postEvent(LoadEvent(2, "文件上传失败，请重新上传"))
                    }

                    override fun onComplete() {
                    }

                })
        }
    }

    /**
     * Media chosen through SelectMediaUtils returns here and is handed to the picture grid, which
     * adds it to the paths read on submit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SelectMediaUtils.onMediaResult(this, nucleicGridView, requestCode, resultCode, data)
    }
}
