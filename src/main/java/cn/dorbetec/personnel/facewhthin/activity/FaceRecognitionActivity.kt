/*
 * Shows a face-recognition screen. An embedded FaceRecognitionFragment supplies recognized faces,
 * the view model matches them to workers, and the stored recognition history for the current
 * project is listed below, with each row opening WorkerInfoActivity. Startup runs as a chain:
 * after the camera permission step, the three ArcSoft native libraries are downloaded as a zip and
 * unzipped, then the engine is activated online and face data is fetched. When that face data has
 * loaded, the count text is set and recognition starts. Each time the view model reports a
 * finished lookup, the history list is reloaded from the local database.
 */
package cn.dorbetec.personnel.facewhthin.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dorbetec.commonmodule.ui.BaseFileDownLoadActivity
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.personnel.facewhthin.adapter.FaceRecordAdapter
import cn.dorbetec.personnel.facewhthin.data.FaceRecordData
import cn.dorbetec.personnel.facewhthin.viewmodel.FaceRecognitionViewModel
import cn.dorbetec.viewmodel.FileDownLoadViewModel
import cn.dorbetec.zz.face.fragment.FaceRecognitionFragment
import cn.dorbetec.zz.face.model.FaceData
import cn.dorbetec.zz.java.constant.FaceConstant
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.ActivityUtils
import com.arcsoft.face.ErrorInfo
import com.arcsoft.face.FaceEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytevio.utils.L
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.recycle.IntervalItemDecoration
import com.sytevio.wq.component.view.title_pop.TitleItem
import com.sytevio.wq.component.view.title_pop.TitlePopup
import com.sytevio.wq.data.DownloadRequest
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityFaceRecognitionBinding
import com.sytevio.wq.service.DownloadFileService

class FaceRecognitionActivity : BaseFileDownLoadActivity<ActivityFaceRecognitionBinding, FaceRecognitionViewModel>() {

    /**
     * Looked up once in initView. Every callback and menu action goes through it, so it is null
     * before then.
     */
    private var frf: FaceRecognitionFragment? = null

    private val adapter by lazy {
        FaceRecordAdapter().apply {
            // The clicked record's workerId is put under the DATA key. If the transform yields
            // null, null is put instead.
            setOnItemClickListener { adapter, _, position ->
                val bundle = Bundle()
                bundle.putString("DATA", adapter.data[position]?.transform<FaceRecordData>()?.workerId)
                startToActivity(WorkerInfoActivity::class.java, bundle)
            }
        }
    }

    private var titlePopup: TitlePopup? = null

    //人脸识别进行so下载使用
    private val so = arrayOf("libarcsoft_face.so", "libarcsoft_face_engine.so", "libarcsoft_image_util.so")

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_face_recognition
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        frf =
            supportFragmentManager.findFragmentById(R.id.fragment) as FaceRecognitionFragment
        frf?.let {
            // Recognized faces go to the view model, and its findFinishLiveData later triggers a
            // history refresh.
            it.setResultCallback { faces ->
                mViewModel.findWorker(faces)
            }

            // Runs once the fragment's face data has loaded, so recognition starts only after that
            // data exists.
            it.setFaceDataFinishCallback { str ->
                findViewById<TextView>(R.id.faceCountTextView).text = str
                frf?.startRecognition("人脸查档")
            }

            // The native library download begins only after the fragment's permission step
            // completes.
            it.setAfterPermissionCallback {
                initFace()
            }
        }
        initRecyclerView()
        initLabor()
        mBinding?.let{ it ->
            it.moreBtn.setOnClickListener {
                titlePopup?.show(it)
            }

            it.returnBtn.setOnClickListener {
                finish()
            }

            it.switchCamera.setOnClickListener {
                frf?.changedCameraFacingMode()
            }
            it.etSearch.setOnClickListener {
                ActivityUtils.startToActivity(SearchListActivity::class.java)
            }
        }

        getHistoryData()

        mViewModel.findFinishLiveData.observe(this){
            getHistoryData()
        }
    }

    private fun initLabor() {
        titlePopup = TitlePopup(this, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            addAction(TitleItem(this@FaceRecognitionActivity, "重新拉取数据", R.drawable.icon_attendance_reload))
            // The item is matched by its title, not its position. The stored FaceData table is
            // cleared before the fragment's view model is asked to fetch face data again.
            setItemOnClickListener { _, position ->
                if (getAction(position).mTitle == "重新拉取数据") {
                    SytevioApplication.getInstance().dbUtil.clear(FaceData::class.java)
                    frf?.viewModel?.getFaceData()
                }
            }
        }
    }

    private fun initRecyclerView() {
        mBinding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(this)
            it.recyclerView.addItemDecoration(IntervalItemDecoration(0, 10))
        }
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        mBinding?.recyclerView?.adapter = adapter

    }

    /**
     * Keeps at most ten records per project. With 13 rows, rows 0 to 2 are deleted from the
     * database, start becomes 3, and rows 12 down to 3 are shown, reversed from query order. The
     * recycler view is hidden when no records remain.
     */
    private fun getHistoryData() {
        val pjId = ContactApplicationLogic.gWorkerPjId()
        val list = SytevioApplication.getInstance().dbUtil.findAllByWhere(FaceRecordData::class.java, "pjId = '${pjId}'")
        val records: MutableList<FaceRecordData> = java.util.ArrayList()
        if (list.size > 10) {
            for (i in 0 until (list.size - 10)) {
                SytevioApplication.getInstance().dbUtil.deleteByWhere(FaceRecordData::class.java, "pjId = '${pjId}' AND id = ${list[i].id}")
            }
        }
        val start = if (list.size < 10) 0 else list.size - 10
        for (i in list.size - 1 downTo start) {
            records.add(list[i])
        }
        adapter.setList(records)
        mBinding?.recyclerView?.setVisibility(records.size > 0)
    }

    /**
     * 进行so下载
     */
    private fun initFace() {
        // Passes an MD5 key, a daily update-check constant and the three library names to the
        // shared file view model.
        val fileDownLoadViewModel = fileViewModel
        fileDownLoadViewModel?.loadDownload(
            "FACE_MODULE_MD5",
            Constant.FACE_MODULE_DAY_UPDATE_CHECK,
            5,
            *so
        )
    }

    override fun startDownload(downloadRequest: DownloadRequest?) {
        // The archive is always saved as arcsoft.zip under FACE_MODULE_PATH, which is the same
        // folder passed to loadUnzipFile in downloacSuccess.
        downloadRequest?.savePath = String.format(
            "%s/%s",
            FaceConstant.FACE_MODULE_PATH,
            "arcsoft.zip"
        )
        val intent = Intent(this, DownloadFileService::class.java)
        val bundle = Bundle()
        bundle.putParcelable(Constant.DATA, downloadRequest)
        intent.putExtras(bundle)
        // The request reaches DownloadFileService through the intent extras under Constant.DATA.
        // The service is bound, not started, using the inherited connection.
        bindService(intent, connection, BIND_AUTO_CREATE)
    }

    override fun downloacSuccess(downloadRequest: DownloadRequest?) {
        val fileDownLoadViewModel: FileDownLoadViewModel? = fileViewModel
        // Nothing happens when there is no file view model. Otherwise the zip is unzipped with the
        // same MD5 key and check constant used in initFace.
        if (fileDownLoadViewModel != null) {
            val mArrays = arrayOf(so[0], so[1], so[2])
            fileDownLoadViewModel.loadUnzipFile(
                downloadRequest, "FACE_MODULE_MD5",
                Constant.FACE_MODULE_DAY_UPDATE_CHECK,
                FaceConstant.FACE_MODULE_PATH, mArrays
            )
        }
    }

    override fun soLoadSuccess() {

        // The activation result is only logged, and only when L.D is set. Any exception is
        // ignored.
        try {//激活
            val activeCode = FaceEngine.activeOnline(
                this,
                "YOUR_ARCSOFT_APP_ID",
                "YOUR_ARCSOFT_SDK_KEY"
            )
            if (L.D) {
                if (activeCode == ErrorInfo.MOK) {
                    L.e("activeOnline success")
                } else if (activeCode == ErrorInfo.MERR_ASF_ALREADY_ACTIVATED) {
                    L.e("already activated")
                } else {
                    L.e("activeOnline failed, code is : $activeCode")
                }
            }
        } catch (e: Exception) {

        }
        // Face data is requested whether activation succeeded, was already done, failed or threw.
        frf?.viewModel?.getFaceData()
    }
}
