/*
 * Attendance check-in screen that asks for camera and fine-location permissions and, once both are
 * granted, adds a SurfaceView preview driven by a front-facing CameraManager. The bottom button
 * takes a photo and sends it to the view model's faceDetection, together with the chosen device
 * name, a rotation, a fresh file path and the last stored location. Results come back through
 * event() as numeric codes: 5002 fills the device picker, 5007 ends a capture round, 5008 updates
 * the location, and others toggle views or reload records. Picking a device, or returning OK from
 * the settings screen, triggers a reload. Lifecycle callbacks pause and resume both the camera and
 * LocationManager.
 */
package cn.dorbetec.zz.attendance.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.os.Environment
import android.view.SurfaceView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import cn.dorbetec.zz.attendance.adapter.AttendanceHistoryRecordAdapter
import cn.dorbetec.zz.attendance.location.LocationManager
import cn.dorbetec.zz.attendance.location.model.WqLocation
import cn.dorbetec.zz.attendance.model.AttendanceMainData
import cn.dorbetec.zz.attendance.viewmodel.AttendanceMainViewModel
import cn.dorbetec.zz.construction.base.kt.model.AttendanceTotalCountData
import cn.dorbetec.zz.face.camera.CameraManager
import cn.dorbetec.zz.face.camera.model.Picture
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytevio.utils.L
import com.sytevio.wq.component.recycle.IntervalItemDecoration
import com.sytevio.wq.data.WPfCommon
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.AcAttendanceMainBinding

import java.io.File

class AttendanceMainActivity : BaseActivity<AcAttendanceMainBinding>() {
    /**
     * Set only by event 5008 and passed unchanged to faceDetection, so it stays null until that
     * event arrives.
     */
    private var location: WqLocation? = null
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Holds the list most recently passed to initDialog; the picker callback reads from it when a
     * row is chosen.
     */
    private var picDeviceData: List<AttendanceMainData>? = null
    /**
     * Built once, on the first non-empty device list; later lists only replace its data through
     * setPicker.
     */
    private var pvTime: OptionsPickerView<AttendanceMainData>? = null

    /**
     * Both permissions must be granted before the preview is created.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Lazy, so the singleton is fetched on first use with front facing as the starting mode.
     */
    private val cameraManager by lazy {
        CameraManager.getInstance(Camera.CameraInfo.CAMERA_FACING_FRONT)
    }
    private val cameraData = MutableLiveData<Picture>()
    private val adapter by lazy {
        AttendanceHistoryRecordAdapter().apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        }
    }

    /**
     * Must run before the activity reaches STARTED, because registerForActivityResult is not
     * allowed later; initView therefore calls it before super.initView.
     */
    private fun registerPermission() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
                val isGranted = permissions.all { map[it] == true }
                if (isGranted.not()) {
                    L.toastShort("请打开相机以及定位权限")
                    return@registerForActivityResult
                }
                // The preview surface is created only after a grant and is inserted into frLayout
                // at that point.
                val surfaceView = SurfaceView(this@AttendanceMainActivity)
                binding?.frLayout?.addView(surfaceView)
                cameraManager.initView(surfaceView, cameraData)
            }
    }

    override fun initView() {
        registerPermission()
        super.initView()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.ac_attendance_main
    }

    override fun getViewModel(): AttendanceMainViewModel? {
        return ViewModelProvider(this)[AttendanceMainViewModel::class.java]
    }

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        permissionLauncher.launch(permissions)
        // The guide image shows while the stored "attendance_guide" flag is false, which is also
        // the default when it is absent; a tap stores true so it stays hidden on later visits.
        if (WPfCommon.getInstance().get(
                "attendance_guide",
                Boolean::class.java,
                false
            ).not()
        ) {
            binding?.guideImageView?.setVisibility(true)
            binding?.guideImageView?.setOnClickListener {
                WPfCommon.getInstance().put(
                    "attendance_guide",
                    true
                )
                binding?.guideImageView?.setVisibility(false)
            }
        }
        binding?.returnBtn?.setOnClickListener { finish() }
        binding?.switchCamera?.setOnClickListener { cameraManager.changedCameraFacingMode() }
        binding?.settingBtn?.setOnClickListener {
            // Request code 1 matches the check in onActivityResult.
            startActivityForResult(
                Intent(
                    this,
                    AttendanceSettingActivity::class.java
                ), 1
            )
        }
        binding?.attendanceType?.setOnClickListener {
            pvTime?.show()
        }
        binding?.bottomBtn?.setOnClickListener {
            // The button stays disabled until event 5007 or a failed capture re-enables it, which
            // blocks a second capture while one is being processed.
            binding?.bottomBtn?.isEnabled = false
            // Each capture gets a new LiveData observed with this activity as owner; a null value
            // means the capture failed.
            cameraManager.takePhoto(MutableLiveData<Picture?>().apply {
                observe(this@AttendanceMainActivity) {
                    if (it == null) {
                        binding?.bottomBtn?.isEnabled = true
                        L.toastShort("拍照失败，请重新尝试，或重新进入页面")
                        return@observe
                    }
                    // pathName is read when the picture arrives, so every capture gets its own
                    // timestamped path.
                    val facePathName = pathName
                    viewModel?.faceDetection(
                        binding?.attendanceType?.text.toString(),
                        when (cameraManager.cameraFacingMode) {
                            Camera.CameraInfo.CAMERA_FACING_FRONT -> -cameraManager.displayOrientation
                            Camera.CameraInfo.CAMERA_FACING_BACK -> cameraManager.displayOrientation
                            else -> cameraManager.displayOrientation
                        },
                        facePathName,
                        it.data!!,
                        location
                    )
                }
            })
        }
        viewModel?.getMyLocation(this)
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when (code) {
            5001 -> {
                // Only a transformed value of exactly true shows the button; a null message or any
                // other value hides it.
                binding?.settingBtn?.setVisibility(msg?.transform<Boolean?>() == true)
            }

            5002 -> {
                // Null or empty lists are ignored inside initDialog.
                initDialog(msg?.transform())
            }

            5004 -> {
                viewModel?.getAttendanceRecord()
            }

            5005 -> {
                binding?.faceCountTextView?.setVisibility(true)
                // Each count falls back to 0, so a null message displays "0 / 0".
                binding?.faceCountTextView?.setTextOrEmpty(
                    "人脸数/人数：${
                        msg?.transform<AttendanceTotalCountData?>()?.faceCount ?: 0
                    } / ${
                        msg?.transform<AttendanceTotalCountData?>()?.count ?: 0
                    }"
                )
            }

            5006 -> {
                binding?.recyclerView?.setVisibility(msg?.transform<Boolean?>() == true)
            }

            5007 -> {
                // Ends a capture round: clears the loading dialog and allows the next photo.
                hideLoadingDialog()
                binding?.bottomBtn?.isEnabled = true
            }

            5008 -> {
                // A null message sets location back to null.
                location = msg?.transform()
            }
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // The list binds to viewModel.liveData with load-more switched off and this activity as
        // lifecycle owner.
        QuickRecyclerViewImpl.Builder(this)
            .setRecyclerView(binding?.recyclerView)
            .setData(viewModel?.liveData)
            .addItemDecoration(
                IntervalItemDecoration(
                    0,
                    10
                )
            )
            .setAdapter(adapter)
            .isLoadMore(false)
            .setLayoutManager(LinearLayoutManager(this))
            .setLifecycleOwner(this@AttendanceMainActivity)
            .build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1 (the settings screen) refreshes the device list; a
        // cancel leaves it unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            viewModel?.getAttendanceList_2()
        }
    }

    private fun initDialog(attendanceList: List<AttendanceMainData>?) {
        // Returns before touching the picker or the current device id, so the previous selection
        // stays as it was.
        if (attendanceList.isNullOrEmpty()) return
        picDeviceData = attendanceList
        if (pvTime == null) {
            // The callback reads picDeviceData when a row is chosen, so it sees whatever list was
            // set last, even though the builder runs only once.
            pvTime = OptionsPickerBuilder(
                this
            ) { options1, _, _, _ ->
                if ((viewModel?.attendanceList?.size ?: 0) > options1) {
                    binding?.attendanceType?.setTextOrEmpty(picDeviceData?.get(options1)?.deviceName)
                    viewModel?.currentDeviceId = picDeviceData?.get(options1)?.deviceId
                    viewModel?.getAttendanceRecord()
                }
            }
                .isDialog(false)
                .setCancelText("取消")
                .setOutSideCancelable(false)
                .setCancelColor(Color.parseColor("#2467E5"))
                .setSubmitColor(Color.parseColor("#2467E5"))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build<AttendanceMainData>()
        }


        // Keeps the current device if its id is still in the list, otherwise falls back to the
        // first entry; with current id B and list [A, B] it shows B, and with current id C it
        // shows A.
        binding?.attendanceType?.setText(
            attendanceList.filter { it.deviceId == viewModel?.currentDeviceId }
                .ifEmpty { null }?.get(0)?.deviceName
                ?: attendanceList[0].deviceName
        )
        // Repeats the same lookup so the stored id matches the displayed name.
        viewModel?.currentDeviceId =
            attendanceList.filter { it.deviceId == viewModel?.currentDeviceId }
                .ifEmpty { null }?.get(0)?.deviceId
                ?: attendanceList[0].deviceId
        // Loads records for the resolved device straight away, without waiting for the user to
        // pick one.
        viewModel?.getAttendanceRecord()

        pvTime?.setPicker(picDeviceData)


    }

    /**
     * Location updates and the camera restart on every resume, pairing with the pause calls below.
     */
    override fun onResume() {
        super.onResume()
        LocationManager.onResume()
        LocationManager.start()
        cameraManager.resumeCamera()
    }

    override fun onPause() {
        super.onPause()
        LocationManager.onPause()
        cameraManager.pauseCamera()
    }

    override fun onDestroy() {
        // LocationManager is torn down before the base class's own destruction.
        LocationManager.onDestroy()
        super.onDestroy()
    }

    /**
     * Recomputed on every read: it creates Pictures/MyApp under public external storage if missing
     * (ignoring the mkdirs result) and returns a path like MyApp/IMG_<millis>.jpg.
     */
    private val pathName: String
        get() {
            val directory = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ),
                "MyApp"
            )
            if (!directory.exists()) {
                directory.mkdirs()
            }
            return directory.toString() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg"
        }

    companion object {
        private const val REFRESH_ATTENDANCE = 1
    }
}
