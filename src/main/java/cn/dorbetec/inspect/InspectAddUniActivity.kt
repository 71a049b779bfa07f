/*
 * Screen for adding or editing a custom unit. initView decides the mode: if the bundle holds a
 * UniData, it fills the fields and sets isAdd to false; otherwise the form starts empty in add
 * mode. The unit type comes from a picker built on UnitTypeEnum.getDesc(). The text menu item
 * checks the three fields and builds a parameter map for mViewModel.insertUnit. When uniLive emits
 * true, the screen shows a toast, returns RESULT_OK and finishes. isAdd and uniId are set once in
 * initView, and the title, menu label, toast and request all read them.
 */
package cn.dorbetec.inspect

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import cn.dorbetec.commonmodule.widge.PmsSuperEditText
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.inspect.data.UniData
import cn.dorbetec.inspect.data.enums.UnitTypeEnum
import cn.dorbetec.inspect.viewmodel.PatrolViewModel
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.sytevio.utils.L
import com.sytevio.wq.component.mvvm.BaseActivity
import com.sytevio.wq.component.utils.PickerUtils
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.widge.ZSuperTextView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityAddUniBinding

/**
 * 巡检模块 - 新增编辑单位
 */
class InspectAddUniActivity : BaseActivity<ActivityAddUniBinding, PatrolViewModel>() {

    /**
     * Becomes false only when initView finds a non-null UniData.
     */
    private var isAdd = true
    /**
     * On first use, takes the project id from the bundle, or gWorkerPjId() when the key is absent.
     */
    private val pjId by lazy {
        bundle.getString(Constant.PJID, ContactApplicationLogic.gWorkerPjId())
    }

    /**
     * 单位id (编辑使用)
     */
    private var uniId = ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_add_uni
    }

    /**
     * Each read calls findViewById again; the view is not cached.
     */
    private val uniNameText: PmsSuperEditText
        get() {
            return findViewById(R.id.pt_uniName)
        }

    private val uniCode: PmsSuperEditText
        get() {
            return findViewById(R.id.pt_uniCode)
        }

    /**
     * 单位类型
     */
    private val uniType: ZSuperTextView
        get() {
            return findViewById(R.id.pt_uniType)
        }

    /**
     * The callback uses only the first index t to read getDesc(), so this list must match the one
     * given to setPicker. For example, picking the third entry gives t = 2 and shows getDesc()[2].
     */
    private val pickerView by lazy {
        PickerUtils.getList<String>(this, "请选择") { t, t2, t3, t4 ->
            uniType.setLeftTextColor(Color.parseColor("#333333"))
            uniType.setLeftString(UnitTypeEnum.getDesc()[t])
        } as OptionsPickerView<String>
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        bundle?.let {
            // If DATA is missing or null, the defaults stay: add mode and an empty uniId.
            var data = it.getSerializable(Constant.DATA) as UniData?
            if (data != null) {
                isAdd = false
                uniId = data.uniId
                uniNameText.setText(data.uniName)
                uniCode.setText(data.unitCreditCode)
                uniType.setLeftString(UnitTypeEnum.getDesc(data?.uniType))
                uniType.setLeftTextColor(Color.parseColor("#333333"))
            }
        }
        tvTitle.text = if (isAdd) {
            "新增自定义单位"
        } else {
            "编辑自定义单位"
        }
        // Feeds the picker the same description list that its callback indexes.
        pickerView.setPicker(UnitTypeEnum.getDesc())
        uniType.setOnClickListener {
            // Hides the soft keyboard first so it does not cover the picker.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
            pickerView.show()
        }

        rigestObserver()

    }

    fun rigestObserver() {
        // Only a true status closes the screen; false leaves the form open so the user can send
        // again.
        mViewModel.uniLive.observe(this,  Observer<Boolean> { requestStatus: Boolean ->
            if(requestStatus) {
                L.toastShort(if (isAdd) "新增成功" else "编辑成功")
                // Passes RESULT_OK back to the activity that launched this screen.
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Sets the label each time the menu is prepared: "添加" in add mode, "保存" in edit mode.
        val addItem = menu.findItem(R.id.text)
        if (addItem != null) {
            if (isAdd){
                addItem.title = ("添加")
            }else {
                addItem.title = ("保存")
            }

        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.text) {
            // Checks run in order (name, credit code, type), and the first empty field shows a
            // toast and skips the request.
            if (uniNameText.text.toString().isEmpty()) {
                L.toastShort("请输入企业名称")
                return super.onOptionsItemSelected(item)
            }
            if (uniCode.text.toString().isEmpty()) {
                L.toastShort("请输入统一社会信用代码")
                return super.onOptionsItemSelected(item)
            }
            if (uniType.leftString.toString().isEmpty()) {
                L.toastShort("请输入单位类型")
                return super.onOptionsItemSelected(item)
            }
            //保存
            var params = mapOf(
                "pjId" to pjId,
                "unitName" to uniNameText.text.toString(),
                "unitCreditCode" to uniCode.text.toString(),
                "unitType" to UnitTypeEnum.getEnumByCode(uniType.leftString.toString()).value,
                "unitId" to uniId
            )
            // The shown type text is turned back into an enum through getEnumByCode, and its value
            // is sent. unitId is empty in add mode and holds the passed id in edit mode.
            mViewModel.insertUnit(params)
        }

        // Reached both after sending the request and for every other menu item.
        return super.onOptionsItemSelected(item)
    }

}
