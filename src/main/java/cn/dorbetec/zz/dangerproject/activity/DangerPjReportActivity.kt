/*
 * Shows a refreshable list of form rows for one danger-project record and lets the user fill them
 * in and submit them. Record data and the project id come from the launching Intent. The record
 * status decides whether the form is editable, which controls the adapter, the remark footer and
 * the submit menu. Picking "实施情况" through the picker edits that row and adds or removes the
 * "未实施说明" row below it. Media results are merged into the files of the row last touched, and
 * submitting sends every adapter row plus the remark text to the view model.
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
import cn.dorbetec.zz.dangerproject.bean.DangerPjRecordData
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkStateEnum
import cn.dorbetec.zz.dangerproject.viewmodel.DangerProjectApplyViewModel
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

class DangerPjReportActivity : BaseActivity<RefreshRecyclerviewBinding>() {

    /**
     * Read from the Intent extras in initView; its status sets edit, and its ids and work type
     * feed both the list request and the submit call.
     */
    private var recordData: DangerPjRecordData? = null

    private var pjId: String? = null

    /**
     * Assigned from the footer in initRecyclerView, so the recordDetailData observer and the
     * submit handler both depend on that method having run first.
     */
    private lateinit var etRemark: EditText
    private lateinit var tvTips: TextView

    /**
     * Built in initRecyclerView; stays null until then, so the picker callback's null checks turn
     * a pick made earlier into a no-op.
     */
    private var impl: QuickRecyclerViewImpl<ExpandItem<TaskItem>>? = null

    //是否可编辑
    private var edit: Boolean? = null

    /**
     * Created in initView with the edit flag, then cast and wired up in initRecyclerView, so
     * initView must run first.
     */
    private var adapter: DangerPjApplyAdapter? = null
    private var pickerView: OptionsPickerView<String>? = null
    /**
     * Set by the item click listener and read later by the picker callback, so it always names the
     * row whose picker was opened.
     */
    private var index = 0 //当前点击的表单项位置

    /**
     * The chosen option index is stored as the row's businessId, so position 0 and 1 in this list
     * double as stored codes.
     */
    private val sitution = listOf("已实施", "未实施")
    /**
     * Set by adapter child clicks and deletes; onActivityResult uses it to find the row that
     * receives picked media.
     */
    private var itemPosition = -1

    /**
     * ViewModelProvider scoped to this activity returns the same instance on each call, so
     * repeated getViewModel calls share one model.
     */
    override fun getViewModel(): DangerProjectApplyViewModel {
        return ViewModelProvider(this)[DangerProjectApplyViewModel::class.java]
    }

    override fun getContentLayoutId(): Int {
        return R.layout.refresh_recyclerview
    }

    override fun initView() {
        super.initView()

        intent.extras?.let {
            // When extras exist, the DATA extra must hold a DangerPjRecordData; a missing value
            // fails this cast.
            recordData = it.getSerializable(Constant.DATA) as DangerPjRecordData
            pjId = it.getString(Constant.PJID)
        }

        initTitle(recordData?.projectName)

        // Callback for the single-column picker; options1 is the picked index in sitution and the
        // other three arguments are ignored.
        pickerView = PickerUtils.getList(this, "") { options1, _, _, _ ->
            // 根据该位置，修改原先位置上的值
            val data = if (impl?.adapter != null) {
                impl?.adapter?.getItem(index)
            } else {
                null
            }

            when (data?.data?.title) {
                "实施情况" -> {
                    // Stores the index as text, so a later click can restore the selection with
                    // toInt.
                    data.data.businessId = options1.toString()
                    data.data.value = sitution[options1]

                    // Example: the status row is at 3 and the user picks index 1, so the row
                    // becomes "未实施". Row 4 is checked, and if it is not already the explanation
                    // row, an EDITTEXT row is inserted at 4. Picking 0 later removes row 4 only if
                    // it is that explanation row.
                    when (options1) {
                        0 -> {
                            //删除未实施说明
                            val item = if (impl?.adapter != null) {
                                impl?.adapter?.getItem(index + 1)
                            } else {
                                null
                            }

                            if (item != null && item.data?.title == "未实施说明") {
                                impl?.adapter?.remove(item)
                            }
                        }
                        1 -> {
                            //新增未实施说明
                            val item = if (impl?.adapter != null) {
                                impl?.adapter?.getItem(index + 1)
                            } else {
                                null
                            }

                            if (item != null && item.data?.title != "未实施说明") {
                                impl?.adapter?.addData(
                                    index + 1, ExpandItem<TaskItem>(
                                        FormAdapter.FormType.EDITTEXT.value,
                                        1,
                                        TaskItem("未实施说明", "", "请输入")
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // The status row was changed in place rather than replaced, so it needs an explicit
            // refresh.
            impl?.adapter?.notifyItemChanged(index)
        }

        // True only for the WAIT or NO status; a null record yields false, which makes the form
        // read-only.
        edit =
            recordData?.recordStatus == DangerPjWorkStateEnum.WAIT.value || recordData?.recordStatus == DangerPjWorkStateEnum.NO.value
        adapter = DangerPjApplyAdapter(edit)

        // Fills the remark footer from the loaded record detail and clears its hint so the hint
        // does not show over the loaded value.
        viewModel?.recordDetailData?.observe(this) {
            etRemark.setText(it.remark)
            etRemark.hint = ""
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()

        (adapter as DangerPjApplyAdapter).setOnAdapterChildItemClickListener(object :
            DangerPjApplyAdapter.OnAdapterChildItemClickListener {
            // Records which row the user is adding media to, before the media screen returns in
            // onActivityResult.
            override fun onClick(position: Int, childPosition: Int) {
                itemPosition = position
            }

            // Removes only the first file whose url equals path from that row's list. The adapter
            // is not notified here.
            override fun delete(position: Int, path: String?) {
                itemPosition = position
                val item = (adapter as BaseQuickAdapter<ExpandItem<*>, BaseViewHolder>).getItem(itemPosition)

                item?.let { item ->
                    val files = item.files
                    if (files.isNullOrEmpty()) {
                        return
                    }

                    val data = files.firstOrNull { StrUtil.equals(it.url, path) } ?: return
                    files.remove(data)
                }
            }
        })
        val recyclerView = findViewById<XRecyclerView>(R.id.recyclerview)
        val swipeLayout = findViewById<XSwipeRefreshLayout>(R.id.swipeLayout)

        // Inflated with no parent and then added to the adapter as a footer, so it scrolls below
        // the last form row.
        val footView =
            layoutInflater.inflate(
                R.layout.danger_pj_date_record_worktype_bottom,
                null
            )

        etRemark = footView.findViewById(R.id.et_text)
        etRemark.addTextChangedListener(textWatcher)
        // Gaining focus in the remark clears focus inside the form rows, so only one field is
        // edited at a time.
        etRemark.onFocusChangeListener = View.OnFocusChangeListener { _, b ->
            if (b) {
                (adapter as FormAdapter).cancelFocus()
            }
        }
        tvTips = footView.findViewById(R.id.tv_tips)
        (adapter as BaseQuickAdapter<*, *>).addFooterView(footView)
        // Read-only forms disable the remark and hide the character counter.
        etRemark.isEnabled = edit ?: false
        tvTips.visibility = if (edit == true) View.VISIBLE else View.GONE

        // The list loads once through request with the record's ids. Load-more is off and
        // pull-to-refresh is disabled below, so the list is filled from viewModel.listLiveData.
        impl = QuickRecyclerViewImpl.Builder(this)
            .setRecyclerView(recyclerview = recyclerView)
            .setSwipeRefreshLayout(swipeLayout = swipeLayout)
            .setAdapter(adapter = adapter)
            .isLoadMore(false)
            .setData(viewModel?.listLiveData)
            .setLifecycleOwner(this@DangerPjReportActivity)
            .request { viewModel?.dangerProjectReportList(pjId, recordData?.implementationId, recordData?.recordStatus, recordData?.workType) }
            .setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
                index = i
                // Only the "实施情况" row reacts to a click; every other title falls through to the
                // empty branch.
                val data = adapter.getItem(i)?.transform<ExpandItem<TaskItem>>()
                when (data?.data?.title) {
                    "实施情况" -> {
                        pickerView?.setPicker(sitution)
                        // Preselects the previously chosen option; a row with no businessId opens
                        // on the picker's default.
                        val id = data.data.businessId
                        if (!id.isNullOrEmpty()) {
                            pickerView?.setSelectOptions(id.toInt())
                        }
                        pickerView?.setTitleText("实施情况")
                        pickerView?.show()
                    }
                    else -> {}
                }
            }
            .setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, _: View, _: Int -> }
            .build()

        swipeLayout.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // 从相机返回
            SelectMediaUtils.REQUEST_CAMERA -> {
                // The camera result is handed to SelectMediaUtils; rows are only updated for the
                // pager, video and pick codes.
                SelectMediaUtils.takePictureResult(this, false, false)
            }
            SelectMediaUtils.REQUEST_PAGER, SelectMediaUtils.REQUEST_VIDEO, SelectMediaUtils.REQUEST_PICK -> {
                val item = adapter?.getItem(itemPosition) as ExpandItem<TaskItem>?

                //  编辑状态时附件集合
                val attachments: MutableList<String> = ArrayList()
                item?.files?.let { it ->
                    for (attachment in it) {
                        attachments.add(attachment.url)
                    }
                }

                //  请求后的附件集合
                val list: MutableList<AttachmentData> = ArrayList()

                // A video result adds one attachment taken from the "video_path" extra.
                if (requestCode == SelectMediaUtils.REQUEST_VIDEO) {
                    val videoPath = data?.extras?.getString("video_path")
                    //封装视频实体类
                    val attachmentData = AttachmentData()
                    attachmentData.type = AttachType.VIDEO.value()
                    attachmentData.url = videoPath

                    list.add(attachmentData)
                } else {
                    //不在编辑状态附件列表中的图片为新增
                    for (i in 0 until SelectArrUtil.getInstance().selImgSize) {
                        val selImg = SelectArrUtil.getInstance().getSelImg(i)
                        if (!attachments.contains(selImg)) {
                            val attachmentData = AttachmentData()
                            attachmentData.type = AttachType.PICTURE.value()
                            attachmentData.url = selImg

                            list.add(attachmentData)
                        }
                    }
                }

                // An empty or null list is replaced outright; otherwise the new attachments are
                // appended after the existing ones.
                if (item?.files.isNullOrEmpty()) {
                    item?.files = list
                } else {
                    item?.files?.addAll(list)
                }
                item?.let {
                    // Writes the row back through the adapter so it redraws with its new files.
                    adapter?.setData(itemPosition, it)
                }

                //  添加完图片要及时清理内存
                SelectArrUtil.getInstance().clearImage()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The submit menu is shown only when the form is editable.
        if (edit == true) {
            val menuInflater = menuInflater
            menuInflater.inflate(R.menu.menu_text, menu)
        }
        // Returns true even when nothing was inflated; findItem in onPrepareOptionsMenu then
        // returns null, which the safe call tolerates.
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val done = menu.findItem(R.id.text)
        // Sets the title each time the menu is prepared, overriding whatever title the menu
        // resource gives this item.
        done?.title = "提交"
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.text) {
            // Sends the full adapter data, including any inserted "未实施说明" rows, together with the
            // current remark text.
            viewModel?.loadDangerProjectReport(
                pjId,
                recordData?.implementationId,
                adapter?.data,
                etRemark.text.toString()
            )
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only afterTextChanged does any work; it keeps the counter under the remark in step with the
     * text.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        /**
         * 文本信息改变时调用的方法
         * s 改变后的内容
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * 文本信息改变之前调用的方法
         * s 改变之前的内容
         * start 内容起始位置
         * count 改变前的字符数量
         * after改变后的字符串数量
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * 文本信息改变之后调用的方法
         * s 改变之后的内容
         */
        override fun afterTextChanged(s: Editable) {
            // Example: a 12-character remark shows "12/300"; this only displays the count and does
            // not cap the length.
            tvTips.text = s.length.toString() + "/300"
        }
    }
}
