/*
 * Shows a schedule-progress screen with a pull-to-refresh list of report items, a plan summary
 * header and a picker that chooses one of three time frames. The list is bound to the view model's
 * reportLiveData in initRecyclerView. Summary data arrives through event() under integer codes and
 * is written straight into the bound views. Picking a frame sets taskType on the view model and
 * relabels tvPlan. Without an ID extra, a floating button opens ScheduleReportActivity with
 * request code 1, and a RESULT_OK reply for that code refreshes the list.
 */
package cn.dorbetec.zz.scheduleplan.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.appendParam
import cn.dorbetec.zz.kt.extension.setTextOrEmpty
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.setYMDFromLong
import cn.dorbetec.zz.kt.extension.slideBySwipeRefreshLayout
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.ActivityUtils
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.scheduleplan.adapter.ScheduleIndexAdapter
import cn.dorbetec.zz.scheduleplan.model.PlanData2
import cn.dorbetec.zz.scheduleplan.model.ProjectExplain
import cn.dorbetec.zz.scheduleplan.model.ScheduleReportData
import cn.dorbetec.zz.scheduleplan.model.ScheduleTimeFrame
import cn.dorbetec.zz.scheduleplan.protocol.ScheduleIndexViewProtocol
import cn.dorbetec.zz.scheduleplan.view.ExplainDetailsDialog
import cn.dorbetec.zz.scheduleplan.viewmodel.ScheduleIndexViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sytevio.wq.component.utils.StatusToolBarUtil
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityScheduleIndexBinding

class ScheduleIndexActivity : BaseActivity<ActivityScheduleIndexBinding>(), ScheduleIndexViewProtocol {
    /**
     * Labels shown by the picker. A selected index becomes taskType as index + 1, so this order
     * fixes the mapping: Month → 1, Year → 2, All → 3.
     */
    private val works = mutableListOf(ScheduleTimeFrame.Month.value, ScheduleTimeFrame.Year.value, ScheduleTimeFrame.All.value)
    /**
     * Null until initRecyclerView builds it, so the refresh in onActivityResult does nothing
     * before then.
     */
    private var impl: QuickRecyclerViewImpl<ExpandItem<ScheduleReportData>>? = null
    override fun getContentLayoutId(): Int = R.layout.activity_schedule_index
    /**
     * ViewModelProvider hands back the same activity-scoped instance on every call, so repeated
     * getViewModel() calls share state such as taskType.
     */
    override fun getViewModel(): ScheduleIndexViewModel = ViewModelProvider(this)[ScheduleIndexViewModel::class.java]

    /**
     * 更换顶部工具栏安全区域背景颜色
     */
    override fun changeStatusToolColor() {
        StatusToolBarUtil.setColor(this, Color.parseColor("#2467E5"), 0)
    }

    override fun initRecyclerView() {
        val adapter = ScheduleIndexAdapter()
        impl = QuickRecyclerViewImpl.Builder<ExpandItem<ScheduleReportData>>(this)
            .setSwipeRefreshLayout(binding?.swipeLayout)
            .setRecyclerView(binding?.recyclerView)
            .setAdapter(adapter)
            .isLoadMore(false)
            .setData(getViewModel()?.reportLiveData)
            .setLifecycleOwner(this)
            .request { getViewModel()?.run {
                planData
                reportList
                explain
            } }
            .build()
        adapter.setOnItemClickListener(null)
    }

    override fun setTitle() {
        // Only a null extra falls back to the default title; an empty string is shown as is.
        val title = intent.getStringExtra("TITLE") ?: "进度填报"
        initTitle(title)
    }

    override fun click() {
        binding?.tvPlan?.run {
            setOnClickListener {
                // pvTime is created in initOptionsPicker. If it is still null, the safe call makes
                // a tap do nothing.
                pvTime?.show()
            }
        }
    }

    override fun afterViews(savedInstanceState: Bundle?) {
        // Order matters here: the picker must exist before the user can tap tvPlan.
        changeStatusToolColor()
        initReportButton()
        initOptionsPicker()
        slideConflict()
    }

    /**
     * 发布进度填报按钮，仅在未传入 ID 时显示
     */
    override fun initReportButton() {
        val id = intent.getStringExtra("ID")
        // Any non-empty ID skips the button entirely. A null or empty ID shows it.
        if (!id.isNullOrEmpty()){
            return
        }
        val textView = TextView(this)
        textView.run {
            text ="进度填报"
            setTextColor(Color.WHITE)
            textSize =16f
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.blue_round_btn_bg)
            setPadding(0, Dp.dp_14, 0, Dp.dp_14)
            setOnClickListener {
                val bundle =Bundle()
                bundle.putInt("TYPE", ScheduleTimeFrame.All.frame)
                // Request code 1 is the code onActivityResult checks before it refreshes the list.
                ActivityUtils.startToActivityForResult(ScheduleReportActivity::class.java, 1, bundle)
            }
        }
        // The button floats over the content, pinned to the bottom with side margins.
        addContentView(textView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT).run {
            gravity = Gravity.BOTTOM
            marginStart = Dp.dp_16
            marginEnd = Dp.dp_16
            bottomMargin = Dp.dp_5
            this
        })
        // The swipe layout's params are cast to LinearLayout params so their bottom margin can be
        // adjusted below.
        val params = binding?.swipeLayout?.layoutParams as LinearLayout.LayoutParams
        // The button's height is zero until it has been laid out, so reading it is deferred with
        // post. The list then gets a bottom margin of button height plus 10dp, which keeps its
        // last rows clear of the floating button.
        textView.post {
            // 獲取 view 此时实际宽高，设置 param
            params.bottomMargin = textView.height+Dp.dp_10
        }
    }

    private var pvTime: OptionsPickerView<String>? = null
    /**
     * 时间选择器
     */
    override fun initOptionsPicker() {
        pvTime = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
            getViewModel()?.taskType = options1+1
            binding?.tvPlan?.setTextOrEmpty(works[options1])
        })
            .isDialog(false)
            .setCancelText("取消")
            .setOutSideCancelable(false)
            .setCancelColor(Color.parseColor("#2467E5"))
            .setSubmitColor(Color.parseColor("#2467E5"))
            // 设置条目显示个数
            .setItemVisibleCount(3)
            // 设置条目间隔
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build()
        // A single list gives the picker one column, so the second and third option indices are
        // ignored above.
        pvTime?.setPicker(works)
    }

    /**
     * 解决滑动冲突
     */
    override fun slideConflict() {
        binding?.swipeLayout?.run {
            binding?.appBarLayout?.slideBySwipeRefreshLayout(this)
        }
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        when(code){
            // If the message does not transform to ProjectExplain, the block returns early and the
            // toolbar icon stays hidden. Otherwise the icon appears and opens a dialog with the
            // explanation content and files.
            1011 ->
                // 顶部查看计算图标
                msg?.transform<ProjectExplain>().run {
                    this ?: return@run
                    val toolBarRightImgBtn = findViewById<ImageView>(R.id.toolBarRightImgBtn)
                    toolBarRightImgBtn.setVisibility(true)
                    toolBarRightImgBtn.setImageResource(R.drawable.icon_circle_info)
                    toolBarRightImgBtn.setOnClickListener {
                        ExplainDetailsDialog.Builder(this@ScheduleIndexActivity)
                            .setContent(content)
                            .setFiles(fileDTOs)
                            .build()
                            .show()
                    }
                }
            1001 ->
                // 计划进度
                msg?.transform<PlanData2>().run {
                    this ?: return@run
                    binding?.tvPlanProgress?.setTextOrEmpty("计划进度 (${planSchedule?:0}%)")
                    // A negative schedule marks a delay. For example, schedule = -3 gives the
                    // orange background and "滞后3天", while zero, a positive value or null gives the
                    // green background and "正常".
                    binding?.tvDelay?.setBackgroundResource( if ((schedule?:0)<0)
                        R.drawable.orange_round_text_view_bg
                    else
                        R.drawable.green_round_text_view_bg
                    )
                    binding?.tvDelay?.setTextOrEmpty(if ((schedule?:0)<0) "滞后${-(schedule?:0)}天" else "正常")
                    binding?.tvPlanDate?.appendParam("计划开工  ", TimeUtils.getTimeFormat(planStartTime, "yyyy-MM-dd"), "\n" ,
                        "计划竣工  ", TimeUtils.getTimeFormat(planEndTime, "yyyy-MM-dd")
                    )
                    binding?.tvRealDate?.appendParam("实际开工  ", TimeUtils.getTimeFormat(actualStartTime, "yyyy-MM-dd"), "\n" ,
                        "预计竣工  ", TimeUtils.getTimeFormat(expectCompletionDate, "yyyy-MM-dd")
                    )
                    // Null plan or actual percentages are drawn as 0.
                    binding?.pmsProgressView?.setData(planSchedule?:0, actualSchedule?:0)
                }
            1002 ->
                // 更新时间
                msg?.transform<Long>().run {
                    this ?: return@run
                    // The Long is formatted as a year-month-day date after the given prefix.
                    binding?.tvUpdateDate?.setYMDFromLong(this,"更新时间: ")
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the report screen started with code 1 reloads the list. A
        // cancelled return leaves it unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1){
            impl?.refresh()
        }
    }
}
