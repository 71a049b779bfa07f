/*
 * Shows a worker's trip card record and, when allowed, lets the user edit and resubmit it: date,
 * color level, fourteen-day trip text, risk-area flag and trip card pictures. The nested view
 * model reads the worker data and the edit flag from the launch bundle in initData, then posts
 * events 7003 and 7004. The activity's event handler uses them to show the submit button and fill
 * the fields. Submit passes the field values and picker codes, kept in view tags, to editTravel.
 * It uploads new picture paths first, then sends the edit request and posts 7005, so the screen
 * shows a toast and closes.
 */
package cn.dorbetec.zz.labor.ls.ui

import android.content.Intent
import android.graphics.Color
import android.widget.EditText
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
import cn.dorbetec.zz.labor.ls.data.LaborWorkerTravelData
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sytevio.utils.L
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.view.DatePickerDialog
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityLaborWorkerTripCardBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

class LaborWorkerTripCardActivity : BaseActivity<ActivityLaborWorkerTripCardBinding>() {

    override fun getContentLayoutId() = R.layout.activity_labor_worker_trip_card
    override fun getViewModel() = ViewModelProvider(this).get(LaborWorkerTripCardViewModel::class.java)

    /**
     * Read once from the launch intent and false when the extra is absent; it gates the submit
     * button and every picker click.
     */
    private val canEdit by lazy { intent.getBooleanExtra("canEdit", false) }

    private var dateTextView: TextView? = null
    private var datePickerDialog: DatePickerDialog? = null
    private var colorTextView: TextView? = null
    private var colorPickerView: OptionsPickerView<String>? = null
    /**
     * Order matters: the picker stores index + 1 as the code in the view tag, matching the 1..4
     * mapping in event 7004, so picking "黄色" at index 1 stores tag 2.
     */
    private val colorTagData = arrayOf("绿色", "黄色", "红色", "橙色")
    private var fourteenEditText: EditText? = null
    private var riskAreaTextView: TextView? = null
    private var riskAreaPickerView: OptionsPickerView<String>? = null
    /**
     * Index 0 "是" stores tag 1 and index 1 "否" stores tag 2, the same codes event 7004 maps back
     * to text.
     */
    private val riskAreaTagData = arrayOf("是", "否")
    private var tripCardGridView: PictureGridView? = null
    private var toolBarRightTextBtn: TextView? = null

    override fun setTitle() {
        super.setTitle()
        initTitle("通行大数据行程卡")
    }

    override fun initToolBar() {
        super.initToolBar()
        // In read-only mode the button is never looked up, so toolBarRightTextBtn stays null and
        // the later 7003 visibility call has no effect.
        if (!canEdit) return
        toolBarRightTextBtn = findViewById(R.id.toolBarRightTextBtn)
        toolBarRightTextBtn?.setTextOrEmpty("提交")
        toolBarRightTextBtn?.setOnClickListener {
            // The color and risk-area values come from the view tags, not the shown text, so they
            // stay null until a picker choice is made or event 7004 restores a known code.
            viewModel.editTravel(
                dateTextView?.text?.toString(),
                colorTextView?.tag?.transform(),
                fourteenEditText?.text?.toString(),
                riskAreaTextView?.tag?.transform(),
                tripCardGridView?.addPaths
            )
        }
    }

    override fun initView() {
        super.initView()
        dateTextView = findViewById(R.id.dateTextView)
        dateTextView?.setOnClickListener {
            // Read-only mode ignores taps, so the dialog never opens; the color and risk-area
            // fields use the same guard.
            if (!canEdit) return@setOnClickListener
            datePickerDialog?.show()
        }
        // The click listener above reads datePickerDialog when tapped, so creating the dialog
        // after setting the listener still works.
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

        colorTextView = findViewById(R.id.colorTextView)
        colorTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener
            colorPickerView?.show()
        }
        // options1 is the chosen index into colorTagData; the tag gets the 1-based code and the
        // text gets the label.
        colorPickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            colorTextView?.tag = options1 + 1
            colorTextView?.text = colorTagData[options1]
        }.isDialog(false)
            .setCancelText("取消")
            .setOutSideCancelable(false)
            .setCancelColor(Color.parseColor("#00b589"))
            .setSubmitColor(Color.parseColor("#00b589"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build<String>()
        // The picker shows the same array the callback indexes, so the displayed list and the
        // stored codes stay aligned.
        colorPickerView?.setPicker(colorTagData.toMutableList())
        fourteenEditText = findViewById(R.id.fourteenEditText)
        riskAreaTextView = findViewById(R.id.riskAreaTextView)
        riskAreaTextView?.setOnClickListener {
            if (!canEdit) return@setOnClickListener
            riskAreaPickerView?.show()
        }
        riskAreaPickerView = OptionsPickerBuilder(this) { options1, _, _, _ ->
            riskAreaTextView?.tag = options1 + 1
            riskAreaTextView?.text = riskAreaTagData[options1]
        }.isDialog(false)
            .setCancelText("取消")
            .setOutSideCancelable(false)
            .setCancelColor(Color.parseColor("#00b589"))
            .setSubmitColor(Color.parseColor("#00b589"))
            .setItemVisibleCount(3)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build<String>()
        riskAreaPickerView?.setPicker(riskAreaTagData.toMutableList())
        tripCardGridView = PictureGridView(this, 1)
        // The picture grid is built in code and placed inside enclosureLayout, which holds the
        // trip card attachments.
        findViewById<LinearLayout>(R.id.enclosureLayout).addView(tripCardGridView)
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            // The message carries the canEdit value from the bundle, but it is not read here;
            // showing the button depends only on initToolBar having found it.
            7003 -> {
                toolBarRightTextBtn?.setVisibility(true)
            }

            7004 -> {
                // With null data every field falls through to empty text or "请选择", and no tag is
                // set.
                val data = msg?.transform<WorkerData>()
                dateTextView?.setTextOrEmpty(data?.workerEpidemicInfo?.travelCardDateStr)
                colorTextView?.setTextOrEmpty(
                    when (data?.workerEpidemicInfo?.travelCard) {
                        1 -> {
                            colorTextView?.tag = 1
                            "绿色"
                        }

                        2 -> {
                            colorTextView?.tag = 2
                            "黄色"
                        }

                        3 -> {
                            colorTextView?.tag = 3
                            "红色"
                        }

                        4 -> {
                            colorTextView?.tag = 4
                            "橙色"
                        }

                        else -> "请选择"
                    }
                )
                fourteenEditText?.setTextOrEmpty(data?.workerEpidemicInfo?.trip)
                riskAreaTextView?.setTextOrEmpty(
                    when (data?.workerEpidemicInfo?.isRiskArea) {
                        1 -> {
                            riskAreaTextView?.tag = 1
                            "是"
                        }

                        2 -> {
                            riskAreaTextView?.tag = 2
                            "否"
                        }

                        else -> "请选择"
                    }
                )
                // Only files with file_type 2 belong to the trip card; their uuids are preloaded
                // into the grid so editTravel can later tell kept files from new local paths.
                tripCardGridView?.addedPaths?.addAll(
                    data?.workerEpidemicInfo?.epidemicWorkerFiles?.filter {
                        it.file_type == 2
                    }?.map {
                        it.file_uuid
                    } ?: arrayListOf()
                )
                tripCardGridView?.refresh()
            }

            7005 -> {
                // Posted by the view model only after the edit request has been issued.
                L.toastShort("修改行程卡信息成功")
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Media picker results are handed to the grid so selected pictures join its path list.
        SelectMediaUtils.onMediaResult(this, tripCardGridView, requestCode, resultCode, data)
    }

    class LaborWorkerTripCardViewModel : BaseViewModel() {

        /**
         * Set once in initData; editTravel compares submitted paths against its type-2 file uuids
         * to decide what needs uploading.
         */
        private var workerData: WorkerData? = null

        /**
         * Kept so onCleared can dispose it; each uploadFile call replaces the reference.
         */
        private var uploadSubscriber: DisposableSubscriber<String>? = null

        override fun onCleared() {
            uploadSubscriber?.dispose()
            super.onCleared()
        }

        override fun initData() {
            super.initData()
            // Missing bundle or key gives false or null; the value is forwarded with event 7003.
            val canEdit = bundle?.getBoolean("canEdit", false)
            workerData = bundle?.getSerializable("DATA")?.transform()
            postEvent(LoadEvent(7003, canEdit))
            postEvent(LoadEvent(7004, workerData))
        }

        fun editTravel(
            date: String?,
            color: Int?,
            fourteen: String?,
            riskArea: Int?,
            files: List<String>?
        ) {
            // Paths that are not among the already uploaded trip card files still need uploading
            val uploadFiles = files?.filter {
                // A path counts as new when there is no epidemic info, no files, no type-2 files,
                // or its value is not among the type-2 uuids; with stored uuids [a] and submitted
                // [a, p], uploadFiles is [p].
                workerData?.workerEpidemicInfo == null ||
                        workerData?.workerEpidemicInfo?.epidemicWorkerFiles.isNullOrEmpty() ||
                        workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 2 }
                            ?.isEmpty() == true ||
                        workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 2 }
                            ?.map { it.file_uuid }?.contains(it) == false
            }
            // This branch also runs when files is null, and then the request carries a null file
            // list.
            if (uploadFiles.isNullOrEmpty()) {
                request({
                    // Here every submitted path is already a stored uuid, so this just rewraps
                    // them as type-2 file entries; submitting [a] with stored [a] sends one entry
                    // for a.
                    val laborWorkerTripList = files?.filter {
                        workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 2 }
                            ?.map { it.file_uuid }?.contains(it) ?: false
                    }?.map {
                        WorkerData.LaborWorkerEpidemicFile().apply {
                            file_uuid = it
                            file_type = 2
                        }
                    }
                    Net.create(LaborApi::class.java).editTravel(
                        LaborWorkerTravelData(
                            workerData?.wkId,
                            color,
                            date,
                            fourteen,
                            riskArea,
                            epidemicFiles = laborWorkerTripList
                        )
                    )
                    // Posted from inside the request block after editTravel returns.
                    postEvent(LoadEvent(7005))
                }, showLoading = true)
            } else {
                // The callback gets one comma-joined string of uploaded file identifiers, which is
                // split below.
                uploadFile(true, uploadFiles) { fileUrls ->
                    request({
                        // Newly uploaded files first, then the already uploaded ones that were kept
                        val laborWorkerTripList = fileUrls?.split(",")?.map {
                            WorkerData.LaborWorkerEpidemicFile().apply {
                                file_uuid = it
                                file_type = 2
                            }
                        }?.toMutableList()
                        // Same kept-file filter as the no-upload branch, so local paths already
                        // uploaded above are not sent twice.
                        files?.filter {
                            workerData?.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 2 }
                                ?.map { it.file_uuid }?.contains(it) ?: false
                        }?.map {
                            WorkerData.LaborWorkerEpidemicFile().apply {
                                file_uuid = it
                                file_type = 2
                            }
                        }?.forEach {
                            laborWorkerTripList?.add(it)
                        }
                        Net.create(LaborApi::class.java).editTravel(
                            LaborWorkerTravelData(
                                workerData?.wkId,
                                color,
                                date,
                                fourteen,
                                riskArea,
                                epidemicFiles = laborWorkerTripList
                            )
                        )
                        // Success is signalled only after both the upload and the edit request
                        // have run.
                        postEvent(LoadEvent(7005))
                    }, showLoading = true)
                }
            }
        }

        /**
         * Loading is shown only when isShowProgress is true. The upload runs on the io scheduler,
         * and results are delivered on the main thread so next can post events directly.
         */
        fun uploadFile(
            isShowProgress: Boolean = false,
            files: List<String>?,
            next: ((String?) -> Unit)
        ) {
            if (isShowProgress) showLoading()
            uploadSubscriber = OssUtils.upLoadFiles(files).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribeWith(object : DisposableSubscriber<String>() {
                    override fun onNext(fileUrls: String?) {
                        // Each emitted string is passed straight to the caller, which starts the
                        // edit request.
                        next(fileUrls)
                    }

                    override fun onError(t: Throwable?) {
                        // Event 2 carries the failure text; next is not called, so no edit request
                        // is sent.
                        postEvent(LoadEvent(2, "文件上传失败，请重新上传"))
                    }

                    override fun onComplete() {

                    }
                })
        }

    }
}
