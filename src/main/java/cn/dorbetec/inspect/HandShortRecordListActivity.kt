/*
 * Shows a paged list of hand-shot records and lets the user filter it by a quick date range, a
 * custom date range, a search keyword and a status label. Each filter change ends in
 * getRemoteData, which builds a request map from the current fields and passes it to the view
 * model. Results come back through handShotRecordLive, which hides the loading dialog and hands
 * the list to the base class. Any emission of handShotDaoLive, as well as matching EventBus
 * events, reloads the list. When canAdd is set, the status filter is locked, and tapping a row
 * returns that record to the caller as the activity result.
 */
package cn.dorbetec.inspect

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import cn.dorbetec.commonmodule.widge.PmsEditText
import cn.dorbetec.inspect.adapter.PatrolCheckRecordAdapter
import cn.dorbetec.inspect.data.HandShotRecordData
import cn.dorbetec.inspect.data.enums.HandShotEnum
import cn.dorbetec.inspect.viewmodel.PatrolViewModel
import cn.dorbetec.zz.kt.extension.isVisibility
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.sytevio.utils.L
import com.sytevio.utils.StrUtil
import com.sytevio.utils.TimeUtils
import com.sytevio.utils.glide.model.GlideEngine
import com.sytevio.wq.component.mvvm.BaseListActivity
import com.sytevio.wq.component.utils.DialogUtil
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.widge.ZSuperTextView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum
import com.sytevio.wq.modules.work.databinding.ActivityPatrolBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class HandShortRecordListActivity : BaseListActivity<ActivityPatrolBinding, PatrolViewModel>(), View.OnClickListener,
    BGANinePhotoLayout.Delegate {

    /**
     * Both the permission request and its result check use exactly this array.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    /**
     * Assigned in getContentViewLayoutID because registerForActivityResult must be called before
     * the activity reaches STARTED; launching before assignment would throw.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Enter and exit animations for the filter panel, chosen in changeFilter.
     */
    private val topIn: Animation by lazy {
        AnimationUtils.loadAnimation(this, com.sytevio.utils.init.R.anim.top_in)
    }
    private val toOut: Animation by lazy {
        AnimationUtils.loadAnimation(this, com.sytevio.utils.init.R.anim.top_out)
    }

    private val smartMenu: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.smart_menu)
    }

    private val ivFilter: ImageView by lazy {
        findViewById<ImageView>(R.id.ivFilter)
    }
    private val suState: ZSuperTextView by lazy {
        findViewById<ZSuperTextView>(R.id.suState)
    }
    private val etSearch: PmsEditText by lazy {
        findViewById<PmsEditText>(R.id.et_search)
    }

    private val tvMonth: TextView by lazy {
        findViewById<TextView>(R.id.one_month)
    }

    private val tvQuarter: TextView by lazy {
        findViewById<TextView>(R.id.one_quarter)
    }
    private val tvYear: TextView by lazy {
        findViewById<TextView>(R.id.one_year)
    }
    private val tvAll: TextView by lazy {
        findViewById<TextView>(R.id.tv_all)
    }
    /**
     * The order matters: switchState's pos argument indexes this list, so 0 is month, 1 quarter, 2
     * year and 3 all.
     */
    private lateinit var tvStats: List<TextView>
    private val tvStartDate: TextView by lazy {
        findViewById<TextView>(R.id.tvStartDate)
    }
    private val tvEndDate: TextView by lazy {
        findViewById<TextView>(R.id.tvEndDate)
    }
    private val btReset: Button by lazy {
        findViewById<Button>(R.id.reset)
    }
    private val btConfirm: Button by lazy {
        findViewById<Button>(R.id.confirm)
    }
    private val ivTack: ImageView by lazy {
        findViewById<ImageView>(R.id.take_photo)
    }
    /**
     * Read once from the launching bundle and false when absent; it switches the screen into the
     * mode that returns a record to its caller.
     */
    private val canAdd by lazy {
        bundle.getBoolean("canAdd", false)
    }

    /**
     * Picker option indices map onto this list, and getRemoteData treats the first label as "no
     * status filter".
     */
    private val states = listOf("全部状态", "未整改", "完成整改", "无需整改")
    private var status: Int? = HandShotEnum.ALL.value
    private var keyword = ""
    /**
     * An empty string here or in endDate means the date is left out of the request.
     */
    private var startDate = ""
    private var endDate = ""
    private var pickStateView: OptionsPickerView<String>? = null
    private var timePicker: TimePickerView? = null
    /**
     * Tells the base list to page, so getRemoteData is called with increasing page values.
     */
    override fun isLoadMore(): Boolean {
        return true
    }

    override fun getContentViewLayoutID(): Int {
        registerPermission()
        return R.layout.activity_patrol
    }

    private fun registerPermission() {
        // The callback starts from true and ANDs in each requested permission; a permission
        // missing from the result map counts as denied. So {FINE_LOCATION: false} gives false,
        // shows the toast and does not open the add screen.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val allowed = this.permissions.fold(true) { acc, item -> acc && (permissions[item] ?: false) }
            if (!allowed) {
                L.toastShort("请打开相机以及定位权限")
                return@registerForActivityResult
            }
            startToActivity(HandShortRecordAddActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text = "随手拍记录"
        // The "all" chip starts selected, which matches the empty start and end dates.
        tvAll.isSelected = true
        tvStats = listOf(tvMonth, tvQuarter, tvYear, tvAll)
        suState.setLeftString(HandShotEnum.ALL.description)

        setOnClick()
        // options1 indexes states. The label is written before onRefresh because getRemoteData
        // reads the status from suState's label, not from the status field.
        pickStateView = PickerUtils.getList(this, "状态") { options1, _, _, _ ->
            val state = states[options1]
            status = HandShotEnum.getValueDesc(state)
            suState.setLeftString(state)
            onRefresh()
        }
        pickStateView?.setPicker(states)
        // One picker serves both date fields: show(v) hands the tapped TextView back here, and the
        // formatted date is written into that view.
        timePicker = PickerUtils.getTimePickView(this) { date, view ->
            if (view is TextView) view.text = TimeUtils.getDateYMD(date.time)
        }.build()

        // A null search text becomes empty, which drops the keyword key. The query runs at the
        // current page.
        etSearch.setOnEditorSearchListener {
            this.keyword = it ?: ""
            getRemoteData()
        }
        // Only the label changes here. In this mode the request always sends the fixed status 11.
        if (canAdd) suState.setLeftString(HandShotEnum.NO_CHECK.description)
    }

    private fun setOnClick() {
        tvMonth.setOnClickListener(this)
        tvQuarter.setOnClickListener(this)
        tvYear.setOnClickListener(this)
        tvAll.setOnClickListener(this)
        ivFilter.setOnClickListener(this)
        suState.setOnClickListener(this)
        tvStartDate.setOnClickListener(this)
        tvEndDate.setOnClickListener(this)
        btReset.setOnClickListener(this)
        btConfirm.setOnClickListener(this)
        ivTack.setOnClickListener(this)
    }

    override fun bindEventBus(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        registerOb()
    }

    private fun registerOb() {
        // Hiding the dialog here closes the one opened in switchState.
        mViewModel.handShotRecordLive.observe(this) {
            hideLoadingDialog()
            setData(it)
        }
        mViewModel.handShotDaoLive.observe(this) {
            onRefresh()
        }
    }

    /**
     * Scales resources so layout sizes follow a 375-wide design width.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }

    /**
     * All three isVisibility checks run before the visibility is assigned. When the panel is
     * visible, that gives toOut, the grey icon and GONE; when hidden, topIn, the blue icon and
     * VISIBLE.
     */
    private fun changeFilter() {
        val animation = if (smartMenu.isVisibility) toOut else topIn
        ivFilter.setImageResource(if (smartMenu.isVisibility) R.drawable.icon_selecet_grey else R.drawable.icon_select_blue)
        smartMenu.visibility = if (smartMenu.isVisibility) View.GONE else View.VISIBLE
        smartMenu.startAnimation(animation)
    }

    /**
     * The tapped chip toggles its own highlight and every other chip is cleared. The date range
     * below is still computed from pos either way.
     */
    private fun switchState(pos: Int) {
        tvStats.forEachIndexed { index, textView ->
            if (index == pos) textView.isSelected = !textView.isSelected
            else textView.isSelected = false
        }
        endDate = TimeUtils.getToDay()
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Each start date is computed back from now. pos 1 subtracts three months, so the range
        // runs from three months ago to today. pos 3 clears both dates, which removes the date
        // filter.
        startDate = when (pos) {
            0 -> {
                calendar.add(Calendar.MONTH, -1)
                TimeUtils.getDateYMD(calendar.time.time)
            }

            1 -> {
                calendar.add(Calendar.MONTH, -3)
                TimeUtils.getDateYMD(calendar.time.time)
            }

            2 -> {
                calendar.add(Calendar.YEAR, -1)
                TimeUtils.getDateYMD(calendar.time.time)
            }

            else -> {
                endDate = ""
                ""
            }
        }
        showLoadingDialog()
        getRemoteData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.one_month -> {
                switchState(0)
            }

            R.id.one_quarter -> {
                switchState(1)
            }

            R.id.one_year -> {
                switchState(2)
            }

            R.id.tv_all -> {
                switchState(3)
            }

            R.id.ivFilter -> {
                changeFilter()
            }

            // Clears the dates and fields without querying or closing the panel. The next confirm
            // then sends no dates.
            R.id.reset -> {
                startDate = ""
                endDate = ""
                tvStartDate.text = ""
                tvEndDate.text = ""
            }

            R.id.confirm -> {

                // Closes the panel and takes the dates straight from the two text fields; an empty
                // field omits that date.
                changeFilter()
                startDate = tvStartDate.text.toString()
                endDate = tvEndDate.text.toString()
                getRemoteData()
            }

            R.id.take_photo -> {
                // The add screen opens only from the permission callback, after every entry is
                // granted.
                permissionLauncher.launch(permissions)
            }

            R.id.suState -> {
                // In canAdd mode the status is fixed, so the picker is not offered.
                if (canAdd) return
                pickStateView?.show()
            }

            R.id.tvStartDate, R.id.tvEndDate -> {
                timePicker?.show(v)
            }

        }
    }

    /**
     * Row buttons are dispatched by view id. Check opens the inspection screen with sOrQType 1 and
     * the record, no-check and delete act through the view model by handyShotId, and the person
     * link opens the detail screen only when relationId is non-null.
     */
    override fun createAdapter(): BaseQuickAdapter<HandShotRecordData, BaseViewHolder> {
        return PatrolCheckRecordAdapter(canAdd, this).apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_check -> {
                        val data = adapter.getItem(position) as HandShotRecordData
                        val bundle = Bundle()
                        bundle.putInt("sOrQType", 1)
                        bundle.putSerializable(Constant.DATA, data)
                        startToActivity(InspectNewActivity::class.java, bundle)
                    }

                    R.id.tv_no_check -> {
                        val data = adapter.getItem(position) as HandShotRecordData
                        mViewModel.finNoNeedHandShotRecord(data.handyShotId)
                    }

                    R.id.ivDelete -> {
                        deleteRecord(adapter.getItem(position) as HandShotRecordData)
                    }

                    R.id.tvPerson -> {
                        val data = adapter.getItem(position) as HandShotRecordData
                        val relationId = data.relationId?: return@setOnItemChildClickListener
                        val bundle = Bundle()
                        bundle.putInt(Constant.ID,relationId)
                        startToActivity(InspectRecordDetailActivity::class.java,bundle)
                    }
                }
            }
        }

    }

    /**
     * Pages of 15, with optional keys added only when non-empty. For example, after the month chip
     * with no keyword, the map holds page, size, startDate and endDate. The status comes from
     * canAdd (fixed 11) or from suState's label mapped through HandShotEnum, and it is skipped
     * when the label is the first states entry.
     */
    override fun getRemoteData() {
        val map = mutableMapOf<String, Any>(
            "page" to page,
            "size" to 15
        )
        if (keyword.isNotEmpty()) map["keyword"] = keyword
        if (startDate.isNotEmpty()) map["startDate"] = startDate
        if (endDate.isNotEmpty()) map["endDate"] = endDate

        if (canAdd) map["status"] = 11
        else {
            if (!StrUtil.equals("全部状态", suState.leftString))
                map["status"] = HandShotEnum.getValueDesc(suState.leftString)
        }
        mViewModel.finHandShotRecord(map)
    }

    /**
     * Row taps do nothing beyond the base class unless canAdd is set. In that mode the record is
     * returned under the same sOrQType and DATA keys the check button uses, and the activity
     * closes.
     */
    override fun OnItemClickListenered(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        super.OnItemClickListenered(adapter, view, position)
        if (!canAdd) return
        val data = adapter?.getItem(position) as HandShotRecordData
        val intent = Intent()
        intent.putExtra("sOrQType", 1)
        intent.putExtra(Constant.DATA, data as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Every URL in the tapped layout is wrapped as a JPEG LocalMedia. The preview then opens at
     * the clicked item, so the user can swipe through the rest; a null layout does nothing.
     */
    override fun onClickNinePhotoItem(
        ninePhotoLayout: BGANinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: List<String>?
    ) {
        ninePhotoLayout?.let {
            val localMedias: ArrayList<LocalMedia> = java.util.ArrayList<LocalMedia>()
            for (media in it.data) {
                localMedias.add(LocalMedia.generateLocalMedia(media, PictureMimeType.ofJPEG()))
            }
            PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
                .startFragmentPreview(ninePhotoLayout.currentClickItemPosition, false, localMedias)
        }
    }

    /**
     * Marks the grid as expanded, then redraws it so the hidden items appear.
     */
    override fun onClickExpand(
        ninePhotoLayout: BGANinePhotoLayout,
        view: View?,
        position: Int,
        model: String?,
        models: List<String>?
    ) {
        ninePhotoLayout.setIsExpand(true)
        ninePhotoLayout.flushItems()
    }

    private fun deleteRecord(data: HandShotRecordData) {
        // Only the positive button deletes; any button dismisses the dialog.
        val builder = DialogUtil.initCommonDialog(this, { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                mViewModel.finDeleteHandShot(data.handyShotId)
            }
            dialog.dismiss()
        }, "要删除这条记录吗")
        builder.show()
    }

    /**
     * Runs on the main thread. The two checks are independent, so an event matching both the type
     * and the key refreshes twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        if (event.type == ConstructionRefreshEnum.INSPECT_ADD) {
            onRefresh()
        }
        if (event.key == "handshort_re") {
            onRefresh()
        }
    }
}
