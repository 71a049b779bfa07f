/*
 * Shows the salaried-worker credential of one worker as a single-picture grid and, when the intent
 * allows editing, saves changes from the title bar's right button. onCreate reads canEdit, the
 * title and the serialized WorkerData from the intent, then initView puts the grid in the layout
 * and initData loads any stored credential by its UUID. Media picked from the grid comes back
 * through onActivityResult. On the right-button click, a non-empty addPaths list is uploaded and
 * its UUID sent in the worker edit request, while an empty list sends the delete request.
 * onClickDo opens a progress dialog first, and the result and error callbacks of both requests
 * dismiss it.
 */
package cn.dorbetec.zz.labor.ls.ui

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.dorbetec.contactmodule.worker.data.WorkerData
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData

import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.activity.SharedDetailTitleActivity
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.utils.request.ResultEx
import com.sytevio.wq.component.utils.request.ServiceParams
import com.sytevio.wq.component.utils.request.ServiceRequester
import com.sytevio.wq.component.utils.request.UserService
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.modules.file.assist.TbsReaderFileView
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.picture.PictureGridViewUtil
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.ConstructionRequestType

/**
 * 现薪工凭据详情
 */
class LaborSalariedWorkerActivity : SharedDetailTitleActivity() {
    /**
     * Read once from the intent, and only when true does initTopBanner get the save text as its
     * second argument.
     */
    private var canEdit: Boolean = false //获取是否能修改
    /**
     * Kept so showProgressDialog can close an earlier dialog before it opens a new one, and set
     * back to null after dismissal.
     */
    private var progressDialog: ProgressDialog? = null
    private var workerData: WorkerData? = null //工人
    lateinit var llTitle: LinearLayout
    lateinit var pictureGridView: PictureGridView
    lateinit var llPick: LinearLayout
    lateinit var tbsReaderFileView: TbsReaderFileView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_labor_salaried_worker)
        canEdit = intent.getBooleanExtra("canEdit", false)
        // Built here with 1 as its second argument, then initView attaches it, and sendData and
        // onClickDo read its addPaths.
        pictureGridView = PictureGridView(this, 1)
        if (canEdit) {
            //true：可修改
            sharedTitleView.initTopBanner(intent.getStringExtra("title"), "保存")
        } else {
            sharedTitleView.initTopBanner(intent.getStringExtra("title"))
        }
        findViewById<TextView>(R.id.tv_salaried).text = intent.getStringExtra("title")
        // The cast is to a non-null type, so a missing workerData extra throws here instead of
        // leaving the field null.
        workerData = intent.getSerializableExtra("workerData") as WorkerData
        // The grid is attached to the layout before initData fills it.
        initView()
        initData()
    }

    private fun initView() {
        llPick = findViewById<LinearLayout>(R.id.ll_pic).also {
            it.addView(pictureGridView)
        }
    }

    private fun initData() {
        if (null != workerData) {
            // Only a non-empty stored UUID is loaded, and addPaths is cleared before the stored
            // file is put into the grid.
            if (StrUtil.notEmptyOrNull(workerData!!.salaryCredentialUUID)) {
                pictureGridView.addPaths.clear()
                PictureGridViewUtil.setFileViewOne(workerData?.salaryCredentialUUID, pictureGridView)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result goes to SelectMediaUtils together with the grid, and no
        // requestCode is filtered here.
        SelectMediaUtils.onMediaResult(this, pictureGridView, requestCode, resultCode, data)
    }

    /**
     * 上传现薪工凭据并保存
     */
    private fun sendData() {
        // The edit request uses the LABOR_WORKER_EDIT order and the WORKER_INFO_EDIT type, and
        // wkId is added only when it is non-empty.
        val params = ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order())
        params.put("type", LaborWorkerData.EditType.WORKER_INFO_EDIT.value())
        if (StrUtil.notEmptyOrNull(workerData?.wkId)) {
            params.put("wkId", workerData?.wkId)
        }
        // The upload must come first because salaryCredentialUUID is only known from its result,
        // so the edit request is sent from inside onSuccess.
        OssUtils.upLoadFiles(pictureGridView.addPaths)
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<String>() {
                override fun onSuccess(uuid: String) {
                    params.put("salaryCredentialUUID", uuid)
                    UserService.getDataFromServer(params, object : ServiceRequester() {
                        override fun onError(code: Int?) {
                            // code!! throws if the requester reports a null code.
                            onErrorCode(code!!)
                        }

                        override fun onResult(resultEx: ResultEx) {
                            L.toastShort(intent.getStringExtra("title") + "编辑成功~")
                            dismissProgressDialog()
                            finish()
                        }

                        // Runs the base error handling, then shows the code and the title in a
                        // toast and closes the dialog without finishing, so the user can try
                        // again.
                        fun onErrorCode(errCode: Int) {
                            super.onError(errCode)
                            L.toastShort(errCode.toString() + ":" + intent.getStringExtra("title") + "编辑失败")
                            dismissProgressDialog()
                        }
                    })
                }

                // When the upload fails, the base handler runs and the dialog closes, and no edit
                // request is sent.
                override fun onFailure(code: Int, msg: String?) {
                    super.onFailure(code, msg)
                    dismissProgressDialog()
                }
            })
    }

    /**
     * 删除现薪工凭据
     */
    private fun deleteImage() {
        // Used when the grid has no paths, and the delete request carries only wkId, when it is
        // present.
        val params = ServiceParams(ConstructionRequestType.LABOR_DELETE_WORKER_SALARIED.order())
        if (StrUtil.notEmptyOrNull(workerData?.wkId)) {
            params.put("wkId", workerData?.wkId)
        }
        UserService.getDataFromServer(params, object : ServiceRequester() {
            override fun onError(code: Int?) {
                onErrorCode(code!!)
            }

            override fun onResult(resultEx: ResultEx) {
                L.toastShort("现薪工凭据编辑成功~")
                dismissProgressDialog()
                finish()
            }

            fun onErrorCode(errCode: Int) {
                super.onError(errCode)
                L.toastShort(errCode.toString() + ":" + "现薪工凭据编辑失败")
                dismissProgressDialog()
            }
        })
    }


    override fun onClickDo(v: View?) {
        // The dialog opens before the base class handles the click.
        showProgressDialog()
        super.onClickDo(v)
        if (v?.id == R.id.topbanner_button_string_right) {
            // For example, one picked image gives size 1 and takes the upload-and-save path, while
            // zero paths sends the delete request.
            if (pictureGridView.addPaths.size > 0) {
                sendData()
            } else {
                deleteImage()
            }
        }
    }

    private fun showProgressDialog() {
        dismissProgressDialog()
        // setCancelable(true) lets the user close the dialog, but nothing here cancels the running
        // request.
        progressDialog = ProgressDialog.show(this, null, "修改中...")?.also { it.setCancelable(true) }
    }

    internal fun dismissProgressDialog() {
        // The field is cleared only when the dialog is still showing, so a dialog the user already
        // closed stays referenced until the next showProgressDialog replaces it.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

}
