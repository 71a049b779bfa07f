/*
 * Edits the notification settings of one monitoring rule: a list of status, switch and time-range
 * rows, plus a grid of the members to notify. The view model's noticeData seeds the two switch
 * flags, the start and end times and the member ids, and setPicView turns those ids into the grid.
 * Tapping the grid opens a contact picker under request code 2, and its result replaces memberMids
 * and rebuilds the grid. The "确定" menu item checks the time range and sends everything through
 * updataRule, and event code 100 with a positive result closes the screen.
 */
package cn.dorbetec.zz.monitorcenter.activity

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.contactmodule.contact.ContactDataUtil
import cn.dorbetec.contactmodule.contact.data.ContactIntentData
import cn.dorbetec.contactmodule.contact.data.SelData
import cn.dorbetec.contactmodule.data.OrganizationContactParams
import cn.dorbetec.zz.kt.client.page.list.BaseListActivity
import cn.dorbetec.zz.kt.client.widget.recyclerview.impl.QuickRecyclerViewImpl
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.room.table.OrganizationContact
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.monitorcenter.data.NoticePeopleData
import cn.dorbetec.zz.monitorcenter.view.MemberGridView
import cn.dorbetec.zz.monitorcenter.vm.NoticePeopleVM

import com.alibaba.android.arouter.launcher.ARouter
import com.annimon.stream.Stream
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.util.ToastUtil
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityNoticePeopleBinding

import java.util.Calendar

class NoticePeopleActivity :
    BaseListActivity<ActivityNoticePeopleBinding, NoticePeopleData>() {

    /**
     * Member grid built in initView; it stays null until then, so every use goes through the
     * safe-call operator.
     */
    var picView: MemberGridView? = null
    var container: LinearLayout? = null

    /**
     * Both status fields are 0/1 flags. They are seeded from noticeData, changed by the switch
     * rows and sent as-is in updataRule.
     */
    var pushAdminStatus = 0
    var pushRuleStatus = 0
    /**
     * Tells the time picker callback which end it edits: 0 for start, 1 for end.
     */
    var type = 0
    /**
     * The Bundle getters return 0 or null for an absent key, and the whole value is null when the
     * intent has no extras.
     */
    val companyId by lazy {
        intent.extras?.getInt("companyId")
    }

    val subSystemType by lazy {
        intent.extras?.getString("subSystemType")
    }

    val ruleUuid by lazy {
        intent.extras?.getString("ruleUuid")
    }

    val monitorId by lazy {
        intent.extras?.getInt("monitorId")
    }
    var pushUsers = ""
    /**
     * Times are zero-padded "HH:mm:ss" strings, so comparing them as text orders them like clock
     * times.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Holds "start~end", the text shown and split by the time row.
     */
    var timeValue = ""
    /**
     * Selected member ids; they drive the grid and the comma-joined push list.
     */
    var memberMids: MutableList<String> = mutableListOf()
    var memberNames: MutableList<String> = mutableListOf()
    var memberLogos: MutableList<String> = mutableListOf()
    /**
     * SelData resolved from memberMids by setPicView. It is cleared before each setPicView call
     * because that method only appends.
     */
    var contacts: MutableList<SelData> = mutableListOf()


    override fun getContentLayoutId(): Int
        = R.layout.activity_notice_people

    override fun initToolBar() {
        super.initToolBar()
        tvTitle?.text = "通知人员"
    }

    override fun initView() {
        super.initView()
        container = findViewById(R.id.container)
        val gridView = MemberGridView(this, true)
        picView = gridView
        gridView.setOnPictureGridViewClickListener(object : PictureGridView.OnPictureGridViewClickListener {
            override fun onClick() {
                val params = ContactIntentData()
                params.atTitle = "通知人员"
                params.selMids.addAll(memberMids)
                // Request code 2 matches the branch in onActivityResult that reads the picker's
                // selection.
                chooseOthers(params, 2, false, false)
            }

            // Removes the mid of every contact whose logo equals the deleted path. Because
            // setPicView uses the mid as a fallback logo, a path may itself be a mid.
            override fun delete(path: String) {
                for (contact in contacts) {
                    if (StrUtil.notEmptyOrNull(contact.getmLogo())
                        && contact.getmLogo() == path
                    ) {
                        memberMids.remove(contact.mid)
                    }
                }
            }
        })
        container?.addView(gridView)

        viewModel?.noticeData?.observe(this, androidx.lifecycle.Observer {
            pushRuleStatus = it.pushOn
            pushAdminStatus = it.notifyAdministratorOn
            // When the server sends no times, the range defaults to 09:00:00–21:00:00.
            startTime = it.startTime ?: "09:00:00"
            endTime = it.endTime ?: "21:00:00"
            it.pushUser?.forEach { user ->
                memberMids.add(user.memberId)
                memberLogos.add(user.memberPic)
            }
            contacts.clear()
            setPicView()
        })
    }

    /**
     * Stores intentData on the ContactApplicationLogic singleton, then opens the
     * "/company/contact" route for a result. selectList gets the list's toString form, for example
     * ["7","9"] becomes "[7, 9]".
     */
    fun chooseOthers(
        intentData: ContactIntentData, reqCode: Int, canDel: Boolean,
        nshowSelf: Boolean
    ) {

        intentData.isCanDelete = canDel
        intentData.isNshowSelf = nshowSelf
        if (StrUtil.notEmptyOrNull(intentData.atTitle)) intentData.atTitle
        ContactApplicationLogic.getInstance().setmAtData(intentData)
        val contactsParams = OrganizationContactParams()
        contactsParams.selectList = memberMids.toString()
        contactsParams.title = "通知人员"
        contactsParams.setSingle(false)
        ARouter.getInstance().build("/company/contact")
            .withParcelable(Constant.DATA, contactsParams)
            .navigation(this, reqCode)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.text)
        item?.title = "确定"
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.text) {
            // Text comparison of the times, for example "21:00:00" > "09:00:00" blocks the save.
            // Equal times pass.
            if (startTime > endTime) {
                ToastUtil.showShort("开始时间不能晚于结束时间")
            } else {
                viewModel?.updataRule(
                    companyId, monitorId, ruleUuid, subSystemType, pushRuleStatus,
                    pushAdminStatus, startTime, endTime, getMIds(
                        memberMids
                    )
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun getAdapter(): BaseQuickAdapter<NoticePeopleData, BaseViewHolder> = adapter

    /**
     * Item types map to layouts: 1 is a text state row, 2 is a switch and 3 is the time range. Any
     * other type also takes the time branch in convert.
     */
    private val adapter: BaseMultiItemQuickAdapter<NoticePeopleData, BaseViewHolder> =
        object : BaseMultiItemQuickAdapter<NoticePeopleData, BaseViewHolder>(null) {
            init {
                addItemType(1, R.layout.item_monitor)
                addItemType(2, R.layout.item_switch)
                addItemType(3, R.layout.item_monitor_time)
            }

            override fun convert(
                helper: BaseViewHolder,
                item: NoticePeopleData
            ) {
                helper.setText(R.id.tv_name, item.name)
                val params = helper.itemView.layoutParams as RecyclerView.LayoutParams
                // A positive margin is applied; zero or less resets the top margin to 0 so a
                // recycled row does not keep an earlier gap.
                if (item.margin > 0) {//设置上边距
                    params.topMargin = item.margin
                    helper.itemView.layoutParams = params
                } else if (params.topMargin != 0) {
                    params.topMargin = 0
                    helper.itemView.layoutParams = params
                }
                // Each row's value is read according to its type: plain text, a numeric switch
                // state, or a "start~end" range.
                when (item.itemType) {
                    1 -> helper.setText(R.id.tv_state, item.value)
                    2 -> {
                        val switchStatus = helper.getView<CheckBox>(R.id.check)
                        // "0" unchecks the switch and any other number checks it. A null value
                        // also checks it, and non-numeric text makes toInt throw.
                        if (item.value?.toInt() == 0) {
                            switchStatus.isChecked = false
                        } else {
                            switchStatus.isChecked = true
                        }
                        // The tag records the bound position, and the listener acts only while it
                        // still equals the holder's current position.
                        switchStatus.tag = helper.adapterPosition
                        switchStatus.setOnCheckedChangeListener { _, isChecked ->
                            if (switchStatus.tag == helper.adapterPosition) {
                                // Depends on list order: the switch at position 1 controls
                                // pushRuleStatus, and a switch at any other position controls
                                // pushAdminStatus.
                                if (helper.adapterPosition == 1) {
                                    pushRuleStatus = if (isChecked) 1 else 0
                                } else {
                                    pushAdminStatus = if (isChecked) 1 else 0
                                }
                            }
                        }
                    }
                    else -> {
                        // The value must contain "~". For example "09:00:00~21:00:00" splits into
                        // "09:00:00" for start and "21:00:00" for end.
                        timeValue = item.value.toString()
                        helper.setText(
                            R.id.startTime,
                            timeValue.substring(0, timeValue.indexOf("~"))
                        )
                        helper.setText(
                            R.id.endTime,
                            timeValue.substring(timeValue.indexOf("~") + 1, timeValue.length)
                        )
                        helper.getView<TextView>(R.id.startTime).setOnClickListener {
                            // Sets type before showing the shared picker, so the callback knows
                            // which field to overwrite.
                            type = 0
                            timePickerView.show()
                        }
                        helper.getView<TextView>(R.id.endTime).setOnClickListener {
                            type = 1
                            timePickerView.show()
                        }
                    }
                }
            }
        }

    /**
     * 时间选择器
     */
    private val timePickerView by lazy {
        // Formats the picked time as HH:mm:ss into startTime or endTime, rebuilds timeValue and
        // writes it into the item at index 3. It then redraws only that row, which assumes the
        // time row sits at index 3.
        TimePickerBuilder(this) { date, _ ->
            if (type == 0) {
                startTime =
                    TimeUtils.getTimeFormat(date.time, "HH:mm:ss")!!
            } else {
                endTime =
                    TimeUtils.getTimeFormat(date.time, "HH:mm:ss")!!
            }
            timeValue = "$startTime~$endTime"
            (adapter.getItem(3) as NoticePeopleData).value =
                timeValue
            adapter.notifyItemChanged(3)
        }.setType(booleanArrayOf(false, false, false, true, true, true))
            .isDialog(false)
            .setDate(
                Calendar
                    .getInstance()
            )
            .setCancelText("取消")
            .setCancelColor(resources.getColor(R.color.main_color))
            .setSubmitColor(resources.getColor(R.color.main_color))

            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
    }

    /**
     * ViewModelProvider scopes the model to this activity, so repeated calls return the same
     * instance.
     */
    override fun getViewModel(): NoticePeopleVM {
        return ViewModelProvider(this).get(NoticePeopleVM::class.java)
    }

    override fun initRecyclerView() {
        // Connects the adapter to the model's list and error LiveData, and uses getData as the
        // load request.
        QuickRecyclerViewImpl.Builder<NoticePeopleData>(this)
            .setRecyclerView(recycler)
            .setAdapter(adapter)
            .setData(viewModel?.liveData)
            .setError(viewModel?.errorLiveData)
            .setLifecycleOwner(this)
            .request {
                viewModel?.getData()
            }
            .build()

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> {
                val selects: ArrayList<OrganizationContact> =
                    data?.getParcelableArrayListExtra(Constant.DATA) ?: arrayListOf()
                memberMids.clear()
                // Null mids from the picker are dropped before storing.
                memberMids.addAll(Stream.of(selects).map { it.mid }.toList().filterNotNull())
                contacts.clear()
                setPicView()
            }
            // Request 311 is handed to SelectMediaUtils together with the member grid.
            311 -> SelectMediaUtils.onMediaResult(this, picView, requestCode, resultCode, data)
        }
    }

    /**
     * Looks up contacts for each mid and rebuilds the parallel name and logo lists from them, then
     * replaces the grid's paths and refreshes it. A contact with no logo gets its mid as logo,
     * both in the list and on the contact, which lets delete match it later.
     */
    fun setPicView() {
        memberNames.clear()
        memberLogos.clear()
        for (memberMid in memberMids) {
            contacts.addAll(ContactDataUtil.getManContactsByMids(memberMid))
        }
        for (contact in contacts) {
            memberNames.add(contact.getmName())
            if (contact.getmLogo() == null) {
                memberLogos.add(contact.mid)
                contact.setmLogo(contact.mid)
            } else {
                memberLogos.add(contact.getmLogo())
            }
        }

        picView?.setNames(memberNames)
        picView?.addedPaths?.clear()
        picView?.addedPaths?.addAll(memberLogos)
        picView?.refresh()
    }

    /**
     * Joins ids with commas and also keeps the result in pushUsers, for example ["a","b","c"]
     * gives "a,b,c". An empty list gives an empty string.
     */
    fun getMIds(list: List<String>): String {
        pushUsers = ""
        for ((i, s) in list.withIndex()){
            pushUsers += s
            if (i != list.size - 1) {
                pushUsers += ","
            }
        }
        return pushUsers
    }

    override fun event(code: Int?, msg: Any?) {
        super.event(code, msg)
        // Code 100 carries the update result. Only a positive Int closes the activity, while zero,
        // a negative value or null leaves it open.
        if (code != null && code == 100) {
            val result = msg?.transform<Int>()
            if (result != null && result > 0) {
                finish()
            }
        }
    }
}
