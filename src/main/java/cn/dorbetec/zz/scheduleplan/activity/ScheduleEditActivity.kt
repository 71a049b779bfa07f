/*
 * Runs the "add record" form for a schedule task. Plan details arrive through the view model's
 * detailLiveData and fill the read-only rows. The user then sets the inspect date with a date
 * picker, sets the finish percentage through an input dialog, types fill-in text under a live
 * length counter, attaches pictures and picks notify members on the contact screen, which returns
 * through request code 1. The toolbar button runs checkInput, then a confirm dialog, then submit.
 * That call sends the texts, membersMid and the picture paths to the view model; on success
 * submitLiveData sets RESULT_OK and closes the screen. membersMid is the one list shared by the
 * grid clicks, onActivityResult, checkInput and submit.
 */
package cn.dorbetec.zz.scheduleplan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.contactmodule.contact.ContactViewUtil
import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact
import cn.dorbetec.contactmodule.contact.data.SelData
import cn.dorbetec.zz.construction.base.kt.extension.editorEnable
import cn.dorbetec.zz.construction.base.kt.extension.required
import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.setYMDFromLong
import cn.dorbetec.zz.kt.room.table.OrganizationContact
import cn.dorbetec.zz.scheduleplan.model.TaskDetailHeadData
import cn.dorbetec.zz.scheduleplan.protocol.ScheduleEditViewProtocol
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleEditViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.sytevio.utils.L
import com.sytevio.utils.ViewUtils
import com.sytevio.wq.component.utils.DialogUtil
import cn.dorbetec.contactmodule.data.OrganizationContactParams
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityScheduleEditBinding
import java.util.Calendar

class ScheduleEditActivity : BaseActivity<ActivityScheduleEditBinding>(), View.OnClickListener,
    TextWatcher, ScheduleEditViewProtocol {

    /**
     * 点击的view
     */
    private var clickView: View? = null

    // 图片gridView
    private val pictureGridView by lazy { PictureGridView(this) }

    // 知会人列表
    private val membersMid = arrayListOf<EnterpriseContact>()
    /**
     * Anonymous subclass whose setCheck unchecks and hides each item's checkbox, so the grid only
     * displays members and is never used to select them.
     */
    private val memberAdapter: PartInGridadapter by lazy {
        object : PartInGridadapter(this, null) {
            override fun setCheck(holder: PartInGridadapter.MemViewHolder, contact: SelData) {
                holder.cbChoose.isChecked = false
                ViewUtils.hideView(holder.cbChoose)
            }
        }.apply {
            setbShowAdminLabel(false)
        }
    }

    // 时间选择器
    private val timePickerView: TimePickerView by lazy {
        // If clickView is not a TextView the safe cast yields null and the chosen date is dropped.
        val listener = OnTimeSelectListener { date, _ ->
            (clickView as? TextView)?.setYMDFromLong(date.time)
        }
        // The type array turns on year, month and day only, so the date written back has no time
        // part.
        TimePickerBuilder(this, listener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setDate(Calendar.getInstance())
            .setCancelText("重置")
            .setCancelColor(Color.parseColor("#2467E5"))
            .setSubmitColor(Color.parseColor("#2467E5"))
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_schedule_edit
    }

    override fun afterViews(savedInstanceState: Bundle?) {
        initMemberSelect()
    }

    override fun getViewModel(): ScheduleEditViewModel {
        return ViewModelProvider(this).get(ScheduleEditViewModel::class.java)
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolBarRightTextBtn).apply {
            visibility = View.VISIBLE
            text = "提交"
            setOnClickListener {
                // Validation runs before the dialog, and submit only runs when the user confirms
                // it.
                if (!checkInput()) return@setOnClickListener
                ConfirmAlertDialog.Builder(this@ScheduleEditActivity)
                    .setContent("提交后不能撤销，\n是否继续当前操作？")
                    .onSureClickListener {
                        submit()
                    }.build().show()
            }
        }
    }

    override fun initView() {
        // The activity is its own TextWatcher; afterTextChanged keeps the length counter in step
        // with this field.
        binding?.inMasterEdit?.scheduleFillInfoEdit?.addTextChangedListener(this)

        // Hides the actual-time, delay and status rows, leaving the plan rows plus the two
        // editable fields this form requires.
        binding?.inMasterDetail?.run {
            scheduleActualStartTime.setVisibility(false)
            scheduleActualStartTimeValue.setVisibility(false)
            scheduleActualEndTime.setVisibility(false)
            scheduleActualEndTimeValue.setVisibility(false)
            scheduleDelayCause.setVisibility(false)
            scheduleDelayCauseValue.setVisibility(false)
            scheduleStatus.setVisibility(false)
            scheduleDelayDaysValue.setVisibility(false)

            scheduleInspectTime.required(true)
            scheduleInspectTimeValue.editorEnable(true, Gravity.END or Gravity.CENTER_VERTICAL)
            // Only this view is routed to the shared onClick, which opens the date picker.
            scheduleInspectTimeValue.setOnClickListener(this@ScheduleEditActivity)

            scheduleFinishPercentage.required(true)
            scheduleFinishPercentageValue.editorEnable(true, Gravity.END or Gravity.CENTER_VERTICAL)
            scheduleFinishPercentageValue.setOnClickListener {
                // The dialog writes the raw input into the field, then the callback appends "%":
                // input "40" becomes "40%", and empty input becomes "1%".
                DialogUtil.inputCommonDialog(
                    this@ScheduleEditActivity,
                    "完成进度", scheduleFinishPercentageValue
                ) {
                    scheduleFinishPercentageValue?.setTextOrEmpty(if (scheduleFinishPercentageValue.text.isNullOrEmpty()) "1%" else "${scheduleFinishPercentageValue.text}%")
                }
            }
        }

        binding?.inMasterEdit?.schedulePhotosLayout?.addView(pictureGridView)
    }

    /**
     * Checks run in field order; the first empty one shows its toast and stops, so at most one
     * message appears per attempt.
     */
    override fun checkInput(): Boolean {
        if (binding?.inMasterDetail?.scheduleInspectTimeValue?.text.isNullOrEmpty()) {
            L.toastShort("进度检查时间为必填项")
            return false
        }
        if (binding?.inMasterDetail?.scheduleFinishPercentageValue?.text.isNullOrEmpty()) {
            L.toastShort("完成进度为必填项")
            return false
        }
        if (binding?.inMasterEdit?.scheduleFillInfoEdit?.text.isNullOrEmpty()) {
            L.toastShort("填报信息为必填项")
            return false
        }
        if (membersMid.isEmpty()) {
            L.toastShort("知会人为必选项")
            return false
        }
        return true
    }

    /**
     * Values are sent as displayed, so the percentage includes the "%" suffix added by the dialog
     * or by setDetailsData.
     */
    override fun submit() {
        viewModel?.submit(
            binding?.inMasterDetail?.scheduleInspectTimeValue?.text.toString(),
            binding?.inMasterDetail?.scheduleFinishPercentageValue?.text.toString(),
            binding?.inMasterEdit?.scheduleFillInfoEdit?.text.toString(),
            membersMid, pictureGridView.addPaths
        )
    }

    override fun initMemberSelect() {
        binding?.inMasterEdit?.scheduleNotifyMemberSelect?.run {
            adapter = memberAdapter
            // Grid cells map by position: 0 to size-1 are members, size is the add cell, and
            // size+1 toggles delete mode. With 2 members, position 2 opens the contact picker and
            // position 3 toggles delete mode.
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                if (position < membersMid.size) {
                    val contact = SelData.of(membersMid[position])
                    if (memberAdapter.isShowDelete) {
                        membersMid.removeAt(position)
                        // The adapter holds the same list, so setContacts is called again to
                        // redraw after the removal.
                        memberAdapter.setContacts(membersMid)
                    } else {
                        ContactViewUtil.selClick(this@ScheduleEditActivity, contact)
                    }
                } else if (position == membersMid.size) {
                    getEnterpriseContact()
                } else if (position == membersMid.size + 1) {
                    memberAdapter.isShowDelete =
                        !memberAdapter.isShowDelete
                }
            }
        }
    }

    override fun getEnterpriseContact() {
        val input = OrganizationContactParams()
        // The current members go across as the list's toString text, not as structured data.
        input.selectList = membersMid.toString()
        input.title = "知会人员"
        ARouter.getInstance()
            .build("/company/contact")
            .withParcelable(Constant.DATA, input)
            .navigation(this, 1)
    }

    override fun setDetailsData(data: TaskDetailHeadData?) {
        binding?.inMasterDetail?.scheduleTaskNameValue?.setTextOrEmpty(data?.taskName)
        binding?.inMasterDetail?.scheduleStartTimeValue?.setYMDFromLong(data?.planStartTime)
        binding?.inMasterDetail?.scheduleEndTimeValue?.setYMDFromLong(data?.planEndTime)
        binding?.inMasterDetail?.scheduleDurationValue?.setTextOrEmpty(data?.planDays?.toString())
        binding?.inMasterDetail?.scheduleInspectTimeValue?.setYMDFromLong(data?.checkDate)
        // A null finishProgress shows "0%", so the field is never empty once data arrives.
        binding?.inMasterDetail?.scheduleFinishPercentageValue?.setTextOrEmpty("${data?.finishProgress ?: "0"}%")
    }

    override fun setTitle() {
        initTitle("添加记录")
    }

    override fun observeLiveData() {
        viewModel?.detailLiveData?.observe(this) {
            // 更新页面数据
            setDetailsData(it)
        }
        viewModel?.submitLiveData?.observe(this) {
            // 以结果返回提交成功的信息
            L.toastShort("提交成功")
            // RESULT_OK tells the caller that a record was added.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onClick(v: View?) {
        clickView = v
        timePickerView.show()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Shows the current character count against 300; for example, 12 characters gives
        // "12/300". Here the 300 is only displayed, not enforced.
        binding?.inMasterEdit?.scheduleFillInfoTextLength?.setTextOrEmpty("${s.toString().length}/300")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is first handed to the media helper, so picture picks reach pictureGridView
        // whatever their request code.
        SelectMediaUtils.onMediaResult(
            this,
            pictureGridView,
            requestCode,
            resultCode,
            data
        )
        // A contact result replaces the selection instead of adding to it. Clearing first drops
        // members the user deselected, and a null list leaves the selection empty.
        if (requestCode == 1 && data?.extras != null) {
            val list = data.getParcelableArrayListExtra<OrganizationContact>(Constant.DATA)
            membersMid.clear()
            list?.forEach {
                membersMid.add(EnterpriseContact(it.mid, it.name, it.logo))
            }
            memberAdapter.setContacts(membersMid)
        }
    }
}
