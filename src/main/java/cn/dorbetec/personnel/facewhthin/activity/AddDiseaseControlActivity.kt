/*
 * Collects an antigen test time, a result and one optional picture for a worker, uploads the
 * picture, then submits the record through the view model. Clicking either text row opens a picker
 * that writes its choice into that row's center text, and the submit menu item reads, validates
 * and packs those texts into the request body. The worker id is read in initView and the success
 * observer is registered in initData; once the view model reports success the screen closes with
 * RESULT_OK.
 */
package cn.dorbetec.personnel.facewhthin.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import cn.dorbetec.personnel.facewhthin.viewmodel.WorkerInfoViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.sytevio.utils.L
import com.sytevio.utils.SkinUtils
import com.sytevio.utils.StrUtil
import com.sytevio.utils.TimeUtils
import com.sytevio.wq.component.mvvm.BaseActivity
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.component.utils.UploadConfig
import com.sytevio.wq.component.utils.UploadEnum
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.widge.ZSuperTextView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityDiseaseBinding
import java.util.Date
import java.util.LinkedHashMap

/**
 * 抗原检测
 */
class AddDiseaseControlActivity : BaseActivity<ActivityDiseaseBinding, WorkerInfoViewModel>(), View.OnClickListener {

    private lateinit var timePick: TimePickerView

    private lateinit var statePick: OptionsPickerView<String>

    /**
     * Order matters: the second entry is sent as antigen code 2 and anything else as 1.
     */
    private val states = listOf("阴性", "阳性")

    private lateinit var tvCheckTime: ZSuperTextView
    private lateinit var tvCheckState: ZSuperTextView

    private lateinit var picView: PictureGridView

    private lateinit var workerId: String

    override fun getContentViewLayoutID() = R.layout.activity_disease

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        tvTitle.text = "抗原检测"
        // With no id in the bundle this falls back to an empty string, and the request still
        // carries that empty wkId.
        workerId = bundle.getString(Constant.ID, "")

        picView = PictureGridView(this, 1)
        val layout = findViewById<LinearLayout>(R.id.ll_pic)
        layout.addView(picView)

        tvCheckTime = findViewById(R.id.tv_check_time)
        tvCheckState = findViewById(R.id.tv_check_state)
        tvCheckTime.setOnClickListener(this)
        tvCheckState.setOnClickListener(this)

        initPickView()
    }

    override fun initData() {
        super.initData()
        registerLive()
    }

    private fun registerLive() {
        // Only a true value closes the screen; false leaves the form open for another submission.
        mViewModel.updateAntigenLive.observe(this) {
            if (it) {
                L.toastShort("更新成功")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun initPickView() {
        // The view passed to show() comes back as v, so the picker fills whichever ZSuperTextView
        // opened it. The type flags show year to minute and hide seconds, matching the yyyy-MM-dd
        // HH:mm text that updateAntigen parses back.
        timePick = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                (v as? ZSuperTextView)?.setCenterString(
                    TimeUtils.stampToString(date.time, "yyyy-MM-dd HH:mm"))
            }
        })
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isDialog(false)
            .setCancelText("取消")
            .setSubmitColor(SkinUtils.getMainColor())
            .setCancelColor(SkinUtils.getMainColor())
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()

        // As with the time picker, the chosen index options1 is looked up in states and written
        // into the view that opened the picker.
        statePick =
            PickerUtils.getList<String>(this, "", OnOptionsSelectListener { options1, _, _, v ->
                (v as? ZSuperTextView)?.setCenterString(states[options1])
            }) as OptionsPickerView<String>
        statePick.setPicker(states)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.text)?.title = "提交"
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.text) {
            updateAntigen()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateAntigen() {
        val body = LinkedHashMap<String, Any>()

        // The center texts are set only by the pickers, so an empty one means nothing was chosen
        // yet.
        if (StrUtil.isEmptyOrNull(tvCheckTime.centerString)) {
            L.toastShort("请选则更新日期")
            return
        }

        if (StrUtil.isEmptyOrNull(tvCheckState.centerString)) {
            L.toastShort("请选择抗原检测结果")
            return
        }

        val date = TimeUtils.getDateFormat(tvCheckTime.centerString, "yyyy-MM-dd HH:mm")

        // Later times are rejected, but the current minute passes: picking 10:30 at 10:30:40 gives
        // a difference of -40000 ms.
        if (date.time - Date().time > 0) {
            L.toastShort("检测时间不能超过当前时间")
            return
        }

        body["wkId"] = workerId
        body["antigen"] = if (StrUtil.equals(states[1], tvCheckState.centerString)) 2 else 1
        body["antigenDate"] = date.time

        // The view model call lives only in onSuccess, so the record is sent only after the upload
        // emits its path string.
        OssUtils.upLoadFiles(picView.addPaths, UploadConfig(UploadEnum.HUAWEIYUN.type))
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<String>() {
                override fun onSuccess(pathStr: String) {
                    // An empty path string leaves antigenFile out of the body.
                    if (StrUtil.notEmptyOrNull(pathStr))
                        body["antigenFile"] = pathStr

                    mViewModel.updateAntigen(body)
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_check_time -> {
                timePick.show(tvCheckTime)
            }
            R.id.tv_check_state -> {
                statePick.show(tvCheckState)
            }
        }
    }

}
