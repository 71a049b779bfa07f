/*
 * Lets the user submit an acceptance check for one project. The record id, project id and a
 * DangerProjectData item come from the intent extras, and the item's project name, plan name and
 * planned date are shown. A PictureGridView gathers photos, and picker results are routed to it
 * through onActivityResult. The toolbar's single text item, retitled for submitting, sends both
 * ids and the grid's added paths to DangerProjectViewModel.loadCheck.
 */
package cn.dorbetec.zz.dangerproject.activity

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.dangerproject.bean.DangerProjectData
import cn.dorbetec.zz.dangerproject.viewmodel.DangerProjectViewModel
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.util.TimeUtils
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.DangerPjCheckBinding

class DangerPjCheckActivity : BaseActivity<DangerPjCheckBinding>() {

    /**
     * Created in initView; onActivityResult and the submit action both read it and skip quietly
     * while it is null.
     */
    var pictrueView: PictureGridView? = null
    private var id: String? = null
    private var pjId: String? = null
    private var data: DangerProjectData? = null

    override fun getViewModel(): DangerProjectViewModel {
        return ViewModelProvider(this).get(DangerProjectViewModel::class.java)
    }

    override fun getContentLayoutId(): Int {
        return R.layout.danger_pj_check
    }

    override fun initView() {
        super.initView()
        intent?.extras?.let {
            id = it.getString(Constant.ID)
            pjId = it.getString(Constant.PJID)
            // A missing DATA extra leaves data null, so the title stays unset and the plan name
            // shows as empty.
            data = it.getSerializable(Constant.DATA) as DangerProjectData?
        }
        tvTitle?.text = data?.projectName
        // The label is styled with color_666666 through SpannableUtil, and an absent plan name
        // becomes an empty string.
        binding?.tvPlanName?.text = SpannableUtil.setColor("危大工程　　${data?.planName ?: ""}",
            1, 4, resources.getColor(R.color.color_666666))
        binding?.tvPlanDate?.text = SpannableUtil.setColor("计划施工　　${TimeUtils.getTimeFormat(data?.planActionDate,
            "yyyy-MM-dd")}",
            1, 4, resources.getColor(R.color.color_666666))


        pictrueView = PictureGridView(this, 9, true)
        binding?.llPicture?.addView(pictrueView!!)

        binding?.tvTips?.text = "1.分部分项验收单\n" +
                "2.验收照片\n" +
                "3.注：验收通过后，该危大工程为完工状态，不能进行填报"

        // Each tap flips the tips text between visible and gone.
        binding?.ivTips?.setOnClickListener {
            binding?.tvTips?.visibility = if(binding?.tvTips?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photos picked or taken are handed to the grid so they join its list of added paths.
        SelectMediaUtils.onMediaResult(this, pictrueView, requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_text, menu)
        return true
    }
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Renames the shared menu_text item so the same menu resource serves as the submit button.
        menu.findItem(R.id.text)?.let {item->
            item.title = "提交"
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.text -> {
                // Nulls are passed on as they are; the view model receives whatever ids and paths
                // exist.
                viewModel.loadCheck(pjId, id, pictrueView?.getAddPaths())
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
