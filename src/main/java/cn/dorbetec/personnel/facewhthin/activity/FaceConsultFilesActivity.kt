/*
 * Runs a live camera preview for face capture, turns each shot into a rotated JPEG, and sends it
 * as Base64 to the view model for face detection. The camera preview is attached only after the
 * camera permission is granted. The view model reports back in two ways: progress LiveData drives
 * a loading spinner or a progress dialog, and numbered events toggle the search list, look up a
 * worker, show face and worker counts, or finish the capture. The chosen camera facing is stored
 * under mmKTag and read again when the camera manager is first created.
 */
package cn.dorbetec.personnel.facewhthin.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.os.Environment
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dorbetec.personnel.facewhthin.adapter.FaceRecordAdapter
import cn.dorbetec.personnel.facewhthin.data.FaceRecordData
import cn.dorbetec.personnel.facewhthin.viewmodel.FaceConsultFilesViewModel
import cn.dorbetec.zz.base.utils.MiniProgramUtils
import cn.dorbetec.zz.construction.base.kt.model.AttendanceDiscernData
import cn.dorbetec.zz.construction.base.kt.model.AttendanceTotalCountData
import cn.dorbetec.zz.face.camera.CameraManager
import cn.dorbetec.zz.face.camera.model.Picture
import cn.dorbetec.zz.face.model.LoadFaceProgress
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.ActivityUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.blankj.utilcode.util.EncodeUtils
import com.sytevio.utils.MmkvUtils
import com.sytevio.wq.component.recycle.IntervalItemDecoration
import com.sytevio.wq.data.WPfCommon
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityFaceConsultFilesBinding
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * @description 人员-人脸采集
 */
class FaceConsultFilesActivity : BaseActivity<ActivityFaceConsultFilesBinding>() {

    // 0-没有结果回调信息，不finish当前Activity；1-有结果回调，需要finish当前Activity
    private val mode by lazy {
        // Defaults to 0 when the intent or the extra is missing; only the value 1 makes event 6004
        // return the worker id and close the screen.
        intent?.getIntExtra("mode", 0) ?: 0
    }

    /**
     * MMKV key under which the current camera facing is stored.
     */
    val mmKTag = "FaceConsuLt"
    private val cameraManager by lazy {
        // Created on first access; the stored facing defaults to the front camera when nothing has
        // been saved yet.
        CameraManager.getInstance(
            MmkvUtils.getInstance().common.decodeInt(mmKTag, Camera.CameraInfo.CAMERA_FACING_FRONT)
        )
    }
    /**
     * Handed to initView together with the SurfaceView as the preview target.
     */
    private val cameraData = MutableLiveData<Picture>()
    private val adapter by lazy { FaceRecordAdapter() }
    /**
     * Built at the end of afterViews, so it stays null until then; the show and dismiss helpers
     * check for null.
     */
    private var faceProgressDialog: MaterialDialog? = null
    override fun getContentLayoutId(): Int = R.layout.activity_face_consult_files

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        // The launcher must be registered before it is launched; the callback attaches the preview
        // only when the permission is granted, so a denial leaves the surface container empty.
        launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                val layoutParams: ViewGroup.LayoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                // A new SurfaceView is added to fill the container and then handed to the camera
                // manager.
                val surfaceView = SurfaceView(this@FaceConsultFilesActivity)
                binding?.surfaceView?.addView(surfaceView, layoutParams)

                cameraManager.initView(
                    surfaceView, cameraData
                )
            }
        }

        launcher.launch(Manifest.permission.CAMERA)
        // pulls the project's faces into the local table that the text search reads
        getViewModel()?.getFaceData()

        // The guide overlay appears until the user taps it once; the tap saves the face_guide flag
        // so it does not return.
        if (!WPfCommon.getInstance().get(
                "face_guide",
                Boolean::class.java,
                false
            )
        ) {
            binding?.guideImageView?.setVisibility(true)
            binding?.guideImageView?.setOnClickListener {
                WPfCommon.getInstance().put(
                    "face_guide", true
                )
                binding?.guideImageView?.setVisibility(false)
            }
        }

        // The dialog cannot be cancelled and does not dismiss itself, so only
        // dismissFaceFeatureProgressDialog closes it; its range runs from 0 to 100.
        faceProgressDialog = MaterialDialog.Builder(this@FaceConsultFilesActivity)
            .theme(Theme.LIGHT).content("拉取人脸数据中,请稍后...").cancelable(false).canceledOnTouchOutside(false)
            .autoDismiss(false)
            .progress(false, 100, true).build()
    }

    override fun click() {
        super.click()
        binding?.etSearch?.setOnClickListener {
            ActivityUtils.startToActivity(SearchListActivity::class.java)
        }
        binding?.returnBtn?.setOnClickListener {
            finish()
        }
        binding?.switchCamera?.setOnClickListener {
            cameraManager.changedCameraFacingMode()
            MmkvUtils.getInstance().common.encode(mmKTag, cameraManager.getCameraFacingMode())
        }
        binding?.bottomBtn?.setOnClickListener {
            // Disabling the shutter blocks repeated taps while a capture is in progress; only
            // event 6004 enables it again.
            binding?.bottomBtn?.isEnabled = false
            // A new LiveData is created and observed for each tap, so each photo reaches this
            // callback on its own.
            cameraManager.takePhoto(MutableLiveData<Picture>().apply {
                observe(this@FaceConsultFilesActivity) {
                    // 拍摄图片旋转
                    val facePathName = getFacePathName()
                    // The raw JPEG bytes are written to disk first so BitmapFactory can decode
                    // them from the file.
                    val fileOutputStream = FileOutputStream(facePathName)
                    try {
                        fileOutputStream.write(it.data)
                    } finally {
                        fileOutputStream.close()
                    }

                    val bitmap = BitmapFactory.decodeFile(facePathName)
                    // The front camera uses the negated display orientation: with an orientation
                    // of 90 the front camera rotates by -90 and the back camera by 90.
                    val angle = if (cameraManager.getCameraFacingMode() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        -cameraManager.getDisplayOrientation()
                    } else {
                        cameraManager.getDisplayOrientation()
                    }
                    // The rotated bitmap overwrites the same file, so the Base64 string and the
                    // path sent next both refer to the upright image.
                    BitmapUtils.saveBitmap(
                        BitmapUtils.rotateBitmap(bitmap, angle), facePathName
                    )
                    getViewModel()?.faceDetection(imageToBase64(facePathName), facePathName)
                }
            })
        }
    }

    /**
     * Reads the whole file into a buffer sized by available() and Base64-encodes it; it returns
     * null for a null or empty path, and after an IOException it passes a null array to the
     * encoder.
     */
    private fun imageToBase64(path: String?): String? {
        if (path.isNullOrEmpty()) return null
        var data: ByteArray? = null
        var input: FileInputStream? = null
        try {
            input = FileInputStream(path)
            data = ByteArray(input.available())
            input.read(data)
            input.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return EncodeUtils.base64Encode2String(data)
    }


    private lateinit var launcher: ActivityResultLauncher<String>


    /**
     * Builds a path in the public Pictures/MyApp folder, creating the folder if needed, and names
     * the file after the current time in milliseconds.
     */
    private fun getFacePathName(): String {
        val appStorageDir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp")
        if (!appStorageDir.exists()) {
            appStorageDir.mkdirs()
        }
        return appStorageDir.toString() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg"
    }

    override fun observeLiveData() {
        super.observeLiveData()
        // A null progress means an indeterminate phase and shows the generic spinner; a non-null
        // value switches to the numbered progress dialog.
        getViewModel()?.loadingLiveData?.observe(this) { progress ->
            showFaceFeatureDialog(progress)
        }
        // One finish signal closes both the spinner and the progress dialog, whichever is open.
        getViewModel()?.finishLiveData?.observe(this) {
            hideLoadingDialog()
            dismissFaceFeatureProgressDialog()
        }
    }

    private fun showFaceFeatureDialog(progress: LoadFaceProgress?) {
        if (progress == null) {
            showLoading()
            return
        }
        hideLoadingDialog()
        if (faceProgressDialog != null && !faceProgressDialog!!.isShowing) {
            faceProgressDialog!!.show()
        }
        // The percentage comes from cur and total: cur 30 with total 120 gives 3000 / 120 = 25.
        faceProgressDialog?.setProgress(progress.cur * 100 / progress.total)
        faceProgressDialog?.setProgressNumberFormat("${progress.cur}/${progress.total}")
        // The message is replaced only when the tips text differs from the text already shown.
        if (progress.tips != faceProgressDialog?.contentView?.text) {
            faceProgressDialog?.setContent(progress.tips)
        }

    }

    private fun dismissFaceFeatureProgressDialog() {
        if (faceProgressDialog != null && faceProgressDialog!!.isShowing) {
            faceProgressDialog!!.dismiss()
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // The list is bound to the view model's liveData with 10 spacing and no load-more; tapping
        // a row opens the attendance-records mini-program page for that row's workerId.
        QuickRecyclerViewImpl.Builder(this).setRecyclerView(binding?.recyclerView)
            .setData(getViewModel()?.liveData)
            .addItemDecoration(
                IntervalItemDecoration(
                    0, 10
                )
            ).setAdapter(adapter).isLoadMore(false)
            .setOnItemClickListener { adapter, _, position ->
                val faceRecordData =
                    adapter.data[position]?.transform<FaceRecordData>()
                MiniProgramUtils.routerTo(
                    "/smallapp/attendancerecords-h5/#/?type=1-1&workerId=${faceRecordData?.workerId}", ""
                )
            }.setLayoutManager(LinearLayoutManager(this@FaceConsultFilesActivity))
            .setLifecycleOwner(this).build()
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            // Event 6001 carries a Boolean that shows or hides the search result list.
            6001 -> {
                binding?.recyclerView?.setVisibility(msg?.transform<Boolean>() == true)
            }

            // Event 6002 carries a detection result, whose workerId is passed on to findWorker.
            6002 -> {
                getViewModel()?.findWorker(msg?.transform<AttendanceDiscernData>()?.workerId)
            }

            // Event 6003 fills the counts label and uses 0 for any value that is missing.
            6003 -> {
                binding?.faceCountTextView?.setVisibility(true)
                binding?.faceCountTextView?.setTextOrEmpty(
                    "人脸数/人数：${msg?.transform<AttendanceTotalCountData>()?.faceCount ?: 0}" + " / ${
                        msg?.transform<AttendanceTotalCountData>()?.count ?: 0
                    }"
                )
            }

            // Event 6004 ends a capture: it closes the spinner and enables the shutter again. In
            // mode 1, a non-null record is also returned as the wkId extra and the screen closes.
            6004 -> {
                hideLoadingDialog()
                binding?.bottomBtn?.isEnabled = true
                if (mode == 1) {
                    val faceRecordData = msg?.transform<FaceRecordData>()
                    if (faceRecordData != null) {
                        val resultIntent = Intent()
                        resultIntent.putExtra("wkId", faceRecordData.workerId)
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }
        }
    }

    override fun getViewModel(): FaceConsultFilesViewModel? {
        // ViewModelProvider keyed to this activity returns the same instance on every call, so
        // repeated getViewModel calls share one state.
        return ViewModelProvider(this)[FaceConsultFilesViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // The camera follows the activity lifecycle: it resumes here and pauses in onPause.
        cameraManager.resumeCamera()
    }

    override fun onPause() {
        super.onPause()
        cameraManager.pauseCamera()
    }


}
