/*
 * Runs the attendance screen, where a face recognition fragment checks in workers against a chosen
 * attendance region and the last ten records of that region are listed below it. The fragment
 * drives the flow: once permissions are granted the face module is downloaded, unzipped and
 * activated, then face data is fetched, and when that finishes the view model loads user rights,
 * the region list and region info. A recognised face is sent to the view model with the device id
 * of the region at index chooseOption. Successful uploads, region list changes and picker choices
 * all re-read the local history table for the current region.
 */
package cn.dorbetec.zz.attendance.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dorbetec.commonmodule.ui.BaseFileDownLoadActivity
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.attendance.adapter.AttendanceHistoryRecordAdapter
import cn.dorbetec.zz.attendance.location.LocationManager
import cn.dorbetec.zz.attendance.model.AttendanceMainData
import cn.dorbetec.zz.attendance.model.AttendanceWorkRecordData
import cn.dorbetec.zz.attendance.viewmodel.AttendanceIndexViewModel
import cn.dorbetec.zz.face.camera.CameraManager
import cn.dorbetec.zz.face.fragment.FaceRecognitionFragment
import cn.dorbetec.zz.face.model.FaceData
import cn.dorbetec.zz.java.constant.FaceConstant
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility
import com.arcsoft.face.FaceEngine
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.recycle.IntervalItemDecoration
import com.sytevio.wq.component.view.title_pop.TitleItem
import com.sytevio.wq.component.view.title_pop.TitlePopup
import com.sytevio.wq.data.DownloadRequest
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.AcAttendanceIndexBinding
import com.sytevio.wq.service.DownloadFileService
import java.io.File

class AttendanceIndexActivity : BaseFileDownLoadActivity<AcAttendanceIndexBinding, AttendanceIndexViewModel>() {
    /**
     * Picker over the region list, filled each time the region list listener fires.
     */
    private var pvTime: OptionsPickerView<AttendanceMainData>? = null
    private var frf: FaceRecognitionFragment? = null
    /**
     * Shared camera singleton; its preview size goes with each attendance upload and it switches
     * the camera facing.
     */
    private val cameraManager: CameraManager by lazy {
        CameraManager.getInstance()
    }
    private val adapter: AttendanceHistoryRecordAdapter by lazy {
        AttendanceHistoryRecordAdapter()
    }
    /**
     * Index into regionAttendanceList for the selected region; it stays null until the picker sets
     * it or the list listener resets it to 0.
     */
    private var chooseOption: Int? = null
    private var titlePopup: TitlePopup? = null
    override fun getContentViewLayoutID(): Int {
        return R.layout.ac_attendance_index
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        frf = supportFragmentManager.findFragmentById(R.id.fragment) as FaceRecognitionFragment
        // Uploads are skipped while no region is chosen or the region list is empty.
        frf!!.setResultCallback { facesInfoList ->
            if (chooseOption != null && !mViewModel.regionAttendanceList.isEmpty()) {
                mViewModel.attendance(cameraManager.previewSize, mViewModel.regionAttendanceList[chooseOption!!].deviceId, facesInfoList)
            }
        }
        // Runs after face data has loaded, so the region and rights requests only start once
        // recognition has data to match.
        frf!!.setFaceDataFinishCallback { faceUnionCount ->
            findViewById<TextView>(R.id.faceCountTextView).text = faceUnionCount
            mViewModel.getUserJurisdiction()
            mViewModel.getAttendanceList()
            mViewModel.getRegionInfo()
        }
        //因为所需权限需要在fragment请求后，才能顺序执行，所以把后续的操作放在权限请求后执行
        frf!!.setAfterPermissionCallback { initFace() }
        afterViews()
    }

    private fun afterViews() {
        // Type 2 builds the menu without the settings entry, so settings stays hidden until
        // jurisdictionLiveData delivers a type of 1, 3 or 4.
        initLabor(2)
        initDialog()
        //初始化recyclerView
        initRecyclerView()
        //初始化标题栏
        mBinding.returnBtn.setOnClickListener { finish() }
        //切换摄像头
        mBinding.switchCamera.setOnClickListener { cameraManager.changedCameraFacingMode() }
        //右上角菜单
        mBinding.moreBtn.setOnClickListener { v -> titlePopup?.show(v) }
        //切换选择
        mBinding.attendanceType.setOnClickListener { pvTime?.show() }
        //获取定位地址
        mViewModel.getMyLocation(this)
        // After each successful upload, the current region is refreshed and recognition is
        // restarted so the next worker can check in.
        mViewModel.uploadSuccessLiveData.observe(this, Observer {
            if (chooseOption != null)
                mViewModel.getCurrentRegion(chooseOption!!)
            frf?.startRecognition("移动考勤")
        })
        mViewModel.jurisdictionLiveData.observe(this, Observer { initLabor(it) })
        //考勤区域列表变化
        mViewModel.setAttendanceListListener(object : AttendanceIndexViewModel.AttendanceListListener {
            override fun changedAttendanceList(list: List<AttendanceMainData>) {

                val deviceName = mBinding.attendanceType.text
                if (deviceName == null || deviceName.isEmpty() || (chooseOption ?: 0) >= mViewModel.regionAttendanceList.size) chooseOption = 0
                if (mViewModel.regionAttendanceList.isNotEmpty()) {
                    if (chooseOption != null)
                        mViewModel.getCurrentRegion(chooseOption!!)
                    mBinding.attendanceType.text = mViewModel.regionAttendanceList[chooseOption ?: 0].deviceName
                }
                getHistoryData()
                pvTime?.setPicker(list)
            }
        })
        mViewModel.uploadFinishLiveData.observe(this, Observer {
            getHistoryData()
        })
    }

    /**
     * 初始化rv
     */
    private fun initRecyclerView() {
        //初始化rv
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.addItemDecoration(IntervalItemDecoration(0, 10))
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Reads the stored records for the current project and region device, trims older ones from
     * the table and shows the newest ten, newest first.
     */
    private fun getHistoryData() {
        //是否有区域
        if (mViewModel.regionAttendanceList.isNullOrEmpty()) {
            return
        }
        val pjId = ContactApplicationLogic.gWorkerPjId()
        val dbUtil = SytevioApplication.getInstance().dbUtil
        val where = "pjId = '" + pjId + "' AND deviceId = " + mViewModel.regionAttendanceList[chooseOption ?: 0].deviceId
        val data = dbUtil.findAllByWhere(AttendanceWorkRecordData::class.java, where)
        val list: MutableList<AttendanceWorkRecordData> = ArrayList()
        val size = data.size
        // For i below size - 10, the older records are removed; with fewer than ten records the
        // range is empty. Example: 13 records give i = 0, 1, 2.
        for (i in 0 until size - 10) {
            // The database delete also requires upload = 1, so records still waiting for upload
            // stay in the table, and so does their photo file.
            dbUtil.deleteByWhere(AttendanceWorkRecordData::class.java, "upload = 1 AND pjId = '" + pjId + "' AND id = " + data[i].id)
            try {
                val file = File(data[i].localPhoto)
                // The photo is deleted only when the snapshot marks the record uploaded, matching
                // the upload = 1 condition of the row delete.
                if (data[i].upload == true && file.exists()) file.delete()
            } catch (ignored: Exception) {
            }
        }
        //加载最近十条，倒序
        for (i in size downTo 1) {
            // Takes only the last ten indices of the snapshot read before the deletes, in reverse.
            // With 13 records, i runs 13 down to 4, adding data[12] through data[3].
            if (i > if (data.size < 10) 0 else data.size - 10) {
                list.add(data[i - 1])
            }
        }
        adapter.setList(list)
        mBinding.recyclerView.setVisibility(list.size > 0)
    }

    private fun initDialog() {
        //条件选择器初始化
        pvTime = OptionsPickerBuilder(this, OnOptionsSelectListener { option1, _, _, _ ->
            if (StrUtil.listNotNull(mViewModel.regionAttendanceList) && option1 > -1) {
                chooseOption = option1
                mBinding.attendanceType.setTextOrEmpty(mViewModel.regionAttendanceList[option1].deviceName)
                mViewModel.getCurrentRegion(option1)
                getHistoryData()
            }
        }).isDialog(false).setCancelText("取消").setOutSideCancelable(false)
                .setCancelColor(Color.parseColor("#2467E5"))
                .setSubmitColor(Color.parseColor("#2467E5"))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2f).isAlphaGradient(true)
                .build()

    }

    /**
     * Library file names extracted from the downloaded archive in downloacSuccess.
     */
    private val so = arrayOf(
            "libarcsoft_face.so",
            "libarcsoft_face_engine.so",
            "libarcsoft_image_util.so"
    )

    /**
     * 请求sdk和人脸识别的相关数据
     */
    private fun initFace() {
        //判断是否需要更新
        val fileViewModel = fileViewModel
        // Passes the MD5 key, the daily update check constant, 5 and the three library names to
        // the base view model, which decides whether a download is needed.
        fileViewModel?.loadDownload("FACE_MODULE_MD5", Constant.FACE_MODULE_DAY_UPDATE_CHECK, 5, "libarcsoft_face.so", "libarcsoft_face_engine.so", "libarcsoft_image_util.so")
    }

    private fun initLabor(type: Int?) {
        val popup = TitlePopup(this, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        if (type == 1 || type == 3 || type == 4) {
            popup.addAction(TitleItem(this, "考勤设置", R.drawable.icon_attendance_setting))
        }
        popup.addAction(TitleItem(this, "待上传考勤", R.drawable.icon_attendance_wait_upload))
        popup.addAction(TitleItem(this, "重新拉取数据", R.drawable.icon_attendance_reload))
        // Items are dispatched by their title text, so a title here must match the one used when
        // the item was added.
        popup.setItemOnClickListener { _, index ->
            val title = popup.getAction(index).mTitle
            when (title) {
                "考勤设置" -> //考勤设置
                    startToActivityForResult(AttendanceSettingActivity::class.java, REFRESH_ATTENDANCE)
                "待上传考勤" -> //待上传考勤
                    startToActivityForResult(AttendanceUploadActivity::class.java, REFRESH_ATTENDANCE)
                "重新拉取数据" -> {
                    // Clears the cached face table before fetching again, so the refetch starts
                    // from an empty table.
                    SytevioApplication.getInstance().dbUtil.clear(FaceData::class.java)
                    frf?.viewModel?.getFaceData()
                }
            }
        }
        titlePopup = popup
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the phone state request; without that permission the screen closes,
        // otherwise the face module setup continues.
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                this.finish()
            } else {
                //下载sdk文件
                initFace()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Only a RESULT_OK return from the settings or pending upload screens reloads the
            // region list.
            if (requestCode == REFRESH_ATTENDANCE) {
                mViewModel.getAttendanceList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Location updates run only while the screen is in the foreground; onPause pauses them and
        // onDestroy releases them.
        LocationManager.onResume()
        LocationManager.start()
    }

    override fun onPause() {
        super.onPause()
        LocationManager.onPause()
    }

    override fun onDestroy() {
        // Location is released before the base class tears down the activity.
        LocationManager.onDestroy()
        super.onDestroy()
    }

    /**
     * 下载文件
     */
    override fun startDownload(request: DownloadRequest?) {
        // The archive always lands at FACE_MODULE_PATH/arcsoft.zip, the path downloacSuccess hands
        // on for unzipping. With a null request the path is not set, but the service is still
        // bound.
        request?.savePath = String.format("%s/%s", FaceConstant.FACE_MODULE_PATH, "arcsoft.zip")
        val downloadService = Intent(this, DownloadFileService::class.java)
        val bundle = Bundle()
        bundle.putParcelable(Constant.DATA, request)
        downloadService.putExtras(bundle)
        // The request travels in the intent extras under Constant.DATA, and the service is created
        // on bind through the connection from the base class.
        bindService(downloadService, connection, BIND_AUTO_CREATE)
    }

    /**
     * 下载完成，解压相关文件
     * @param request
     */
    override fun downloacSuccess(request: DownloadRequest?) {
        // Unzips the archive into FACE_MODULE_PATH with the same MD5 key and update check used in
        // initFace, and reports success through soLoadSuccess.
        fileViewModel?.loadUnzipFile(request, "FACE_MODULE_MD5", Constant.FACE_MODULE_DAY_UPDATE_CHECK, FaceConstant.FACE_MODULE_PATH, *so)
    }

    /**
     * so加载成功
     */
    override fun soLoadSuccess() {
        //初始化
        //激活sdk
        try {
            // Codes are logged only in debug builds: 0 is logged as success, 90114 as already
            // activated and any other code as a failure.
            val activeCode = FaceEngine.activeOnline(this, "YOUR_ARCSOFT_APP_ID", "YOUR_ARCSOFT_SDK_KEY")
            if (L.D) {
                when (activeCode) {
                    0 -> L.e("activeOnline success")
                    90114 -> L.e("already activated")
                    else -> L.e("activeOnline failed, code is : $activeCode")
                }
            }

        } catch (ignore: Exception) {
        }


        //拉取人脸数据
        frf?.viewModel?.getFaceData()
    }

    companion object {
        /**
         * 刷新考勤
         */
        private const val REFRESH_ATTENDANCE = 0x001
    }
}
