/*
 * Reports the actual start or end date of a schedule task, picking which one from the status of
 * the task passed in the intent under "DATA". The user picks a day in a year-month-day picker,
 * types a note whose length is shown as it changes, and adds pictures through a grid that receives
 * media results in onActivityResult. Tapping the toolbar's submit button runs checkInput, then
 * opens either a confirm dialog or a delay-reasons dialog. Both dialogs end in submit, which
 * passes the fields to the view model's start or end call.
 */
package cn.dorbetec.zz.scheduleplan.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setYMDFromLong
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData
import cn.dorbetec.zz.scheduleplan.model.ScheduleStatus
import cn.dorbetec.zz.scheduleplan.protocol.ScheduleSubmitTaskProtocol
import cn.dorbetec.zz.scheduleplan.view.DelayReasonsDialog
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleSubmitTaskViewModel

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.sytevio.utils.L
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityScheduleSubmitTaskBinding

import java.util.Calendar

class ScheduleSubmitTaskActivity : BaseActivity<ActivityScheduleSubmitTaskBinding>(),
    ScheduleSubmitTaskProtocol, TextWatcher {

    private val pictureGridView by lazy { PictureGridView(this) }

    /**
     * Read once on first use. If the extra is missing, task is null, and every "!= NoStarted" test
     * below is then true, so the screen acts as an end node.
     */
    private val task: ScheduleReportData? by lazy {
        intent.getSerializableExtra("DATA")?.transform<ScheduleReportData>()
    }

    /**
     * Only the year, month and day columns are shown. The picked day is written into
     * tvScheduleTime, whose text is later parsed with the "yyyy-MM-dd" pattern.
     */
    private val timePickerView by lazy {
        TimePickerBuilder(
            this,
            OnTimeSelectListener { date, v ->
                binding?.inMaster?.tvScheduleTime?.setYMDFromLong(date.time)
            }
        )
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(false)
            .setDate(Calendar.getInstance())
            .setCancelText("返回")
            .setCancelColor(Color.parseColor("#2467E5"))
            .setSubmitColor(Color.parseColor("#2467E5"))
            .setItemVisibleCount(5)//显示条目的个数
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_schedule_submit_task
    }

    override fun getViewModel(): ScheduleSubmitTaskViewModel? =
        ViewModelProvider(this).get(ScheduleSubmitTaskViewModel::class.java)

    override fun setTitle() {
    }

    override fun initToolBar() {
        // Any status other than NoStarted, including a null task, is treated as ending the node.
        // submit uses the same test to choose between the start and end calls.
        if (task?.status != ScheduleStatus.NoStarted.status) {
            initTitle("结束节点")
            binding?.inMaster?.tvScheduleType?.text = "实际结束"
        } else {
            initTitle("开始节点")
            binding?.inMaster?.tvScheduleType?.text = "实际开始"
        }
        findViewById<TextView>(R.id.toolBarRightTextBtn).apply {
            visibility = View.VISIBLE
            text = "提交"
            setOnClickListener {
                if (checkInput()) {
                    // Delay reasons are asked for only on InProgress or Delay tasks whose chosen
                    // day is after planEndTime. Both are compared as timestamps. For example, a
                    // pick one day past the planned end gives a larger localTime, so the reasons
                    // dialog opens. A value that fails to parse becomes 0L, so an unparseable plan
                    // end makes any parsed pick count as late.
                    val isDelay = task?.status == ScheduleStatus.InProgress.status || task?.status == ScheduleStatus.Delay.status
                    if (isDelay) { //当前状态是进行中或者是延期中， 如果输入的结束时间大于计划结束时间的话 需要输入延期理由
                        val time = binding?.inMaster?.tvScheduleTime?.text
                        val localTime = TimeUtils.getTimeStamp(time.toString(), "yyyy-MM-dd") ?: 0L
                        val planTime = TimeUtils.getTimeStamp(task?.planEndTime, "yyyy-MM-dd") ?: 0L
                        if (localTime > planTime) {
                            showDelayReasonDialog()
                        } else {
                            showConfirmDialog()
                        }
                    } else {
                        showConfirmDialog()
                    }
                }
            }
        }

    }

    /**
     * 提交时候的确定弹窗
     */
    override fun showConfirmDialog() {
        ConfirmAlertDialog.Builder(this)
            .setContent("提交后不能撤销，\n是否继续当前操作？")
            .onSureClickListener {
                // The confirm path passes null, so the end call receives no reason ids.
                submit(null)
            }.build()
            .show()
    }

    /**
     * 延期理由弹窗
     */
    override fun showDelayReasonDialog() {
        // The ids chosen in the dialog go straight to submit, with no confirm step.
        DelayReasonsDialog(this) { selectIds ->
            submit(selectIds)
        }.show()
    }

    override fun initView() {
        binding?.inMaster?.scheduleFillInfoEdit?.addTextChangedListener(this)
        // The picker is built lazily on the first tap.
        binding?.inMaster?.tvScheduleTime?.setOnClickListener { timePickerView.show() }
        binding?.inMaster?.schedulePhotosLayout?.addView(pictureGridView)
    }


    override fun submit(selectIds: List<Int>?) {
        if (task?.status != ScheduleStatus.NoStarted.status) { //结束节点
            // Reason ids are sent as strings, followed by a trailing null argument.
            getViewModel()
                ?.submitEndTask(
                    task?.taskId,
                    "${binding?.inMaster?.tvScheduleTime?.text}",
                    "${binding?.inMaster?.scheduleFillInfoEdit?.text}",
                    pictureGridView.addPaths,
                    selectIds?.map { id -> "$id" },
                    null
                )
        } else { //开始节点
            getViewModel()?.submitStartTask(
                task?.taskId,
                "${binding?.inMaster?.tvScheduleTime?.text}",
                "${binding?.inMaster?.scheduleFillInfoEdit?.text}",
                pictureGridView.addPaths,
            )
        }
    }

    /**
     * The date is required. For InProgress or Delay tasks, the chosen end may not be earlier than
     * actualStartTime. The same day passes, because equal timestamps are not less. An unparseable
     * start becomes 0, so that check then always passes.
     */
    override fun checkInput(): Boolean {
        val time = binding?.inMaster?.tvScheduleTime?.text
        if (time.isNullOrEmpty()) {
            L.toastShort("${if (task?.status == ScheduleStatus.NoStarted.status) "实际开始" else "实际结束"}时间为必填项")
            return false
        }

        val isDelay = task?.status == ScheduleStatus.InProgress.status || task?.status == ScheduleStatus.Delay.status
        if (isDelay) {
            val localTime = TimeUtils.getTimeStamp(binding?.inMaster?.tvScheduleTime?.text.toString(), "yyyy-MM-dd") ?: 0L
            val startTime = TimeUtils.getTimeStamp(task?.actualStartTime, "yyyy-MM-dd") ?: 0L
            if (localTime < startTime) {
                L.toastShort("选择的实际结束时间不能小于节点的实际开始时间:${task?.actualStartTime}")
                return false
            }
        }
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Shows the current length over 300. No limit is enforced here.
        binding?.inMaster?.scheduleFillInfoTextLength?.setTextOrEmpty("${s.toString().length}/300")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the media picker result to the grid, so the chosen files show there and are
        // included in addPaths at submit.
        SelectMediaUtils.onMediaResult(this, pictureGridView, requestCode, resultCode, data)

    }


}
