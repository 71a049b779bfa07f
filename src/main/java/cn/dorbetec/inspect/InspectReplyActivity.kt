/*
 * Lets the signed-in user submit a reply on an inspection record. The reply is a comment, a
 * rectification reply or a re-inspection reply, chosen by the "TYPE" intent extra. initView wires
 * the toolbar submit button, or the pass and fail buttons for type 4, to the view model's
 * unifiedReply along with the text, the sign choice, the type and the picked media paths. initData
 * observes the completion, success and signature LiveData and then requests the signature. While a
 * request runs, all three submit controls are disabled under a progress dialog. On success the
 * screen posts a "refresh" event, returns RESULT_OK and finishes.
 */
package cn.dorbetec.inspect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.inspect.data.InspectSignData
import cn.dorbetec.inspect.viewmodel.InspectReplyViewModel
import cn.dorbetec.zz.base.utils.AppletsBridge
import cn.dorbetec.zz.kt.extension.html
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setTextOrInVisibility
import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.utils.dialog.SharedCommonDialog
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.mvvm.BaseActivity
import com.sytevio.wq.data.enums.ImageThumbTypeEnums
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.InspectReply
import com.sytevio.wq.modules.work.databinding.ActivityInspectReplyBinding
import org.json.JSONObject

/***
 * description: 巡检 评论&整改回复&复检回复
 */
class InspectReplyActivity : BaseActivity<ActivityInspectReplyBinding, InspectReplyViewModel>() {

    /**
     * Assigned in initView. The observers in initData read it, so it must be set before any of
     * them fires.
     */
    private lateinit var toolBarRightTextBtn: TextView
    //1使用2不使用
    private var isSign = 1

    /**
     * Built on first access, which is the addView call at the end of initView. Its addPaths
     * supplies the attachments for each submission.
     */
    private val pictureGridView: PictureGridView by lazy {
        PictureGridView(this).apply {
            setSingleAdd(true)
            setOnlyMedia(true)
        }
    }


    /**
     * A missing extra gives 1. Values other than 1, 3 and 4 get the comment layout but are still
     * sent to unifiedReply unchanged.
     */
    private val type: Int by lazy {
        intent.getIntExtra("TYPE", 1)
    }

    /**
     * Read lazily, so it is first needed on a submit tap or in onActivityResult. The hard cast
     * throws there if the extra is missing or has another type.
     */
    private val inspectReply: InspectReply by lazy {
        intent.getSerializableExtra("InspectReply") as InspectReply
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_inspect_reply
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        toolBarRightTextBtn = findViewById(R.id.toolBarRightTextBtn)
        toolBarRightTextBtn.text = "提交"
        toolBarRightTextBtn.visibility = View.VISIBLE

        // The second argument is 1 for a plain submission, against 3 or 4 from the pass and fail
        // buttons. All three controls are disabled so a second tap cannot start another request
        // before an observer re-enables them.
        toolBarRightTextBtn.setOnClickListener {
            toolBarRightTextBtn.isEnabled = false
            mBinding?.passBtn?.isEnabled = false
            mBinding?.noPassBtn?.isEnabled = false
            showProgressDialog("正在提交，请稍后...", true)
            mViewModel.unifiedReply(
                inspectReply.inspectId,
                1,
                inspectReply.replyId,
                mBinding?.editText?.text.toString(),
                isSign,
                type,
                pictureGridView.addPaths
            )
        }

        //加载当前登录人
        val loginUser = SytevioApplication.getInstance().loginUser
        val loginUserName = loginUser.getmName()

        // Only type 4 hides the toolbar submit and shows the pass and fail buttons instead.
        tvTitle.text = when (type) {
            1 -> {
                mBinding?.commentMember?.setTextOrInVisibility(html("评论人：<font color='#333333'>${loginUserName}</font>"), loginUserName)
                "评论"
            }
            3 -> {
                mBinding?.commentMember?.setTextOrInVisibility(html("整改人：<font color='#333333'>${loginUserName}</font>"), loginUserName)
                "整改回复"
            }
            4 -> {
                mBinding?.commentMember?.setTextOrInVisibility(html("复检人：<font color='#333333'>${loginUserName}</font>"), loginUserName)
                mBinding?.passBtn?.visibility = View.VISIBLE
                mBinding?.noPassBtn?.visibility = View.VISIBLE
                toolBarRightTextBtn.visibility = View.GONE
                "复检回复"
            }
            else -> {
                mBinding?.commentMember?.setTextOrInVisibility(html("评论人：<font color='#333333'>${loginUserName}</font>"), loginUserName)
                "评论"
            }
        }

        // The layout's hint is replaced only when this extra is present and non-empty.
        intent.getStringExtra(Constant.DATA)?.let {
            if (it.isNotEmpty()) {
                mBinding?.editText?.hint = it
            }
        }

        mBinding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length, e.g. 12 characters gives "12/300". This only displays
                // the count and does not cap the input.
                mBinding?.textLength?.setTextOrEmpty("${s.toString().length}/300")
            }

        })

        // Same as the toolbar submit except the second argument is 3. The fail button below sends
        // 4.
        mBinding?.passBtn?.setOnClickListener {
            toolBarRightTextBtn.isEnabled = false
            mBinding?.passBtn?.isEnabled = false
            mBinding?.noPassBtn?.isEnabled = false
            showProgressDialog("正在提交，请稍后...", true)
            mViewModel.unifiedReply(
                inspectReply.inspectId,
                3,
                inspectReply.replyId,
                mBinding?.editText?.text.toString(),
                isSign,
                type,
                pictureGridView.addPaths
            )
        }

        mBinding?.noPassBtn?.setOnClickListener {
            toolBarRightTextBtn.isEnabled = false
            mBinding?.passBtn?.isEnabled = false
            mBinding?.noPassBtn?.isEnabled = false
            showProgressDialog("正在提交，请稍后...", true)
            mViewModel.unifiedReply(
                inspectReply.inspectId,
                4,
                inspectReply.replyId,
                mBinding?.editText?.text.toString(),
                isSign,
                type,
                pictureGridView.addPaths
            )
        }

        mBinding?.acquaintances?.setOnClickListener {
            mViewModel.clickAtMans(this)
        }

        // Checked maps to 1 and unchecked to 2, matching the encoding noted on isSign.
        mBinding?.useElectronicSign?.setOnCheckedChangeListener { _, isChecked ->
            isSign = if (isChecked) 1 else 2
        }

        mBinding?.electronicSign?.setOnClickListener {
            // Does nothing until signLiveData has delivered non-null data.
            inspectSignData?.let {
                showImageDialog(it)
            }
        }


        mBinding?.uploadAttachmentLayout?.addView(pictureGridView)
    }

    override fun initData() {
        super.initData()
        // Completion only clears the busy state. It does not close the screen, so the user can
        // retry.
        mViewModel.completeLiveData.observe(this) {
            dismissProgressDialog()
            toolBarRightTextBtn.isEnabled = true
            mBinding?.passBtn?.isEnabled = true
            mBinding?.noPassBtn?.isEnabled = true
        }

        mViewModel.replySuccessLiveData.observe(this) {
            dismissProgressDialog()
            toolBarRightTextBtn.isEnabled = true
            mBinding?.passBtn?.isEnabled = true
            mBinding?.noPassBtn?.isEnabled = true

            L.toastShort("提交成功")
            val jsonObject = JSONObject()
            // The refresh event carries an empty JSON object.
            AppletsBridge.getInstance(ContactApplicationLogic.ctx).sendEventToApplets("refresh", jsonObject)

            setResult(Activity.RESULT_OK)
            finish()
        }

        // Null emissions are ignored. isFlag decides whether the checkbox and the signature
        // preview are visible, whether the box is ticked, and whether isSign becomes 1 or 2. So
        // when isFlag is false, later submissions send 2.
        mViewModel.signLiveData.observe(this) {
            it?.let { inspectSign->
                inspectSignData = inspectSign
                mBinding?.useElectronicSign?.visibility = if (inspectSignData!!.isFlag) View.VISIBLE else View.GONE
                mBinding?.useElectronicSign?.isChecked = inspectSignData!!.isFlag
                isSign = if (inspectSignData!!.isFlag) 1 else 2
                mBinding?.electronicSign?.visibility = if (inspectSignData!!.isFlag) View.VISIBLE else View.GONE

            }
        }

        // The signature request is issued after all observers are attached.
        mViewModel.findSign()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is handed to neither the view model nor the media picker.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // The view model gets the request code, the project id and the text field itself, so it
        // can act on the field directly.
        mBinding?.editText?.let {
            mViewModel.onActivityResult(
                requestCode,
                inspectReply.pjId,
                it
            )
        }

        // resultCode is always RESULT_OK by this point because of the early return above.
        SelectMediaUtils.onMediaResult(
            this,
            pictureGridView,
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * Stays null until signLiveData delivers a value, and the sign preview click checks for that.
     */
    private var inspectSignData: InspectSignData? = null

    /**
     * Shows the signature image in a dialog. The image loads only when signUrl is non-empty,
     * otherwise the dialog opens with an empty ImageView.
     */
    private fun showImageDialog(inspectSignData: InspectSignData) {
        val builder: SharedCommonDialog.Builder = SharedCommonDialog.Builder(this)
        val contentView = View.inflate(this, R.layout.inspect_sign, null)

        val ivSign = contentView.findViewById<ImageView>(R.id.ivSign)

        if (StrUtil.notEmptyOrNull(inspectSignData.signUrl)) {
            SytevioApplication.getInstance().bitmapUtil.load(
                ivSign,
                inspectSignData.signUrl,
                ImageThumbTypeEnums.THUMB_VERY_SMALL.value()
            )
        }

        builder.setContentView(contentView)
        val dialog = builder.create()
        dialog.show()
    }

}
