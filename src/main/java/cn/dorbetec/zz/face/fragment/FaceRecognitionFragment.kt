/*
 * Shows an empty FrameLayout. On view creation it gets a FaceRecognitionViewModel, watches its
 * finish LiveData and requests camera and fine-location permission. The permission result,
 * whatever it is, calls afterPermissionCallback and then the view model's getFaceData. Each finish
 * value reports the number of FaceData rows stored for the current project, and facing, resume and
 * pause are forwarded to the CameraManager singleton.
 */
package cn.dorbetec.zz.face.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.construction.base.kt.face.FaceRecognitionViewModel
import cn.dorbetec.zz.face.camera.CameraManager
import cn.dorbetec.zz.face.model.FaceData
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.arcface.model.CompareResult

/**
 * 人脸识别：拉取并登记本项目的人脸数据，打开相机预览后比对。
 * 权限请求结束后先回调 setAfterPermissionCallback，再同步人脸数据；同步结束回调人脸数文本。
 * 本机没有相机与人脸引擎：startRecognition 之后不会有识别结果（setResultCallback 不被调用）。
 */
class FaceRecognitionFragment : Fragment() {

    /**
     * Null until onViewCreated; readable from outside but set only here.
     */
    var viewModel: FaceRecognitionViewModel? = null
        private set

    private var resultCallback: ((List<CompareResult>?) -> Unit)? = null
    private var faceDataFinishCallback: ((String) -> Unit)? = null
    private var afterPermissionCallback: (() -> Unit)? = null
    private var recognitionTitle: String? = null

    /**
     * Registered as a property initialiser, before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Runs whatever the user answered; the granted map is never inspected.
            afterPermissionCallback?.invoke()
            viewModel?.getFaceData()
        }

    fun setResultCallback(callback: (List<CompareResult>?) -> Unit) {
        resultCallback = callback
    }

    fun setFaceDataFinishCallback(callback: (String) -> Unit) {
        faceDataFinishCallback = callback
    }

    fun setAfterPermissionCallback(callback: () -> Unit) {
        afterPermissionCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so it survives configuration changes along with it.
        viewModel = ViewModelProvider(this)[FaceRecognitionViewModel::class.java]
        viewModel?.finishLiveData?.observe(viewLifecycleOwner) {
            // The count is recomputed from the database on each emission; the emitted value itself
            // is ignored.
            faceDataFinishCallback?.invoke("人脸数：${faceCount()}")
        }
        // Launched on every view creation, so the request runs again when the view is recreated.
        permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /**
     * 开始识别（title 为识别用途）。无相机：不产生结果。
     */
    fun startRecognition(title: String?) {
        recognitionTitle = title
    }

    fun changedCameraFacingMode() {
        // Goes through the shared CameraManager, so the new facing is seen by any other holder of
        // that instance.
        CameraManager.getInstance().changedCameraFacingMode()
    }

    override fun onResume() {
        super.onResume()
        CameraManager.getInstance().resumeCamera()
    }

    override fun onPause() {
        super.onPause()
        CameraManager.getInstance().pauseCamera()
    }

    private fun faceCount(): Int {
        // Single quotes are doubled before the id goes inside the quoted SQL literal, so O'K
        // becomes O''K; a null project id becomes the text "null" through the template.
        val pjId = "${ContactApplicationLogic.gWorkerPjId()}".replace("'", "''")
        // A null query result counts as 0 faces.
        return SytevioApplication.getInstance().dbUtil.findAllWhere(FaceData::class.java, "pjId='$pjId'")?.size ?: 0
    }
}
