/*
 * Screen for writing a reply to an inspection record: a text comment, optional attached media and
 * an electronic-signature flag, all submitted through the view model's unifiedReply. initView
 * builds the submit controls and sets labels according to the TYPE extra, and initData registers
 * the observers before it calls findSign. Each submit path disables all three action buttons and
 * shows a progress dialog. completeLiveData re-enables them, while replySuccessLiveData also
 * returns RESULT_OK and finishes. The signature observer and the checkbox share inspectSignData
 * and isSign, which are read when the dialog opens and when a reply is submitted.
 */
package com.sytevio.wq.modules.work.inspect

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView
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
import com.sytevio.wq.modules.work.inspect.data.InspectSignData
import com.sytevio.wq.modules.work.inspect.viewmodel.InspectReplyViewModel

class InspectReplyActivity : BaseActivity<InspectReplyViewModel>() {
    /**
     * Stays null until signLiveData delivers a non-null value, so tapping electronicSign before
     * then does nothing.
     */
    private var inspectSignData: InspectSignData? = null
    private lateinit var toolBarRightTextBtn: TextView
    /**
     * Sent as the isSign argument of every unifiedReply call: 1 while the checkbox is checked, 2
     * otherwise. It starts at 1 and is overwritten from the signature's isFlag when that arrives.
     */
    private var isSign = 1

    /**
     * Created lazily so it uses this activity as its context; it is added to
     * uploadAttachmentLayout at the end of initView, and its addPaths go with each reply.
     */
    private val pictureGridView: PictureGridView by lazy { PictureGridView(this).apply {
        setSingleAdd(true)
        setOnlyMedia(true)
    } }

    /**
     * Selects the screen mode in initView; a missing extra gives 1, the comment mode.
     */
    private val type: Int by lazy { intent.getIntExtra("TYPE", 1) }
    /**
     * Cast without a null check, so if the extra is absent the first access throws; that access
     * happens on submit or in onActivityResult, not at startup.
     */
    private val inspectReply: InspectReply by lazy { intent.getSerializableExtra("InspectReply") as InspectReply }

    override fun getContentViewLayoutID(): Int = R.layout.activity_inspect_reply

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        toolBarRightTextBtn = findViewById(R.id.toolBarRightTextBtn)
        toolBarRightTextBtn.text = "提交"
        toolBarRightTextBtn.visibility = View.VISIBLE
        // The toolbar button sends status value 1; the pass and no-pass buttons send 3 and 4 with
        // otherwise identical arguments.
        toolBarRightTextBtn.setOnClickListener {
            // All three buttons are disabled before the request so a second tap cannot send a
            // duplicate reply; only the completion or success observers enable them again.
            toolBarRightTextBtn.isEnabled = false
            findViewById<TextView>(R.id.passBtn).isEnabled = false
            findViewById<TextView>(R.id.noPassBtn).isEnabled = false
            showProgressDialog("正在提交，请稍后...", true)
            mViewModel.unifiedReply(
                    inspectReply.inspectId,
                    1,
                    inspectReply.replyId,
                    findViewById<EditTextWithScrollView>(R.id.editText).text.toString(),
                    isSign, type, pictureGridView.addPaths
            )
        }

        val userName = SytevioApplication.getInstance().loginUser.getmName()
        // Only type 4 hides the toolbar submit and shows pass/no-pass, so in that mode a reply can
        // carry only status 3 or 4; types 1, 3 and any other value change just the member label
        // and the title.
        tvTitle.text = when (type) {
            1 -> {
                findViewById<TextView>(R.id.commentMember).apply {
                    setTextOrInVisibility(html("评论人：<font color='#333333'>$userName</font>"), userName)
                }
                "评论"
            }
            4 -> {
                findViewById<TextView>(R.id.commentMember).apply {
                    setTextOrInVisibility(html("复检人：<font color='#333333'>$userName</font>"), userName)
                }

                findViewById<TextView>(R.id.passBtn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.noPassBtn).visibility = View.VISIBLE
                toolBarRightTextBtn.visibility = View.GONE
                "复检回复"
            }
            3 -> {
                findViewById<TextView>(R.id.commentMember).apply {
                    setTextOrInVisibility(html("整改人：<font color='#333333'>$userName</font>"), userName)
                }
                "整改回复"
            }
            else -> {
                findViewById<TextView>(R.id.commentMember).apply {
                    setTextOrInVisibility(html("评论人：<font color='#333333'>$userName</font>"), userName)
                }
                "评论"
            }
        }
        // 使用传入的文字作为输入框提示
        intent.getStringExtra(Constant.DATA)?.takeIf { it.isNotEmpty() }?.let {
            // The hint is replaced only when the DATA extra is non-empty; otherwise the layout's
            // own hint stays.
            findViewById<EditTextWithScrollView>(R.id.editText).hint = it
        }
        // 显示已输入字数
        findViewById<EditTextWithScrollView>(R.id.editText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 300, e.g. 12 characters gives "12/300"; nothing
                // here stops input beyond 300.
                findViewById<TextView>(R.id.textLength).setTextOrEmpty("${s.toString().length}/300")
            }
        })

        findViewById<TextView>(R.id.passBtn).setOnClickListener {
            toolBarRightTextBtn.isEnabled = false
            findViewById<TextView>(R.id.passBtn).isEnabled = false
            findViewById<TextView>(R.id.noPassBtn).isEnabled = false
            showProgressDialog("正在提交，请稍后...", true)
            mViewModel.unifiedReply(
                    inspectReply.inspectId,
                    3,
                    inspectReply.replyId,
                    findViewById<EditTextWithScrollView>(R.id.editText).text.toString(),
                    isSign, type, pictureGridView.addPaths
            )
        }


        findViewById<TextView>(R.id.noPassBtn).setOnClickListener {
            toolBarRightTextBtn.isEnabled = false
            findViewById<TextView>(R.id.passBtn).isEnabled = false
            findViewById<TextView>(R.id.noPassBtn).isEnabled = false
            showProgressDialog("正在提交，请稍后...", true)
            mViewModel.unifiedReply(
                    inspectReply.inspectId,
                    4,
                    inspectReply.replyId,
                    findViewById<EditTextWithScrollView>(R.id.editText).text.toString(),
                    isSign, type, pictureGridView.addPaths
            )
        }

        // 选择@人员
        findViewById<TextView>(R.id.acquaintances).setOnClickListener {
            mViewModel.clickAtMans(this)
        }

        // Unchecking switches the value sent on the next submit from 1 to 2.
        findViewById<CheckBox>(R.id.useElectronicSign).setOnCheckedChangeListener { _, isChecked ->
            isSign = if (isChecked) 1 else 2
        }

        findViewById<TextView>(R.id.electronicSign).setOnClickListener {
            // Opens the dialog only after signature data has arrived.
            inspectSignData?.let {
                showImageDialog(it)
            }
        }

        findViewById<LinearLayout>(R.id.uploadAttachmentLayout).addView(pictureGridView)
    }

    private fun showImageDialog(inspectSignData: InspectSignData) {
        val dialog = SharedCommonDialog.Builder(this)
        val inspect = View.inflate(this, R.layout.inspect_sign, null).apply {
            val ivSign = findViewById<ImageView>(R.id.ivSign)
            // With an empty or null signUrl nothing is loaded and the dialog shows the layout's
            // ImageView unfilled.
            if (StrUtil.notEmptyOrNull(inspectSignData.signUrl)) {
                SytevioApplication.getInstance().bitmapUtil.load(ivSign, inspectSignData.signUrl, ImageThumbTypeEnums.THUMB_VERY_SMALL.value())
            }
        }
        dialog.setContentView(inspect)
        val showDialog = dialog.create()
        showDialog.show()

    }

    override fun initData() {
        super.initData()
        // Restores the buttons and closes the progress dialog but leaves the screen open, so
        // another submit is possible.
        mViewModel.completeLiveData.observe(this, {
            dismissProgressDialog()
            toolBarRightTextBtn.isEnabled = true
            findViewById<TextView>(R.id.passBtn).isEnabled = true
            findViewById<TextView>(R.id.noPassBtn).isEnabled = true
        })
        // The button re-enabling is repeated here even though finish follows, which keeps the UI
        // consistent until the activity goes away.
        mViewModel.replySuccessLiveData.observe(this, {
            dismissProgressDialog()
            toolBarRightTextBtn.isEnabled = true
            findViewById<TextView>(R.id.passBtn).isEnabled = true
            findViewById<TextView>(R.id.noPassBtn).isEnabled = true
            L.toastShort("提交成功")
            setResult(RESULT_OK)
            finish()
        })

        // The lambda parameter shadows the field, hence the qualified this@ assignment below.
        mViewModel.signLiveData.observe(this, { inspectSignData ->
            inspectSignData?.let {
                this@InspectReplyActivity.inspectSignData = it
                findViewById<CheckBox>(R.id.useElectronicSign).apply {
                    visibility = if (it.isFlag) View.VISIBLE else View.GONE
                    isChecked = it.isFlag
                    // Set directly because the checked-change listener fires only when isChecked
                    // actually changes; if the box was already checked and isFlag is true, no
                    // callback would run, so this line keeps isSign in step either way.
                    isSign = if (it.isFlag) 1 else 2
                }

                findViewById<TextView>(R.id.electronicSign).apply {
                    visibility = if (it.isFlag) View.VISIBLE else View.GONE
                }
            }
        })

        // Called after the observers are registered, so the signature result is delivered to them.
        mViewModel.findSign()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored entirely.
        if (resultCode != RESULT_OK) return

        // Every OK result goes to both the view model, together with the record's pjId and the
        // text field, and to SelectMediaUtils with the same request code.
        mViewModel.onActivityResult(requestCode, inspectReply.pjId, findViewById(R.id.editText))

        SelectMediaUtils.onMediaResult(this, pictureGridView, requestCode, resultCode, data)
    }
}
