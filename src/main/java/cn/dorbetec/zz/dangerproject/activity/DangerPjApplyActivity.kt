/*
 * Shows a form of ExpandItem<TaskItem> rows with a remark footer, and submits it from the toolbar
 * menu for the project id read from the launch intent. A row tap stores its position in index and
 * opens one shared picker. The picker callback writes the choice back into that row, and for the
 * implementation-status row it also adds or removes an explanation row just below it. Attachment
 * callbacks store itemPosition, and onActivityResult merges the picked media into that row's
 * files.
 */
package cn.dorbetec.zz.dangerproject.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.component.FormAdapter
import cn.dorbetec.zz.dangerproject.adapter.DangerPjApplyAdapter
import cn.dorbetec.zz.dangerproject.bean.ProgrammeNameData
import cn.dorbetec.zz.dangerproject.viewmodel.DangerProjectApplyViewModel
import cn.dorbetec.zz.dangerproject.viewmodel.DangerProjectViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform

import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.StrUtil
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBinding
import com.sytevio.wq.component.SelectArrUtil
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.component.view.refresh.XRecyclerView
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout
import com.sytevio.wq.data.AttachmentData
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.TaskItem
import com.sytevio.wq.data.enums.AttachType
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.work.R

class DangerPjApplyActivity : BaseActivity<RefreshRecyclerviewBinding>() {

    /**
     * Assigned in initRecyclerView. Until then, every null-safe call through it in the picker
     * callback does nothing.
     */
    private var impl: QuickRecyclerViewImpl<ExpandItem<TaskItem>>? = null
    private lateinit var etRemark: EditText
    private lateinit var tvTips: TextView
    private var dangerPjViewModel: DangerProjectViewModel? = null
    private var pickerView: OptionsPickerView<String>? = null
    private var programmeList: List<ProgrammeNameData>? = null
    /**
     * Position of the last tapped row. The picker result is applied to this row, and index + 1 is
     * where the explanation row is checked, inserted or removed. A null value falls back to 0.
     */
    private var index: Int? = 0
    /**
     * Implementation-status options. The chosen position is stored as businessId in string form
     * ("0" or "1") and parsed back with toInt when the row is tapped again.
     */
    private val sitution: List<String> = listOf("已实施", "未实施")
    private var pjId: String? = null

    override fun getViewModel(): DangerProjectApplyViewModel? {
        return ViewModelProvider(this).get(DangerProjectApplyViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.refresh_recyclerview
    }

    override fun initView() {
        super.initView()

        val extras = intent.extras
        if (extras != null) {
            pjId = extras.getString(Constant.PJID)
        }

        // 选项选择器初始化
        pickerView = PickerUtils.getList(this, "") { options1: Int, _: Int, _: Int, _: View? ->
            val item = impl?.adapter?.getItem(index ?: 0)
            when (item?.data?.title) {
                "危大工程" -> {
                    // options1 indexes programmeList in the same order as the names mapped in the
                    // click handler, so planId and planName come from the same entry.
                    item.data.businessId = programmeList?.get(options1)?.planId
                    item.data.value = programmeList?.get(options1)?.planName
                }
                "实施情况" -> {
                    // Example: choosing "未实施" gives options1 = 1, so businessId becomes "1" and
                    // value becomes "未实施".
                    item.data.businessId = options1.toString()
                    item.data.value = sitution[options1]
                    when (options1) {
                        0 -> {
                            // Removes the explanation row only when it sits directly after the
                            // status row.
                            val nextItem = impl?.adapter?.getItem((index ?: 0) + 1)
                            if (nextItem?.data?.title == "未实施说明") {
                                impl?.adapter?.remove(nextItem)
                            }
                        }
                        1 -> {
                            val nextItem = impl?.adapter?.getItem((index ?: 0) + 1)
                            // Inserts only when a row follows and it is not already an explanation
                            // row, so choosing option 1 twice adds no duplicate. Example: status
                            // row at 3 with another row at 4 puts the new row at 4 and shifts the
                            // old one to 5.
                            if (nextItem != null && nextItem.data?.title != "未实施说明") {
                                val e = ExpandItem<TaskItem>(
                                    FormAdapter.FormType.EDITTEXT.value,
                                    1,
                                    TaskItem("未实施说明", "", "请输入"),
                                )
                                impl?.adapter?.addData((index ?: 0) + 1, e)
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Redraws only the edited row. addData and remove already notify the adapter of the
            // inserted or removed row.
            impl?.adapter?.notifyItemChanged(index ?: 0)
        }

        dangerPjViewModel = ViewModelProvider(this).get(DangerProjectViewModel::class.java)
        // programmeList stays null until this emits, and until then tapping the "危大工程" row opens
        // nothing.
        dangerPjViewModel?.dangerPjProgrammeNameListLiveData?.observe(this) {
            programmeList = it
        }
        dangerPjViewModel?.loadProgrammeNameList(pjId)
    }

    override fun initToolBar() {
        super.initToolBar()
        tvTitle?.text = "新增实施"
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        val recyclerView = findViewById<XRecyclerView>(R.id.recyclerview)
        val swipeRefreshLayout = findViewById<XSwipeRefreshLayout>(R.id.swipeLayout)

        // step1:新增输入内容
        val footView = layoutInflater.inflate(R.layout.danger_pj_date_record_worktype_bottom, null)
        etRemark = footView.findViewById(R.id.et_text)
        etRemark.addTextChangedListener(textWatcher)
        // Focusing the remark field clears focus held inside the form adapter's rows.
        etRemark.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) (adapter as FormAdapter).cancelFocus()
        }
        tvTips = footView.findViewById(R.id.tv_tips)
        this.adapter.addFooterView(footView)

        // step2:监听危大工程下拉图片的点击和删除操作
        (this.adapter as DangerPjApplyAdapter).setOnAdapterChildItemClickListener(object : DangerPjApplyAdapter.OnAdapterChildItemClickListener {
            override fun onClick(
                position: Int,
                childPosition: Int,
            ) {
                // Remembers which row's attachments are being edited, so onActivityResult can add
                // the returned media to that row.
                itemPosition = position
            }

            override fun delete(
                position: Int,
                path: String?,
            ) {
                itemPosition = position
                // Removes the first attachment whose url equals path. The break right after remove
                // stops the for-each from continuing over the modified list, which would throw
                // ConcurrentModificationException.
                val dangerPjApplyItem = (this@DangerPjApplyActivity.adapter as DangerPjApplyAdapter).getItem(itemPosition)
                dangerPjApplyItem?.files?.let {
                    for (item in it) {
                        if (StrUtil.equals(item.url, path)) {
                            it.remove(item)
                            break
                        }
                    }
                }
            }
        })
        impl = QuickRecyclerViewImpl
            .Builder<ExpandItem<TaskItem>>(this)
            .setRecyclerView(recyclerView)
            .setSwipeRefreshLayout(swipeRefreshLayout)
            .setAdapter(adapter)
            .isLoadMore(false)
            .setData(viewModel?.listLiveData)
            .setLifecycleOwner(this)
            .request {
                // pjId is read each time the list is requested, not when the lambda is built.
                viewModel?.dangerProjectApplyList(pjId)
            }
            .setOnItemClickListener { adapter, _, position ->
                index = position
                val e = adapter.getItem(position)
                // The tapped item is converted to ExpandItem<TaskItem> before its title is
                // checked. Rows with other titles do nothing beyond updating index.
                val item: ExpandItem<TaskItem>? = e?.transform()
                if (item?.data?.title == "实施情况") {
                    pickerView?.setPicker(sitution)
                    val poss = item.data.businessId
                    // Preselects the stored option, for example "1" selects the second option.
                    if (poss.isNullOrEmpty().not()) {
                        pickerView?.setSelectOptions(poss.toInt())
                    }
                    pickerView?.setTitleText("实施情况")
                    pickerView?.show()
                } else if (item?.data?.title == "危大工程") {
                    if (programmeList != null) {
                        pickerView?.setPicker(programmeList?.map { it.planName })
                        val poss = item.data.businessId
                        if (poss.isNullOrEmpty().not()) {
                            // Finds the list position of the plan whose planId equals the stored
                            // businessId. Example: a match at the third entry gives pos 2.
                            val dangerProgramme = programmeList?.filter { it.planId == poss }?.firstOrNull()
                            val pos = programmeList?.lastIndexOf(dangerProgramme)
                            if (pos != null) {
                                pickerView?.setSelectOptions(pos)
                            }
                        }
                        pickerView?.setTitleText("危大工程")
                        pickerView?.show()
                    }
                }
            }
            .setOnItemChildClickListener { _, _, _ -> }
            .build()

        // Swipe-to-refresh is turned off, so pulling the list does not reload the form.
        swipeRefreshLayout.isEnabled = false
    }

    /**
     * Stays -1 until an attachment callback sets it.
     */
    var itemPosition = -1
    /**
     * Built when the activity is constructed, so the same instance is passed to impl and cast back
     * to DangerPjApplyAdapter and FormAdapter elsewhere.
     */
    val adapter: BaseQuickAdapter<ExpandItem<TaskItem>, BaseViewHolder> =
        DangerPjApplyAdapter(true).transform()!!

    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            // Shows the current length against 300. Example: 12 characters display "12/300".
            tvTips.text = "${s.length}/300"
        }
    }

    // 图片/视频选择结果回调
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave the row unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == SelectMediaUtils.REQUEST_CAMERA)
            // Camera results go to takePictureResult. Only gallery, pager and video results are
            // merged below.
            SelectMediaUtils.takePictureResult(this, false, false)
        else if (requestCode == SelectMediaUtils.REQUEST_PAGER
            || requestCode == SelectMediaUtils.REQUEST_VIDEO
            || requestCode == SelectMediaUtils.REQUEST_PICK
        ) { // 图片 拍摄
            val item = adapter.getItem(itemPosition)
            // Collects the URLs already attached so that images still in the shared selection are
            // not added twice.
            val oldAttachments = ArrayList<String?>()
            item?.files?.let { items ->
                items.forEach {
                    val url = it.url
                    oldAttachments.add(url)
                }
            }
            val newAttachments = mutableListOf<AttachmentData>()
            if (requestCode == SelectMediaUtils.REQUEST_VIDEO) {
                // A video result adds exactly one attachment, taken from the "video_path" extra,
                // with no duplicate check.
                val videoPath = data?.extras?.getString("video_path")
                val videoAttachment = AttachmentData()
                videoAttachment.type = AttachType.VIDEO.value()
                videoAttachment.url = videoPath
                newAttachments.add(videoAttachment)
            } else {
                // 图片的采集和相册
                val size = SelectArrUtil.getInstance().selImgSize
                for (i in 0 until size) {
                    val data = SelectArrUtil.getInstance().getSelImg(i)
                    if (oldAttachments.contains(data).not()) {
                        val item = AttachmentData()
                        item.type = AttachType.PICTURE.value()
                        item.url = data
                        newAttachments.add(item)
                    }
                }
            }

            // A null or empty file list is replaced by the new list. Otherwise the new attachments
            // are appended to the existing ones.
            if (item?.files.isNullOrEmpty()) {
                item?.files = newAttachments
            } else {
                item?.files?.addAll(newAttachments)
            }
            if (item != null) {
                // Writing the item back refreshes that row on screen.
                adapter.setData(itemPosition, item)
            }
            // Clears the shared image selection so that the next pick starts empty.
            SelectArrUtil.getInstance().clearImage()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Relabels the menu text item each time the menu is prepared.
        menu.findItem(R.id.text)?.title = "提交"
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.text) {
            // Sends every adapter row, including any inserted explanation row, together with the
            // remark text.
            viewModel?.loadDangerProjectApply(pjId, adapter.data, etRemark.text.toString())
        }
        return super.onOptionsItemSelected(item)
    }
}
