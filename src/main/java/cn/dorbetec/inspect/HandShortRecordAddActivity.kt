/*
 * A screen for filing a photo report: the user enters a description of up to 200 characters, picks
 * up to nine images, types an area in a dialog, and has the location filled in from a location
 * lookup once fine-location permission is granted. The picked images are held twice, as LocalMedia
 * objects in selectMedias and as path strings in the nine-photo grid. The add, delete and reorder
 * callbacks keep both lists in step. Submitting checks each field, uploads the grid's files, and
 * then hands the returned file ids to the view model. The activity closes only when the view
 * model's LiveData emits.
 */
package cn.dorbetec.inspect

import android.Manifest
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import cn.dorbetec.inspect.viewmodel.PatrolViewModel
import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.utils.glide.model.GlideEngine
import com.sytevio.utils.listener.onPictureSelectorCallBackListener
import com.sytevio.utils.pictureselector.MeOnPermissionDescriptionListener
import com.sytevio.wq.component.mvvm.BaseActivity
import com.sytevio.wq.component.utils.DialogUtil
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.utils.UploadConfig
import com.sytevio.wq.component.utils.UploadEnum
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.modules.locate.GetMyLocation
import com.sytevio.wq.modules.widge.ZSuperTextView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityPatrolRecordAddBinding
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil
import org.greenrobot.eventbus.EventBus

class HandShortRecordAddActivity: BaseActivity<ActivityPatrolRecordAddBinding, PatrolViewModel>(), BGASortableNinePhotoLayout.Delegate, View.OnClickListener {

    /**
     * Stays null until requestPermission registers it, so the safe call in initView launches
     * nothing if registration has not happened first.
     */
    private var resultLauncher: ActivityResultLauncher<String>? = null

    private val photoView: BGASortableNinePhotoLayout by lazy { findViewById(R.id.addPic) }

    /**
     * Same order and size as photoView.data. Preview and reordering look items up by grid
     * position.
     */
    private var selectMedias: ArrayList<LocalMedia> = arrayListOf()

    private val etContent: EditTextWithScrollView by lazy { findViewById(R.id.etContent) }

    /**
     * These two fields, not the displayed texts, are the values put into the submitted map.
     */
    private var area: String = ""

    private var location: String = ""

    private val suArea: ZSuperTextView by lazy {
        findViewById(R.id.suArea)
    }

    private val suLocation: ZSuperTextView by lazy {
        findViewById(R.id.suLocation)
    }

    private val enterBtn: Button by lazy {
        findViewById(R.id.enter_btn)
    }

    private val textLength: TextView by lazy {
        findViewById(R.id.textLength)
    }

    private val mLocation: GetMyLocation = GetMyLocation()

    private fun requestPermission() {
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, which
        // is why registration sits apart from the later launch in initView. On denial, only a
        // toast is shown and no location lookup starts.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { b ->
                if (!b) {
                    L.toastShort("没有定位权限,请开启定位权限")
                    return@registerForActivityResult
                }
                initLocation()
            }
    }

    override fun getContentViewLayoutID(): Int {
        requestPermission()
        return R.layout.activity_patrol_record_add
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text = "随手拍"
        photoView.delegate = this
        bindClick()
        etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only the counter label is updated, for example 37 typed characters shows
                // "37/200".
                textLength.text = "${s.length}/200"
            }

        })
        // Long values stay on one line and end in an ellipsis instead of widening the row.
        suArea.rightTextView.apply {
            maxEms = 15
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        suLocation.rightTextView.apply {
            maxEms = 13
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        resultLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }




    override fun initData() {
        super.initData()
        registerOb()
    }

    private fun registerOb() {
        // Any emission counts as success. It closes the dialog opened in senData, posts a refresh
        // event, and finishes the screen.
        mViewModel.handShotDaoLive.observe(this) {
            hideLoadingDialog()
            EventBus.getDefault().post(RefreshEvent("handshort_re",""))
            finish()
        }
    }

    private fun bindClick() {
        enterBtn.setOnClickListener(this)
        suArea.setOnClickListener(this)
        suLocation.setOnClickListener(this)
    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<String>?
    ) {
        selectImage()
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // Deleting by position works only because selectMedias and the grid share the same order.
        remoViewImage(position)
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // Uses selectMedias at the grid position, so the preview matches the tapped thumbnail only
        // while the two lists stay aligned.
        PictureSelector.create(this)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startFragmentPreview(position, false, selectMedias)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<String>?
    ) {
        // Removing before inserting gives the correct final order. For example, [A,B,C] moved from
        // 0 to 2 becomes [B,C] and then [B,C,A].
        selectMedias.add(toPosition, selectMedias.removeAt(fromPosition))
    }

    private fun selectImage() {
        PictureSelector
            .create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectedData(selectMedias)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(9)
            .setPermissionDescriptionListener(MeOnPermissionDescriptionListener())
            .forResult(object : onPictureSelectorCallBackListener() {
                override fun onSuccess(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        setImage(it)
                    }
                }
            })
    }

    private fun remoViewImage(pos: Int) {
        selectMedias.removeAt(pos)
        photoView.removeItem(pos)
    }

    private fun setImage(result: ArrayList<LocalMedia>){
        // The grid is rebuilt from the same result, so the two lists match again after each pick.
        selectMedias = result
        val list = arrayListOf<String>()
        result.forEach {
            list.add(it.availablePath)
        }
        photoView.data = list
    }

    override fun getResources(): Resources {
        // Rescales the display metrics so the screen width equals 375 layout units, and every
        // layout size is sized against that width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.suArea -> {
                DialogUtil.inputCommonDialog(this,
                    "区域",
                    ""){ txt ->
                    suArea.setRightString(txt ?: "")
                    // The label falls back to an empty string for a null input, but area takes txt
                    // directly.
                    this.area = txt
                }
            }
            R.id.suLocation -> {
                mLocation.myAddr
            }
            R.id.enter_btn -> {
                senData()
            }
        }
    }

    private fun senData() {
        // The checks run in order, and the first failure shows its message and stops the submit.
        // The area and location checks read the displayed right-hand texts.
        if(StrUtil.isEmptyOrNull(etContent.text.toString())){
            L.toastShort("请输入内容")
            return
        }

        if(ListUtil.isEmpty(photoView.data)){
            L.toastShort("请选择照片")
            return
        }

        if (StrUtil.isEmptyOrNull(suArea.rightString)){
            L.toastShort("请输入区域")
            return
        }

        if (StrUtil.isEmptyOrNull(suLocation.rightString)){
            L.toastShort("请选择地址")
            return
        }

        val map = mutableMapOf<String,Any>("photoSource" to 1,"areaName" to area,
            "issueDesc" to etContent.text.toString(), "position" to location)
        // The dialog stays open through the upload. It is closed either by the empty-result branch
        // below or by the handShotDaoLive observer.
        showLoadingDialog()

        // The upload takes the grid's path strings, not the LocalMedia list, and its result is
        // delivered on the main thread.
        OssUtils.upLoadFiles(photoView.data, UploadConfig(UploadEnum.HUAWEIYUN.getType(),false))
            .compose(RxSchedulers.io_main()).subscribe(object : RxSubscriber<String>(){
                override fun onSuccess(t: String) {
                    if(StrUtil.isNotEmpty(t)){
                        // The non-empty upload result is added as fileUuids before the map goes to
                        // the view model.
                        map["fileUuids"] = t
                        mViewModel.finAddHandShot(map)
                    } else {
                        hideLoadingDialog()
                        L.toastShort("上传失败")
                    }
                }
            })
    }

    private fun initLocation() {
         mLocation.initLocate(this,GetMyLocation.OnLocationSuccess{
                 _,addr ->
             // The address text is shown without its first two characters
             suLocation.setRightString(addr?.addrStr?.substring(2))
             // A missing address leaves location empty, which also leaves the field blank in the
             // submitted map.
             location = addr?.addrStr?.substring(2) ?: ""

         }){ s: String? ->

         }
    }
}
