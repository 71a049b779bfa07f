/*
 * Shows the details of a schedule review and, when the review is still pending, lets the user
 * approve or reject it. The base form activity delivers events to `event`; code 1010 carries the
 * details, which are converted to `ReviewDetailsData`. If its status is pending, two bottom
 * buttons are built. Each button opens a dialog, and confirming that dialog calls `repeatReview`
 * on the activity-scoped view model.
 */
package cn.dorbetec.zz.scheduleplan.activity

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.construction.base.kt.view.ConfirmAlertDialog
import cn.dorbetec.zz.construction.base.kt.view.EditorAlertDialog
import cn.dorbetec.zz.kt.client.page.form.BaseFormActivity
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.scheduleplan.model.ReviewDetailsData
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleReviewDetailsViewModel
import com.sytevio.utils.init.databinding.ActivityBaseFromBinding

class ScheduleReviewDetailsActivity: BaseFormActivity<ActivityBaseFromBinding>() {
    override fun getViewModel(): ScheduleReviewDetailsViewModel {
        // `ViewModelProvider(this)` scopes the view model to this activity, so every call returns
        // the same instance, including the later calls from the dialog handlers.
        return ViewModelProvider(this)[ScheduleReviewDetailsViewModel::class.java]
    }

    override fun setTitle() {
        initTitle("审核详情")
    }

    override fun event(code: Int?, msg: Any?) {
        // The base handling runs first, before the bottom buttons are added.
        super.event(code, msg)
        when(code){
            1010 -> {
                // If the payload cannot be converted, or the result is null, nothing is added.
                msg?.transform<ReviewDetailsData>()?.let {
                    // This is an exact string match on the pending label, so any other status
                    // shows no action buttons.
                    val auditStatusIsWaiting = it.auditStatus == "待审核"
                    if(auditStatusIsWaiting){
                        val rejectView = TextView(this).apply {
                            // A zero width with weight 1f makes the two buttons split the bottom
                            // row equally.
                            layoutParams =  LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1f)
                            setBackgroundColor(Color.WHITE)
                            setTextColor(Color.parseColor("#2467E5"))
                            gravity = Gravity.CENTER
                            textSize = 16f
                            text = "驳回"
                            setOnClickListener {
                                EditorAlertDialog.Builder(this@ScheduleReviewDetailsActivity)
                                    .setTitle("驳回理由")
                                    .onSureClickListener {
                                        // Here `it` is the reason typed in the editor dialog,
                                        // passed with code 2 for reject.
                                        getViewModel()?.repeatReview(2,it)
                                    }.build().show()
                            }
                        }

                        val passView = TextView(this).apply {
                            layoutParams =  LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1f)
                            setBackgroundColor(Color.parseColor("#2467E5"))
                            setTextColor(Color.WHITE)
                            gravity = Gravity.CENTER
                            textSize = 16f
                            text = "通过"

                            setOnClickListener {
                                ConfirmAlertDialog.Builder(this@ScheduleReviewDetailsActivity)
                                    .setContent("是否确认通过？")
                                    .onSureClickListener {
                                        // Approval sends code 1 and no reason.
                                        getViewModel()?.repeatReview(1)
                                    }.build().show()
                            }
                        }

                        // The order of the arguments puts reject on the left and pass on the
                        // right.
                        showBottomLayout(rejectView,passView)
                    }
                }
            }
        }
    }
}
