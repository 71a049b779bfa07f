/*
 * A form adapter that adds a type 99 row holding a title, a hint and a picture grid, and reports
 * picture additions and deletions through OnAdapterChildItemClickListener. Every bind of a type 99
 * row builds a fresh PictureGridView from the item's files and swaps it into the row's container.
 * The add action offers image or video selection. The delete action also removes the path from the
 * SelectArrUtil singleton before notifying the listener.
 */
package cn.dorbetec.zz.dangerproject.adapter

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.component.FormAdapter
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.sealed.Dp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.SelectArrUtil
import com.sytevio.wq.component.utils.MaterDialogUtils
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.TaskItem
import com.sytevio.wq.modules.imageselect.SelectMediaUtils
import com.sytevio.wq.modules.picture.PictureGridView
import com.sytevio.wq.modules.picture.PictureGridViewUtil
import com.sytevio.wq.modules.work.R
import android.widget.LinearLayout

class DangerPjApplyAdapter(var edit: Boolean?) : FormAdapter() {
    var mOnAdapterChildItemClickListener: OnAdapterChildItemClickListener? = null

    init {
        addItemType(99, R.layout.danger_pj_date_record_worktype_item)
        addChildClickViewIds(R.id.iv_tips)
    }

    override fun convert(helper: BaseViewHolder, item: ExpandItem<TaskItem>?) {
        super.convert(helper, item)
        // The margin is set on every bind, for every type, so a recycled view never keeps the 12dp
        // top gap from a type 99 row.
        helper.itemView.layoutParams.transform<RecyclerView.LayoutParams>()?.setMargins(0, if (helper.itemViewType == 99) Dp.dp_12 else 0, 0, 0)
        if (helper.itemViewType == 99) {
            helper.setText(R.id.tv_title, item?.data?.title)
                .setText(R.id.tv_tips, item?.data?.hint)
                .setGone(R.id.tv_tips, if (item != null) !item.isSelect else true)
            val llPicture = helper.getView<LinearLayout>(R.id.ll_picture)
            val activity = context as Activity
            // A null edit flag is treated as editable.
            val pictureGridView = object : PictureGridView(activity, edit ?: true) {
                override fun addPicture() {
                    val list = listOf("相册", "视频")
                    MaterDialogUtils.list(activity, "请选择", list) { _, _, index, _ ->
                        when (index) {
                            0 -> SelectMediaUtils.addPic(activity, this)
                            1 -> SelectMediaUtils.addVideo(activity, this)
                        }
                        // This fires after either choice with child position 0, using the holder's
                        // current adapter position.
                        if (mOnAdapterChildItemClickListener != null) mOnAdapterChildItemClickListener?.onClick(helper.adapterPosition, 0)
                    }.build().show()
                }

                override fun deletePic(path: String) {
                    super.deletePic(path)
                    SelectArrUtil.getInstance().deleteImage(path)
                    if (mOnAdapterChildItemClickListener != null) mOnAdapterChildItemClickListener?.delete(helper.adapterPosition, path)
                }
            }
            // Clearing first stops a recycled row from stacking an old grid beside the new one.
            llPicture.removeAllViews()
            PictureGridViewUtil.setFileView(item?.files, pictureGridView)
            pictureGridView.refresh()
            llPicture.addView(pictureGridView)
        }
    }

    fun setOnAdapterChildItemClickListener(onAdapterChildItemClickListener: OnAdapterChildItemClickListener?) {
        mOnAdapterChildItemClickListener = onAdapterChildItemClickListener
    }

    interface OnAdapterChildItemClickListener {
        fun onClick(position: Int, childPosition: Int)
        fun delete(position: Int, path: String?)
    }
}
