/*
 * Binds each row of a two-level filter tree and handles its checkbox and expansion. A checkbox
 * click flips the item's checked flag. When an item becomes checked, every item outside its
 * parent's group is unchecked, which keeps checks inside a single group. Checked state then syncs
 * from a parent down to its children, or from children up to their parent, and the whole adapter
 * is redrawn. Clicking the row itself expands or collapses it.
 */
package cn.dorbetec.zz.labor.ls.adapter.provider

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.labor.ls.data.LaborFilterTreeData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.modules.work.R

class LaborFilterTreeProvider(
    override var itemViewType: Int
) : BaseNodeProvider() {

    override val layoutId: Int
        get() = R.layout.item_labor_filter_tree

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = transform(item) as ExpandItem<LaborFilterTreeData>?

        // Padding
        helper.itemView.setPadding(Dp.dp_20 + Dp.dp_12 * (data?.level ?: 0), Dp.dp_15, Dp.dp_20, Dp.dp_15)

        helper
            // 名称
            .setText(R.id.nameTextView, data?.data?.name)
            // 箭头
            .setVisible(R.id.arrowImageView, data != null && data.level == 0)

        helper.getView<CheckBox>(R.id.checkBox).apply {
            isChecked = data?.data?.checked == true
        }.setOnClickListener {

            // A null checked value counts as unchecked, so the first click sets it to true.
            data?.data?.checked = data.data?.checked != true

            // Clearing runs only when an item becomes checked; unchecking never touches other
            // groups.
            if (data?.data?.checked == true) {

                (getAdapter()?.data?.let { transform<List<ExpandItem<LaborFilterTreeData>>>(it) })?.forEach {
                    when {
                        // The clicked item is a parent: other parents and their children are
                        // cleared, and so is any child whose pid differs from the clicked id.
                        data.level == 0 -> {
                            when (it.level) {
                                0 -> {
                                    if (it.data.id != data.data?.id) {
                                        it.data.checked = false
                                        // Clearing through childNode also reaches children that
                                        // are not in the flat adapter list, such as those of a
                                        // collapsed parent.
                                        it.childNode?.let { c -> transform<List<ExpandItem<LaborFilterTreeData>>>(c) }?.forEach { c -> c.data.checked = false }
                                    }
                                }
                                else -> {
                                    if (it.data.pid != data.data?.id) {
                                        it.data.checked = false
                                    }
                                }
                            }
                        }
                        else -> {
                            // The clicked item is a child: its own parent (id equal to its pid)
                            // and its siblings keep their state, and everything else is cleared.
                            when (it.level) {
                                0 -> {
                                    if (it.data.id != data.data?.pid) {
                                        it.data.checked = false
                                        it.childNode?.let { c -> transform<List<ExpandItem<LaborFilterTreeData>>>(c) }?.forEach { c -> c.data.checked = false }
                                    }
                                }
                                else -> {
                                    if (it.data.pid != data.data?.pid) {
                                        it.data.checked = false
                                    }
                                }
                            }
                        }
                    }
                }

            }

            when {
                // A parent pushes its new state, checked or unchecked, onto all its children.
                data?.level == 0 -> {
                    (data.childNode?.let { transform<List<ExpandItem<LaborFilterTreeData>>>(it) })?.forEach {
                        it.data.checked = data.data.checked
                    }
                }
                else -> {
                    // A parent ends up checked only if every listed sibling is checked. For
                    // example, with two of three children checked, checking the third checks the
                    // parent, and unchecking any child unchecks it.
                    var isChecked = true
                    val list = getAdapter()?.data?.let { transform<List<ExpandItem<LaborFilterTreeData>>>(it) }
                    list?.forEach {
                        if (it.level != 0) {
                            if (data?.data?.pid == it.data.pid && !it.data.checked) {
                                isChecked = false
                            }
                        }
                    }
                    list?.forEach {
                        if (data?.data?.pid == it.data.id) {
                            it.data.checked = isChecked
                        }
                    }
                }
            }

            // Several rows may have changed, so all rows are rebound rather than just the clicked
            // one.
            getAdapter()?.notifyDataSetChanged()
        }

        // 箭头状态
        helper.getView<ImageView>(R.id.arrowImageView).isSelected = data?.isExpanded == true

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // A row click toggles that node's children at its adapter position.
        getAdapter()?.expandOrCollapse(position)
    }

}
