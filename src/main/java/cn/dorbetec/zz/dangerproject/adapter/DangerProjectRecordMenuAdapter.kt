/*
 * Supplies the drop-down filter menu for record lists: each title gets a panel from getView, and
 * selections go to the given OnFilterDoneListener. Panels 0 and 1 are single-choice lists, and a
 * click reports the menu index, the item index and the item text. Panel 2 instead hosts a
 * RecordSearchFragment for pjId inside an inflated container.
 */
package cn.dorbetec.zz.dangerproject.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import cn.dorbetec.zz.dangerproject.enums.PlanTimeStateEnum
import cn.dorbetec.zz.dangerproject.fragment.RecordSearchFragment

import com.baiiu.filter.adapter.SimpleTextAdapter
import com.baiiu.filter.adapter.MenuAdapter
import com.baiiu.filter.entity.FilterItem
import com.baiiu.filter.interfaces.OnFilterDoneListener
import com.baiiu.filter.typeview.SingleListView
import com.baiiu.filter.util.UIUtil
import com.baiiu.filter.view.FilterCheckedTextView
import com.sytevio.wq.modules.work.R

class DangerProjectRecordMenuAdapter(
    var context: Context?,
    var pjId: String?,
    var titles: Array<String>,
    var onFilterDoneListener: OnFilterDoneListener
) : MenuAdapter {

    override fun getMenuCount(): Int = titles.size

    override fun getMenuTitle(position: Int): String = titles[position]

    override fun getBottomMargin(position: Int): Int = 0

    /**
     * Only positions 0 to 2 are handled. Any other position reaches the return with view
     * unassigned and throws UninitializedPropertyAccessException.
     */
    override fun getView(position: Int, frameLayout: FrameLayout): View {
        lateinit var view: View
        when (position) {
            0 -> {
                // The reported child position indexes this list, so 0 is "待填报" and 3 is "全部记录".
                view = createSingleListView(position, listOf("待填报", "已填报", "逾期未填", "全部记录"))
            }
            1 -> {
                view = createSingleListView(position, PlanTimeStateEnum.values().map { it.desc }.toList())
            }
            2 -> {
                view = createMoreView(position, emptyList())
            }
        }
        return view
    }

    private fun createSingleListView(parentPosition: Int, list: List<String>): View {
        val singleListView = SingleListView<String>(context)
                .adapter(object :
                        SimpleTextAdapter<String>(null, context) {
                    override fun initCheckedTextView(checkedTextView: FilterCheckedTextView) {
                        // Adds 15 dp of padding on the left, top and bottom, and none on the
                        // right.
                        val padding = UIUtil.dp(context, 15)
                        checkedTextView.setPadding(padding, padding, 0, padding)
                    }

                    override fun provideText(textChannel: String?): String {
                        return textChannel ?: ""
                    }
                })
                .onItemClick { item, position -> onFilterDone(parentPosition, position, item, null) }
        singleListView.setList(list, -1)
        return singleListView
    }

    private fun createMoreView(parentPosition: Int, list: List<String>): View {
        // Requires context to be a FragmentActivity, or the cast throws. commit only schedules the
        // replace, so R.id.container is looked up after this view has been returned.
        val container = LayoutInflater.from(context).inflate(R.layout.common_container_empty, null)
        (context as FragmentActivity).supportFragmentManager.beginTransaction().replace(R.id.container, RecordSearchFragment.getInstance(pjId)).commit()
        return container
    }

    private fun onFilterDone(parentPosition: Int, childPosition: Int, title: String?, item: FilterItem?) {
        onFilterDoneListener.onFilterDone(parentPosition, childPosition, title, item)
    }

}
