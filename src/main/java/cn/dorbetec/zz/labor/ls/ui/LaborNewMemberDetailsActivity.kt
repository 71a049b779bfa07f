/*
 * Shows a read-only approval detail form for one new-member application, fetched through LaborApi
 * with the ID, PROJECT_ID and COMPANY_ID strings taken from the view model's bundle. The view
 * model in the companion turns the response into an ordered list of FormData rows and posts it to
 * liveData. The activity registers two extra row types. One is a collapsible title row whose arrow
 * flips one of four show flags and then calls getData again. The other is an image row that opens
 * a picture viewer when tapped. The four flags live in the companion, so every instance of this
 * activity in the process shares them.
 */
package cn.dorbetec.zz.labor.ls.ui

import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.kt.client.page.form.BaseFormActivity
import cn.dorbetec.zz.kt.client.page.form.BaseFormViewModel
import cn.dorbetec.zz.kt.client.page.form.FormData
import cn.dorbetec.zz.kt.client.page.form.FormSpecialViewType
import cn.dorbetec.zz.kt.client.page.form.FormViewType.ContentImageViewType
import cn.dorbetec.zz.kt.client.page.form.FormViewType.ContentTextViewType
import cn.dorbetec.zz.kt.client.page.form.FormViewType.DividerViewType
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.labor.ls.api.LaborApi
import com.sytevio.utils.StrUtil
import com.sytevio.wq.component.utils.bitmap.PictureUtil
import com.sytevio.wq.modules.imageselect.assist.CropTypeEunm
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.LayoutLaborVisitorScalableTitleBinding
import android.widget.ImageView

/**
 * @description 新人员申请详情控制器
 */
class LaborNewMemberDetailsActivity : BaseFormActivity<LayoutLaborVisitorScalableTitleBinding>() {

    companion object {

        /**
         * Each getData call builds a new list and posts the whole list, so calling it again after
         * a toggle replaces the rows instead of adding to them.
         */
        class LaborNewMemberDetailsViewModel : BaseFormViewModel() {
            override fun getData() {
                this.request({
                    // When the bundle is null, all three arguments are null and are passed through
                    // as they are.
                    val member = Net.create(LaborApi::class.java).getLaborNewMemberDetails(
                        this@LaborNewMemberDetailsViewModel.bundle?.getString("ID"),
                        this@LaborNewMemberDetailsViewModel.bundle?.getString("PROJECT_ID"),
                        this@LaborNewMemberDetailsViewModel.bundle?.getString("COMPANY_ID")
                    )
                    val data = arrayListOf<FormData>()
                    // When obj is null this block is skipped, and an empty list is still posted
                    // below.
                    member.obj?.run {
                        data.add(
                            FormData(
                                title = "实名头像",
                                photo = photoFileUuid,
                                type = ContentImageViewType.type + 6
                            )
                        )
                        data.add(FormData(height = Dp.dp_8, type = DividerViewType.type))
                        data.add(FormData(title = "姓名", value = name, type = ContentTextViewType.type))
                        data.add(FormData(title = "民族", value = nation, type = ContentTextViewType.type))
                        // The elvis operator binds tighter than ==, so this reads as (sex ?: 1) ==
                        // 2. Only sex 2 gives 女. A null sex becomes 1, and that value or any other
                        // gives 男.
                        data.add(
                            FormData(
                                title = "性别",
                                value = if (sex ?: 1 == 2) "女" else "男",
                                type = ContentTextViewType.type
                            )
                        )
                        data.add(FormData(title = "身份证号", value = idCard, type = ContentTextViewType.type))
                        data.add(FormData(height = Dp.dp_8, type = DividerViewType.type))
                        data.add(FormData(title = "参建单位", value = cooperatorName, type = ContentTextViewType.type))
                        data.add(FormData(title = "班组", value = groupName, type = ContentTextViewType.type))
                        // roleId是code
                        data.add(
                            FormData(
                                title = if ((roleId ?: 0) < 3) "工种" else "岗位",
                                value = if ((roleId ?: 0) < 3) professionName else professionalsName,
                                type = ContentTextViewType.type
                            )
                        )
                        data.add(FormData(title = "手机号码", value = mobile, type = ContentTextViewType.type))
                        data.add(FormData(height = Dp.dp_8, type = DividerViewType.type))
                        data.add(FormData(title = "银行卡号", value = bankNumber, type = ContentTextViewType.type))
                        data.add(FormData(title = "银行类型", value = bankTypeName, type = ContentTextViewType.type))
                        data.add(FormData(title = "开户银行", value = accountBank, type = ContentTextViewType.type))
                        data.add(
                            FormData(
                                title = "紧急联系人",
                                value = emergencyContactName,
                                type = ContentTextViewType.type
                            )
                        )
                        data.add(
                            FormData(
                                title = "紧急联系人电话",
                                value = emergencyContactMobile,
                                type = ContentTextViewType.type
                            )
                        )
                    }
                    // LiveData.postValue may be called from any thread, so it works whatever
                    // thread request runs this block on.
                    this@LaborNewMemberDetailsViewModel.liveData.postValue(data)
                }, showLoading = true)
            }
        }
        /**
         * All four flags start true. They are companion fields, not instance fields, so a toggled
         * value outlives the activity instance that changed it.
         */
        var isHealthShow = true
        var isTravelCardShow = true
        var isNucleicShow = true
        var isVaccinesShow = true
    }

    /**
     * ViewModelProvider(this) ties the view model to this activity, so a configuration change
     * reuses the same instance and its bundle.
     */
    override fun getViewModel(): LaborNewMemberDetailsViewModel?
        = ViewModelProvider(this).get(LaborNewMemberDetailsViewModel::class.java)

    override fun setTitle() {
        initTitle("新人员申请审批详情")
    }

    /**
     * anchor 对应的Tag，是对应的anchor的效果，可以设置多个
     */
    private val viewType by lazy {
        // This row is registered under type 0. Only FormData rows with type 0 use this layout and
        // binder.
        FormSpecialViewType().apply {
            layout = R.layout.layout_labor_visitor_scalable_title
            type = 0
            // The row's tag is stored on the arrow view, so the click handler can tell which of
            // the four flags belongs to this row.
            convert = { holder, data ->
                holder.setText(R.id.titleTextView, data.title)
                val arrowImageView = holder.getView<ImageView>(R.id.arrowImageView)
                arrowImageView.tag = data.tag
                arrowImageView.setOnClickListener {
                    // Each branch flips its flag and returns the new value. For example,
                    // isHealthShow true plus one tap on the "health" arrow gives false and shows
                    // arrow_down. An unknown or null tag changes no flag and yields false.
                    val isShow = when (it.tag) {
                        "health" -> {
                            isHealthShow = !isHealthShow
                            isHealthShow
                        }
                        "travelCard" -> {
                            isTravelCardShow = !isTravelCardShow
                            isTravelCardShow
                        }
                        "nucleic" -> {
                            isNucleicShow = !isNucleicShow
                            isNucleicShow
                        }
                        "vaccines" -> {
                            isVaccinesShow = !isVaccinesShow
                            isVaccinesShow
                        }
                        else -> false
                    }
                    if (isShow) {
                        arrowImageView.setImageResource(R.drawable.arrow_up)
                    } else {
                        arrowImageView.setImageResource(R.drawable.arrow_down)
                    }
                    // The whole form is fetched again after every toggle. If viewModel is null,
                    // only the arrow image changes.
                    viewModel?.getData()
                }
            }
        }
    }

    /**
     * 头像
     */
    private val avatarViewType by lazy {
        // This binder handles rows whose type equals ContentImageViewType.type and only attaches a
        // click listener. It sets no image or text.
        FormSpecialViewType().apply {
            layout = R.layout.form_content_image_view_type
            type = ContentImageViewType.type
            convert = { holder, data ->
                holder.getView<ImageView>(R.id.contentImageView).setOnClickListener {
                    // When imageUuid is empty or null, the fixed key "storage_people_picture" is
                    // passed instead, so the viewer always gets a non-empty identifier.
                    PictureUtil.showAndChangePicture(
                        this@LaborNewMemberDetailsActivity,
                        if (StrUtil.isEmptyOrNull(data.imageUuid)) "storage_people_picture"
                        else data.imageUuid,
                        CropTypeEunm.USER_AVATAR.value(),
                        true
                    )
                }
            }
        }
    }

    /**
     * Both custom types are returned in a new list on each call, the title type first and the
     * avatar type second.
     */
    override fun addSpecialViewType(): List<FormSpecialViewType>? {
        return arrayListOf<FormSpecialViewType>().apply {
            add(viewType) // type --> 0
            add(avatarViewType)
        }
    }

}
